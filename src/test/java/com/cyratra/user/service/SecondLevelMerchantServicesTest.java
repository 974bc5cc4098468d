/*
 * Tests the three services for second-level merchants, their links to merchants and their trade
 * records, against tables emptied before each test. The helpers build rows through the services.
 * merchant() saves a full second-level merchant whose limits and trade hours the link tests expect
 * to be copied, records() saves numbered trade records, and links() lists a merchant's links. The
 * last test gives handleTradeRecord a merchant with 1000 extra ALIPAY links and checks which
 * second-level merchants it retires.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;
import com.cyratra.user.entity.RpUserSecondLevelMerchantTradeRecord;
import com.cyratra.user.exception.UserBizException;
import com.cyratra.user.vo.SumSecondRecordVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Second-level merchants, their links to merchants and their trade records.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class SecondLevelMerchantServicesTest {

	@Autowired
	private RpUserSecondLevelMerchantService merchantService;

	@Autowired
	private RpUserSecondLevelMerchantRelationService relationService;

	@Autowired
	private RpUserSecondLevelMerchantTradeRecordService recordService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Counter behind the bank order numbers B1, B2 and so on; JUnit makes a new instance for each
	 * test, so every test starts again at B1.
	 */
	private int orderNo;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_user_second_level_merchant");
		jdbcTemplate.update("delete from rp_user_second_level_merchant_relation");
		jdbcTemplate.update("delete from rp_user_second_level_merchant_trade_record");
	}

	/**
	 * Builds a filter map from alternating keys and values; for example, map("merchantNo", "M1",
	 * "payWayCode", "WEIXIN") gives two entries, and a null value is stored as it is.
	 */
	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private RpUserSecondLevelMerchant merchant(String no, String payWayCode) {
		RpUserSecondLevelMerchant merchant = new RpUserSecondLevelMerchant();
		merchant.setSecondLevelMerchantNo(no);
		merchant.setSecondLevelMerchantName("name " + no);
		merchant.setPayWayCode(payWayCode);
		merchant.setBankWayCode("WAY1");
		merchant.setStatus("ACTIVE");
		merchant.setMaxAmount(new BigDecimal("5000.00"));
		merchant.setMixAmount(new BigDecimal("1.00"));
		merchant.setBeginTradeTime(8);
		merchant.setEndTradeTime(22);
		merchant.setOrganizationNo("ORG1");
		merchantService.saveData(merchant);
		return merchant;
	}

	/**
	 * Saves count records with the same merchant, second-level merchant, amount and status, each
	 * with the next bank order number.
	 */
	private void records(String merchantNo, String secondNo, String status, String amount, int count) {
		for (int i = 0; i < count; i++) {
			RpUserSecondLevelMerchantTradeRecord record = new RpUserSecondLevelMerchantTradeRecord();
			record.setMerchantNo(merchantNo);
			record.setSecondLevelMerchantNo(secondNo);
			record.setBankOrderNo("B" + (++orderNo));
			record.setOrderAmount(new BigDecimal(amount));
			record.setStatus(status);
			recordService.saveData(record);
		}
	}

	private List<RpUserSecondLevelMerchantRelation> links(String merchantNo) {
		return relationService.listBy(map("merchantNo", merchantNo));
	}

	@Test
	public void merchantIsSavedReadUpdatedAndPaged() {
		RpUserSecondLevelMerchant s1 = merchant("S1", "ALIPAY");
		merchant("S2", "WEIXIN");
		assertEquals("name S1", merchantService.getDataById(s1.getId()).getSecondLevelMerchantName());

		s1.setStatus("UNACTIVE");
		s1.setMaxAmount(new BigDecimal("100.00"));
		merchantService.updateData(s1);
		// getBy reads the row back through a map filter, so the assertions see what updateData
		// stored.
		RpUserSecondLevelMerchant read = merchantService.getBy(map("secondLevelMerchantNo", "S1"));
		assertEquals("UNACTIVE", read.getStatus());
		// BigDecimal equals also compares scale, so the stored value must come back as 100.00
		// exactly.
		assertEquals(new BigDecimal("100.00"), read.getMaxAmount());

		// A payWayCode key with a null value sets no condition, so both merchants count.
		assertEquals(2, merchantService.listPage(new PageParam(1, 10), map("payWayCode", null)).getTotalCount());
		PageBean weixin = merchantService.listPage(new PageParam(1, 10), map("payWayCode", "WEIXIN"));
		assertEquals(1, weixin.getTotalCount());
		assertEquals("S2", ((RpUserSecondLevelMerchant) weixin.getRecordList().get(0)).getSecondLevelMerchantNo());
	}

	@Test
	public void saveMerchantInStoresTheNumberItMakes() {
		RpUserSecondLevelMerchant merchant = new RpUserSecondLevelMerchant();
		merchant.setSecondLevelMerchantNo("callerNo");
		merchant.setPayWayCode("ALIPAY");
		// The caller's number callerNo is replaced: the saved number is 13 digits and is also
		// written back to the object passed in.
		merchantService.saveMerchantIn(merchant, "", "", "op", "13800000000", "13900000000", "p", "c", "a@b.c", "", "");
		String saved = merchantService.getDataById(merchant.getId()).getSecondLevelMerchantNo();
		assertTrue(saved, saved.matches("\\d{13}"));
		assertEquals(saved, merchant.getSecondLevelMerchantNo());
	}

	@Test
	public void saveMerchantRelationCopiesTheSecondLevelMerchants() {
		RpUserSecondLevelMerchant s1 = merchant("S1", "ALIPAY");
		RpUserSecondLevelMerchant s2 = merchant("S2", "WEIXIN");
		// The second-level merchant ids are passed as one comma-separated string.
		relationService.saveMerchantRelation("M1", s1.getId() + "," + s2.getId());

		List<RpUserSecondLevelMerchantRelation> links = links("M1");
		assertEquals(2, links.size());
		// Each link copies status, bank way, amount limits, trade hours and organization from its
		// second-level merchant, as merchant() set them.
		for (RpUserSecondLevelMerchantRelation link : links) {
			assertEquals("ACTIVE", link.getStatus());
			assertEquals("WAY1", link.getBankWayCode());
			assertEquals(new BigDecimal("5000.00"), link.getMaxAmount());
			assertEquals(new BigDecimal("1.00"), link.getMixAmount());
			assertEquals(Integer.valueOf(8), link.getBeginTradeTime());
			assertEquals(Integer.valueOf(22), link.getEndTradeTime());
			assertEquals("ORG1", link.getOrganizationNo());
		}
		// The pay way filter picks the WEIXIN link, which belongs to S2.
		assertEquals("S2", relationService.listBy(map("merchantNo", "M1", "payWayCode", "WEIXIN")).get(0)
				.getSecondLevelMerchantNo());
	}

	@Test
	public void anExistingLinkRefusesTheWholeBatch() {
		RpUserSecondLevelMerchant s1 = merchant("S1", "ALIPAY");
		RpUserSecondLevelMerchant s2 = merchant("S2", "ALIPAY");
		relationService.saveMerchantRelation("M1", s1.getId());
		try {
			relationService.saveMerchantRelation("M1", s2.getId() + "," + s1.getId());
			fail("a second link of the same pair was accepted");
		} catch (UserBizException e) {
			// The refusal carries code 101.
			assertEquals(101, e.getCode());
		}
		// S2, linked before the refusal in the same call, is not kept either
		assertEquals(1, links("M1").size());

		// the pair is what is unique: another merchant may link S1
		relationService.saveMerchantRelation("M2", s1.getId());
		assertEquals(1, links("M2").size());
	}

	@Test
	public void relationIsKeptReadPagedAndDeletedWithItsRates() {
		RpUserSecondLevelMerchantRelation relation = new RpUserSecondLevelMerchantRelation();
		relation.setMerchantNo("M1");
		relation.setSecondLevelMerchantNo("S1");
		relationService.saveData(relation);
		RpUserSecondLevelMerchantRelation read = relationService.getDataById(relation.getId());
		// A new link with no orders shows 0% for both rates.
		assertEquals("0%", read.getCountOrderPercent());
		assertEquals("0%", read.getSumOrderPercent());

		read.setCountOrderSuccess(3);
		read.setCountOrderFaile(1);
		read.setSumOrderAmountSuccess(new BigDecimal("30.00"));
		read.setSumOrderAmountFaile(new BigDecimal("10.00"));
		relationService.updateData(read);
		read = relationService.getDataById(relation.getId());
		// 3 successes out of 4 orders give 75.00%, and 30.00 out of 40.00 in amount also gives
		// 75.00%, shown with two decimals.
		assertEquals("75.00%", read.getCountOrderPercent());
		assertEquals("75.00%", read.getSumOrderPercent());

		RpUserSecondLevelMerchantRelation other = new RpUserSecondLevelMerchantRelation();
		other.setMerchantNo("M2");
		other.setSecondLevelMerchantNo("S1");
		relationService.saveData(other);
		other = new RpUserSecondLevelMerchantRelation();
		other.setMerchantNo("M1");
		other.setSecondLevelMerchantNo("S2");
		relationService.saveData(other);
		assertEquals(2, relationService.listPage(new PageParam(1, 10), map("merchantNo", "M1")).getTotalCount());

		// deleting by second-level merchant removes its links to every merchant, and only those
		relationService.deleteSecondMerchantRelation(map("secondLevelMerchantNo", "S1"));
		// M2's only link was to S1, so none remain.
		assertEquals(0, links("M2").size());
		assertEquals("S2", links("M1").get(0).getSecondLevelMerchantNo());
		assertEquals(1, links("M1").size());
	}

	@Test
	public void tradeRecordIsKeptReadAndFoundByBankOrderNo() {
		// These records get B1 and B2, so B1 is M1's 12.50 record.
		records("M1", "S1", "SUCCESS", "12.50", 1);
		records("M2", "S1", "SUCCESS", "1.00", 1);
		RpUserSecondLevelMerchantTradeRecord record = recordService.selectByBankOrderNo("B1");
		assertEquals(new BigDecimal("12.50"), recordService.getDataById(record.getId()).getOrderAmount());
		record.setStatus("FAILED");
		recordService.updateData(record);
		assertEquals("FAILED", recordService.selectByBankOrderNo("B1").getStatus());
		// An unknown bank order number gives null.
		assertNull(recordService.selectByBankOrderNo("B9"));
		assertEquals(1, recordService.listPage(new PageParam(1, 10), map("merchantNo", "M2")).getTotalCount());
	}

	@Test
	public void talliesCountAndSumPerSecondLevelMerchant() {
		// M1 has S1 with 3 successes of 10.00 and 2 failures of 5.00, and S2 with 4 successes of
		// 1.00; M2's record under S2 must not be counted.
		records("M1", "S1", "SUCCESS", "10.00", 3);
		records("M1", "S1", "FAILED", "5.00", 2);
		records("M1", "S2", "SUCCESS", "1.00", 4);
		records("M2", "S2", "SUCCESS", "1.00", 1);

		TreeSet<String> sums = new TreeSet<String>();
		for (SumSecondRecordVo vo : recordService.sumSecondRecordByMerchantNo(map("merchantNo", "M1"))) {
			// setScale(2) prints sums such as 30 as 30.00 whatever scale the query returns, and
			// the TreeSet sorts the lines so the row order does not matter.
			sums.add(vo.getSecondLevelMerchantNo() + " " + vo.getStatus() + " " + vo.getCountOrder() + " "
					+ vo.getSumOrderAmount().setScale(2));
		}
		// S1: 3 × 10.00 = 30.00 and 2 × 5.00 = 10.00; S2: 4 × 1.00 = 4.00.
		assertEquals("[S1 FAILED 2 10.00, S1 SUCCESS 3 30.00, S2 SUCCESS 4 4.00]", sums.toString());

		// more than 4 of this merchant's records: S1 with 5; S2 has 4 here (5 counting M2's)
		List<SumSecondRecordVo> over = recordService.countRecord10(map("merchantNo", "M1"));
		assertEquals(1, over.size());
		assertEquals("S1", over.get(0).getSecondLevelMerchantNo());
		// The count covers both statuses: 3 successes plus 2 failures.
		assertEquals(Integer.valueOf(5), over.get(0).getCountOrder());
	}

	/**
	 * The timeout fails the test, rather than hanging it, if the loop in handleTradeRecord does
	 * not end.
	 */
	@Test(timeout = 60000)
	public void handleTradeRecordRetiresOverusedAlipayMerchants() {
		// One multi-row insert adds 1000 ACTIVE ALIPAY links from M1 to F0 up to F999, with two
		// placeholders per row; no second-level merchant rows exist for these numbers.
		StringBuilder sql = new StringBuilder("insert into rp_user_second_level_merchant_relation"
				+ " (id, merchant_no, second_level_merchant_no, pay_way_code, status) values ");
		List<Object> args = new ArrayList<Object>();
		for (int i = 0; i < 1000; i++) {
			// A comma goes before every row except the first.
			sql.append(i == 0 ? "" : ",").append("(?, 'M1', ?, 'ALIPAY', 'ACTIVE')");
			args.add("link" + i);
			args.add("F" + i);
		}
		jdbcTemplate.update(sql.toString(), args.toArray());
		RpUserSecondLevelMerchant s1 = merchant("S1", "ALIPAY");
		RpUserSecondLevelMerchant s2 = merchant("S2", "WEIXIN");
		RpUserSecondLevelMerchant s3 = merchant("S3", "ALIPAY");
		relationService.saveMerchantRelation("M1", s1.getId() + "," + s2.getId() + "," + s3.getId());
		// S1 (ALIPAY) and S2 (WEIXIN) get 5 records each, above the limit of 4 seen in
		// countRecord10, and S3 gets exactly 4.
		records("M1", "S1", "SUCCESS", "1.00", 5);
		records("M1", "S2", "SUCCESS", "1.00", 5);
		records("M1", "S3", "SUCCESS", "1.00", 4);

		recordService.handleTradeRecord("M1", "WAY1");

		// Only S1 is retired, because it is both ALIPAY and over the limit; S2 is over the limit
		// but WEIXIN, and S3 is ALIPAY but at 4.
		assertEquals("UNACTIVE", merchantService.getDataById(s1.getId()).getStatus());
		assertEquals("ACTIVE", merchantService.getDataById(s2.getId()).getStatus());
		assertEquals("ACTIVE", merchantService.getDataById(s3.getId()).getStatus());
		// S1's links are removed together with its status change.
		assertTrue(relationService.listBy(map("secondLevelMerchantNo", "S1")).isEmpty());
		assertEquals(1, relationService.listBy(map("secondLevelMerchantNo", "S2")).size());
		// the 1000 held links and S3's: the top-up loop ends at once
		assertEquals(1001, relationService.listBy(map("merchantNo", "M1", "payWayCode", "ALIPAY")).size());
		// no second-level merchant was added by the top-up
		assertEquals(3, merchantService.listPage(new PageParam(1, 10), map()).getTotalCount());
	}

}
