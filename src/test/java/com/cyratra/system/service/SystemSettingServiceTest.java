/*
 * Tests the system setting service. It covers creation with unique keys, lookups by key and by id,
 * a Redis read-through cache keyed by the bare setting key, paging with an example object,
 * deletion, and the pay tips map built from stored settings. Before each test the table is emptied
 * and the three keys used here are removed from Redis, so a value cached by an earlier test cannot
 * answer a lookup.
 */
package com.cyratra.system.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.exception.SettingBizException;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class SystemSettingServiceTest {

	@Autowired
	private SystemSettingService systemSettingService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_system_setting");
		for (String key : new String[] { "testKey", "minPayAmount", "weiXinTips" }) {
			RedisUtils.del(key);
		}
	}

	private SystemSettingPo setting(String key, String value) {
		SystemSettingPo po = new SystemSettingPo();
		po.setRcKey(key);
		po.setRcValue(value);
		po.setRuleRemark("remark of " + key);
		return po;
	}

	@Test
	public void createRefusesADuplicateKeyAndReadsBack() {
		systemSettingService.createSystemSetting(setting("testKey", "1"));
		try {
			systemSettingService.createSystemSetting(setting("testKey", "2"));
			fail("a second setting with the same key was kept");
		} catch (SettingBizException e) {
			// assertSame shows the service throws the shared constant instance, not a new
			// exception per call.
			assertSame(SettingBizException.SETTING_KEY_ERROR, e);
		}
		assertEquals(1, systemSettingService.getDataByKey("testKey").size());
		SystemSettingPo saved = systemSettingService.getDataByKey("testKey").get(0);
		// Creation sets the status to ACTIVE, although the test gave none.
		assertEquals("ACTIVE", saved.getStatus());
		assertEquals("1", systemSettingService.getDataById(saved.getId()).getRcValue());
	}

	@Test
	public void cacheIsReadThroughAndRefreshedOnUpdate() {
		systemSettingService.createSystemSetting(setting("testKey", "1"));
		SystemSettingPo first = systemSettingService.getDataByKeyFormCache("testKey");
		// After the first cached read, the setting object is in Redis under its key.
		assertEquals("1", ((SystemSettingPo) RedisUtils.get("testKey")).getRcValue());

		// a change behind the cache's back is not seen until the cache is refreshed
		jdbcTemplate.update("update rp_system_setting set rc_value = '9' where id = ?", first.getId());
		assertEquals("1", systemSettingService.getDataByKeyFormCache("testKey").getRcValue());

		first.setRcValue("2");
		systemSettingService.updateData(first);
		// updateData drops the cache entry, so the next read goes to the database and caches the
		// new value 2.
		assertNull(RedisUtils.get("testKey"));
		assertEquals("2", systemSettingService.getDataByKeyFormCache("testKey").getRcValue());

		first.setRcValue("3");
		systemSettingService.updateDataFromCache(first);
		// After updateDataFromCache, the next cached read already gives 3.
		assertEquals("3", systemSettingService.getDataByKeyFormCache("testKey").getRcValue());
		// An unknown key gives null rather than throwing.
		assertNull(systemSettingService.getDataByKeyFormCache("noSuchKey"));
	}

	@Test
	public void listPageFiltersAndDeleteRemoves() {
		systemSettingService.createSystemSetting(setting("testKey", "1"));
		systemSettingService.createSystemSetting(setting("minPayAmount", "5"));
		systemSettingService.createSystemSetting(setting("weiXinTips", "hello"));

		// An empty example matches all three settings; the page size of 2 limits the records but
		// not the total.
		PageBean all = systemSettingService.listPage(new PageParam(1, 2), new SystemSettingPo());
		assertEquals(3, all.getTotalCount());
		assertEquals(2, all.getRecordList().size());

		// A null value leaves only the key as a filter.
		PageBean one = systemSettingService.listPage(new PageParam(1, 10), setting("minPayAmount", null));
		assertEquals(1, one.getTotalCount());

		SystemSettingPo po = systemSettingService.getDataByKey("testKey").get(0);
		systemSettingService.deleteData(po.getId());
		assertNull(systemSettingService.getDataById(po.getId()));
	}

	@Test
	public void payTipsTakeSettingsOrDefaults() {
		systemSettingService.createSystemSetting(setting("minPayAmount", "5"));
		systemSettingService.createSystemSetting(setting("weiXinTips", "hello"));
		Map<String, Object> tips = systemSettingService.getPayTips();
		assertEquals("5", tips.get("minPayAmount"));
		assertEquals("hello", tips.get("weiXinTips"));
		// No setting for these two keys is stored here, so the map holds YES and an empty string
		// for them.
		assertEquals("YES", tips.get("isShowChoosePayWay"));
		assertEquals("", tips.get("alipayTips"));
	}

}
