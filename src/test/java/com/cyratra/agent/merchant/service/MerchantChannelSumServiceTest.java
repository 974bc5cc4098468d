/*
 * Integration test of the service that keeps one daily trade total per merchant and bank channel,
 * run against the Spring context's database. The table is emptied before each test. The tests
 * check that adds accumulate into today's row and sum per channel, that a row from an earlier day
 * is not reused, and that pessimistic adds made from two overlapping transactions both reach the
 * total.
 */
package com.cyratra.agent.merchant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.agent.merchant.entity.MerchantChannelSumPo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class MerchantChannelSumServiceTest {

	@Autowired
	private MerchantChannelSumService merchantChannelSumService;

	@Autowired
	private PlatformTransactionManager transactionManager;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_merchant_channel_sum");
	}

	/**
	 * compareTo ignores scale, so "200.00" matches a value read back with any number of decimals.
	 */
	private static void assertAmount(String expected, BigDecimal actual) {
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}

	@Test
	public void updatesAddToTodaysRowAndReadBack() {
		// M1 receives 150 + 50 = 200 in one row for today. Adding M2's 30 brings the channel total
		// for CH1 to 230.
		merchantChannelSumService.updateByChannelCodeAndUserNo("M1", "Shop 1", "CH1", new BigDecimal("150.00"));
		merchantChannelSumService.updateByChannelCodeAndUserNo("M1", "Shop 1", "CH1", new BigDecimal("50.00"));
		merchantChannelSumService.updateByChannelCodeAndUserNo("M2", "Shop 2", "CH1", new BigDecimal("30.00"));
		MerchantChannelSumPo today = merchantChannelSumService.getByChannelCodeAndUserNo("M1", "CH1");
		assertAmount("200.00", today.getTodayTrade());
		assertAmount("230.00", merchantChannelSumService.getSumBankChannelToday("CH1"));

		MerchantChannelSumPo probe = new MerchantChannelSumPo();
		probe.setUserName("Shop");
		probe.setBankChannelCode("CH1");
		// Only one record fits on the page, but the total count of 2 shows that both shops match
		// the "Shop" name filter on CH1.
		PageBean page = merchantChannelSumService.listPage(new PageParam(1, 1), probe);
		assertEquals(2, page.getTotalCount());

		assertEquals("M1", merchantChannelSumService.getDataById(today.getId()).getUserNo());
		merchantChannelSumService.deleteData(today.getId());
		assertNull(merchantChannelSumService.getDataById(today.getId()));
	}

	@Test
	public void aNewDayStartsANewRow() {
		// The seeded 500 is dated yesterday, so today's lookup is null. The next add starts a new
		// row at 20, not 520, and the channel total for today is also 20.
		jdbcTemplate.update("insert into rp_merchant_channel_sum (id, user_no, bank_channel_code, today_trade, status, create_time)"
				+ " values ('old', 'M1', 'CH1', 500, 'ACTIVE', now() - interval 1 day)");
		assertNull(merchantChannelSumService.getByChannelCodeAndUserNo("M1", "CH1"));

		merchantChannelSumService.updateByChannelCodeAndUserNoForPessimist("M1", "Shop 1", "CH1", new BigDecimal("20"));
		assertAmount("20", merchantChannelSumService.getByChannelCodeAndUserNo("M1", "CH1").getTodayTrade());
		assertAmount("20", merchantChannelSumService.getSumBankChannelToday("CH1"));
	}

	/**
	 * While one transaction holds today's row after adding to it, a second one adding in the
	 * pessimist way waits for it and adds to the committed total.
	 */
	@Test
	public void pessimistUpdatesInTransactionsLoseNothing() throws Exception {
		// Seeds today's row with 100, so that the later adds update an existing row.
		merchantChannelSumService.updateByChannelCodeAndUserNo("M1", "Shop 1", "CH1", new BigDecimal("100"));
		final TransactionTemplate tx = new TransactionTemplate(transactionManager);
		final CountDownLatch added = new CountDownLatch(1);
		// The first transaction adds 50, signals, then sleeps 700 ms before committing. This keeps
		// its hold on the row while the main thread's add runs.
		Thread first = new Thread(() -> tx.execute(status -> {
			merchantChannelSumService.updateByChannelCodeAndUserNoForPessimist("M1", "Shop 1", "CH1", new BigDecimal("50"));
			added.countDown();
			try {
				Thread.sleep(700);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return null;
		}));
		first.start();
		// The wait is bounded to 10 seconds, so a failed first thread cannot stall the test
		// indefinitely.
		added.await(10, TimeUnit.SECONDS);
		tx.execute(status -> {
			merchantChannelSumService.updateByChannelCodeAndUserNoForPessimist("M1", "Shop 1", "CH1", new BigDecimal("30"));
			return null;
		});
		// Joining ensures the first transaction has committed before the total is read.
		first.join();
		// Expected 100 + 50 + 30 = 180. If one add overwrote the other, the total would read 150
		// or 130 instead.
		assertAmount("180", merchantChannelSumService.getByChannelCodeAndUserNo("M1", "CH1").getTodayTrade());
	}

}
