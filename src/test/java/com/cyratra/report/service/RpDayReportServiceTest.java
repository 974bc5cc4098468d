/*
 * Exercises the daily report service in two ways: plain saving, updating, paging and per-day
 * deletion of report rows, and building a day's rows from payment records. Before each test the
 * report, payment record, user and channel-code tables are emptied and three cache entries are
 * dropped, so the build reads the freshly inserted user and channel and not cached copies. Payment
 * records go straight into the database through JdbcTemplate, while report rows go through the
 * service. The expected figures in the build test come from summing those records by merchant,
 * channel and pay type for the one day.
 */
package com.cyratra.report.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.DateUtils;
import com.cyratra.report.entity.RpDayReport;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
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
public class RpDayReportServiceTest {

	/**
	 * The collection day shared by reports and payment records; rows on the days either side of it
	 * check that filtering and building stay on this day.
	 */
	private static final String DAY = "2024-03-05";

	@Autowired
	private RpDayReportService rpDayReportService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Counter behind the record ids r1, r2 and so on; JUnit 4 creates a new test instance for each
	 * test method, so it starts again at zero.
	 */
	private int recordNo;

	@Before
	public void clear() {
		for (String table : new String[] { "rp_day_report", "rp_trade_payment_record", "rp_user_info",
				"rp_bank_channel_code" }) {
			jdbcTemplate.update("delete from " + table);
		}
		// the users' and channel codes' cache keys
		RedisUtils.del("rpUserInfo_i7M1_null");
		RedisUtils.del("rpUserInfo_i7M9_null");
		RedisUtils.del("i7CH1");
	}

	/**
	 * Arguments must come in key and value pairs, and each key is cast to String.
	 */
	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	/** A payment record of the given day and merchant on channel i7CH1; cost 1, income 2, profit 1. */
	private void pay(String day, String merchantNo, String payTypeCode, String status, String amount) {
		// The time of ten in the morning keeps each record inside the given day.
		jdbcTemplate.update("insert into rp_trade_payment_record (id, create_time, sett_merchant_no, bank_channel_code,"
				+ " pay_type_code, status, order_amount, plat_cost, plat_income, plat_profit)"
				+ " values (?, ?, ?, 'i7CH1', ?, ?, ?, 1, 2, 1)", "r" + (++recordNo), day + " 10:00:00", merchantNo,
				payTypeCode, status, new BigDecimal(amount));
	}

	private RpDayReport report(String day, String payTypeCode, String successAmount) {
		RpDayReport report = new RpDayReport();
		report.setCreateTime(DateUtils.getDateByStr(day));
		report.setMerchantNo("i7M1");
		report.setPayTypeCode(payTypeCode);
		report.setSuccessAmount(new BigDecimal(successAmount));
		report.setSuccessCount(1);
		return report;
	}

	private RpDayReport row(String payTypeCode) {
		// Fails unless exactly one row of the collection day has that pay type, then returns that
		// row.
		List<?> rows = rpDayReportService.listPage(new PageParam(1, 10), map("collectDate", DAY, "payTypeCode", payTypeCode))
				.getRecordList();
		assertEquals(1, rows.size());
		return (RpDayReport) rows.get(0);
	}

	private static void assertAmount(String expected, Object actual) {
		// Both sides are set to scale 2 because BigDecimal equals compares scale, so 175 and
		// 175.00 would otherwise differ. Going through toString accepts whatever Number type the
		// service returns.
		assertEquals(new BigDecimal(expected), new BigDecimal(actual.toString()).setScale(2));
	}

	@Test
	public void reportRowsAreKeptReadPagedAndDeletedByDay() {
		RpDayReport kept = report("2024-03-04", "ALIPAY_SCAN", "1.00");
		rpDayReportService.saveData(kept);
		rpDayReportService.saveData(report(DAY, "ALIPAY_SCAN", "2.00"));
		rpDayReportService.saveData(report(DAY, "WEIXIN_SCAN", "3.00"));
		kept.setMerchantName("renamed");
		rpDayReportService.updateData(kept);
		assertEquals("renamed", rpDayReportService.getDataById(kept.getId()).getMerchantName());
		PageBean day = rpDayReportService.listPage(new PageParam(1, 10), map("collectDate", DAY, "merchantNo", "i7M1"));
		assertEquals(2, day.getTotalCount());

		// Deleting by collectDate removes both rows of DAY and leaves only the row of the 4th.
		rpDayReportService.deleteReport(map("collectDate", DAY));
		PageBean left = rpDayReportService.listPage(new PageParam(1, 10), map());
		assertEquals(1, left.getTotalCount());
		assertEquals(kept.getId(), ((RpDayReport) left.getRecordList().get(0)).getId());
	}

