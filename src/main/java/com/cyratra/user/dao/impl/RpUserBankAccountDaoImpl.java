/*
 * Spring repository bean for RpUserBankAccount records; it declares no methods, so all its data
 * access comes from BaseDaoImpl.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserBankAccountDao;
import com.cyratra.user.entity.RpUserBankAccount;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserBankAccountDaoImpl extends BaseDaoImpl<RpUserBankAccount> implements RpUserBankAccountDao {

}
