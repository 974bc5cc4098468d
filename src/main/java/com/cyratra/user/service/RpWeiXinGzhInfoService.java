package com.cyratra.user.service;

import com.cyratra.user.entity.RpWeiXinGzhInfo;

import java.util.List;

/**
 * 微信公众号管理服务
 */
public interface RpWeiXinGzhInfoService {

	/**
	 * 新增公众号数据
	 * @param rpWeiXinGzhInfo
	 */
	public void saveData(RpWeiXinGzhInfo rpWeiXinGzhInfo);

	/**
	 * 修改公众号数据
	 * @param rpWeiXinGzhInfo
	 */
	public void updateData(RpWeiXinGzhInfo rpWeiXinGzhInfo);

	/**
	 * 根据用户编号查询公众号信息
	 * @param userNo
	 * @return
	 */
	public RpWeiXinGzhInfo getByUserNo(String userNo);

	/**
	 * 根据公众号appId查询公众号信息
	 * @param appId
	 * @return
	 */
	public RpWeiXinGzhInfo getByAppId(String appId);

	/**
	 * 根据支付appId查询公众号信息
	 * @param payAppId
	 * @return
	 */
	public RpWeiXinGzhInfo getByPayAppId(String payAppId);

	/**
	 * 查询全部公众号
	 * @return
	 */
	public List<RpWeiXinGzhInfo> listAll();

	/**
	 * 支付成功后推送公众号消息
	 * @param merchantNo
	 * @param orderNo
	 */
	public void paySuccessNotify(String merchantNo, String orderNo);

	/**
	 * 根据用户编号查询生效的公众号
	 * @param userNo
	 * @return
	 */
	public List<RpWeiXinGzhInfo> listByUserNo(String userNo);

	/**
	 * 根据用户编号和支付appId查询生效的公众号
	 * @param userNo
	 * @param appId
	 * @return
	 */
	public RpWeiXinGzhInfo getByUserNoAndAppId(String userNo, String appId);

}
