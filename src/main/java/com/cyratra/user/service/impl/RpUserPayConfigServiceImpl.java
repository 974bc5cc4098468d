/*
 * Reads and writes user pay configuration rows through one DAO. Both lookups build a filter map of
 * user number and status, and the one-argument lookup fixes the status to ACTIVE. Save and update
 * hand the entity straight to the DAO's insert and update.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.user.dao.RpUserPayConfigDao;
import com.cyratra.user.entity.RpUserPayConfig;
import com.cyratra.user.service.RpUserPayConfigService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户支付配置服务实现类
 */
@Service("rpUserPayConfigService")
public class RpUserPayConfigServiceImpl implements RpUserPayConfigService {

	@Autowired
	private RpUserPayConfigDao rpUserPayConfigDao;

	/**
	 * 根据用户编号获取生效(ACTIVE)的支付配置
	 */
	@Override
	public RpUserPayConfig getByUserNo(String userNo) {
		// Delegates to the two-argument form, so both lookups share one filter map. Passing ACTIVE
		// here is what keeps inactive configurations out of this lookup.
		return getByUserNo(userNo, PublicStatusEnum.ACTIVE.name());
	}

	/**
	 * 根据用户编号和状态获取支付配置; a null status matches any.
	 */
	@Override
	public RpUserPayConfig getByUserNo(String userNo, String status) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userNo", userNo);
		// A null status is still put into the map. The interface states that null means any
		// status, which depends on the DAO query skipping the condition for a null value.
		paramMap.put("status", status);
		return rpUserPayConfigDao.getBy(paramMap);
	}

	@Override
	public void saveData(RpUserPayConfig rpUserPayConfig) {
		rpUserPayConfigDao.insert(rpUserPayConfig);
	}

	@Override
	public void updateData(RpUserPayConfig rpUserPayConfig) {
		rpUserPayConfigDao.update(rpUserPayConfig);
	}

}
