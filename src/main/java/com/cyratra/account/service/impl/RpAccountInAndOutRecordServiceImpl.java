/*
 * Sums, for one user, one bank way and one calendar day, the amounts paid out with status
 * REMIT_SUCCESS, keeping T0 and T1 apart as two columns of a single aggregate row. The day is
 * turned into a yyyy-MM-dd string and bound with the other filters to SETT_AMOUNT_SQL. The query
 * runs through the selectList inherited from JdbcDao, with SettAmountVo.class as the result type.
 */
package com.cyratra.account.service.impl;

import com.cyratra.account.enums.SettRecordStatusEnum;
import com.cyratra.account.service.RpAccountInAndOutRecordService;
import com.cyratra.account.vo.SettAmountVo;
import com.cyratra.bank.enums.BankSettTypeEnum;
import com.cyratra.common.core.dao.impl.JdbcDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Sums the settled records of rp_sett_record (RpSettRecord).
 */
@Service("rpAccountInAndOutRecordService")
public class RpAccountInAndOutRecordServiceImpl extends JdbcDao<SettAmountVo> implements RpAccountInAndOutRecordService {

	/**
	 * Placeholders bind in this order: T0 type, T1 type, user, bank way, status, then the day
	 * string twice. The range runs from midnight of that day up to, but not including, midnight of
	 * the next day. A case without else gives null for rows of the other type, and sum skips those
	 * nulls. When no row matches, sum gives null and ifnull turns it into 0.
	 */
	private static final String SETT_AMOUNT_SQL = "select"
			+ " ifnull(sum(case when sett_type = ? then sett_amount end), 0) as t0_sett_amount,"
			+ " ifnull(sum(case when sett_type = ? then sett_amount end), 0) as t1_sett_amount"
			+ " from rp_sett_record"
			+ " where user_no = ? and bank_way_code = ? and sett_status = ?"
			+ " and create_time >= ? and create_time < date_add(?, interval 1 day)";

	/**
	 * A null day means the current date. The date is formatted in the JVM's default time zone, and
	 * a new SimpleDateFormat is built on each call because that class is not thread-safe.
	 */
	@Override
	public List<SettAmountVo> getAllSettAmountByUserOneDay(String userNo, Date day, String bankWayCode) {
		// An aggregate without group by gives exactly one row.
		String dayStr = new SimpleDateFormat("yyyy-MM-dd").format(day == null ? new Date() : day);
		// Enum constants are bound by name(), which matches how sett_type and sett_status store
		// constant names rather than descriptions.
		return selectList(SETT_AMOUNT_SQL, SettAmountVo.class, BankSettTypeEnum.T0.name(), BankSettTypeEnum.T1.name(),
				userNo, bankWayCode, SettRecordStatusEnum.REMIT_SUCCESS.name(), dayStr, dayStr);
	}

}
