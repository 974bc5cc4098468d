/*
 * Repository for second-level merchant trade records that adds two read-only tallies, each running
 * the mapped statement of its own name with the caller's map and returning the rows as
 * SumSecondRecordVo.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserSecondLevelMerchantTradeRecordDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchantTradeRecord;
import com.cyratra.user.vo.SumSecondRecordVo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Adds the two per-merchant tallies to the BaseDaoImpl operations.
 */
@Repository
public class RpUserSecondLevelMerchantTradeRecordDaoImpl extends BaseDaoImpl<RpUserSecondLevelMerchantTradeRecord> implements RpUserSecondLevelMerchantTradeRecordDao {

	@Override
	public List<SumSecondRecordVo> sumSecondRecordByMerchantNo(Map<String, Object> params) {
		// The grouping and filters live in the mapped statement; this method only forwards the map
		// and returns the rows it gets back.
		return super.getSqlSession().selectList(getStatement("sumSecondRecordByMerchantNo"), params);
	}

	@Override
	public List<SumSecondRecordVo> countRecord10(Map<String, Object> params) {
		// Same pattern as above under the countRecord10 statement id, with the params map handed
		// on unchanged.
		return super.getSqlSession().selectList(getStatement("countRecord10"), params);
	}

}
