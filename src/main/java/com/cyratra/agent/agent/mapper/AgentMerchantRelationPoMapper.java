package com.cyratra.agent.agent.mapper;

import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;

/**
 * Data access for merchant-agent relation rows keyed by a String primary key; each write method
 * returns the affected row count, so zero means no row matched or nothing was written.
 */
public interface AgentMerchantRelationPoMapper {
    /**
     * @Description: 根据id删除商户代理关系数据
     * @param id 主键ID
     * @return: 删除数量 int
     */
    int deleteByPrimaryKey(String id);

    /**
     * @Description: 生成商户代理关系数据
     * @param record
     * @return: 添加数量 int
     */
    int insert(AgentMerchantRelationPo record);

    /**
     * @Description: 生成商户代理关系数据（非空置）
     * @param record
     * @return: 添加数量 int
     */
    int insertSelective(AgentMerchantRelationPo record);

    /**
     * @Description: 根据id获取商户代理关系数据
     * @param id 主键ID
     * @return: 商户代理关系实体 AgentMerchantRelationPo
     */
    AgentMerchantRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 根据主键更新商户代理关系数据（非空置）
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKeySelective(AgentMerchantRelationPo record);

    /**
     * @Description: 根据主键更新商户代理关系数据
     * @param record
     * @return: 更新数量 int
     */
    int updateByPrimaryKey(AgentMerchantRelationPo record);
}
