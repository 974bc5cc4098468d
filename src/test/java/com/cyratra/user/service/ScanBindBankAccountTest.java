/*
 * Drives RpUserBankAccountService.scanBindBankAccount, which registers a merchant's bank card
 * against a table sign (tq), through the Spring context, the database and the FTP server. Each
 * test seeds agents, signs, referrers and settings with plain SQL and calls scan. It then reads
 * back the rows it expects in the user, pay config, agent relation, rate relation, sign and
 * salesperson tables, and where a QR code is made it downloads the image and deletes it.
 * SYSTEM_OWNER is a static field whose value changes the outcome, so it is saved and set before
 * each test and put back afterwards.
 */
package com.cyratra.user.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.common.core.exception.BizException;
import com.cyratra.system.exception.SettingBizException;
import com.cyratra.trade.entity.tq.TQInfo;
import com.cyratra.trade.service.RpTQManagerService;
import com.cyratra.user.entity.RpUserBankAccount;
import com.cyratra.user.entity.RpUserInfo;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Registration by scanning a table sign, through the services as the context wires them and the FTP server.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class ScanBindBankAccountTest {

	/**
	 * Every table the scan writes or the tests seed; all are emptied before each test so that
	 * counts of exactly one row hold.
	 */
	private static final String[] TABLES = { "rp_user_bank_account", "rp_user_pay_config", "rp_user_info",
			"rp_tq_info", "rp_agent_relation", "rp_agent_merchant_relation", "rp_agent_rate",
			"rp_agent_rate_relation", "rp_user_referrer", "rp_sales_tq_relation", "rp_system_setting" };

	/**
	 * Redis entries for the product setting, the referral rule and the users i6R and i6A2, removed
	 * before and after each test so no cached value from another test is read.
	 */
	private static final String[] CACHE_KEYS = { "public_product_1", "refererRule", "rpUserInfo_i6R_null",
			"rpUserInfo_i6A2_null" };

	/**
	 * A class rule, so the folder holding the logo lasts for all tests and is removed after the
	 * last one.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	@Autowired
	private RpUserBankAccountService rpUserBankAccountService;

	@Autowired
	private RpTQManagerService rpTQManagerService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * The value of SYSTEM_OWNER saved in clear and put back in restore, because tests overwrite
	 * this static field.
	 */
	private String owner;

	private File logo;

	@Before
	public void clear() throws Exception {
		for (String table : TABLES) {
			jdbcTemplate.update("delete from " + table);
		}
		for (String key : CACHE_KEYS) {
			RedisUtils.del(key);
		}
		owner = SystemConfig.SYSTEM_OWNER;
		// keke is the owner most tests expect; single tests switch to other or bess.
		SystemConfig.SYSTEM_OWNER = "keke";
		// a red logo larger than 60x60, so it is scaled down and drawn at the centre of the code
		logo = new File(folder.getRoot(), "logo.png");
		BufferedImage image = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		graphics.setColor(Color.RED);
		graphics.fillRect(0, 0, 90, 90);
		ImageIO.write(image, "png", logo);
	}

	@After
	public void restore() {
		SystemConfig.SYSTEM_OWNER = owner;
		for (String key : CACHE_KEYS) {
			RedisUtils.del(key);
		}
	}

	/**
	 * The card carries only the user number and ACTIVE status; user() supplies the name, type and
	 * referrer, and the logo path is passed for the QR code.
	 */
	private TQInfo scan(String userNo, String userType, String referrerNo, String tqNo) throws Exception {
		RpUserBankAccount card = new RpUserBankAccount();
		card.setUserNo(userNo);
		card.setStatus("ACTIVE");
		return rpUserBankAccountService.scanBindBankAccount(card, user(userNo, userType, referrerNo), tqNo, logo.getPath());
	}

	private RpUserInfo user(String userNo, String userType, String referrerNo) {
		RpUserInfo user = new RpUserInfo();
		user.setUserNo(userNo);
		user.setUserName("shop " + userNo);
		user.setUserType(userType);
		// The referrer number goes into relationPeople, which is how the tests name the referring
		// merchant or agent.
		user.setRelationPeople(referrerNo);
		return user;
	}

	private void insert(String table, String columns, Object... values) {
		// Builds an id from the database's uuid() with the dashes removed and adds one ? per
		// value; for example, three values give (id, a, b, c) values (replace(uuid(), '-', ''), ?,
		// ?, ?).
		jdbcTemplate.update("insert into " + table + " (id, " + columns + ") values (replace(uuid(), '-', ''), "
				+ String.join(", ", Collections.nCopies(values.length, "?")) + ")", values);
	}

	/** Agents i6A1 (level 1) above i6A2 above i6A3 (level 3), each with a default rate; i6A9 another. */
	private void hierarchy() {
		String cols = "agent_no, parent_agent_no, parent_up_agent_no, level";
		insert("rp_agent_relation", cols, "i6A1", null, null, "1");
		insert("rp_agent_relation", cols, "i6A2", "i6A1", null, "2");
		insert("rp_agent_relation", cols, "i6A3", "i6A2", "i6A1", "3");
		for (String agentNo : new String[] { "i6A1", "i6A2", "i6A3", "i6A9" }) {
			insert("rp_agent_rate", "agent_no, is_default, status", agentNo, "YES", "ACTIVE");
		}
		// i6A3 also gets a non-default rate, so hasRatesOf can show that only the default rate is
		// copied.
		insert("rp_agent_rate", "agent_no, is_default, status", "i6A3", "NO", "ACTIVE");
	}

	/** A sign handed from i6A1 to i6A2 to i6A3, at the given level. */
	private void sign(String tqNo, String level, String status, String merchantNo) {
		// The sign always names i6A1, i6A2 and i6A3 as its agents; its level decides how many of
		// them the merchant is linked to.
		insert("rp_tq_info", "tq_no, level, status, merchant_no, agent_no, second_agent_no, third_agent_no",
				tqNo, level, status, merchantNo, "i6A1", "i6A2", "i6A3");
	}

	/** Asserts the columns of the one row where column = value: pairs of column name and value. */
	private void has(String table, String column, String value, Object... expected) {
		// The count is checked first because queryForMap fails on zero or several rows without
		// saying how many there were.
		assertEquals(1, count(table, column, value));
		Map<String, Object> row = jdbcTemplate.queryForMap("select * from " + table + " where " + column + " = ?", value);
		// expected holds pairs, so i steps by 2: expected[i] is a column name and expected[i + 1]
		// its value, and the assertion message reads table.column on failure.
		for (int i = 0; i < expected.length; i += 2) {
			assertEquals(table + "." + expected[i], expected[i + 1], row.get(expected[i]));
		}
	}

	private int count(String table, String column, String value) {
		return jdbcTemplate.queryForObject("select count(*) from " + table + " where " + column + " = ?", Integer.class, value);
	}

	/** The merchant's copied rates come from this agent's default rate only. */
	private void hasRatesOf(String merchantNo, String agentNo) {
		// The merchant must have exactly one rate relation, pointing at this agent and at the id
		// of its default rate; a copy of i6A3's NO rate would add a row or carry another id.
		has("rp_agent_rate_relation", "user_no", merchantNo, "parent_agent_no", agentNo, "parent_pay_rate_id",
				jdbcTemplate.queryForObject("select id from rp_agent_rate where agent_no = ? and is_default = 'YES'", String.class, agentNo));
	}

	/** The file's bytes, which then leave the FTP server. */
	private byte[] download(String path) throws Exception {
		// Logs in with the configured host and account, then uses passive mode and binary type so
		// the image bytes arrive unchanged. The test fails if the file is absent, and the file is
		// deleted after reading so test images do not pile up.
		FTPClient ftp = new FTPClient();
		try {
			ftp.connect(SystemConfig.FTP_HOST, SystemConfig.FTP_PORT);
			ftp.login(SystemConfig.FTP_USERNAME, SystemConfig.FTP_PASSWORD);
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			assertTrue("no file " + path + " on the FTP server", ftp.retrieveFile(path, out));
			ftp.deleteFile(path);
			return out.toByteArray();
		} finally {
			// Disconnecting in finally closes the connection even when an assertion fails.
			ftp.disconnect();
		}
	}

	@Test
	public void newMerchantWithoutSignGetsANewSignWithItsQrCodeOnTheFtpServer() throws Exception {
		// A number is taken from buildTqNo first, so the scan's new sign number can be shown to be
		// greater than it.
		long before = Long.parseLong(rpTQManagerService.buildTqNo());
		TQInfo tq = scan("i6M", "MERCHANT", null, null);

		assertTrue(Long.parseLong(tq.getTqNo()) > before);
		assertEquals(1, count("rp_user_bank_account", "user_no", "i6M"));
		// A new merchant without a sign or a referrer gets an ACTIVE pay config with risk_day 0
		// and a 32-character pay key, but the user stays NOPASS.
		has("rp_user_pay_config", "user_no", "i6M", "status", "ACTIVE", "risk_day", 0);
		assertEquals(32, jdbcTemplate.queryForObject("select length(pay_key) from rp_user_pay_config", Integer.class).intValue());
		has("rp_user_info", "user_no", "i6M", "status", "NOPASS");
		// The sign's url is QRCODE_CONTENT with {TQNO} replaced by the new number, and its image
		// path is /<FTP_PROJECT>/tqInfo/img/<tqNo>.<QRCODE_FORMAT>.
		String url = SystemConfig.QRCODE_CONTENT.replace("{TQNO}", tq.getTqNo());
		String imgUrl = "/" + SystemConfig.FTP_PROJECT + "/tqInfo/img/" + tq.getTqNo() + "." + SystemConfig.QRCODE_FORMAT;
		// agent_no 0 marks a sign that no agent handed out.
		has("rp_tq_info", "tq_no", tq.getTqNo(), "id", tq.getId(), "status", "IS_BINDING", "merchant_no", "i6M",
				"agent_no", "0", "url", url, "img_url", imgUrl);

		BufferedImage image = ImageIO.read(new ByteArrayInputStream(download(imgUrl)));
		// The centre pixel is the logo's red, showing the logo was drawn over the middle of the
		// code.
		assertEquals(Color.RED.getRGB(), image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
		// Decoding the downloaded image as a pure barcode must give back the url, so the logo
		// leaves the code readable.
		assertEquals(url, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
				Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
	}

	@Test
	public void notDirectMerchantOnAnAgentSignIsLinkedToTheSignsAgentAndGetsItsDefaultRates() throws Exception {
		hierarchy();
		// For level n the merchant gets the first n of the sign's three agents and the default
		// rates of agent i6A<n>: level 1 gives i6A1 only, while level 3 gives all three agents and
		// i6A3's rates.
		for (int level = 1; level <= 3; level++) {
			sign("i6S" + level, "" + level, "ALLOTTED", null);
			scan("i6M" + level, "NOT_DIRECT_MERCHANT", null, "i6S" + level);

			has("rp_agent_merchant_relation", "merchant_no", "i6M" + level, "first_agent_no", "i6A1", "second_agent_no",
					level >= 2 ? "i6A2" : null, "third_agent_no", level == 3 ? "i6A3" : null, "status", "ACTIVE");
			has("rp_user_info", "user_no", "i6M" + level, "status", "ACTIVE");
			hasRatesOf("i6M" + level, "i6A" + level);
			// The ALLOTTED sign becomes IS_BINDING and records the new merchant.
			has("rp_tq_info", "tq_no", "i6S" + level, "status", "IS_BINDING", "merchant_no", "i6M" + level);
		}

		// other owners leave the merchant to be checked
		SystemConfig.SYSTEM_OWNER = "other";
		sign("i6S4", "3", "ALLOTTED", null);
		scan("i6M4", "NOT_DIRECT_MERCHANT", null, "i6S4");
		// With another owner, the relation is created UNACTIVE and the user stays NOPASS.
		has("rp_agent_merchant_relation", "merchant_no", "i6M4", "status", "UNACTIVE");
		has("rp_user_info", "user_no", "i6M4", "status", "NOPASS");
	}

	@Test
	public void kekeMerchantReferredByANotDirectMerchantTakesTheReferrersLinkAndItsAgentsRates() throws Exception {
		hierarchy();
		// i6R is a not-direct merchant under i6A1 and i6A2, with a salesperson link i6S01 to an
		// older sign.
		insert("rp_user_info", "user_no, user_type", "i6R", "NOT_DIRECT_MERCHANT");
		insert("rp_agent_merchant_relation", "merchant_no, first_agent_no, second_agent_no", "i6R", "i6A1", "i6A2");
		insert("rp_sales_tq_relation", "number, tq_no, merchant_no", "i6S01", "old", "i6R");

		TQInfo tq = scan("i6M", "MERCHANT", "i6R", null);

		// The referred merchant takes the referrer's type NOT_DIRECT_MERCHANT and is made ACTIVE.
		has("rp_user_info", "user_no", "i6M", "status", "ACTIVE", "user_type", "NOT_DIRECT_MERCHANT");
		has("rp_agent_merchant_relation", "merchant_no", "i6M", "first_agent_no", "i6A1", "second_agent_no", "i6A2",
				"third_agent_no", null, "status", "ACTIVE");
		// the default rates of the referrer's own (deepest) agent
		hasRatesOf("i6M", "i6A2");
		// The newly made sign carries the referrer's agents and the new merchant.
		has("rp_tq_info", "tq_no", tq.getTqNo(), "agent_no", "i6A1", "second_agent_no", "i6A2", "merchant_no", "i6M");
		// A salesperson row with the referrer's number i6S01 now points the new sign at i6M.
		has("rp_sales_tq_relation", "merchant_no", "i6M", "number", "i6S01", "tq_no", tq.getTqNo());
		// The download fails if the scan did not upload the image, and it removes the image
		// afterwards.
		download(tq.getImgUrl());
	}

	@Test
	public void bessTakesTheProductSettingAndRaisesTheReferrersProductByItsCount() throws Exception {
		// Under bess, the new merchant's product follows the referrer's product code and is read
		// from the system setting of that name.
		SystemConfig.SYSTEM_OWNER = "bess";
		insert("rp_user_info", "user_no, user_type", "i6R", "MERCHANT");
		insert("rp_user_pay_config", "user_no, product_code", "i6R", "public_product_1");
		try {
			// Without a public_product_1 system setting the scan must throw, and the card count
			// below confirms no row was left.
			scan("i6M1", "MERCHANT", "i6R", null);
			fail("registered without the public_product_1 setting");
		} catch (SettingBizException e) {
			// assertSame is used because SYSTEM_SETTING_IS_NULL is a shared exception instance,
			// and that very object must be thrown.
			assertSame(SettingBizException.SYSTEM_SETTING_IS_NULL, e);
		}
		assertEquals(0, count("rp_user_bank_account", "user_no", "i6M1"));

		insert("rp_system_setting", "rc_key, rc_value", "public_product_1", "public_product_1");
		// refererRule 3$5$7 holds the referral counts at which the referrer's product is raised;
		// the first step is at 3.
		insert("rp_system_setting", "rc_key, rc_value", "refererRule", "3$5$7");
		download(scan("i6M1", "MERCHANT", "i6R", null).getImgUrl());
		has("rp_user_pay_config", "user_no", "i6M1", "product_code", "public_product_1", "product_name", "聚合支付C端拓展第1等级产品");
		has("rp_user_info", "user_no", "i6M1", "status", "ACTIVE");
		// The first referral creates the referrer row with count 1 and filed1 1, and the referrer
		// keeps public_product_1.
		has("rp_user_referrer", "user_no", "i6R", "refer_count", 1, "filed1", "1");
		has("rp_user_pay_config", "user_no", "i6R", "product_code", "public_product_1");

		// the third referral reaches the first threshold
		jdbcTemplate.update("update rp_user_referrer set refer_count = 2 where user_no = 'i6R'");
		download(scan("i6M2", "MERCHANT", "i6R", null).getImgUrl());
		// Starting from count 2, this scan makes the count 3, which reaches the first step of
		// 3$5$7. filed1 becomes 2, and the referrer moves to public_product_2 with the level-2
		// name.
		has("rp_user_referrer", "user_no", "i6R", "filed1", "2");
		has("rp_user_pay_config", "user_no", "i6R", "product_code", "public_product_2", "product_name", "聚合支付C端拓展第2等级产品");
	}

	@Test
	public void agentReferrerGetsAnActiveLinkAndTheSignsSalespersonTheMerchant() throws Exception {
		hierarchy();
		// i6A2 is stored as an AGENT user, so the referrer number is taken as an agent.
		insert("rp_user_info", "user_no, user_type", "i6A2", "AGENT");
		sign("i6S", "3", "ALLOTTED", null);
		insert("rp_sales_tq_relation", "number, tq_no", "i6S01", "i6S");

		scan("i6M", "MERCHANT", "i6A2", "i6S");

		has("rp_agent_merchant_relation", "merchant_no", "i6M", "first_agent_no", "i6A1", "second_agent_no", "i6A2",
				"third_agent_no", null, "status", "ACTIVE");
		// The sign's salesperson row gets the merchant's number and its name shop i6M from user().
		has("rp_sales_tq_relation", "tq_no", "i6S", "merchant_no", "i6M", "merchant_name", "shop i6M");
		has("rp_tq_info", "tq_no", "i6S", "merchant_no", "i6M");
	}

	@Test
	public void signBoundToAnotherMerchantIsRefusedAndNothingIsKept() throws Exception {
		hierarchy();
		// The sign is already IS_BINDING for another merchant, i6X.
		sign("i6S", "3", "IS_BINDING", "i6X");
		try {
			scan("i6M", "NOT_DIRECT_MERCHANT", null, "i6S");
			fail("a sign bound to another merchant was bound again");
		} catch (BizException e) {
			// The refusal is identified by its message text.
			assertEquals("台签已被其他商户绑定", e.getMsg());
		}
		// Nothing for i6M is kept in any table the scan writes, and the sign keeps i6X, so the
		// whole registration is undone when the sign check fails.
		for (String table : new String[] { "rp_user_bank_account", "rp_user_pay_config", "rp_user_info", "rp_agent_rate_relation" }) {
			assertEquals(table, 0, count(table, "user_no", "i6M"));
		}
		assertEquals(0, count("rp_agent_merchant_relation", "merchant_no", "i6M"));
		has("rp_tq_info", "tq_no", "i6S", "merchant_no", "i6X");
	}

	@Test
	public void existingCardIsOnlyUpdated() throws Exception {
		hierarchy();
		insert("rp_user_info", "user_no, user_type", "i6A2", "AGENT");
		RpUserBankAccount card = new RpUserBankAccount();
		card.setUserNo("i6M");
		card.setBankAccountNo("6222001");
		// The card already exists for i6M and the sign is already bound to it before the scans.
		rpUserBankAccountService.saveData(card);
		sign("i6S", "1", "IS_BINDING", "i6M");

		card.setBankAccountNo("6222002");
		rpUserBankAccountService.scanBindBankAccount(card, user("i6M", "MERCHANT", "i6A2"), "i6S", logo.getPath());
		// binding again under the same agent referrer keeps the one link
		rpUserBankAccountService.scanBindBankAccount(card, user("i6M", "MERCHANT", "i6A2"), "i6S", logo.getPath());
		assertEquals(1, count("rp_agent_merchant_relation", "merchant_no", "i6M"));

		// The card row is updated in place to the new number, and no pay config or user row is
		// created for an existing card.
		has("rp_user_bank_account", "user_no", "i6M", "bank_account_no", "6222002");
		assertEquals(0, count("rp_user_pay_config", "user_no", "i6M"));
		assertEquals(0, count("rp_user_info", "user_no", "i6M"));
		// The sign stays bound to i6M.
		has("rp_tq_info", "tq_no", "i6S", "merchant_no", "i6M");
	}

}
