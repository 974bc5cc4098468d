/*
 * Looks up one pay way row through the DAO by product code, pay way code and pay type code, with
 * the ACTIVE status added to the same filter map so that only active rows are asked for.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.user.dao.RpPayWayDao;
import com.cyratra.user.entity.RpPayWay;
import com.cyratra.user.service.RpPayWayService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付方式服务实现类
 */
@Service("rpPayWayService")
public class RpPayWayServiceImpl implements RpPayWayService {

	@Autowired
	private RpPayWayDao rpPayWayDao;

	/**
	 * 根据产品编号、支付方式和支付类型获取生效(ACTIVE)的支付方式, or null.
	 */
	@Override
	public RpPayWay getByPayWayTypeCode(String productCode, String payWayCode, String payTypeCode) {
		// The map keys must match the parameter names that the DAO's getBy query reads. A null
		// code is still put into the map, and how a null value filters is decided by that query.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("productCode", productCode);
		paramMap.put("payWayCode", payWayCode);
		paramMap.put("payTypeCode", payTypeCode);
		// name() yields the constant's own name, "ACTIVE", which is the status text compared
		// against the stored rows.
		paramMap.put("status", PublicStatusEnum.ACTIVE.name());
		return rpPayWayDao.getBy(paramMap);
	}

}
