/*
 * Runs the library end to end in one process: starts the outside services, builds the Spring
 * context, then writes and reads back a setting, registers a merchant with a bank card, saves and
 * queries a channel flow, deposits to and withdraws from the CNP bank way, and sends and checks an
 * SMS code, printing each result.
 */
package com.cyratra.example;

import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.bank.enums.BankChannelTypeEnum;
import com.cyratra.bank.service.RpBankWayService;
import com.cyratra.bank.service.RpChannelFlowService;
import com.cyratra.banklink.stub.BankCnpPayServiceStub;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.common.core.config.BusinessConfig;
import com.cyratra.common.core.enums.BankWayEnum;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.enums.UserTypeEnum;
import com.cyratra.sms.entity.SmsCodePo;
import com.cyratra.sms.service.SmsCodeService;
import com.cyratra.stub.OutsideServicesStub;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.service.SystemSettingService;
import com.cyratra.trade.entity.tq.TQInfo;
import com.cyratra.user.entity.RpUserBankAccount;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.service.RpUserBankAccountService;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The library's example: loads spring-context.xml as it ships, plays the host's part (starts the
 * outside-services stand-in, puts money on the bank channels stand-in) and runs a few jobs end to
 * end, printing what comes back. Needs scripts/services.sh to have started MariaDB, Redis and FTP.
 * Every run writes rows of its own, so it may be run again.
 */
public class ServiceLayerExample {

	public static void main(String[] args) throws Exception {
		OutsideServicesStub.start();
		// Milliseconds as text; it suffixes the setting key, user number and flow code so repeated
		// runs do not collide, and its last six digits, e.g. ...123456 gives 123456, end the card
		// number and form the SMS code.
		String run = Long.toString(System.currentTimeMillis());
		// The try-with-resources closes the context before the finally stops the outside services,
		// which are stopped even when a step throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("spring-context.xml")) {
			SystemSettingService settings = context.getBean(SystemSettingService.class);
			SystemSettingPo setting = new SystemSettingPo();
			setting.setRcKey("example_" + run);
			setting.setRcValue("hello");
			setting.setRuleRemark("written by the example");
			settings.createSystemSetting(setting);
			System.out.println("setting " + setting.getRcKey() + " read through the cache: "
					+ settings.getDataByKeyFormCache(setting.getRcKey()).getRcValue());

			RpUserInfo user = new RpUserInfo();
			user.setUserNo("EX" + run);
			user.setUserName("Example shop " + run);
			user.setUserType(UserTypeEnum.MERCHANT.name());
			user.setMobile("13800000000");
			RpUserBankAccount card = new RpUserBankAccount();
			card.setUserNo(user.getUserNo());
			card.setBankAccountName("Example shop");
			card.setBankAccountNo("6222000000000" + run.substring(run.length() - 6));
			card.setStatus(PublicStatusEnum.ACTIVE.name());
			// Only the table sign number and image path of the returned TQInfo are printed.
			TQInfo sign = context.getBean(RpUserBankAccountService.class).scanBindBankAccount(card, user, null, "");
			System.out.println("merchant " + user.getUserNo() + " registered with table sign " + sign.getTqNo()
					+ ", QR image on the FTP server at " + sign.getImgUrl());

			RpChannelFlowService flows = context.getBean(RpChannelFlowService.class);
			RpChannelFlow flow = new RpChannelFlow();
			flow.setChannelFlowCode("EXFLOW_" + run);
			flow.setMasterBankChannelCode("EX_MASTER");
			flow.setSlaveBankChannelCode("EX_SLAVE");
			flow.setStatus(PublicStatusEnum.ACTIVE.name());
			flows.saveData(flow);
			// Queried with the new flow's code, the user, an amount of 100.00, T1 and the PAY
			// channel type; the master channel code of the answer is printed.
			RpChannelFlow routed = flows.getDataRuleByChannelFlowCode(flow.getChannelFlowCode(), user.getUserNo(),
					new BigDecimal("100.00"), "T1", BankChannelTypeEnum.PAY);
			System.out.println("payment of 100.00 routed to channel " + routed.getMasterBankChannelCode());

			String bankWay = BankWayEnum.CNP.name();
			// Money goes on the way before the first balance read and before the 300.00 withdrawal
			// below.
			context.getBean(BankCnpPayServiceStub.class).deposit(bankWay, new BigDecimal("1000.00"));
			RpBankWayService bankWays = context.getBean(RpBankWayService.class);
			System.out.println("balance of " + bankWay + ": " + bankWays.queryBalance(bankWay).getBalance());
			ProxyPayParam payout = new ProxyPayParam();
			payout.setBankWayCode(bankWay);
			payout.setAmount(new BigDecimal("300.00"));
			// The secret is trimmed first because oneTimePassword takes every character as a
			// base32 digit; the balance is read again after the payout.
			ProxyPayResult paid = bankWays.remitBalance(payout, oneTimePassword(BusinessConfig.readConfig("balance.token.secret").trim()));
			System.out.println("withdrawal of 300.00: " + paid.getSettRecordStatus() + " " + paid.getRemark()
					+ ", balance now " + bankWays.queryBalance(bankWay).getBalance());

			SmsCodeService sms = context.getBean(SmsCodeService.class);
			// The code is the last six digits of run; it is then checked against the code held by
			// the returned record.
			SmsCodePo sent = sms.insert(user.getMobile(), run.substring(run.length() - 6));
			System.out.println("SMS code sent to " + sent.getMobile() + ": " + sent.getMsg() + " (message " + sent.getModel()
					+ "), checked: " + sms.checkSmsCode(sent.getMobile(), sent.getCode()));
		} finally {
			OutsideServicesStub.stop();
		}
	}

	/**
	 * The code the operator's authenticator shows now for the base32 secret (RFC 6238: HmacSHA1,
	 * 30-second steps, 6 digits); the host's part of a withdrawal.
	 */
	private static String oneTimePassword(String secret) throws Exception {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
		// Each character carries 5 bits, so a 16-character secret gives 80 bits and a 10-byte key;
		// leftover bits under 8 are dropped.
		ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
		int buffer = 0;
		int bits = 0;
		for (char c : secret.toUpperCase().toCharArray()) {
			// Bits gather in buffer; once 8 or more are pending, the top 8 become the next key
			// byte, as in GoogleAuthenticator but without removing spaces or padding.
			buffer = (buffer << 5) | alphabet.indexOf(c);
			bits += 5;
			if (bits >= 8) {
				key.put((byte) (buffer >> (bits - 8)));
				bits -= 8;
			}
		}
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
		// The counter is the 30-second step as an 8-byte big-endian long, e.g. 90000 ms gives step
		// 3.
		byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000L).array());
		// The low 4 bits of the last hash byte pick where 4 bytes are read; the sign bit is
		// cleared and the rest taken modulo 1000000.
		int offset = hash[hash.length - 1] & 0xF;
		int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7FFFFFFF) % 1000000;
		// Zero-padded to six digits, so 42 becomes 000042.
		return String.format("%06d", code);
	}

}
