/*
 * Tests RpWeiXinGzhInfoService both as storage for Weixin official-account settings and as the
 * sender of the pay-success template message. paySuccessNotify is driven by rows inserted straight
 * into rp_user_info, rp_trade_payment_order and rp_agent_merchant_relation. OutsideServicesStub,
 * started once for the class, records the HTTP calls it receives. Each notification test checks
 * the token request, the message posted with that token, and the field5 mark left on the order.
 * Before every test, the tables, the cached entries of the merchants used and the recorded calls
 * are cleared.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.stub.OutsideServicesStub;
import com.cyratra.stub.OutsideServicesStub.Received;
import com.cyratra.user.entity.RpWeiXinGzhInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpWeiXinGzhInfoServiceTest {

	@Autowired
	private RpWeiXinGzhInfoService rpWeiXinGzhInfoService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeClass
	public static void startStandIn() throws IOException {
		// Started once for the whole class, since the notification tests read the calls it
		// records; stopStandIn shuts it down after the last test.
		OutsideServicesStub.start();
	}

	@AfterClass
	public static void stopStandIn() {
		OutsideServicesStub.stop();
	}

	@Before
	public void clear() {
		// merchantWithOrder inserts rows with fixed ids such as I8M1 and OI8M1, so rows left by an
		// earlier test would clash with them or be counted again.
		for (String table : new String[] { "rp_weixin_gzh_info", "rp_user_info", "rp_trade_payment_order",
				"rp_agent_merchant_relation" }) {
			jdbcTemplate.update("delete from " + table);
		}
		for (String merchantNo : new String[] { "I8M1", "I8M2", "I8M3", "I8M4" }) {
			// Removes the Redis entries keyed rpUserInfo_<merchantNo>_null for the merchant
			// numbers the tests use, so a user cached in an earlier test is not read in place of
			// the rows inserted here.
			RedisUtils.del("rpUserInfo_" + merchantNo + "_null");
		}
		// Forgets the requests recorded so far, so received() in each test holds only that test's
		// calls.
		OutsideServicesStub.clear();
	}

	/**
	 * Each account gets template id TPL_<userNo>, which lets a test tell whose template a message
	 * used.
	 */
	private RpWeiXinGzhInfo gzh(String userNo, String appId, String payAppId, String secret, String status) {
		RpWeiXinGzhInfo info = new RpWeiXinGzhInfo();
		info.setUserNo(userNo);
		info.setAppId(appId);
		info.setPayAppId(payAppId);
		info.setPayAppSecret(secret);
		info.setTemplateId1("TPL_" + userNo);
		info.setStatus(status);
		rpWeiXinGzhInfoService.saveData(info);
		return info;
	}

	/** A merchant (with a follower openId or none), its paid order, and its first agent if given. */
	private void merchantWithOrder(String merchantNo, String openId, String agentNo) {
		jdbcTemplate.update("insert into rp_user_info (id, user_no, user_name, user_type, status, open_id)"
				+ " values (?, ?, ?, 'MERCHANT', 'ACTIVE', ?)", merchantNo, merchantNo, "Shop " + merchantNo, openId);
		// The order is SUCCESS with amount 12.50, and its merchant order number ORDER_<merchantNo>
		// is the one each test passes to paySuccessNotify.
		jdbcTemplate.update("insert into rp_trade_payment_order (id, merchant_no, merchant_name, merchant_order_no,"
				+ " order_amount, status) values (?, ?, ?, ?, 12.50, 'SUCCESS')", "O" + merchantNo, merchantNo,
				"Shop " + merchantNo, "ORDER_" + merchantNo);
		// Without an agent no relation row is written, which is how the tests put a merchant under
		// the platform's own account.
		if (agentNo != null) {
			jdbcTemplate.update("insert into rp_agent_merchant_relation (id, merchant_no, first_agent_no)"
					+ " values (?, ?, ?)", "R" + merchantNo, merchantNo, agentNo);
		}
	}

	/**
	 * Reads the order's field5, where paySuccessNotify leaves isNotify once it has handled the
	 * order; null means the order is unmarked.
	 */
	private String field5(String merchantNo) {
		return jdbcTemplate.queryForObject("select field5 from rp_trade_payment_order where merchant_no = ?",
				String.class, merchantNo);
	}

	/** The template message posted with a token the stand-in issued for this app id and secret. */
	private JSONObject templateMessageOf(String appId, String secret) {
		// Exactly two calls are expected: first the token request carrying appid and secret, then
		// the template send. The stub maps the send's access_token back to the app id that
		// obtained it, which proves the message used that app's token.
		List<Received> received = OutsideServicesStub.received();
		assertEquals(2, received.size());
		assertEquals("/cgi-bin/token", received.get(0).getPath());
		assertEquals(appId, received.get(0).getParams().get("appid"));
		assertEquals(secret, received.get(0).getParams().get("secret"));
		assertEquals("/cgi-bin/message/template/send", received.get(1).getPath());
		assertEquals(appId, OutsideServicesStub.appIdOf(received.get(1).getParams().get("access_token")));
		// Returns the posted JSON body so the caller can check the message fields.
		return JSON.parseObject(received.get(1).getBody());
	}

	@Test
	public void savedAccountIsReadBackAndUpdated() {
		gzh("I8A1", "wxapp1", "wxpay1", "secret1", "ACTIVE");
		RpWeiXinGzhInfo saved = rpWeiXinGzhInfoService.getByUserNo("I8A1");
		assertEquals("wxpay1", saved.getPayAppId());
		assertEquals("TPL_I8A1", saved.getTemplateId1());

		saved.setPayAppSecret("secret2");
		// The new secret is checked on a fresh read by user number, so it must have reached the
		// table.
		rpWeiXinGzhInfoService.updateData(saved);
		assertEquals("secret2", rpWeiXinGzhInfoService.getByUserNo("I8A1").getPayAppSecret());
	}

	@Test
	public void lookupsMatchTheirOwnColumnAndActiveStatus() {
		gzh("I8A1", "wxapp1", "wxpay1", "s1", "ACTIVE");
		// I8A1 has one ACTIVE and one INACTIVE account, so the lookups below show which of them
		// filter on status.
		gzh("I8A1", "wxapp2", "wxpay2", "s2", "INACTIVE");
		gzh("I8A2", "wxapp3", "wxpay3", "s3", "ACTIVE");

		// getByAppId matches appId only and ignores status: the INACTIVE wxapp2 is found, while a
		// pay app id passed to it finds nothing.
		assertEquals("wxpay2", rpWeiXinGzhInfoService.getByAppId("wxapp2").getPayAppId());
		assertNull(rpWeiXinGzhInfoService.getByAppId("wxpay1"));
		assertEquals("I8A2", rpWeiXinGzhInfoService.getByPayAppId("wxpay3").getUserNo());
		assertNull(rpWeiXinGzhInfoService.getByPayAppId("wxapp3"));
		// listAll returns all three rows, the INACTIVE one included.
		assertEquals(3, rpWeiXinGzhInfoService.listAll().size());

		// listByUserNo keeps only I8A1's ACTIVE account.
		List<RpWeiXinGzhInfo> active = rpWeiXinGzhInfoService.listByUserNo("I8A1");
		assertEquals(1, active.size());
		assertEquals("wxpay1", active.get(0).getPayAppId());

		// the app id is matched against payAppId, for this user, ACTIVE only
		assertEquals("wxapp1", rpWeiXinGzhInfoService.getByUserNoAndAppId("I8A1", "wxpay1").getAppId());
		assertNull(rpWeiXinGzhInfoService.getByUserNoAndAppId("I8A1", "wxapp1"));
		// wxpay2 is I8A1's but INACTIVE, and wxpay1 belongs to I8A1 rather than I8A2, so both
		// lookups give null.
		assertNull(rpWeiXinGzhInfoService.getByUserNoAndAppId("I8A1", "wxpay2"));
		assertNull(rpWeiXinGzhInfoService.getByUserNoAndAppId("I8A2", "wxpay1"));
	}

	@Test
	public void paySuccessPushesFundsChangeOnceThroughThePlatformAccount() {
		merchantWithOrder("I8M1", "openid-1", null);
		// No agent relation exists, so the message is expected to go through the platform account
		// configured in SystemConfig.
		rpWeiXinGzhInfoService.paySuccessNotify("I8M1", "ORDER_I8M1");

		JSONObject message = templateMessageOf(SystemConfig.WEIXIN_GZH_APP_ID, SystemConfig.WEIXIN_GZH_APP_SECRET);
		assertEquals("openid-1", message.getString("touser"));
		assertEquals(SystemConfig.WEIXIN_GZH_TEMPLATEID, message.getString("template_id"));
		// The link targets the gateway's toQueryTrade path and ends in the app id whose token was
		// used.
		assertEquals(SystemConfig.GATEWAY_URL + "/wx/auth/toAuth/toQueryTrade/" + SystemConfig.WEIXIN_GZH_APP_ID,
				message.getString("url"));
		JSONObject data = message.getJSONObject("data");
		// compareTo is used rather than equals, so the amount passes whether the JSON value is
		// read as 12.5 or 12.50.
		assertEquals(0, new BigDecimal("12.50").compareTo(data.getJSONObject("keyword1").getBigDecimal("value")));
		assertEquals("ORDER_I8M1", data.getJSONObject("keyword2").getString("value"));
		assertEquals("Shop I8M1", data.getJSONObject("keyword3").getString("value"));
		assertTrue(data.getJSONObject("remark").getString("value").length() > 0);
		// field5 set to isNotify marks the order as done; the second call below must see this mark
		// and post nothing, not even a token request.
		assertEquals("isNotify", field5("I8M1"));

		OutsideServicesStub.clear();
		rpWeiXinGzhInfoService.paySuccessNotify("I8M1", "ORDER_I8M1");
		assertTrue(OutsideServicesStub.received().isEmpty());
	}

	@Test
	public void firstAgentsAccountReplacesThePlatformsWhenItHasOne() {
		gzh("I8A1", "wxapp1", "wxpay1", "secret1", "ACTIVE");
		merchantWithOrder("I8M1", "openid-1", "I8A1");
		rpWeiXinGzhInfoService.paySuccessNotify("I8M1", "ORDER_I8M1");
		// The first agent has an ACTIVE account, so its pay app id wxpay1 and secret fetch the
		// token, and its template TPL_I8A1 replaces the platform's.
		JSONObject message = templateMessageOf("wxpay1", "secret1");
		assertEquals("TPL_I8A1", message.getString("template_id"));
		assertTrue(message.getString("url").endsWith("/toQueryTrade/wxpay1"));

		// an agent without an account: the platform's
		OutsideServicesStub.clear();
		// I8A2 has no saved account, so the platform's app id and secret are expected again.
		merchantWithOrder("I8M2", "openid-2", "I8A2");
		rpWeiXinGzhInfoService.paySuccessNotify("I8M2", "ORDER_I8M2");
		templateMessageOf(SystemConfig.WEIXIN_GZH_APP_ID, SystemConfig.WEIXIN_GZH_APP_SECRET);

		// an agent's account without a secret is used as is: the token is refused, nothing is
		// pushed, and the order is marked all the same
		OutsideServicesStub.clear();
		gzh("I8A3", "wxapp3", "wxpay3", null, "ACTIVE");
		merchantWithOrder("I8M3", "openid-3", "I8A3");
		rpWeiXinGzhInfoService.paySuccessNotify("I8M3", "ORDER_I8M3");
		// The single recorded call is the token request; no template send follows it.
		assertEquals(1, OutsideServicesStub.received().size());
		assertEquals("isNotify", field5("I8M3"));
	}

	@Test
	public void nothingIsPushedWithoutUserFollowerOrOrder() {
		// The first merchant has no open id, I8M4 has no user row at all, and the third call names
		// an order number that does not exist; none of the three may call out.
		merchantWithOrder("I8M1", null, null);
		rpWeiXinGzhInfoService.paySuccessNotify("I8M1", "ORDER_I8M1");
		rpWeiXinGzhInfoService.paySuccessNotify("I8M4", "ORDER_I8M4");
		merchantWithOrder("I8M2", "openid-2", null);
		rpWeiXinGzhInfoService.paySuccessNotify("I8M2", "NO_SUCH_ORDER");

		assertTrue(OutsideServicesStub.received().isEmpty());
		// Neither existing order is marked when the notification is skipped.
		assertNull(field5("I8M1"));
		assertNull(field5("I8M2"));
	}

}
