/*
 * Tests the bank channel code, bank channel and bank card services against the Spring context,
 * checking writes through the services, direct table reads, and the Redis copies of channel codes.
 * Each test starts from empty tables and deleted cache keys, then builds rows through small
 * helpers that save via the services. The channel code tests change a row with plain SQL so that
 * the cached read and the table read give different answers. The other tests check status updates,
 * filtered pages and card lookups by pairs and triples of keys.
 */
package com.cyratra.bank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyratra.bank.entity.RpBankCardInfo;
import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.bank.exceptions.BankBizException;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.page.PageParam;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Channel codes, bank channels and card records.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class BankChannelServicesTest {

	/**
	 * Channel codes are cached under the bare code, as the direct RedisUtils reads show, so these
	 * are the keys to delete; CHTEST_NONE is included because one test asserts that a lookup
	 * leaves it absent.
	 */
	private static final String[] CODES = { "CHTEST_A", "CHTEST_B", "CHTEST_C", "CHTEST_NONE" };

	@Autowired
	private RpBankChannelCodeService rpBankChannelCodeService;

	@Autowired
	private RpBankChannelService rpBankChannelService;

	@Autowired
	private RpBankCardInfoService rpBankCardInfoService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// The cache is cleared along with the tables because a leftover entry would answer reads
		// for a row that no longer exists.
		jdbcTemplate.update("delete from rp_bank_channel_code");
		jdbcTemplate.update("delete from rp_bank_channel");
		jdbcTemplate.update("delete from rp_bank_card_info");
		for (String code : CODES) {
			RedisUtils.del(code);
		}
	}

	/**
	 * Saving through the service rather than with SQL also fills the cache entry, and the returned
	 * object carries the id the save assigned.
	 */
	private RpBankChannelCode code(String bankChannelCode, String bankWayCode, String status) {
		RpBankChannelCode code = new RpBankChannelCode();
		code.setBankChannelCode(bankChannelCode);
		code.setBankWayCode(bankWayCode);
		code.setDesc("desc of " + bankChannelCode);
		code.setStatus(status);
		rpBankChannelCodeService.saveData(code);
		return code;
	}

	private RpBankChannel channel(String bankChannelCode, String type) {
		RpBankChannel channel = new RpBankChannel();
		channel.setBankChannelCode(bankChannelCode);
		channel.setBankChannelType(type);
		channel.setStatus("ACTIVE");
		rpBankChannelService.saveData(channel);
		return channel;
	}

	@Test
	public void channelCodeIsSavedCachedAndListed() {
		RpBankChannelCode a = code("CHTEST_A", "WAY_1", "ACTIVE");
		code("CHTEST_B", "WAY_1", "UNACTIVE");
		code("CHTEST_C", "WAY_2", "ACTIVE");

		assertEquals("WAY_1", rpBankChannelCodeService.getDataById(a.getId()).getBankWayCode());
		assertEquals("desc of CHTEST_A", rpBankChannelCodeService.getDataByBankChannelCode("CHTEST_A").getDesc());

		// Way WAY_1 plus the description of CHTEST_B matches one row; WAY_1 alone matches CHTEST_A
		// and CHTEST_B, giving 2.
		assertEquals(1, rpBankChannelCodeService.listPage(new PageParam(1, 10), filter("WAY_1", "desc of CHTEST_B")).getTotalCount());
		assertEquals(2, rpBankChannelCodeService.listPage(new PageParam(1, 10), filter("WAY_1", null)).getTotalCount());

		// CHTEST_B also has WAY_1 but is UNACTIVE, so only CHTEST_A comes back, with the code
		// under "name"; likewise toList gives 2 of the 3 rows, the two ACTIVE ones.
		List<Map<String, String>> ofWay1 = rpBankChannelCodeService.getBankChannelCodeListByBankWayCode("WAY_1");
		assertEquals(1, ofWay1.size());
		assertEquals("CHTEST_A", ofWay1.get(0).get("name"));
		assertEquals(2, rpBankChannelCodeService.toList().size());
	}

	private RpBankChannelCode filter(String bankWayCode, String desc) {
		RpBankChannelCode filter = new RpBankChannelCode();
		filter.setBankWayCode(bankWayCode);
		filter.setDesc(desc);
		return filter;
	}

	@Test
	public void channelCodeReadsTheCacheFirstAndUpdateWritesTheChannelStatus() {
		RpBankChannelCode a = code("CHTEST_A", "WAY_1", "ACTIVE");
		channel("CHTEST_A", "PAY");

		// a change behind the cache's back: the cached read keeps the old row, the direct read sees it
		jdbcTemplate.update("update rp_bank_channel_code set bank_way_code = 'WAY_9' where id = ?", a.getId());
		// No read came before this one, so the cached WAY_1 was written by saveData itself.
		assertEquals("WAY_1", rpBankChannelCodeService.getDataByBankChannelCode("CHTEST_A").getBankWayCode());
		assertEquals("WAY_9", rpBankChannelCodeService.getDataByBankChannelCodeData("CHTEST_A").getBankWayCode());
		// With the key gone, the next cached read goes to the table and stores the row back, which
		// the direct RedisUtils.get then confirms.
		RedisUtils.del("CHTEST_A");
		assertEquals("WAY_9", rpBankChannelCodeService.getDataByBankChannelCode("CHTEST_A").getBankWayCode());
		assertEquals("WAY_9", ((RpBankChannelCode) RedisUtils.get("CHTEST_A")).getBankWayCode());

		// An unknown code gives null and writes no cache entry.
		assertNull(rpBankChannelCodeService.getDataByBankChannelCode("CHTEST_NONE"));
		assertNull(RedisUtils.get("CHTEST_NONE"));

		a.setStatus("UNACTIVE");
		// updateData also writes the status to the bank channel with the same code and refreshes
		// the cached copy; all three reads must agree.
		rpBankChannelCodeService.updateData(a);
		assertEquals("UNACTIVE", rpBankChannelService.getByBankChannelCode("CHTEST_A").getStatus());
		assertEquals("UNACTIVE", rpBankChannelCodeService.getDataByBankChannelCodeData("CHTEST_A").getStatus());
		assertEquals("UNACTIVE", ((RpBankChannelCode) RedisUtils.get("CHTEST_A")).getStatus());
	}

	@Test
	public void bankChannelIsSavedUpdatedAndListed() {
		RpBankChannel a = channel("CHTEST_A", "PAY");
		channel("CHTEST_B", "ANOTHER_PAY");
		a.setBankChannelName("renamed");
		rpBankChannelService.updateData(a);

		assertEquals("renamed", rpBankChannelService.getDataById(a.getId()).getBankChannelName());
		assertEquals(a.getId(), rpBankChannelService.getByBankChannelCode("CHTEST_A").getId());
		RpBankChannel filter = new RpBankChannel();
		filter.setBankChannelType("ANOTHER_PAY");
		// Only CHTEST_B has type ANOTHER_PAY, while getList with an empty condition map returns
		// both channels.
		assertEquals(1, rpBankChannelService.listPage(new PageParam(1, 10), filter).getTotalCount());
		assertEquals(2, rpBankChannelService.getList(Collections.<String, Object>emptyMap()).size());
	}

	@Test
	public void channelStatusCountsRowsAndAnEmptyCodeIsRefused() {
		channel("CHTEST_A", "PAY");
		channel("CHTEST_B", "PAY");
		RpBankChannel status = new RpBankChannel();
		status.setBankChannelCode("CHTEST_A");
		status.setStatus("UNACTIVE");
		// updateStatus matches rows by code and returns how many it changed: 1 for CHTEST_A, 0 for
		// a code with no row; CHTEST_B stays ACTIVE.
		assertEquals(1, rpBankChannelService.updateStatus(status));
		assertEquals("UNACTIVE", rpBankChannelService.getByBankChannelCode("CHTEST_A").getStatus());
		assertEquals("ACTIVE", rpBankChannelService.getByBankChannelCode("CHTEST_B").getStatus());
		status.setBankChannelCode("CHTEST_NONE");
		assertEquals(0, rpBankChannelService.updateStatus(status));

		// Both null and the empty string are refused with REQUEST_PARAM_ERRO; fail is reached only
		// if no exception is thrown.
		for (String empty : new String[] { null, "" }) {
			try {
				rpBankChannelService.getByBankChannelCode(empty);
				fail("an empty channel code was looked up");
			} catch (BankBizException e) {
				assertEquals(BankBizException.REQUEST_PARAM_ERRO, e.getCode());
			}
		}
	}

	private RpBankCardInfo card(String merchantNo, String accountNo, String bankWayCode, String bankChannelCode) {
		RpBankCardInfo card = new RpBankCardInfo();
		card.setMerchantNo(merchantNo);
		card.setBankAccountNo(accountNo);
		card.setBankWayCode(bankWayCode);
		card.setBankChannelCode(bankChannelCode);
		rpBankCardInfoService.insertBankCardInfo(card);
		return card;
	}

	@Test
	public void cardRecordsAreFoundByEachKeyPair() {
		RpBankCardInfo first = card("M1", "6222001", "WAY_1", "CHTEST_A");
		card("M2", "6222001", "WAY_1", "CHTEST_B");
		card("M1", "6222002", "WAY_2", "CHTEST_A");
		// Moving the first card to CHTEST_C decides the expected counts below.
		first.setBankChannelCode("CHTEST_C");
		rpBankCardInfoService.updateBankCardInfo(first);

		// Account 6222001 on WAY_1 is held by M1 and M2, so 2; on CHTEST_C only the moved card, so
		// 1; M1 on CHTEST_A now has only the 6222002 card.
		assertEquals(2, rpBankCardInfoService.getByBankAccountNoAndBankWay("6222001", "WAY_1").size());
		assertEquals(1, rpBankCardInfoService.getByBankAccountNoAndBankChannelCode("6222001", "CHTEST_C").size());
		List<RpBankCardInfo> ofM1 = rpBankCardInfoService.getByMerchantNoAndBankChannelCode("M1", "CHTEST_A");
		assertEquals(1, ofM1.size());
		assertEquals("6222002", ofM1.get(0).getBankAccountNo());
		assertEquals(first.getId(), rpBankCardInfoService
				.getByBankAccountNoBankChannelCodeAndMerchantNo("6222001", "CHTEST_C", "M1").getId());
		// The triple lookup returns a single record, or null when the merchant does not match.
		assertNull(rpBankCardInfoService.getByBankAccountNoBankChannelCodeAndMerchantNo("6222001", "CHTEST_C", "M2"));
	}

}
