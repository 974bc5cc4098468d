/*
 * Service for RpSalesTqRelation records that delegates saves, updates, id lookups and paging to
 * RpSalesTqRelationDao. It finds one relation by tqNo or by merchantNo by running listBy with that
 * single key and taking the first hit.
 */
package com.cyratra.sales.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.sales.dao.RpSalesTqRelationDao;
import com.cyratra.sales.entity.RpSalesTqRelation;
import com.cyratra.sales.service.RpSalesTqRelationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpSalesTqRelationService")
public class RpSalesTqRelationServiceImpl implements RpSalesTqRelationService {

	private final static Logger LOG = LoggerFactory.getLogger(RpSalesTqRelationServiceImpl.class);

	@Autowired
	private RpSalesTqRelationDao rpSalesTqRelationDao;

	@Override
	public void saveData(RpSalesTqRelation rpSalesTqRelation) {
		rpSalesTqRelationDao.insert(rpSalesTqRelation);
	}

	@Override
	public void updateData(RpSalesTqRelation rpSalesTqRelation) {
		rpSalesTqRelationDao.update(rpSalesTqRelation);
	}

	@Override
	public RpSalesTqRelation getDataById(String id) {
		return rpSalesTqRelationDao.getById(id);
	}

	/**
	 * Builds a one-entry filter map, and the matching rules for the tqNo key sit in the listBy
	 * statement.
	 */
	@Override
	public RpSalesTqRelation getDataByTqNo(String tqNo) {
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("tqNo", tqNo);
		List<RpSalesTqRelation> listBy = rpSalesTqRelationDao.listBy(paramMap);
		// When several rows match, only the first in list order is returned. A null or empty list
		// yields null, so callers must check for null.
		if (listBy != null && listBy.size() > 0) {
			return listBy.get(0);
		}
		return null;
	}
	

	/**
	 * Same first-match-or-null lookup as getDataByTqNo, filtered on merchantNo instead.
	 */
	@Override
	public RpSalesTqRelation getDataByMerchantNo(String merchantNo) {
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("merchantNo", merchantNo);
		List<RpSalesTqRelation> listBy = rpSalesTqRelationDao.listBy(paramMap);
		if (listBy != null && listBy.size() > 0) {
			return listBy.get(0);
		}
		return null;
	}
	
	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		return rpSalesTqRelationDao.listPage(pageParam, paramMap);
	}

}
