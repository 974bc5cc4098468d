/*
 * Stand-in for the bank channels. The platform's real bank links (payment, payout, balance) are
 * outside services that are not part of this code; this bean, "bankCnpPayService", takes the
 * place of the CNP bank link. It keeps a balance per bank way in memory: queryBalance reports it, proxyPay pays out of
 * it, and deposit (called by a test or the example, the host's part) puts money on it. Every other
 * member throws UnsupportedOperationException.
 */
package com.cyratra.banklink.stub;

import com.cyratra.account.enums.SettRecordStatusEnum;
import com.cyratra.banklink.BankPayService;
import com.cyratra.banklink.vo.B2CPayPreParam;
import com.cyratra.banklink.vo.B2CPayPreResult;
import com.cyratra.banklink.vo.BalanceQueryResult;
import com.cyratra.banklink.vo.BankPayPreParam;
import com.cyratra.banklink.vo.BankPayPreResult;
import com.cyratra.banklink.vo.CheckFileDownParam;
import com.cyratra.banklink.vo.CheckFileDownResult;
import com.cyratra.banklink.vo.CnpGateWayPayPreParam;
import com.cyratra.banklink.vo.CnpGateWayPayPreResult;
import com.cyratra.banklink.vo.CnpPayPreParam;
import com.cyratra.banklink.vo.CnpPayPreResult;
import com.cyratra.banklink.vo.DeductPayParam;
import com.cyratra.banklink.vo.DeductPayQueryParam;
import com.cyratra.banklink.vo.DeductPayQueryResult;
import com.cyratra.banklink.vo.DeductPayResult;
import com.cyratra.banklink.vo.NotifyVerifyParam;
import com.cyratra.banklink.vo.NotifyVerifyResult;
import com.cyratra.banklink.vo.OrderQueryParam;
import com.cyratra.banklink.vo.OrderQueryResult;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayQueryParam;
import com.cyratra.banklink.vo.ProxyPayQueryResult;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.banklink.vo.QuickGateWayPayResult;
import com.cyratra.banklink.vo.QuickGatewayPayParam;
import com.cyratra.banklink.vo.QuickPayApplyParam;
import com.cyratra.banklink.vo.QuickPayApplyResult;
import com.cyratra.banklink.vo.QuickPayBindingCardParam;
import com.cyratra.banklink.vo.QuickPayBindingCardResult;
import com.cyratra.banklink.vo.QuickPayParam;
import com.cyratra.banklink.vo.QuickPayQueryParam;
import com.cyratra.banklink.vo.QuickPayQueryResult;
import com.cyratra.banklink.vo.QuickPayResult;
import com.cyratra.banklink.vo.UnionAppPayApplyParam;
import com.cyratra.banklink.vo.UnionAppPayApplyResult;
import com.cyratra.reconciliation.vo.ReconciliationEntityVo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * The bank channels stand-in: an in-memory balance per bank way.
 */
@Service("bankCnpPayService")
public class BankCnpPayServiceStub implements BankPayService {

	private static final String NOT_HERE = " is not offered by the bank channels stand-in";

	/** 通道余额, by bank way code */
	private final Map<String, BigDecimal> balances = new HashMap<String, BigDecimal>();

	/**
	 * Puts money on a bank way; the host's part, called by a test or the example.
	 */
	public synchronized void deposit(String bankWayCode, BigDecimal amount) {
		balances.put(bankWayCode, balanceOf(bankWayCode).add(amount));
	}

	/**
	 * The bank way's balance; zero for a way that never got money.
	 */
	@Override
	public synchronized BalanceQueryResult queryBalance(String bankWayCode) {
		BalanceQueryResult result = new BalanceQueryResult();
		result.setBalance(balanceOf(bankWayCode));
		return result;
	}

