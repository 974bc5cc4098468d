/*
 * Implements the payment manager service as a Spring bean that answers only two calls itself.
 * updateTradePaymentOrder writes an order through the order DAO, and queryBalance passes the bank
 * way code to the injected bank pay service and returns its result unchanged. Every other method
 * ignores its arguments and throws an UnsupportedOperationException made by notHere, whose message
 * is the member name followed by NOT_HERE. The class keeps no state beyond its two injected
 * collaborators. Callers must expect the exception on any other member.
 */
package com.cyratra.trade.service.impl;

import com.cyratra.account.entity.RpSettRecord;
import com.cyratra.account.enums.SettRecordStatusEnum;
import com.cyratra.banklink.BankPayService;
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
import com.cyratra.trade.dao.RpTradePaymentOrderDao;
import com.cyratra.trade.entity.RpTradePaymentOrder;
import com.cyratra.trade.entity.RpTradePaymentRecord;
import com.cyratra.trade.enums.TradeStatusEnum;
import com.cyratra.trade.service.RpTradePaymentManagerService;
import com.cyratra.user.entity.RpPayWay;
import com.cyratra.user.entity.RpUserPayConfig;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易支付管理: only the order update and the balance query live in this code; the other members
 * belong to the trade engine, which is not part of it, and throw UnsupportedOperationException.
 */
@Service("rpTradePaymentManagerService")
public class RpTradePaymentManagerServiceImpl implements RpTradePaymentManagerService {

	/**
	 * Suffix appended after the member name, so notHere("buildTrxNo") yields a message that starts
	 * with buildTrxNo followed by this text.
	 */
	private static final String NOT_HERE = " belongs to the trade engine, which is not part of this code";

	/**
	 * Order DAO injected by type; updateTradePaymentOrder is its only user here.
	 */
	@Autowired
	private RpTradePaymentOrderDao rpTradePaymentOrderDao;

	/**
	 * Bank pay service injected by type; queryBalance is its only user. The field name matters
	 * only if Spring must choose among several BankPayService beans.
	 */
	@Autowired
	private BankPayService bankCnpPayService;

	@Override
	public void updateTradePaymentOrder(RpTradePaymentOrder order) {
		// Passes the order straight to the DAO's update with no checks here, so what happens on a
		// null order is decided by the DAO.
		rpTradePaymentOrderDao.update(order);
	}

	/**
	 * 查询余额: asks the bank channel for the balance of the bank way.
	 */
	@Override
	public BalanceQueryResult queryBalance(String bankWayCode) {
		// No caching or mapping: every call reaches the bank service, and its result or exception
		// goes back to the caller as is.
		return bankCnpPayService.queryBalance(bankWayCode);
	}

	/**
	 * Builds the exception rather than throwing it, so each caller writes throw notHere(...) and
	 * the compiler sees the method end there, even where a value must be returned.
	 */
	private static UnsupportedOperationException notHere(String member) {
		return new UnsupportedOperationException(member + NOT_HERE);
	}

	@Override
	public void createTradePaymentOrder(RpTradePaymentOrder order) {
		// Order creation is not done by this bean; the call throws without touching the DAO.
		throw notHere("createTradePaymentOrder");
	}

	@Override
	public void createTradePaymentRecord(RpTradePaymentRecord record) {
		// Throws before the record is read, so a null record gets the same exception as a filled
		// one.
		throw notHere("createTradePaymentRecord");
	}

	@Override
	public void updateTradePaymentRecord(RpTradePaymentRecord record) {
		throw notHere("updateTradePaymentRecord");
	}

	@Override
	public String buildTrxNo() {
		// Throws instead of returning null, so a caller never receives an empty trade number to
		// store.
		throw notHere("buildTrxNo");
	}

	@Override
	public String buildBankOrderNo() {
		throw notHere("buildBankOrderNo");
	}

	@Override
	public String buildMerchantOrderNo() {
		throw notHere("buildMerchantOrderNo");
	}

	@Override
	public void completePayTrade(String trxNo, String bankOrderNo, String bankTrxNo, BigDecimal amount, Date payTime,
			TradeStatusEnum status, String payWayCode, Boolean isUpgrade, String merchantNo, String fundChannel) {
		// None of the ten arguments is read; the call fails with the same exception whatever the
		// status.
		throw notHere("completePayTrade");
	}

	@Override
	public String getReturnNotify(String trxNo, String bankOrderNo, String bankTrxNo, BigDecimal amount, Date payTime,
			TradeStatusEnum status, String payWayCode, Boolean isUpgrade, String merchantNo) {
		throw notHere("getReturnNotify");
	}

	@Override
	public String completePayPageReturn(String orderNo) {
		throw notHere("completePayPageReturn");
	}

	@Override
	public void updateCompleteSettByTrxNo(List<String> trxNos) {
		throw notHere("updateCompleteSettByTrxNo");
	}

	@Override
	public ProxyPayResult proxyPayForT1(String trxNo, String bankAccountNo, String personName, BigDecimal amount,
			String payWayCode) {
		throw notHere("proxyPayForT1");
	}

	@Override
	public ProxyPayResult proxyPayForT1(BigDecimal gatherAmont, String bankAccountNo, String personName,
			String account_period, String payWayCode) {
		// Both proxyPayForT1 overloads put the same member name in the message, so the message
		// alone does not tell them apart; the stack trace does.
		throw notHere("proxyPayForT1");
	}

