package com.cyratra.user.service;

import com.cyratra.user.entity.RpPayWay;

/**
 * 支付方式服务
 */
public interface RpPayWayService {

	/**
	 * 根据产品编号、支付方式和支付类型获取生效的支付方式
	 * @param productCode
	 * @param payWayCode
	 * @param payTypeCode
	 * @return the ACTIVE pay way, or null
	 */
	public RpPayWay getByPayWayTypeCode(String productCode, String payWayCode, String payTypeCode);

}
