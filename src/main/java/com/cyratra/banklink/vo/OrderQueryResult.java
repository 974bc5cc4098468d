/*
 * Carries the outcome of a payment order query as a mutable bean that a caller fills through
 * setters and reads back through getters, with no checks or derived values. Bank-side identifiers,
 * amount, raw bank status and success time sit beside the mapped trade status. Three settlement
 * fields start with defaults, so an instance nobody updates reads as not settled, private debit
 * account and settlement not complete.
 */
package com.cyratra.banklink.vo;

import com.cyratra.trade.enums.TradeSettStatus;
import com.cyratra.trade.enums.TradeStatusEnum;
import com.cyratra.user.enums.BankAccountTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付订单查询
 * 封装返回结果
 */
public class OrderQueryResult implements Serializable {
	    /**
		 * bankChannelCode.
		 */
		private String bankChannelCode;
		/**
		 * bankOrderNo.
		 */
		private String bankOrderNo;
		/**
		 * payAmount.
		 */
		private BigDecimal payAmount;
        /**
         * @see com.cyratra.trade.enums.TradeStatusEnum
         */
        private TradeStatusEnum tradeStatusEnum;
        /**
         * bankStatus.
         */
		private String bankStatus;
		/**
		 * bankSuccessTime
		 */
		private Date bankSuccessTime;
        /**
         * 卡交易流水号
         */
	    private String bankTrxNo;
        /**
         * 商户错误描述信息
         */
        private String remark;

        /**
         * Lists all eleven fields. The settlement fields declared further down can be used here
         * because a field's scope covers the whole class.
         */
        @Override
        public String toString() {
            // String concatenation prints null fields as the text null, so a half-filled result
            // still renders, e.g. bankSuccessTime=null before the bank reports success.
            return "OrderQueryResult [bankChannelCode=" + bankChannelCode
                    + ", bankOrderNo=" + bankOrderNo + ", payAmount="
                    + payAmount + ", tradeStatusEnum=" + tradeStatusEnum
                    + ", bankStatus=" + bankStatus + ", bankSuccessTime="
                    + bankSuccessTime + ", bankTrxNo=" + bankTrxNo
                    + ", remark=" + remark + ", isSett=" + isSett
                    + ", bankAccountTypeEnum=" + bankAccountTypeEnum
                    + ", settStatus=" + settStatus + "]";
        }

        /**
         * Nothing in this class sets remark, so it stays null until a caller does.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * 是否结算
         */
	    private boolean isSett = false;
	    /**
	     * 账户类型
	     */
	    private BankAccountTypeEnum bankAccountTypeEnum = BankAccountTypeEnum.PRIVATE_DEBIT_ACCOUNT;
	    /**
	     * 结算状态
	     */
	    private TradeSettStatus settStatus = TradeSettStatus.NOT_COMPLETE_SETT;
	    
		public String getBankChannelCode() {
				return bankChannelCode;
		}
		public void setBankChannelCode(String bankChannelCode) {
				this.bankChannelCode = bankChannelCode;
		}
		public String getBankOrderNo() {
				return bankOrderNo;
		}
		public void setBankOrderNo(String bankOrderNo) {
				this.bankOrderNo = bankOrderNo;
		}
		/**
		 * The amount is kept exactly as set; no scale or rounding is applied here.
		 */
		public BigDecimal getPayAmount() {
				return payAmount;
		}
		public void setPayAmount(BigDecimal payAmount) {
				this.payAmount = payAmount;
		}
        /**
         * There is no default here, so this stays null until set.
         */
        public TradeStatusEnum getTradeStatusEnum() {
            return tradeStatusEnum;
        }
        public void setTradeStatusEnum(TradeStatusEnum tradeStatusEnum) {
            this.tradeStatusEnum = tradeStatusEnum;
        }
        /**
         * Raw bank status text, kept beside tradeStatusEnum; nothing here keeps the two in step.
         */
        public String getBankStatus() {
				return bankStatus;
		}
		public void setBankStatus(String bankStatus) {
				this.bankStatus = bankStatus;
		}
		/**
		 * Returns the stored Date object itself, so a caller who mutates it also changes this
		 * result.
		 */
		public Date getBankSuccessTime() {
				return bankSuccessTime;
		}
		public void setBankSuccessTime(Date bankSuccessTime) {
				this.bankSuccessTime = bankSuccessTime;
		}
		public String getBankTrxNo() {
				return bankTrxNo;
		}
		public void setBankTrxNo(String bankTrxNo) {
				this.bankTrxNo = bankTrxNo;
		}
        /**
         * Starts false from its initializer, so a result built without calling setIsSett reports
         * not settled.
         */
        public boolean isSett() {
            return isSett;
        }
        public void setIsSett(boolean isSett) {
            this.isSett = isSett;
        }
        /**
         * Defaults to PRIVATE_DEBIT_ACCOUNT; passing null to the setter replaces that default, and
         * the getter then returns null.
         */
        public BankAccountTypeEnum getBankAccountTypeEnum() {
            return bankAccountTypeEnum;
        }
        public void setBankAccountTypeEnum(BankAccountTypeEnum bankAccountTypeEnum) {
            this.bankAccountTypeEnum = bankAccountTypeEnum;
        }
        /**
         * Defaults to NOT_COMPLETE_SETT until setSettStatus overwrites it, with null included.
         */
        public TradeSettStatus getSettStatus() {
            return settStatus;
        }
        public void setSettStatus(TradeSettStatus settStatus) {
            this.settStatus = settStatus;
        }
		
}
