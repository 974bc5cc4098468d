package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpChannelFlowDao;
import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * @Description：流水
 */
@Repository
public class RpChannelFlowDaoImpl extends BaseDaoImpl<RpChannelFlow> implements RpChannelFlowDao {
}
