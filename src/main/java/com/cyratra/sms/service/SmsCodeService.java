/*
 * Declares the SMS operations: sending a code or template message through one of two sender paths
 * and recording each attempt, reading a stored record by mobile, and checking a submitted code.
 */
package com.cyratra.sms.service;

import com.cyratra.sms.entity.SmsCodePo;
import com.taobao.api.ApiException;

import java.util.Map;

public interface SmsCodeService {


    public SmsCodePo insert(String mobile, String code) throws ApiException;

    public SmsCodePo insertForAliyun(String mobile, String code) throws Exception;

    public SmsCodePo selectOne(String mobile);

    /**
     * In the shown implementation a mismatch throws instead of returning false.
     */
    boolean checkSmsCode(String mobile, String code);

    /**
     * 短信模板发送
     *
     * @param mobile
     * @param smsCode
     * @param map
     * @return
     */
    public SmsCodePo insertForAliyun(String mobile, String smsCode, Map<String, String> map) throws Exception;

}
