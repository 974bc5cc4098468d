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
	 * @param bankChannelCode 通道编号
	 * @param payType 验证的业务(pay/proxy/all)
	 * @param bizType 验证的规则(time/amount/all)
	 * @param payAmount 支付金额
	 * @param proxyAmount 代付金额
	 * @return
	 */
	Map<String,String> validateChannelRule(String bankChannelCode,String payType,String bizType,BigDecimal payAmount,BigDecimal proxyAmount);
	
}
