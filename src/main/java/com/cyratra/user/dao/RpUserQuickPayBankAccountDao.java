package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserQuickPayBankAccount;

/**
 * Data access for the users' quick-pay bank cards.
 */
public interface RpUserQuickPayBankAccountDao extends BaseDao<RpUserQuickPayBankAccount> {

}
