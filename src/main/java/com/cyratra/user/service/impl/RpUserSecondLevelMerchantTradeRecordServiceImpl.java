/*
 * Stores and queries second-level merchant trade records, and in handleTradeRecord reshuffles the
 * second-level merchants attached to one merchant. The plain methods pass straight through to the
 * trade-record DAO. handleTradeRecord first uses the countRecord10 rows to detach and deactivate
 * second-level merchants that are not WEIXIN. It then repeatedly creates ALIPAY second-level
 * merchants and their relations through the merchant and relation services. Within each pass the
 * merchant must be saved before its relation, because only that save assigns the merchant number
 * the relation copies.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.enums.MerchantStatusEnum;
import com.cyratra.common.core.enums.PayWayEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.dao.RpUserSecondLevelMerchantTradeRecordDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;
import com.cyratra.user.entity.RpUserSecondLevelMerchantTradeRecord;
import com.cyratra.user.enums.BusCategoryEnum;
import com.cyratra.user.service.RpUserSecondLevelMerchantRelationService;
import com.cyratra.user.service.RpUserSecondLevelMerchantService;
import com.cyratra.user.service.RpUserSecondLevelMerchantTradeRecordService;
import com.cyratra.user.vo.SumSecondRecordVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rpUserSecondLevelMerchantTradeRecordService")
public class RpUserSecondLevelMerchantTradeRecordServiceImpl implements RpUserSecondLevelMerchantTradeRecordService {

	private static final Logger LOG = LoggerFactory.getLogger(RpUserSecondLevelMerchantTradeRecordServiceImpl.class);

	@Autowired
	private RpUserSecondLevelMerchantTradeRecordDao rpUserSecondLevelMerchantTradeRecordDao;

	@Autowired
	private RpUserSecondLevelMerchantRelationService rpUserSecondLevelMerchantRelationService;

	@Autowired
	private RpUserSecondLevelMerchantService rpUserSecondLevelMerchantService;

	@Override
	public void saveData(RpUserSecondLevelMerchantTradeRecord rpUserSecondLevelMerchantTradeRecord) {
		rpUserSecondLevelMerchantTradeRecordDao.insert(rpUserSecondLevelMerchantTradeRecord);
	}

	@Override
	public void updateData(RpUserSecondLevelMerchantTradeRecord rpUserSecondLevelMerchantTradeRecord) {
		rpUserSecondLevelMerchantTradeRecordDao.update(rpUserSecondLevelMerchantTradeRecord);
	}

	@Override
	public RpUserSecondLevelMerchantTradeRecord selectByBankOrderNo(String bankOrderNo) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bankOrderNo", bankOrderNo);
		return rpUserSecondLevelMerchantTradeRecordDao.getBy(paramMap);
	}

	@Override
	public RpUserSecondLevelMerchantTradeRecord getDataById(String id) {
		return rpUserSecondLevelMerchantTradeRecordDao.getById(id);
	}
	
	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		return rpUserSecondLevelMerchantTradeRecordDao.listPage(pageParam, paramMap);
	}

	@Override
	public List<SumSecondRecordVo> sumSecondRecordByMerchantNo(Map<String, Object> params) {
		return rpUserSecondLevelMerchantTradeRecordDao.sumSecondRecordByMerchantNo(params);
	}

	@Override
	public List<SumSecondRecordVo> countRecord10(Map<String, Object> params) {
		return rpUserSecondLevelMerchantTradeRecordDao.countRecord10(params);
	}

	@Override
	public void handleTradeRecord(String merchantNo,String bankWayCode) {
		LOG.info("处理二级商户交易："+merchantNo);
		Map<String, Object> params = new HashMap<>();
		params.put("merchantNo",merchantNo);
		// countRecord10 is called with only merchantNo in the map, and each row it returns names
		// one second-level merchant to examine.
		List<SumSecondRecordVo> recordList = countRecord10(params);
		LOG.info("删除支付流水>4笔的 二级商户,size:"+recordList.size());
		for (SumSecondRecordVo vo:recordList) {
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("secondLevelMerchantNo",vo.getSecondLevelMerchantNo());
			RpUserSecondLevelMerchant secondMerchant = rpUserSecondLevelMerchantService.getBy(paramMap);
			// WEIXIN second-level merchants keep their relations and status. Every other pay way
			// is detached and deactivated below.
			if(secondMerchant.getPayWayCode().equals(PayWayEnum.WEIXIN.name())){
				LOG.info("微信二级商户跳过,secondMerchantNo:"+secondMerchant.getSecondLevelMerchantNo());
				continue;
			}
			Map<String, Object> relationParams = new HashMap<>();
			relationParams.put("secondLevelMerchantNo",vo.getSecondLevelMerchantNo());
			// The delete map is keyed only on the second-level merchant number and carries no
			// merchantNo.
			rpUserSecondLevelMerchantRelationService.deleteSecondMerchantRelation(relationParams);
			// The merchant row itself is kept and marked UNACTIVE rather than deleted, once its
			// relations are removed.
			secondMerchant.setStatus(MerchantStatusEnum.UNACTIVE.name());
			rpUserSecondLevelMerchantService.updateData(secondMerchant);

		}
		// The loop ends at 1000 or more ALIPAY relations, or at the first failed save, which would
		// otherwise repeat forever.
		while (true){
			Map<String, Object> relationParams = new HashMap<>();
			relationParams.put("merchantNo",merchantNo);
			relationParams.put("payWayCode",PayWayEnum.ALIPAY.name());
			// The count is re-read on every pass. The relation saved at the end of a pass carries
			// this merchantNo and ALIPAY, the same two keys as this query. When listBy filters on
			// these keys, each successful pass raises the next count by one: 998 relations lead to
			// two more passes, and the third pass sees 1000 and stops.
			List<RpUserSecondLevelMerchantRelation> relationList = rpUserSecondLevelMerchantRelationService.listBy(relationParams);
			if(relationList.size()<1000){
				LOG.info("已下挂"+relationList.size()+"个二级商户，继续上报！");
			}else{
				LOG.info("达到1000个商户，停止上报！");
				return;
			}
			Map<String,String> returnMap = new HashMap<>();
			// 上报二级商户
			String quancheng = returnMap.get("quancheng");//全称
			String jiancheng = returnMap.get("jiancheng");//简称
			String dizhi = returnMap.get("dizhi");//地址
			String shoujihao = returnMap.get("shoujihao");
			String leimu = returnMap.get("leimu");
			String province = returnMap.get("province");
			String city = returnMap.get("city");
			String fuzerenshoujihao = returnMap.get("fuzerenshoujihao");
			String fuzerenName = returnMap.get("fuzerenName");
			String email = returnMap.get("email");

			RpUserSecondLevelMerchant rpUserSecondLevelMerchant = new RpUserSecondLevelMerchant();
			String category = leimu;

			rpUserSecondLevelMerchant.setSecondLevelMerchantShortName(jiancheng);
			rpUserSecondLevelMerchant.setSecondLevelMerchantName(quancheng);
			rpUserSecondLevelMerchant.setAddress(dizhi);
			// bankWayCode is the only caller input copied into the new merchant. The pay way is
			// fixed to ALIPAY, which is what the relation count above filters on.
			rpUserSecondLevelMerchant.setBankWayCode(bankWayCode);
			rpUserSecondLevelMerchant.setBusiContactMobile(shoujihao);
			rpUserSecondLevelMerchant.setPayWayCode("ALIPAY");
			rpUserSecondLevelMerchant.setStatus(MerchantStatusEnum.ACTIVE.name());
			// getEnum receives the possibly null category, and the result is dereferenced by
			// name() without a check. A null return throws out of the method, as this line is
			// outside the try below.
			BusCategoryEnum busCategoryEnum = BusCategoryEnum.getEnum(category);
			rpUserSecondLevelMerchant.setManagementCategory(busCategoryEnum.name());

			// Every generated merchant gets the same limits, amounts from 0 to 5000 and trade
			// hours from 0 to 24, and the relation below copies them.
			rpUserSecondLevelMerchant.setMixAmount(new BigDecimal("0"));
			rpUserSecondLevelMerchant.setMaxAmount(new BigDecimal("5000"));
			rpUserSecondLevelMerchant.setEndTradeTime(24);
			rpUserSecondLevelMerchant.setBeginTradeTime(0);
			rpUserSecondLevelMerchant.setStatus(MerchantStatusEnum.ACTIVE.name());

			// These locals only fill saveMerchantIn's parameter list. opphone and
			// customerTelephone both take the same responsible-person phone.
			String cardNo = "";
			String busiNo = "";
			String opName = fuzerenName;
			String opphone = fuzerenshoujihao;
			String customerTelephone = fuzerenshoujihao;
			String proName = province;
			String cityName = city;
			String wxRate = "";
			String aliRate = "";
			try {
				// saveMerchantIn writes the new second-level merchant number into this object, so
				// the relation is built only afterwards and reads that number back from it.
				rpUserSecondLevelMerchantService.saveMerchantIn(rpUserSecondLevelMerchant, cardNo, busiNo, opName, opphone, customerTelephone,proName,cityName,email,wxRate,aliRate);
				RpUserSecondLevelMerchantRelation relation = new RpUserSecondLevelMerchantRelation();
				relation.setBankWayCode(rpUserSecondLevelMerchant.getBankWayCode());
				relation.setBeginTradeTime(rpUserSecondLevelMerchant.getBeginTradeTime());
				relation.setCreateTime(new Date());
				relation.setUpdateTime(new Date());
				relation.setEndTradeTime(rpUserSecondLevelMerchant.getEndTradeTime());
				relation.setMaxAmount(rpUserSecondLevelMerchant.getMaxAmount());
				relation.setMerchantNo(merchantNo);
				relation.setMixAmount(rpUserSecondLevelMerchant.getMixAmount());
				relation.setOrganizationNo(rpUserSecondLevelMerchant.getOrganizationNo());
				relation.setPayWayCode(rpUserSecondLevelMerchant.getPayWayCode());
				relation.setSecondLevelMerchantNo(rpUserSecondLevelMerchant.getSecondLevelMerchantNo());
				relation.setStatus(MerchantStatusEnum.ACTIVE.name());
				rpUserSecondLevelMerchantRelationService.saveData(relation);
			} catch (Exception e) {
				// A failure in either save is logged and ends the method. If the relation save
				// fails, the merchant saved just before it stays without a relation.
				LOG.error("上报商户出错",e);
				return;
			}

		}
	}

}
