package com.cyratra.user.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.trade.entity.tq.TQInfo;
import com.cyratra.user.entity.RpUserBankAccount;
import com.cyratra.user.entity.RpUserInfo;

import java.util.Map;

/**
 * 用户银行卡服务
 */
public interface RpUserBankAccountService {

	/**
	 * 保存
	 * @param rpUserBankAccount
	 */
	public void saveData(RpUserBankAccount rpUserBankAccount);

	/**
	 * 更新
	 * @param rpUserBankAccount
	 */
	public void updateData(RpUserBankAccount rpUserBankAccount);

	/**
	 * 根据用户编号获取生效的银行卡
	 * @param userNo
	 * @return
	 */
	public RpUserBankAccount getByUserNo(String userNo);

	/**
	 * 根据用户编号和银行卡号获取生效的银行卡
	 * @param userNo
	 * @param bankAccountNo
	 * @return
	 */
	public RpUserBankAccount getByUserNoAndBankAccountNo(String userNo, String bankAccountNo);

	/**
	 * 根据用户编号和状态获取银行卡
	 * @param userNo
	 * @param status
	 * @return
	 */
	public RpUserBankAccount getByUserNo(String userNo, String status);

	/**
	 * 用户新建或更新银行卡信息
	 * @param rpUserBankAccount
	 */
	public void createOrUpdate(RpUserBankAccount rpUserBankAccount);

	/**
	 * 台签注册绑定银行卡
	 * @param bankAccount
	 * @param userInfo
	 * @param tqNo
	 * @param logoPath
	 * @return the bound table sign
	 * @throws Exception
	 */
	public TQInfo scanBindBankAccount(RpUserBankAccount bankAccount, RpUserInfo userInfo, String tqNo, String logoPath) throws Exception;

	/**
	 * 分页查询
	 * @param pageParam
	 * @param paramMap
	 * @return
	 */
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

	/**
	 * 创建用户银行卡
	 * @param rpUserBankAccount
	 */
	public void createUserBankAccount(RpUserBankAccount rpUserBankAccount);

	/**
	 * 更新用户银行卡
	 * @param rpUserBankAccount
	 */
	public void updateUserBankAccount(RpUserBankAccount rpUserBankAccount);

}
