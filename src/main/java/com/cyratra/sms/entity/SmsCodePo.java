/*
 * Plain bean for one sent verification code. Unlike the other entities, it does not extend
 * BaseEntity and declares its own id and createTime. Every field is set and read through its
 * getter and setter pair, with no checks.
 */
package com.cyratra.sms.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信验证码（rp_sms_code）：发出的一条验证码和短信网关的应答。
 */
public class SmsCodePo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;
	/** 手机号 */
	private String mobile;
	/** 验证码 */
	private String code;
	/** 短信网关错误码 */
	private String errCode;
	/** 短信网关回执 */
	private String model;
	/** 是否发送成功（true/false） */
	private String success;
	/** 发送结果说明 */
	private String msg;
	/** 是否已校验（YES：已使用） */
	private String checkFlag;
	/** 创建时间 */
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * The success flag is a String, so callers compare it as text such as "true" rather than as a
	 * boolean.
	 */
	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(String checkFlag) {
		this.checkFlag = checkFlag;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
	 * bean.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
