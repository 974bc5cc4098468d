package com.cyratra.system.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.system.dao.SystemSettingDao;
import com.cyratra.system.entity.SystemSettingPo;

import org.springframework.stereotype.Repository;

/**
 * ClassName: SystemSettingDaoImpl 
 * Description:系统通用配置dao
 */
@Repository
public class SystemSettingDaoImpl extends BaseDaoImpl<SystemSettingPo> implements SystemSettingDao {

}