	@Test
	public void createReportSumsTheDaysRecordsPerMerchantChannelAndPayType() {
		jdbcTemplate.update("insert into rp_user_info (id, user_no, user_name, status) values ('u1', 'i7M1', 'Shop One', 'ACTIVE')");
		jdbcTemplate.update("insert into rp_bank_channel_code (id, bank_channel_code, bank_way_code, status)"
				+ " values ('c1', 'i7CH1', 'i7WAY1', 'ACTIVE')");
		pay(DAY, "i7M1", "ALIPAY_SCAN", "SUCCESS", "100.00");
		pay(DAY, "i7M1", "ALIPAY_SCAN", "SUCCESS", "50.00");
		// FINISH counts as a success alongside SUCCESS, as the success total of 175.00 = 100 + 50
		// + 25 over three records shows.
		pay(DAY, "i7M1", "ALIPAY_SCAN", "FINISH", "25.00");
		// A waiting record counts as a failure: 10.00 in one record.
		pay(DAY, "i7M1", "ALIPAY_SCAN", "WAITING_PAYMENT", "10.00");
		pay(DAY, "i7M1", "WEIXIN_SCAN", "SUCCESS", "20.00");
		// another day's record, and one of a merchant with no user, make no row
		pay("2024-03-06", "i7M1", "ALIPAY_SCAN", "SUCCESS", "999.00");
		pay(DAY, "i7M9", "ALIPAY_SCAN", "SUCCESS", "5.00");
		// This row, saved before the build, must be gone afterwards, because the build replaces
		// the day's existing rows.
		RpDayReport stale = report(DAY, "ALIPAY_SCAN", "7.00");
		rpDayReportService.saveData(stale);

		rpDayReportService.createReport(DAY);
		// a rerun after one more record replaces the day's rows
		pay(DAY, "i7M1", "WEIXIN_SCAN", "WAITING_PAYMENT", "4.00");
		rpDayReportService.createReport(DAY);

		assertNull(rpDayReportService.getDataById(stale.getId()));
		assertEquals(2, rpDayReportService.listPage(new PageParam(1, 10), map("collectDate", DAY)).getTotalCount());

		RpDayReport alipay = row("ALIPAY_SCAN");
		assertEquals("i7M1 Shop One i7CH1 i7WAY1 ALIPAY", alipay.getMerchantNo() + " " + alipay.getMerchantName() + " "
				+ alipay.getBankChannelCode() + " " + alipay.getBankWayCode() + " " + alipay.getPayWayCode());
		// Of the four ALIPAY_SCAN records of the day for i7M1, three succeed for 175.00. The
		// platform figures cover all four records, including the waiting one: cost 4 × 1 = 4,
		// income 4 × 2 = 8, profit 4 × 1 = 4.
		assertAmount("175.00", alipay.getSuccessAmount());
		assertEquals(3, alipay.getSuccessCount());
		assertAmount("10.00", alipay.getFailAmount());
		assertEquals(1, alipay.getFailCount());
		assertAmount("4.00", alipay.getPlatCost());
		assertAmount("8.00", alipay.getPlatIncome());
		assertAmount("4.00", alipay.getPlatProfit());
		// The row's creation time is the start of the collection day, not the time of the records.
		assertEquals(DateUtils.getDateByStr(DAY).getTime(), alipay.getCreateTime().getTime());

		RpDayReport weixin = row("WEIXIN_SCAN");
		assertEquals("WEIXIN", weixin.getPayWayCode());
		assertAmount("20.00", weixin.getSuccessAmount());
		assertEquals(1, weixin.getSuccessCount());
		// The 4.00 waiting record added before the rerun becomes WEIXIN's only failure.
		assertAmount("4.00", weixin.getFailAmount());
		assertEquals(1, weixin.getFailCount());

		// Totals over the day's two rows: success 175 + 20 = 195 in 3 + 1 = 4 records, failures 10
		// + 4 = 14 in 2 records, and platform cost 4 + 2 = 6.
		Map<String, Object> totals = rpDayReportService.countByPageParam(map("collectDate", DAY));
		assertEquals(2L, ((Number) totals.get("totalCount")).longValue());
		assertAmount("195.00", totals.get("successAmount"));
		assertEquals(4, ((Number) totals.get("successCount")).intValue());
		assertAmount("14.00", totals.get("failAmount"));
		assertEquals(2, ((Number) totals.get("failCount")).intValue());
		assertAmount("6.00", totals.get("platCost"));
	}

}
