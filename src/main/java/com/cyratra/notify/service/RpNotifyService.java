package com.cyratra.notify.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.notify.entity.RpNotifyRecord;
import com.cyratra.notify.entity.RpNotifyRecordLog;
import com.cyratra.notify.exceptions.NotifyBizException;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Notification records, their detail logs, and the sends that push order and request results to
 * merchants.
 */
public interface RpNotifyService {

    /**
     * 增加通知记录
     * @param record 通知记录信息
     * @throws NotifyBizException
     * @return  通知记录id
     */
    long createNotifyRecord(RpNotifyRecord record)throws NotifyBizException;

    /**
     * Changes an existing record. createNotifyRecord is for new ones.
     */
    void updateNotifyRecord(RpNotifyRecord record)throws NotifyBizException;
    /**
     * 增加通知记录详情记录
     * @param record 通知记录详情信息
     * @throws NotifyBizException
     * @return  通知记录id
     */
    long createNotifyRecordLog(RpNotifyRecordLog record)throws NotifyBizException;

    /**
     * 通知处理
     * @param merchantNo
     * @param merchantOrderNo
     * @throws NotifyBizException
     */
    void notifySend(String merchantNo, String merchantOrderNo, String notifyType) throws NotifyBizException;

    /**
     * 代付查询类订单通知商家
     * @param merchantNo 商家编号
     * @param merchantOrderNo 商家订单号
     * @param orderNo 支付平台订单号
     */
    void proxyPayQueryNotifySend(String merchantNo, String merchantOrderNo,String orderNo);

    /**
     * Takes the platform order number alone, unlike proxyPayQueryNotifySend, which also takes
     * merchant numbers.
     */
    void orderQueryNotifySend(String orderNo);

    /**
     * Reports a second-level merchant trade. phMerchantOrderNo and merchantOrderNo are separate
     * order numbers.
     */
    void secondLevelMerchantTradeRecordNotifySend(String merchantNo,String phMerchantOrderNo,String merchantOrderNo,BigDecimal amount, String orderStatus);

    void updateSecondLevelMerchantTrade(RpUserSecondLevelMerchantRelation userSecondLevelMerchantRelation);

    /**
     * The quick pay, quick deduct and proxy pay sends receive the destination notifyUrl from the
     * caller.
     */
    void quickPayQueryNotifySend(String notifyUrl, String merchantNo, String outOrderNo);

    void quickDeductQueryNotifySend(String notifyUrl, String merchantNo, String outOrderNo);

    void proxyPayNotifySend(String notifyUrl, String merchantNo, String outOrderNo);

    void d0ProxyPayNotify(String notifyUrl,String merchantNo,String outOrderNo);

    /**
     * 根据Id获取通知记录
     * @param id 通知记录id
     * @throws NotifyBizException
     */
    public RpNotifyRecord getNotifyRecordById(Long id)throws NotifyBizException;

    public RpNotifyRecord getNotifyByMerchantNoAndMerchantOrderNoAndNotifyType(String merchantNo, String merchantOrderNo, String notifyType)  throws NotifyBizException;
    /**
     * 分页查询
     * @param pageParam 分页信息
     * @param paramMap 请求参数
     * @return
     * @throws NotifyBizException
     */
    PageBean<RpNotifyRecord>  queryNotifyRecordListPage(PageParam pageParam, Map<String,Object> paramMap)throws NotifyBizException;
    /**
     * 商户业务请求成功发送通知
     * @param merchantNo
     * @param outOrderNo
     * @param orderNo
     * @param BusinessType
     * @param logType
     */
    void merchantBusinessRequestSuccessNotifySend(String merchantNo, String outOrderNo, String orderNo,String BusinessType,String logType);
    /**
     * 商户业务请求失败发送通知
     * @param merchantNo
     * @param outOrderNo
     * @param orderNo
     * @param BusinessType
     * @param logType
     */
    void merchantBusinessRequestLoseNotifySend(String merchantNo, String outOrderNo, String orderNo,String BusinessType,String logType);
    /**
     * 系统推送业务请求成功发送通知
     * @param merchantNo
     * @param outOrderNo
     * @param orderNo
     * @param BusinessType
     * @param logType
     */
    void systemBusinessRequestSuccessNotifySend(String merchantNo, String outOrderNo, String orderNo,String BusinessType,String logType);
    /**
     * 系统推送业务请求失败发送通知
     * @param merchantNo
     * @param outOrderNo
     * @param orderNo
     * @param BusinessType
     * @param logType
     */
    void systemBusinessRequestLoseNotifySend(String merchantNo, String outOrderNo, String orderNo,String BusinessType,String logType);

    /**
     * Filters by an example record, while queryNotifyRecordListPage takes a prepared parameter
     * map.
     */
    PageBean listPage(PageParam pageParam, RpNotifyRecord rpNotifyRecord);

    /**
     * Returns the detail logs of one notify record, chosen by its id.
     */
    List<RpNotifyRecordLog> logList(long id);
}
