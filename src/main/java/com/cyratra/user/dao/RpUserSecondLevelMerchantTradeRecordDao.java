package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchantTradeRecord;
import com.cyratra.user.vo.SumSecondRecordVo;

import java.util.List;
import java.util.Map;

/**
 * Data access for second-level merchant trade records, with two per-merchant tallies.
 */
public interface RpUserSecondLevelMerchantTradeRecordDao extends BaseDao<RpUserSecondLevelMerchantTradeRecord> {

	/**
	 * 按二级商户和状态统计交易笔数和金额
	 * @param params
	 * @return
	 */
	List<SumSecondRecordVo> sumSecondRecordByMerchantNo(Map<String, Object> params);

	/**
	 * 商户下交易记录超过4笔的二级商户
	 * @param params merchantNo
	 * @return
	 */
	List<SumSecondRecordVo> countRecord10(Map<String, Object> params);

}
