package com.cyratra.account.service;

import com.cyratra.account.vo.SettAmountVo;

import java.util.Date;
import java.util.List;

/**
 * 账户出入账记录 服务层.
 */
public interface RpAccountInAndOutRecordService {

	/**
	 * 查询用户某日在某通道已结算的金额, T0 and T1 summed apart.
	 * 
	 * @param userNo
	 *            用户编号
	 * @param day
	 *            结算日期, null for today
	 * @param bankWayCode
	 *            银行通道编码
	 * @return one SettAmountVo, its sums zero when nothing was settled
	 */
	List<SettAmountVo> getAllSettAmountByUserOneDay(String userNo, Date day, String bankWayCode);

}
