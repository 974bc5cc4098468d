package com.cyratra.report.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.report.entity.RpDayReport;

import java.util.Map;

/**
 * 报表
 *
 */
public interface RpDayReportService {

	/**
	 * 保存数据
	 * @param rpDayReport
	 */
	public void saveData(RpDayReport rpDayReport);
	
	/**
	 * 更新数据
	 * @param rpDayReport
	 */
	public void updateData(RpDayReport rpDayReport);
	
	/**
	 * 根据ID获取对象
	 * @param id
	 * @return RpDayReport
	 */
	public RpDayReport getDataById(String id);
	
	/**
	 * 获取分页数据的
	 * @param pageParam 分页参数
	 * @param paramMap 条件参数
	 * @return PageBean
	 */
	public PageBean listPage(PageParam pageParam,Map<String,Object> paramMap);
	
	
	/**
	 * 删除报表
	 * @param paramMap
	 */
	public void deleteReport(Map<String,Object> paramMap);
	
	
	/**
	 * 创建报表数据
	 * @param collectDate
	 */
	public void createReport(String collectDate);
	
	/**
	 * 获取合计数据
	 * @param paramMap
	 * @return
	 */
	public Map<String,Object> countByPageParam(Map<String, Object> paramMap);
}
