package com.cyratra.common.core.dao;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;
import java.util.Map;

/**
 * The generic data access every MyBatis DAO inherits; the statements live in the mapper XML whose
 * namespace is the DAO interface's name.
 */
public interface BaseDao<T> {

	int insert(T entity);

	/**
	 * Returns the total number of rows inserted over all entities.
	 */
	int insert(List<T> list);

	int update(T entity);

	int update(Map<String, Object> paramMap);

	T getById(String id);

	/**
	 * Returns the first matching row, or null; any further matches are ignored.
	 */
	T getBy(Map<String, Object> paramMap);

	List<T> listBy(Map<String, Object> paramMap);

	List<T> listByColumn(Map<String, Object> paramMap);

	T getByColumn(Map<String, Object> paramMap);

	Long getCountByColumn(Map<String, Object> paramMap);

	/**
	 * The page number counts from 1, and the offset is derived from it and the page size.
	 */
	PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

	int delete(String id);

}
