/*
 * Reads and writes rows of the agent rate table. Filtered reads and the is_default update build
 * SQL with bound parameters and run it through the inherited JdbcDao helpers, while inserts, key
 * lookups and selective updates go to the mapper. selectListRef links rate rows to relation rows
 * through the relation's parent_pay_rate_id.
 */
package com.cyratra.agent.agent.service.impl;

import com.cyratra.agent.agent.entity.AgentRatePo;
import com.cyratra.agent.agent.mapper.AgentRatePoMapper;
import com.cyratra.agent.agent.service.AgentRateService;
import com.cyratra.agent.agent.vo.AgentRateVo;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agentRateService")
public class AgentRateServiceImpl extends JdbcDao<AgentRateVo> implements AgentRateService {

    /**
     * Setter-injected mapper for single-row inserts, key lookups and selective updates.
     */
    private AgentRatePoMapper agentRatePoMapper;

    public AgentRatePoMapper getAgentRatePoMapper() {
        return agentRatePoMapper;
    }

    @Autowired
    public void setAgentRatePoMapper(AgentRatePoMapper agentRatePoMapper) {
        this.agentRatePoMapper = agentRatePoMapper;
    }

    /**
     * Each filter is added only when StringUtil.isEmpty does not report its value as empty, after
     * a constant "1=1" so every clause can start with " and". Name fields match as substrings
     * through the surrounding % wildcards. Rows come newest first and are paged by queryForPage.
     */
    @Override
    public PageBean<AgentRateVo> listPage(PageParam pageParam, AgentRateVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = ?");
                params.add(vo.getAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getAgentName())) {
                sql.append(" and agent_name like ?");
                params.add("%" + vo.getAgentName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getPayWayName())) {
                sql.append(" and pay_way_name like ?");
                params.add("%" + vo.getPayWayName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = ?");
                params.add(vo.getPayTypeCode());
            }

            if (!StringUtil.isEmpty(vo.getPayTypeName())) {
                sql.append(" and pay_type_name like ?");
                params.add("%" + vo.getPayTypeName() + "%");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }
        }

        sql.append(" order by create_time desc");

        return super.queryForPage(sql.toString(), AgentRateVo.class, pageParam, params.toArray());
    }

    /**
     * Exact-match lookup that also tests pay_rate and proxy_rate for equality when they are given.
     * No ordering is applied, and the JdbcDao selectOne helper decides what comes back.
     */
    @Override
    public AgentRateVo selectOne(AgentRateVo vo) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = ?");
                params.add(vo.getAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = ?");
                params.add(vo.getPayTypeCode());
            }

            if (!StringUtil.isEmpty(vo.getPayRate())) {
                sql.append(" and pay_rate = ?");
                params.add(vo.getPayRate());
            }

            if (!StringUtil.isEmpty(vo.getProxyRate())) {
                sql.append(" and proxy_rate = ?");
                params.add(vo.getProxyRate());
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = ?");
                params.add(vo.getStatus());
            }
        }

        return super.selectOne(sql.toString(), AgentRateVo.class, params.toArray());
    }

    @Override
    public void insert(AgentRatePo po) {
        agentRatePoMapper.insert(po);
    }

    @Override
    public AgentRatePo selectByPrimaryKey(String id) {
        return agentRatePoMapper.selectByPrimaryKey(id);
    }

    @Override
    public void updateByPrimaryKeySelective(AgentRatePo po) {
        agentRatePoMapper.updateByPrimaryKeySelective(po);
    }

    /**
     * Returns rate rows that relation rows point to, each carrying that relation's id as
     * relationId. A rate used by several relations appears once per relation unless groupBy
     * collapses them. The agent filter applies to the relation's user_no, not the rate's agent_no.
     * parentAgentNo, like the other filters, applies only when vo itself is not empty.
     */
    @Override
    public List<AgentRateVo> selectListRef(AgentRateVo vo, String parentAgentNo, String groupBy) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select a.*,r.id as relationId from rp_agent_rate a,rp_agent_rate_relation r where 1=1");

        if (!StringUtil.isEmpty(vo)) {

            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and r.user_no = ?");
                params.add(vo.getAgentNo());
            }

            if (!StringUtil.isEmpty(parentAgentNo)) {
                sql.append(" and r.parent_agent_no = ?");
                params.add(parentAgentNo);
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and a.pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and a.status = ?");
                params.add(vo.getStatus());
            }
        }

        /**
         * 关联条件
         */
        sql.append(" and a.id=parent_pay_rate_id");
        // groupBy is appended as raw SQL text and is not bound, so it must be a column list valid
        // for this join. An empty value leaves the rows ungrouped.
        if (!StringUtil.isEmpty(groupBy)) {
            sql.append(" group by ").append(groupBy);
        }

        sql.append(" order by a.create_time desc");

        return super.selectList(sql.toString(), AgentRateVo.class, params.toArray());
    }

    /**
     * Sets is_default on every row that matches the given agent, pay way and pay type. Each empty
     * key is left out of the where clause, so fewer keys widen the update, and with none set every
     * row in the table is updated. Nothing runs when vo is empty.
     */
    @Override
    public void update(AgentRateVo vo) {
        if (!StringUtil.isEmpty(vo)) {
            StringBuilder sql = new StringBuilder();
            List<Object> params = new ArrayList<>();
            sql.append("update rp_agent_rate set");
            if (!StringUtil.isEmpty(vo.getIsDefault())) {
                sql.append(" is_default = ?");
                params.add(vo.getIsDefault());
            }

            sql.append(" where 1=1");
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = ?");
                params.add(vo.getAgentNo());
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = ?");
                params.add(vo.getPayWayCode());
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = ?");
                params.add(vo.getPayTypeCode());
            }

            super.update(sql.toString(), params.toArray());
        }

    }

    /**
     * Lists rate rows for an agent and a default flag, each filter optional. Results are always
     * limited to status equal to the name of PublicStatusEnum.ACTIVE, which is written into the
     * SQL as a literal rather than bound, and no ordering is applied.
     */
    @Override
    public List<AgentRateVo> listAllRate(String agentNo, String isDefault) {
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<>();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(agentNo)) {
            sql.append(" and agent_no = ?");
            params.add(agentNo);
        }

        if (!StringUtil.isEmpty(isDefault)) {
            sql.append(" and is_default = ?");
            params.add(isDefault);
        }
        sql.append(" and status = '").append(PublicStatusEnum.ACTIVE.name()).append("'");
        return super.selectList(sql.toString(), AgentRateVo.class, params.toArray());
    }
}
