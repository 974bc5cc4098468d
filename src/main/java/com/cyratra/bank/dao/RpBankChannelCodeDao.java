/*
 * Data access for channel-code records: the inherited base operations plus one lookup by channel
 * code.
 */
package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.common.core.dao.BaseDao;

public interface RpBankChannelCodeDao extends BaseDao<RpBankChannelCode> {
      RpBankChannelCode getDataByBankChannelCode(String bankChannelCode);


}
