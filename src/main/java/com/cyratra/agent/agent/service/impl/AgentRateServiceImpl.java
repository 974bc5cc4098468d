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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agentRateService")
public class AgentRateServiceImpl extends JdbcDao<AgentRateVo> implements AgentRateService {

    private AgentRatePoMapper agentRatePoMapper;

    public AgentRatePoMapper getAgentRatePoMapper() {
        return agentRatePoMapper;
    }

    @Autowired
    public void setAgentRatePoMapper(AgentRatePoMapper agentRatePoMapper) {
        this.agentRatePoMapper = agentRatePoMapper;
    }

    @Override
    public PageBean<AgentRateVo> listPage(PageParam pageParam, AgentRateVo vo) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = '").append(vo.getAgentNo()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getAgentName())) {
                sql.append(" and agent_name like '%").append(vo.getAgentName()).append("%'");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = '").append(vo.getPayWayCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayWayName())) {
                sql.append(" and pay_way_name like '%").append(vo.getPayWayName()).append("%'");
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = '").append(vo.getPayTypeCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayTypeName())) {
                sql.append(" and pay_type_name like '%").append(vo.getPayTypeName()).append("%'");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = '").append(vo.getStatus()).append("'");
            }
        }

        sql.append(" order by create_time desc");

        return super.queryForPage(sql.toString(), AgentRateVo.class, pageParam);
    }

    @Override
    public AgentRateVo selectOne(AgentRateVo vo) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(vo)) {
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = '").append(vo.getAgentNo()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = '").append(vo.getPayWayCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = '").append(vo.getPayTypeCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayRate())) {
                sql.append(" and pay_rate = '").append(vo.getPayRate()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getProxyRate())) {
                sql.append(" and proxy_rate = '").append(vo.getProxyRate()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and status = '").append(vo.getStatus()).append("'");
            }
        }

        return super.selectOne(sql.toString(), AgentRateVo.class);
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

    @Override
    public List<AgentRateVo> selectListRef(AgentRateVo vo, String parentAgentNo, String groupBy) {
        StringBuilder sql = new StringBuilder();
        sql.append("select a.*,r.id as relationId from rp_agent_rate a,rp_agent_rate_relation r where 1=1");

        if (!StringUtil.isEmpty(vo)) {

            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and r.user_no = '").append(vo.getAgentNo()).append("'");
            }

            if (!StringUtil.isEmpty(parentAgentNo)) {
                sql.append(" and r.parent_agent_no = '").append(parentAgentNo).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and a.pay_way_code = '").append(vo.getPayWayCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getStatus())) {
                sql.append(" and a.status = '").append(vo.getStatus()).append("'");
            }

            /**
             * 关联条件
             */
            sql.append(" and a.id=parent_pay_rate_id");
            if (!StringUtil.isEmpty(groupBy)) {
                sql.append(" group by ").append(groupBy);
            }
        }

        sql.append(" order by a.create_time desc");

        return super.selectList(sql.toString(), AgentRateVo.class);
    }

    @Override
    public void update(AgentRateVo vo) {
        if (!StringUtil.isEmpty(vo)) {
            StringBuilder sql = new StringBuilder();
            sql.append("update rp_agent_rate set");
            if (!StringUtil.isEmpty(vo.getIsDefault())) {
                sql.append(" is_default = '").append(vo.getIsDefault()).append("'");
            }

            sql.append(" where 1=1");
            if (!StringUtil.isEmpty(vo.getAgentNo())) {
                sql.append(" and agent_no = '").append(vo.getAgentNo()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayWayCode())) {
                sql.append(" and pay_way_code = '").append(vo.getPayWayCode()).append("'");
            }

            if (!StringUtil.isEmpty(vo.getPayTypeCode())) {
                sql.append(" and pay_type_code = '").append(vo.getPayTypeCode()).append("'");
            }

            super.update(sql.toString());
        }

    }

    @Override
    public List<AgentRateVo> listAllRate(String agentNo, String isDefault) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from rp_agent_rate where 1=1");

        if (!StringUtil.isEmpty(agentNo)) {
            sql.append(" and agent_no = '").append(agentNo).append("'");
        }

        if (!StringUtil.isEmpty(isDefault)) {
            sql.append(" and is_default = '").append(isDefault).append("'");
        }
        sql.append(" and status = '").append(PublicStatusEnum.ACTIVE.name()).append("'");
        return super.selectList(sql.toString(), AgentRateVo.class);
    }
}
