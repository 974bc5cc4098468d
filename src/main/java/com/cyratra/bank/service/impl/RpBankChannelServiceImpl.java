/*
 * A thin service over the bank channel DAO: it saves, updates and reads channel rows, looks one up
 * by channel code, pages or lists them, and changes a channel's status. Each method builds a
 * parameter map where needed and returns the DAO's result.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.bank.dao.RpBankChannelDao;
import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.bank.exceptions.BankBizException;
import com.cyratra.bank.service.RpBankChannelService;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpBankChannelService")
public class RpBankChannelServiceImpl implements RpBankChannelService {

    @Autowired
    private RpBankChannelDao rpBankChannelDao;

    @Override
    public void saveData(RpBankChannel rpBankChannel) {
        rpBankChannelDao.insert(rpBankChannel);
    }

    @Override
    public void updateData(RpBankChannel rpBankChannel) {
        rpBankChannelDao.update(rpBankChannel);
    }

    @Override
    public RpBankChannel getDataById(String id) {
        return rpBankChannelDao.getById(id);
    }

    @Override
    public RpBankChannel getByBankChannelCode(String bankChannelCode) {
        // An empty code throws REQUEST_PARAM_ERRO instead of querying, so callers get an exception
        // rather than null in that case.
        if(StringUtil.isEmpty(bankChannelCode)){
            throw new BankBizException(BankBizException.REQUEST_PARAM_ERRO,"银行渠道编码不能为空");
        }
        Map<String,Object> paramMap = new HashMap<String ,Object>();
        paramMap.put("bankChannelCode",bankChannelCode);
        return rpBankChannelDao.getBy(paramMap);
    }

    @Override
    public PageBean listPage(PageParam pageParam, RpBankChannel rpBankChannel) {
        // Only code and type are passed as filters. Both are put even when null, which leaves it
        // to the DAO's mapping how null filters behave.
        Map<String,Object> paramMap=new HashMap<String ,Object>();
        paramMap.put("bankChannelCode",rpBankChannel.getBankChannelCode());
        paramMap.put("bankChannelType",rpBankChannel.getBankChannelType());
        //分页查询数据
        return rpBankChannelDao.listPage(pageParam, paramMap);
    }

    @Override
    public List<RpBankChannel> getList(Map<String,Object> paramMap) {
        return rpBankChannelDao.listBy(paramMap);
    }

    /**
     * 更新银行通道状态
     * @param rpBankChannel
     * @return
     */
    @Override
    public int updateStatus(RpBankChannel rpBankChannel) {
        // Builds a two-key map of the code and the new status for the map form of update, and
        // returns the DAO's int unchanged.
        Map<String,Object> paramMap=new HashMap<String ,Object>();
        paramMap.put("bankChannelCode",rpBankChannel.getBankChannelCode());
        paramMap.put("status",rpBankChannel.getStatus());
        return rpBankChannelDao.update(paramMap);
    }

}
