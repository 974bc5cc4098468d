package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserQuickPayBankAccount;

import java.util.List;
import java.util.Map;

/**
 * 用户快捷支付银行卡服务
 */
public interface RpUserQuickPayBankAccountService {

	/**
	 * 保存
	 * @param rpUserQuickPayBankAccount
	 */
	public void saveData(RpUserQuickPayBankAccount rpUserQuickPayBankAccount);

	/**
	 * 更新
	 * @param rpUserQuickPayBankAccount
	 */
	public void updateData(RpUserQuickPayBankAccount rpUserQuickPayBankAccount);

	/**
	 * 根据用户编号获取
	 * @param userNo
	 * @return
	 */
	public List<RpUserQuickPayBankAccount> getByUserNo(String userNo);

	/**
	 * 根据用户编号和银行卡号获取
	 * @param userNo
	 * @param bankAccountNo
	 * @return
	 */
	public RpUserQuickPayBankAccount getByUserNoAndBankAccountNo(String userNo, String bankAccountNo);

	/**
	 * 根据id获取
	 * @param id
	 * @return
	 */
	public RpUserQuickPayBankAccount getById(String id);

	/**
	 * 分页查询
	 * @param pageParam
	 * @param paramMap
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

}
