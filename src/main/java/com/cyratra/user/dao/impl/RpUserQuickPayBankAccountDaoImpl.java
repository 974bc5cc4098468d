/*
 * Spring repository bean for RpUserQuickPayBankAccount records; it declares nothing, so every call
 * it answers is one BaseDaoImpl provides.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserQuickPayBankAccountDao;
import com.cyratra.user.entity.RpUserQuickPayBankAccount;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserQuickPayBankAccountDaoImpl extends BaseDaoImpl<RpUserQuickPayBankAccount> implements RpUserQuickPayBankAccountDao {

}
