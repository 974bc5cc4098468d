/*
 * Data access for bank channel records, using only the inherited base operations.
 */
package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.common.core.dao.BaseDao;

public interface RpBankChannelDao extends BaseDao<RpBankChannel> {

}
