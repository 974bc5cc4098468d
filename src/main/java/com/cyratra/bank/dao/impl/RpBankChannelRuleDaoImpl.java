/*
 * Repository bean for channel rule records whose operations all come from the inherited base
 * implementation, with no additions.
 */
package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpBankChannelRuleDao;
import com.cyratra.bank.entity.RpBankChannelRule;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository
 public class RpBankChannelRuleDaoImpl extends BaseDaoImpl<RpBankChannelRule> implements RpBankChannelRuleDao {
 }
