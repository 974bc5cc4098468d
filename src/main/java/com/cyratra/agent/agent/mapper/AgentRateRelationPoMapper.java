package com.cyratra.agent.agent.mapper;

import com.cyratra.agent.agent.entity.AgentRateRelationPo;

/**
 * Data access for agent rate relation rows keyed by a String primary key; the selective variants
 * write only non-null fields, while the plain variants write every column.
 */
public interface AgentRateRelationPoMapper {
    /**
     * @Description: 删除代理商费率关系数据
     * @param id 主键ID
     * @return: 删除数量 int
     */
    int deleteByPrimaryKey(String id);

    /**
     * @Description: 生成代理商费率关系数据
     * @param record
     * @return: 添加数量 int
     */
    int insert(AgentRateRelationPo record);

    /**
     * @Description: 生成代理商费率关系数据（非空置）
     * @param record
     * @return: 添加数量 int
     */
    int insertSelective(AgentRateRelationPo record);

    /**
     * @Description: 获取代理商费率关系一条数据
     * @param id 主键ID
     * @return: 代理商费率关系一条数据 AgentRateRelationPo
     */
    AgentRateRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 根据主键更新费率关系数据（非空置）
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKeySelective(AgentRateRelationPo record);

    /**
     * @Description: 根据主键更新费率关系数据
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKey(AgentRateRelationPo record);
}
