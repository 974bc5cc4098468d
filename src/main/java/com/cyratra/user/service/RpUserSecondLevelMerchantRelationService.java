package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;

import java.util.List;
import java.util.Map;

/**
 * 商户与二级商户关系服务
 */
public interface RpUserSecondLevelMerchantRelationService {

	/**
	 * 保存
	 * @param rpUserSecondLevelMerchantRelation
	 */
	public void saveData(RpUserSecondLevelMerchantRelation rpUserSecondLevelMerchantRelation);

	/**
	 * 更新
	 * @param rpUserSecondLevelMerchantRelation
	 */
	public void updateData(RpUserSecondLevelMerchantRelation rpUserSecondLevelMerchantRelation);

	/**
	 * 根据id获取
	 * @param id
	 * @return
	 */
	public RpUserSecondLevelMerchantRelation getDataById(String id);

	/**
	 * 分页查询
	 * @param pageParam
	 * @param paramMap
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

	/**
	 * 根据条件查询
	 * @param paramMap
	 * @return
	 */
	public List<RpUserSecondLevelMerchantRelation> listBy(Map<String, Object> paramMap);

	/**
	 * 关联商户与二级商户
	 * @param userNo
	 * @param secondMerchantIds 逗号分隔的二级商户id
	 */
	public void saveMerchantRelation(String userNo, String secondMerchantIds);

	/**
	 * 删除商户与二级商户关系
	 * @param params
	 */
	public void deleteSecondMerchantRelation(Map<String, Object> params);

}
