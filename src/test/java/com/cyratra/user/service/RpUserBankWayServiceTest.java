/*
 * Exercises RpUserBankWayService against the database wired by spring-context.xml. Each test
 * starts from an emptied rp_user_bank_way table, saves rows through the helper, and then checks
 * the lookups, the paged listing and an update. Rows differ by user number, bank way, pay type and
 * sub-merchant number, so each assertion can show which of these columns a query matches on.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserBankWay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpUserBankWayServiceTest {

	@Autowired
	private RpUserBankWayService rpUserBankWayService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// Deleting every row before each test keeps counts, such as the 3 rows of U1, independent
		// of earlier runs and of test order.
		jdbcTemplate.update("delete from rp_user_bank_way");
	}

	/**
	 * Saves one row through the service and returns the same object, so the test can change it
	 * later and pass it to updateRpUserBankWay.
	 */
	private RpUserBankWay way(String userNo, String bankWay, String payType, String subMerchantNo) {
		RpUserBankWay way = new RpUserBankWay();
		way.setUserNo(userNo);
		way.setBankWay(bankWay);
		way.setPayType(payType);
		way.setSubMerchantNo(subMerchantNo);
		rpUserBankWayService.saveRpUserBankWay(way);
		return way;
	}

	@Test
	public void bankWaysAreFoundByUserOrSubMerchantAndUpdated() {
		RpUserBankWay first = way("U1", "W1", "ALIPAY_SCAN", "SUB1");
		way("U1", "W1", "WEIXIN_SCAN", "SUB2");
		way("U1", "W2", "ALIPAY_SCAN", "SUB3");
		way("U2", "W1", "ALIPAY_SCAN", "SUB4");

		assertEquals("SUB2", rpUserBankWayService.getByUserNoAndBankWay("U1", "W1", "WEIXIN_SCAN").getSubMerchantNo());
		assertEquals("U2", rpUserBankWayService.getBySubMerchantNo("SUB4", "W1", "ALIPAY_SCAN").getUserNo());
		// SUB4 exists only under bank way W1, so asking for W2 must give null: the lookup matches
		// all three arguments, not the sub-merchant number alone.
		assertNull(rpUserBankWayService.getBySubMerchantNo("SUB4", "W2", "ALIPAY_SCAN"));
		assertEquals(3, rpUserBankWayService.getByUserNo("U1").size());

		RpUserBankWay filter = new RpUserBankWay();
		filter.setUserNo("U1");
		filter.setBankWay("W1");
		// Of the four rows, only the first two have both U1 and W1, so the total is 2 whatever
		// their pay type.
		assertEquals(2, rpUserBankWayService.listPage(new PageParam(1, 10), filter).getTotalCount());

		first.setSubMerchantNo("SUB9");
		first.setSubMerchantPayKey("key9");
		rpUserBankWayService.updateRpUserBankWay(first);
		assertEquals("key9", rpUserBankWayService.getBySubMerchantNo("SUB9", "W1", "ALIPAY_SCAN").getSubMerchantPayKey());
		// After the update, the old number SUB1 finds nothing, so the update replaced the column
		// rather than adding a row.
		assertNull(rpUserBankWayService.getBySubMerchantNo("SUB1", "W1", "ALIPAY_SCAN"));
	}

}
