/*
 * One page of query results: the rows of the page asked for, plus how many rows matched across all
 * pages.
 */
package com.cyratra.common.core.page;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a query: its rows and the count of all rows that matched.
 */
public class PageBean<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int currentPage;

	private int numPerPage;

	/**
	 * Counts matches over all pages, so it can exceed the rows held, e.g. 45 matches at 10 per
	 * page leave page 5 with five rows.
	 */
	private int totalCount;

	private List<T> recordList;

	public PageBean(int currentPage, int numPerPage, int totalCount, List<T> recordList) {
		this.currentPage = currentPage;
		this.numPerPage = numPerPage;
		this.totalCount = totalCount;
		this.recordList = recordList;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<T> getRecordList() {
		return recordList;
	}

}
