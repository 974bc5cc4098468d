/*
 * Holds the result of a pre-payment call: network status, message, remark, bank reply, bank serial
 * number, a pay URL, a response type and a flag for the real-name case. A new instance starts with
 * an empty pay URL, HTML as the response type and the flag false. gzhRealNamePutDate packs the
 * payment parameters into a JSON object stored as payMessage and then sets the flag. After it
 * runs, the flag is true and payMessage holds that JSON.
 */
package com.cyratra.banklink.vo;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.banklink.enums.BankLinkNetWorkStatusEnum;
import com.cyratra.common.core.enums.ResponseType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 预支付 结果
 */
public class CnpPayPreResult implements Serializable {

	private static final long serialVersionUID = 5817898096764715558L;

	/**
	 * respType keeps the enum's name as text, "HTML", rather than the enum itself, so callers
	 * compare it as a String.
	 */
	public CnpPayPreResult() {
		this.payUrl = "";
		this.respType = ResponseType.HTML.name();
	}

	// 是否实名
	private Boolean gzhIsRealNames = false;
	/**
	 * 网络请求状态
	 */
	private BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum;

	/**
	 * 支付消息
	 */
	private String payMessage;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 银企方响应信息 ,
	 */
	private String bankReturnMsg;

	/**
	 * 银行流水号 ,
	 */
	private String bankTrxNo;

	private String payUrl;

	private String respType;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Boolean getGzhIsRealNames() {
		return gzhIsRealNames;
	}

	public void setGzhIsRealNames(Boolean gzhIsRealNames) {
		this.gzhIsRealNames = gzhIsRealNames;
	}

	public BankLinkNetWorkStatusEnum getBankLinkNetWorkStatusEnum() {
		return bankLinkNetWorkStatusEnum;
	}

	public void setBankLinkNetWorkStatusEnum(BankLinkNetWorkStatusEnum bankLinkNetWorkStatusEnum) {
		this.bankLinkNetWorkStatusEnum = bankLinkNetWorkStatusEnum;
	}

	public String getPayMessage() {
		return payMessage;
	}

	public void setPayMessage(String payMessage) {
		this.payMessage = payMessage;
	}

	public String getBankReturnMsg() {
		return bankReturnMsg;
	}

	public void setBankReturnMsg(String bankReturnMsg) {
		this.bankReturnMsg = bankReturnMsg;
	}

	public String getBankTrxNo() {
		return bankTrxNo;
	}

	public void setBankTrxNo(String bankTrxNo) {
		this.bankTrxNo = bankTrxNo;
	}

	public void gzhRealNamePutDate(String appId, String packageStr, String nonceStr, String timeStamp, String paySign,
			String signType, String attach1, String attach2) {

		// The parameters go into a map under these six key names, and fastjson then writes the
		// whole map out as one JSON string.
		Map<String, String> resMap = new HashMap<String, String>();
		resMap.put("appId", appId);
		resMap.put("timeStamp", timeStamp);
		resMap.put("nonceStr", nonceStr);
		resMap.put("packageStr", packageStr);
		resMap.put("signType", signType);
		resMap.put("paySign", paySign);

		String jsonStr = JSONObject.toJSONString(resMap);
		System.out.println("转换json：" + jsonStr);
		// The JSON replaces any earlier payMessage, and the flag is set right after it, so both
		// reflect this call.
		setPayMessage(jsonStr);
		setGzhIsRealNames(true);

	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	@Override
	public String toString() {
		// payUrl and respType are not part of this text.
		return "CnpPayPreResult [bankLinkNetWorkStatusEnum=" + bankLinkNetWorkStatusEnum + ", payMessage="
				+ payMessage + ", bankReturnMsg=" + bankReturnMsg + ", gzhIsRealNames=" + gzhIsRealNames + ", remark="
				+ remark + ", bankTrxNo=" + bankTrxNo + "]";
	}

	public String getRespType() {
		return respType;
	}

	public void setRespType(String respType) {
		this.respType = respType;
	}
	

}
