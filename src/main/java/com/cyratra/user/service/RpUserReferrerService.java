package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserReferrer;

/**
 * 推荐人服务
 */
public interface RpUserReferrerService {

	/**
	 * 分页查询
	 * @param pageParam
	 * @param rpUserReferrer
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, RpUserReferrer rpUserReferrer);

	/**
	 * 保存
	 * @param rpUserReferrer
	 */
	public void saveData(RpUserReferrer rpUserReferrer);

	/**
	 * 删除
	 * @param id
	 */
	public void deleteData(String id);

	/**
	 * 更新
	 * @param rpUserReferrer
	 */
	public void updateData(RpUserReferrer rpUserReferrer);

	/**
	 * 根据用户编号获取
	 * @param userNo
	 * @return
	 */
	public RpUserReferrer getDataByUserNo(String userNo);

}
