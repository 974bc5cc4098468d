/*
 * Manages WeChat official-account records and pushes a payment-success template message to a
 * merchant. The lookup methods each put one to three keys in a map and pass it to the DAO's getBy
 * or listBy. paySuccessNotify chains user, order and agent lookups, then picks the first agent's
 * account or the platform account from SystemConfig. It sends through AccessTokenUtil and then
 * writes a marker into the order's field5, so a repeated call for the same order sends nothing.
 */
package com.cyratra.user.service.impl;

import com.cyratra.agent.agent.service.AgentMerchantRelationService;
import com.cyratra.agent.agent.service.AgentRateRelationService;
import com.cyratra.agent.agent.service.AgentRateService;
import com.cyratra.agent.agent.service.AgentRelationService;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.common.core.wechat.AccessTokenUtil;
import com.cyratra.common.core.wechat.WechatTemplateFundsChangeVo;
import com.cyratra.trade.entity.RpTradePaymentOrder;
import com.cyratra.trade.service.RpTQManagerService;
import com.cyratra.trade.service.RpTradePaymentManagerService;
import com.cyratra.trade.service.RpTradePaymentQueryService;
import com.cyratra.user.dao.RpWeiXinGzhInfoDao;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.entity.RpWeiXinGzhInfo;
import com.cyratra.user.service.RpUserInfoService;
import com.cyratra.user.service.RpUserPayConfigService;
import com.cyratra.user.service.RpWeiXinGzhInfoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信公众号管理实现类
 */
@Service("rpWeiXinGzhInfoService")
public class RpWeiXinGzhInfoServiceImpl implements RpWeiXinGzhInfoService {

    private static final Logger log = LoggerFactory.getLogger(RpWeiXinGzhInfoServiceImpl.class);

    @Autowired
    private RpTradePaymentQueryService rpTradePaymentQueryService;

    @Autowired
    private RpTradePaymentManagerService rpTradePaymentManagerService;

    @Autowired
    private RpWeiXinGzhInfoDao rpWeiXinGzhInfoDao;

    @Autowired
    private RpUserInfoService rpUserInfoService;

    @Autowired
    private RpTQManagerService rpTQManagerService;

    @Autowired
    private RpUserPayConfigService rpUserPayConfigService;

    @Autowired
    private AgentRelationService agentRelationService;

    @Autowired
    private AgentMerchantRelationService agentMerchantRelationService;

    @Autowired
    private AgentRateService agentRateService;

    @Autowired
    private AgentRateRelationService agentRateRelationService;

    /**
     * 新增公众号数据
     *
     * @param rpWeiXinGzhInfo
     */
    @Override
    public void saveData(RpWeiXinGzhInfo rpWeiXinGzhInfo) {
        rpWeiXinGzhInfoDao.insert(rpWeiXinGzhInfo);
    }

    /**
     * 修改公众号数据
     *
     * @param rpWeiXinGzhInfo
     */
    @Override
    public void updateData(RpWeiXinGzhInfo rpWeiXinGzhInfo) {
        rpWeiXinGzhInfoDao.update(rpWeiXinGzhInfo);
    }

    /**
     * 根据用户编号查询公众号信息
     *
     * @param userNo
     * @return
     */
    @Override
    public RpWeiXinGzhInfo getByUserNo(String userNo) {

        // Matches on userNo only, with no status filter, unlike listByUserNo below.
        // paySuccessNotify uses it to find the agent's account.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
        return rpWeiXinGzhInfoDao.getBy(paramMap);
    }

