package com.cyratra.common.core.wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.common.core.utils.HttpUtil;
import com.cyratra.common.core.utils.StringUtil;

import java.io.IOException;
import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calls to the WeChat official-account API at SystemConfig.WEIXIN_API_URL: access tokens and
 * template messages.
 */
public class AccessTokenUtil {

	private static final Logger LOG = LoggerFactory.getLogger(AccessTokenUtil.class);

	private AccessTokenUtil() {
	}

	/**
	 * Pushes the funds-change template message to the follower openId of the account: amount as
	 * keyword1, order number as keyword2, merchant name as keyword3, the remark, and the detail
	 * link.
	 *
	 * @return the API's reply to the message, or its reply to the token request when no token was
	 *         given
	 */
	public static String sendTemplateFundsChange(WechatTemplateFundsChangeVo vo, String appId, String appSecret, String openId, String templateId) throws IOException {
		// A new token is requested for every message; none is kept.
		JSONObject tokenReply = requestToken(appId, appSecret);
		String accessToken = tokenReply.getString("access_token");
		// Without a token nothing is sent, and the token reply with its error is returned instead.
		if (StringUtil.isEmpty(accessToken)) {
			LOG.error("获取access_token失败,appId:{},reply:{}", appId, tokenReply);
			return tokenReply.toJSONString();
		}

		// true makes an ordered JSONObject, so fields go out in insertion order.
		JSONObject data = new JSONObject(true);
		// toPlainString avoids exponent form: 1E+2 is sent as 100.
		data.put("keyword1", value(vo.getAdCharge() == null ? null : vo.getAdCharge().toPlainString()));
		data.put("keyword2", value(vo.getOrderNo()));
		data.put("keyword3", value(vo.getMerchantName()));
		data.put("remark", value(vo.getRemark()));
		JSONObject message = new JSONObject(true);
		message.put("touser", openId);
		message.put("template_id", templateId);
		message.put("url", vo.getUrl());
		message.put("data", data);

		// The token goes in the query string, hence the URL encoding.
		String url = SystemConfig.WEIXIN_API_URL + "/cgi-bin/message/template/send?access_token="
				+ URLEncoder.encode(accessToken, "UTF-8");
		return HttpUtil.request(url, "application/json;charset=UTF-8", message.toJSONString());
	}

	private static JSONObject value(String text) {
		JSONObject value = new JSONObject();
		value.put("value", text);
		return value;
	}

	private static JSONObject requestToken(String appId, String appSecret) throws IOException {
		// URLEncoder.encode throws on null, hence the null checks.
		String url = SystemConfig.WEIXIN_API_URL + "/cgi-bin/token?grant_type=client_credential&appid="
				+ URLEncoder.encode(appId == null ? "" : appId, "UTF-8") + "&secret="
				+ URLEncoder.encode(appSecret == null ? "" : appSecret, "UTF-8");
		return JSON.parseObject(HttpUtil.request(url, null, null));
	}
}
