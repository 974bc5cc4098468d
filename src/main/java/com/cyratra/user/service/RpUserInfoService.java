package com.cyratra.user.service;

import com.cyratra.user.entity.RpUserInfo;

/**
 * 用户信息服务
 */
public interface RpUserInfoService {

	/**
	 * 根据商户编号和状态获取用户信息（先查缓存）
	 * @param merchantNo
	 * @param status null: any status
	 * @return the user, or null
	 */
	public RpUserInfo getDataByMerchentNoAndStatusFormCache(String merchantNo, String status);

	/**
	 * 根据商户编号获取用户信息（先查缓存），不限状态
	 * @param merchantNo
	 * @return the user, or null
	 */
	public RpUserInfo getDataByMerchentNoAndStatusFormCache(String merchantNo);

	/**
	 * 台签注册商户
	 * @param userInfo
	 */
	public void tqRegisterMerchant(RpUserInfo userInfo);

}
