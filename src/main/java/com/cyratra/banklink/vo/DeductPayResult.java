/*
 * Holds the outcome of a deduction payment: network status, bank reply, bank serial number, bank
 * success time, trade status and two settlement values. Only settStatus has a starting value,
 * NOT_COMPLETE_SETT. isSett starts false as a primitive, and the object fields start null.
 * Accessors set and return values without checks, so this class does not keep the settlement flag
 * and status in step.
 */
package com.cyratra.banklink.vo;

import com.cyratra.banklink.enums.BankLinkNetWorkStatusEnum;
import com.cyratra.trade.enums.TradeSettStatus;
import com.cyratra.trade.enums.TradeStatusEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * 扣款支付 结果
 */
public class DeductPayResult implements Serializable {

	private static final long serialVersionUID = 5817898096764715558L;

	/**
	 * 网络请求状态
	 */
	private BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum;


	/**
	 * 银企方响应信息 ,
	 */
	private String bankReturnMsg;

	/**
	 * 银行流水号 ,
	 */
	private String bankTrxNo;
	
	/**
	 * 银行成功时间,
	 */
	private Date bankSuccessTime;
	
	/**
	 *交易状态
	 */
	private TradeStatusEnum tradeStatusEnum;
	
	/**
	 *是否结算
	 */
	private boolean isSett;

	/**
	 *结算状态
	 */
	private TradeSettStatus settStatus = TradeSettStatus.NOT_COMPLETE_SETT;//未完成结算
	
	public BankLinkNetWorkStatusEnum getBankLinkNetWorkStatusEnum() {
		return bankLinkNetWorkStatusEnum;
	}

	public void setBankLinkNetWorkStatusEnum(BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum) {
		this.bankLinkNetWorkStatusEnum = bankLinkNetWorkStatusEnum;
	}


	public String getBankReturnMsg() {
		return bankReturnMsg;
	}

	public void setBankReturnMsg(String bankReturnMsg) {
		this.bankReturnMsg = bankReturnMsg;
	}

	public String getBankTrxNo() {
		return bankTrxNo;
	}

	public void setBankTrxNo(String bankTrxNo) {
		this.bankTrxNo = bankTrxNo;
	}

	public Date getBankSuccessTime() {
		return bankSuccessTime;
	}

	public void setBankSuccessTime(Date bankSuccessTime) {
		this.bankSuccessTime = bankSuccessTime;
	}

	public TradeStatusEnum getTradeStatusEnum() {
		return tradeStatusEnum;
	}

	public void setTradeStatusEnum(TradeStatusEnum tradeStatusEnum) {
		this.tradeStatusEnum = tradeStatusEnum;
	}

	/**
	 * A primitive boolean, so it never returns null and reads false until setIsSett is called.
	 */
	public boolean isSett() {
		return isSett;
	}

	public void setIsSett(boolean isSett) {
		this.isSett = isSett;
	}

	public TradeSettStatus getSettStatus() {
		return settStatus;
	}

	/**
	 * Overwrites the NOT_COMPLETE_SETT default; passing null leaves no status at all.
	 */
	public void setSettStatus(TradeSettStatus settStatus) {
		this.settStatus = settStatus;
	}
}