    /**
     * 根据公众号appId查询公众号信息
     *
     * @param appId 公众号或者服务号
     * @return
     */
    @Override
    public RpWeiXinGzhInfo getByAppId(String appId) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", appId);
        return rpWeiXinGzhInfoDao.getBy(paramMap);
    }

    /**
     * 根据支付appId查询公众号信息
     *
     * @param payAppId 支付公众号
     * @return
     */
    @Override
    public RpWeiXinGzhInfo getByPayAppId(String payAppId) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("payAppId", payAppId);
        return rpWeiXinGzhInfoDao.getBy(paramMap);
    }

    /**
     * 查询全部公众号
     *
     * @return
     */
    @Override
    public List<RpWeiXinGzhInfo> listAll() {
        // No keys are put in the map, so the DAO's listBy receives no filter.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        return rpWeiXinGzhInfoDao.listBy(paramMap);
    }

    @Override
    public void paySuccessNotify(String merchantNo, String orderNo) {
        try {
            StringBuffer logMsg = new StringBuffer("支付成功，进入公众号异步通知\n 订单号【" + orderNo + "】\n");
            RpUserInfo userInfo = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(merchantNo,null);
            // A missing user, a missing openId, a missing order or an already-marked order each
            // end the call after logging, before anything is written.
            if (userInfo == null) {
                logMsg.append("根据回调的商户编号【" + merchantNo + "】查找用户不存在\n");
                log.error(logMsg.toString());
                return;
            }

            // The openId is the push recipient, so without it no message can be addressed.
            if (StringUtil.isEmpty(userInfo.getOpenId())) {
                logMsg.append("根据回调的商户编号【" + merchantNo + "】,没有关注公众号不需要推送消息。\n");
                log.info(logMsg.toString());
                return;
            }

            // 根据订单编号查询订单信息
            RpTradePaymentOrder paymentOrder = rpTradePaymentQueryService.getPaymentOrderByMerchantNoAndMerchantOrderNo(merchantNo, orderNo);
            if (paymentOrder == null) {
                logMsg.append("根据回调的订单编号【" + orderNo + "】查找订单不存在\n");
                log.error(logMsg.toString());
                return;
            }

            // "isNotify" is the sent marker written at the end of this method. Calling equals on
            // the literal also handles a null field5.
            if("isNotify".equals(paymentOrder.getField5())){
                logMsg.append("该笔订单已经通知过\n");
                log.info(logMsg.toString());
                return;
            }

            String agentNo = null;
            // Only the first-level agent is consulted. With no relation, agentNo stays null and
            // the platform defaults stand.
            AgentMerchantRelationVo agentMerchantRelationVo = agentMerchantRelationService.getDateByMerchantNo(merchantNo);
            if (agentMerchantRelationVo != null) {
                agentNo = agentMerchantRelationVo.getFirstAgentNo();
            }
            //默认商户使用平台的公众号
            String payAppId = SystemConfig.WEIXIN_GZH_APP_ID;
            String payAppSecret = SystemConfig.WEIXIN_GZH_APP_SECRET;
            String templateId = SystemConfig.WEIXIN_GZH_TEMPLATEID;
            if (!StringUtil.isEmpty(agentNo)) {
                logMsg.append("根据一代编号查找公众号信息，agentNo[" + agentNo + "]\n");

                RpWeiXinGzhInfo rpWeiXinGzhInfo  = getByUserNo(agentNo);

                // When the agent has a record, all three values are replaced from it together,
                // even if some of its fields are empty.
                if (rpWeiXinGzhInfo != null) {
                    payAppId = rpWeiXinGzhInfo.getPayAppId();
                    payAppSecret = rpWeiXinGzhInfo.getPayAppSecret();
                    templateId = rpWeiXinGzhInfo.getTemplateId1();
                } else {
                    logMsg.append("商户使用平台的公众号\n");
                }
            }

            WechatTemplateFundsChangeVo vo = new WechatTemplateFundsChangeVo();
            vo.setAdCharge(paymentOrder.getOrderAmount());
            vo.setOrderNo(orderNo);
            vo.setMerchantName(paymentOrder.getMerchantName());
            vo.setRemark("点击“详情“立即查阅您的帐户记录");
            // With payAppId "wx1" the link becomes GATEWAY_URL followed by
            // "/wx/auth/toAuth/toQueryTrade/wx1", which ties the detail page to the account that
            // sent the message.
            vo.setUrl(SystemConfig.GATEWAY_URL + "/wx/auth/toAuth/toQueryTrade/" + payAppId);

            // The returned text is only logged. field5 is marked below whatever it says, so a
            // rejected push is not resent by later calls.
            String returnMsg = AccessTokenUtil.sendTemplateFundsChange(vo, payAppId, payAppSecret, userInfo.getOpenId(), templateId);
            logMsg.append("推送返回结果[" + returnMsg + "]\n");
            log.info(logMsg.toString());
            // Marking comes after the send. If the update throws, the catch swallows it and the
            // order stays unmarked, so a later call sends again.
            paymentOrder.setField5("isNotify");
            rpTradePaymentManagerService.updateTradePaymentOrder(paymentOrder);
        } catch (Exception e) {
            // Every failure is logged here and not rethrown, so callers of paySuccessNotify never
            // receive an exception from it.
            log.error("系统异常", e);
        }
    }

    @Override
    public List<RpWeiXinGzhInfo> listByUserNo(String userNo) {
        // Returns only ACTIVE records for the user, and there may be several.
        Map<String,Object> map = new HashMap<>();
        map.put("userNo",userNo);
        map.put("status","ACTIVE");
        return rpWeiXinGzhInfoDao.listBy(map);
    }

    @Override
    public RpWeiXinGzhInfo getByUserNoAndAppId(String userNo, String appId) {
        // The appId argument is matched against the payAppId key, not the appId key, and only
        // ACTIVE records qualify.
        Map<String,Object> map = new HashMap<>();
        map.put("userNo",userNo);
        map.put("payAppId",appId);
        map.put("status","ACTIVE");
        return rpWeiXinGzhInfoDao.getBy(map);
    }
}
