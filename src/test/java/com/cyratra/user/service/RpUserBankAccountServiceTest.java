/*
 * Tests the user bank card service against the database. It covers saving, lookups by user with or
 * without a status and by user and card number, updates and paging, plus the rules of
 * createOrUpdate, createUserBankAccount and updateUserBankAccount. The table is emptied before
 * each test, and the count helper reads rows directly, so card counts do not pass through the
 * service's filters. The tests show that a user keeps one active default card: a second create is
 * refused with SETT_BANK_IS_EXIST, while createOrUpdate rewrites the existing card in place.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cyratra.account.exception.SettBizException;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserBankAccount;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpUserBankAccountServiceTest {

	@Autowired
	private RpUserBankAccountService rpUserBankAccountService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_user_bank_account");
	}

	private RpUserBankAccount card(String userNo, String bankAccountNo, String status) {
		RpUserBankAccount card = new RpUserBankAccount();
		card.setUserNo(userNo);
		card.setBankAccountNo(bankAccountNo);
		card.setBankName("bank of " + userNo);
		card.setStatus(status);
		return card;
	}

	private int cards(String userNo) {
		// Counts every card of the user whatever its status.
		return jdbcTemplate.queryForObject("select count(*) from rp_user_bank_account where user_no = ?", Integer.class, userNo);
	}

	@Test
	public void savesFindsUpdatesAndPagesCards() {
		RpUserBankAccount active = card("i6U1", "6222001", "ACTIVE");
		rpUserBankAccountService.saveData(active);
		rpUserBankAccountService.saveData(card("i6U2", "6222002", "UNACTIVE"));

		assertEquals("6222001", rpUserBankAccountService.getByUserNo("i6U1").getBankAccountNo());
		// Without a status only an active card is found, so i6U2's UNACTIVE card needs its status
		// given.
		assertNull(rpUserBankAccountService.getByUserNo("i6U2"));
		assertEquals("6222002", rpUserBankAccountService.getByUserNo("i6U2", "UNACTIVE").getBankAccountNo());
		assertNotNull(rpUserBankAccountService.getByUserNoAndBankAccountNo("i6U1", "6222001"));
		// This card number belongs to the other user, so nothing matches.
		assertNull(rpUserBankAccountService.getByUserNoAndBankAccountNo("i6U1", "6222002"));

		active.setBankName("changed");
		rpUserBankAccountService.updateData(active);
		assertEquals("changed", rpUserBankAccountService.getByUserNo("i6U1").getBankName());

		PageBean all = rpUserBankAccountService.listPage(new PageParam(1, 1), new HashMap<String, Object>());
		assertEquals(2, all.getTotalCount());
		assertEquals(1, all.getRecordList().size());
		assertEquals(1, rpUserBankAccountService.listPage(new PageParam(1, 10),
				Collections.<String, Object> singletonMap("status", "UNACTIVE")).getTotalCount());
	}

	@Test
	public void userKeepsOneActiveDefaultCard() {
		// A card created with no status comes out ACTIVE and marked as default YES.
		rpUserBankAccountService.createOrUpdate(card("i6U1", "6222001", null));
		RpUserBankAccount first = rpUserBankAccountService.getByUserNo("i6U1");
		assertEquals("ACTIVE", first.getStatus());
		assertEquals("YES", first.getIsDefault());

		// The second createOrUpdate keeps the same row and id and only replaces the card number.
		rpUserBankAccountService.createOrUpdate(card("i6U1", "6222009", null));
		assertEquals(1, cards("i6U1"));
		assertEquals(first.getId(), rpUserBankAccountService.getByUserNo("i6U1").getId());
		assertEquals("6222009", rpUserBankAccountService.getByUserNo("i6U1").getBankAccountNo());

		try {
			rpUserBankAccountService.createUserBankAccount(card("i6U1", "6222003", null));
			fail("a second card was kept");
		} catch (SettBizException e) {
			// assertSame shows the service throws the shared constant instance.
			assertSame(SettBizException.SETT_BANK_IS_EXIST, e);
		}
		assertEquals(1, cards("i6U1"));

		// a user whose card is not active gets a new card, but its update reaches the old one
		rpUserBankAccountService.saveData(card("i6U2", "6222004", "UNACTIVE"));
		rpUserBankAccountService.updateUserBankAccount(card("i6U2", "6222005", null));
		// The update changed the number of the inactive card.
		assertEquals("6222005", rpUserBankAccountService.getByUserNo("i6U2", "UNACTIVE").getBankAccountNo());
		rpUserBankAccountService.createUserBankAccount(card("i6U2", "6222006", null));
		// The create then adds a second row, and that row is the one getByUserNo finds as active.
		assertEquals(2, cards("i6U2"));
		assertEquals("6222006", rpUserBankAccountService.getByUserNo("i6U2").getBankAccountNo());
	}

}
