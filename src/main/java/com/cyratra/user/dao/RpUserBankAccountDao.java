package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserBankAccount;

/**
 * Data access for the users' settlement bank accounts.
 */
public interface RpUserBankAccountDao extends BaseDao<RpUserBankAccount> {

}
