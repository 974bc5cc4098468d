/*
 * Data access for notification records: on top of the generic Base2Dao operations it finds one
 * record by merchant number, merchant order number and notify type, and reads, updates or deletes
 * by Long primary key.
 */
package com.cyratra.notify.dao;

import com.cyratra.common.core.dao.Base2Dao;
import com.cyratra.notify.entity.RpNotifyRecord;

public interface RpNotifyRecordDao extends Base2Dao<RpNotifyRecord>{
    RpNotifyRecord getNotifyByMerchantNoAndMerchantOrderNoAndNotifyType(String merchantNo,
                                                                     String phMerchantOrderNo,
                                                                     String notifyType);
    int deleteByPrimaryKey(Long id);

    RpNotifyRecord selectByPrimaryKey(Long id);

    int updateByPrimaryKey(RpNotifyRecord record);
}
