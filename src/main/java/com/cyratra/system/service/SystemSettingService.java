package com.cyratra.system.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.system.entity.SystemSettingPo;

import java.util.List;
import java.util.Map;

/**
 * ClassName:SystemSettingService 
 * Description:系统设置服务
 */
public interface SystemSettingService {

	/**
	 * 分页查询
	 * @param pageParam
	 * @param systemSettingPo
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, SystemSettingPo systemSettingPo);

	/**
	 * 保存
	 * @param systemSettingPo
	 */
	public void saveData(SystemSettingPo systemSettingPo);
	
	/**
	 * 创建系统设置
	 * @param systemSettingPo
	 */
	public void createSystemSetting(SystemSettingPo systemSettingPo);

	/**
	 * 根据id查询
	 * @param id
	 * @return
	 */
	public SystemSettingPo getDataById(String id);

	/**
	 * 根据id删除
	 * @param id
	 */
	public void deleteData(String id);

	/**
	 * 修改
	 * @param systemSettingPo
	 */
	public void updateData(SystemSettingPo systemSettingPo);

	/**
	 * 根据key查询
	 * @param rcKey
	 * @return
	 */
	public List<SystemSettingPo> getDataByKey(String rcKey);
	
	/**
	 * 根据key从缓存中查询
	 * @param rcKey
	 * @return
	 */
	SystemSettingPo getDataByKeyFormCache(String rcKey);
	
	/**
	 * 从缓存中修改
	 * @param systemSettingPo
	 */
	void updateDataFromCache(SystemSettingPo systemSettingPo);
	
	/**
	 *支付中心中显示的是否显示选择支付方式的提示语 
	 * @return
	 */
    Map<String, Object> getPayTips();

}
