/*
 * Thin service over the second-level merchant DAO. Save, update, lookup by id or by a parameter
 * map, and paged listing each go straight to the DAO with no checks. saveMerchantIn is the one
 * method with logic of its own: it stamps a merchant number on the entity and then inserts it.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.dao.RpUserSecondLevelMerchantDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;
import com.cyratra.user.service.RpUserSecondLevelMerchantService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpUserSecondLevelMerchantService")
public class RpUserSecondLevelMerchantServiceImpl implements RpUserSecondLevelMerchantService {

	private static final Logger LOG = LoggerFactory.getLogger(RpUserSecondLevelMerchantServiceImpl.class);

	@Autowired
	private RpUserSecondLevelMerchantDao rpUserSecondLevelMerchantDao;


	@Override
	public void saveData(RpUserSecondLevelMerchant rpUserSecondLevelMerchant) {
		rpUserSecondLevelMerchantDao.insert(rpUserSecondLevelMerchant);
	}

	@Override
	public void updateData(RpUserSecondLevelMerchant rpUserSecondLevelMerchant) {
		rpUserSecondLevelMerchantDao.update(rpUserSecondLevelMerchant);
	}
	

	@Override
	public RpUserSecondLevelMerchant getDataById(String id) {
		return rpUserSecondLevelMerchantDao.getById(id);
	}

	@Override
	public RpUserSecondLevelMerchant getBy(Map<String, Object> paramMap) {
		return rpUserSecondLevelMerchantDao.getBy(paramMap);
	}
	
	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		return rpUserSecondLevelMerchantDao.listPage(pageParam, paramMap);
	}

	@Override
	public void saveMerchantIn(RpUserSecondLevelMerchant rpUserSecondLevelMerchant, String cardNo,
							   String busiNo, String opName, String opPhone, String customerTelephone,String proName,String cityName,String email,String wxRate,String aliRate) {
		//生产二级商户号
		String subMerchantNo = System.currentTimeMillis() + "";
		// The number is the current millisecond clock as decimal text. It is set on the caller's
		// object, so a caller that reads getSecondLevelMerchantNo after this call sees the new
		// value. The trade-record service relies on this when it builds a relation. Two calls in
		// the same millisecond receive the same number.
		rpUserSecondLevelMerchant.setSecondLevelMerchantNo(subMerchantNo);
		// None of the other arguments reach the insert.
		rpUserSecondLevelMerchantDao.insert(rpUserSecondLevelMerchant);
	}

}
