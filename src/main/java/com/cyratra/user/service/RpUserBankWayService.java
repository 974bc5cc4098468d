package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserBankWay;

import java.util.List;

/**
 * 用户银行通道（子商户）服务
 */
public interface RpUserBankWayService {

	/**
	 * 分页查询
	 * @param pageParam
	 * @param rpUserBankWay
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, RpUserBankWay rpUserBankWay);

	/**
	 * 根据用户编号、银行通道和支付类型获取
	 * @param userNo
	 * @param bankWay
	 * @param payType
	 * @return
	 */
	public RpUserBankWay getByUserNoAndBankWay(String userNo, String bankWay, String payType);

	/**
	 * 根据子商户号、银行通道和支付类型获取
	 * @param subMerchantNo
	 * @param bankWay
	 * @param payType
	 * @return
	 */
	public RpUserBankWay getBySubMerchantNo(String subMerchantNo, String bankWay, String payType);

	/**
	 * 保存
	 * @param rpUserBankWay
	 */
	public void saveRpUserBankWay(RpUserBankWay rpUserBankWay);

	/**
	 * 更新
	 * @param rpUserBankWay
	 */
	public void updateRpUserBankWay(RpUserBankWay rpUserBankWay);

	/**
	 * 根据用户编号获取
	 * @param userNo
	 * @return
	 */
	public List<RpUserBankWay> getByUserNo(String userNo);

}
