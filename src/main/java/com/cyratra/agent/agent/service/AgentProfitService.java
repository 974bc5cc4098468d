package com.cyratra.agent.agent.service;

import com.cyratra.agent.agent.entity.AgentProfitPo;
import com.cyratra.agent.agent.vo.AgentProfitVo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

/**
 * Service over profit entries; queries take an optional filter, and sumAmountByMap pages profit
 * entries while also totalling the tiered profit for the user.
 */
public interface AgentProfitService {
    /**
     * @Description: 分页查询收益入账
     * @Param:
     * @return:
     */
    PageBean<AgentProfitVo> listPage(PageParam pageParm, AgentProfitVo vo);

    /**
     * @Description: 根据条件查询一条收益入账的数据
     * @Param:
     * @return:
     */
    AgentProfitVo selectOne(AgentProfitVo vo);

    /**
     * @Description: 生成收益入账数据
     * @Param:
     * @return:
     */
    void insert(AgentProfitPo po);

    /**
     * @Description: 获取收益入账数据
     * @Param:
     * @return:
     */
    AgentProfitPo selectByPrimaryKey(String id);

    /**
     * @Description: 更新收益入账数据
     * @Param:
     * @return:
     */
    void updateByPrimaryKeySelective(AgentProfitPo po);

    /**
     * @Description: 分页查询收益入账并统计该用户下的梯队收益总和
     * @Param:
     * @return:
     */
    PageBean<AgentProfitVo> sumAmountByMap(PageParam pageParm, AgentProfitVo vo);
}
