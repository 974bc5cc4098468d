/*
 * Reads and writes agent profit records in the rp_agent_profit table. Filtered lists,
 * single-record lookups and per-merchant totals are built as parameterized SQL strings and run
 * through the inherited JdbcDao helpers. Insert, primary-key lookup and selective update go
 * through the injected mapper instead. Before writing, insert looks up the merchant's user info to
 * decide whether the record is marked direct. Each SQL builder uses the same pattern: it starts
 * from a "where 1=1" base, adds one " and ..." clause for each filter that is set, and pushes that
 * filter's value onto a list in the same order as its placeholder.
 */
package com.cyratra.agent.agent.service.impl;

import com.cyratra.agent.agent.entity.AgentProfitPo;
import com.cyratra.agent.agent.exceptions.AgentBizException;
import com.cyratra.agent.agent.mapper.AgentProfitPoMapper;
import com.cyratra.agent.agent.service.AgentProfitService;
import com.cyratra.agent.agent.vo.AgentProfitVo;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.enums.PublicEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.service.RpUserInfoService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Because the class extends JdbcDao typed to AgentProfitVo, super.queryForPage and super.selectOne
 * map the result columns onto AgentProfitVo objects.
 */
@Service("agentProfitService")
public class AgentProfitServiceImpl extends JdbcDao<AgentProfitVo> implements AgentProfitService{
    /**
     * This field is filled through the autowired setter below. It serves insert,
     * selectByPrimaryKey and updateByPrimaryKeySelective.
     */
    private AgentProfitPoMapper agentProfitPoMapper;
    private static final Logger LOG = LoggerFactory.getLogger(AgentProfitServiceImpl.class);
    /**
     * This service supplies the user record that insert reads to set the direct flag.
     */
    @Autowired
    private RpUserInfoService rpUserInfoService;

    public AgentProfitPoMapper getAgentProfitPoMapper() {
        return agentProfitPoMapper;
    }

    @Autowired
    public void setAgentProfitPoMapper(AgentProfitPoMapper agentProfitPoMapper) {
        this.agentProfitPoMapper = agentProfitPoMapper;
    }

