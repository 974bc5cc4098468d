package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

public class RpEmailLog extends BaseEntity implements Serializable{
	
	/**
	 * 邮件发送实体
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields are static, so every instance shares one set of values, and Java serialization
	 * does not write them.
	 */
	private static String fromUser;//邮件来自
	private static String toUser;//邮件去到
	private static String content;//邮件内容
	private static String subject;//邮件主题

	public static String getFromUser() {
		return fromUser;
	}
	public static void setFromUser(String fromUser) {
		RpEmailLog.fromUser = fromUser;
	}
	public static String getToUser() {
		return toUser;
	}
	public static void setToUser(String toUser) {
		RpEmailLog.toUser = toUser;
	}
	public static String getContent() {
		return content;
	}
	public static void setContent(String content) {
		RpEmailLog.content = content;
	}
	public static String getSubject() {
		return subject;
	}
	public static void setSubject(String subject) {
		RpEmailLog.subject = subject;
	}
	@Override
	public String toString() {
		// Prints the shared static values, as left by whichever instance set them last.
		return "[fromUser="+fromUser+";toUser="+toUser+";conten="+content+";subject="+subject+"]";
	}

}
