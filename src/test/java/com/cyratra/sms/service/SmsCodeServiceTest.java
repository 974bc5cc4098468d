/*
 * Tests the SMS code service against a stubbed outside gateway that is started once for the class
 * and cleared, together with the code table, before each test. Each send stores a row with the
 * gateway's answer. The test reads that row directly and inspects the parameters of the stub's
 * most recent request. It covers the registration and code templates, a templated notice, refusals
 * of short or empty numbers, a gateway that cannot be reached, and code checks that accept only
 * the newest unused code, and only once.
 */
package com.cyratra.sms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyratra.sms.entity.SmsCodePo;
import com.cyratra.sms.exception.SmsBizException;
import com.cyratra.stub.OutsideServicesStub;
import com.taobao.api.ApiException;

import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class SmsCodeServiceTest {

	private static final String MOBILE = "13800138000";

	@Autowired
	private SmsCodeService smsCodeService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeClass
	public static void startGateway() throws Exception {
		OutsideServicesStub.start();
	}

	@AfterClass
	public static void stopGateway() {
		OutsideServicesStub.stop();
	}

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_sms_code");
		OutsideServicesStub.clear();
	}

	/**
	 * Reads the stored row straight from the table with BeanPropertyRowMapper, so the check sees
	 * exactly what the service wrote.
	 */
	private SmsCodePo stored(String id) {
		return jdbcTemplate.queryForObject("select * from rp_sms_code where id = ?",
				new BeanPropertyRowMapper<SmsCodePo>(SmsCodePo.class), id);
	}

	private Map<String, String> lastRequest() {
		// The last entry in the stub's received list belongs to the most recent send.
		return OutsideServicesStub.received().get(OutsideServicesStub.received().size() - 1).getParams();
	}

	@Test
	public void sendsCodesAndRecordsTheGatewaysAnswer() throws Exception {
		SmsCodePo sent = stored(smsCodeService.insert(MOBILE, "1234").getId());
		assertEquals("true", sent.getSuccess());
		assertEquals("发送成功", sent.getMsg());
		// The stored model must be all digits.
		assertTrue(sent.getModel().matches("\\d+"));
		assertEquals("SMS_REGISTER", lastRequest().get("sms_template_code"));
		assertEquals("{\"code\":\"1234\"}", lastRequest().get("sms_param"));

		// The stub turns down a seven-digit number, yet the row is still stored with success
		// false.
		SmsCodePo refused = stored(smsCodeService.insert("1380013", "1234").getId());
		assertEquals("false", refused.getSuccess());
		assertEquals("发送失败", refused.getMsg());

		SmsCodePo code = stored(smsCodeService.insertForAliyun(MOBILE, "5678").getId());
		assertEquals("SMS_CODE", lastRequest().get("sms_template_code"));
		assertTrue(code.getModel().matches("\\d+"));
		assertEquals("true", code.getSuccess());
		SmsCodePo refusedCode = stored(smsCodeService.insertForAliyun("1390586", "5678").getId());
		assertEquals("false", refusedCode.getSuccess());
		assertEquals("发送失败", refusedCode.getMsg());

		Map<String, String> params = Collections.singletonMap("amount", "12.00");
		SmsCodePo notice = stored(smsCodeService.insertForAliyun(MOBILE, "SMS_NOTICE", params).getId());
		assertTrue(notice.getModel().matches("\\d+"));
		assertEquals("SMS_NOTICE", lastRequest().get("sms_template_code"));
		// An empty number gives a result with success false instead of throwing.
		assertEquals("false", smsCodeService.insertForAliyun("", "SMS_NOTICE", params).getSuccess());
	}

	@Test
	public void anUnreachableGatewayStoresNothing() throws Exception {
		// With the stub stopped the send throws ApiException and no row is stored; the finally
		// block restarts the stub so later tests in the class still have a gateway.
		OutsideServicesStub.stop();
		try {
			smsCodeService.insert(MOBILE, "1234");
			fail("a code was taken without the gateway");
		} catch (ApiException e) {
			assertEquals(0, jdbcTemplate.queryForObject("select count(*) from rp_sms_code", Integer.class).intValue());
		} finally {
			OutsideServicesStub.start();
		}
	}

	@Test
	public void theNewestUnusedCodeIsAcceptedOnce() throws Exception {
		// With the table just emptied, selectOne still yields the code abc for this number.
		assertEquals("abc", smsCodeService.selectOne(MOBILE).getCode());
		smsCodeService.insert(MOBILE, "1111");
		// The pause gives the second code a later creation time, so it is clearly the newest.
		Thread.sleep(20);
		smsCodeService.insert(MOBILE, "2222");
		assertEquals("2222", smsCodeService.selectOne(MOBILE).getCode());

		// Only the newest code counts: 1111 is refused although it was never used.
		refused(MOBILE, "1111");
		assertTrue(smsCodeService.checkSmsCode(MOBILE, "2222"));
		// An accepted check marks its row with check_flag YES, which is why the same code is
		// refused straight after.
		assertEquals(1, jdbcTemplate.queryForObject("select count(*) from rp_sms_code where check_flag = 'YES' and code = '2222'",
				Integer.class).intValue());
		refused(MOBILE, "2222");
		// A code sent to a different number is refused for this one.
		refused("13900139000", "1111");
	}

	private void refused(String mobile, String code) {
		try {
			smsCodeService.checkSmsCode(mobile, code);
			fail("code " + code + " was accepted");
		} catch (SmsBizException e) {
			// Every refusal throws with CHECK_CODE_ERROR instead of returning false.
			assertEquals(SmsBizException.CHECK_CODE_ERROR, e.getCode());
		}
	}

}
