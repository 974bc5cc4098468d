package com.cyratra.agent.agent.service;

import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

/**
 * Service over merchant-agent relations; the paged queries take an optional filter object whose
 * empty fields add no condition, and the single-row lookups return one matching relation.
 */
public interface AgentMerchantRelationService {

    /**
     * @Description: 分页查询商户代理关系数据
     * @Param:
     * @return:
     */
    PageBean<AgentMerchantRelationVo> listPage(PageParam pageParm, AgentMerchantRelationVo vo);

    /**
     * @Description: 分页查询商户代理关系数据和结算账号信息
     * @Param:
     * @return:
     */
    PageBean<AgentMerchantRelationVo> listPageAndBankAccount(PageParam pageParm, AgentMerchantRelationVo vo);

    /**
     * @Description: 根据条件查询一条商户代理关系的数据
     * @Param:
     * @return:
     */
    AgentMerchantRelationVo selectOne(AgentMerchantRelationVo vo);

    /**
     * @Description: 生成商户代理关系数据
     * @Param:
     * @return:
     */
    void insert(AgentMerchantRelationPo po);

    /**
     * @Description: 获取商户代理关系数据
     * @Param:
     * @return:
     */
    AgentMerchantRelationPo selectByPrimaryKey(String id);

    /**
     * @Description: 更新商户代理关系数据
     * @Param:
     * @return:
     */
    void updateByPrimaryKeySelective(AgentMerchantRelationPo po);
    /**
     * @Description: 根据商户编号获取商户的商户代理关系数据
     * @Param:
     * @return:
     */
    AgentMerchantRelationVo getDateByMerchantNo(String merchantNo);
}
