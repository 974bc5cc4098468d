/*
 * Checks the request-log service against the database named by the Spring context. Each test
 * starts from an emptied log table, stores three logs through the service, and reads one back by
 * its generated id. It then counts page results for example objects. The counts show that blank,
 * empty or null example fields add no filter, and that set fields combine, so a business type and
 * merchant that no single log shares match nothing.
 */
package com.cyratra.log.service;

import static org.junit.Assert.assertEquals;

import com.cyratra.common.core.page.PageParam;
import com.cyratra.log.entity.RpBusinessRequestLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpBusinessRequestLogServiceTest {

	@Autowired
	private RpBusinessRequestLogService rpBusinessRequestLogService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// Emptying the table before each test keeps the fixed counts below independent of rows
		// from earlier runs.
		jdbcTemplate.update("delete from rp_business_request_log");
	}

	private static RpBusinessRequestLog log(String businessType, String logType, String status, String merchantNo,
			String orderNo) {
		RpBusinessRequestLog log = new RpBusinessRequestLog();
		log.setBusinessType(businessType);
		log.setLogType(logType);
		log.setStatus(status);
		log.setMerchantNo(merchantNo);
		log.setOrderNo(orderNo);
		return log;
	}

	private long count(RpBusinessRequestLog example) {
		// Only the total count is read, so the page size of 10 does not need to cover every match.
		return rpBusinessRequestLogService.listPage(new PageParam(1, 10), example).getTotalCount();
	}

	@Test
	public void logsAreKeptFoundAndFilteredOnTheirNonBlankFields() {
		RpBusinessRequestLog first = log("PAY", "MERCHANTREQUST", "YES", "M1", "O1");
		rpBusinessRequestLogService.insert(first);
		rpBusinessRequestLogService.insert(log("PAY", "SYSTEMREQUEST", "NO", "M1", "O2"));
		rpBusinessRequestLogService.insert(log("PROXY", "MERCHANTREQUST", "YES", "M2", "O3"));
		assertEquals("O1", rpBusinessRequestLogService.findById(first.getId()).getOrderNo());

		// A blank, an empty and a null field all leave the filter open, so all three stored logs
		// match.
		assertEquals(3, count(log(" ", "", null, "  ", "")));
		assertEquals(2, count(log("PAY", null, null, null, null)));
		assertEquals(2, count(log(null, "MERCHANTREQUST", null, null, null)));
		assertEquals(1, count(log(null, null, "NO", null, null)));
		assertEquals(1, count(log(null, null, null, "M2", null)));
		assertEquals(1, count(log(null, null, null, null, "O2")));
		// PROXY appears only on the M2 log, so adding M1 leaves no match.
		assertEquals(0, count(log("PROXY", null, null, "M1", null)));
	}

}
