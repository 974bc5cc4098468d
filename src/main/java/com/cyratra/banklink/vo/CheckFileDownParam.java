/*
 * Describes a reconciliation file to download: the channel, that channel's download interface and
 * the file date, each set and read through plain accessors with no checks.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 对账文件下载
 * 请求参数
 */
public class CheckFileDownParam implements Serializable {


    private static final long serialVersionUID = 1L;
    /**渠道号 */
  private String bankChannelCode;

    /** 渠道对账文件下载接口 */
  private String checkFileInterface;

    /** 对账文件下载日期 */
  private Date fileDate;

    public String getCheckFileInterface() {
        return checkFileInterface;
    }

    public void setCheckFileInterface(String checkFileInterface) {
        this.checkFileInterface = checkFileInterface;
    }

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    /**
     * Returns the stored Date reference itself, so a caller's later change to it changes this
     * request too.
     */
    public Date getFileDate() {
        return fileDate;
    }

    public void setFileDate(Date fileDate) {
        this.fileDate = fileDate;
    }
}
