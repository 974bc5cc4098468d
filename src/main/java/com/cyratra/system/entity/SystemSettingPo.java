/*
 * Holds one system setting: rcKey is the key used both for database lookups and as the Redis cache
 * key, rcValue is the setting's value kept as text, and ruleRemark is a free note.
 */
package com.cyratra.system.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * ClassName: SystemSettingPo 
 * Description:系统设置实体
 */
public class SystemSettingPo extends BaseEntity implements Serializable {


	private static final long serialVersionUID = 1L;

	/**
	 * 参数主键
	 */
	private String rcKey;

	/**
	 * 参数值
	 */
	private String rcValue;
	
	/**
	 * 备注
	 */
	private String ruleRemark;

	public String getRcKey() {
		return rcKey;
	}

	public void setRcKey(String rcKey) {
		this.rcKey = rcKey;
	}

	public String getRcValue() {
		return rcValue;
	}

	public void setRcValue(String rcValue) {
		this.rcValue = rcValue;
	}

	public String getRuleRemark() {
		return ruleRemark;
	}

	public void setRuleRemark(String ruleRemark) {
		this.ruleRemark = ruleRemark;
	}

}
