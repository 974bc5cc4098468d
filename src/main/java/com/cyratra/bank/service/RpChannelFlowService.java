package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpChannelFlow;
import com.cyratra.bank.enums.BankChannelTypeEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 
 * Bank渠道流水表 服务层.
 */
public interface RpChannelFlowService {

	void saveData(RpChannelFlow rpChannelFlow);
	void updateData(RpChannelFlow rpChannelFlow);
	RpChannelFlow getDataById(String id);
	RpChannelFlow getDataByChannelFlowCode(String channelFlowCode);
	PageBean listPage(PageParam pageParam, RpChannelFlow rpChannelFlow);
	/**
	 * Takes the flow code, user, amount and settlement type together, so a flow is chosen against
	 * the routing rules for that exact trade.
	 */
	RpChannelFlow getDataRuleByChannelFlowCode(String channelFlowCode,String userNo,BigDecimal amount,String settType,BankChannelTypeEnum bankChannelTypeEnum);
	/**
	 * Returns every flow matching the map, possibly an empty list.
	 */
	List<RpChannelFlow> listBy(Map<String,Object> channelFlowMap);
}
