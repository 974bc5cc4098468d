/*
 * Tests the bank way service: saving, caching and listing bank ways, and querying and withdrawing
 * a bank way's balance through the injected BankCnpPayServiceStub bean. Balances are never reset,
 * so each balance test reads the balance first and compares later reads against it. Withdrawals
 * need a one-time password, which the test builds from the configured secret with an HMAC
 * time-based code, producing either the current code or one that matches no step near now. The
 * refusal test runs a table of cases and checks that none of them moves the balance.
 */
package com.cyratra.bank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyratra.account.enums.SettRecordStatusEnum;
import com.cyratra.bank.entity.RpBankWay;
import com.cyratra.bank.exceptions.BankBizException;
import com.cyratra.banklink.stub.BankCnpPayServiceStub;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.BusinessConfig;
import com.cyratra.common.core.enums.BankWayEnum;
import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.page.PageParam;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Bank ways, and the balance and withdrawal of a bank way at the bank channels stand-in.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpBankWayServiceTest {

	private static final String[] CODES = { "WAYTEST_A", "WAYTEST_B", "WAYTEST_NONE" };

	/**
	 * Withdrawal tests use the CNP way code, the one deposits are made to on the injected bean.
	 */
	private static final String STUB_WAY = BankWayEnum.CNP.name();

	@Autowired
	private RpBankWayService rpBankWayService;

	@Autowired
	private BankCnpPayServiceStub bankChannels;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		// Ways are cached under the bare way code, so each code used is deleted along with the
		// table.
		jdbcTemplate.update("delete from rp_bank_way");
		for (String code : CODES) {
			RedisUtils.del(code);
		}
	}

	private RpBankWay way(String code, String status) {
		RpBankWay way = new RpBankWay();
		way.setBankWayCode(code);
		way.setDesc("desc of " + code);
		way.setStatus(status);
		rpBankWayService.saveData(way);
		return way;
	}

	@Test
	public void bankWayIsSavedCachedAndListed() {
		RpBankWay a = way("WAYTEST_A", "ACTIVE");
		way("WAYTEST_B", "UNACTIVE");

		assertEquals("WAYTEST_A", rpBankWayService.getDataById(a.getId()).getBankWayCode());
		assertEquals(a.getId(), rpBankWayService.getDataByBankWayCode("WAYTEST_A").getId());
		RpBankWay filter = new RpBankWay();
		filter.setDesc("desc of WAYTEST_B");
		assertEquals(1, rpBankWayService.listPage(new PageParam(1, 10), filter).getTotalCount());
		// toList returns only ACTIVE ways, so WAYTEST_B is left out and 1 remains.
		List<Map<String, String>> active = rpBankWayService.toList();
		assertEquals(1, active.size());
		assertEquals("WAYTEST_A", active.get(0).get("name"));
	}

	@Test
	public void bankWayReadsTheCacheFirstAndAnUnknownCodeGivesNull() {
		RpBankWay a = way("WAYTEST_A", "ACTIVE");
		// desc is backquoted because it is an SQL keyword.
		jdbcTemplate.update("update rp_bank_way set `desc` = 'changed' where id = ?", a.getId());
		assertEquals("desc of WAYTEST_A", rpBankWayService.getDataByBankWayCode("WAYTEST_A").getDesc());
		assertEquals("changed", rpBankWayService.getDataByBankWayCodeFromData("WAYTEST_A").getDesc());
		RedisUtils.del("WAYTEST_A");
		assertEquals("changed", rpBankWayService.getDataByBankWayCode("WAYTEST_A").getDesc());

		a.setDesc("updated");
		// updateData rewrites the cached entry, so the cached read sees "updated" without deleting
		// the key.
		rpBankWayService.updateData(a);
		assertEquals("updated", rpBankWayService.getDataByBankWayCode("WAYTEST_A").getDesc());

		assertNull(rpBankWayService.getDataByBankWayCode("WAYTEST_NONE"));
		assertNull(RedisUtils.get("WAYTEST_NONE"));
	}

	@Test
	public void balanceComesFromTheBankChannels() {
		// Deposits from earlier runs remain, so the expected value is built on the balance read
		// before the deposit.
		BigDecimal before = rpBankWayService.queryBalance("WAYTEST_BALANCE").getBalance();
		bankChannels.deposit("WAYTEST_BALANCE", new BigDecimal("250.50"));
		// BigDecimal equality here also compares scale, so the sum must come back with the same
		// number of decimals.
		assertEquals(before.add(new BigDecimal("250.50")), rpBankWayService.queryBalance("WAYTEST_BALANCE").getBalance());
	}

	private static ProxyPayParam payout(String bankWayCode, String amount) {
		ProxyPayParam param = new ProxyPayParam();
		param.setBankWayCode(bankWayCode);
		param.setAmount(new BigDecimal(amount));
		return param;
	}

	@Test
	public void withdrawalWithTheRightPasswordIsPaidOut() throws Exception {
		bankChannels.deposit(STUB_WAY, new BigDecimal("100"));
		BigDecimal before = rpBankWayService.queryBalance(STUB_WAY).getBalance();
		ProxyPayResult result = rpBankWayService.remitBalance(payout(STUB_WAY, "40"), password(true));
		assertEquals(SettRecordStatusEnum.REMIT_SUCCESS, result.getSettRecordStatus());
		assertEquals(before.subtract(new BigDecimal("40")), rpBankWayService.queryBalance(STUB_WAY).getBalance());
	}

	@Test
	public void withdrawalRefusesABadPasswordBeforeAnUnknownBankWay() throws Exception {
		bankChannels.deposit(STUB_WAY, new BigDecimal("100"));
		BigDecimal before = rpBankWayService.queryBalance(STUB_WAY).getBalance();
		String wrong = password(false);
		// Each case holds way, password and expected value, compared with the BankBizException
		// code as text, the BizException message, or null for a NumberFormatException; the wrong
		// password gives the same message for the unknown way, so the password is checked first,
		// "abc" fails as a number, and the right password on an unknown way gives code 104.
		String[][] cases = { { STUB_WAY, wrong, "支付密码不正确" }, { "WAYTEST_NONE", wrong, "支付密码不正确" },
				{ STUB_WAY, "abc", null }, { "WAYTEST_NONE", password(true), "104" } };
		for (String[] c : cases) {
			try {
				rpBankWayService.remitBalance(payout(c[0], "10"), c[1]);
				fail("a withdrawal was paid out: " + c[0] + " " + c[1]);
			} catch (BankBizException e) {
				assertEquals(c[2], String.valueOf(e.getCode()));
			} catch (BizException e) {
				assertEquals(c[2], e.getMsg());
			} catch (NumberFormatException e) {
				assertNull(c[2]);
			}
		}
		// Equal balance before and after shows no case paid anything out.
		assertEquals(before, rpBankWayService.queryBalance(STUB_WAY).getBalance());
	}

	/** The one-time password (RFC 6238: HmacSHA1, 30-second steps, 6 digits) of the given step. */
	private static long totp(long step) throws Exception {
		// The secret is read as base32 text, each character giving 5 bits of the key.
		String secret = BusinessConfig.readConfig("balance.token.secret").trim();
		ByteArrayOutputStream key = new ByteArrayOutputStream();
		int buffer = 0;
		int bits = 0;
		for (char c : secret.toCharArray()) {
			// Bits are appended 5 at a time and a byte is written once 8 or more are pending;
			// write keeps only the low 8 bits of its argument, so older bits and int overflow do
			// not change the bytes.
			buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
			bits += 5;
			if (bits >= 8) {
				key.write(buffer >> (bits - 8));
				bits -= 8;
			}
		}
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
		// The step counter is hashed as 8 big-endian bytes.
		byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
		// The offset comes from the low 4 bits of the last byte (0 to 15); a SHA-1 MAC has 20
		// bytes, so o + 3 is at most 18, the top bit is masked to keep the number non-negative,
		// and % 1000000 leaves six digits.
		int o = h[h.length - 1] & 0xF;
		return (((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF)) % 1000000;
	}

	/** The password of now, or a wrong one: a code that no step near now gives. */
	private static String password(boolean right) throws Exception {
		// near holds the codes of the 15 steps from seven before to seven after now, about 3.5
		// minutes each way.
		long step = System.currentTimeMillis() / 30000L;
		Set<Long> near = new HashSet<Long>();
		for (long s = step - 7; s <= step + 7; s++) {
			near.add(totp(s));
		}
		// The wrong code starts at 0 and counts up past every code in near; if 0 and 1 were both
		// in near it would be 000002, since %06d pads with zeros.
		long code = right ? totp(step) : 0;
		while (!right && near.contains(code)) {
			code++;
		}
		return String.format("%06d", code);
	}

}
