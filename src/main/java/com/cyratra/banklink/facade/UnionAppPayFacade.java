/*
 * Single-method contract that submits a UnionPay app payment application and returns its result.
 */
package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.UnionAppPayApplyParam;
import com.cyratra.banklink.vo.UnionAppPayApplyResult;

/**
 * @Description: 银联App支付接口
 */
public interface UnionAppPayFacade {


	UnionAppPayApplyResult appPayApply(UnionAppPayApplyParam payRequest);

}
