/*
 * Declares saving, updating, paging and map-filtered listing of bank channel list entries, looked
 * up by id or channel code. updateStatus takes an entry carrying a channel code and a status, as
 * the channel code service builds one when that code is updated.
 */
package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpBankChannel;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;
import java.util.Map;

/**
 * 
 * bank渠道列表 服务层.
 */
public interface RpBankChannelService {

	void saveData(RpBankChannel rpBankChannel);
	void updateData(RpBankChannel rpBankChannel);
	RpBankChannel getDataById(String id);
	RpBankChannel getByBankChannelCode(String bankChannelCode);
	PageBean listPage(PageParam pageParam, RpBankChannel rpBankChannel);
	
	List<RpBankChannel> getList(Map<String, Object> parmMap);
	int updateStatus(RpBankChannel rpBankChannel);
}
