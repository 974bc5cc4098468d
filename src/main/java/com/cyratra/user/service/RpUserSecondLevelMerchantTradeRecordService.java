package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserSecondLevelMerchantTradeRecord;
import com.cyratra.user.vo.SumSecondRecordVo;

import java.util.List;
import java.util.Map;

/**
 * 二级商户交易记录服务
 */
public interface RpUserSecondLevelMerchantTradeRecordService {

	/**
	 * 保存
	 * @param rpUserSecondLevelMerchantTradeRecord
	 */
	public void saveData(RpUserSecondLevelMerchantTradeRecord rpUserSecondLevelMerchantTradeRecord);

	/**
	 * 更新
	 * @param rpUserSecondLevelMerchantTradeRecord
	 */
	public void updateData(RpUserSecondLevelMerchantTradeRecord rpUserSecondLevelMerchantTradeRecord);

	/**
	 * 根据银行订单号获取
	 * @param bankOrderNo
	 * @return
	 */
	public RpUserSecondLevelMerchantTradeRecord selectByBankOrderNo(String bankOrderNo);

	/**
	 * 根据id获取
	 * @param id
	 * @return
	 */
	public RpUserSecondLevelMerchantTradeRecord getDataById(String id);

	/**
	 * 分页查询
	 * @param pageParam
	 * @param paramMap
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

	/**
	 * 按二级商户和状态统计交易笔数和金额
	 * @param params
	 * @return
	 */
	public List<SumSecondRecordVo> sumSecondRecordByMerchantNo(Map<String, Object> params);

	/**
	 * 商户下交易记录超过4笔的二级商户
	 * @param params
	 * @return
	 */
	public List<SumSecondRecordVo> countRecord10(Map<String, Object> params);

	/**
	 * 处理二级商户交易
	 * @param merchantNo
	 * @param bankWayCode
	 */
	public void handleTradeRecord(String merchantNo, String bankWayCode);

}
