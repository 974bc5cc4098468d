/*
 * Tests the bank channel rule service: saving, updating and loading a rule, and validating a
 * trade's hours and amounts against it. Each test empties the rule table and saves one fixed rule
 * built on today's date. The check helper turns the service's result map into one "code:message"
 * string, so each assertion compares the whole outcome. The expected outcomes show the order of
 * checks: hours before amounts, the pay side before the payout side, and bad types or missing
 * amounts raised as exceptions instead of a failure result.
 */
package com.cyratra.bank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyratra.bank.entity.RpBankChannelRule;
import com.cyratra.bank.exceptions.BankBizException;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Channel rules: pay and payout hours and amounts of a bank channel.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpBankChannelRuleServiceTest {

	/**
	 * Expected results use the same returnCode + ":" + returnMsg form that check builds.
	 */
	private static final String OK = "SUCCESS:验证通过";

	private static final String CLOSED = "FAIL:该时间点通道已关闭不可以交易";

	@Autowired
	private RpBankChannelRuleService rpBankChannelRuleService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_bank_channel_rule");
	}

	/** Today at the given time of day. */
	private static Date time(int hour, int minute, int second) {
		// The date part stays today's and only the time of day is set; milliseconds are zeroed so
		// 23:59:59 means exactly that instant.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Paying is open all day for 10 to 100; paying out is closed at every time of day (it opens at
	 * 23:59:59 and closes at 00:00:00) and allows 5 to 50.
	 */
	private RpBankChannelRule rule() {
		RpBankChannelRule rule = new RpBankChannelRule();
		rule.setBankChannelCode("RULETEST_A");
		rule.setPayStartTime(time(0, 0, 0));
		rule.setPayEndTime(time(23, 59, 59));
		rule.setPayMinAmount(new BigDecimal("10"));
		rule.setPayMaxAmount(new BigDecimal("100"));
		// A start later than the end leaves the payout window empty, which every CLOSED
		// expectation relies on.
		rule.setProxyStartTime(time(23, 59, 59));
		rule.setProxyEndTime(time(0, 0, 0));
		rule.setProxyMinAmount(new BigDecimal("5"));
		rule.setProxyMaxAmount(new BigDecimal("50"));
		rpBankChannelRuleService.saveData(rule);
		return rule;
	}

	/**
	 * Null amount strings become null amounts, so tests can omit either side.
	 */
	private String check(String code, String payType, String bizType, String pay, String proxy) {
		Map<String, String> result = rpBankChannelRuleService.validateChannelRule(code, payType, bizType,
				pay == null ? null : new BigDecimal(pay), proxy == null ? null : new BigDecimal(proxy));
		return result.get("returnCode") + ":" + result.get("returnMsg");
	}

	@Test
	public void ruleIsSavedUpdatedAndChecked() {
		RpBankChannelRule rule = rule();
		rule.setPayMaxAmount(new BigDecimal("200"));
		rpBankChannelRuleService.updateData(rule);
		// compareTo ignores scale; stored amounts come back with six decimals (the messages print
		// 10.000000), so equals would fail.
		assertEquals(0, new BigDecimal("200").compareTo(rpBankChannelRuleService.getDataById(rule.getId()).getPayMaxAmount()));
		assertEquals(rule.getId(), rpBankChannelRuleService.getByBankChannelCode("RULETEST_A").getId());
		// 150 is over the old maximum of 100 but within 200, so the check reads the updated rule.
		assertEquals(OK, check("RULETEST_A", "pay", "all", "150", null));
	}

	@Test
	public void hoursAndInclusiveAmountsGiveSuccessOrTheFirstFailure() {
		rule();
		// no rule: nothing is checked
		assertEquals(OK, check("RULETEST_NONE", "any", "any", null, null));

		// Both limits are inclusive: 10 and 100 pass, 9.99 and 100.01 fail, and the message prints
		// the limit with six decimals.
		assertEquals(OK, check("RULETEST_A", "pay", "amount", "10", null));
		assertEquals(OK, check("RULETEST_A", "pay", "amount", "100", null));
		assertEquals("FAIL:该通道最小交易金额为10.000000", check("RULETEST_A", "pay", "amount", "9.99", null));
		assertEquals("FAIL:该通道最大交易金额为100.000000", check("RULETEST_A", "pay", "amount", "100.01", null));
		assertEquals(OK, check("RULETEST_A", "pay", "time", null, null));

		assertEquals(CLOSED, check("RULETEST_A", "proxy", "time", null, null));
		assertEquals(OK, check("RULETEST_A", "proxy", "amount", null, "50"));
		// the closed hour fails first, so the missing amount is never looked at
		assertEquals(CLOSED, check("RULETEST_A", "proxy", "all", null, null));

		// "all" covers both sides, so the closed payout hours fail even though paying is open.
		assertEquals(CLOSED, check("RULETEST_A", "all", "time", null, null));
		// The pay side is checked first: pay 5 is below 10 and is reported; with pay 50 accepted,
		// payout 60 exceeds 50.
		assertEquals("FAIL:该通道最小交易金额为10.000000", check("RULETEST_A", "all", "amount", "5", "60"));
		assertEquals("FAIL:该通道最大交易金额为50.000000", check("RULETEST_A", "all", "amount", "50", "60"));
		assertEquals(CLOSED, check("RULETEST_A", "all", "all", "5", "60"));

		// a rule with no hours and no amounts leaves every side open
		RpBankChannelRule open = new RpBankChannelRule();
		open.setBankChannelCode("RULETEST_OPEN");
		rpBankChannelRuleService.saveData(open);
		assertEquals(OK, check("RULETEST_OPEN", "all", "all", "999999", "0"));
	}

	@Test
	public void unknownTypesAMissingAmountAndAnEmptyCodeAreRefused() {
		rule();
		// Every case passes payout 10 and no pay amount: an unknown pay or biz type is refused,
		// and so is an amount check that needs the missing pay amount; proxy/amount is left out
		// because 10 is within 5 to 50.
		String[][] cases = { { "other", "time" }, { "pay", "other" }, { "proxy", "other" }, { "all", "other" },
				{ "pay", "amount" }, { "all", "amount" } };
		for (String[] c : cases) {
			try {
				check("RULETEST_A", c[0], c[1], null, "10");
				fail("checked with " + c[0] + "/" + c[1]);
			} catch (BankBizException e) {
				assertEquals(BankBizException.BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR, e.getCode());
			}
		}
		try {
			rpBankChannelRuleService.getByBankChannelCode("");
			fail("an empty channel code was looked up");
		} catch (BankBizException e) {
			assertEquals(BankBizException.REQUEST_PARAM_ERRO, e.getCode());
		}
	}

}
