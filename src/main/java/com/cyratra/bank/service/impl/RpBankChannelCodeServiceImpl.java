/*
 * Manages bank channel code records in the database, with a Redis cache keyed by the channel code
 * string. Saves and updates write the database first and then store the entity in Redis for seven
 * days; an update also pushes the new status to the matching channel list entry.
 * getDataByBankChannelCode reads Redis first and fills it from the database on a miss, while
 * getDataByBankChannelCodeData skips the cache. The two list methods return plain maps of active
 * codes for page selection.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.bank.dao.RpBankChannelCodeDao;
import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.bank.service.RpBankChannelCodeService;
import com.cyratra.bank.service.RpBankChannelService;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("rpBankChannelCodeService")
public class RpBankChannelCodeServiceImpl implements RpBankChannelCodeService {
	
	private final static Logger LOG = LoggerFactory.getLogger(RpBankChannelCodeServiceImpl.class);

	@Autowired
	private RpBankChannelCodeDao rpBankChannelCodeDao;
	@Autowired
	private RpBankChannelService rpBankChannelService;

	/**
	 * 7 * 24 * 3600 = 604800 seconds, the expiry passed to every RedisUtils.save in this class.
	 */
	private static int seconds = 7 * 24 * 3600;
	/**
	 * (non-Javadoc)
	 * 
	 * @see com.cyratra.bank.service.RpBankChannelCodeService#saveData(com.cyratra.bank.entity.RpBankChannelCode)
	 */
	@Override
	public void saveData(RpBankChannelCode rpBankChannelCode) {
		// The insert runs before caching, so if it throws, nothing is written to Redis.
		rpBankChannelCodeDao.insert(rpBankChannelCode);
		LOG.info("插入缓存开始:{}",rpBankChannelCode.getBankChannelCode());
		RedisUtils.save(rpBankChannelCode.getBankChannelCode(), rpBankChannelCode, seconds);
		LOG.info("插入缓存结算:{}",rpBankChannelCode.getBankChannelCode());
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.cyratra.bank.service.RpBankChannelCodeService#updateData(com.cyratra.bank.entity.RpBankChannelCode)
	 */
	@Override
	public void updateData(RpBankChannelCode rpBankChannelCode) {
		// The edit time is set on the passed entity itself, so the copy cached below carries the
		// same time as the database row.
		rpBankChannelCode.setEditTime(new Date());
		rpBankChannelCodeDao.update(rpBankChannelCode);
		//这里修改通道列表的状态
		try {
			RpBankChannel rpBankChannel=new RpBankChannel();
			rpBankChannel.setBankChannelCode(rpBankChannelCode.getBankChannelCode());
			rpBankChannel.setStatus(rpBankChannelCode.getStatus());
			rpBankChannelService.updateStatus(rpBankChannel);
		} catch (Exception e) {
			LOG.info("更新渠道列表异常,"+rpBankChannelCode.getBankChannelCode()+"的渠道列表未配置");
		}
		LOG.info("更新缓存开始:{}",rpBankChannelCode.getBankChannelCode());
		// Refreshing the cache after the database update lets later cached reads see the new
		// values. If the update throws, the old cached copy stays.
		RedisUtils.save(rpBankChannelCode.getBankChannelCode(), rpBankChannelCode, seconds);
		LOG.info("更新缓存结束:{}",rpBankChannelCode.getBankChannelCode());

	}

	/**
     * (non-Javadoc)
     * 
     * @see com.cyratra.bank.service.RpBankChannelCodeService#getDataById(java.lang.String)
     */
    @Override
    public RpBankChannelCode getDataById(String id) {
        return rpBankChannelCodeDao.getById(id);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.cyratra.bank.service.RpBankChannelCodeService#getDataByBankChannelCode(java.lang.String)
     */
    @Override
    public RpBankChannelCode getDataByBankChannelCode(String bankChannelCode) {
    	RpBankChannelCode rpBankChannelCode=null;
    	Object object=RedisUtils.get(bankChannelCode);
    	// On a cache miss the database is queried. A null result is returned without caching, so a
    	// code that does not exist reaches the database on every call.
    	if(object==null){
            rpBankChannelCode=rpBankChannelCodeDao.getDataByBankChannelCode(bankChannelCode);
            if(rpBankChannelCode==null){
                return null;
            }
            LOG.info("插入缓存开始:{}",rpBankChannelCode.getBankChannelCode());
    		RedisUtils.save(rpBankChannelCode.getBankChannelCode(),rpBankChannelCode,seconds);
            LOG.info("插入缓存结束:{}",rpBankChannelCode.getBankChannelCode());
    	}else{
    		// The cast expects whatever is stored under this key to be an RpBankChannelCode; any
    		// other object there throws ClassCastException.
    		rpBankChannelCode=(RpBankChannelCode) object;
    	}
    	return rpBankChannelCode;
    }

    
    /**
     * 直接从数据库查询，不经过缓存
     * @param bankChannelCode
     * @return
     */
    @Override
    public RpBankChannelCode getDataByBankChannelCodeData(String bankChannelCode) {
        // Bypasses Redis, so the result reflects the database even when the cached copy is stale.
        return rpBankChannelCodeDao.getDataByBankChannelCode(bankChannelCode);
    }

    /**
	 * (non-Javadoc)
	 * 
	 * @see com.cyratra.bank.service.RpBankChannelCodeService#listPage(com.cyratra.common.core.page.PageParam,
	 *      com.cyratra.bank.entity.RpBankChannelCode)
	 */
	@Override
	public PageBean listPage(PageParam pageParam, RpBankChannelCode rpBankChannelCode) {
		// The filter needs a non-null rpBankChannelCode; its way code, way name, channel code and
		// desc become the query keys.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bankWayCode", rpBankChannelCode.getBankWayCode());
		paramMap.put("bankWayName", rpBankChannelCode.getBankWayName());
		paramMap.put("bankChannelCode", rpBankChannelCode.getBankChannelCode());
		paramMap.put("desc", rpBankChannelCode.getDesc());
		return rpBankChannelCodeDao.listPage(pageParam, paramMap);
	}

	@Override
	public List getBankChannelCodeListByBankWayCode(String bankWayCode) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bankWayCode", bankWayCode);
		// Only codes whose status equals the name of PublicStatusEnum.ACTIVE are listed.
		paramMap.put("status", PublicStatusEnum.ACTIVE.name());
		List<RpBankChannelCode> rpBankChannelCodes = rpBankChannelCodeDao.listByColumn(paramMap);
		List list = new ArrayList();
		for (int i = 0; i < rpBankChannelCodes.size(); i++) {
			RpBankChannelCode rpBankChannelCode = rpBankChannelCodes.get(i);
			// Each record becomes a map with desc, name (the channel code), way (the way code) and
			// bankSettType. A code C1 on way W1 gives name=C1 and way=W1.
			Map<String, String> map = new HashMap<String, String>();
			map.put("desc", rpBankChannelCode.getDesc());
			map.put("name", rpBankChannelCode.getBankChannelCode());
			map.put("way", rpBankChannelCode.getBankWayCode());
			map.put("bankSettType", rpBankChannelCode.getBankSettType());
			list.add(map);
		}
		return list;
	}

	@Override
	public List toList() {
		List list = new ArrayList();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Like the way-based list, this keeps active codes only, but each map holds just desc and
		// name and covers every way.
		paramMap.put("status", PublicStatusEnum.ACTIVE.name());
		List<RpBankChannelCode> rpBankChannelCodes = rpBankChannelCodeDao.listBy(paramMap);
		for (int i = 0; i < rpBankChannelCodes.size(); i++) {
			RpBankChannelCode rpBankChannelCode = rpBankChannelCodes.get(i);
			Map<String, String> map = new HashMap<String, String>();
			map.put("desc", rpBankChannelCode.getDesc());
			map.put("name", rpBankChannelCode.getBankChannelCode());
			list.add(map);
		}
		return list;
	}
	
}
