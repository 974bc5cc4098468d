/*
 * Sends SMS messages through SmsUtil, turns each reply into an SmsCodePo and inserts it through
 * the mapper, and later checks submitted codes against stored rows. Each send method builds its
 * row the same way: an id from StringUtil.get32UUID, the mobile, a code, success and message
 * fields derived from the reply, and the creation time. The row is inserted whether the send
 * succeeded or not. The injected mapper is the only shared state.
 */
package com.cyratra.sms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.common.core.enums.PublicEnum;
import com.cyratra.common.core.utils.SmsUtil;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.sms.entity.SmsCodePo;
import com.cyratra.sms.exception.SmsBizException;
import com.cyratra.sms.mapper.SmsCodePoMapper;
import com.cyratra.sms.service.SmsCodeService;
import com.cyratra.sms.vo.SmsCodeVo;
import com.taobao.api.ApiException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("smsCodeService")
public class SmsCodeServiceImpl extends JdbcDao<SmsCodeVo> implements SmsCodeService {
	private static final Logger LOG = LoggerFactory.getLogger(SmsCodeServiceImpl.class);
	
	private SmsCodePoMapper smsCodePoMapper;

	public SmsCodePoMapper getSmsCodePoMapper() {
		return smsCodePoMapper;
	}

	@Autowired
	public void setSmsCodePoMapper(SmsCodePoMapper smsCodePoMapper) {
		this.smsCodePoMapper = smsCodePoMapper;
	}

	/**
	 * 调用短信接口发送验证码,解析返回的发送结果并保存 mobile:手机号，code:验证码
	 * 
	 * @param mobile
	 * @param code
	 * @return
	 */
	@Override
	public SmsCodePo insert(String mobile, String code) throws ApiException {
		SmsCodePo po = new SmsCodePo();
		po.setId(StringUtil.get32UUID());
		po.setMobile(mobile);
		po.setCode(code);
		String sendMsg = SmsUtil.sendCodeForRegister(mobile, code);
		// The reply nests objects: the send-response object holds a result object carrying
		// err_code, model and success, so each level is read as a string and parsed again.
		String smsSendResponse =JSONObject.parseObject(sendMsg).getString("alibaba_aliqin_fc_sms_num_send_response");
		if (!StringUtil.isEmpty(smsSendResponse)) {
			String result = JSONObject.parseObject(smsSendResponse).getString("result");
			String errCode = JSONObject.parseObject(result).getString("err_code");
			po.setErrCode(errCode);
			
			String model = JSONObject.parseObject(result).getString("model");
			po.setModel(model);
			
			String success = JSONObject.parseObject(result).getString("success");
			po.setSuccess(success);
			
			// success is compared as text, so only the exact string true counts as sent.
			if (success.equals("true")) {
				po.setMsg("发送成功");
			}else {
				po.setMsg("发送失败");
			}
		}else {
			po.setErrCode("");
			po.setModel("");
			po.setSuccess("false");
			po.setMsg("发送失败");
		}
		
		po.setCreateTime(new Date());
		// Failed attempts are inserted too, so the table logs every attempt.
		smsCodePoMapper.insert(po);

		return po;
	}
	
	
	@Override
	public SmsCodePo insertForAliyun(String mobile,String code) throws Exception {
		SmsCodePo po = new SmsCodePo();
		po.setId(StringUtil.get32UUID());
		po.setMobile(mobile);
		po.setCode(code);
		String returnStr = SmsUtil.sendCode(mobile, code);
		po.setErrCode("");
		po.setModel(returnStr);
		// Success here means only that StringUtil.isNotNull accepts the returned string; its
		// content is not inspected.
		if (StringUtil.isNotNull(returnStr)) {
			po.setSuccess("true");
			po.setMsg("发送成功");
		}
		else {
			po.setSuccess("false");
			po.setMsg("发送失败");
		}
		po.setCreateTime(new Date());
		smsCodePoMapper.insert(po);
		return po;
	}

	@Override
	public SmsCodePo selectOne(String mobile) {
		SmsCodePo item = new SmsCodePo();
		// When the mobile has no rows, the caller gets this new, unsaved record with code abc
		// rather than null.
		item.setCode("abc");
		List<SmsCodePo> list = smsCodePoMapper.listByColumn(mobile);
		if (!list.isEmpty()) {
			item = list.get(0);
		}
		return item;
	}

	@Override
	public boolean checkSmsCode(String mobile, String code) {
		SmsCodePo smsCodePo = smsCodePoMapper.listOneByColumn(mobile);
		if (smsCodePo == null) {
			throw new SmsBizException(SmsBizException.CHECK_CODE_ERROR, "验证码异常");
		}
		// On a match the row's checkFlag becomes the name of PublicEnum.YES and the whole row is
		// written back. The method never returns false: a missing row and a wrong code each throw
		// CHECK_CODE_ERROR, differing only in message.
		if (smsCodePo.getCode().equals(code)) {
			smsCodePo.setCheckFlag(PublicEnum.YES.name());
			smsCodePoMapper.updateByPrimaryKey(smsCodePo);
			return true;
		}
		throw new SmsBizException(SmsBizException.CHECK_CODE_ERROR, "验证码错误");

	}

	@Override
	public SmsCodePo insertForAliyun(String mobile, String smsCode, Map<String, String> map) throws Exception {
		SmsCodePo po = new SmsCodePo();
		try {
			po.setId(StringUtil.get32UUID());
			po.setMobile(mobile);
			po.setCode("");
			String returnStr = SmsUtil.sendTemplateSms(mobile, smsCode, map);
			// The smsCode argument is not stored; the row's code starts empty and is set to 0000,
			// as is the error code, whatever the reply.
			po.setErrCode("0000");
			po.setCode("0000");
			po.setModel(returnStr);
			if (StringUtil.isNotNull(returnStr)) {
				po.setSuccess("true");
				po.setMsg("发送成功");
			}
			else {
				po.setSuccess("false");
				po.setMsg("发送失败");
			}
			po.setCreateTime(new Date());
			smsCodePoMapper.insert(po);
			return po;
		}catch (Exception e){
			throw e;
		}
	}

}