	/**
	 * Pays the amount out of the bank way's balance; more than the balance is refused and leaves
	 * the balance as it was.
	 */
	@Override
	public synchronized ProxyPayResult proxyPay(ProxyPayParam proxyPayParam) {
		String bankWayCode = proxyPayParam.getBankWayCode();
		BigDecimal balance = balanceOf(bankWayCode);
		ProxyPayResult result = new ProxyPayResult();
		result.setAmount(proxyPayParam.getAmount());
		if (proxyPayParam.getAmount().compareTo(balance) > 0) {
			result.setSettRecordStatus(SettRecordStatusEnum.REMIT_FAIL);
			result.setRemark("余额不足: " + bankWayCode + "可用余额" + balance);
			return result;
		}
		balances.put(bankWayCode, balance.subtract(proxyPayParam.getAmount()));
		result.setSettRecordStatus(SettRecordStatusEnum.REMIT_SUCCESS);
		result.setRemark("出款成功");
		return result;
	}

	private BigDecimal balanceOf(String bankWayCode) {
		BigDecimal balance = balances.get(bankWayCode);
		return balance == null ? BigDecimal.ZERO : balance;
	}

	private static UnsupportedOperationException notHere(String member) {
		return new UnsupportedOperationException(member + NOT_HERE);
	}

	@Override
	public CnpPayPreResult cnpPay(CnpPayPreParam bankPayPreParam) {
		throw notHere("cnpPay");
	}

	@Override
	public B2CPayPreResult b2cPay(B2CPayPreParam bankPayPreParam) {
		throw notHere("b2cPay");
	}

	@Override
	public BankPayPreResult bankPay(BankPayPreParam bankPayPreParam) {
		throw notHere("bankPay");
	}

	@Override
	public CnpGateWayPayPreResult cnpPayGateWay(CnpGateWayPayPreParam bankPayPreParam) {
		throw notHere("cnpPayGateWay");
	}

	@Override
	public OrderQueryResult orderQuery(OrderQueryParam orderQueryParam) {
		throw notHere("orderQuery");
	}

	@Override
	public NotifyVerifyResult payResultVerify(NotifyVerifyParam notifyVerifyParam) {
		throw notHere("payResultVerify");
	}

	@Override
	public NotifyVerifyResult syncPayResultVerify(NotifyVerifyParam notifyVerifyParam) {
		throw notHere("syncPayResultVerify");
	}

	@Override
	public ProxyPayQueryResult proxyPayQuery(ProxyPayQueryParam remitQueryParam) {
		throw notHere("proxyPayQuery");
	}

	@Override
	public CheckFileDownResult downCheckFile(CheckFileDownParam checkFileDownParam, List<ReconciliationEntityVo> entitys) {
		throw notHere("downCheckFile");
	}

	@Override
	public QuickPayApplyResult quickPayApply(QuickPayApplyParam quickPayApplyParam) {
		throw notHere("quickPayApply");
	}

	@Override
	public QuickPayResult quickPay(QuickPayParam quickPayParam) {
		throw notHere("quickPay");
	}

	@Override
	public DeductPayResult deductPay(DeductPayParam deductPayParam) {
		throw notHere("deductPay");
	}

	@Override
	public QuickPayQueryResult quickPayQuery(QuickPayQueryParam quickPayQueryParam) {
		throw notHere("quickPayQuery");
	}

	@Override
	public DeductPayQueryResult deductPayQuery(DeductPayQueryParam deductPayQueryParam) {
		throw notHere("deductPayQuery");
	}

	@Override
	public UnionAppPayApplyResult unionAppPayApplyPay(UnionAppPayApplyParam unionAppPayApplyParam) {
		throw notHere("unionAppPayApplyPay");
	}

	@Override
	public QuickPayBindingCardResult quickPayBinding(QuickPayBindingCardParam quickPayBindingCardParam) {
		throw notHere("quickPayBinding");
	}

	@Override
	public QuickGateWayPayResult quickGateWayPay(QuickGatewayPayParam quickGatewayPayParam) {
		throw notHere("quickGateWayPay");
	}

}
