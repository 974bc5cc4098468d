package com.cyratra.agent.agent.service;

import com.cyratra.agent.agent.entity.AgentRateRelationPo;
import com.cyratra.agent.agent.vo.AgentAllRateVo;
import com.cyratra.agent.agent.vo.AgentRateRelationVo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

/**
 * Service over agent rate relations; lookups are scoped by user or agent number, pay way code and
 * pay type code, and getRateByUserNo serves both agents and merchants by the same user number.
 */
public interface AgentRateRelationService {
    /**
     * @Description: 分页查询代理商费率关系数据
     * @Param:
     * @return:
     */
    PageBean<AgentRateRelationVo> listPage(PageParam pageParm, AgentRateRelationVo vo);

    /**
     * @Description: 根据条件查询一条代理商费率关系数据
     * @Param:
     * @return:
     */
    AgentRateRelationVo selectOne(AgentRateRelationVo vo);

    /**
     * @Description: 生成一条代理商费率关系数据
     * @Param:
     * @return:
     */
    void insert(AgentRateRelationPo po);

    /**
     * @Description: 获取代理商费率关系数据
     * @Param:
     * @return:
     */
    AgentRateRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 根据主键更新代理商费率关系数据
     * @Param:
     * @return:
     */
    void updateByPrimaryKeySelective(AgentRateRelationPo po);

    /**
     * @Description: 获取代理商当前ProductCode所有支付产品的费率
     * @Param:
     * @return: AgentAllRateVo
     */
    AgentAllRateVo getAgentAllRate(String merchantNo,String payWayCode, String payTypeCode);

    /**
     * @Description: 获取代理商当前ProductCode的费率
     * @Param: [agentNo, payWayCode 支付方式, payTypeCode]
     * @return:
     */
    AgentRateRelationVo getRateFormParentAgent(String agentNo, String payWayCode, String payTypeCode);

    /**
     * @Description: 删除代理商支付产品费率关系
     * @Param: [id 主键]
     * @return:
     */
    void deleteById(String id);

    /**
     * @Description: 根据代理商/商户编号获取该代理商/商户的支付产品和费率
     * @Param: [userNo]
     * @return: java.util.List<com.cyratra.agent.agent.vo.AgentRateRelationVo>
     */
    List<AgentRateRelationVo> getRateByUserNo(String userNo);
}
