/*
 * Handles users' quick-pay bank accounts by delegating each call to RpUserQuickPayBankAccountDao.
 * Saves and updates pass the entity unchanged. Lookups by user, or by user plus account number,
 * build a criteria map, while lookup by id passes the id directly. Paging forwards the caller's
 * own criteria map untouched.
 */
package com.cyratra.user.service.impl;

import com.cyratra.agent.agent.service.AgentMerchantRelationService;
import com.cyratra.agent.agent.service.AgentRateRelationService;
import com.cyratra.agent.agent.service.AgentRateService;
import com.cyratra.agent.agent.service.AgentRelationService;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.trade.service.RpTQManagerService;
import com.cyratra.user.dao.RpUserQuickPayBankAccountDao;
import com.cyratra.user.entity.RpUserQuickPayBankAccount;
import com.cyratra.user.service.RpUserInfoService;
import com.cyratra.user.service.RpUserPayConfigService;
import com.cyratra.user.service.RpUserQuickPayBankAccountService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpUserQuickPayBankAccountService")
public class RpUserQuickPayBankAccountServiceImpl implements RpUserQuickPayBankAccountService {

    /**
     * Every method in this class calls this DAO and nothing else. Spring injects it, so the
     * service only works as a bean from the application context.
     */
    @Autowired
    private RpUserQuickPayBankAccountDao rpUserQuickPayBankAccountDao;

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

    @Override
    public void saveData(RpUserQuickPayBankAccount rpUserQuickPayBankAccount) {
        rpUserQuickPayBankAccountDao.insert(rpUserQuickPayBankAccount);

    }

    @Override
    public void updateData(RpUserQuickPayBankAccount rpUserQuickPayBankAccount) {
        rpUserQuickPayBankAccountDao.update(rpUserQuickPayBankAccount);
    }

    @Override
    public List<RpUserQuickPayBankAccount> getByUserNo(String userNo) {
        // Filters on userNo alone and returns every account the DAO finds for that user, as a
        // list.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
         return rpUserQuickPayBankAccountDao.listBy(paramMap);
    }

    @Override
    public RpUserQuickPayBankAccount getByUserNoAndBankAccountNo(String userNo, String bankAccountNo) {
        // Keys on both userNo and bankAccountNo, so an account number is matched only among one
        // user's accounts.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
        paramMap.put("bankAccountNo", bankAccountNo);
        return rpUserQuickPayBankAccountDao.getBy(paramMap);
    }

    @Override
    public RpUserQuickPayBankAccount getById(String id) {
        return rpUserQuickPayBankAccountDao.getById(id);
    }

    @Override
    public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
        return rpUserQuickPayBankAccountDao.listPage(pageParam,paramMap);
    }
}
