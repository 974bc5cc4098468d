/*
 * Stores and reads bank channel rules through the DAO, and checks a payment or payout request
 * against a channel's rule. validateChannelRule looks the rule up by channel code, then picks time
 * and amount checks by payType and bizType. Each check takes the result map from the previous
 * check and passes it on. A null map means nothing has failed yet, so the first failing check's
 * map is the final answer and later checks return it untouched. If no check fails, a SUCCESS map
 * is built at the end.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.bank.dao.RpBankChannelRuleDao;
import com.cyratra.bank.entity.RpBankChannelRule;
import com.cyratra.bank.exceptions.BankBizException;
import com.cyratra.bank.service.RpBankChannelRuleService;
import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.utils.DateUtils;
import com.cyratra.common.core.utils.StringUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpBankChannelRuleService")
public class RpBankChannelRuleServiceImpl implements RpBankChannelRuleService {

    private static final Logger log = LoggerFactory.getLogger(RpBankChannelRuleServiceImpl.class);

    /**
     * Injected by Spring; every read and write in this class goes through this DAO.
     */
    @Autowired
    private RpBankChannelRuleDao rpBankChannelRuleDao;

    @Override
    public void saveData(RpBankChannelRule rpBankChannelRule) {
        rpBankChannelRuleDao.insert(rpBankChannelRule);
    }

    @Override
    public void updateData(RpBankChannelRule rpBankChannelRule) {
        rpBankChannelRuleDao.update(rpBankChannelRule);
    }

    @Override
    public RpBankChannelRule getDataById(String id) {
        return rpBankChannelRuleDao.getById(id);
    }

    @Override
    public RpBankChannelRule getByBankChannelCode(String bankChannelCode) {
        // A code that StringUtil.isEmpty flags throws REQUEST_PARAM_ERRO before any query is
        // built, so the DAO only receives a filled bankChannelCode.
        if(StringUtil.isEmpty(bankChannelCode)){
            throw new BankBizException(BankBizException.REQUEST_PARAM_ERRO,"银行渠道编码不能为空");
        }
        Map<String,Object> paramMap = new HashMap<String ,Object>();
        paramMap.put("bankChannelCode",bankChannelCode);
        return rpBankChannelRuleDao.getBy(paramMap);
    }

    @Override
    public Map<String,String> validateChannelRule(String bankChannelCode, String payType,String bizType,BigDecimal payAmount,BigDecimal proxyAmount) throws BizException {
        log.info("进入渠道编号为[{}]的银行渠道规则验证\n",bankChannelCode);
        Map<String,String> map = null;

        // An empty code throws here, before any rule check.
        RpBankChannelRule bankChannelRule = this.getByBankChannelCode(bankChannelCode);
        // With no rule row the request passes at once, before payType and bizType are examined, so
        // even unknown values for them succeed.
        if(bankChannelRule == null){
            log.info("渠道编号为{[]}的银行渠道没有设置规则,验证无条件通过\n",bankChannelCode);
            map = new HashMap<String,String>();
            map.put("returnCode","SUCCESS");
            map.put("returnMsg","验证通过");
            return map;
        }

        switch (payType)
        {
            case "pay":
                switch (bizType){
                    case "time":
                        //只验证支付时间
                        map = validateTime(map,bankChannelRule.getPayStartTime(),bankChannelRule.getPayEndTime());
                        break;
                    case "amount":
                        //只验证支付金额
                        map = validateAmount(map,payAmount,bankChannelRule.getPayMinAmount(),bankChannelRule.getPayMaxAmount());
                        break;
                    case "all":
                        //验证全部的支付规则
                        map = validateTime(map,bankChannelRule.getPayStartTime(),bankChannelRule.getPayEndTime());
                        map = validateAmount(map,payAmount,bankChannelRule.getPayMinAmount(),bankChannelRule.getPayMaxAmount());
                        break;
                    default:
                        throw new BankBizException(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR,"验证银行渠道传的参数不符合要求");
                }
                break;
            case "proxy":
                switch (bizType){
                    case "time":
                        //只验证代付时间
                        map = validateTime(map,bankChannelRule.getProxyStartTime(),bankChannelRule.getProxyEndTime());
                        break;
                    case "amount":
                        //只验证代付金额
                        map = validateAmount(map,proxyAmount,bankChannelRule.getProxyMinAmount(),bankChannelRule.getProxyMaxAmount());
                        break;
                    case "all":
                        //验全部的代付规则
                        map = validateTime(map,bankChannelRule.getProxyStartTime(),bankChannelRule.getProxyEndTime());
                        map = validateAmount(map,proxyAmount,bankChannelRule.getProxyMinAmount(),bankChannelRule.getProxyMaxAmount());
                        break;
                    default:
                        throw new BankBizException(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR,"验证银行渠道传的参数不符合要求");
                }
                break;
            case "all":
                switch (bizType){
                    case "time":
                        //只验证支付时间和代付时间
                        map = validateTime(map,bankChannelRule.getPayStartTime(),bankChannelRule.getPayEndTime());
                        map = validateTime(map,bankChannelRule.getProxyStartTime(),bankChannelRule.getProxyEndTime());
                        break;
                    case "amount":
                        //只验证支付金额和代付金额
                        map = validateAmount(map,payAmount,bankChannelRule.getPayMinAmount(),bankChannelRule.getPayMaxAmount());
                        map = validateAmount(map,proxyAmount,bankChannelRule.getProxyMinAmount(),bankChannelRule.getProxyMaxAmount());
                        break;
                    case "all":
                        //验证全部的规则
                        map = validateTime(map,bankChannelRule.getPayStartTime(),bankChannelRule.getPayEndTime());
                        map = validateTime(map,bankChannelRule.getProxyStartTime(),bankChannelRule.getProxyEndTime());
                        map = validateAmount(map,payAmount,bankChannelRule.getPayMinAmount(),bankChannelRule.getPayMaxAmount());
                        map = validateAmount(map,proxyAmount,bankChannelRule.getProxyMinAmount(),bankChannelRule.getProxyMaxAmount());
                        break;
                    default:
                        throw new BankBizException(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR,"验证银行渠道传的参数不符合要求");
                }
                break;
            default:
                throw new BankBizException(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR,"验证银行渠道传的参数不符合要求");
        }

        // Still null means every selected check passed or had no limit set.
        if (map == null) {
            map = new HashMap<String,String>();
            map.put("returnCode","SUCCESS");
            map.put("returnMsg","验证通过");
        }

        return map;
    }

    /**
     * Passes an earlier failure through unchanged. Otherwise it fails when DateUtils.compareTime,
     * called with the current time, the bound and Calendar.SECOND, gives a negative result against
     * startTime or a positive one against endTime. A null bound is skipped, so a rule with neither
     * bound always passes here. Both failures carry the same closed-channel message.
     */
    private Map<String,String> validateTime(Map<String,String> map,Date startTime,Date endTime){
        //map不为空说明前面已经验证不通过,直接返回
        if(map != null){
            return map;
        }

        if(startTime != null){
            //验证开始时间
            int startResult = DateUtils.compareTime(new Date(),startTime,Calendar.SECOND);
            if(startResult < 0){
                map = new HashMap<String,String>();
                map.put("returnCode","FAIL");
                map.put("returnMsg","该时间点通道已关闭不可以交易");
                return map;
            }
        }
        if(endTime != null){
            //验证结束时间
            int endResult = DateUtils.compareTime(new Date(),endTime,Calendar.SECOND);
            if(endResult > 0){
                map = new HashMap<String,String>();
                map.put("returnCode","FAIL");
                map.put("returnMsg","该时间点通道已关闭不可以交易");
                return map;
            }
        }
        return map;
    }

    /**
     * Passes an earlier failure through unchanged. Otherwise it compares the amount to each
     * non-null bound with BigDecimal.compareTo, which ignores scale, so 10.0 against a minimum of
     * 10.00 passes; both bounds are inclusive. For example, 5.00 against a minimum of 10.00 gives
     * -1 and a FAIL whose message ends in 10.00.
     */
    private Map<String,String> validateAmount(Map<String,String> map,BigDecimal tradeAmount,BigDecimal minAmount,BigDecimal maxAmount){
        //map不为空说明前面已经验证不通过,直接返回
        if(map != null){
            return map;
        }
        // The null check comes after the pass-through, so a null amount throws only when no
        // earlier check has failed.
        if(tradeAmount == null){
            throw new BankBizException(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR,"验证银行渠道传的金额参数不符合要求");
        }
        if(minAmount != null){
            int minResult = tradeAmount.compareTo(minAmount);
            if(minResult < 0){
                map = new HashMap<String,String>();
                map.put("returnCode","FAIL");
                map.put("returnMsg","该通道最小交易金额为"+minAmount);
                return map;
            }
        }
        if(maxAmount != null){
            int maxResult = tradeAmount.compareTo(maxAmount);
            if(maxResult > 0){
                map = new HashMap<String,String>();
                map.put("returnCode","FAIL");
                map.put("returnMsg","该通道最大交易金额为"+maxAmount);
                return map;
            }
        }
        return map;
    }
}
