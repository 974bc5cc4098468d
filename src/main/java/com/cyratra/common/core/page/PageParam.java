/*
 * Which page a query should return: pageNum counts from 1 and numPerPage is the page size; both
 * can be changed after construction.
 */
package com.cyratra.common.core.page;

import java.io.Serializable;

/**
 * The page asked for: its number, from 1, and its size.
 */
public class PageParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageNum;

	private int numPerPage;

	public PageParam(int pageNum, int numPerPage) {
		this.pageNum = pageNum;
		this.numPerPage = numPerPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}

}
