/*
 * Declares how bank card records are stored and looked up by account number together with a way
 * code or a channel code, or by merchant number and channel code. Those lookups return lists,
 * while the three-key lookup returns a single record.
 */
package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpBankCardInfo;

import java.util.List;

/**
 * 
 * 银行卡信息表 服务层.
 */
public interface RpBankCardInfoService {

	public void insertBankCardInfo(RpBankCardInfo rpBankCardInfo);
	public void updateBankCardInfo(RpBankCardInfo rpBankCardInfo);
	public List<RpBankCardInfo> getByBankAccountNoAndBankWay(String bankAccountNo,String bankWayCode);
	public List<RpBankCardInfo> getByBankAccountNoAndBankChannelCode(String bankAccountNo,String bankChannelCode);
	/*** 通过商户编号和通道编号获取实名信息*/
	public List<RpBankCardInfo> getByMerchantNoAndBankChannelCode(String merchantNo,String bankChannelCode);
	public RpBankCardInfo getByBankAccountNoBankChannelCodeAndMerchantNo(String bankAccountNo,String bankChannelCode,String merchantNo);
}
