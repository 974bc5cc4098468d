package com.cyratra.common.core.dao.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Plain SQL over the shared DataSource for the services that build their own queries; rows are
 * mapped by column label onto the bean's properties.
 */
public abstract class JdbcDao<T> {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	/** The first row, or null when nothing matched. */
	protected T selectOne(String sql, Class<T> clazz, Object... args) {
		// Fetches every matching row and keeps the first; an empty result gives null.
		List<T> list = selectList(sql, clazz, args);
		return list.isEmpty() ? null : list.get(0);
	}

	protected List<T> selectList(String sql, Class<T> clazz, Object... args) {
		// Columns map to bean properties by label, with underscores matched to camel case, so
		// create_time maps to createTime.
		return jdbcTemplate.query(sql, new BeanPropertyRowMapper<T>(clazz), args);
	}

	protected int update(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	protected PageBean<T> queryForPage(String sql, Class<T> clazz, PageParam pageParam, Object... args) {
		// The count wraps the unchanged SQL, so the same args bind both queries.
		Long count = jdbcTemplate.queryForObject("select count(*) from (" + sql + ") t", Long.class, args);
		// Uses MySQL-style offset,count: page 2 at 10 per page appends " limit 10,10".
		String pageSql = sql + " limit " + (pageParam.getPageNum() - 1) * pageParam.getNumPerPage() + ","
				+ pageParam.getNumPerPage();
		return new PageBean<T>(pageParam.getPageNum(), pageParam.getNumPerPage(), count.intValue(),
				selectList(pageSql, clazz, args));
	}

}
