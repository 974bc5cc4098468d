/*
 * Describes one bank way: its code, display description, check-file type, two settlement flags and
 * a status. Validation annotations require every field, cap the code at 60 characters and cap the
 * description at 260. The bank way data access looks records up by this code.
 */
package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class RpBankWay extends BaseEntity {



	@NotNull(message = "状态不能为空")
	private String status;
     /**
      * A tighter limit than the 100 characters allowed for the field of the same name on
      * channel-code records.
      */
     @Size(max = 60, message = "银行通道编码长度最大60位")
	 @NotNull(message = "银行通道编码不能为空")
     private String bankWayCode;
     /**
      * Its messages call it the bank way name, though the field is named desc.
      */
     @Size(max = 260, message = "银行通道名称长度最大260位")
     @NotNull(message = "银行通道名称不能为空")
     private String desc;
     @NotNull(message = "对账文件类型不能为空")
     private String checkFileType;
     /**
      * Both flags are strings rather than booleans, and the annotations only require that they are
      * present, without limiting their values.
      */
     @NotNull(message = "是否平台结算不能为空")
     private String isPlatSett;
     @NotNull(message = "是否T0转T1不能为空")
     private String whetherT0TransferT1;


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



     public String getIsPlatSett() {
          return isPlatSett;
     }

     public void setIsPlatSett(String isPlatSett) {
          this.isPlatSett = isPlatSett;
     }

     public String getWhetherT0TransferT1() {
          return whetherT0TransferT1;
     }

     public void setWhetherT0TransferT1(String whetherT0TransferT1) {
          this.whetherT0TransferT1 = whetherT0TransferT1;
     }



     public String getCheckFileType() {
          return checkFileType;
     }

     public void setCheckFileType(String checkFileType) {
          this.checkFileType = checkFileType;
     }

     public String getStatus() {
         return status;
     }

     public void setStatus(String status) {
         this.status = status;
     }
 }
