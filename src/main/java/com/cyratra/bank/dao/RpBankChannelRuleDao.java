/*
 * Data access for channel rule records, adding nothing beyond the inherited base operations.
 */
package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpBankChannelRule;
import com.cyratra.common.core.dao.BaseDao;

public interface RpBankChannelRuleDao extends BaseDao<RpBankChannelRule> {


}
