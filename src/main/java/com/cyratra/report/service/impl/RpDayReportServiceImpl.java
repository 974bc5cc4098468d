/*
 * Builds and stores daily report rows. createReport clears the rows for a collect date and pulls
 * per-row platform totals from the trade query service. It folds those totals by settlement
 * merchant, bank channel and pay type, then writes one RpDayReport per group, filled in with
 * merchant and bank-way data. The other methods pass straight through to RpDayReportDao.
 */
package com.cyratra.report.service.impl;

import com.cyratra.bank.entity.RpBankChannelCode;
import com.cyratra.bank.service.RpBankChannelCodeService;
import com.cyratra.common.core.enums.PayTypeEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.DateUtils;
import com.cyratra.report.dao.RpDayReportDao;
import com.cyratra.report.entity.RpDayReport;
import com.cyratra.report.service.RpDayReportService;
import com.cyratra.trade.enums.TradeStatusEnum;
import com.cyratra.trade.service.RpTradePaymentQueryService;
import com.cyratra.trade.vo.CollectPlatDataVo;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.service.RpUserInfoService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rpDayReportService")
public class RpDayReportServiceImpl implements RpDayReportService {

	private static final Logger LOG = LoggerFactory.getLogger(RpDayReportServiceImpl.class);

	@Autowired
	private RpDayReportDao rpDayReportDao;
	@Autowired
	private RpTradePaymentQueryService rpTradePaymentQueryService;
	@Autowired
	private RpUserInfoService rpUserInfoService;
	@Autowired
	private RpBankChannelCodeService rpBankChannelCodeService;

	@Override
	public void saveData(RpDayReport rpDayReport) {
		this.rpDayReportDao.insert(rpDayReport);
	}

	@Override
	public void updateData(RpDayReport rpDayReport) {
		this.rpDayReportDao.update(rpDayReport);
	}

	@Override
	public RpDayReport getDataById(String id) {
		return this.rpDayReportDao.getById(id);
	}

	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		return rpDayReportDao.listPage(pageParam, paramMap);
	}

	@Override
	public void deleteReport(Map<String, Object> paramMap) {
		rpDayReportDao.deleteReport(paramMap);
	}

	/**
	 * Delete and inserts share one transaction that rolls back on exceptions reaching this method.
	 * Errors on single rows are caught in the loops, so they only drop that row.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void createReport(String collectDate) {
		Map<String, Object> params = new HashMap<>();
		params.put("collectDate", collectDate);
		// Deleting first lets a rerun for the same date rebuild its rows rather than add a second
		// set. The same params map then drives the collection query.
		rpDayReportDao.deleteReport(params);
		List<CollectPlatDataVo> collectList = rpTradePaymentQueryService.collectPlatData(params);
		// Accumulator keyed by group. The first vo seen for a key is stored, and later rows of
		// that key are added into it, so vos from collectList are mutated.
		Map<String, CollectPlatDataVo> dataParams = new HashMap<>();
		for (CollectPlatDataVo dataVo : collectList) {
			try {
				String status = dataVo.getStatus();
				// 分组
				if (status.equals(TradeStatusEnum.SUCCESS.name()) || status.equals(TradeStatusEnum.FINISH.name())) {
					// SUCCESS and FINISH count as success; every other status counts as fail.
					status = TradeStatusEnum.SUCCESS.name();
				} else {
					status = "WAITING_PAYMENT";
				}

				// The group key is a plain concatenation, e.g. merchant M001, channel BC01 and pay
				// type T1 give M001BC01T1.
				String key = dataVo.getSettMerchantNo() + dataVo.getBankChannelCode() + dataVo.getPayTypeCode();
				if (dataParams.containsKey(key)) {
					CollectPlatDataVo itemVo = dataParams.get(key);
					// Example: two SUCCESS rows of one key, with amounts 100 and 50 and counts 2
					// and 1, end as successAmount 150 and successCount 3. Plat cost, income and
					// profit are summed for every row whatever its status.
					if (status.equals(TradeStatusEnum.SUCCESS.name())) {
						itemVo.setSuccessAmount(itemVo.getSuccessAmount().add(dataVo.getOrderAmount()));
						itemVo.setSuccessCount(itemVo.getSuccessCount() + dataVo.getOrderCount());
					} else {
						itemVo.setFailAmount(itemVo.getFailAmount().add(dataVo.getOrderAmount()));
						itemVo.setFailCount(itemVo.getFailCount() + dataVo.getOrderCount());
					}
					itemVo.setPlatCost(itemVo.getPlatCost().add(dataVo.getPlatCost()));
					itemVo.setPlatIncome(itemVo.getPlatIncome().add(dataVo.getPlatIncome()));
					itemVo.setPlatProfit(itemVo.getPlatProfit().add(dataVo.getPlatProfit()));
					dataParams.put(key, itemVo);
				} else {
					// The first row of a key seeds its success or fail fields from its own order
					// amount and count.
					if (status.equals(TradeStatusEnum.SUCCESS.name())) {
						dataVo.setSuccessAmount(dataVo.getOrderAmount());
						dataVo.setSuccessCount(dataVo.getOrderCount());
					} else {
						dataVo.setFailAmount(dataVo.getOrderAmount());
						dataVo.setFailCount(dataVo.getOrderCount());
					}
					dataParams.put(key, dataVo);
				}
			} catch (Exception e) {
				LOG.error("遍历数据异常,{}", e);
			}

		}
		// 生成报表
		for (Map.Entry<String, CollectPlatDataVo> entry : dataParams.entrySet()) {
			try {
				CollectPlatDataVo dataVo = entry.getValue();
				// Merchant name and number come from this user lookup, not from the vo. Any
				// failure here, or in the bank or pay type lookups below, skips this group's row.
				RpUserInfo userInfo = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(dataVo.getSettMerchantNo());
				RpDayReport report = new RpDayReport();
				report.setBankChannelCode(dataVo.getBankChannelCode());
				RpBankChannelCode dataByBankChannelCode = rpBankChannelCodeService.getDataByBankChannelCode(dataVo.getBankChannelCode());
				report.setBankWayCode(dataByBankChannelCode.getBankWayCode());
				// The report date is the parsed collect date, while editTime records when the
				// report was built.
				report.setCreateTime(DateUtils.getDateByStr(collectDate));
				report.setEditTime(new Date());
				report.setFailAmount(dataVo.getFailAmount());
				report.setFailCount(dataVo.getFailCount());
				report.setMerchantName(userInfo.getUserName());
				report.setMerchantNo(userInfo.getUserNo());
				report.setPayTypeCode(dataVo.getPayTypeCode());
				report.setPayWayCode(PayTypeEnum.getEnum(dataVo.getPayTypeCode()).getPayWay());
				report.setPlatCost(dataVo.getPlatCost());
				report.setPlatIncome(dataVo.getPlatIncome());
				report.setPlatProfit(dataVo.getPlatProfit());
				report.setSuccessAmount(dataVo.getSuccessAmount());
				report.setSuccessCount(dataVo.getSuccessCount());
				rpDayReportDao.insert(report);
			} catch (Exception e) {
				LOG.info("生成报表异常,params:{}", entry);
				LOG.error("生成报表异常,{}", e);
			}

		}

	}

	@Override
	public Map<String, Object> countByPageParam(Map<String, Object> paramMap) {
		return rpDayReportDao.countByPageParam(paramMap);
	}
}
