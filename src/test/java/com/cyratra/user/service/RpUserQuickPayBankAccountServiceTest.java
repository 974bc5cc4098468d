/*
 * Checks RpUserQuickPayBankAccountService end to end. Three cards are saved for two users and
 * found by user and by user plus account number. One card is renamed and updated, and the list is
 * paged with a user filter. The stored card is then turned into a QuickPayBankAccountVo, which
 * shows a card to a caller with only part of its account number and a label for its account type.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.entity.RpUserQuickPayBankAccount;
import com.cyratra.user.vo.QuickPayBankAccountVo;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpUserQuickPayBankAccountServiceTest {

	@Autowired
	private RpUserQuickPayBankAccountService rpUserQuickPayBankAccountService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_user_quick_pay_bank_account");
	}

	/**
	 * Fills every field the VO later reads, with a bank name derived from the user, and saves the
	 * card through saveData.
	 */
	private RpUserQuickPayBankAccount card(String userNo, String bankAccountNo) {
		RpUserQuickPayBankAccount card = new RpUserQuickPayBankAccount();
		card.setUserNo(userNo);
		card.setBankAccountNo(bankAccountNo);
		card.setBankName("bank of " + userNo);
		card.setBankAccountType("PRIVATE_DEBIT_ACCOUNT");
		card.setBankCode("ICBC");
		rpUserQuickPayBankAccountService.saveData(card);
		return card;
	}

	@Test
	public void cardsAreFoundUpdatedPagedAndShownMasked() {
		card("U1", "6222020012345678");
		card("U1", "6222020087654321");
		card("U2", "6222020011112222");

		assertEquals(2, rpUserQuickPayBankAccountService.getByUserNo("U1").size());
		RpUserQuickPayBankAccount card = rpUserQuickPayBankAccountService.getByUserNoAndBankAccountNo("U1", "6222020012345678");
		// The account number belongs to U1 only, so the same number under U2 finds nothing: both
		// arguments take part in the match.
		assertNull(rpUserQuickPayBankAccountService.getByUserNoAndBankAccountNo("U2", "6222020012345678"));
		card.setBankName("renamed");
		rpUserQuickPayBankAccountService.updateData(card);
		// The map key userNo selects U2's single card out of the three.
		assertEquals(1, rpUserQuickPayBankAccountService.listPage(new PageParam(1, 10),
				Collections.<String, Object>singletonMap("userNo", "U2")).getTotalCount());

		QuickPayBankAccountVo vo = new QuickPayBankAccountVo();
		// The VO is filled from a fresh read by id, so the assertions see what updateData stored
		// and not the object held in memory.
		vo.setBankAccountInfo(rpUserQuickPayBankAccountService.getById(card.getId()));
		// Of the 16-digit number 6222020012345678, only the last four digits, 5678, are expected
		// back.
		assertEquals("5678", vo.getBankAccountNo());
		assertEquals("renamed", vo.getBankName());
		// The stored code PRIVATE_DEBIT_ACCOUNT is expected to come back as its Chinese display
		// label.
		assertEquals("对私借记卡", vo.getBankAccountType());
		assertEquals(card.getId(), vo.getId());
		assertEquals("ICBC", vo.getBankCode());
	}

}
