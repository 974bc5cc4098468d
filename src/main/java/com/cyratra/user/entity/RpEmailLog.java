/*
 * Holds one email's sender, recipient, subject and body as plain mutable fields on BaseEntity, for
 * serialization and for logging through toString.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

public class RpEmailLog extends BaseEntity implements Serializable{
	
	/**
	 * 邮件发送实体
	 */
	private static final long serialVersionUID = 1L;
	
	private String fromUser;//邮件来自
	private String toUser;//邮件去到
	private String content;//邮件内容
	private String subject;//邮件主题

	public String getFromUser() {
		return fromUser;
	}
	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}
	public String getToUser() {
		return toUser;
	}
	public void setToUser(String toUser) {
		this.toUser = toUser;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	@Override
	public String toString() {
		// Prints every field, including the full body, on one bracketed line. A null field appears
		// as the text null.
		return "[fromUser="+fromUser+";toUser="+toUser+";conten="+content+";subject="+subject+"]";
	}

}
