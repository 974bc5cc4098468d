/*
 * Declares the trade payment operations: creating and updating payment orders and records,
 * generating trade, bank and merchant order numbers, completing a trade and building its notify
 * and return-page data, settlement and reconciliation flags, and payouts to bank accounts. The
 * quick pay, gateway, card binding, deduct and union app methods take banklink request types plus
 * the merchant's RpUserPayConfig and return either a banklink result type or a loose Map. Payout
 * methods come in T1, offline, manual and plain forms that share one long list of bank account
 * fields, and most of them return a ProxyPayResult.
 */
package com.cyratra.trade.service;

import com.cyratra.account.entity.RpSettRecord;
import com.cyratra.account.enums.SettRecordStatusEnum;
import com.cyratra.banklink.vo.BalanceQueryResult;
import com.cyratra.banklink.vo.DeductPayQueryParam;
import com.cyratra.banklink.vo.DeductPayQueryResult;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayQueryParam;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.banklink.vo.QuickGateWayPayResult;
import com.cyratra.banklink.vo.QuickPayBindingCardResult;
import com.cyratra.banklink.vo.QuickPayQueryParam;
import com.cyratra.banklink.vo.QuickPayQueryResult;
import com.cyratra.banklink.vo.facade.BankAccountMesVo;
import com.cyratra.banklink.vo.facade.DeDuctPayVo;
import com.cyratra.banklink.vo.facade.QuickGateWayBindingVo;
import com.cyratra.banklink.vo.facade.QuickGateWayPayVo;
import com.cyratra.banklink.vo.facade.QuickPayApplyVo;
import com.cyratra.banklink.vo.facade.QuickPayVo;
import com.cyratra.banklink.vo.facade.UnionAppPayVo;
import com.cyratra.trade.entity.RpTradePaymentOrder;
import com.cyratra.trade.entity.RpTradePaymentRecord;
import com.cyratra.trade.enums.TradeStatusEnum;
import com.cyratra.user.entity.RpPayWay;
import com.cyratra.user.entity.RpUserPayConfig;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 交易支付管理
 * 
 *
 */
public interface RpTradePaymentManagerService {

	/**
	 * Takes the whole RpTradePaymentOrder entity; the matching update method below has the same
	 * shape, so callers build or load the entity first and then pass it in.
	 */
	void createTradePaymentOrder(RpTradePaymentOrder order);
	
	/**
	 * Returns nothing, so a caller gets no row count or flag telling it whether an order was
	 * changed.
	 */
	void updateTradePaymentOrder(RpTradePaymentOrder order);
	
	/**
	 * Records go through their own pair of methods, separate from orders, so saving an order does
	 * not save a payment record through this contract.
	 */
	void createTradePaymentRecord(RpTradePaymentRecord record);
	
	/**
	 * Like the order update, it takes the full record and returns nothing.
	 */
	void updateTradePaymentRecord(RpTradePaymentRecord record);
	
	/**
	 * 生成交易流水号
	 * @return
	 */
	String buildTrxNo();
	
	/**
	 * 生成银行订单号
	 * @return
	 */
	String buildBankOrderNo();
	
	/**
	 * 生成商户订单号唯一标识
	 * @return
	 */
	String buildMerchantOrderNo();
	
	
	/**
	 * 完成交易
	 * @param trxNo
	 * @param bankOrderNo
	 * @param bankTrxNo
	 * @param amount
	 * @param payTime
	 */
	void completePayTrade(String trxNo, String bankOrderNo, String bankTrxNo, BigDecimal amount, Date payTime, TradeStatusEnum status, String payWayCode, Boolean isUpgrade, String merchantNo, String fundChannel);
	
	/**
	 * 获取支付完成通知信息
	 * @param trxNo
	 * @param bankOrderNo
	 * @param bankTrxNo
	 * @param amount
	 * @return
	 */
	String getReturnNotify(String trxNo, String bankOrderNo, String bankTrxNo, BigDecimal amount, Date payTime, TradeStatusEnum status, String payWayCode, Boolean isUpgrade, String merchantNo);

	/**
	 * 支付完成跳转页路径返回
	 * @param orderNo
	 * @return
	 */
	String completePayPageReturn(String orderNo);

	/**
	 * 更新结算状态
	 * @param trxNos
	 */
	void updateCompleteSettByTrxNo(List<String> trxNos);
	
	/**
	 * 创建代付T1记录
	 * @param trxNo
	 * @param bankAccountNo
	 */
	ProxyPayResult proxyPayForT1(String trxNo, String bankAccountNo, String personName, BigDecimal amount, String payWayCode);

	/**
	 * Overload of proxyPayForT1: it takes a gathered BigDecimal amount first and an account period
	 * string in place of a trade number, while the other form puts trxNo first and the amount
	 * fourth. Java picks the overload from the argument types in those positions, so callers must
	 * pass them with the right static types.
	 */
	ProxyPayResult proxyPayForT1(BigDecimal gatherAmont, String bankAccountNo, String personName, String account_period, String payWayCode);

