package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;

import java.util.Map;

/**
 * 二级商户服务
 */
public interface RpUserSecondLevelMerchantService {

	/**
	 * 保存
	 * @param rpUserSecondLevelMerchant
	 */
	public void saveData(RpUserSecondLevelMerchant rpUserSecondLevelMerchant);

	/**
	 * 更新
	 * @param rpUserSecondLevelMerchant
	 */
	public void updateData(RpUserSecondLevelMerchant rpUserSecondLevelMerchant);

	/**
	 * 根据id获取
	 * @param id
	 * @return
	 */
	public RpUserSecondLevelMerchant getDataById(String id);

	/**
	 * 根据条件获取
	 * @param paramMap
	 * @return
	 */
	public RpUserSecondLevelMerchant getBy(Map<String, Object> paramMap);

	/**
	 * 分页查询
	 * @param pageParam
	 * @param paramMap
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

	/**
	 * 上报并保存二级商户
	 */
	public void saveMerchantIn(RpUserSecondLevelMerchant rpUserSecondLevelMerchant, String cardNo,
							   String busiNo, String opName, String opPhone, String customerTelephone, String proName, String cityName, String email, String wxRate, String aliRate);

}
