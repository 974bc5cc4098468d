/*
 * Gives every entity the shared table columns as plain bean properties. The class is Serializable,
 * so entities can be cached through Java serialization, as RedisUtils does.
 */
package com.cyratra.common.core.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Columns every table shares: a 32-character id, an optimistic version and who created and last
 * edited the row when, and its status.
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, and BaseDaoImpl.insert fills a null id with a 32-character UUID before
	 * writing the row.
	 */
	private String id;

	/**
	 * An int, so unlike the other fields it is never null; a new object starts at 0.
	 */
	private int version = 0;

	private Date createTime;

	private String creater;

	private Date editTime;

	private String editor;

	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
