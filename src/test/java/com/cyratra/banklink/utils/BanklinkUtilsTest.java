/*
 * Tests the banklink helpers: the auto-submitting HTML form builder, the Alipay QR-to-WAP step
 * that caches pay data in Redis, and the lookup of pay channel beans by name. The cache test reads
 * the key back through RedisUtils for its content and through a plain Jedis connection for its
 * expiry. The bean test compares the factory's answers with the application context's own bean and
 * checks the Spring exceptions for an unknown name and a wrong type.
 */
package com.cyratra.banklink.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyratra.banklink.BankPayService;
import com.cyratra.banklink.vo.RoncooAliWapPayVoMsg;
import com.cyratra.common.core.cache.key.CacheKey;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.user.service.RpWeiXinGzhInfoService;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.BeanNotOfRequiredTypeException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import redis.clients.jedis.Jedis;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class BanklinkUtilsTest {

	/**
	 * The cache key is the WAP prefix plus the key argument given to aliQrPayToWabPay, and the
	 * returned URL ends with it.
	 */
	private static final String WAP_KEY = CacheKey.BANKLIKN_ALIPAY_WAP + "i8WapKey";

	@Autowired
	private PayChannelBeanFactory payChannelBeanFactory;

	@Autowired
	private ApplicationContext context;

	@Before
	public void clear() {
		RedisUtils.del(WAP_KEY);
	}

	@Test
	public void h5FormAutoSubmitsNonEmptyValuesEscaped() {
		// A LinkedHashMap keeps insertion order, which fixes the order of the hidden inputs in the
		// expected HTML.
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("orderNo", "B1");
		params.put("amount", new BigDecimal("9.90"));
		params.put("empty", "");
		params.put("none", null);
		params.put("memo", "a&b \"<c>\"");
		// Empty and null values get no input, the 9.90 amount keeps its scale, and &, quotes and
		// angle brackets are escaped in values and in the form action.
		assertEquals("<html><head></head><body><form id=\"pay_form\" name=\"pay_form\" "
				+ "action=\"http://127.0.0.1/pay?a=1&amp;b=2\" method=\"GET\"> "
				+ "<input type=\"hidden\" name=\"orderNo\" value=\"B1\" />"
				+ "<input type=\"hidden\" name=\"amount\" value=\"9.90\" />"
				+ "<input type=\"hidden\" name=\"memo\" value=\"a&amp;b &quot;&lt;c&gt;&quot;\" />"
				+ "</form><script language=\"javascript\">window.onload=function(){document.pay_form.submit();}"
				+ "</script></body></html>", BaseUtils.getH5HtmlContent(params, "http://127.0.0.1/pay?a=1&b=2"));
	}

	@Test
	public void aliPayDataIsCachedFiveMinutesUnderTheWapAddressKey() throws Exception {
		String url = RoncooAliPayUtils.aliQrPayToWabPay("i8WapKey", "B1", "https://qr.test/x", new BigDecimal("9.90"), "Tea");
		assertEquals(SystemConfig.PAY_ALI_WAP_URL + WAP_KEY, url);

		RoncooAliWapPayVoMsg cached = (RoncooAliWapPayVoMsg) RedisUtils.get(WAP_KEY);
		assertEquals("B1", cached.getBankOrderNo());
		assertEquals("https://qr.test/x", cached.getAliQrPayUrl());
		assertEquals(new BigDecimal("9.90"), cached.getPayAmount());
		assertEquals("Tea", cached.getProductName());

		// The expiry is read with a plain Jedis client on the host and port from redis.properties.
		Properties redis = new Properties();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("redis.properties")) {
			redis.load(in);
		}
		try (Jedis jedis = new Jedis(redis.getProperty("redis.host"), Integer.parseInt(redis.getProperty("redis.port")))) {
			long ttl = jedis.ttl(WAP_KEY);
			// 300 seconds is five minutes, and the lower bound allows up to ten seconds between
			// the write and this read; a key with no expiry (-1) or no key (-2) fails.
			assertTrue("ttl " + ttl, ttl > 290 && ttl <= 300);
		}
	}

	@Test
	public void payChannelBeansAreFoundByNameAndType() {
		// The factory must return the context's own instance, by name alone or with a type.
		Object bean = context.getBean("bankCnpPayService");
		assertSame(bean, payChannelBeanFactory.getService("bankCnpPayService"));
		assertSame(bean, payChannelBeanFactory.getService("bankCnpPayService", BankPayService.class));
		try {
			payChannelBeanFactory.getService("noSuchPayService");
			fail("an unknown bean name was resolved");
		} catch (NoSuchBeanDefinitionException e) {
			assertEquals("noSuchPayService", e.getBeanName());
		}
		// A bean that exists but has another type raises BeanNotOfRequiredTypeException naming it,
		// not NoSuchBeanDefinitionException.
		try {
			payChannelBeanFactory.getService("bankCnpPayService", RpWeiXinGzhInfoService.class);
			fail("a bean of another type was returned");
		} catch (BeanNotOfRequiredTypeException e) {
			assertEquals("bankCnpPayService", e.getBeanName());
		}
	}

}