	@Override
	public void setProxyPayResult(String bankAccountNo, String merchantOrderNo, SettRecordStatusEnum status,
			String message) {
		throw notHere("setProxyPayResult");
	}

	@Override
	public RpPayWay checkMerchantPayConfig(RpUserPayConfig userPayConfig, String merchantNo, String payWayCode,
			String payProductCode) {
		throw notHere("checkMerchantPayConfig");
	}

	@Override
	public RpTradePaymentRecord query(String trxNo) {
		// Looking up a record by trade number through this bean throws on every call.
		throw notHere("query");
	}

	@Override
	public boolean isWorkDay(Date date) {
		// Gives no answer, not even false; it throws for every date, null included.
		throw notHere("isWorkDay");
	}

	@Override
	public ProxyPayQueryParam proxyPay(ProxyPayParam param) {
		throw notHere("proxyPay");
	}

	@Override
	public Map<String, Object> quickApplyPay(QuickPayApplyVo quickPayVo, BankAccountMesVo bankAccountMesVo,
			RpUserPayConfig rpUserPayConfig) {
		throw notHere("quickApplyPay");
	}

	@Override
	public Map<String, Object> quickPay(QuickPayVo payVo, RpUserPayConfig payConfig) {
		throw notHere("quickPay");
	}

	@Override
	public QuickGateWayPayResult quickGatewayPay(QuickGateWayPayVo payVo, RpUserPayConfig payConfig) {
		throw notHere("quickGatewayPay");
	}

	@Override
	public QuickPayBindingCardResult quickPayBinding(QuickGateWayBindingVo bindingVo, RpUserPayConfig payConfig) {
		throw notHere("quickPayBinding");
	}

	@Override
	public Map<String, Object> deductPay(DeDuctPayVo deductVo, BankAccountMesVo bankAccountVo,
			RpUserPayConfig payConfig) {
		throw notHere("deductPay");
	}

	@Override
	public QuickPayQueryResult quickPayResultQuery(QuickPayQueryParam payQueryVo) {
		throw notHere("quickPayResultQuery");
	}

	@Override
	public DeductPayQueryResult deductPayResultQuery(DeductPayQueryParam deductQueryParam) {
		throw notHere("deductPayResultQuery");
	}

	@Override
	public String getSettMerchantNo(RpUserPayConfig payConfig, String merchantNo) {
		throw notHere("getSettMerchantNo");
	}

	@Override
	public void updateReconByTrxNo(List<String> trxNos) {
		throw notHere("updateReconByTrxNo");
	}

	@Override
	public boolean processingTradeRecord(String trxNo) {
		throw notHere("processingTradeRecord");
	}

	@Override
	public Map<String, Object> unionAppPay(UnionAppPayVo payVo, RpUserPayConfig payConfig) {
		throw notHere("unionAppPay");
	}

	@Override
	public boolean isTotalSumExceedingTheQuota(String accountNo, BigDecimal amount) {
		// Throws rather than returning false, so a caller cannot mistake the lack of an answer for
		// an amount within quota.
		throw notHere("isTotalSumExceedingTheQuota");
	}

	@Override
	public void updateSettRequestNoBySettRequestNo(String oldSettRequestNo, String newSettRequestNo) {
		throw notHere("updateSettRequestNoBySettRequestNo");
	}

	@Override
	public void preProxyPayForT1(String trxNo, String bankAccountNo, String personName, BigDecimal amount,
			String payWayCode) {
		throw notHere("preProxyPayForT1");
	}

	@Override
	public void t0ProxyPayToT1(RpSettRecord result) {
		throw notHere("t0ProxyPayToT1");
	}

	@Override
	public ProxyPayResult offLineProxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount,
			String bankName, String mobile, String bankNo, String certName, String certNo, String area, String remark,
			String businessType, String notifyUrl, String merchantId, String accountType, String purpose,
			String isCert, String itemId, String extra, String payWay, String payWayCode1, String reserved) {
		// None of the twenty-one arguments is read or validated; the exception is thrown first.
		throw notHere("offLineProxyPayForBankAccount");
	}

	@Override
	public ProxyPayResult manulProxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount,
			String bankName, String mobile, String bankNo, String certName, String certNo, String area, String remark,
			String businessType, String notifyUrl, String merchantId, String accountType, String purpose,
			String isCert, String itemId, String extra, String payWay, String payWayCode1, String reserved) {
		throw notHere("manulProxyPayForBankAccount");
	}

	@Override
	public ProxyPayResult proxyPayForBankAccount(String orderNo, String payWayCode, BigDecimal amount,
			String bankName, String mobile, String bankNo, String certName, String certNo, String area, String remark,
			String businessType, String notifyUrl, String merchantId, String accountType, String purpose,
			String isCert, String itemId, String extra, String payWay) {
		// Same arguments as the offline and manual variants, less payWayCode1 and reserved, and it
		// throws the same way.
		throw notHere("proxyPayForBankAccount");
	}

	@Override
	public void proxyPayAgentProfitPo(String proxyPayId, String merchantNo) {
		// Like every unsupported member, it leaves the DAO and the bank service untouched.
		throw notHere("proxyPayAgentProfitPo");
	}

}
