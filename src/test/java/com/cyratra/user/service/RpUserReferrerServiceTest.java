/*
 * Runs RpUserReferrerService through one sequence on an emptied rp_user_referrer table. Two
 * referrers are saved, and one is read back, updated, listed with filters on user number, type and
 * status, and then deleted. Each step relies on the rows left by the step before, so the asserts
 * only hold in this order.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserReferrer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpUserReferrerServiceTest {

	@Autowired
	private RpUserReferrerService rpUserReferrerService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_user_referrer");
	}

	/**
	 * Every referrer gets the same type MERCHANT, count 2 and status ACTIVE, so each filter below
	 * differs only in the field it sets.
	 */
	private RpUserReferrer referrer(String userNo) {
		RpUserReferrer referrer = new RpUserReferrer();
		referrer.setUserNo(userNo);
		referrer.setUserType("MERCHANT");
		referrer.setReferCount(2);
		referrer.setStatus("ACTIVE");
		rpUserReferrerService.saveData(referrer);
		return referrer;
	}

	@Test
	public void savesFindsUpdatesPagesAndDeletesReferrers() {
		RpUserReferrer first = referrer("i6R1");
		referrer("i6R2");
		assertEquals(2, rpUserReferrerService.getDataByUserNo("i6R1").getReferCount());
		// No row has user number i6R9, so the lookup gives null rather than throwing.
		assertNull(rpUserReferrerService.getDataByUserNo("i6R9"));

		first.setReferCount(3);
		first.setFiled1("5");
		rpUserReferrerService.updateData(first);
		assertEquals("5", rpUserReferrerService.getDataByUserNo("i6R1").getFiled1());
		assertEquals(3, rpUserReferrerService.getDataByUserNo("i6R1").getReferCount());

		// An empty filter object sets no condition and counts both rows.
		assertEquals(2, rpUserReferrerService.listPage(new PageParam(1, 10), new RpUserReferrer()).getTotalCount());
		RpUserReferrer filter = new RpUserReferrer();
		filter.setUserNo("i6R2");
		assertEquals(1, rpUserReferrerService.listPage(new PageParam(1, 10), filter).getTotalCount());
		// Clearing userNo before setting the next field leaves one condition at a time; neither
		// AGENT nor UNACTIVE matches the MERCHANT/ACTIVE rows, so both give 0.
		filter.setUserNo(null);
		filter.setUserType("AGENT");
		assertEquals(0, rpUserReferrerService.listPage(new PageParam(1, 10), filter).getTotalCount());
		filter.setUserType(null);
		filter.setStatus("UNACTIVE");
		assertEquals(0, rpUserReferrerService.listPage(new PageParam(1, 10), filter).getTotalCount());
		rpUserReferrerService.deleteData(first.getId());
		assertNull(rpUserReferrerService.getDataByUserNo("i6R1"));
		// With a page size of 1 and one row left after the delete, the first page holds exactly
		// that row.
		assertEquals(1, rpUserReferrerService.listPage(new PageParam(1, 1), new RpUserReferrer()).getRecordList().size());
	}

}
