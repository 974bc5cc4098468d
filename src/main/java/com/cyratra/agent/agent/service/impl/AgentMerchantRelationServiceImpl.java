/*
 * Serves merchant-to-agent relation records in two ways. Filtered reads build SQL with positional
 * parameters and run it through the inherited JdbcDao queryForPage and selectOne. Key-based
 * inserts, reads and updates pass straight to the injected mapper. Each query method adds optional
 * filters after a fixed "where 1=1" and pushes each parameter in the same order as its
 * placeholder, so the SQL text and the params list must always change together. Spring must set
 * the mapper through the setter before any of the delegating methods run.
 */
package com.cyratra.agent.agent.service.impl;

import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;
import com.cyratra.agent.agent.mapper.AgentMerchantRelationPoMapper;
import com.cyratra.agent.agent.service.AgentMerchantRelationService;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service("agentMerchantRelationService")
public class AgentMerchantRelationServiceImpl extends JdbcDao<AgentMerchantRelationVo> implements AgentMerchantRelationService {

    /**
     * Mapper used only by insert, selectByPrimaryKey and updateByPrimaryKeySelective; the
     * SQL-building methods go through the inherited JdbcDao instead.
     */
    private AgentMerchantRelationPoMapper agentMerchantRelationPoMapper;

    public AgentMerchantRelationPoMapper getAgentMerchantRelationPoMapper() {
        return agentMerchantRelationPoMapper;
    }

    /**
     * The mapper is injected through this setter, so it stays null if this class is built by hand
     * without calling it.
     */
    @Autowired
    public void setAgentMerchantRelationPoMapper(AgentMerchantRelationPoMapper agentMerchantRelationPoMapper) {
        this.agentMerchantRelationPoMapper = agentMerchantRelationPoMapper;
    }

