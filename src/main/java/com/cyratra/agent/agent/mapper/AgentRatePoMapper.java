package com.cyratra.agent.agent.mapper;

import com.cyratra.agent.agent.entity.AgentRatePo;

/**
 * Data access for rate configuration rows keyed by a String primary key; write methods return
 * affected row counts, zero meaning no matching row.
 */
public interface AgentRatePoMapper {
    /**
     * @Description: 删除费率配置数据
     * @param id 主键ID
     * @return: 删除数量 int
     */
    int deleteByPrimaryKey(String id);

    /**
     * @Description: 生成费率配置数据
     * @param record
     * @return: 添加数量 int
     */
    int insert(AgentRatePo record);

    /**
     * @Description: 生成费率配置数据（非空置）
     * @param record
     * @return: 添加数量 int
     */
    int insertSelective(AgentRatePo record);

    /**
     * @Description: 获取费率配置一条数据
     * @param id 主键ID
     * @return: 费率配置实体 AgentRatePo
     */
    AgentRatePo selectByPrimaryKey(String id);

    /**
     * @Description: 根据主键更新费率配置数据（非空置）
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKeySelective(AgentRatePo record);

    /**
     * @Description: 根据主键更新费率配置数据
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKey(AgentRatePo record);
}
