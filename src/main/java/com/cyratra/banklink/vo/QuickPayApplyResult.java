/*
 * Holds the reply to a quick-payment apply request: the bank link's network status, the bank's
 * message and transaction number, the success time, the trade status and two settlement fields. It
 * is a mutable serializable bean with no logic. settStatus starts as NOT_COMPLETE_SETT and isSett
 * as false; every other field starts null.
 */
package com.cyratra.banklink.vo;

import com.cyratra.banklink.enums.BankLinkNetWorkStatusEnum;
import com.cyratra.trade.enums.TradeSettStatus;
import com.cyratra.trade.enums.TradeStatusEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * 快捷支付请求
 * 封装返回结果
 */
public class QuickPayApplyResult implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 5817898096764715558L;
    /**
     * @see com.cyratra.banklink.enums.BankLinkNetWorkStatusEnum
     * 
     */
    
    private BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum;
    /** 返回的结果 */
    private String bankReturnMsg;
    /** 卡交易流水号**/
    private String bankTrxNo;
    /**
     * bankSuccessTime
     */
    private Date bankSuccessTime;
    /** 支付结果 {@link TradeStatusEnum}*/
    private TradeStatusEnum tradeStatusEnum;
    /**
     * 结算是否成功
     */
    private boolean isSett;
    
    /**
     * 结算状态
     */
    private TradeSettStatus settStatus = TradeSettStatus.NOT_COMPLETE_SETT;
    
    /**
     * Network status and tradeStatusEnum are separate fields, and nothing here ties one to the
     * other, so each must be set and read on its own.
     */
    public BankLinkNetWorkStatusEnum getBankLinkNetWorkStatusEnum() {
        return bankLinkNetWorkStatusEnum;
    }
    public void setBankLinkNetWorkStatusEnum(
            BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum) {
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
    /**
     * Returns the stored Date object itself, not a copy.
     */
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
     * isSett is a primitive boolean, so unlike the enum fields it is never null and defaults to
     * false.
     */
    public boolean isSett() {
        return isSett;
    }
    public void setIsSett(boolean isSett) {
        this.isSett = isSett;
    }
    /**
     * Defaults to NOT_COMPLETE_SETT; the setter accepts null and overwrites that default.
     */
    public TradeSettStatus getSettStatus() {
        return settStatus;
    }
    public void setSettStatus(TradeSettStatus settStatus) {
        this.settStatus = settStatus;
    }
    
    
    
}
