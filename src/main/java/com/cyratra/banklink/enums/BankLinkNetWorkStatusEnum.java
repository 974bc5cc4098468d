package com.cyratra.banklink.enums;

/**
 * 银行通道网络请求状态; the results only carry it, so no state is named here.
 */
public enum BankLinkNetWorkStatusEnum {
}
