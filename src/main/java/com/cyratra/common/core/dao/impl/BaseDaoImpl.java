/*
 * Implements the generic DAO methods over MyBatis's SqlSession. Each call is sent to a mapped
 * statement named after the DAO interface and the operation. A subclass only needs to implement a
 * BaseDao sub-interface, because getNamespace finds that interface by reflection. The single-row
 * get methods run the list query and keep only the first row.
 */
package com.cyratra.common.core.dao.impl;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.common.core.entity.BaseEntity;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MyBatis implementation of BaseDao. Statement names are the namespace, the DAO interface's name,
 * then "." and the method's name; listPage runs "listPageCount" and then "listPage" with the limit.
 */
public abstract class BaseDaoImpl<T> extends SqlSessionDaoSupport implements BaseDao<T> {

	@Autowired
	@Override
	public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}

	/** The namespace of the mapper XML: the name of the DAO interface this class implements. */
	protected String getNamespace() {
		// Only the interfaces the concrete class declares directly are checked. For a class
		// implementing OrderDao, the namespace is OrderDao's full name, and if no such interface
		// is found the class's own name is used instead.
		for (Class<?> type : getClass().getInterfaces()) {
			if (BaseDao.class.isAssignableFrom(type)) {
				return type.getName();
			}
		}
		return getClass().getName();
	}

	protected String getStatement(String sqlId) {
		return getNamespace() + "." + sqlId;
	}

	@Override
	public int insert(T entity) {
		// Only a null id is replaced, so an id the caller set is kept, and after the call the
		// entity carries the id that was written.
		if (entity instanceof BaseEntity && ((BaseEntity) entity).getId() == null) {
			((BaseEntity) entity).setId(StringUtil.get32UUID());
		}
		return getSqlSession().insert(getStatement("insert"), entity);
	}

	@Override
	public int insert(List<T> list) {
		// Rows are inserted one statement at a time. The result is the sum of the per-row counts,
		// and if an exception occurs part way, the rows before it stay written unless a
		// surrounding transaction rolls them back.
		int count = 0;
		for (T entity : list) {
			count += insert(entity);
		}
		return count;
	}

	@Override
	public int update(T entity) {
		return getSqlSession().update(getStatement("update"), entity);
	}

	@Override
	public int update(Map<String, Object> paramMap) {
		// The map form uses its own updateByMap statement, not the entity update statement.
		return getSqlSession().update(getStatement("updateByMap"), paramMap);
	}

	@Override
	public T getById(String id) {
		return getSqlSession().selectOne(getStatement("getById"), id);
	}

	@Override
	public T getBy(Map<String, Object> paramMap) {
		// All matching rows are fetched and only the first is kept; when nothing matches the
		// result is null.
		List<T> list = listBy(paramMap);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<T> listBy(Map<String, Object> paramMap) {
		return getSqlSession().selectList(getStatement("listBy"), paramMap);
	}

	@Override
	public List<T> listByColumn(Map<String, Object> paramMap) {
		return getSqlSession().selectList(getStatement("listByColumn"), paramMap);
	}

	@Override
	public T getByColumn(Map<String, Object> paramMap) {
		List<T> list = listByColumn(paramMap);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public Long getCountByColumn(Map<String, Object> paramMap) {
		return getSqlSession().selectOne(getStatement("getCountByColumn"), paramMap);
	}

	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		// Copies the caller's map so the paging keys added below do not leak into it; a null map
		// becomes an empty one.
		Map<String, Object> params = new HashMap<String, Object>();
		if (paramMap != null) {
			params.putAll(paramMap);
		}
		Long count = getSqlSession().selectOne(getStatement("listPageCount"), params);
		// pageFirst is the zero-based row offset. For example, page 3 at 10 per page gives
		// (3-1)*10 = 20, which selects rows 21 to 30.
		params.put("pageFirst", (pageParam.getPageNum() - 1) * pageParam.getNumPerPage());
		params.put("pageSize", pageParam.getNumPerPage());
		List<Object> list = getSqlSession().selectList(getStatement("listPage"), params);
		// The page carries the total match count, not the size of this page's list.
		return new PageBean<Object>(pageParam.getPageNum(), pageParam.getNumPerPage(), count.intValue(), list);
	}

	@Override
	public int delete(String id) {
		return getSqlSession().delete(getStatement("delete"), id);
	}

}
