/*
 * Registers the bank channel data access as a repository bean; all of its behavior comes from the
 * inherited base implementation.
 */
package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpBankChannelDao;
import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository
 public class RpBankChannelDaoImpl extends BaseDaoImpl<RpBankChannel> implements RpBankChannelDao {

 }
