/*
 * Tests the salesperson link service and the salesperson service against the database. A link ties
 * a salesperson number to a table sign number and, optionally, a merchant, and can be looked up by
 * either. Both tables are emptied before each test. The tests check that lookups return null when
 * nothing matches, that an update re-points the merchant lookup, and that page totals ignore the
 * page size while filters narrow the records.
 */
package com.cyratra.sales.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.common.core.page.PageParam;
import com.cyratra.sales.entity.RpSalesTqRelation;
import com.cyratra.sales.entity.RpSalesUser;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Salespeople and their links to table signs and merchants.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpSalesServicesTest {

	@Autowired
	private RpSalesTqRelationService rpSalesTqRelationService;

	@Autowired
	private RpSalesUserService rpSalesUserService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_sales_tq_relation");
		jdbcTemplate.update("delete from rp_sales_user");
	}

	/**
	 * Saves the link through the service and returns the same object, whose generated id the test
	 * then uses.
	 */
	private RpSalesTqRelation link(String number, String tqNo, String merchantNo) {
		RpSalesTqRelation link = new RpSalesTqRelation();
		link.setName("seller " + number);
		link.setNumber(number);
		link.setTqNo(tqNo);
		link.setMerchantNo(merchantNo);
		link.setStatus("ACTIVE");
		rpSalesTqRelationService.saveData(link);
		return link;
	}

	@Test
	public void linksAreFoundBySignAndByMerchant() {
		// This link starts with no merchant, so the merchant lookup for i6M1 finds nothing until
		// the update below.
		RpSalesTqRelation link = link("i6S01", "i6T1", null);
		link("i6S02", "i6T2", "i6M2");

		assertEquals("i6T1", rpSalesTqRelationService.getDataById(link.getId()).getTqNo());
		assertEquals("i6S01", rpSalesTqRelationService.getDataByTqNo("i6T1").getNumber());
		assertEquals("i6S02", rpSalesTqRelationService.getDataByMerchantNo("i6M2").getNumber());
		assertNull(rpSalesTqRelationService.getDataByTqNo("i6T9"));
		assertNull(rpSalesTqRelationService.getDataByMerchantNo("i6M1"));

		link.setMerchantNo("i6M1");
		rpSalesTqRelationService.updateData(link);
		assertEquals("i6T1", rpSalesTqRelationService.getDataByMerchantNo("i6M1").getTqNo());

		// A page size of 1 still reports both links in the total.
		assertEquals(2, rpSalesTqRelationService.listPage(new PageParam(1, 1), new HashMap<String, Object>()).getTotalCount());
		assertEquals(1, rpSalesTqRelationService.listPage(new PageParam(1, 10),
				Collections.<String, Object> singletonMap("number", "i6S02")).getRecordList().size());
	}

	@Test
	public void salespeopleAreSavedUpdatedAndListed() {
		RpSalesUser seller = new RpSalesUser();
		seller.setName("seller one");
		seller.setNumber("i6S01");
		seller.setStatus("ACTIVE");
		rpSalesUserService.saveData(seller);
		seller.setStatus("UNACTIVE");
		rpSalesUserService.updateData(seller);

		assertEquals("UNACTIVE", rpSalesUserService.getDataById(seller.getId()).getStatus());
		assertEquals(1, rpSalesUserService.listBy(Collections.<String, Object> singletonMap("number", "i6S01")).size());
		// After the update to UNACTIVE, filtering by ACTIVE finds nothing, which shows the update
		// was stored.
		assertEquals(0, rpSalesUserService.listBy(Collections.<String, Object> singletonMap("status", "ACTIVE")).size());
		assertEquals(1, rpSalesUserService.listPage(new PageParam(1, 10), new HashMap<String, Object>()).getTotalCount());
	}

}
