package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpBankChannelRule;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 
 * bank渠道规则配置表 服务层.
 */
public interface RpBankChannelRuleService {

	void saveData(RpBankChannelRule rpBankChannelRule);
	void updateData(RpBankChannelRule rpBankChannelRule);
	RpBankChannelRule getDataById(String id);
	
	/**
	 * Looks up the rule by channel code, the same key that validateChannelRule receives first.
	 */
	RpBankChannelRule getByBankChannelCode(String bankChannelCode);
	
	/**
	 * 
	 * @param bankChannelCcode 通道编号
	 * @param bankWayCode 通道类型编号
	 * @param merchantNo 商户号
	 * @param amount 交易金额
	 * @param dayLimit 日限额
	 * @return
	 */
	Map<String,String> validateChannelRule(String bankChannelCcode,String bankWayCode,String merchantNo,BigDecimal amount,BigDecimal dayLimit);
	
}
