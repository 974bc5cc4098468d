package com.cyratra.agent.agent.mapper;

import com.cyratra.agent.agent.entity.AgentProfitPo;

/**
 * Data access for profit entry rows keyed by a String primary key; write methods return affected
 * row counts, so zero means no matching row.
 */
public interface AgentProfitPoMapper {
    /**
     * @Description: 根据id删除收益入账数据
     * @param id 主键ID
     * @return: 删除数量 int
     */
    int deleteByPrimaryKey(String id);

    /**
     * @Description: 生成收益入账数据
     * @param record
     * @return: 添加数量 int
     */
    int insert(AgentProfitPo record);

    /**
     * @Description: 生成收益入账数据（非空置）
     * @param record
     * @return: 添加数量 int
     */
    int insertSelective(AgentProfitPo record);

    /**
     * @Description: 根据id获取收益入账数据
     * @param id 主键ID
     * @return: 收益入账实体 AgentProfitPo
     */
    AgentProfitPo selectByPrimaryKey(String id);

    /**
     * @Description: 根据主键更新收益入账数据（非空置）
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKeySelective(AgentProfitPo record);

    /**
     * @Description: 根据主键更新收益入账数据
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKey(AgentProfitPo record);
}
