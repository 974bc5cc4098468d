/*
 * Manages key-value system settings stored through SystemSettingDao, with Redis as a read cache
 * keyed by rcKey. Reads by key go through getDataByKeyFormCache, which tries Redis first and fills
 * it from the database on a miss; updateData deletes the cached entry after the database write so
 * the next read reloads it. Every Redis call is wrapped so a cache error is ignored and the
 * database path still runs. getPayTips builds the payment tip map from ten settings read this way.
 */
package com.cyratra.system.service.impl;

import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.system.dao.SystemSettingDao;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.exception.SettingBizException;
import com.cyratra.system.service.SystemSettingService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ClassName: SystemSettingServiceImpl
 * Description:系统设置服务
 */
@Service("systemSettingService")
public class SystemSettingServiceImpl implements SystemSettingService {

	@Autowired
	private SystemSettingDao systemSettingDao;
	
	/**
	 * 分页查询
	 */
	@Override
	public PageBean listPage(PageParam pageParam,
			SystemSettingPo systemSettingPo) {

		// Null filter fields are still put in the map, so how empty filters behave is up to the
		// DAO's listPage query.
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("rcKey", systemSettingPo.getRcKey());
		paramMap.put("rcValue", systemSettingPo.getRcValue());
		paramMap.put("ruleRemark", systemSettingPo.getRuleRemark());
		return systemSettingDao.listPage(pageParam, paramMap);
	}

	/**
	 * 保存
	 */
	@Override
	public void saveData(SystemSettingPo systemSettingPo) {
		systemSettingDao.insert(systemSettingPo);
	}

	@Override
	public void createSystemSetting(SystemSettingPo systemSettingPo) {
		// Uniqueness of rcKey is enforced here by a lookup before insert; an existing row with the
		// same key rejects the new setting.
		List<SystemSettingPo> key = this.getDataByKey(systemSettingPo.getRcKey());
		if(key.isEmpty() || key.size()<=0){  // 不存在key
			systemSettingPo.setCreateTime(new Date());
			systemSettingPo.setEditTime(new Date());
			// The service assigns the id, status ACTIVE and both timestamps, overwriting whatever
			// the caller set.
			systemSettingPo.setId(StringUtil.get32UUID());
			systemSettingPo.setStatus(PublicStatusEnum.ACTIVE.name());
			this.saveData(systemSettingPo);
		}else{
			throw SettingBizException.SETTING_KEY_ERROR; 
		}
	}

	/**
	 * 通过id查询dao
	 */
	@Override
	public SystemSettingPo getDataById(String id) {
		SystemSettingPo systemSettingPo = systemSettingDao.getById(id);
		return systemSettingPo;
	}

	/**
	 * 根据id删除
	 */
	@Override
	public void deleteData(String id) {
		systemSettingDao.delete(id);
	}

	/**
	 * 修改
	 */
	@Override
	public void updateData(SystemSettingPo systemSettingPo) {
		systemSettingPo.setEditTime(new Date());
		systemSettingDao.update(systemSettingPo);
		// The cache entry is dropped after the database write, and a Redis failure is swallowed so
		// the update still stands.
		try {
			RedisUtils.del(systemSettingPo.getRcKey());
		} catch (Exception e) {

		}
	}

	/**
	 * Calls updateData, which already sets the edit time and drops the cache entry, then deletes
	 * the entry once more.
	 */
	private void updateSystemSetting(SystemSettingPo systemSettingPo) {
		systemSettingPo.setEditTime(new Date());
		this.updateData(systemSettingPo);
		try {
			RedisUtils.del(systemSettingPo.getRcKey());
		} catch (Exception e) {

		}
	}

