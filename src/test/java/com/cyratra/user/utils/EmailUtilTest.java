/*
 * Checks that EmailUtil builds a user's credential email and delivers it over SMTPS to an
 * in-process GreenMail server. Before the tests, the class makes the JVM trust the server's
 * certificate and starts the server with the host, port and account from EmailUtils properties;
 * afterwards it stops the server and restores the previous TLS context. The tests compare the
 * recipient, sender, subject and HTML-escaped body for a merchant, an agent and a user of another
 * type.
 */
package com.cyratra.user.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.entity.RpUserPayConfig;
import com.icegreen.greenmail.util.DummySSLServerSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.IOException;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The credential email goes to GreenMail's SMTPS server on the host and port of
 * email_config.properties, with a certificate for that host that the test JVM trusts.
 */
public class EmailUtilTest {

	private static GreenMail greenMail;

	private static SSLContext previousSslContext;

	@BeforeClass
	public static void startSmtps() throws Exception {
		// Saved so that stopSmtps can put it back for other tests run in the same JVM.
		previousSslContext = SSLContext.getDefault();
		System.setProperty(DummySSLServerSocketFactory.GREENMAIL_KEYSTORE_FILE_PROPERTY,
				new File(EmailUtilTest.class.getResource("/smtps-127.0.0.1.p12").toURI()).getPath());
		// The trust store is the keystore the server presents, so the client handshake accepts its
		// certificate.
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(new DummySSLServerSocketFactory().getKeyStore());
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, trust.getTrustManagers(), null);
		// Installed as the JVM default, which is used by TLS connections that set no socket
		// factory of their own.
		SSLContext.setDefault(sslContext);

		// Host and port come from the same properties the mail code reads, so no address is
		// hard-coded here.
		greenMail = new GreenMail(new ServerSetup(Integer.parseInt(EmailUtils.getProperty("smtpPort")),
				EmailUtils.getProperty("myEmailSMTPHost"), ServerSetup.PROTOCOL_SMTPS));
		String account = EmailUtils.getProperty("myEmailAccount");
		// The login and the address are both the configured account, so authenticating with the
		// configured password succeeds.
		greenMail.setUser(account, account, EmailUtils.getProperty("myEmailPassword"));
		greenMail.start();
	}

	@AfterClass
	public static void stopSmtps() {
		greenMail.stop();
		SSLContext.setDefault(previousSslContext);
	}

	/**
	 * The values hold &, <, > and quotes, so the expected bodies check escaping: "Tea & <Cake>"
	 * must arrive as "Tea &amp; &lt;Cake&gt;".
	 */
	private static RpUserInfo user(String userType) {
		RpUserInfo user = new RpUserInfo();
		user.setUserNo("I8U1");
		user.setUserName("Tea & <Cake>");
		user.setUserType(userType);
		user.setMobile("13800000001");
		user.setGoogleToken("G\"TOKEN'");
		return user;
	}

	private static RpUserPayConfig payConfig() {
		RpUserPayConfig config = new RpUserPayConfig();
		config.setPayKey("key<1>");
		config.setPaySecret("secret&1");
		return config;
	}

	/** The body up to the login password, common to agents and merchants. */
	private static String head(String contentKey) {
		return EmailUtils.getProperty(contentKey) + "<br>用户编号：I8U1<br>用户名称：Tea &amp; &lt;Cake&gt;"
				+ "<br>支付key ：key&lt;1&gt;<br>支付密钥：secret&amp;1<br>登录账号：13800000001"
				+ "<br>登陆密码：" + EmailUtils.getProperty("password");
	}

	@Test
	public void merchantCredentialsAreSentOverSmtps() throws Exception {
		EmailUtil.sendEmail(EmailUtil.createEmail("boss@cyratra.local", user("MERCHANT"), payConfig()));

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("boss@cyratra.local", ((InternetAddress) received[0].getAllRecipients()[0]).getAddress());
		assertEquals(EmailUtils.getProperty("myEmailAccount"), ((InternetAddress) received[0].getFrom()[0]).getAddress());
		assertEquals(EmailUtils.getProperty("subject"), received[0].getSubject());
		assertEquals(head("merchantContent") + "<br>支付密码：" + EmailUtils.getProperty("password")
				+ "<br>动态口令秘钥：G&quot;TOKEN&#39;<br>商户后台访问地址：" + EmailUtils.getProperty("merchantUrl")
				+ "<br>" + EmailUtils.getProperty("endContent"), received[0].getContent());
	}

	@Test
	public void agentBodyLacksPaymentSecretsAndOtherTypesGetNoBody() throws Exception {
		// The agent body expects no payment password or token lines. The key "angentContent" is
		// used as spelled.
		MimeMessage agent = EmailUtil.createEmail("agent@cyratra.local", user("NOT_DIRECT_AGENT"), payConfig());
		assertEquals(head("angentContent") + "<br>代理商后台访问地址：" + EmailUtils.getProperty("angentUrl")
				+ "<br>" + EmailUtils.getProperty("endContent"), agent.getContent());

		// A SALES user still gets a subject, but getContent must throw IOException because no body
		// was set.
		MimeMessage other = EmailUtil.createEmail("sales@cyratra.local", user("SALES"), payConfig());
		assertEquals(EmailUtils.getProperty("subject"), other.getSubject());
		try {
			other.getContent();
			fail("a user that is neither agent nor merchant got a body");
		} catch (IOException e) {
			assertEquals("No MimeMessage content", e.getMessage());
		}
	}

}
