/*
 * Keeps a running total of each day's trade amount per merchant and bank channel. Both update
 * methods look up today's row by user number and channel code through the DAO's map-based getBy.
 * If there is no row they insert one seeded with the amount; otherwise they add the amount to the
 * stored total and update the row. Listing, lookup by id, deletion and the daily channel sum go
 * straight to the DAO.
 */
package com.cyratra.agent.merchant.service.impl;

import com.cyratra.agent.merchant.dao.MerchantChannelSumDao;
import com.cyratra.agent.merchant.entity.MerchantChannelSumPo;
import com.cyratra.agent.merchant.service.MerchantChannelSumService;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商户渠道交易额统计
 *
 */
@Service("merchantChannelSumService")
public class MerchantChannelSumServiceImpl implements MerchantChannelSumService
{
    /**
     * Single data-access dependency injected by Spring; every method here goes through it.
     */
    @Autowired
    private MerchantChannelSumDao merchantChannelSumDao;

    /**
     * 商户渠道交易额分页列表
     */
    @Override
    public PageBean listPage(PageParam pageParam, MerchantChannelSumPo merchantChannelSumPo)
    {
        // Only user number, user name and channel code are passed on as filters, and other fields
        // of the given object are ignored; a null field goes into the map as null, and the filter
        // object itself must not be null.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userNo" , merchantChannelSumPo.getUserNo());
        paramMap.put("userName" , merchantChannelSumPo.getUserName());
        paramMap.put("bankChannelCode" , merchantChannelSumPo.getBankChannelCode());
        return merchantChannelSumDao.listPage(pageParam, paramMap);
    }

    @Override
    public MerchantChannelSumPo getDataById(String id) {
        return merchantChannelSumDao.getById(id);
    }

    @Override
    public void deleteData(String id) {
        merchantChannelSumDao.delete(id);
    }

    /**
     * rollbackFor widens Spring's default, which covers unchecked exceptions only, so a checked
     * exception also undoes the insert or update.
     */
    @Override
    @Transactional(rollbackFor={Exception.class})
    public void updateByChannelCodeAndUserNo(String userNo,String userName,String bankChannelCode,BigDecimal amount) {
        // A new SimpleDateFormat on each call avoids sharing an instance of that non-thread-safe
        // class; the dash-separated year-month-day string is used as both bounds, so the lookup is
        // given today's date at each end.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());
        String beginDate = today;
        String endDate = today;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("beginDate", beginDate);
        paramMap.put("endDate", endDate);
        paramMap.put("userNo",userNo);
        paramMap.put("bankChannelCode",bankChannelCode);
        MerchantChannelSumPo po=merchantChannelSumDao.getBy(paramMap);
        // No row for today yet, so create one whose total starts at this amount, with the creator
        // set to the system label, ACTIVE status and version 0.
        if(po==null) {
            po=new MerchantChannelSumPo();
            po.setId(StringUtil.get32UUID());
            po.setCreater("系统");
            po.setCreateTime(new Date());
            po.setLastEditTime(new Date());
            po.setRemark("");
            po.setTodayTrade(amount);
            po.setStatus(PublicStatusEnum.ACTIVE.name());
            po.setUserName(userName);
            po.setUserNo(userNo);
            po.setBankChannelCode(bankChannelCode);
            po.setVersion(0);
            merchantChannelSumDao.insert(po);
        }else{
            po.setLastEditTime(new Date());
            // Accumulate: a stored 100.00 plus an amount of 25.50 becomes 125.50; a null amount
            // makes BigDecimal.add throw, which rolls the transaction back.
            po.setTodayTrade(po.getTodayTrade().add(amount));
            merchantChannelSumDao.update(po);
        }
    }

    @Override
    public void updateByChannelCodeAndUserNoForPessimist(String userNo,String userName,String bankChannelCode,BigDecimal amount){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());
        String beginDate = today;
        String endDate = today;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("beginDate", beginDate);
        paramMap.put("endDate", endDate);
        paramMap.put("userNo",userNo);
        paramMap.put("bankChannelCode",bankChannelCode);
        // Extra flag read by the DAO's getBy query; the other parameters match the method above.
        paramMap.put("isPessimist",true);
        MerchantChannelSumPo po=merchantChannelSumDao.getBy(paramMap);
        if(po==null) {
            po=new MerchantChannelSumPo();
            po.setId(StringUtil.get32UUID());
            po.setCreater("系统");
            po.setCreateTime(new Date());
            po.setLastEditTime(new Date());
            po.setRemark("");
            po.setTodayTrade(amount);
            po.setStatus(PublicStatusEnum.ACTIVE.name());
            po.setUserName(userName);
            po.setUserNo(userNo);
            po.setBankChannelCode(bankChannelCode);
            po.setVersion(0);
            merchantChannelSumDao.insert(po);
        }else{
            po.setLastEditTime(new Date());
            po.setTodayTrade(po.getTodayTrade().add(amount));
            merchantChannelSumDao.update(po);
        }
    }

    @Override
    public MerchantChannelSumPo getByChannelCodeAndUserNo(String userNo, String bankChannelCode) {
        // This pattern has no dashes and gives an eight-digit day string, unlike the
        // dash-separated form the two update methods send.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        String beginDate = today;
        String endDate = today;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("beginDate", beginDate);
        paramMap.put("endDate", endDate);
        paramMap.put("userNo",userNo);
        paramMap.put("bankChannelCode",bankChannelCode);
        // Null when no row matches today's date for this user and channel.
        MerchantChannelSumPo po=merchantChannelSumDao.getBy(paramMap);
        return po;
    }

    @Override
    public BigDecimal getSumBankChannelToday(String availableChannelCode) {
        // Passed straight to the DAO; the summing happens in its query.
        return merchantChannelSumDao.getSumBankChannelToday(availableChannelCode);
    }
}
