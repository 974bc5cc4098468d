/*
 * Saves an Alipay QR-pay order's number, URL, amount and product name to Redis under a key made of
 * a fixed prefix plus keyId. It returns the configured WAP base URL followed by that key.
 */
package com.cyratra.banklink.utils;

import com.cyratra.banklink.vo.RoncooAliWapPayVoMsg;
import com.cyratra.common.core.cache.key.CacheKey;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.SystemConfig;

import java.math.BigDecimal;

public class RoncooAliPayUtils {

    /**
     * 缓存支付宝扫码支付信息，返回WAP支付跳转地址
     *
     * @return
     */
    public static String aliQrPayToWabPay(String keyId,String bankOrderNo, String aliPayUrl, BigDecimal payAmount, String productName) {

        RoncooAliWapPayVoMsg roncooAliWapPayVoMsg = new RoncooAliWapPayVoMsg();
        roncooAliWapPayVoMsg.setBankOrderNo(bankOrderNo);
        roncooAliWapPayVoMsg.setAliQrPayUrl(aliPayUrl);
        roncooAliWapPayVoMsg.setPayAmount(payAmount);
        roncooAliWapPayVoMsg.setProductName(productName);

        String cacheKey = CacheKey.BANKLIKN_ALIPAY_WAP + keyId;

        // Saved with a lifetime argument of 5*60 = 300.
        RedisUtils.save(cacheKey, roncooAliWapPayVoMsg, 5*60);

        // The whole cache key is appended, prefix included, not just keyId.
        return SystemConfig.PAY_ALI_WAP_URL  + cacheKey;
    }
}