    /**
     * Returns one page of profit records, newest first, filtered by whichever fields of data are
     * set. If data is null, no filter is added and every record is paged. Merchant name and
     * product name match as substrings; the other fields must match exactly.
     */
    @Override
    public PageBean<AgentProfitVo> listPage(PageParam pageParam, AgentProfitVo data) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        // The "1=1" base lets every optional filter begin with " and ", whether or not an earlier
        // filter was added.
        sql.append("select * from rp_agent_profit where 1=1");
        if(!StringUtil.isEmpty(data)){
            // The date range applies only when both the begin and end dates are set; a begin or
            // end date given alone is ignored.
            if (!StringUtil.isEmpty(data.getBeginDate()) && !StringUtil.isEmpty(data.getEndDate())){
                sql.append(" and create_time between ? and ?");
                params.add(data.getBeginDate());
                // The end date is extended to the last second of that day, so records created
                // during the end day are included. An end date D is bound as "D 23:59:59", while
                // the begin date is bound unchanged.
                params.add(data.getEndDate() + " 23:59:59");
            }
            if (!StringUtil.isEmpty(data.getMerchantNo())){
                sql.append(" and merchant_no = ?");
                params.add(data.getMerchantNo());
            }
            if (!StringUtil.isEmpty(data.getMerchantName())){
                sql.append(" and merchant_name like ?");
                // Wrapping the value in % on both sides gives a contains-match. Any % or _ in the
                // caller's text also acts as a wildcard.
                params.add("%" + data.getMerchantName() + "%");
            }
            if (!StringUtil.isEmpty(data.getPayWayCode())){
                sql.append(" and pay_way_code = ?");
                params.add(data.getPayWayCode());
            }
            if (!StringUtil.isEmpty(data.getPayWayName())){
                sql.append(" and pay_way_name = ?");
                params.add(data.getPayWayName());
            }
            if (!StringUtil.isEmpty(data.getPayTypeCode())){
                sql.append(" and pay_type_code = ?");
                params.add(data.getPayTypeCode());
            }
            if (!StringUtil.isEmpty(data.getPayTypeName())){
                sql.append(" and pay_type_name = ?");
                params.add(data.getPayTypeName());
            }
            if (!StringUtil.isEmpty(data.getProductName())){
                sql.append(" and product_name like ?");
                params.add("%" + data.getProductName() + "%");
            }
            if (!StringUtil.isEmpty(data.getMerchantOrderNo())){
                sql.append(" and merchant_order_no = ?");
                params.add(data.getMerchantOrderNo());
            }
            if (!StringUtil.isEmpty(data.getTrxNo())){
                sql.append(" and trx_no = ?");
                params.add(data.getTrxNo());
            }
            if (!StringUtil.isEmpty(data.getStatus())){
                sql.append(" and status = ?");
                params.add(data.getStatus());
            }
            if (!StringUtil.isEmpty(data.getFirstAgentNo())){
                sql.append(" and first_agent_no = ?");
                params.add(data.getFirstAgentNo());
            }
            if (!StringUtil.isEmpty(data.getSecondAgentNo())){
                sql.append(" and second_agent_no = ?");
                params.add(data.getSecondAgentNo());
            }
            if (!StringUtil.isEmpty(data.getThirdAgentNo())){
                sql.append(" and third_agent_no = ?");
                params.add(data.getThirdAgentNo());
            }
            if (!StringUtil.isEmpty(data.getProfitType())){
                sql.append(" and profit_type = ?");
                params.add(data.getProfitType());
            }
            if (!StringUtil.isEmpty(data.getBankChannelCode())){
                sql.append(" and bank_channel_code = ?");
                params.add(data.getBankChannelCode());
            }
            if (!StringUtil.isEmpty(data.getIsDirect())){
                sql.append(" and is_direct = ?");
                params.add(data.getIsDirect());
            }
        }
        // Rows are sorted by create_time descending, so the most recent records appear on the
        // first page.
        sql.append(" order by create_time desc");
        // Placeholders are bound by position, so params must stay in the same order as the "?"
        // marks appended above.
        return super.queryForPage(sql.toString(),AgentProfitVo.class, pageParam, params.toArray());
    }

    /**
     * Uses the same filter pattern as listPage but checks fewer fields. Pay way and type names,
     * product name, agent numbers and profit type are not consulted here. What happens when
     * several rows match is decided by JdbcDao.selectOne.
     */
    @Override
    public AgentProfitVo selectOne(AgentProfitVo data) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_profit where 1=1");
        if(!StringUtil.isEmpty(data)){
            if (!StringUtil.isEmpty(data.getBeginDate()) && !StringUtil.isEmpty(data.getEndDate())){
                sql.append(" and create_time between ? and ?");
                params.add(data.getBeginDate());
                params.add(data.getEndDate() + " 23:59:59");
            }
            if (!StringUtil.isEmpty(data.getMerchantNo())){
                sql.append(" and merchant_no = ?");
                params.add(data.getMerchantNo());
            }
            if (!StringUtil.isEmpty(data.getMerchantName())){
                sql.append(" and merchant_name like ?");
                params.add("%" + data.getMerchantName() + "%");
            }
            if (!StringUtil.isEmpty(data.getPayWayCode())){
                sql.append(" and pay_way_code = ?");
                params.add(data.getPayWayCode());
            }
            if (!StringUtil.isEmpty(data.getPayTypeCode())){
                sql.append(" and pay_type_code = ?");
                params.add(data.getPayTypeCode());
            }
            if (!StringUtil.isEmpty(data.getMerchantOrderNo())){
                sql.append(" and merchant_order_no = ?");
                params.add(data.getMerchantOrderNo());
            }
            if (!StringUtil.isEmpty(data.getTrxNo())){
                sql.append(" and trx_no = ?");
                params.add(data.getTrxNo());
            }
            if (!StringUtil.isEmpty(data.getStatus())){
                sql.append(" and status = ?");
                params.add(data.getStatus());
            }
            if (!StringUtil.isEmpty(data.getBankChannelCode())){
                sql.append(" and bank_channel_code = ?");
                params.add(data.getBankChannelCode());
            }
            if (!StringUtil.isEmpty(data.getIsDirect())){
                sql.append(" and is_direct = ?");
                params.add(data.getIsDirect());
            }
        }
        return super.selectOne(sql.toString(),AgentProfitVo.class, params.toArray());
    }

    /**
     * Sets isDirect before inserting: YES when the merchant's user info has an empty
     * relation-people value, NO otherwise. Any value already in isDirect is overwritten.
     */
    @Override
    public void insert(AgentProfitPo recode) {
        try {
            String userNo = recode.getMerchantNo();
            // Looks up the user info by the record's merchant number, passing null for the status
            // argument.
            RpUserInfo rpUserInfo = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(userNo, null);
            if (StringUtil.isEmpty(rpUserInfo.getRelationPeople())){
                recode.setIsDirect(PublicEnum.YES.name());
            } else {
                recode.setIsDirect(PublicEnum.NO.name());
            }
            // The record is inserted only after isDirect has been set, so the stored row always
            // carries the derived flag.
            agentProfitPoMapper.insert(recode);
        } catch (Exception e) {
            LOG.error("代理商插入异常:", e);
            throw AgentBizException.AGENT_PROFIT_INSERT_ERROR;
        }
    }

    /**
     * Delegates straight to the mapper with no checks of its own.
     */
    @Override
    public AgentProfitPo selectByPrimaryKey(String id) {
        return agentProfitPoMapper.selectByPrimaryKey(id);
    }

    /**
     * Passes the record unchanged to the mapper's selective update. No exception wrapping or
     * logging is done here, unlike insert.
     */
    @Override
    public void updateByPrimaryKeySelective(AgentProfitPo agentProfitPo) {
        agentProfitPoMapper.updateByPrimaryKeySelective(agentProfitPo);
    }

    /**
     * Pages per-merchant totals of order amount and of the first, second and third agent profit.
     * Only the date range, merchant number, agent numbers, bank channel and direct flag are
     * applied as filters.
     */
    @Override
    public PageBean<AgentProfitVo> sumAmountByMap(PageParam pageParam, AgentProfitVo agentProfitVo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        // The column aliases match AgentProfitVo property names, so each sum lands in orderAmount,
        // firstAgentProfit, secondAgentProfit or thirdAgentProfit of the result object.
        sql.append("select merchant_name,merchant_no, SUM(order_amount) as orderAmount,SUM(first_agent_profit) as firstAgentProfit,SUM(second_agent_profit) as secondAgentProfit,SUM(third_agent_profit) as thirdAgentProfit " +
                "from rp_agent_profit where 1=1");
        if(!StringUtil.isEmpty(agentProfitVo)){
            if (!StringUtil.isEmpty(agentProfitVo.getBeginDate()) && !StringUtil.isEmpty(agentProfitVo.getEndDate())){
                sql.append(" and create_time between ? and ?");
                params.add(agentProfitVo.getBeginDate());
                params.add(agentProfitVo.getEndDate() + " 23:59:59");
            }
            if (!StringUtil.isEmpty(agentProfitVo.getMerchantNo())){
                sql.append(" and merchant_no = ?");
                params.add(agentProfitVo.getMerchantNo());
            }
            if (!StringUtil.isEmpty(agentProfitVo.getFirstAgentNo())){
                sql.append(" and first_agent_no = ?");
                params.add(agentProfitVo.getFirstAgentNo());
            }
            if (!StringUtil.isEmpty(agentProfitVo.getSecondAgentNo())){
                sql.append(" and second_agent_no = ?");
                params.add(agentProfitVo.getSecondAgentNo());
            }
            if (!StringUtil.isEmpty(agentProfitVo.getThirdAgentNo())){
                sql.append(" and third_agent_no = ?");
                params.add(agentProfitVo.getThirdAgentNo());
            }
            if (!StringUtil.isEmpty(agentProfitVo.getBankChannelCode())){
                sql.append(" and bank_channel_code = ?");
                params.add(agentProfitVo.getBankChannelCode());
            }
            if (!StringUtil.isEmpty(agentProfitVo.getIsDirect())){
                sql.append(" and is_direct = ?");
                params.add(agentProfitVo.getIsDirect());
            }
        }
        // Produces one row per merchant_no, and each row's totals cover only the records that
        // passed the filters above.
        sql.append(" group by merchant_no ");
        // Sorting uses the orderAmount alias, so the merchant with the largest summed order amount
        // comes first.
        sql.append(" order by orderAmount desc");
        // Paging is applied to the grouped rows, so the page size counts merchants, not individual
        // profit records.
        return super.queryForPage(sql.toString(),AgentProfitVo.class, pageParam, params.toArray());
    }

}
