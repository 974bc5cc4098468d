/*
 * Spring repository binding RpSalesUserDao to BaseDaoImpl, adding no statements or methods of its
 * own.
 */
package com.cyratra.sales.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.sales.dao.RpSalesUserDao;
import com.cyratra.sales.entity.RpSalesUser;

import org.springframework.stereotype.Repository;

@Repository
public class RpSalesUserDaoImpl extends BaseDaoImpl<RpSalesUser> implements RpSalesUserDao {

}
