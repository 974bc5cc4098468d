package com.cyratra.banklink;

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
import com.cyratra.common.core.exception.BizException;
import com.cyratra.reconciliation.vo.ReconciliationEntityVo;

import java.util.List;

/**
 * @Description: 支付产品接口
 */
public interface BankPayService {

	/**
	 * 网银
	 * @param bankPayPreParam
	 * @return
	 */
	CnpPayPreResult cnpPay(CnpPayPreParam bankPayPreParam);

	/**
	 * 企业网银
	 * @param bankPayPreParam
	 * @return
	 */
	B2CPayPreResult b2cPay(B2CPayPreParam bankPayPreParam);
	
	/**
	 * 发起支付
	 * 
	 * @param bankPayPreParam
	 * @return
	 */
	BankPayPreResult bankPay(BankPayPreParam bankPayPreParam);
	
	/**
	 * 发起支付
	 * 
	 * @param bankPayPreParam
	 * @return
	 */
	CnpGateWayPayPreResult cnpPayGateWay(CnpGateWayPayPreParam bankPayPreParam);
	
	/**
	 * 订单查询
	 * 
	 * @param orderQueryParam
	 * @return
	 */
	OrderQueryResult orderQuery(OrderQueryParam orderQueryParam);
	
	/**
	 * 支付异步验签
	 * 
	 * @param notifyVerifyParam
	 * @return
	 */
	NotifyVerifyResult payResultVerify(NotifyVerifyParam notifyVerifyParam);
	
	/**
	 * 支付同步验签
	 * 
	 * @param notifyVerifyParam
	 * @return
	 */
	NotifyVerifyResult syncPayResultVerify(NotifyVerifyParam notifyVerifyParam);
	
	/**
	 * 代付
	 * 
	 * @param proxyPayParam
	 * @return
	 */
	ProxyPayResult proxyPay(ProxyPayParam proxyPayParam);
	
	/**
	 * 代付结果查询
	 * 
	 * @param remitQueryParam
	 * @return
	 */
	ProxyPayQueryResult proxyPayQuery(ProxyPayQueryParam remitQueryParam);


	/**
	 *下载对账文件
	 * @param checkFileDownParam
	 * @param entitys
	 * @return
	 */
	CheckFileDownResult downCheckFile(CheckFileDownParam checkFileDownParam, List<ReconciliationEntityVo> entitys);

	/**
	 *快捷支付 申请接口
	 * @param quickPayApplyParam
	 * @return
	 */
	QuickPayApplyResult quickPayApply(QuickPayApplyParam quickPayApplyParam);

	/**
	 * 快捷支付
	 * @param quickPayParam
	 * @return
	 */
	QuickPayResult quickPay(QuickPayParam quickPayParam);

	/**
	 * 代扣
	 * @param deductPayParam
	 * @return
	 * @throws BizException
	 */
	DeductPayResult deductPay(DeductPayParam deductPayParam) throws BizException;

	/**
	 * Queries the state of a quick-pay order.
	 */
	QuickPayQueryResult quickPayQuery(QuickPayQueryParam quickPayQueryParam);

	/**
	 * Queries the state of a deduction started through deductPay.
	 */
	DeductPayQueryResult deductPayQuery(DeductPayQueryParam deductPayQueryParam);

	/**
	 * Starts a UnionPay app payment; the result carries what the app needs to continue.
	 */
	UnionAppPayApplyResult unionAppPayApplyPay(UnionAppPayApplyParam unionAppPayApplyParam);

	/**
	 * Binds a card for quick pay, separate from the quickPayApply and quickPay steps.
	 */
	QuickPayBindingCardResult quickPayBinding(QuickPayBindingCardParam quickPayBindingCardParam);

	/**
	 * 快捷网关支付
	 * @param quickGatewayPayParam
	 * @return
	 */
	QuickGateWayPayResult quickGateWayPay(QuickGatewayPayParam quickGatewayPayParam);

	/**
	 * Balance is looked up per bank way by code, unlike BalanceFacade.queryBalance, which takes no
	 * argument.
	 */
	BalanceQueryResult queryBalance(String bankWayCode);
}
