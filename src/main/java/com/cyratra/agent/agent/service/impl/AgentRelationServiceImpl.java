/*
 * Reads and writes rows of the rp_agent_relation table, which links an agent number to its parent
 * and parent-up agent numbers. Filtered reads (paged list, single row, sub-agents, lookup by agent
 * number) build SQL by hand and run it through the inherited JdbcDao helpers. Inserts, primary-key
 * reads and selective updates are passed to the injected AgentRelationPoMapper instead. The query
 * methods build their SQL text and parameter list side by side, so each appended "?" must be
 * followed at once by its value, in the same order.
 */
package com.cyratra.agent.agent.service.impl;

import com.cyratra.agent.agent.entity.AgentRelationPo;
import com.cyratra.agent.agent.mapper.AgentRelationPoMapper;
import com.cyratra.agent.agent.service.AgentRelationService;
import com.cyratra.agent.agent.vo.AgentRelationVo;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agentRelationService")
public class AgentRelationServiceImpl extends JdbcDao<AgentRelationVo> implements AgentRelationService {
    
    @Override
	public PageBean<AgentRelationVo> listPage(PageParam pageParam, AgentRelationVo vo) {
		// Starting from "where 1=1" lets every optional condition below begin with " and "
		// whatever the mix of filters.
		StringBuilder sql = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		sql.append("select * from rp_agent_relation where 1=1");
		// The filter fields are read only when StringUtil.isEmpty reports vo as non-empty;
		// otherwise the whole table is paged, newest first.
		if(!StringUtil.isEmpty(vo)){
			// The date range applies only when both ends are present; a lone begin or end date
			// adds no condition.
			if(!StringUtil.isEmpty(vo.getBeginDate()) && !StringUtil.isEmpty(vo.getEndDate())){
				sql.append(" and create_time between ?").append(" and ?");
				params.add(vo.getBeginDate());
				params.add(vo.getEndDate());
			}
			if(!StringUtil.isEmpty(vo.getAgentNo())){
				sql.append(" and agent_no = ?");
				params.add(vo.getAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getAgentName())){
				sql.append(" and agent_name like ?");
				// Name filters match anywhere in the column: agentName "abc" binds "%abc%".
				params.add("%" + vo.getAgentName() + "%");
			}
			if(!StringUtil.isEmpty(vo.getParentAgentNo())){
				sql.append(" and parent_agent_no = ?");
				params.add(vo.getParentAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getParentAgentName())){
				sql.append(" and parent_agent_name like ?");
				params.add("%" + vo.getParentAgentName() + "%");
			}
			if(!StringUtil.isEmpty(vo.getStatus())){
				sql.append(" and status = ?");
				params.add(vo.getStatus());
			}
			if(!StringUtil.isEmpty(vo.getLevel())){
				sql.append(" and level = ?");
				params.add(vo.getLevel());
			}
			if(!StringUtil.isEmpty(vo.getParentUpAgentNo())){
				// One value matches either column, so it is added twice, once per placeholder.
				sql.append(" and (parent_up_agent_no = ? or parent_agent_no = ?)");
				params.add(vo.getParentUpAgentNo());
				params.add(vo.getParentUpAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getParentUpAgentName())){
				sql.append(" and parent_up_agent_name like ?");
				params.add("%" + vo.getParentUpAgentName() + "%");
			}
		}
		sql.append(" order by create_time desc");
		System.out.println(sql);
		// Paging is left to JdbcDao.queryForPage, which gets the finished SQL, the row type and
		// the parameters in placeholder order.
		return super.queryForPage(sql.toString(), AgentRelationVo.class, pageParam, params.toArray());
	}

	@Override
	public AgentRelationVo selectOne(AgentRelationVo vo) {
		StringBuilder sql = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		sql.append("select * from rp_agent_relation where 1=1");
		if(!StringUtil.isEmpty(vo)){
			if(!StringUtil.isEmpty(vo.getAgentNo())){
				sql.append(" and agent_no = ?");
				params.add(vo.getAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getParentAgentNo())){
				sql.append(" and parent_agent_no = ?");
				params.add(vo.getParentAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getParentUpAgentNo())){
				sql.append(" and parent_up_agent_no = ?");
				params.add(vo.getParentUpAgentNo());
			}
			if(!StringUtil.isEmpty(vo.getAgentName())){
				sql.append(" and agent_name like ?");
				params.add("%" + vo.getAgentName() + "%");
			}
			if(!StringUtil.isEmpty(vo.getStatus())){
				sql.append(" and status = ?");
				params.add(vo.getStatus());
			}
			if(!StringUtil.isEmpty(vo.getLevel())){
				sql.append(" and level = ?");
				params.add(vo.getLevel());
			}
		}
		return super.selectOne(sql.toString(), AgentRelationVo.class, params.toArray());
	}

	/**
	 * Set through the autowired setter below; the insert, primary-key select and selective update
	 * methods rely on it being injected.
	 */
	private AgentRelationPoMapper agentRelationPoMapper;
	
	public AgentRelationPoMapper getAgentRelationPoMapper() {
		return agentRelationPoMapper;
	}
	@Autowired
	public void setAgentRelationPoMapper(AgentRelationPoMapper agentRelationPoMapper) {
		this.agentRelationPoMapper = agentRelationPoMapper;
	}
	@Override
	public void insert(AgentRelationPo agentRelationPo) {
		agentRelationPoMapper.insert(agentRelationPo);
	}
	@Override
	public AgentRelationPo selectByPrimaryKey(String id) {
		return agentRelationPoMapper.selectByPrimaryKey(id);
	}
	@Override
	public void updateByPrimaryKeySelective(AgentRelationPo po) {
		agentRelationPoMapper.updateByPrimaryKeySelective(po);
	}

	@Override
	public List<AgentRelationVo> getSubAgent(String agentNo,String level) {
		StringBuilder sql = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		sql.append("select * from rp_agent_relation where 1=1");
		if(!StringUtil.isEmpty(level)){
			if ("1".equals(level)) {
				sql.append(" and parent_up_agent_no = ? or parent_agent_no = ?");
				params.add(agentNo);
				params.add(agentNo);
			}else if ("2".equals(level)) {
				sql.append(" and parent_agent_no = ?");
				params.add(agentNo);
			}
		}
		return super.selectList(sql.toString(), AgentRelationVo.class, params.toArray());
	}

	@Override
	public AgentRelationVo getAgentRelation(String agentNo) {
		AgentRelationVo agentRelationVo = null;
		if(StringUtil.isEmpty(agentNo)){
			return agentRelationVo;
		}
		StringBuilder sql = new StringBuilder();
		sql.append("select * from rp_agent_relation where 1=1");
		sql.append(" and agent_no = ?");
		return super.selectOne(sql.toString(), AgentRelationVo.class, agentNo);
	}

}