	/**
	 * 根据key查询
	 */
	@Override
	public List<SystemSettingPo> getDataByKey(String rcKey) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("rcKey", rcKey);
		List<SystemSettingPo> list = systemSettingDao.listBy(paramMap );
		return list;
	}

	@Override
	public SystemSettingPo getDataByKeyFormCache(String rcKey) {
		SystemSettingPo po = null;
		try {
			// A cached value is cast back to SystemSettingPo; any Redis or cast error falls
			// through to the database as if it were a miss.
			po = (SystemSettingPo) RedisUtils.get(rcKey);
			if (po != null) {
				return po;
			}
		} catch (Exception e) {
		}
		List<SystemSettingPo> dataByKey = getDataByKey(rcKey);
		if (!dataByKey.isEmpty() && dataByKey.size() > 0) {
			try {
				// When several rows share the key, only the first is cached and returned; it is
				// saved with 21600 as the expiry argument, and a failed save still returns the
				// row.
				RedisUtils.save(rcKey, dataByKey.get(0), 21600);
			} catch (Exception e) {
			}
			return dataByKey.get(0);
		}
		// Null means the key is in neither cache nor database; nothing is cached for that case, so
		// each such call queries again.
		return null;
	}

	@Override
	public void updateDataFromCache(SystemSettingPo systemSettingPo) {
		// The entry is deleted before the write and, through updateSystemSetting and updateData,
		// twice after it, so a read that reloaded the old row during the update is cleared.
		try {
			RedisUtils.del(systemSettingPo.getRcKey());
		} catch (Exception e) {
		}
		this.updateSystemSetting(systemSettingPo);
    }

    @Override
    public Map<String, Object> getPayTips() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Missing settings get defaults: YES for isShowChoosePayWay, 0.01 for minPayAmount and an
        // empty string for each tip; a present row's rcValue is used even when it is null.
        SystemSettingPo isShowChoosePayWayPo = this.getDataByKeyFormCache("isShowChoosePayWay");
        String isShowChoosePayWay = isShowChoosePayWayPo == null ? "YES" : isShowChoosePayWayPo.getRcValue();
        map.put("isShowChoosePayWay", isShowChoosePayWay);
        
        SystemSettingPo minPayAmountPo = this.getDataByKeyFormCache("minPayAmount");
        String minPayAmount = minPayAmountPo == null ? "0.01" : minPayAmountPo.getRcValue();
        map.put("minPayAmount", minPayAmount);

        SystemSettingPo weiXinTipsPo = this.getDataByKeyFormCache("weiXinTips");
        String weiXinTips = weiXinTipsPo == null ? "" : weiXinTipsPo.getRcValue();
        map.put("weiXinTips", weiXinTips);

        SystemSettingPo alipayTipsPo = this.getDataByKeyFormCache("alipayTips");
        String alipayTips = alipayTipsPo == null ? "" : alipayTipsPo.getRcValue();
        map.put("alipayTips", alipayTips);

        SystemSettingPo quickPayTipsPo = this.getDataByKeyFormCache("quickPayTips");
        String quickPayTips = quickPayTipsPo == null ? "" : quickPayTipsPo.getRcValue();
        map.put("quickPayTips", quickPayTips);

        SystemSettingPo jdPayTipsPo = this.getDataByKeyFormCache("jdPayTips");
        String jdPayTips = jdPayTipsPo == null ? "" : jdPayTipsPo.getRcValue();
        map.put("jdPayTips", jdPayTips);

        SystemSettingPo qqPayTipsPo = this.getDataByKeyFormCache("qqPayTips");
        String qqPayTips = qqPayTipsPo == null ? "" : qqPayTipsPo.getRcValue();
        map.put("qqPayTips", qqPayTips);

        SystemSettingPo quickGatewayPayNoScoreTipsPo = this.getDataByKeyFormCache("quickGatewayPayNoScoreTips");
        String quickGatewayPayNoScoreTips = quickGatewayPayNoScoreTipsPo == null ? "" : quickGatewayPayNoScoreTipsPo.getRcValue();
        map.put("quickGatewayPayNoScoreTips", quickGatewayPayNoScoreTips);

        SystemSettingPo quickGatewayPayYesScoreTipsPo = this.getDataByKeyFormCache("quickGatewayPayYesScoreTips");
        String quickGatewayPayYesScoreTips = quickGatewayPayYesScoreTipsPo == null ? "" : quickGatewayPayYesScoreTipsPo.getRcValue();
        map.put("quickGatewayPayYesScoreTips", quickGatewayPayYesScoreTips);

        SystemSettingPo unionPayTipsPo = this.getDataByKeyFormCache("unionPayTips");
        String unionPayTips = unionPayTipsPo == null ? "" : unionPayTipsPo.getRcValue();
        map.put("unionPayTips", unionPayTips);

        return map;
    }
	
	

}
