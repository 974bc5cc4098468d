/*
 * Data access for bank way records, with one added lookup by bank way code.
 */
package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpBankWay;
import com.cyratra.common.core.dao.BaseDao;

public interface RpBankWayDao extends BaseDao<RpBankWay> {
      RpBankWay getDataByBankWayCode(String bankWayCode);

}
