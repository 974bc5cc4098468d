/*
 * Holds the inputs for querying an online-banking payment order: channel code, order number, order
 * date, description, and sub-merchant number and key. Values only pass through plain getters and
 * setters with no checks, so any field stays null until a caller sets it.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 网银支付
 * 查单
 * 请求参数
*/
public class B2CPayQueryParam implements Serializable {
	/**
	 * Serialization compares this value, so changing it stops instances serialized earlier from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
     * 支付渠道 ,
     */
    private String bankChannelCode;
    
    /**
     * 商户网站订单号 ,
     */
    private String bankOrderNo;
    
    /**
     * 银企方订单备注 ,
     */
    private String bankDesc;
    
    /**
     * 子商户号 ,
     */
    private String subMerchantNo;
    
    /**
     * 子商户密钥 ,
     */
    private String subMerchantPayKey;
    
    /**
     * 商户订单日期 ,
     */
    private Date orderDate;

   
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

    public String getBankDesc() {
        return bankDesc;
    }

    public void setBankDesc(String bankDesc) {
        this.bankDesc = bankDesc;
    }

   public String getSubMerchantNo() {
        return subMerchantNo;
    }

    public void setSubMerchantNo(String subMerchantNo) {
        this.subMerchantNo = subMerchantNo;
    }

    public String getSubMerchantPayKey() {
        return subMerchantPayKey;
    }

    public void setSubMerchantPayKey(String subMerchantPayKey) {
        this.subMerchantPayKey = subMerchantPayKey;
    }

    /**
     * Returns the same Date object that was set, so a later change to it by any holder shows here
     * too.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

}
