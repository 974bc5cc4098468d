package com.cyratra.bank.service;

import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;

/**
 * bank渠道配置表 服务层.
 */
public interface RpBankChannelCodeService {

	/**
	 * 保存数据
	 * 
	 * @param rpBankChannelCode
	 */
	void saveData(RpBankChannelCode rpBankChannelCode);

	/**
	 * 修改数据
	 * 
	 * @param rpBankChannelCode
	 */
	void updateData(RpBankChannelCode rpBankChannelCode);

	/**
	 * 查询列表
	 * 
	 * @param pageParam
	 * @param rpBankChannelCode
	 * @return
	 */
	PageBean listPage(PageParam pageParam, RpBankChannelCode rpBankChannelCode);

	/**
	 * 根据记录id查询记录
	 * 
	 * @param id
	 *            记录id
	 * @return RpBankChannelCode
	 */
	RpBankChannelCode getDataById(String id);

	/**
	 * 根据渠道编号查询记录
	 * 
	 * @param bankChannelCode
	 *            渠道编号
	 * @return RpBankChannelCode
	 */
	RpBankChannelCode getDataByBankChannelCode(String bankChannelCode);

	/**
	 * 根据渠道编号直接从数据库查询记录，不经过缓存
	 * 
	 * @param bankChannelCode
	 * @return
	 */
	RpBankChannelCode getDataByBankChannelCodeData(String bankChannelCode);

	/**
	 * 根据通道编号查询可用的渠道列表
	 * 
	 * @param bankWayCode
	 * @return
	 */
	List getBankChannelCodeListByBankWayCode(String bankWayCode);

	/**
	 * 查询可用的渠道列表
	 * 
	 * @return 页面选择使用
	 */
	List toList();

}
