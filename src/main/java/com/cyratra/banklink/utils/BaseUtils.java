/*
 * Builds an HTML page holding a form that sends the map's entries as hidden fields to tradeUrl
 * with GET. The page submits the form itself once it loads. escapeHtml handles every attribute
 * value written into the page.
 */
package com.cyratra.banklink.utils;

import java.util.Map;

/**
 * @Description: 工具类
 */
public class BaseUtils {

	/**
	 * H5生成表单提交
	 * 
	 * @param quickPayMap
	 * @param tradeUrl
	 * @return
	 */
	public static String getH5HtmlContent(Map<String, Object> quickPayMap, String tradeUrl) {

		StringBuffer content = new StringBuffer();
		content.append("<html><head></head><body><form id=\"pay_form\" name=\"pay_form\" ");
		content.append("action=\"");
		content.append(escapeHtml(tradeUrl));
		content.append("\" ");
		content.append("method=\"GET\"> ");
		for (String key : quickPayMap.keySet()) {
			Object rawValue = quickPayMap.get(key);
			String value = rawValue == null ? null : rawValue.toString();
			// Null and empty values are skipped, so the map {a=1, b=""} yields only one input,
			// named a.
			if (null != value && !"".equals(value)) {
				content.append("<input type=\"hidden\" ");
				content.append("name=\"").append(escapeHtml(key)).append("\" ");
				content.append("value=\"").append(escapeHtml(value)).append("\" ");
				content.append("/>");
			}
		}
		content.append("</form>");
		// The onload script finds the form by its name, pay_form, so the browser goes on to
		// tradeUrl without any user action.
		content.append("<script language=\"javascript\">window.onload=function(){document.pay_form.submit();}</script></body></html>");

		return content.toString();
	}

	// 转义HTML属性值中的特殊字符
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		// & is replaced first; doing it later would turn the & of &quot; into &amp;quot;.
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
