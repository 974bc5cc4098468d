package com.cyratra.system.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.system.entity.SystemSettingPo;

/**
 * ClassName: SystemSettingDao 
 * Description:系统设置dao
 */
public interface SystemSettingDao extends BaseDao<SystemSettingPo> {
}