    /**
     * @Description: 分页查询商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public PageBean<AgentMerchantRelationVo> listPage(PageParam pageParm, AgentMerchantRelationVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<Object>();

        // The constant "1=1" lets every optional filter start with " and" whether or not an
        // earlier filter was added.
        sql.append("select * from rp_agent_merchant_relation where 1=1");
        // When StringUtil treats vo as empty, no filter is added and the query pages over every
        // row, newest first.
        if (!StringUtil.isEmpty(vo)) {
            // The date range applies only when both ends are given; a begin date alone or an end
            // date alone is ignored.
            if (!StringUtil.isEmpty(vo.getBeginDate()) && !StringUtil.isEmpty(vo.getEndDate())) {
                sql.append(" and create_time between ? and ?");
                params.add(vo.getBeginDate());
                params.add(vo.getEndDate());
            }

            if (!StringUtil.isEmpty(vo.getMerchantNo())) {
                sql.append(" and merchant_no = ?");
                params.add(vo.getMerchantNo());
            }

            // The name is wrapped for a substring match, so "Tea" becomes "%Tea%" and matches
            // "Green Tea Shop".
            if (!StringUtil.isEmpty(vo.getMerchantName())) {
                sql.append(" and merchant_name like ?");
                params.add("%" + vo.getMerchantName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }

            if (!StringUtil.isEmpty(vo.getFirstAgentNo())) {
                sql.append(" and first_agent_no = ?");
                params.add(vo.getFirstAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getSecondAgentNo())) {
                sql.append(" and second_agent_no = ?");
                params.add(vo.getSecondAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getThirdAgentNo())) {
                sql.append(" and third_agent_no = ?");
                params.add(vo.getThirdAgentNo());
            }
        }
        // Ordering by newest creation time keeps page boundaries stable between requests while no
        // rows are added.
        sql.append(" order by create_time desc");
        return super.queryForPage(sql.toString(), AgentMerchantRelationVo.class, pageParm, params.toArray());
    }

    /**
     * @Description: 分页查询商户代理关系数据和结算账号信息
     * @Param:
     * @return:
     */
    @Override
    public PageBean<AgentMerchantRelationVo> listPageAndBankAccount(PageParam pageParm, AgentMerchantRelationVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<Object>();

        // The left join keeps merchants that have no bank account row; their bank columns then
        // come back null.
        sql.append("select A.*,B.bank_account_name,B.bank_account_no,B.bank_account_type,B.card_no,B.mobile_no,B.bank_name from rp_agent_merchant_relation A left join rp_user_bank_account B on A.merchant_no = B.user_no where 1=1");
        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getBeginDate()) && !StringUtil.isEmpty(vo.getEndDate())) {
                sql.append(" and A.create_time between ? and ?");
                params.add(vo.getBeginDate());
                params.add(vo.getEndDate());
            }

            if (!StringUtil.isEmpty(vo.getMerchantNo())) {
                sql.append(" and A.merchant_no = ?");
                params.add(vo.getMerchantNo());
            }

            if (!StringUtil.isEmpty(vo.getMerchantName())) {
                sql.append(" and A.merchant_name like ?");
                params.add("%" + vo.getMerchantName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and A.status = ?");
                params.add(vo.getStatus());
            }

            // 商户由第一级代理商直接发展
            if (!StringUtil.isEmpty(vo.getFirstAgentNo())) {
                // The extra "second_agent_no is NULL" limits results to merchants the first-level
                // agent developed directly. If a second agent number is also given, no row can
                // match, because second_agent_no cannot equal a value and be NULL at once.
                sql.append(" and A.first_agent_no = ?");
                params.add(vo.getFirstAgentNo());
                sql.append(" and A.second_agent_no is NULL");
            }

            // 商户由第二级代理商直接发展
            if (!StringUtil.isEmpty(vo.getSecondAgentNo())) {
                // Likewise "third_agent_no is NULL" keeps only merchants the second-level agent
                // developed directly, not those under its third-level agents.
                sql.append(" and A.second_agent_no = ?");
                params.add(vo.getSecondAgentNo());
                sql.append(" and A.third_agent_no is NULL");
            }

            // 商户由第三级代理商发展
            if (!StringUtil.isEmpty(vo.getThirdAgentNo())) {
                // No NULL check is needed at the third level, since it is the lowest agent column
                // here.
                sql.append(" and A.third_agent_no = ?");
                params.add(vo.getThirdAgentNo());
            }
        }
        sql.append(" order by create_time desc");
        return super.queryForPage(sql.toString(), AgentMerchantRelationVo.class, pageParm, params.toArray());
    }


    /**
     * @Description: 根据条件查询一条商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public AgentMerchantRelationVo selectOne(AgentMerchantRelationVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<Object>();

        // Uses the same filters as listPage except the date range, which this method never reads.
        sql.append("select * from rp_agent_merchant_relation where 1=1");
        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getMerchantNo())) {
                sql.append(" and merchant_no = ?");
                params.add(vo.getMerchantNo());
            }

            if (!StringUtil.isEmpty(vo.getMerchantName())) {
                sql.append(" and merchant_name like ?");
                params.add("%" + vo.getMerchantName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }

            if (!StringUtil.isEmpty(vo.getFirstAgentNo())) {
                sql.append(" and first_agent_no = ?");
                params.add(vo.getFirstAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getSecondAgentNo())) {
                sql.append(" and second_agent_no = ?");
                params.add(vo.getSecondAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getThirdAgentNo())) {
                sql.append(" and third_agent_no = ?");
                params.add(vo.getThirdAgentNo());
            }
        }
        // The result comes from the inherited JdbcDao selectOne using the filters gathered above.
        return super.selectOne(sql.toString(), AgentMerchantRelationVo.class, params.toArray());
    }

    /**
     * @Description: 生成商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public void insert(AgentMerchantRelationPo po) {
        // Writes every field of po through the mapper's full insert rather than insertSelective.
        agentMerchantRelationPoMapper.insert(po);
    }

    /**
     * @Description: 获取商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public AgentMerchantRelationPo selectByPrimaryKey(String id) {
        return agentMerchantRelationPoMapper.selectByPrimaryKey(id);
    }

    /**
     * @Description: 更新商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public void updateByPrimaryKeySelective(AgentMerchantRelationPo po) {
        // The selective update changes only the columns the mapper treats as set on po, matched by
        // its primary key.
        agentMerchantRelationPoMapper.updateByPrimaryKeySelective(po);
    }
    /**
     * @Description: 根据商户编号获取商户的商户代理关系数据
     * @Param:
     * @return:
     */
    @Override
    public AgentMerchantRelationVo getDateByMerchantNo(String merchantNo) {
        // An empty merchant number returns null without touching the database, the same result a
        // caller gets when no row exists.
        if (StringUtil.isEmpty(merchantNo)) {
            return null;
        }
        StringBuilder sql = new StringBuilder();
        sql.append("select * from rp_agent_merchant_relation where 1=1");
        sql.append(" and merchant_no = ?");
        // The merchant number is the only bound parameter, passed directly instead of through a
        // params list.
        return super.selectOne(sql.toString(), AgentMerchantRelationVo.class, merchantNo);
    }
}
