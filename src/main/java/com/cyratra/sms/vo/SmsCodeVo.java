/*
 * Declares only a fixed serial version id and inherits everything else from Object.
 */
package com.cyratra.sms.vo;

import java.io.Serializable;

/**
 * 短信验证码查询对象；SmsCodeServiceImpl 以它作 JdbcDao 的行类型，但不用它查询，故没有字段。
 */
public class SmsCodeVo implements Serializable {

	private static final long serialVersionUID = 1L;

}
