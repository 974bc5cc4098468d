/*
 * Service for RpSalesUser records whose every method hands its arguments straight to
 * RpSalesUserDao and returns its result, with no checks, caching or transaction settings of its
 * own.
 */
package com.cyratra.sales.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.sales.dao.RpSalesUserDao;
import com.cyratra.sales.entity.RpSalesUser;
import com.cyratra.sales.service.RpSalesUserService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpSalesUserService")
public class RpSalesUserServiceImpl implements RpSalesUserService {

	private final static Logger LOG = LoggerFactory.getLogger(RpSalesUserServiceImpl.class);

	@Autowired
	private RpSalesUserDao rpSalesUserDao;

	@Override
	public void saveData(RpSalesUser rpSalesUser) {
		rpSalesUserDao.insert(rpSalesUser);
	}

	@Override
	public void updateData(RpSalesUser rpSalesUser) {
		rpSalesUserDao.update(rpSalesUser);
	}

	@Override
	public RpSalesUser getDataById(String id) {
		return rpSalesUserDao.getById(id);
	}

	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		return rpSalesUserDao.listPage(pageParam, paramMap);
	}

	/**
	 * Returns the whole matching list unpaged, unlike listPage, so the result size depends only on
	 * how many rows match the filter map.
	 */
	@Override
	public List<RpSalesUser> listBy(Map<String, Object> paramMap) {
		return rpSalesUserDao.listBy(paramMap);
	}

}
