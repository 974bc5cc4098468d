package com.cyratra.agent.agent.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 代理商关系查询结果，也作查询条件；beginDate、endDate 为创建时间的查询区间。
 */
public class AgentRelationVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;
	/** 代理商编号 */
	private String agentNo;
	/** 代理商名称 */
	private String agentName;
	/** 上级代理商编号 */
	private String parentAgentNo;
	/** 上级代理商名称 */
	private String parentAgentName;
	/** 上上级代理商编号 */
	private String parentUpAgentNo;
	/** 上上级代理商名称 */
	private String parentUpAgentName;
	/** 代理商层级（1、2、3） */
	private String level;
	/** 状态 */
	private String status;
	/** 创建时间 */
	private Date createTime;
	/** 创建人 */
	private String creater;
	/** 修改时间 */
	private Date editTime;
	/** 修改人 */
	private String editor;
	/** 查询开始日期（yyyy-MM-dd） */
	private String beginDate;
	/** 查询结束日期（yyyy-MM-dd） */
	private String endDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAgentNo() {
		return agentNo;
	}

	public void setAgentNo(String agentNo) {
		this.agentNo = agentNo;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getParentAgentNo() {
		return parentAgentNo;
	}

	public void setParentAgentNo(String parentAgentNo) {
		this.parentAgentNo = parentAgentNo;
	}

	public String getParentAgentName() {
		return parentAgentName;
	}

	public void setParentAgentName(String parentAgentName) {
		this.parentAgentName = parentAgentName;
	}

	public String getParentUpAgentNo() {
		return parentUpAgentNo;
	}

	public void setParentUpAgentNo(String parentUpAgentNo) {
		this.parentUpAgentNo = parentUpAgentNo;
	}

	public String getParentUpAgentName() {
		return parentUpAgentName;
	}

	public void setParentUpAgentName(String parentUpAgentName) {
		this.parentUpAgentName = parentUpAgentName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
