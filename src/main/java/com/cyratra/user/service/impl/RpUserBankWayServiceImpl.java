/*
 * Provides the user bank-way lookups and writes by turning caller arguments into a string-keyed
 * criteria map for RpUserBankWayDao. Inserts and updates pass the entity straight through. The
 * service keeps no state apart from the injected DAO and the logger, so its methods can be called
 * in any order.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.dao.RpUserBankWayDao;
import com.cyratra.user.entity.RpUserBankWay;
import com.cyratra.user.service.RpUserBankWayService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name rpUserBankChannelService, so any lookup by name must use that
 * name rather than one derived from the class name.
 */
@Service("rpUserBankChannelService")
public class RpUserBankWayServiceImpl implements RpUserBankWayService{

    private final static Logger LOG = LoggerFactory.getLogger(RpUserBankWayServiceImpl.class);
    
    @Autowired
    private RpUserBankWayDao rpUserBankWayDao;

    @Override
    public PageBean listPage(PageParam pageParam, RpUserBankWay rpUserBankWay) {
        // Only userNo and bankWay from the example entity become criteria, and any other fields
        // set on it play no part in the page query. Fields that are null still go into the map, as
        // null values.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", rpUserBankWay.getUserNo());
        paramMap.put("bankWay", rpUserBankWay.getBankWay());
        return rpUserBankWayDao.listPage(pageParam, paramMap);
    }

    
	@Override
	public RpUserBankWay getByUserNoAndBankWay(String userNo, String bankWay,String payType) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
        paramMap.put("bankWay", bankWay);
		paramMap.put("payType", payType);
        // Uses getBy for a single result. getBySubMerchantNo lists the matches and picks one
        // instead.
        return rpUserBankWayDao.getBy(paramMap);
	}


	@Override
	public RpUserBankWay getBySubMerchantNo(String subMerchantNo, String bankWay,String payType) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("subMerchantNo", subMerchantNo);
        paramMap.put("bankWay", bankWay);
		paramMap.put("payType", payType);
		List<RpUserBankWay> listBy = rpUserBankWayDao.listBy(paramMap);
		LOG.info("subMerchantNo[{}],bankWay[{}],payType[{}]",subMerchantNo,bankWay,payType);
		// With no match this returns null. With several matches the first in the DAO's list order
		// wins: three rows log a count of 3 and return the row at index 0.
		if(listBy.isEmpty()){
			return null;
		}
		LOG.info("查询出的个数：{}",listBy.size());
		return listBy.get(0);
	}


	@Override
	public void saveRpUserBankWay(RpUserBankWay rpUserBankWay) {
		rpUserBankWayDao.insert(rpUserBankWay);
	}


	@Override
	public void updateRpUserBankWay(RpUserBankWay rpUserBankWay) {
		rpUserBankWayDao.update(rpUserBankWay);
	}


	@Override
	public List<RpUserBankWay> getByUserNo(String userNo) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
		return rpUserBankWayDao.listBy(paramMap);
	}
}
