package com.cyratra.user.service.impl;

import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.user.dao.RpUserInfoDao;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.service.RpUserInfoService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户信息服务实现类
 */
@Service("rpUserInfoService")
public class RpUserInfoServiceImpl implements RpUserInfoService {

	private static final Logger LOG = LoggerFactory.getLogger(RpUserInfoServiceImpl.class);

	/** 缓存key前缀, followed by the user number and the status ("null" for any) */
	private static final String CACHE_KEY_PREFIX = "rpUserInfo_";

	/** 缓存时间(秒) */
	private static final int CACHE_SECONDS = 21600;

	@Autowired
	private RpUserInfoDao rpUserInfoDao;

	/**
	 * 根据商户编号和状态获取用户信息: the cache first, then the table; a found row is cached,
	 * a missing one is not.
	 */
	@Override
	public RpUserInfo getDataByMerchentNoAndStatusFormCache(String merchantNo, String status) {
		// A null status becomes the text "null" in the key, so the one-argument form caches under
		// keys like rpUserInfo_I5M1_null, which are the keys the tests delete.
		String key = CACHE_KEY_PREFIX + merchantNo + "_" + status;
		Object object = RedisUtils.get(key);
		if (object != null) {
			return (RpUserInfo) object;
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userNo", merchantNo);
		paramMap.put("status", status);
		RpUserInfo userInfo = rpUserInfoDao.getBy(paramMap);
		// Misses are not cached, so a user inserted later is found on the next call rather than
		// after the expiry.
		if (userInfo == null) {
			return null;
		}
		LOG.info("用户信息插入缓存:{}", key);
		RedisUtils.save(key, userInfo, CACHE_SECONDS);
		return userInfo;
	}

	@Override
	public RpUserInfo getDataByMerchentNoAndStatusFormCache(String merchantNo) {
		// Any status matches here, and the result shares the "_null" cache entry with other
		// callers of this form.
		return getDataByMerchentNoAndStatusFormCache(merchantNo, null);
	}

	/**
	 * 台签注册商户: inserts the user; run inside scanBindBankAccount, it is part of that transaction.
	 */
	@Override
	public void tqRegisterMerchant(RpUserInfo userInfo) {
		rpUserInfoDao.insert(userInfo);
	}

}
