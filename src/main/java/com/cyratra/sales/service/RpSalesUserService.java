package com.cyratra.sales.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.sales.entity.RpSalesUser;

import java.util.List;
import java.util.Map;

/**
 * 巡管业务员和签约的开发者关系
 *
 */
public interface RpSalesUserService {

	/**
	 * 保存数据
	 * @param rpSalesUser
	 */
	public void saveData(RpSalesUser rpSalesUser);
	
	/**
	 * 更新数据
	 * @param rpSalesUser
	 */
	public void updateData(RpSalesUser rpSalesUser);
	
	/**
	 * 根据ID获取对象
	 * @param id
	 * @return RpSalesUser
	 */
	public RpSalesUser getDataById(String id);
	
	/**
	 * 获取分页数据的
	 * @param pageParam 分页参数
	 * @param paramMap 条件参数
	 * @return PageBean
	 */
	public PageBean listPage(PageParam pageParam,Map<String,Object> paramMap);

	/**
	 * Takes no PageParam, so every match for the conditions is returned unpaged, unlike listPage.
	 */
	public List<RpSalesUser> listBy(Map<String, Object> paramMap);
}
