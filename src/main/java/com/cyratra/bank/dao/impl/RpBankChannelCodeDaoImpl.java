/*
 * Finds a channel-code record by wrapping the channel code in a one-entry criteria map and passing
 * it to the inherited getBy, which returns a single record.
 */
package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpBankChannelCodeDao;
import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("rpBankChannelCodeDao")
 public class RpBankChannelCodeDaoImpl extends BaseDaoImpl<RpBankChannelCode> implements RpBankChannelCodeDao {
     @Override
     public RpBankChannelCode getDataByBankChannelCode(String bankChannelCode) {
         Map<String, Object> paramMap = new HashMap<>();
         paramMap.put("bankChannelCode", bankChannelCode);
         // Uses getBy, not the getByColumn used by the card-info lookups.
         return super.getBy(paramMap);
     }

 }
