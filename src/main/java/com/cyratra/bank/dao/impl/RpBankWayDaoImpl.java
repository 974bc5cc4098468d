/*
 * Fetches one bank way record by putting the bank way code into a single-entry criteria map and
 * passing it to the inherited getBy.
 */
package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpBankWayDao;
import com.cyratra.bank.entity.RpBankWay;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("rpBankWayDao")
 public class RpBankWayDaoImpl extends BaseDaoImpl<RpBankWay> implements RpBankWayDao {

     @Override
     public RpBankWay getDataByBankWayCode(String bankWayCode) {
         Map<String, Object> paramMap = new HashMap<>();
         paramMap.put("bankWayCode", bankWayCode);
         // Same getBy path as the channel-code lookup.
         return super.getBy(paramMap);
     }
 }
