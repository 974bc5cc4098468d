package com.cyratra.agent.agent.mapper;

import com.cyratra.agent.agent.entity.AgentRelationPo;

/**
 * @Description: 代理商关系数据操作
 **/
public interface AgentRelationPoMapper {
    /**
     * @Description: 删除代理商关系
     * @param id
     * @return: 删除数量
     */
    int deleteByPrimaryKey(String id);

    /**
     * @Description: 生成代理商关系
     * @param record
     * @return: 添加数量
     */
    int insert(AgentRelationPo record);

    /**
     * @Description: 生成代理商关系（有值字段）
     * @param record
     * @return: 添加数量
     */
    int insertSelective(AgentRelationPo record);

    /**
     * @Description: 查询代理商关系
     * @param id
     * @return: AgentRelationPo
     */
    AgentRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 更新代理商关系（有值字段）
     * @param record
     * @return: 更新数量
     */
    int updateByPrimaryKeySelective(AgentRelationPo record);

    /**
     * @Description: 更新代理商关系
     * @param record
     * @return: 更新数量
     */
    int updateByPrimaryKey(AgentRelationPo record);
}
