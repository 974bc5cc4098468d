/*
 * Links a merchant to a second-level merchant for one pay way and bank channel, and stores on the
 * link the limits, trading window, name and organization number. It also carries success and
 * failure order counts and amounts, which the two percent getters turn into display strings. The
 * amount sums start at BigDecimal.ZERO, so the amount percentage works even when they are never
 * set. The counts are primitive ints, so they read as 0 when unset, and their getters box them to
 * Integer.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;
import com.cyratra.common.core.enums.PayWayEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

public class RpUserSecondLevelMerchantRelation extends BaseEntity implements Serializable {
    /**
     * 商户与二级商户关系表
     */
    private static final long serialVersionUID = 1L;
    private String merchantNo;// 商户编号
    private String secondLevelMerchantNo;// 二级商户编号
    private String payWayCode;// 支付方式
    private String bankWayCode;// 银行通道标识
    private BigDecimal maxAmount;// 最高收款限额
    private BigDecimal mixAmount;// 最低收款限额
    private Integer beginTradeTime;// 交易开始时间
    private Integer endTradeTime;// 交易结束时间
    private Date updateTime;// 修改时间
    private String secondMerchantName;//二级商户名称
    private String organizationNo;// 机构号

    /**
     * Success and failure tallies for this link. Nothing in this class increments them; they are
     * only set and read.
     */
    private int countOrderSuccess;    //成功订单笔数
    private BigDecimal sumOrderAmountSuccess = BigDecimal.ZERO;    //成功订单金额
    private int countOrderFaile;    //失败订单笔数
    private BigDecimal sumOrderAmountFaile = BigDecimal.ZERO;    //失败订单金额

    public String getSecondMerchantName() {
        return secondMerchantName;
    }

    public void setSecondMerchantName(String secondMerchantName) {
        this.secondMerchantName = secondMerchantName;
    }

    public Integer getCountOrderSuccess() {
        return countOrderSuccess;
    }

    public void setCountOrderSuccess(int countOrderSuccess) {
        this.countOrderSuccess = countOrderSuccess;
    }

    public BigDecimal getSumOrderAmountSuccess() {
        return sumOrderAmountSuccess;
    }

    public void setSumOrderAmountSuccess(BigDecimal sumOrderAmountSuccess) {
        this.sumOrderAmountSuccess = sumOrderAmountSuccess;
    }

    public Integer getCountOrderFaile() {
        return countOrderFaile;
    }

    public void setCountOrderFaile(int countOrderFaile) {
        this.countOrderFaile = countOrderFaile;
    }

    public String getCountOrderPercent(){
        // Total orders is success plus failure. A zero total returns the bare "0%" rather than
        // "0.00%", which also avoids dividing by zero.
        int count = this.countOrderSuccess + this.countOrderFaile;
        if(count == 0){
            return "0%";
        }
        // Float division, then scaling by 100, gives the success rate. For 1 success of 3 orders,
        // 0.3333 times 100 formats as "33.33%", and 3 of 4 gives "75.00%".
        float num=(float)this.countOrderSuccess/count;
        num = num*100;
        // The pattern "0.00" always prints two decimals, and DecimalFormat uses half-even rounding
        // by default.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num)+"%";
    }

    /**
     * Rounds up before scaling, so 1.00 of 3.00 gives 0.34 and then "34.00%". The count percentage
     * for 1 of 3 orders shows "33.33%", so the two rates can differ for the same share.
     */
    public String getSumOrderPercent(){
        // Total amount is success plus failure. Both start at ZERO, so this add works on a freshly
        // created object.
        BigDecimal sumAmount = this.sumOrderAmountSuccess.add(this.sumOrderAmountFaile);
        // Uses compareTo rather than equals, so a total of 0 or 0.00 at any scale counts as zero
        // and returns "0%".
        if(sumAmount.compareTo(BigDecimal.ZERO) == 0){
            return "0%";
        }
        // Scale 2, rounded up. Example: 30.00 of 40.00 gives 0.75, and times 100 gives "75.00%".
        return sumOrderAmountSuccess.divide(sumAmount,2,RoundingMode.CEILING).multiply(new BigDecimal("100"))+"%";
    }

    public BigDecimal getSumOrderAmountFaile() {
        return sumOrderAmountFaile;
    }

    public void setSumOrderAmountFaile(BigDecimal sumOrderAmountFaile) {
        this.sumOrderAmountFaile = sumOrderAmountFaile;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getSecondLevelMerchantNo() {
        return secondLevelMerchantNo;
    }

    public void setSecondLevelMerchantNo(String secondLevelMerchantNo) {
        this.secondLevelMerchantNo = secondLevelMerchantNo;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getBankWayCode() {
        return bankWayCode;
    }

    public void setBankWayCode(String bankWayCode) {
        this.bankWayCode = bankWayCode;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMixAmount() {
        return mixAmount;
    }

    public void setMixAmount(BigDecimal mixAmount) {
        this.mixAmount = mixAmount;
    }

    public Integer getBeginTradeTime() {
        return beginTradeTime;
    }

    public void setBeginTradeTime(Integer beginTradeTime) {
        this.beginTradeTime = beginTradeTime;
    }

    public Integer getEndTradeTime() {
        return endTradeTime;
    }

    public void setEndTradeTime(Integer endTradeTime) {
        this.endTradeTime = endTradeTime;
    }

    public String getPayWayCodeDesc() {
        return PayWayEnum.getEnum(getPayWayCode()).getDesc();
    }

    /**
     * Returns bankWayCode as it is, while getPayWayCodeDesc resolves payWayCode through PayWayEnum
     * to get display text.
     */
    public String getBankWayCodeDesc() {
        return bankWayCode;
    }

    public String getOrganizationNo() {
        return organizationNo;
    }

    public void setOrganizationNo(String organizationNo) {
        this.organizationNo = organizationNo;
    }

}
