package com.cyratra.sales.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.sales.entity.RpSalesTqRelation;

import java.util.Map;

/**
 * 巡管业务员和商户关系
 *
 */
public interface RpSalesTqRelationService {

	/**
	 * 保存数据
	 * @param rpSalesTqRelation
	 */
	public void saveData(RpSalesTqRelation rpSalesTqRelation);
	
	/**
	 * 更新数据
	 * @param rpSalesTqRelation
	 */
	public void updateData(RpSalesTqRelation rpSalesTqRelation);
	
	/**
	 * 根据ID获取对象
	 * @param id
	 * @return RpSalesTqRelation
	 */
	public RpSalesTqRelation getDataById(String id);

	/**
	 * 根据tqNo获取关系
	 * 
	 * @param tqNo
	 * @return
	 */
	RpSalesTqRelation getDataByTqNo(String tqNo);

	/**
	 * 根据商户号获取关系
	 * @param merchantNo
	 * @return
	 */
	RpSalesTqRelation getDataByMerchantNo(String merchantNo);
	
	/**
	 * 获取分页数据的
	 * @param pageParam 分页参数
	 * @param paramMap 条件参数
	 * @return PageBean
	 */
	public PageBean listPage(PageParam pageParam,Map<String,Object> paramMap);
}
