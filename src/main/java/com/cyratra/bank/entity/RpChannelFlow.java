/*
 * Holds one routing row that names a route code, the pay way and pay type it covers, and the
 * master and backup bank channel codes to use for them. It is a plain bean, and it takes the id,
 * version, audit and status columns from BaseEntity.
 */
package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 渠道路由: the master and slave bank channels a flow code routes a pay way and type to.
 */
public class RpChannelFlow extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String channelFlowCode;// 路由编码
    private String masterBankChannelCode;// 主银行渠道
    private String slaveBankChannelCode;// 备用银行渠道
    /**
     * Pay way codes here match what PayTypeEnum.getPayWay returns, which is a PayWayEnum constant
     * name.
     */
    private String payWayCode;// 支付方式
    /**
     * Pay type codes are PayTypeEnum constant names, and each type belongs to exactly one pay way
     * through getPayWay.
     */
    private String payTypeCode;// 支付类型

    public String getChannelFlowCode() {
        return channelFlowCode;
    }

    public void setChannelFlowCode(String channelFlowCode) {
        this.channelFlowCode = channelFlowCode;
    }

    public String getMasterBankChannelCode() {
        return masterBankChannelCode;
    }

    public void setMasterBankChannelCode(String masterBankChannelCode) {
        this.masterBankChannelCode = masterBankChannelCode;
    }

    public String getSlaveBankChannelCode() {
        return slaveBankChannelCode;
    }

    public void setSlaveBankChannelCode(String slaveBankChannelCode) {
        this.slaveBankChannelCode = slaveBankChannelCode;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }
}
