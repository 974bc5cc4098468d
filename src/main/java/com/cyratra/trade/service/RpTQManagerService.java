package com.cyratra.trade.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.trade.entity.tq.TQInfo;

import java.util.List;
import java.util.Map;

/**
 * TQ 台签
 *
 */
public interface RpTQManagerService {
    /**
     * 保存台签信息
     *
     * @param tqInfo
     */
    void saveData(TQInfo tqInfo);

    /**
     * 更新台签信息
     *
     * @param tqInfo
     */
    void updateData(TQInfo tqInfo);

    /**
     * 台签信息主键查询
     *
     * @param id
     */
    TQInfo getDataById(String id);

    /**
     * 分页查询所有台签
     *
     * @param pageParam
     * @param tqInfo
     */
    PageBean listPage(PageParam pageParam, TQInfo tqInfo);

    /**
     * 按条件查询台签列表
     *
     * @return 台签列表
     */
    List<TQInfo> getList(Map<String, Object> paramMap);

    /**
     * 根据台签号查询台签信息
     *
     * @param tqNo
     * @return
     */
    TQInfo getTQInfoByTqNo(String tqNo);

    /**
     * 根据条件查询的台签总数
     */
    Long getCountByColumn(TQInfo tqInfo);

    /**
     * 批量新增台签
     */
    void batchInsert(List<TQInfo> tqList);

    /**
     * 构建新台签号
     */
    String buildTqNo();

    /**
     * 根据商户号查询绑定的台签
     */
    List<TQInfo> getTqInfoByUserNo(String userNo);


    /**
     * 分配台签给下级代理商
     */
    void appointAllotted(String agentNo, String agentName, String parentAgentNo, int parentAgentLevel, String tqIds);

}
