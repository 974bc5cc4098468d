/*
 * Integration test of the agent relation, merchant link, rate, rate assignment and profit
 * services, run against the database and Redis of the Spring context. The @Before method empties
 * every table the helpers write to and drops the related cache keys, so each test sees only the
 * fixtures it inserts itself. The helpers build a three-level agent chain (A1 above A2 above A3),
 * merchant links at one to three tiers, rate rows, assignments that pair a rate row with a
 * relation row, and products written with plain SQL. Each test inserts its rows first and then
 * checks what the queries return, including which refusal is thrown for incomplete setups.
 */
package com.cyratra.agent.agent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;
import com.cyratra.agent.agent.entity.AgentProfitPo;
import com.cyratra.agent.agent.entity.AgentRatePo;
import com.cyratra.agent.agent.entity.AgentRateRelationPo;
import com.cyratra.agent.agent.entity.AgentRelationPo;
import com.cyratra.agent.agent.exceptions.AgentBizException;
import com.cyratra.agent.agent.vo.AgentAllRateVo;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.agent.agent.vo.AgentProfitVo;
import com.cyratra.agent.agent.vo.AgentRateRelationVo;
import com.cyratra.agent.agent.vo.AgentRateVo;
import com.cyratra.agent.agent.vo.AgentRelationVo;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.service.SystemSettingService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class AgentServicesTest {

	/**
	 * The page size of 10 is larger than any fixture set, so record lists and total counts cover
	 * all inserted rows.
	 */
	private static final PageParam PAGE = new PageParam(1, 10);

	@Autowired
	private AgentRelationService relations;
	@Autowired
	private AgentMerchantRelationService merchants;
	@Autowired
	private AgentRateService rates;
	@Autowired
	private AgentRateRelationService rateRelations;
	@Autowired
	private AgentProfitService profits;
	@Autowired
	private SystemSettingService systemSettingService;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// This covers the tables filled by plain SQL as well as those filled through the services.
		// The table names are fixed literals joined into the delete statement.
		for (String table : new String[] { "rp_agent_relation", "rp_agent_merchant_relation", "rp_user_bank_account",
				"rp_agent_rate", "rp_agent_rate_relation", "rp_user_pay_config", "rp_pay_way", "rp_agent_profit", "rp_user_info" }) {
			jdbcTemplate.update("delete from " + table);
		}
		// Only the isFlowAgent setting is removed and other settings stay. A test that needs YES
		// inserts it through flowAgent, and every other test sees the setting unset.
		jdbcTemplate.update("delete from rp_system_setting where rc_key = 'isFlowAgent'");
		// The Redis keys are dropped along with the rows. rpUserInfo_I5M1_null is the key
		// RpUserInfoServiceImpl builds for user I5M1 with a null status (prefix + "I5M1" + "_" +
		// null), so no cached value outlives the deleted user rows.
		for (String key : new String[] { "isFlowAgent", "rpUserInfo_I5M1_null", "rpUserInfo_I5M2_null" }) {
			RedisUtils.del(key);
		}
	}

	private static Date minutesAgo(int minutes) {
		// The long literal keeps the multiplication in long arithmetic. For example, minutesAgo(3)
		// is 180000 ms before now.
		return new Date(System.currentTimeMillis() - minutes * 60000L);
	}

	private static void assertNumber(String expected, BigDecimal actual) {
		// compareTo ignores scale, so an expected "0.004" matches a value read back as 0.0040,
		// where equals would fail on the different scale.
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}

	/** A1 at the top, A2 under A1, A3 under A2; A1 oldest. */
	private void agents() {
		// Each row holds agentNo, parentAgentNo, parentUpAgentNo and level. The parentUpAgentNo of
		// A3 is A1, its grandparent.
		String[][] rows = { { "A1", null, null, "1" }, { "A2", "A1", null, "2" }, { "A3", "A2", "A1", "3" } };
		for (int i = 0; i < rows.length; i++) {
			AgentRelationPo po = new AgentRelationPo();
			po.setId("id" + rows[i][0]);
			po.setAgentNo(rows[i][0]);
			po.setParentAgentNo(rows[i][1]);
			po.setParentUpAgentNo(rows[i][2]);
			po.setLevel(rows[i][3]);
			// A1 is created 3 minutes ago, A2 2 minutes ago and A3 1 minute ago. Newest-first
			// listings therefore read A3, A2, A1, and a time range can single out A1.
			po.setCreateTime(minutesAgo(3 - i));
			relations.insert(po);
		}
	}

	/**
	 * Reduces a result list to its agent numbers, in the same order, so the expectations can be
	 * compared as whole lists.
	 */
	private static List<String> agentNos(List<AgentRelationVo> list) {
		List<String> nos = new ArrayList<String>();
		for (AgentRelationVo vo : list) {
			nos.add(vo.getAgentNo());
		}
		return nos;
	}

	/**
	 * The row id is "m" + merchantNo, so M1 gets mM1. A null tier means the chain stops above it,
	 * and minutesAgo sets the listing order.
	 */
	private void link(String merchantNo, String first, String second, String third, int minutesAgo) {
		AgentMerchantRelationPo po = new AgentMerchantRelationPo();
		po.setId("m" + merchantNo);
		po.setMerchantNo(merchantNo);
		po.setFirstAgentNo(first);
		po.setSecondAgentNo(second);
		po.setThirdAgentNo(third);
		po.setCreateTime(minutesAgo(minutesAgo));
		merchants.insert(po);
	}

	private void rate(String id, String agentNo, String payWay, String payType, String payRate, String isDefault, String status) {
		AgentRatePo po = new AgentRatePo();
		po.setId(id);
		po.setAgentNo(agentNo);
		po.setAgentName("Agent " + agentNo);
		po.setPayWayCode(payWay);
		po.setPayTypeCode(payType);
		po.setPayRate(new BigDecimal(payRate));
		po.setIsDefault(isDefault);
		po.setStatus(status);
		po.setCreateTime(new Date());
		rates.insert(po);
	}

	/** userNo is given the WEIXIN SCANPAY rate payRate by its parent agent. */
	private void assign(String userNo, String parentAgentNo, String payRate, Date createTime) {
		// The rate row gets id "rate" + userNo and belongs to the parent agent. The relation row
		// "rel" + userNo points to it through parentPayRateId, which is how lookups by user reach
		// the rate.
		rate("rate" + userNo, parentAgentNo, "WEIXIN", "SCANPAY", payRate, "YES", "ACTIVE");
		AgentRateRelationPo po = new AgentRateRelationPo();
		po.setId("rel" + userNo);
		po.setUserNo(userNo);
		po.setUserName("User " + userNo);
		po.setParentAgentNo(parentAgentNo);
		po.setParentPayRateId("rate" + userNo);
		po.setPayWayCode("WEIXIN");
		po.setPayTypeCode("SCANPAY");
		po.setCreateTime(createTime);
		rateRelations.insert(po);
	}

	/** userNo's active product, whose WEIXIN SCANPAY pay way has payRate (none when null). */
	private void product(String userNo, String productCode, String payRate) {
		// The config id is "cfg" + userNo. The pay way is tied to the product only through
		// productCode, so a null payRate leaves the product without a WEIXIN SCANPAY way.
		jdbcTemplate.update("insert into rp_user_pay_config (id, user_no, product_code, status) values (?, ?, ?, 'ACTIVE')",
				"cfg" + userNo, userNo, productCode);
		if (payRate != null) {
			// proxy_rate 2 and type SINGLE are fixed here.
			// allRatesOfTwoTiersFollowTheFlowAgentSetting reads them back as the first agent's
			// proxy rate and proxy rate type.
			jdbcTemplate.update("insert into rp_pay_way (id, product_code, pay_way_code, pay_type_code, pay_rate, rate_type,"
					+ " proxy_rate, proxy_rate_type, status) values (?, ?, 'WEIXIN', 'SCANPAY', ?, 'PERCENT', 2, 'SINGLE', 'ACTIVE')",
					"way" + productCode, productCode, new BigDecimal(payRate));
		}
	}

	private void flowAgent(String value) {
		SystemSettingPo po = new SystemSettingPo();
		po.setRcKey("isFlowAgent");
		po.setRcValue(value);
		systemSettingService.createSystemSetting(po);
	}

	/**
	 * The first agent is always A1, and trxNo is "T" + id, so p1 gets Tp1, which is the value the
	 * profit probe filters on.
	 */
	private void profit(String id, String merchantNo, String amount, String firstProfit, Date createTime) {
		AgentProfitPo po = new AgentProfitPo();
		po.setId(id);
		po.setMerchantNo(merchantNo);
		po.setTrxNo("T" + id);
		po.setOrderAmount(new BigDecimal(amount));
		po.setFirstAgentNo("A1");
		po.setFirstAgentProfit(new BigDecimal(firstProfit));
		po.setCreateTime(createTime);
		profits.insert(po);
	}

	@Test
	public void agentRelationsAreStoredReadAndUpdated() {
		agents();
		AgentRelationPo change = new AgentRelationPo();
		change.setId("idA2");
		change.setAgentName("Renamed");
		// Only the id and the name are set. The next assertion expects the parent to still be A1,
		// so a selective update must leave null fields unchanged.
		relations.updateByPrimaryKeySelective(change);
		AgentRelationPo read = relations.selectByPrimaryKey("idA2");
		assertEquals("A1", read.getParentAgentNo());
		assertEquals("Renamed", relations.getAgentRelation("A2").getAgentName());
		AgentRelationVo probe = new AgentRelationVo();
		probe.setParentAgentNo("A2");
		assertEquals("A3", relations.selectOne(probe).getAgentNo());
		assertEquals(3, relations.listPage(PAGE, null).getTotalCount());
	}

	@Test
	public void agentListFiltersAndSubAgentsFollowTheLevel() {
		agents();
		// A page of 2 taken newest first holds A3 and A2, leaving A1 for the second page.
		assertEquals(Arrays.asList("A3", "A2"), agentNos(relations.listPage(new PageParam(1, 2), null).getRecordList()));
		AgentRelationVo vo = new AgentRelationVo();
		vo.setParentUpAgentNo("A1");
		// The expected list shows this filter matching A2, whose parent is A1, as well as A3,
		// whose grandparent is A1.
		assertEquals(Arrays.asList("A3", "A2"), agentNos(relations.listPage(PAGE, vo).getRecordList()));
		// the range needs both bounds; A1 alone is 3 minutes old
		vo = new AgentRelationVo();
		// The begin bound is 4 minutes ago and the end bound is 2.5 minutes ago. A1, at 3 minutes,
		// falls inside, while A2, at 2 minutes, is after the end. Timestamp.toString gives the
		// yyyy-mm-dd hh:mm:ss.fffffffff form.
		vo.setBeginDate(new Timestamp(minutesAgo(4).getTime()).toString());
		vo.setEndDate(new Timestamp(minutesAgo(2).getTime() - 30000L).toString());
		assertEquals(Collections.singletonList("A1"), agentNos(relations.listPage(PAGE, vo).getRecordList()));
		vo.setEndDate(null);
		assertEquals(3, relations.listPage(PAGE, vo).getTotalCount());

		// The service returns the level-1 result in no fixed order, so it is sorted before
		// comparing. Level 1 yields every agent under A1, while level 2 yields only its direct
		// child A2.
		List<String> level1 = agentNos(relations.getSubAgent("A1", "1"));
		Collections.sort(level1);
		assertEquals(Arrays.asList("A2", "A3"), level1);
		assertEquals(Collections.singletonList("A2"), agentNos(relations.getSubAgent("A1", "2")));
		// An empty agent number is expected to find nothing, and the result is null rather than an
		// exception.
		assertNull(relations.getAgentRelation(""));
	}

	@Test
	public void merchantLinksAreStoredReadAndUpdated() {
		link("M1", "A1", null, null, 2);
		link("M2", "A1", "A2", null, 1);
		AgentMerchantRelationPo change = new AgentMerchantRelationPo();
		change.setId("mM1");
		change.setStatus("INACTIVE");
		merchants.updateByPrimaryKeySelective(change);
		assertEquals("A1", merchants.selectByPrimaryKey("mM1").getFirstAgentNo());
		assertEquals("A2", merchants.getDateByMerchantNo("M2").getSecondAgentNo());
		AgentMerchantRelationVo probe = new AgentMerchantRelationVo();
		probe.setStatus("INACTIVE");
		assertEquals("M1", merchants.selectOne(probe).getMerchantNo());
		probe = new AgentMerchantRelationVo();
		probe.setFirstAgentNo("A1");
		// Both links have A1 as first agent. With a page size of 1, M2, linked 1 minute ago, comes
		// before M1, linked 2 minutes ago.
		assertEquals("M2", merchants.listPage(new PageParam(1, 1), probe).getRecordList().get(0).getMerchantNo());
		assertNull(merchants.getDateByMerchantNo(""));
	}

	@Test
	public void merchantListWithBankAccountTakesTheDirectTier() {
		link("M1", "A1", null, null, 3);
		link("M2", "A1", "A2", null, 2);
		link("M3", "A1", "A2", "A3", 1);
		jdbcTemplate.update("insert into rp_user_bank_account (id, user_no, bank_account_no, bank_name, create_time)"
				+ " values ('b1', 'M2', '6222000011112222', 'ICBC', now())");
		// With no filter the newest link comes first (M3, M2, M1), so index 1 is M2, the only
		// merchant with a bank account row, and M3 at index 0 has none.
		List<AgentMerchantRelationVo> rows = merchants.listPageAndBankAccount(PAGE, null).getRecordList();
		assertEquals(3, rows.size());
		assertNull(rows.get(0).getBankAccountNo());
		assertEquals("6222000011112222", rows.get(1).getBankAccountNo());

		AgentMerchantRelationVo vo = new AgentMerchantRelationVo();
		vo.setFirstAgentNo("A1");
		// M2 and M3 also have A1 as first agent, but only M1 is expected, because its chain stops
		// at the first tier. The second-agent filter below likewise returns M2 and excludes M3.
		rows = merchants.listPageAndBankAccount(PAGE, vo).getRecordList();
		assertEquals(1, rows.size());
		assertEquals("M1", rows.get(0).getMerchantNo());
		vo = new AgentMerchantRelationVo();
		vo.setSecondAgentNo("A2");
		rows = merchants.listPageAndBankAccount(PAGE, vo).getRecordList();
		assertEquals(1, rows.size());
		assertEquals("M2", rows.get(0).getMerchantNo());
	}

	@Test
	public void agentRatesAreStoredReadAndUpdated() {
		rate("r1", "A1", "WEIXIN", "SCANPAY", "0.0038", "NO", "ACTIVE");
		AgentRatePo change = new AgentRatePo();
		change.setId("r1");
		change.setPayRate(new BigDecimal("0.0045"));
		rates.updateByPrimaryKeySelective(change);
		assertEquals("WEIXIN", rates.selectByPrimaryKey("r1").getPayWayCode());
		AgentRateVo probe = new AgentRateVo();
		probe.setAgentNo("A1");
		probe.setPayRate(new BigDecimal("0.0045"));
		assertEquals("r1", rates.selectOne(probe).getId());
		probe = new AgentRateVo();
		// The stored name is "Agent A1", so this expects the name filter to match part of the
		// name.
		probe.setAgentName("A1");
		assertEquals(1, rates.listPage(PAGE, probe).getTotalCount());
		// a quote in a value is data, not SQL
		rate("r2", "O'N", "WEIXIN", "SCANPAY", "0.0038", "NO", "ACTIVE");
		probe.setAgentName("O'N");
		assertEquals(1, rates.listPage(PAGE, probe).getTotalCount());
		probe.setAgentNo("O'N");
		assertEquals("r2", rates.selectOne(probe).getId());
		probe.setIsDefault("YES");
		// update takes the probe, which sets agent O'N and isDefault YES, and listAllRate then
		// finds r2 among that agent's defaults.
		rates.update(probe);
		assertEquals("r2", rates.listAllRate("O'N", "YES").get(0).getId());
	}

	@Test
	public void defaultFlagIsSetPerPayWayAndTypeAndRefsFollowAssignments() {
		rate("r1", "A1", "WEIXIN", "SCANPAY", "0.0038", "NO", "ACTIVE");
		rate("r2", "A1", "WEIXIN", "H5PAY", "0.0040", "NO", "ACTIVE");
		rate("r3", "A1", "ALIPAY", "SCANPAY", "0.0035", "YES", "INACTIVE");
		rate("r4", "A2", "WEIXIN", "SCANPAY", "0.0050", "NO", "ACTIVE");
		AgentRateVo vo = new AgentRateVo();
		vo.setAgentNo("A1");
		vo.setPayWayCode("WEIXIN");
		vo.setPayTypeCode("SCANPAY");
		vo.setIsDefault("YES");
		// The default flag is set for A1's WEIXIN SCANPAY rate. The assertions expect A1's H5PAY
		// rate and A2's WEIXIN SCANPAY rate to end up NO.
		rates.update(vo);
		assertEquals("NO", rates.selectByPrimaryKey("r2").getIsDefault());
		assertEquals("NO", rates.selectByPrimaryKey("r4").getIsDefault());
		// r3 was created with YES but is an ALIPAY, INACTIVE rate. Only r1 is expected, without
		// checking which of these keeps r3 out.
		List<AgentRateVo> defaults = rates.listAllRate("A1", "YES");
		assertEquals(1, defaults.size());
		assertEquals("r1", defaults.get(0).getId());

		assign("A2", "A1", "0.004", new Date());
		assign("A3", "A1", "0.005", new Date());
		vo = new AgentRateVo();
		vo.setAgentNo("A2");
		// The reference lookup joins A2's rate row to its relation row under parent A1, giving
		// relationId relA2. The same probe under A9 finds nothing.
		List<AgentRateVo> refs = rates.selectListRef(vo, "A1", null);
		assertEquals(1, refs.size());
		assertEquals("relA2", refs.get(0).getRelationId());
		assertEquals(0, rates.selectListRef(vo, "A9", null).size());
		vo.setAgentNo("O'N");
		assertEquals(0, rates.selectListRef(vo, "A1", null).size());
		assertEquals(1, rates.selectListRef(new AgentRateVo(), null, "a.agent_no").size());
	}

	@Test
	public void assignedRatesAreStoredListedAndDeleted() {
		assign("A2", "A1", "0.004", new Date());
		// A3's assignment is created two days back, so a range limited to today leaves it out.
		assign("A3", "A1", "0.005", new Date(System.currentTimeMillis() - 2 * 86400000L));
		AgentRateRelationVo probe = new AgentRateRelationVo();
		probe.setUserName("A2");
		// The user name is stored as "User A2", so this filter also matches part of the name.
		assertEquals("relA2", rateRelations.selectOne(probe).getId());
		// a day range covers the whole end day
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		probe = new AgentRateRelationVo();
		probe.setBeginDate(today);
		probe.setEndDate(today);
		List<AgentRateRelationVo> rows = rateRelations.listPage(PAGE, probe).getRecordList();
		assertEquals(1, rows.size());
		assertEquals("A2", rows.get(0).getUserNo());

		// Both lookups reach the rate through the relation row's parentPayRateId: A2 maps to
		// rateA2 (0.004), and A3 to rateA3 (0.005).
		assertNumber("0.004", rateRelations.getRateByUserNo("A2").get(0).getPayRate());
		assertNumber("0.005", rateRelations.getRateFormParentAgent("A3", "WEIXIN", "SCANPAY").getPayRate());
		rateRelations.deleteById("relA2");
		// Only the relation row is deleted, yet no rate is found for A2 any more, so lookups by
		// user depend on the relation row.
		assertEquals(0, rateRelations.getRateByUserNo("A2").size());
		// a quote in a value is data, not SQL
		assign("O'N", "A1", "0.006", new Date());
		probe = new AgentRateRelationVo();
		probe.setUserName("O'N");
		assertEquals("relO'N", rateRelations.selectOne(probe).getId());
		assertEquals(1, rateRelations.listPage(PAGE, probe).getTotalCount());
		assertNumber("0.006", rateRelations.getRateByUserNo("O'N").get(0).getPayRate());
		assertNumber("0.006", rateRelations.getRateFormParentAgent("O'N", "WEIXIN", "SCANPAY").getPayRate());
	}

	@Test
	public void allRatesOfTwoTiersFollowTheFlowAgentSetting() {
		// The chain is M1 under A2 under A1. A1's product gives 0.003 with proxy rate 2, A2 is
		// assigned 0.004 by A1, M1 is assigned 0.005 by A2, and M1's own product gives 0.006.
		link("M1", "A1", "A2", null, 1);
		product("A1", "PA", "0.003");
		product("M1", "PM", "0.006");
		assign("A2", "A1", "0.004", new Date());
		assign("M1", "A2", "0.005", new Date());
		// unset counts as NO: the merchant pays the rate of its own product
		AgentAllRateVo vo = rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY");
		assertEquals(2, vo.getLevel());
		assertNumber("0.003", vo.getFirstAgentRate());
		assertNumber("2", vo.getFirstAgentProxyRate());
		assertNumber("0.004", vo.getSecondAgentRate());
		assertNumber("0.006", vo.getMerchantRate());
		assertEquals("SINGLE", vo.getProxyRateType());
		// YES: the merchant pays what its agent gave it
		flowAgent("YES");
		assertNumber("0.005", rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY").getMerchantRate());
		// without assigned rates, the tier and the merchant take the rate above
		rateRelations.deleteById("relA2");
		rateRelations.deleteById("relM1");
		vo = rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY");
		assertNumber("0.003", vo.getSecondAgentRate());
		assertNumber("0.003", vo.getMerchantRate());
	}

	@Test
	public void allRatesOfThreeTiers() {
		// A3 has no assignment at first, so the third tier and the merchant both expect A2's
		// 0.004. Each later assignment (0.0045 for A3, then 0.005 for M1) becomes the merchant's
		// rate in turn.
		link("M1", "A1", "A2", "A3", 1);
		product("A1", "PA", "0.003");
		product("M1", "PM", "0.006");
		assign("A2", "A1", "0.004", new Date());
		flowAgent("YES");
		AgentAllRateVo vo = rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY");
		assertEquals(3, vo.getLevel());
		assertNumber("0.004", vo.getThirdAgentRate());
		assertNumber("0.004", vo.getMerchantRate());
		assign("A3", "A2", "0.0045", new Date());
		assertNumber("0.0045", rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY").getMerchantRate());
		assign("M1", "A3", "0.005", new Date());
		assertNumber("0.005", rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY").getMerchantRate());
	}

	@Test
	public void allRatesRefusals() {
		// The refusals are checked in this order: an empty merchant or a null pay type is a
		// parameter error, and a merchant with no link is not a direct merchant. A linked merchant
		// whose first agent has no pay config, or has a config without the pay way, gets the
		// matching boss refusal.
		refused(AgentBizException.QUERY_PARAMER_IS_ERROR, "", "SCANPAY");
		refused(AgentBizException.QUERY_PARAMER_IS_ERROR, "M1", null);
		refused(AgentBizException.MERCHANT_NOT_DIRECT_MERCHANT, "M1", "SCANPAY");
		link("M1", "A1", null, null, 1);
		refused(AgentBizException.BOSS_NOT_SET_PAY_CONFIG, "M1", "SCANPAY");
		product("A1", "PA", null);
		refused(AgentBizException.BOSS_NOT_SET_PAY_WAY, "M1", "SCANPAY");
		jdbcTemplate.update("delete from rp_user_pay_config");
		product("A1", "PA", "0.003");
		// A1 now has a full product but M1 has none, which still gives the pay config refusal.
		refused(AgentBizException.BOSS_NOT_SET_PAY_CONFIG, "M1", "SCANPAY");
		// a merchant product without the pay way is no refusal: the merchant takes its agent's rate
		product("M1", "PM", null);
		assertNumber("0.003", rateRelations.getAgentAllRate("M1", "WEIXIN", "SCANPAY").getMerchantRate());
		try {
			rateRelations.getRateFormParentAgent("A2", "WEIXIN", "");
			fail("an empty pay type was taken");
		} catch (AgentBizException e) {
			assertSame(AgentBizException.QUERY_PARAMER_IS_ERROR, e);
		}
	}

	/**
	 * The pay way is always WEIXIN. assertSame checks that the thrown exception is the very
	 * constant expected, which identifies the refusal by identity rather than by message.
	 */
	private void refused(AgentBizException expected, String merchantNo, String payTypeCode) {
		try {
			rateRelations.getAgentAllRate(merchantNo, "WEIXIN", payTypeCode);
			fail("no " + expected.getMsg());
		} catch (AgentBizException e) {
			assertSame(expected, e);
		}
	}

	@Test
	public void profitsAreDirectWithoutAReferrerAndNeedTheUser() {
		// I5M1 has no relation_people and I5M2 has S001. The assertions that follow expect
		// isDirect YES for the first merchant and NO for the second.
		jdbcTemplate.update("insert into rp_user_info (id, user_no, relation_people) values ('u1', 'I5M1', null), ('u2', 'I5M2', 'S001')");
		profit("p1", "I5M1", "100", "0.3", new Date());
		profit("p2", "I5M2", "50", "0.1", new Date());
		assertEquals("YES", profits.selectByPrimaryKey("p1").getIsDirect());
		assertEquals("NO", profits.selectByPrimaryKey("p2").getIsDirect());
		AgentProfitVo probe = new AgentProfitVo();
		probe.setIsDirect("YES");
		probe.setTrxNo("Tp1");
		assertEquals("p1", profits.selectOne(probe).getId());
		assertEquals("p1", profits.listPage(PAGE, probe).getRecordList().get(0).getId());
		try {
			// I5M9 has no rp_user_info row. The insert is expected to throw
			// AGENT_PROFIT_INSERT_ERROR and leave no p3 row behind.
			profit("p3", "I5M9", "10", "0.1", new Date());
			fail("a profit of an unknown merchant was kept");
		} catch (AgentBizException e) {
			assertSame(AgentBizException.AGENT_PROFIT_INSERT_ERROR, e);
		}
		assertNull(profits.selectByPrimaryKey("p3"));
	}

	@Test
	public void profitsSumPerMerchantWithinTheDays() {
		jdbcTemplate.update("insert into rp_user_info (id, user_no) values ('u1', 'I5M1'), ('u2', 'I5M2')");
		profit("p1", "I5M1", "100", "0.3", new Date());
		profit("p2", "I5M1", "60", "0.2", new Date());
		profit("p3", "I5M2", "200", "0.5", new Date());
		// p4 is dated one day back, so it counts only while no date range is set.
		profit("p4", "I5M2", "300", "0.9", new Date(System.currentTimeMillis() - 86400000L));
		AgentProfitVo vo = new AgentProfitVo();
		vo.setFirstAgentNo("A1");
		// Without a date range, I5M2 totals 200 + 300 = 500 and comes first, ahead of I5M1 at 100
		// + 60 = 160. The larger total leads in both expectations.
		List<AgentProfitVo> sums = profits.sumAmountByMap(PAGE, vo).getRecordList();
		assertEquals(2, sums.size());
		assertNumber("500", sums.get(0).getOrderAmount());
		// the end day counts whole
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		vo.setBeginDate(today);
		vo.setEndDate(today);
		// Limited to today, I5M2 drops to 200, which still leads. I5M1 stays at 160, with a first
		// agent profit of 0.3 + 0.2 = 0.5.
		sums = profits.sumAmountByMap(PAGE, vo).getRecordList();
		assertNumber("200", sums.get(0).getOrderAmount());
		assertEquals("I5M1", sums.get(1).getMerchantNo());
		assertNumber("160", sums.get(1).getOrderAmount());
		assertNumber("0.5", sums.get(1).getFirstAgentProfit());
	}

}
