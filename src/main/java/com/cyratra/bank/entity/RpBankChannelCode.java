/*
 * Carries the connection settings for one bank channel: which bank way and implementation it uses,
 * its daily amount ceiling, settlement and launch types, communication type, merchant credentials,
 * and the request, query and check-file addresses. Bean Validation annotations mark the required
 * fields and the length limits, and they take effect only when a validator checks an instance. The
 * channel-code data access finds a record by its bankChannelCode. checkFileInterface,
 * checkFileDownUrl and the three spare fields carry no constraints.
 */
package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class RpBankChannelCode extends BaseEntity {



	/**
	 * Required, with no length bound.
	 */
	@NotNull(message = "状态不能为空")
	private String status;
     @Size(max = 100, message = "银行通道编码长度最大100位")
	 @NotNull(message = "银行通道编码不能为空")
     private String bankWayCode;
     /**
      * Required and capped at 300 characters.
      */
     @Size(max = 300, message = "银行通道名称长度最大300位")
     @NotNull(message = "银行通道名称不能为空")
     private String bankWayName;
     /**
      * The value the channel-code lookup matches on; required, at most 100 characters.
      */
     @Size(max = 100, message = "银行渠道编码长度最大100位")
     @NotNull(message = "银行渠道编码不能为空")
     private String bankChannelCode;
     /**
      * The implementation code and name are both required but have no length limit.
      */
     @NotNull(message = "银行实现类编码不能为空")
     private String bankObjectCode;
     @NotNull(message = "银行实现类名称不能为空")
     private String bankObjectName;
     /**
      * DecimalMax and DecimalMin are inclusive by default, so exactly 0 and exactly 1000000000000
      * both pass, while -0.01 or 1000000000000.01 fail.
      */
     @DecimalMax(value = "1000000000000", message = "日交易额最大不能超过1000000000000")
     @DecimalMin(value = "0", message = "日交易额最小不能低于0")
     @NotNull(message = "日交易额不能为空")
     private BigDecimal dayMaxAmount;
     /**
      * The messages call this the channel name even though the field is named desc; required, up
      * to 300 characters.
      */
     @Size(max = 300, message = "银行渠道名称长度最大300位")
     @NotNull(message = "银行渠道名称不能为空")
     private String desc;
     @NotNull(message = "银行结算类型不能为空")
     private String bankSettType;
     /**
      * Optional, with no constraint.
      */
     private String checkFileInterface;
     @NotNull(message = "支付与代付发起方式不能为空")
     private String bankLaunchType;
     @NotNull(message = "接口通讯类型不能为空")
     private String communicationType;
     /**
      * Merchant number and its paired secret are both required, without length limits.
      */
     @NotNull(message = "银行商户编号不能为空")
     private String bankMerchantNo;
     @NotNull(message = "银行商户密钥不能为空")
     private String bankMerchantSecret;
     /**
      * Request and query addresses are required, while the check-file download address below is
      * optional.
      */
     @NotNull(message = "交易请求地址不能为空")
     private String tradeRequestUrl;
     @NotNull(message = "交易查询地址不能为空")
     private String tradeQueryUrl;
     private String checkFileDownUrl;
     /**
      * Three extra string fields with no validation.
      */
     private String field1;

     private String field2;

     private String field3;


     public String getBankWayName() {
          return bankWayName;
     }

     public void setBankWayName(String bankWayName) {
          this.bankWayName = bankWayName;
     }

     public String getBankWayCode() {
          return bankWayCode;
     }

     public void setBankWayCode(String bankWayCode) {
          this.bankWayCode = bankWayCode;
     }

     public String getDesc() {
          return desc;
     }

     public void setDesc(String desc) {
          this.desc = desc;
     }

     public String getBankSettType() {
          return bankSettType;
     }

     public void setBankSettType(String bankSettType) {
          this.bankSettType = bankSettType;
     }

     public String getCheckFileInterface() {
          return checkFileInterface;
     }

     public void setCheckFileInterface(String checkFileInterface) {
          this.checkFileInterface = checkFileInterface;
     }

     public String getBankLaunchType() {
          return bankLaunchType;
     }

     public void setBankLaunchType(String bankLaunchType) {
          this.bankLaunchType = bankLaunchType;
     }

     public String getCommunicationType() {
          return communicationType;
     }

     public void setCommunicationType(String communicationType) {
          this.communicationType = communicationType;
     }

     public String getBankChannelCode() {
          return bankChannelCode;
     }

     public void setBankChannelCode(String bankChannelCode) {
          this.bankChannelCode = bankChannelCode;
     }

     public String getBankObjectCode() {
          return bankObjectCode;
     }

     public void setBankObjectCode(String bankObjectCode) {
          this.bankObjectCode = bankObjectCode;
     }

     public String getBankObjectName() {
          return bankObjectName;
     }

     public void setBankObjectName(String bankObjectName) {
          this.bankObjectName = bankObjectName;
     }

     public BigDecimal getDayMaxAmount() {
          return dayMaxAmount;
     }

     public void setDayMaxAmount(BigDecimal dayMaxAmount) {
          this.dayMaxAmount = dayMaxAmount;
     }

     public String getBankMerchantNo() {
          return bankMerchantNo;
     }

     public void setBankMerchantNo(String bankMerchantNo) {
          this.bankMerchantNo = bankMerchantNo;
     }

     public String getBankMerchantSecret() {
          return bankMerchantSecret;
     }

     public void setBankMerchantSecret(String bankMerchantSecret) {
          this.bankMerchantSecret = bankMerchantSecret;
     }

     public String getTradeRequestUrl() {
          return tradeRequestUrl;
     }

     public void setTradeRequestUrl(String tradeRequestUrl) {
          this.tradeRequestUrl = tradeRequestUrl;
     }

     public String getTradeQueryUrl() {
          return tradeQueryUrl;
     }

     public void setTradeQueryUrl(String tradeQueryUrl) {
          this.tradeQueryUrl = tradeQueryUrl;
     }

     public String getCheckFileDownUrl() {
          return checkFileDownUrl;
     }

     public void setCheckFileDownUrl(String checkFileDownUrl) {
          this.checkFileDownUrl = checkFileDownUrl;
     }

     public String getField1() {
          return field1;
     }

     public void setField1(String field1) {
          this.field1 = field1;
     }

     public String getField2() {
          return field2;
     }

     public void setField2(String field2) {
          this.field2 = field2;
     }

     public String getField3() {
          return field3;
     }

     public void setField3(String field3) {
          this.field3 = field3;
     }

     public String getStatus() {
         return status;
     }

     public void setStatus(String status) {
         this.status = status;
     }
 }
