package com.cyratra.user.service;

import com.cyratra.user.entity.RpUserPayConfig;

/**
 * 用户支付配置服务
 */
public interface RpUserPayConfigService {

	/**
	 * 根据用户编号获取生效的支付配置
	 * @param userNo
	 * @return
	 */
	public RpUserPayConfig getByUserNo(String userNo);

	/**
	 * 根据用户编号和状态获取支付配置
	 * @param userNo
	 * @param status null: any status
	 * @return
	 */
	public RpUserPayConfig getByUserNo(String userNo, String status);

	/**
	 * 保存
	 * @param rpUserPayConfig
	 */
	public void saveData(RpUserPayConfig rpUserPayConfig);

	/**
	 * 更新
	 * @param rpUserPayConfig
	 */
	public void updateData(RpUserPayConfig rpUserPayConfig);

}
