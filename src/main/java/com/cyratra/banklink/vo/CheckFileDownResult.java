/*
 * Reports the outcome of downloading a reconciliation file. It holds the channel, a
 * CheckFileDownStatusEnum status, the file date, a file path and a list of ReconciliationEntityVo
 * records. Values go in and out through setters and getters only, and nothing here ties the status
 * to whether the path or list is filled in.
 */
package com.cyratra.banklink.vo;

import com.cyratra.banklink.enums.CheckFileDownStatusEnum;
import com.cyratra.reconciliation.vo.ReconciliationEntityVo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 对账文件下载结果
 */

public class CheckFileDownResult implements Serializable {
    private String bankChannelCode;
    private CheckFileDownStatusEnum checkFileDownStatusEnum;
    private Date fileDate;
    private String filePath;//文件路径
    /**
     * The list is stored and returned as the same instance. It stays null until set, and edits
     * made through any reference are seen by every holder.
     */
    private List<ReconciliationEntityVo> bankList;

    public List<ReconciliationEntityVo> getBankList() {
        return bankList;
    }

    public void setBankList(List<ReconciliationEntityVo> bankList) {
        this.bankList = bankList;
    }

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    public CheckFileDownStatusEnum getCheckFileDownStatusEnum() {
        return checkFileDownStatusEnum;
    }

    public void setCheckFileDownStatusEnum(CheckFileDownStatusEnum checkFileDownStatusEnum) {
        this.checkFileDownStatusEnum = checkFileDownStatusEnum;
    }

    public Date getFileDate() {
        return fileDate;
    }

    public void setFileDate(Date fileDate) {
        this.fileDate = fileDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
