/*
 * Day report DAO whose two extra methods run a named mapper statement, resolved via getStatement,
 * on the inherited SqlSession.
 */
package com.cyratra.report.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.report.dao.RpDayReportDao;
import com.cyratra.report.entity.RpDayReport;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RpDayReportDaoImpl extends BaseDaoImpl<RpDayReport> implements RpDayReportDao{

	@Override
	public void deleteReport(Map<String, Object> paramMap) {
		super.getSqlSession().delete(getStatement("deleteReport"),paramMap);
	}

	@Override
	public Map<String, Object> countByPageParam(Map<String, Object> paramMap) {
		// selectOne returns null when no row matches and throws TooManyResultsException when more
		// than one does.
		return super.getSqlSession().selectOne(getStatement("countByPageParam"),paramMap);
	}

}
