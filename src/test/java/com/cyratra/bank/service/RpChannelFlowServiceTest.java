/*
 * Tests channel flows: saving and listing them, and choosing a route for a trade from the route
 * rules, today's settlements and each channel's hours. Every test starts with two channel codes
 * mapped to bank ways and a stored ROUTETEST flow, then inserts settlement rows with SQL to set
 * each way's daily total or available balance. The route helper asks the service for a flow for a
 * user, amount, settlement type and channel type, and flattens the answer into "master/slave". The
 * expectations show the fallback order: a matching rule's channel, or else the stored flow, or
 * null when the flow code is unknown.
 */
package com.cyratra.bank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.bank.enums.BankChannelTypeEnum;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Channel flows and trade routing by the rules of src/test/resources/bank_route.properties: flow
 * ROUTETEST routes PAY amounts below 100 to ROUTE_A (daily total 100) or ROUTE_B (1000), amounts
 * from 100 to 1000 to ROUTE_D (closed at every hour) or ROUTE_C (no total), and pays out through
 * ROUTE_A, then ROUTE_B.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpChannelFlowServiceTest {

	/**
	 * This user number is passed to every route call and written on every inserted settlement.
	 */
	private static final String USER = "U_ROUTETEST";

	@Autowired
	private RpChannelFlowService rpChannelFlowService;

	@Autowired
	private RpBankChannelCodeService rpBankChannelCodeService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// Settlements are cleared because routing totals and balances are read from them; the two
		// cache keys are deleted so the codes saved next are not answered by older cached rows.
		jdbcTemplate.update("delete from rp_channel_flow");
		jdbcTemplate.update("delete from rp_bank_channel_code");
		jdbcTemplate.update("delete from rp_sett_record");
		RedisUtils.del("ROUTE_A");
		RedisUtils.del("ROUTE_B");
		// The codes map ROUTE_A and ROUTE_B to ways, so settlements on ROUTEWAY_A and ROUTEWAY_B
		// count against those channels.
		code("ROUTE_A", "ROUTEWAY_A");
		code("ROUTE_B", "ROUTEWAY_B");
		flow("ROUTETEST", "STORED_M", "STORED_S", "WEIXIN");
	}

	private void code(String bankChannelCode, String bankWayCode) {
		RpBankChannelCode code = new RpBankChannelCode();
		code.setBankChannelCode(bankChannelCode);
		code.setBankWayCode(bankWayCode);
		code.setStatus("ACTIVE");
		rpBankChannelCodeService.saveData(code);
	}

	private RpChannelFlow flow(String code, String master, String slave, String payWayCode) {
		RpChannelFlow flow = new RpChannelFlow();
		flow.setChannelFlowCode(code);
		flow.setMasterBankChannelCode(master);
		flow.setSlaveBankChannelCode(slave);
		flow.setPayWayCode(payWayCode);
		rpChannelFlowService.saveData(flow);
		return flow;
	}

	/** A settlement of the user today on the bank way. */
	private void settled(String bankWayCode, String settType, String amount, String status) {
		// Only the columns the routing reads are set, with a random 32-character id.
		jdbcTemplate.update("insert into rp_sett_record (id, user_no, bank_way_code, sett_type, sett_amount, sett_status)"
				+ " values (?, ?, ?, ?, ?, ?)", StringUtil.get32UUID(), USER, bankWayCode, settType, new BigDecimal(amount), status);
	}

	private String route(String amount, String settType, BankChannelTypeEnum type) {
		return route("ROUTETEST", amount, settType, type);
	}

	/**
	 * Gives "master/slave" of the chosen flow, or null when the service returns none.
	 */
	private String route(String flowCode, String amount, String settType, BankChannelTypeEnum type) {
		RpChannelFlow flow = rpChannelFlowService.getDataRuleByChannelFlowCode(flowCode, USER, new BigDecimal(amount), settType, type);
		return flow == null ? null : flow.getMasterBankChannelCode() + "/" + flow.getSlaveBankChannelCode();
	}

	@Test
	public void flowIsSavedUpdatedAndListed() {
		RpChannelFlow plain = flow("PLAINTEST", "M1", "S1", "ALIPAY");
		plain.setSlaveBankChannelCode("S2");
		rpChannelFlowService.updateData(plain);

		assertEquals("S2", rpChannelFlowService.getDataById(plain.getId()).getSlaveBankChannelCode());
		assertEquals(plain.getId(), rpChannelFlowService.getDataByChannelFlowCode("PLAINTEST").getId());
		RpChannelFlow filter = new RpChannelFlow();
		filter.setPayWayCode("ALIPAY");
		assertEquals(1, rpChannelFlowService.listPage(new PageParam(1, 10), filter).getTotalCount());
		Map<String, Object> byMaster = new HashMap<String, Object>();
		byMaster.put("masterBankChannelCode", "STORED_M");
		assertEquals(1, rpChannelFlowService.listBy(byMaster).size());
	}

	@Test
	public void payRoutesByAmountThenHourThenDailyTotal() {
		// Only successful T0 rows count: ROUTE_A has 60 (the T1 1000 would block 40) and ROUTE_B
		// has 900 (the failed 500 would block 50).
		settled("ROUTEWAY_A", "T0", "60", "REMIT_SUCCESS");
		settled("ROUTEWAY_A", "T1", "1000", "REMIT_SUCCESS");
		settled("ROUTEWAY_B", "T0", "900", "REMIT_SUCCESS");
		settled("ROUTEWAY_B", "T0", "500", "REMIT_FAIL");

		// 60 + 40 reaches ROUTE_A's total exactly; 60 + 50 passes it, so ROUTE_B (900 + 50) takes it
		assertEquals("ROUTE_A/ROUTE_A", route("40", "T0", BankChannelTypeEnum.PAY));
		assertEquals("ROUTE_B/ROUTE_B", route("50", "T0", BankChannelTypeEnum.PAY));
		// D0 takes the first open code with no total
		assertEquals("ROUTE_A/ROUTE_A", route("50", "D0", BankChannelTypeEnum.PAY));
		// 100 is past the first range; ROUTE_D is open at no hour and ROUTE_C has no total
		assertEquals("ROUTE_C/ROUTE_C", route("100", "T0", BankChannelTypeEnum.PAY));

		// no range, or every total passed: the stored flow
		assertEquals("STORED_M/STORED_S", route("1000", "T0", BankChannelTypeEnum.PAY));
		// ROUTE_B now has 1000, so 50 more passes its total, and ROUTE_A's 60 + 50 = 110 passes
		// 100, leaving only the stored flow.
		settled("ROUTEWAY_B", "T0", "100", "REMIT_SUCCESS");
		assertEquals("STORED_M/STORED_S", route("50", "T0", BankChannelTypeEnum.PAY));
	}

	@Test
	public void payoutRoutesByHourAndAvailableBalance() {
		settled("ROUTEWAY_A", "T0", "30", "REMIT_SUCCESS");
		settled("ROUTEWAY_B", "T0", "80", "REMIT_SUCCESS");

		// Available balances are ROUTE_A 30 and ROUTE_B 80; an amount that fits one channel, 30
		// included, is given whole as "code&amount".
		assertEquals("ROUTE_A&20/ROUTE_A&20", route("20", "T0", BankChannelTypeEnum.ANOTHER_PAY));
		assertEquals("ROUTE_A&30/ROUTE_A&30", route("30", "T0", BankChannelTypeEnum.ANOTHER_PAY));
		// ROUTE_A covers 30, the remaining 70 goes to ROUTE_B
		assertEquals("ROUTE_A&30.000000|ROUTE_B&70.000000/ROUTE_A&30.000000|ROUTE_B&70.000000", route("100", "T0", BankChannelTypeEnum.ANOTHER_PAY));
		// more than both balances: no route, the stored flow
		assertEquals("STORED_M/STORED_S", route("200", "T0", BankChannelTypeEnum.ANOTHER_PAY));
		// D0 goes to ROUTE_A in full, though 500 is above its 30.
		assertEquals("ROUTE_A&500/ROUTE_A&500", route("500", "D0", BankChannelTypeEnum.ANOTHER_PAY));
	}

	@Test
	public void aFlowWithNoRulesFallsBackToTheStoredFlow() {
		flow("PLAINTEST", "M1", "S1", "ALIPAY");
		// PLAINTEST has no route rules, so both channel types get the stored M1/S1, while an
		// unknown flow code gives null.
		assertEquals("M1/S1", route("PLAINTEST", "50", "T0", BankChannelTypeEnum.PAY));
		assertEquals("M1/S1", route("PLAINTEST", "50", "T0", BankChannelTypeEnum.ANOTHER_PAY));
		assertNull(route("NOSUCHFLOW", "50", "T0", BankChannelTypeEnum.PAY));
	}

}
