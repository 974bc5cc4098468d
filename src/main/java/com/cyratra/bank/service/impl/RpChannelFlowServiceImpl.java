/*
 * Stores and looks up channel-flow records through the DAO, and picks the bank channel that should
 * handle a payment or a payout. getDataRuleByChannelFlowCode sends PAY requests to payRule and
 * ANOTHER_PAY requests to anotherPayRule. Both rules read routing strings from BankRoute config
 * keyed by the channel flow code, match them against the order amount and the current hour, and
 * for non-D0 settlement check the user's one-day settlement amounts for each channel's bank way. A
 * non-empty rule result becomes an unsaved RpChannelFlow, and an empty result falls back to the
 * stored record for the flow code.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.account.service.RpAccountInAndOutRecordService;
import com.cyratra.account.vo.SettAmountVo;
import com.cyratra.bank.dao.RpChannelFlowDao;
import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.bank.enums.BankChannelTypeEnum;
import com.cyratra.bank.enums.BankSettTypeEnum;
import com.cyratra.bank.service.RpBankChannelCodeService;
import com.cyratra.bank.service.RpChannelFlowService;
import com.cyratra.common.core.config.BankRoute;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.DateUtils;
import com.cyratra.common.core.utils.StringUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpChannelFlowService")
public class RpChannelFlowServiceImpl implements RpChannelFlowService {

    private static final Logger LOG = LoggerFactory.getLogger(RpChannelFlowServiceImpl.class);
    @Autowired
    private RpChannelFlowDao rpChannelFlowDao;
    @Autowired
    private RpAccountInAndOutRecordService rpAccountInAndOutRecordService;
    @Autowired
    private RpBankChannelCodeService rpBankChannelCodeService;

    @Override
    public void saveData(RpChannelFlow rpChannelFlow) {
        rpChannelFlowDao.insert(rpChannelFlow);
    }

    @Override
    public void updateData(RpChannelFlow rpChannelFlow) {
        rpChannelFlowDao.update(rpChannelFlow);
    }

    @Override
    public RpChannelFlow getDataById(String id) {
        return rpChannelFlowDao.getById(id);
    }

    /**
     * Looks up one record through getBy, with the flow code as the only key in the map.
     */
    @Override
    public RpChannelFlow getDataByChannelFlowCode(String channelFlowCode) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("channelFlowCode", channelFlowCode);
        return rpChannelFlowDao.getBy(paramMap);
    }


    @Override
    public PageBean listPage(PageParam pageParam, RpChannelFlow rpChannelFlow) {
        // All five filter values are copied into the map as they are, nulls included.
        Map<String, Object> paramMap = new HashMap<String, Object>();

        paramMap.put("masterBankChannelCode", rpChannelFlow.getMasterBankChannelCode());
        paramMap.put("slaveBankChannelCode", rpChannelFlow.getSlaveBankChannelCode());
        paramMap.put("payWayCode", rpChannelFlow.getPayWayCode());
        paramMap.put("payTypeCode", rpChannelFlow.getPayTypeCode());
        paramMap.put("channelFlowCode", rpChannelFlow.getChannelFlowCode());
        return rpChannelFlowDao.listPage(pageParam, paramMap);
    }

    @Override
    public RpChannelFlow getDataRuleByChannelFlowCode(String channelFlowCode, String userNo, BigDecimal amount, String settType, BankChannelTypeEnum bankChannelTypeEnum) {
        LOG.info("匹配规则channelFlowCode:" + channelFlowCode + ";userNo:" + userNo + ";amount:" + amount + ";settType:" + settType + ";bankChannelTypeEnum:" + bankChannelTypeEnum.name());
        RpChannelFlow flow = null;

        String channelCode = "";
        if (BankChannelTypeEnum.PAY.name().equals(bankChannelTypeEnum.name())) {
            channelCode = payRule(channelFlowCode, userNo, amount, settType, channelCode);
        } else if (BankChannelTypeEnum.ANOTHER_PAY.name().equals(bankChannelTypeEnum.name())) {
            channelCode = anotherPayRule(channelFlowCode, channelCode, userNo, settType, amount);
        }
        // An empty string from either rule means no config rule matched, so the persisted route
        // for the flow code is used instead.
        if (StringUtil.isEmpty(channelCode)) {
            LOG.info("无匹配规则数据，查询数据库路由渠道;channelFlowCode:" + channelFlowCode);
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("channelFlowCode", channelFlowCode);
            flow = rpChannelFlowDao.getBy(paramMap);
        } else {
            // The returned flow is built in memory and not saved. For ANOTHER_PAY the code can be
            // a split such as "A&30|B&70", which is stored unchanged in both the master and slave
            // fields.
            flow = new RpChannelFlow();
            flow.setMasterBankChannelCode(channelCode);
            flow.setSlaveBankChannelCode(channelCode);
        }
        return flow;
    }

    @Override
    public List<RpChannelFlow> listBy(Map<String, Object> paramMap) {
        return rpChannelFlowDao.listBy(paramMap);
    }

    /**
     * 代付规则：按配置的时间段配对银行渠道
     */
    private String anotherPayRule(String channelFlowCode, String channelCode, String userNo, String settType, BigDecimal amount) {
        // The value lists items separated by '|', each shaped "begin-end:CODE1&CODE2", for example
        // "0-12:A&B|12-24:C".
        String timeStr = BankRoute.readConfig(channelFlowCode + ".ANOTHER_PAY.TIME");
        if (!StringUtil.isEmpty(timeStr)) {
            LOG.info("step1.配对时间点规则：" + timeStr);
            String[] timeArrary = timeStr.split("\\|");
            for (String timeItem : timeArrary) {
                // The hour is read again for each item. An item matches when begin <= hour < end,
                // so "9-18" covers hours 9 through 17.
                int hour = DateUtils.getHour(new Date());
                //时间规则
                String[] itemArray = timeItem.split(":");
                //时间时点
                String[] hourArray = itemArray[0].split("-");
                int beginHour = Integer.parseInt(hourArray[0]);
                int endHour = Integer.parseInt(hourArray[1]);
                if (hour >= beginHour && hour < endHour) {
                    LOG.info("step2.时间规则-时间配对成功;timeItem:" + timeItem + ";hour:" + hour);
                    LOG.info("step3.配对时间规则-银行渠道;timeItem:" + timeItem);
                    // Codes are tried in their configured order, and each one may take part of the
                    // amount.
                    String[] channelCodeStr = itemArray[1].split("&");
                    for (String code : channelCodeStr) {
                        //D0
                        if (BankSettTypeEnum.D0.name().equals(settType)) {
                            channelCode = code + "&" + amount;
                            return channelCode;
                        }
                        //非D0
                        RpBankChannelCode dataByBankChannelCode = rpBankChannelCodeService.getDataByBankChannelCode(code);
                        // The user's one-day settlement amounts for the code's bank way supply
                        // this channel's available balance.
                        List<SettAmountVo> settAmountVoList = rpAccountInAndOutRecordService.getAllSettAmountByUserOneDay(userNo, null, dataByBankChannelCode.getBankWayCode());
                        BigDecimal alreadyAmount = BigDecimal.ZERO;//总可用余额
                        // Only the last entry of the list counts. An empty list, or a settlement
                        // type other than T0 and T1, leaves the balance at zero.
                        for (SettAmountVo vo : settAmountVoList) {
                            if (BankSettTypeEnum.T0.name().equals(settType)) {
                                alreadyAmount = vo.getT0SettAmount();
                            } else if (BankSettTypeEnum.T1.name().equals(settType)) {
                                alreadyAmount = vo.getT1SettAmount();
                            }
                        }
                        // If the remaining amount fits within the channel's available balance,
                        // that channel takes it. Otherwise the channel takes its balance and only
                        // the uncovered part is carried on to the next code. For example, an
                        // amount of 100 against 30 available gives "A&30|B&70".
                        if (amount.compareTo(alreadyAmount) <= 0) {
                            channelCode = channelCode + code + "&" + amount;
                            LOG.info("订单金额：" + amount + " > 可用余额:" + alreadyAmount + ";找下一个渠道出款，剩余订单金额:" + amount);
                            return channelCode;
                        } else {
                            channelCode = channelCode + code + "&" + alreadyAmount + "|";
                            // amount now holds only the uncovered remainder, and later codes, and
                            // any later matching time item, see this reduced value.
                            amount = amount.subtract(alreadyAmount);
                            LOG.info("订单金额：" + amount + " > 可用余额:" + alreadyAmount + ";找下一个渠道出款，剩余订单金额:" + amount);
                        }

                    }
                    // No code in the item covers the rest of the amount: no route.
                    channelCode = "";
                }
            }
        }
        // Returns the built route, or an empty string when no item matched the hour or no matching
        // item's codes covered the amount. With no config, it returns the channelCode passed in,
        // which the caller sets to empty.
        return channelCode;
    }

    /**
     * 支付规则：按金额、时间及总额配对银行渠道
     */
    private String payRule(String channelFlowCode, String userNo, BigDecimal amount, String settType, String channelCode) {
        //配对金额规则
        String amountLimitStr = BankRoute.readConfig(channelFlowCode + ".PAY.SINGLE.AMOUNT.LIMIT");
        // The limit config lists items "min-max:CODE1&CODE2" separated by '|'. Their codes set the
        // priority order for the later time and total checks.
        LOG.info("step1.配对金额规则:" + amountLimitStr);
        if (!StringUtil.isEmpty(amountLimitStr)) {
            String[] amountLimitArrary = amountLimitStr.split("\\|");
            for (String str : amountLimitArrary) {
                LOG.info("step2.分隔后的金额规则:" + str);
                String[] limitStr = str.split(":");
                // An amount rule matches on a half-open range: with "0-1000", 999.99 matches and
                // 1000 does not. Overlapping ranges are each tried in turn.
                String[] amountStr = limitStr[0].split("-");
                //判断订单金额范围
                if (amount.compareTo(new BigDecimal(amountStr[0])) >= 0 && amount.compareTo(new BigDecimal(amountStr[1])) < 0) {
                    LOG.info("step3.金额规则配对成功;str:" + str);
                    //配对时间规则
                    String timeStr = BankRoute.readConfig(channelFlowCode + ".PAY.TIME");
                    LOG.info("step4.配对时间规则-时间规则:" + timeStr);
                    // The PAY.TIME value has the same "begin-end:CODES" form as the payout time
                    // rule.
                    String[] timeArrary = timeStr.split("\\|");
                    String[] channelCodeStr = limitStr[1].split("&");
                    // Every time item is scanned. Within a matching item the amount rule's codes
                    // are tried in order, so the amount rule decides priority and the time item
                    // only filters.
                    for (String timeItem : timeArrary) {
                        int hour = DateUtils.getHour(new Date());
                        //时间规则
                        String[] itemArray = timeItem.split(":");
                        //时间时点
                        String[] hourArray = itemArray[0].split("-");
                        int beginHour = Integer.parseInt(hourArray[0]);
                        int endHour = Integer.parseInt(hourArray[1]);
                        if (hour >= beginHour && hour < endHour) {
                            LOG.info("step5.时间规则-时间配对成功;规则:" + timeItem + ";hour:" + hour);
                            //配对银行渠道
                            for (String code : channelCodeStr) {
                                LOG.info("step6.配对时间规则-银行渠道;规则:" + timeItem + ";code:" + code);
                                // The code must be one of the time item's channel codes.
                                if (Arrays.asList(itemArray[1].split("&")).contains(code)) {
                                    LOG.info("step7.时间规则-银行渠道配对成功;bankChannelCode:" + itemArray[1] + ";code:" + code);
                                    // D0 orders take the first allowed code with no total check.
                                    if (BankSettTypeEnum.D0.name().equals(settType)) {
                                        channelCode = code;
                                        LOG.info("D0不再匹配总额;最终银行渠道:" + channelCode);
                                        return channelCode;
                                    }
                                    // The per-code total is read from "<flowCode>.PAY.<code>".
                                    // With no total configured, the code is accepted outright.
                                    String totalAmountStr = BankRoute.readConfig(channelFlowCode + ".PAY." + code);
                                    if (StringUtil.isEmpty(totalAmountStr)) {
                                        channelCode = code;
                                        LOG.info("总额规则为空，不再匹配，最终银行渠道：" + channelCode);
                                        return channelCode;
                                    }
                                    LOG.info("step8.配对总额规则:" + totalAmountStr);
                                    //判断总额
                                    RpBankChannelCode dataByBankChannelCode = rpBankChannelCodeService.getDataByBankChannelCode(code);
                                    // As in the payout rule, the last list entry's T0 or T1 amount
                                    // counts as the amount already used, and it stays zero
                                    // otherwise.
                                    List<SettAmountVo> settAmountVoList = rpAccountInAndOutRecordService.getAllSettAmountByUserOneDay(userNo, null, dataByBankChannelCode.getBankWayCode());
                                    BigDecimal alreadyAmount = BigDecimal.ZERO;//已用额度
                                    for (SettAmountVo vo : settAmountVoList) {
                                        if (BankSettTypeEnum.T0.name().equals(settType)) {
                                            alreadyAmount = vo.getT0SettAmount();
                                        } else if (BankSettTypeEnum.T1.name().equals(settType)) {
                                            alreadyAmount = vo.getT1SettAmount();
                                        }
                                    }
                                    BigDecimal settAmount = alreadyAmount.add(amount);//已用额度加当前订单金额
                                    LOG.info(settType + "已用额度:" + alreadyAmount + ";当前订单金额：" + amount + ";总额：" + totalAmountStr);
                                    // compareTo < 1 accepts the code when the used amount plus
                                    // this order is at most the total. Used 800 plus order 150
                                    // against total 1000 gives 950, which is accepted. Used 900
                                    // gives 1050, so the next code is tried.
                                    if (settAmount.compareTo(new BigDecimal(totalAmountStr)) < 1) {
                                        channelCode = code;
                                        LOG.info("规则配对成功，最终银行渠道:" + channelCode);
                                        return channelCode;
                                    }
                                }
                            }

                        }

                    }
                }

            }
        }
        // Falls through with the channelCode passed in, which the caller sets to empty, when no
        // amount, time or total rule matched.
        return channelCode;
    }

}
