/*
 * Supplies the notification-record-log DAO as a Spring repository bean; its storage operations
 * come from Base2DaoImpl typed to RpNotifyRecordLog, and it fulfils RpNotifyRecordLogDao.
 */
package com.cyratra.notify.dao.impl;

import com.cyratra.common.core.dao.impl.Base2DaoImpl;
import com.cyratra.notify.dao.RpNotifyRecordLogDao;
import com.cyratra.notify.entity.RpNotifyRecordLog;

import org.springframework.stereotype.Repository;

/**
 * By-name injection must use the bean name rpNotifyRecordLogDao.
 */
@Repository("rpNotifyRecordLogDao")
public class RpNotifyRecordLogDaoImpl extends Base2DaoImpl<RpNotifyRecordLog> implements RpNotifyRecordLogDao{
    @Override
    public int deleteByPrimaryKey(Long id) {
        return 0;
    }
    @Override
    public RpNotifyRecordLog selectByPrimaryKey(Long id) {
        return null;
    }
    @Override
    public int updateByPrimaryKey(RpNotifyRecordLog record) {
        return 0;
    }
}
