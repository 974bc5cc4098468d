package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.common.core.dao.BaseDao;

/**
 * @Description：流水
 */
public interface RpChannelFlowDao extends BaseDao<RpChannelFlow> {
}
