/*
 * Implements the bank card info service as a Spring component that passes each call straight to
 * RpBankCardInfoDao. It adds no checks, no caching and no changes to arguments or results, so any
 * rule about matching, nulls or duplicates is whatever the DAO query does.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.bank.dao.RpBankCardInfoDao;
import com.cyratra.bank.entity.RpBankCardInfo;
import com.cyratra.bank.service.RpBankCardInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under the bean name rpBankCardInfoService so other beans can inject it by that name.
 */
@Component("rpBankCardInfoService")
public class RpBankCardInfoServiceImpl implements RpBankCardInfoService {

	@Autowired
	private RpBankCardInfoDao rpBankCardInfoDao;
	
	@Override
	public void insertBankCardInfo(RpBankCardInfo rpBankCardInfo) {
		rpBankCardInfoDao.insert(rpBankCardInfo);
	}
	
	@Override
	public void updateBankCardInfo(RpBankCardInfo rpBankCardInfo) {
		rpBankCardInfoDao.update(rpBankCardInfo);
	}

	@Override
	public List<RpBankCardInfo> getByBankAccountNoAndBankWay(String bankAccountNo, String bankWayCode) {
		return rpBankCardInfoDao.getByBankAccountNoAndBankWay(bankAccountNo, bankWayCode);
	}
	
	@Override
	public List<RpBankCardInfo> getByBankAccountNoAndBankChannelCode(String bankAccountNo, String bankChannelCode) {
		return rpBankCardInfoDao.getByBankAccountNoAndBankChannelCode(bankAccountNo, bankChannelCode);
	}

	@Override
	public List<RpBankCardInfo> getByMerchantNoAndBankChannelCode(String merchantNo, String bankChannelCode) {
		return rpBankCardInfoDao.getByMerchantNoAndBankChannelCode(merchantNo, bankChannelCode);
	}	

	/**
	 * The arguments keep the same order in the DAO call: account number, channel code, then
	 * merchant number.
	 */
	@Override
	public RpBankCardInfo getByBankAccountNoBankChannelCodeAndMerchantNo(String bankAccountNo, String bankChannelCode,
			String merchantNo) {
		return rpBankCardInfoDao.getByBankAccountNoBankChannelCodeAndMerchantNo(bankAccountNo,bankChannelCode, merchantNo);
	}

}
