package com.cyratra.banklink.vo;

/**
 * 快捷支付内部结果类
 */
public class FastPayResult {

}
