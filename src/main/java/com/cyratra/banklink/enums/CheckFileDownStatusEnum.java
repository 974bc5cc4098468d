package com.cyratra.banklink.enums;

/**
 * 对账文件下载状态; CheckFileDownResult only carries it, so no state is named here.
 */
public enum CheckFileDownStatusEnum {
}
