package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpBankWay;
import com.cyratra.banklink.vo.BalanceQueryResult;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

/**
 * 
 * 通道类型表 服务层.
 */
public interface RpBankWayService {

	/**
	 * 保存实体
	 * 
	 * @param rpBankWay
	 */
	void saveData(RpBankWay rpBankWay);

	/**
	 * 修改实体
	 * 
	 * @param rpBankWay
	 */
	void updateData(RpBankWay rpBankWay);

	/**
	 * 查询实体
	 * 
	 * @param id
	 *            id
	 * @return RpBankWay
	 */
	RpBankWay getDataById(String id);

	/**
	 * 查询实体
	 * 
	 * @param bankWayCode
	 *            通道类型编号
	 * @return RpBankWay
	 */
	RpBankWay getDataByBankWayCode(String bankWayCode);

	/**
	 * 查询实体
	 * 
	 * @param bankWayCode
	 * @return
	 */
	RpBankWay getDataByBankWayCodeFromData(String bankWayCode);

	/**
	 * 查询列表
	 * 
	 * @param pageParam
	 * @param rpBankWay
	 * @return
	 */
	PageBean listPage(PageParam pageParam, RpBankWay rpBankWay);

	/**
	 * 页面选择使用
	 * 
	 * @return
	 */
	List toList();
	
	
	/**
	 * 远程调用查询余额
	 * @param bankWayCode 通道类型编号
	 */
	BalanceQueryResult queryBalance(String bankWayCode);
	
	/**
	 * 远程调用代付
	 * @param proxyPayParam 代付参数
	 * @param password 支付密码
	 */
	ProxyPayResult remitBalance(ProxyPayParam proxyPayParam,String password);

}
