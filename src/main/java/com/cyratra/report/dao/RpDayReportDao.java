/*
 * Day report data access: BaseDao operations plus a delete and a totals query, both driven by a
 * caller-built parameter map.
 */
package com.cyratra.report.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.report.entity.RpDayReport;

import java.util.Map;

public interface RpDayReportDao extends BaseDao<RpDayReport>{

	/**
	 * 删除报表数据
	 * @param paramMap
	 */
	void deleteReport(Map<String,Object> paramMap);
	
	/**
	 * 获取合计数据
	 * @param paramMap
	 * @return
	 */
	Map<String,Object> countByPageParam(Map<String, Object> paramMap);
}
