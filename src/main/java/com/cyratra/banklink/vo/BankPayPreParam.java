/*
 * Carries a pre-payment request for online-banking payment. It adds these fields to those of
 * BasePayPreParamEntity: channel, order IP, description, sub-merchant number and key, card
 * debit/credit type, a display flag, order date and bank code. Apart from the order date
 * accessors, which override the parent's, its methods only get and set fields without checks.
 * toString joins the parent's text with a selection of this class's fields.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 网银支付
 * 预支付
 * 请求参数
*/
public class BankPayPreParam extends BasePayPreParamEntity implements Serializable{

	private static final long serialVersionUID = -3692177332278901753L;
    
    /**
     * 通道
     */
    private String tranChannel;
    
    /**
     * 订单IP ,
     */
    private String orderIp;
    
    /**
     * 商户网站订单备注 ,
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
     * 银行卡借贷类型 ,
     */
    private String bankAccountType;
    
    /**
     * Kept as a plain String with no checks, so whatever value the caller passes is stored as is
     * and read back unchanged.
     */
    private String isShow;
    
    /**
     * 商户订单日期
     */
    private Date orderDate;
    
   /** 银行编码 */
    private String bankObjectCode;

    public String getTranChannel() {
        return tranChannel;
    }

    public void setTranChannel(String tranChannel) {
        this.tranChannel = tranChannel;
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

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }
    /**
     * Overriding sends every read and write of the order date to this class's own field, even when
     * the object is handled as a BasePayPreParamEntity.
     */
    @Override
    public Date getOrderDate() {
        return orderDate;
    }

    @Override
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }
    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }


    public String getBankObjectCode() {
        return bankObjectCode;
    }

    public void setBankObjectCode(String bankObjectCode) {
        this.bankObjectCode = bankObjectCode;
    }

    @Override
    public String toString() {
        // Starts from the parent's toString so both levels appear. The second line lists
        // tranChannel, bankDesc, isShow, subMerchantNo and subMerchantPayKey, but not orderIp,
        // bankAccountType, orderDate or bankObjectCode.
        StringBuffer stringBuffer = new StringBuffer(super.toString());
        stringBuffer.append("\n");
        stringBuffer.append("B2CPayPreParam [tranChannel="+tranChannel+", bankDesc="+bankDesc+", isShow="+isShow
            +", subMerchantNo="+subMerchantNo+", subMerchantPayKey="+subMerchantPayKey+"]");
        
        return stringBuffer.toString();
    }
    
    
}
