/*
 * Data access for notification record log entries, adding Long-primary-key read, update and delete
 * to the generic Base2Dao operations.
 */
package com.cyratra.notify.dao;

import com.cyratra.common.core.dao.Base2Dao;
import com.cyratra.notify.entity.RpNotifyRecordLog;

public interface RpNotifyRecordLogDao extends Base2Dao<RpNotifyRecordLog>{
    int deleteByPrimaryKey(Long id);

    RpNotifyRecordLog selectByPrimaryKey(Long id);

    int updateByPrimaryKey(RpNotifyRecordLog record);
}