	/**
	 * 更新代付记录
	 * @param bankAccountNo
	 * @param merchantOrderNo
	 * @param status
	 * @param message
	 */
	void setProxyPayResult(String bankAccountNo, String merchantOrderNo, SettRecordStatusEnum status, String message);
	
	/**
	 * 检查商户的支付配置
	 * @param merchantNo
	 * @param payWayCode
	 * @param payProductCode
	 * @return
     */
	RpPayWay checkMerchantPayConfig(RpUserPayConfig userPayConfig, String merchantNo, String payWayCode, String payProductCode);

	/**
	 * 查询交易
	 * @param trxNo
	 * @return
     */
	RpTradePaymentRecord query(String trxNo);

	/**
	 * 是否工作日
	 * @param date
	 * @return
	 */
	boolean isWorkDay(Date date);

	/**
	 * 代付接口
	 */
	ProxyPayQueryParam proxyPay(ProxyPayParam param);

	/**
	 * 支付申请接口
	 */
	Map<String, Object> quickApplyPay(QuickPayApplyVo quickPayVo, BankAccountMesVo bankAccountMesVo, RpUserPayConfig rpUserPayConfig);

	/**
	 * 确认支付接口
	 */
	Map<String, Object> quickPay(QuickPayVo payVo, RpUserPayConfig payConfig);

	/**
	 * 快捷网关支付
	 */
	QuickGateWayPayResult quickGatewayPay(QuickGateWayPayVo payVo, RpUserPayConfig payConfig);

	/**
	 * 快捷绑卡方法
	 */
	QuickPayBindingCardResult quickPayBinding(QuickGateWayBindingVo bindingVo, RpUserPayConfig payConfig);

	/**
	 * 代扣接口
	 */
	Map<String, Object> deductPay(DeDuctPayVo deductVo, BankAccountMesVo bankAccountVo, RpUserPayConfig payConfig);

	/**
	 * 快捷支付查询接口
	 */
	QuickPayQueryResult quickPayResultQuery(QuickPayQueryParam payQueryVo);

	/**
	 * 代扣支付查询接口
	 */
	DeductPayQueryResult deductPayResultQuery(DeductPayQueryParam deductQueryParam);

	/**
	 * 获取结算商户号
	 */
	String getSettMerchantNo(RpUserPayConfig payConfig, String merchantNo);

	/**
	 * Takes a batch of trade numbers, the same shape as updateCompleteSettByTrxNo, so one call can
	 * flag many trades at once.
	 */
	void updateReconByTrxNo(List<String> trxNos);
	
	/**
	 * 添加代付队列
	 * @param trxNo
	 */
	boolean processingTradeRecord(String trxNo);
	
	/**
	 * 银联APP支付
	 */
	Map<String,Object> unionAppPay(UnionAppPayVo payVo,RpUserPayConfig payConfig);

	/**
	 * Returns only a boolean, so a caller learns whether the account's total with this BigDecimal
	 * amount goes over the quota, but not the limit itself or by how much.
	 */
	boolean isTotalSumExceedingTheQuota(String accountNo, BigDecimal amount);

	/**
	 * 出款异常 根据结算订单号修改新的结算订单号
	 * @param oldSettRequestNo
	 * @param newSettRequestNo
	 */
	void updateSettRequestNoBySettRequestNo(String oldSettRequestNo, String newSettRequestNo);

	/**
	 * 查询余额
	 * @param bankWayCode 通道类型编号
	 */
	BalanceQueryResult queryBalance(String bankWayCode);

	/**
	 * Has the same parameters as the trxNo form of proxyPayForT1 but returns void, so its outcome
	 * cannot be read from this call.
	 */
	void preProxyPayForT1(String trxNo, String bankAccountNo, String personName, BigDecimal amount, String payWayCode);

	/**
	 * Unlike the other payout methods, which are keyed by a trade number or by bank fields, this
	 * one takes an existing RpSettRecord as its whole input.
	 */
	void t0ProxyPayToT1(RpSettRecord result);

	/**
	 * 线下交易提交代付
	 */
	ProxyPayResult offLineProxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount, String bankName, String mobile,
											  String bankNo, String certName, String certNo, String area, String remark, String businessType,
											  String notifyUrl, String merchantId, String accountType, String purpose, String isCert, String itemId, 
											  String extra, String payWay, String payWayCode1, String reserved);
	
	
	/**
	 * 人工出款
	 */
	ProxyPayResult manulProxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount, String bankName, String mobile,
											  String bankNo, String certName, String certNo, String area, String remark, String businessType,
											  String notifyUrl, String merchantId, String accountType, String purpose, String isCert, String itemId, 
											  String extra, String payWay, String payWayCode1, String reserved);

	/**
	 * 代付接口
	 * @return
	 */
	ProxyPayResult proxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount, String bankName, String mobile,
										  String bankNo, String certName, String certNo, String area, String remark, String businessType,
										  String notifyUrl, String merchantId, String accountType, String purpose, String isCert, String itemId, String extra,
										  String payWay);

	/**
	 * 代理商收益发放
	 * @param proxyPayId
	 * @param merchantNo
	 */
	void proxyPayAgentProfitPo(String proxyPayId, String merchantNo);
}
