/*
 * Reads the agent rate relation table and works out, for one merchant, the pay and proxy rates
 * along its chain of up to three agents down to the merchant itself. Filtered listings and lookups
 * build SQL with bound parameters and run it through the inherited JdbcDao helpers, while inserts,
 * key lookups, updates and deletes go to the mapper. getAgentAllRate takes the first agent's rates
 * from its product pay way, then calls setRate once or twice, which calls getRateFormParentAgent;
 * each step fills one shared AgentAllRateVo one level deeper. A platform setting read last can
 * replace the merchant's rates with those of the merchant's own product.
 */
package com.cyratra.agent.agent.service.impl;

import com.cyratra.agent.agent.entity.AgentRateRelationPo;
import com.cyratra.agent.agent.exceptions.AgentBizException;
import com.cyratra.agent.agent.mapper.AgentRateRelationPoMapper;
import com.cyratra.agent.agent.service.AgentMerchantRelationService;
import com.cyratra.agent.agent.service.AgentRateRelationService;
import com.cyratra.agent.agent.vo.AgentAllRateVo;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.agent.agent.vo.AgentRateRelationVo;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.service.SystemSettingService;
import com.cyratra.user.entity.RpPayWay;
import com.cyratra.user.entity.RpUserPayConfig;
import com.cyratra.user.service.RpPayWayService;
import com.cyratra.user.service.RpUserPayConfigService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agentRateRelationService")
public class AgentRateRelationServiceImpl extends JdbcDao<AgentRateRelationVo> implements AgentRateRelationService {
    Log log = LogFactory.getLog(AgentRateRelationServiceImpl.class);

    @Autowired
    private AgentMerchantRelationService agentMerchantRelationService;
    @Autowired
    private RpUserPayConfigService rpUserPayConfigService;
    @Autowired
    private RpPayWayService rpPayWayService;
    @Autowired
    private SystemSettingService systemSettingService;
    /**
     * Mapper for single-row writes and primary-key reads, injected through the setter below rather
     * than on the field.
     */
    private AgentRateRelationPoMapper agentRateRelationPoMapper;

    public AgentRateRelationPoMapper getAgentRateRelationPoMapper() {
        return agentRateRelationPoMapper;
    }

    @Autowired
    public void setAgentRateRelationPoMapper(AgentRateRelationPoMapper agentRateRelationPoMapper) {
        this.agentRateRelationPoMapper = agentRateRelationPoMapper;
    }

