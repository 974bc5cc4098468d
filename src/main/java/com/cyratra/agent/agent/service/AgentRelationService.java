package com.cyratra.agent.agent.service;

import com.cyratra.agent.agent.entity.AgentRelationPo;
import com.cyratra.agent.agent.vo.AgentRelationVo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

/**
 * Service over agent relations; getSubAgent returns the agents below the given agent: both levels
 * below it for level "1", the next level for level "2".
 */
public interface AgentRelationService {

    /**
     * @Description: 分页查询代理商关系数据
     * @Param:
     * @return:
     */
    PageBean<AgentRelationVo> listPage(PageParam pageParm, AgentRelationVo vo);

    /**
     * @Description: 根据条件查询一条代理商关系数据
     * @Param:
     * @return:
     */
    AgentRelationVo selectOne(AgentRelationVo vo);

    /**
     * @Description: 生成一条代理商关系数据
     * @Param:
     * @return:
     */
    void insert(AgentRelationPo po);

    /**
     * @Description: 获取代理商关系数据
     * @Param:
     * @return:
     */
    AgentRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 根据代理商编号更新代理商关系数据
     * @Param:
     * @return:
     */
    void updateByPrimaryKeySelective(AgentRelationPo po);

    /**
     * @Description: 通过userNo获取代理商当前AgentNo级别的下一级所有代理商信息
     * @Param: [agentNo, level]
     * @return: List
     */
    List<AgentRelationVo> getSubAgent(String agentNo,String level);

    /**
     * @Description: 通过代理商编号获取该代理商的关系数据
     * @Param: [agentNo]
     * @return: AgentRelationVo
     */
    AgentRelationVo getAgentRelation(String agentNo);
}
