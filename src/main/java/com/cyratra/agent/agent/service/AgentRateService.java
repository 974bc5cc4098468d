package com.cyratra.agent.agent.service;

import com.cyratra.agent.agent.entity.AgentRatePo;
import com.cyratra.agent.agent.vo.AgentRateVo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

/**
 * Service over rate configurations; selectListRef reads the parent agent's configuration, grouped
 * by the given column, and listAllRate returns every pay product rate of one agent, filtered by
 * its default flag.
 */
public interface AgentRateService {
    /**
     * @Description: 分页查询费率配置
     * @Param:
     * @return:
     */
    PageBean<AgentRateVo> listPage(PageParam pageParm, AgentRateVo vo);

    /**
     * @Description: 根据条件查询一条费率配置的数据
     * @Param:
     * @return:
     */
    AgentRateVo selectOne(AgentRateVo vo);

    /**
     * @Description: 生成费率配置数据
     * @Param:
     * @return:
     */
    void insert(AgentRatePo po);

    /**
     * @Description: 获取费率配置数据
     * @Param:
     * @return:
     */
    AgentRatePo selectByPrimaryKey(String id);

    /**
     * @Description: 更新费率配置数据
     * @Param:
     * @return:
     */
    void updateByPrimaryKeySelective(AgentRatePo po);


    /**
     * @Description: 获取上级代理的费率配置
     * @Param: [vo, parentAgentNo, groupBy]
     * @return: java.util.List<com.cyratra.agent.agent.vo.AgentRateVo>
     */
    List<AgentRateVo> selectListRef(AgentRateVo vo, String parentAgentNo,String groupBy);

    /**
     * @Description: 编辑代理商的指定费率配置
     * @Param:
     * @return:
     */
    void update(AgentRateVo vo);

    /**
     * @Description: 获取代理商当前ProductCode所有支付产品的费率
     * @Param:
     * @return: List
     */
    List<AgentRateVo> listAllRate(String agentNo, String isDefault);
}