    /**
     * A condition is added only for each field that StringUtil.isEmpty does not report as empty,
     * and the constant "1=1" lets every condition start with " and". The date range applies only
     * when both dates are set, and the end date gets " 23:59:59" appended so rows from any time on
     * the end day still match. Name fields match anywhere in the stored value through the
     * surrounding % wildcards. Rows come newest first and are paged by queryForPage.
     */
    @Override
    public PageBean<AgentRateRelationVo> listPage(PageParam pageParam, AgentRateRelationVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_rate_relation where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getBeginDate()) && !StringUtil.isEmpty(vo.getEndDate())) {
                sql.append(" and create_time between ? and ?");
                params.add(vo.getBeginDate());
                params.add(vo.getEndDate() + " 23:59:59");
            }

            if (!StringUtil.isEmpty(vo.getUserNo())) {
                sql.append(" and user_no = ?");
                params.add(vo.getUserNo());
            }

            if (!StringUtil.isEmpty(vo.getUserName())) {
                sql.append(" and user_name like ?");
                params.add("%" + vo.getUserName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getParentAgentNo())) {
                sql.append(" and parent_agent_no = ?");
                params.add(vo.getParentAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getParentAgentName())) {
                sql.append(" and parent_agent_name like ?");
                params.add("%" + vo.getParentAgentName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = ?");
                params.add(vo.getPayTypeCode());
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }
        }

        sql.append(" order by create_time desc");

        return super.queryForPage(sql.toString(), AgentRateRelationVo.class, pageParam, params.toArray());
    }

    /**
     * Uses the same filters as listPage but with no ordering or paging, and returns whatever the
     * JdbcDao selectOne helper yields for them.
     */
    @Override
    public AgentRateRelationVo selectOne(AgentRateRelationVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_rate_relation where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getBeginDate()) && !StringUtil.isEmpty(vo.getEndDate())) {
                sql.append(" and create_time between ? and ?");
                params.add(vo.getBeginDate());
                params.add(vo.getEndDate() + " 23:59:59");
            }

            if (!StringUtil.isEmpty(vo.getUserNo())) {
                sql.append(" and user_no = ?");
                params.add(vo.getUserNo());
            }

            if (!StringUtil.isEmpty(vo.getUserName())) {
                sql.append(" and user_name like ?");
                params.add("%" + vo.getUserName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getParentAgentNo())) {
                sql.append(" and parent_agent_no = ?");
                params.add(vo.getParentAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getParentAgentName())) {
                sql.append(" and parent_agent_name like ?");
                params.add("%" + vo.getParentAgentName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = ?");
                params.add(vo.getPayTypeCode());
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }
        }

        return super.selectOne(sql.toString(), AgentRateRelationVo.class, params.toArray());
    }

    /**
     * Plain pass-through to the mapper, as are the key lookup, selective update and delete below;
     * no validation or defaulting happens here.
     */
    @Override
    public void insert(AgentRateRelationPo po) {
        agentRateRelationPoMapper.insert(po);
    }

    @Override
    public AgentRateRelationPo selectByPrimaryKey(String id) {
        return agentRateRelationPoMapper.selectByPrimaryKey(id);
    }

    @Override
    public void updateByPrimaryKeySelective(AgentRateRelationPo po) {
        agentRateRelationPoMapper.updateByPrimaryKeySelective(po);
    }

    /**
     * Finds one user's relation row for one pay way and pay type and attaches pay_rate and
     * proxy_rate from the rate row that its parent_pay_rate_id points to. Because of the left
     * join, a relation row whose parent_pay_rate_id matches no rate row still comes back, with
     * null rates. Returns null when the user has no relation row, and setRate relies on that null
     * to fall back to the level above. All three arguments must be non-empty, or
     * QUERY_PARAMER_IS_ERROR is thrown.
     */
    @Override
    public AgentRateRelationVo getRateFormParentAgent(String agentNo, String payWayCode, String payTypeCode) {
        if (StringUtil.isEmpty(agentNo) || StringUtil.isEmpty(payWayCode) || StringUtil.isEmpty(payTypeCode)) {
            throw AgentBizException.QUERY_PARAMER_IS_ERROR;
        }
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select A.* ,B.pay_rate,B.proxy_rate from rp_agent_rate_relation A left join rp_agent_rate B");
        sql.append(" on A.parent_pay_rate_id = B.id");
        sql.append(" where A.user_no = ?");
        params.add(agentNo);
        sql.append(" and A.pay_way_code = ?");
        params.add(payWayCode);
        sql.append(" and A.pay_type_code = ?");
        params.add(payTypeCode);
        return super.selectOne(sql.toString(), AgentRateRelationVo.class, params.toArray());
    }

    /**
     * Rejects an empty merchantNo or payTypeCode at once. Each of these aborts with its own
     * AgentBizException: a merchant with no agent relation, a first agent or merchant with no pay
     * config, or a first-agent product without this pay way and type. First-agent rates come from
     * that pay way, and a null rate becomes 0.0. The level starts at 1 and records how deep the
     * agent chain goes.
     */
    @Override
    public AgentAllRateVo getAgentAllRate(String merchantNo, String payWayCode, String payTypeCode) {
        if (StringUtil.isEmpty(merchantNo) || StringUtil.isEmpty(payTypeCode)) {
            throw AgentBizException.QUERY_PARAMER_IS_ERROR;
        }
        //查询当前商户所对应的代理商
        AgentMerchantRelationVo relation = agentMerchantRelationService.getDateByMerchantNo(merchantNo);
        if (relation == null) {
            throw AgentBizException.MERCHANT_NOT_DIRECT_MERCHANT;
        }
        String firstAgentNo = relation.getFirstAgentNo();
        int level = 1;
        //获取一级代理商的支付费率
        RpUserPayConfig payConfig = rpUserPayConfigService.getByUserNo(firstAgentNo);
        if (payConfig == null) {
            throw AgentBizException.BOSS_NOT_SET_PAY_CONFIG;
        }
        RpPayWay payWay = rpPayWayService.getByPayWayTypeCode(payConfig.getProductCode(), payWayCode, payTypeCode);
        if (payWay == null) {
            throw AgentBizException.BOSS_NOT_SET_PAY_WAY;
        }

        AgentAllRateVo vo = new AgentAllRateVo();
        vo.setFirstAgentNo(firstAgentNo);
        vo.setFirstAgentName(relation.getFirstAgentName());
        vo.setSecondAgentName(relation.getSecondAgentName());
        vo.setSecondAgentNo(relation.getSecondAgentNo());
        vo.setThirdAgentName(relation.getThirdAgentName());
        vo.setThirdAgentNo(relation.getThirdAgentNo());

        vo.setLevel(level);
        vo.setFirstAgentRate(BigDecimal.valueOf(payWay.getPayRate() == null ? 0.0 : payWay.getPayRate().doubleValue()));
        vo.setFirstAgentProxyRate(BigDecimal.valueOf(payWay.getProxyRate() == null ? 0.0 : payWay.getProxyRate().doubleValue()));

        RpUserPayConfig merchant_payConfig = rpUserPayConfigService.getByUserNo(merchantNo);
        if (merchant_payConfig == null) {
            throw AgentBizException.BOSS_NOT_SET_PAY_CONFIG;
        }

        // The merchant's own pay way supplies only the rate types here. When it is missing, the
        // types stay unset and processing goes on, whereas the first-agent lookup above throws.
        RpPayWay merchant_payWay = rpPayWayService.getByPayWayTypeCode(merchant_payConfig.getProductCode(), payWayCode, payTypeCode);
        if (merchant_payWay != null) {
            vo.setPayRateType(merchant_payWay.getRateType());
            vo.setProxyRateType(merchant_payWay.getProxyRateType());
        }
        // setRate gets level by value, so its increments never reach this local, and level is set
        // to 2 here before the call for the third agent. The first call either fills the
        // second-agent rates or, with no second agent, settles the merchant rate against the first
        // agent, so the second call runs only when a second agent exists. Example: first agent at
        // 0.0030, a second agent whose row joins to 0.0035, no third agent and no merchant row
        // give level 2, second rate 0.0035 and merchant rate 0.0035.
        String secondAgentNo = relation.getSecondAgentNo();
        setRate(merchantNo, payWayCode, payTypeCode, level, vo, secondAgentNo);
        if (!StringUtil.isEmpty(secondAgentNo)) {
            level = 2;
            String thirdAgentNo = relation.getThirdAgentNo();
            setRate(merchantNo, payWayCode, payTypeCode, level, vo, thirdAgentNo);
        }
        // 平台是否开启流量代理（YES:是；NO:否  默认NO）
        SystemSettingPo isFlowAgentPo = systemSettingService.getDataByKeyFormCache("isFlowAgent");
        String isFlowAgent = isFlowAgentPo == null ? "NO" : isFlowAgentPo.getRcValue();
        if ("NO".equals(isFlowAgent)) {
            log.info("商户费率跟自己产品走，直接商户所挂产品相关费率\n");
            //商户费率跟自己产品走，直接商户所挂产品相关费率
            RpUserPayConfig merchantPayConfig = rpUserPayConfigService.getByUserNo(merchantNo, null);
            String productCode = merchantPayConfig.getProductCode();
            RpPayWay merchantPayWay = rpPayWayService.getByPayWayTypeCode(productCode, payWayCode, payTypeCode);
            // When the merchant's product has no such pay way, the vo is returned with the
            // merchant rates from the agent chain left in place.
            if (merchantPayWay == null) {
                StringBuffer sb = new StringBuffer();
                sb.append("[productCode" + productCode + "==payWayCode" + payWayCode + "==payTypeCode" + payTypeCode + "\n");
                sb.append("bess商户编号[" + merchantNo + "]的商户,没有对应的支付方式\n");
                log.info(sb);
                return vo;
            }
            vo.setMerchantRate(BigDecimal.valueOf(merchantPayWay.getPayRate() == null ? 0.0 : merchantPayWay.getPayRate().doubleValue()));
            vo.setMerchantProxyRate(BigDecimal.valueOf(merchantPayWay.getProxyRate() == null ? 0.0 : merchantPayWay.getProxyRate().doubleValue()));
            log.info("最后获取的费率情况：" + vo.toString());
        }

        return vo;
    }

    /**
     * Handles one step of the chain, where agentNo is the agent one level below and level is the
     * depth already filled (1 or 2). With an agent, level rises by one and that agent's relation
     * row decides its rates. Without one, the merchant's own relation row decides the merchant
     * rates. The level-3 fallbacks read the second-agent rates, so this must run for the second
     * agent before the third.
     */
    private void setRate(String merchantNo, String payWayCode, String payTypeCode, int level, AgentAllRateVo vo, String agentNo) {
        if (!StringUtil.isEmpty(agentNo)) {
            level++;
            vo.setLevel(level);
            AgentRateRelationVo rate = getRateFormParentAgent(agentNo, payWayCode, payTypeCode);
            //当前代理没有配置费率，使用上一级的费率
            if (rate == null) {
                if (level == 2) {
                    vo.setSecondAgentRate(vo.getFirstAgentRate());
                    vo.setSecondAgentProxyRate(vo.getFirstAgentProxyRate());
                    vo.setMerchantRate(vo.getFirstAgentRate());
                    vo.setMerchantProxyRate(vo.getFirstAgentProxyRate());
                } else if (level == 3) {
                    vo.setThirdAgentRate(vo.getSecondAgentRate());
                    vo.setThirdAgentProxyRate(vo.getSecondAgentProxyRate());
                    vo.setMerchantRate(vo.getSecondAgentRate());
                    vo.setMerchantProxyRate(vo.getSecondAgentProxyRate());
                }
            } else {
                // At level 2 the merchant rate is left alone here; the later call for the third
                // agent, or for its absence, sets it.
                if (level == 2) {
                    vo.setSecondAgentRate(rate.getPayRate());
                    vo.setSecondAgentProxyRate(rate.getProxyRate());
                } else if (level == 3) {
                    vo.setThirdAgentRate(rate.getPayRate());
                    vo.setThirdAgentProxyRate(rate.getProxyRate());

                    // At level 3 the merchant's own relation row wins; without one, the merchant
                    // takes the third agent's rates.
                    AgentRateRelationVo merchantRate = getRateFormParentAgent(merchantNo, payWayCode, payTypeCode);
                    if (merchantRate == null) {
                        vo.setMerchantRate(vo.getThirdAgentRate());
                        vo.setMerchantProxyRate(vo.getThirdAgentProxyRate());
                    } else {
                        vo.setMerchantRate(merchantRate.getPayRate());
                        vo.setMerchantProxyRate(merchantRate.getProxyRate());
                    }

                }
            }
        } else {
            // With no deeper agent, the merchant's relation row sets its rates if it exists.
            // Otherwise the merchant takes the rates of the deepest agent filled so far: the first
            // agent at level 1 or the second at level 2.
            AgentRateRelationVo merchantRate = getRateFormParentAgent(merchantNo, payWayCode, payTypeCode);
            if (merchantRate == null) {
                if (level == 1) {
                    vo.setMerchantRate(vo.getFirstAgentRate());
                    vo.setMerchantProxyRate(vo.getFirstAgentProxyRate());
                } else if (level == 2) {
                    vo.setMerchantRate(vo.getSecondAgentRate());
                    vo.setMerchantProxyRate(vo.getSecondAgentProxyRate());
                }
            } else {
                vo.setMerchantRate(merchantRate.getPayRate());
                vo.setMerchantProxyRate(merchantRate.getProxyRate());
            }
        }
    }


    @Override
    public void deleteById(String id) {
        agentRateRelationPoMapper.deleteByPrimaryKey(id);
    }

    /**
     * Returns every relation row of one user across all pay ways and pay types, with the same
     * left-joined rates as getRateFormParentAgent. An empty userNo throws QUERY_PARAMER_IS_ERROR.
     */
    @Override
    public List<AgentRateRelationVo> getRateByUserNo(String userNo) {
        if (StringUtil.isEmpty(userNo)) {
            throw AgentBizException.QUERY_PARAMER_IS_ERROR;
        }
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select A.* ,B.pay_rate,B.proxy_rate from rp_agent_rate_relation A left join rp_agent_rate B");
        sql.append(" on A.parent_pay_rate_id = B.id");
        sql.append(" where A.user_no = ?");
        params.add(userNo);

        return super.selectList(sql.toString(), AgentRateRelationVo.class, params.toArray());
    }
}
