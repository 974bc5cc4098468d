/*
 * Manages a user's settlement bank card and drives merchant onboarding from a scanned or generated
 * TQ code. The plain card methods look up a row by user number, by default only ACTIVE rows, and
 * then either insert a new default ACTIVE row or copy the editable fields onto the stored one.
 * scanBindBankAccount is the main flow, run as one transaction that rolls back on any Exception.
 * For a card without an id it inserts the card, builds a pay config, links the merchant to the
 * TQ's agent chain with that agent's default rates, applies the owner-specific expansion, and
 * registers the merchant. It then links an agent referrer, binds or generates a TQ through bindTq
 * and allotted, and links sales through bindSales. bessExpand feeds referral counts into
 * referrerFeeUpgrade, which raises the referrer's product level according to a "$"-separated
 * threshold rule.
 */
package com.cyratra.user.service.impl;

import com.cyratra.account.enums.SettModeTypeEnum;
import com.cyratra.account.exception.SettBizException;
import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;
import com.cyratra.agent.agent.entity.AgentRateRelationPo;
import com.cyratra.agent.agent.service.AgentMerchantRelationService;
import com.cyratra.agent.agent.service.AgentRateRelationService;
import com.cyratra.agent.agent.service.AgentRateService;
import com.cyratra.agent.agent.service.AgentRelationService;
import com.cyratra.agent.agent.vo.AgentMerchantRelationVo;
import com.cyratra.agent.agent.vo.AgentRateVo;
import com.cyratra.agent.agent.vo.AgentRelationVo;
import com.cyratra.common.core.config.SystemConfig;
import com.cyratra.common.core.enums.MerchantStatusEnum;
import com.cyratra.common.core.enums.PublicEnum;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.enums.UserTypeEnum;
import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.FtpUtil;
import com.cyratra.common.core.utils.QRCodeUtil;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.sales.entity.RpSalesTqRelation;
import com.cyratra.sales.service.RpSalesTqRelationService;
import com.cyratra.system.entity.SystemSettingPo;
import com.cyratra.system.exception.SettingBizException;
import com.cyratra.system.service.SystemSettingService;
import com.cyratra.trade.entity.tq.TQInfo;
import com.cyratra.trade.enums.TQStatusEnum;
import com.cyratra.trade.service.RpTQManagerService;
import com.cyratra.user.dao.RpUserBankAccountDao;
import com.cyratra.user.entity.RpUserBankAccount;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.entity.RpUserPayConfig;
import com.cyratra.user.entity.RpUserReferrer;
import com.cyratra.user.enums.FundInfoTypeEnum;
import com.cyratra.user.service.RpUserBankAccountService;
import com.cyratra.user.service.RpUserInfoService;
import com.cyratra.user.service.RpUserPayConfigService;
import com.cyratra.user.service.RpUserReferrerService;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户银行卡相关信息处理实现类
 */
@Service("rpUserBankAccountService")
public class RpUserBankAccountServiceImpl implements RpUserBankAccountService {

	private static final Logger LOG = LoggerFactory.getLogger(RpUserBankAccountServiceImpl.class);
	
	/**
	 * Bank-card persistence; every lookup in this class goes through getBy with a map of userNo
	 * plus optional status and account number.
	 */
	@Autowired
	private RpUserBankAccountDao rpUserBankAccountDao;
	@Autowired
	private RpUserInfoService rpUserInfoService;
	@Autowired
	private RpTQManagerService rpTQManagerService;
	@Autowired
	private RpUserPayConfigService rpUserPayConfigService;
	@Autowired
	private AgentRelationService agentRelationService;
	@Autowired
	private AgentMerchantRelationService agentMerchantRelationService;
	@Autowired
	private AgentRateService agentRateService;
	@Autowired
	private AgentRateRelationService agentRateRelationService;
	@Autowired
	private SystemSettingService systemSettingService;
	@Autowired
	private RpUserReferrerService rpUserReferrerService;
	@Autowired
	private RpSalesTqRelationService rpSalesTqRelationService;
	
	@Override
	public void saveData(RpUserBankAccount rpUserBankAccount) {
		// Inserts the object exactly as given, with no id, timestamps or existing-card check,
		// unlike createUserBankAccount.
		rpUserBankAccountDao.insert(rpUserBankAccount);
	}

	@Override
	public void updateData(RpUserBankAccount rpUserBankAccount) {
		// Writes the object as given; the caller must supply the id and every field, because
		// nothing is merged with the stored row.
		rpUserBankAccountDao.update(rpUserBankAccount);
	}

	/**
	 * 根据用户编号获取用户银行信息
	 * 
	 * @see com.cyratra.user.service.RpUserBankAccountService#getByUserNo(java.lang.String) 
	 */
	@Override
	public RpUserBankAccount getByUserNo(String userNo) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Restricting to ACTIVE means a user whose only card is not ACTIVE gets null here, and
		// createOrUpdate and createUserBankAccount then treat that user as having no card.
		paramMap.put("userNo", userNo);
		paramMap.put("status", PublicStatusEnum.ACTIVE.name());
		return rpUserBankAccountDao.getBy(paramMap);
	}
	
	/**
	 * 根据用户编号获取用户银行信息
	 * 
	 * @see com.cyratra.user.service.RpUserBankAccountService#getByUserNoAndBankAccountNo(java.lang.String, java.lang.String)
	 */
	@Override
	public RpUserBankAccount getByUserNoAndBankAccountNo(String userNo, String bankAccountNo) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Both the user number and the account number must match, and only ACTIVE rows qualify.
		paramMap.put("userNo", userNo);
		paramMap.put("bankAccountNo", bankAccountNo);
		paramMap.put("status", PublicStatusEnum.ACTIVE.name());
		return rpUserBankAccountDao.getBy(paramMap);
	}

	/**
	 * 根据用户编号和状态获取用户银行信息
	 * 
	 * @see com.cyratra.user.service.RpUserBankAccountService#getByUserNo(java.lang.String, java.lang.String)
	 */
	@Override
	public RpUserBankAccount getByUserNo(String userNo, String status) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userNo", userNo);
		// The status is chosen by the caller rather than fixed to ACTIVE; updateUserBankAccount
		// calls this with null.
		paramMap.put("status", status);
		return rpUserBankAccountDao.getBy(paramMap);
	}

	/**
	 * 用户新建或更新银行卡信息
	 * 
	 * @see com.cyratra.user.service.RpUserBankAccountService#createOrUpdate(com.cyratra.user.entity.RpUserBankAccount)
	 */
	@Override
	public void createOrUpdate(RpUserBankAccount rpUserBankAccount) {
		// 根据用户号查找银行卡信息
		RpUserBankAccount bankAccount = this.getByUserNo(rpUserBankAccount.getUserNo());
		
		// An ACTIVE card means update; otherwise a fresh row is built, so a user holding only
		// non-ACTIVE cards ends up with an additional row.
		if(null == bankAccount){
			//用户暂时还未绑定银行卡
			bankAccount = new RpUserBankAccount();
			//银行卡账户
			bankAccount.setId(StringUtil.get32UUID());
			// A new row always starts as the default card and ACTIVE, whatever the input's
			// isDefault or status say; the input's id and createTime are ignored in favour of a
			// new UUID and the current time.
			bankAccount.setCreateTime(new Date());
			bankAccount.setEditTime(new Date());
			bankAccount.setAreas(rpUserBankAccount.getAreas());
			bankAccount.setBankAccountName(rpUserBankAccount.getBankAccountName());
			bankAccount.setBankAccountNo(rpUserBankAccount.getBankAccountNo());
			bankAccount.setBankAccountType(rpUserBankAccount.getBankAccountType());
			bankAccount.setBankCode(rpUserBankAccount.getBankCode());
			bankAccount.setBankName(rpUserBankAccount.getBankName());
			bankAccount.setCardNo(rpUserBankAccount.getCardNo());
			bankAccount.setCardType(rpUserBankAccount.getCardType());
			bankAccount.setCity(rpUserBankAccount.getCity());
			bankAccount.setIsDefault(PublicEnum.YES.name());
			bankAccount.setMobileNo(rpUserBankAccount.getMobileNo());
			bankAccount.setProvince(rpUserBankAccount.getProvince());
			bankAccount.setRemark(rpUserBankAccount.getRemark());
			bankAccount.setStatus(PublicStatusEnum.ACTIVE.name());
			bankAccount.setUserNo(rpUserBankAccount.getUserNo());
			bankAccount.setStreet(rpUserBankAccount.getStreet());
			bankAccount.setBankChannelName(rpUserBankAccount.getBankChannelName());
			bankAccount.setBankChannelNo(rpUserBankAccount.getBankChannelNo());
			//银行卡信息
			rpUserBankAccountDao.insert(bankAccount);
		}else{
			
			
			// The update path copies only the editable card fields, so the stored id, userNo,
			// createTime, isDefault and status are kept.
			bankAccount.setEditTime(new Date());
			bankAccount.setAreas(rpUserBankAccount.getAreas());
			bankAccount.setBankAccountName(rpUserBankAccount.getBankAccountName());
			bankAccount.setBankAccountNo(rpUserBankAccount.getBankAccountNo());
			bankAccount.setBankAccountType(rpUserBankAccount.getBankAccountType());
			bankAccount.setBankCode(rpUserBankAccount.getBankCode());
			bankAccount.setBankName(rpUserBankAccount.getBankName());
			bankAccount.setCardNo(rpUserBankAccount.getCardNo());
			bankAccount.setCardType(rpUserBankAccount.getCardType());
			bankAccount.setCity(rpUserBankAccount.getCity());
			bankAccount.setMobileNo(rpUserBankAccount.getMobileNo());
			bankAccount.setProvince(rpUserBankAccount.getProvince());
			bankAccount.setRemark(rpUserBankAccount.getRemark());
			bankAccount.setStreet(rpUserBankAccount.getStreet());
			bankAccount.setBankChannelName(rpUserBankAccount.getBankChannelName());
			bankAccount.setBankChannelNo(rpUserBankAccount.getBankChannelNo());
			//更新银行卡信息
			rpUserBankAccountDao.update(bankAccount);
		}
	}

	/**
	 * 台签注册绑定银行卡
	 * 
	 * @see com.cyratra.user.service.RpUserBankAccountService#scanBindBankAccount(com.cyratra.user.entity.RpUserBankAccount, com.cyratra.user.entity.RpUserInfo, java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public TQInfo scanBindBankAccount(RpUserBankAccount bankAccount, RpUserInfo userInfo, String tqNo, String logoPath) throws Exception {
		//初始化状态为未审核
		userInfo.setStatus(MerchantStatusEnum.NOPASS.name());
		//代理商和商户的orm对象
		AgentMerchantRelationPo tqAgentMerRelation =null;
		//如果是新用户,开通商户和结算账号
		if (StringUtil.isEmpty(bankAccount.getId())) {
			
			// An empty id marks a first registration, and only then are the card inserted, a pay
			// config created and the merchant registered; a card that already has an id is just
			// updated. The user was preset to NOPASS above, and only the activation branches below
			// raise that status.
			LOG.info("userNo{}--tqNo{}--userName{}--userType{}新用户注册绑卡\n",userInfo.getUserNo(),tqNo,userInfo.getUserName(),userInfo.getUserType());
			//插入银行卡
			bankAccount.setId(StringUtil.get32UUID());
			// The caller's object is inserted directly with a new id, so all other card fields,
			// including status and isDefault, come from the caller.
			rpUserBankAccountDao.insert(bankAccount);
			
			//创建产品权限配置
			RpUserPayConfig rpUserPayConfig = new RpUserPayConfig();
			rpUserPayConfig.setUserNo(userInfo.getUserNo());
			rpUserPayConfig.setUserName(userInfo.getUserName());
			// Product code and name start empty; only bessExpand fills them, from the
			// public_product_1 setting.
			rpUserPayConfig.setProductCode("");
			rpUserPayConfig.setProductName("");
			rpUserPayConfig.setStatus(PublicStatusEnum.ACTIVE.name());
			rpUserPayConfig.setAuditStatus(PublicEnum.YES.name());
			// Risk days default to 0 and become 1 only for the owner value compared just below.
			rpUserPayConfig.setRiskDay(0);
			// The owner is read once and reused for risk days, auto-activation and the choice of
			// expansion.
			String owner = SystemConfig.SYSTEM_OWNER;
			if(!StringUtil.isEmpty(owner) && "wobao".equals(owner)) {
				rpUserPayConfig.setRiskDay(1);
			}
			rpUserPayConfig.setFundIntoType(FundInfoTypeEnum.PLAT_RECEIVES.name());
			rpUserPayConfig.setIsAutoSett(SettModeTypeEnum.REGULAR_SETTLE.name());
			// Pay key, pay secret and id are three separate get32UUID values.
			rpUserPayConfig.setPayKey(StringUtil.get32UUID());
			rpUserPayConfig.setPaySecret(StringUtil.get32UUID());
			rpUserPayConfig.setId(StringUtil.get32UUID());
			//扫台签注册才走这个逻辑
			if (UserTypeEnum.NOT_DIRECT_MERCHANT.name().equals(userInfo.getUserType())) {
			//获取到台签，获取根据台签获取代理商号和代理商层级以及代理商名称
			TQInfo tqInfo = rpTQManagerService.getTQInfoByTqNo(tqNo);
			// The TQ level decides which agent owns it: level 1 keeps agentNo, 2 uses
			// secondAgentNo, 3 uses thirdAgentNo, and any other number keeps agentNo. A
			// non-numeric level makes parseInt throw, which aborts and rolls back the
			// registration.
			String agentNo = tqInfo.getAgentNo();
			int tqLevel = Integer.parseInt(tqInfo.getLevel());
			if (tqLevel == 2) {
				agentNo = tqInfo.getSecondAgentNo();
			}else if(tqLevel == 3) {
				agentNo = tqInfo.getThirdAgentNo();
			}
			//通过代理商号从代理商关系表中查询层级关系信息
			AgentRelationVo agentRelation = agentRelationService.getAgentRelation(agentNo);
			// The relation starts UNACTIVE in copyAgentMerchantRelation. It is inserted only after
			// the rate loop so that auto-activation can still set it to ACTIVE.
			AgentMerchantRelationPo po = new AgentMerchantRelationPo();
			copyAgentMerchantRelation(userInfo.getUserName(),userInfo.getUserNo(),agentRelation,po);
			LOG.info("设置代理商商户关系--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
			//获取默认值配置并且绑定
			List<AgentRateVo> listAllDefaultRate = agentRateService.listAllRate(agentNo, PublicEnum.YES.name());
			if (!listAllDefaultRate.isEmpty()) {
				for (AgentRateVo agentRate : listAllDefaultRate) {
					AgentRateRelationPo entity = new AgentRateRelationPo();
					entity.setId(StringUtil.get32UUID());
					entity.setCreater("默认值绑定");
					entity.setCreateTime(new Date());
					entity.setParentAgentName(agentRate.getAgentName());
					entity.setParentAgentNo(agentNo);
					entity.setParentPayRateId(agentRate.getId());
					entity.setPayTypeCode(agentRate.getPayTypeCode());
					entity.setPayTypeName(agentRate.getPayTypeName());
					entity.setPayWayCode(agentRate.getPayWayCode());
					entity.setPayWayName(agentRate.getPayWayName());
					entity.setStatus(PublicStatusEnum.ACTIVE.name());
					entity.setUserName(userInfo.getUserName());
					entity.setUserNo(userInfo.getUserNo());
					
					agentRateRelationService.insert(entity);
				}
				LOG.info("设置默认费率--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
				//如果是keke平台注册,绑定成功,自动激活
				// Auto-activation for this owner happens only when the agent has at least one
				// default rate. With no default rates, the user keeps NOPASS and the relation
				// keeps UNACTIVE.
				if (!StringUtil.isEmpty(owner) && "keke".equals(owner)) {
					LOG.info("直接激活--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
					userInfo.setStatus(MerchantStatusEnum.ACTIVE.name());
					po.setStatus(PublicStatusEnum.ACTIVE.name());
				}
			}
			//保存代理商商户关系
			agentMerchantRelationService.insert(po);
		}
		//如果是bess平台的话,还需要插入一些其他的东西
		if(!StringUtil.isEmpty(owner)) {
			//bess要拓展c端需要走这个方法
			if("bess".equals(owner)) {
				// This runs for every new user under this owner, not only scan registrations. It
				// sets the product code on rpUserPayConfig, so it must run before saveData.
				LOG.info("bess平台业务--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
				tqAgentMerRelation = bessExpand(userInfo, rpUserPayConfig);
				
			}
			//keke的商户注册需要走这个方法
			if("keke".equals(owner)) {
				LOG.info("keke平台业务--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
				// Both expansions may change userType and status on userInfo, so they must run
				// before tqRegisterMerchant persists the user. The relation built in the scan
				// branch above is never assigned to tqAgentMerRelation; only these expansions or
				// the referrer step below set it.
				tqAgentMerRelation = kekeExpand(userInfo);
			}
		}
		//保存
		rpUserPayConfigService.saveData(rpUserPayConfig);
		//商户注册
		rpUserInfoService.tqRegisterMerchant(userInfo);
		}else {
			//如果不是新用户直接改
			//更新银行卡
			rpUserBankAccountDao.update(bankAccount);
		}
		
		
		//关联推荐人
		String referrerNo = userInfo.getRelationPeople();
		// Runs for new and existing users alike. A referrer of type AGENT or NOT_DIRECT_AGENT
		// replaces tqAgentMerRelation with an ACTIVE relation under that agent, and bindTq then
		// copies it onto a generated TQ.
		if(!StringUtil.isEmpty(referrerNo)) {
			//根据商户号获得推荐人信息
			RpUserInfo referrerUser = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(referrerNo, null);
			//保证推荐人为代理商类型
			if(referrerUser != null && (UserTypeEnum.AGENT.name().equals(referrerUser.getUserType()) || UserTypeEnum.NOT_DIRECT_AGENT.name().equals(referrerUser.getUserType()))) {
				//通过代理商号从代理商关系表中查询层级关系信息
				AgentRelationVo agentRelation = agentRelationService.getAgentRelation(referrerNo);
				tqAgentMerRelation = new AgentMerchantRelationPo();
				copyAgentMerchantRelation(userInfo.getUserName(),userInfo.getUserNo(),agentRelation,tqAgentMerRelation);
				// Unlike the scan branch, a relation to a referring agent is ACTIVE at once. It is
				// inserted only when getDateByMerchantNo finds no relation for this merchant.
				tqAgentMerRelation.setStatus(PublicStatusEnum.ACTIVE.name());
				//保存代理商商户关系,商户已有关系时不再重复插入
				if (agentMerchantRelationService.getDateByMerchantNo(userInfo.getUserNo()) == null) {
					agentMerchantRelationService.insert(tqAgentMerRelation);
				}
			}
		}
		LOG.info("开始绑定台签信息--userName{}--userType{}--tqNo{}\n",userInfo.getUserName(),userInfo.getUserType(),tqNo);
		// bindTq must follow the relation steps because a generated TQ copies its agent fields
		// from tqAgentMerRelation; bindSales needs the returned TQ's number and url.
		TQInfo bindTq = bindTq(tqNo, userInfo, tqAgentMerRelation, logoPath);
		//关联销售
		bindSales(tqNo, userInfo, bindTq);
		return bindTq;
	}
	/**
	 * 复制代理商商户关系
	 * @param userName
	 * @param userNo
	 * @param agentRelation
	 * @param po
	 */
	private void copyAgentMerchantRelation(String userName,String userNo,AgentRelationVo agentRelation,AgentMerchantRelationPo po) {
		// Flattens the agent chain by the agent's own level. Level 1 makes the agent first; level
		// 2 makes the parent first and the agent second; any other value makes the parentUp agent
		// first, the parent second and the agent third. For example, level "2" with parent P and
		// agent A gives first=P and second=A. Every relation starts UNACTIVE with apply rate zero,
		// and callers set ACTIVE afterwards where needed.
		po.setId(StringUtil.get32UUID());
		po.setApplyRate(BigDecimal.ZERO);
		po.setCreater("扫码注册");
		po.setCreateTime(new Date());
		po.setMerchantName(userName);
		po.setMerchantNo(userNo);
		po.setOpenDate(new Date());
		po.setStatus(PublicStatusEnum.UNACTIVE.name());
		po.setLevel(agentRelation.getLevel());
		// parseInt throws on a null or non-numeric level, which aborts the registration.
		int level = Integer.parseInt(agentRelation.getLevel());
		if(level == 1) {
			po.setFirstAgentName(agentRelation.getAgentName());
			po.setFirstAgentNo(agentRelation.getAgentNo());
		}else if(level == 2) {
			po.setFirstAgentName(agentRelation.getParentAgentName());
			po.setFirstAgentNo(agentRelation.getParentAgentNo());
			po.setSecondAgentName(agentRelation.getAgentName());
			po.setSecondAgentNo(agentRelation.getAgentNo());
		}else {
			po.setFirstAgentName(agentRelation.getParentUpAgentName());
			po.setFirstAgentNo(agentRelation.getParentUpAgentNo());
			po.setSecondAgentName(agentRelation.getParentAgentName());
			po.setSecondAgentNo(agentRelation.getParentAgentNo());
			po.setThirdAgentName(agentRelation.getAgentName());
			po.setThirdAgentNo(agentRelation.getAgentNo());
		}
	}
	/**
	 * 关联销售
	 * @param tqNo
	 * @param userInfo
	 * @param bindTq
	 */
	private void bindSales(String tqNo, RpUserInfo userInfo, TQInfo bindTq) {
		//关联销售
		String referrerNo = userInfo.getRelationPeople();
		// An empty tqNo means bindTq generated a new TQ. In that case sales are copied from the
		// referrer only when the referrer has no referrer of its own and already has a sales
		// relation, and the new row points at the generated TQ's number and url.
		if(StringUtil.isEmpty(tqNo)) {
			//如果用户没有绑定到台签
			//则通过推荐人编号关联销售
			LOG.info("关联销售,台签编号为空--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
			if(!StringUtil.isEmpty(referrerNo)) {
				//根据商户号获得推荐人信息
				RpUserInfo referrerUser = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(referrerNo, null);
				if (referrerUser != null) {
					if(StringUtil.isEmpty(referrerUser.getRelationPeople())) {
						//推荐人如果没有推荐人的话,利用推荐人关联台签和销售
						RpSalesTqRelation dataByMerchantNo = rpSalesTqRelationService.getDataByMerchantNo(referrerNo);
						if(dataByMerchantNo != null) {
							// The copy takes only the salesperson's name and number from the
							// referrer's row; the merchant fields are the new user's, and version
							// starts at 0.
							RpSalesTqRelation rpSalesTqRelation = new RpSalesTqRelation();
							rpSalesTqRelation.setCreater("系统");
							rpSalesTqRelation.setCreateTime(new Date());
							rpSalesTqRelation.setEditTime(new Date());
							rpSalesTqRelation.setId(StringUtil.get32UUID());
							rpSalesTqRelation.setMerchantName(userInfo.getUserName());
							rpSalesTqRelation.setMerchantNo(userInfo.getUserNo());
							rpSalesTqRelation.setName(dataByMerchantNo.getName());
							rpSalesTqRelation.setNumber(dataByMerchantNo.getNumber());
							rpSalesTqRelation.setStatus(PublicStatusEnum.ACTIVE.name());
							rpSalesTqRelation.setTqNo(bindTq.getTqNo());
							rpSalesTqRelation.setUrl(bindTq.getUrl());
							rpSalesTqRelation.setVersion(0);
							rpSalesTqRelationService.saveData(rpSalesTqRelation);
						}
					}
					
				}
			}
		}else {
			//如果用户已经绑定了台签,根据台签编号获取销售
			RpSalesTqRelation dataByTqNo = rpSalesTqRelationService.getDataByTqNo(tqNo);
			//为了勇于判断用户是否是新用户,如果台签被注册了,在销售关系表已经存在了用户注册信息
			if (dataByTqNo != null) {
				//用户台签已注册
				LOG.info("台签编号不为空，且已经关联了销售，销售名称:--{}--tqNo:{}--userName:{}\n",dataByTqNo.getName(),tqNo,userInfo.getUserName());
				// A sales relation that already exists for the scanned TQ is re-pointed to this
				// merchant; when there is none, nothing is created for a scanned TQ.
				dataByTqNo.setMerchantName(userInfo.getUserName());
				dataByTqNo.setMerchantNo(userInfo.getUserNo());
				rpSalesTqRelationService.updateData(dataByTqNo);
			}
		}
	}
	/**
	 * 台签绑定
	 * @param tqNo
	 * @param userInfo
	 * @param tqAgentMerRelation
	 * @param logoPath
	 * @return
	 */
	private TQInfo bindTq(String tqNo,RpUserInfo userInfo, AgentMerchantRelationPo tqAgentMerRelation,String logoPath) {
		// A blank relation makes every agent getter below return null, so a generated TQ falls
		// back to the platform agent.
		if (tqAgentMerRelation == null) {
			//为了避免空指针异常
			tqAgentMerRelation = new AgentMerchantRelationPo();
		}
		TQInfo tqInfo = null;
		//根据台签编号获取台签信息
		if (StringUtil.isEmpty(tqNo)) {
			LOG.info("同步代理商层级关系[{}]",tqAgentMerRelation.toString());
			LOG.info("台签编号为空生成新的台签--userName{}--userType{}\n",userInfo.getUserName(),userInfo.getUserType());
			//台签编号为空
			List<TQInfo> allotted = allotted(1,logoPath);
			tqInfo = allotted.get(0);
			//给台签赋值
			tqInfo.setAgentName(tqAgentMerRelation.getFirstAgentName() == null ? "平台":tqAgentMerRelation.getFirstAgentName());
			tqInfo.setAgentNo(tqAgentMerRelation.getFirstAgentNo() == null ? "0":tqAgentMerRelation.getFirstAgentNo());
			// The level stays null when no relation was supplied, because the blank relation from
			// above has none.
			tqInfo.setLevel(tqAgentMerRelation.getLevel());
			tqInfo.setSecondAgentName(tqAgentMerRelation.getSecondAgentName());
			tqInfo.setSecondAgentNo(tqAgentMerRelation.getSecondAgentNo());
			tqInfo.setThirdAgentName(tqAgentMerRelation.getThirdAgentName());
			tqInfo.setThirdAgentNo(tqAgentMerRelation.getThirdAgentNo());
			tqInfo.setMerchantName(userInfo.getUserName());
			tqInfo.setMerchantNo(userInfo.getUserNo());
			tqInfo.setStatus(TQStatusEnum.IS_BINDING.name());
			//更新台签信息
			rpTQManagerService.updateData(tqInfo);
		}else{
			LOG.info("台签编号tq[{}]为--userName{}--userType{}\n",tqNo,userInfo.getUserName(),userInfo.getUserType());
			//根据台签号获取到台签信息
			tqInfo = rpTQManagerService.getTQInfoByTqNo(tqNo);
			//台签已绑定其他商户时不允许重新绑定
			if (TQStatusEnum.IS_BINDING.name().equals(tqInfo.getStatus())
					&& !StringUtil.isEmpty(tqInfo.getMerchantNo())
					&& !tqInfo.getMerchantNo().equals(userInfo.getUserNo())) {
				// Binding is refused only when the TQ is IS_BINDING to a different, non-empty
				// merchant number. Rebinding to the same merchant, or binding a TQ with no
				// merchant, goes ahead and overwrites the name, number and status.
				LOG.error("台签tq[{}]已绑定商户[{}],不能绑定到商户[{}]", tqNo, tqInfo.getMerchantNo(), userInfo.getUserNo());
				throw new BizException("台签已被其他商户绑定");
			}
			//台签绑定
			tqInfo.setMerchantName(userInfo.getUserName());
			// The scanned TQ keeps its agent fields; only the merchant side and the status change.
			tqInfo.setMerchantNo(userInfo.getUserNo());
			tqInfo.setStatus(TQStatusEnum.IS_BINDING.name());
			rpTQManagerService.updateData(tqInfo);
		}
		return tqInfo;
	}
	/**
	 * 如果是keke平台的话需要走这个方法
	 * @param userInfo
	 * @return 
	 */
	private AgentMerchantRelationPo kekeExpand(RpUserInfo userInfo) {
		// Returns null unless the user is a MERCHANT whose referrer is a NOT_DIRECT_MERCHANT. A
		// MERCHANT referrer passes the type check below but leads to no change.
		AgentMerchantRelationVo referrerAgentMerRelation = null;
		AgentMerchantRelationPo newReferrerAgentMerRelation = null;
		//如果是商户进行注册
		if(UserTypeEnum.MERCHANT.name().equals(userInfo.getUserType())) {
			String referrerNo = userInfo.getRelationPeople();
			//判断商户是否传入了推荐人,如果没有推荐人就不走激活流程了,如果有推荐人走激活流程
			if(!StringUtil.isEmpty(referrerNo)) {
				//根据商户号获得推荐人信息
				RpUserInfo referrerUser = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(referrerNo, null);
				//推荐人的用户类型一定是商户才会走激活代码
				if (referrerUser != null && (UserTypeEnum.MERCHANT.name().equals(referrerUser.getUserType())||
						UserTypeEnum.NOT_DIRECT_MERCHANT.name().equals(referrerUser.getUserType()))) {
					// The referrer's type decides the branch; only NOT_DIRECT_MERCHANT copies its
					// agent chain onto the new merchant.
					String referrerUserType = referrerUser.getUserType();
					//打印推荐人信息
					LOG.info("推荐人编号[{}],[{}],[{}]",referrerUser.getUserNo(),referrerUser.getUserName(),referrerUser.getUserType());
					//推荐人为非直签商户进行激活
					if(UserTypeEnum.NOT_DIRECT_MERCHANT.name().equals(referrerUserType)) {
						//根据商户号获取代理商商户关系
						referrerAgentMerRelation = agentMerchantRelationService.getDateByMerchantNo(referrerNo);
						//获取推荐人上级代理商号
						String parentAgentNo = referrerAgentMerRelation.getParentAgentNo();
						//new一个新的用户代理商关系
						newReferrerAgentMerRelation = new AgentMerchantRelationPo();
						// The new relation copies the referrer's agent chain, rate, safe level and
						// sales, but belongs to the new merchant and is ACTIVE. Default rates are
						// then taken from the parent agent in the referrer's relation, not from
						// the referrer.
						newReferrerAgentMerRelation.setApplyRate(referrerAgentMerRelation.getApplyRate());
						newReferrerAgentMerRelation.setCreater(referrerAgentMerRelation.getCreater());
						newReferrerAgentMerRelation.setCreateTime(new Date());
						newReferrerAgentMerRelation.setEditor("");
						newReferrerAgentMerRelation.setEditTime(new Date());
						newReferrerAgentMerRelation.setFirstAgentName(referrerAgentMerRelation.getFirstAgentName());
						newReferrerAgentMerRelation.setFirstAgentNo(referrerAgentMerRelation.getFirstAgentNo());
						newReferrerAgentMerRelation.setLevel(referrerAgentMerRelation.getLevel());
						newReferrerAgentMerRelation.setMerchantSafeLevel(referrerAgentMerRelation.getMerchantSafeLevel());
						newReferrerAgentMerRelation.setOpenDate(new Date());
						newReferrerAgentMerRelation.setSalesName(referrerAgentMerRelation.getSalesName());
						newReferrerAgentMerRelation.setSalesNo(referrerAgentMerRelation.getSalesNo());
						newReferrerAgentMerRelation.setSecondAgentName(referrerAgentMerRelation.getSecondAgentName());
						newReferrerAgentMerRelation.setSecondAgentNo(referrerAgentMerRelation.getSecondAgentNo());
						newReferrerAgentMerRelation.setStatus(PublicStatusEnum.ACTIVE.name());
						newReferrerAgentMerRelation.setThirdAgentName(referrerAgentMerRelation.getThirdAgentName());
						newReferrerAgentMerRelation.setThirdAgentNo(referrerAgentMerRelation.getThirdAgentNo());
						newReferrerAgentMerRelation.setRemark(referrerUser.getUserName()+"推荐注册");
						newReferrerAgentMerRelation.setId(StringUtil.get32UUID());
						newReferrerAgentMerRelation.setMerchantNo(userInfo.getUserNo());
						newReferrerAgentMerRelation.setMerchantName(userInfo.getUserName());
						// Inserted here, so scanBindBankAccount's later referrer check sees an
						// existing relation and skips its own insert.
						agentMerchantRelationService.insert(newReferrerAgentMerRelation);
						
						//获取默认值配置并且绑定
						List<AgentRateVo> listAllDefaultRate = agentRateService.listAllRate(parentAgentNo, PublicEnum.YES.name());
						if (!listAllDefaultRate.isEmpty()) {
							for (AgentRateVo agentRate : listAllDefaultRate) {
								AgentRateRelationPo entity = new AgentRateRelationPo();
								entity.setId(StringUtil.get32UUID());
								entity.setCreater("默认值绑定");
								entity.setCreateTime(new Date());
								entity.setParentAgentName(agentRate.getAgentName());
								entity.setParentAgentNo(parentAgentNo);
								entity.setParentPayRateId(agentRate.getId());
								entity.setPayTypeCode(agentRate.getPayTypeCode());
								entity.setPayTypeName(agentRate.getPayTypeName());
								entity.setPayWayCode(agentRate.getPayWayCode());
								entity.setPayWayName(agentRate.getPayWayName());
								entity.setStatus(PublicStatusEnum.ACTIVE.name());
								entity.setUserName(userInfo.getUserName());
								entity.setUserNo(userInfo.getUserNo());
								agentRateRelationService.insert(entity);
							}
							// Activation happens only when the parent agent has at least one
							// default rate, while the userType change below happens either way.
							userInfo.setStatus(MerchantStatusEnum.ACTIVE.name());
						}
						//获取代理商商户关系,将被推荐人的类型修改为非直签商户
						userInfo.setUserType(UserTypeEnum.NOT_DIRECT_MERCHANT.name());
					}
				}
			}
		}
		// The returned relation becomes tqAgentMerRelation, so a generated TQ inherits the
		// referrer's agent chain.
		return newReferrerAgentMerRelation;
	}
	/**
	 * bess平台拓展c端需要走这个方法
	 * @param userInfo
	 * @param rpUserPayConfig
	 * @return 
	 */
	private AgentMerchantRelationPo bessExpand(RpUserInfo userInfo, RpUserPayConfig rpUserPayConfig) {
		AgentMerchantRelationVo referrerAgentMerRelation = null;
		AgentMerchantRelationPo newReferrerAgentMerRelation = null;
		//获取被推荐用户的产品码信息
		//public_product_1为聚合支付c端拓展1级产品码
		SystemSettingPo dataByKey = systemSettingService.getDataByKeyFormCache("public_product_1");
		if(dataByKey == null) {
			LOG.error("public_product_1的系统设置没有配置===");
			throw SettingBizException.SYSTEM_SETTING_IS_NULL;
		}
		rpUserPayConfig.setProductName("聚合支付C端拓展第1等级产品");
		rpUserPayConfig.setProductCode(dataByKey.getRcValue());
		// Unlike kekeExpand, every new user under this owner gets the level-1 product code and
		// becomes ACTIVE before any referrer check.
		userInfo.setStatus(MerchantStatusEnum.ACTIVE.name());
		//bess平台业务需要走拓展c端流程
		if(UserTypeEnum.MERCHANT.name().equals(userInfo.getUserType())) {
			String referrerNo = userInfo.getRelationPeople();
			//判断商户是否传入了推荐人,如果没有推荐人就不走激活流程了,如果有推荐人走激活流程
			if(!StringUtil.isEmpty(referrerNo)) {
				
				//根据商户号获得推荐人信息
				RpUserInfo referrerUser = rpUserInfoService.getDataByMerchentNoAndStatusFormCache(referrerNo, null);
				//推荐人的用户类型一定是商户才会走激活代码
				if (referrerUser != null && (UserTypeEnum.MERCHANT.name().equals(referrerUser.getUserType())||
						UserTypeEnum.NOT_DIRECT_MERCHANT.name().equals(referrerUser.getUserType()))){
					
					//C端拓展，跟新推荐人升级商户配置
					RpUserReferrer dataByUserNo = rpUserReferrerService.getDataByUserNo(referrerNo);
					//如果不为空
					if (dataByUserNo != null) {
						// The count is raised by one and passed to referrerFeeUpgrade before it is
						// stored, and Filed1 keeps a running total as a decimal string that starts
						// at 1 when absent. For example, referCount 4 and Filed1 "9" become 5 and
						// "10".
						int referCount = dataByUserNo.getReferCount()+1;
						referrerFeeUpgrade(referCount, referrerNo);
						dataByUserNo.setReferCount(referCount);
						//记录总的推荐人数
						int sum = dataByUserNo.getFiled1() == null ?1:Integer.valueOf(dataByUserNo.getFiled1())+1;
						dataByUserNo.setFiled1(sum+"");
						LOG.info("总的推荐人数[{}]",sum);
						rpUserReferrerService.updateData(dataByUserNo);
					}else {
						//如果为空
						int referCount = 1;
						// A first referral creates the counter row with both the count and the
						// total set to 1.
						dataByUserNo = new RpUserReferrer();
						dataByUserNo.setCreater("系统");
						dataByUserNo.setCreateTime(new Date());
						dataByUserNo.setEditor("系统");
						dataByUserNo.setEditTime(new Date());
						dataByUserNo.setUserNo(referrerNo);
						dataByUserNo.setUserName(referrerUser.getUserName());
						dataByUserNo.setUserType(referrerUser.getUserType());
						dataByUserNo.setStatus(PublicStatusEnum.ACTIVE.name());
						dataByUserNo.setId(StringUtil.get32UUID());
						referrerFeeUpgrade(referCount, referrerNo);
						dataByUserNo.setReferCount(referCount);
						//记录总的推荐人数
						dataByUserNo.setFiled1("1");
						rpUserReferrerService.saveData(dataByUserNo);
					}
					
					
					//判断推荐人是否是非直签商户并且有没有上级,如果不是非直签商户并且有上级也不需要走以下代码
					if(UserTypeEnum.NOT_DIRECT_MERCHANT.name().equals(referrerUser.getUserType())
							&& StringUtil.isEmpty(referrerUser.getRelationPeople())) {
						//根据商户号获取代理商商户关系
						referrerAgentMerRelation = agentMerchantRelationService.getDateByMerchantNo(referrerNo);
						//new一个新的用户代理商关系
						newReferrerAgentMerRelation = new AgentMerchantRelationPo();
						// Only a NOT_DIRECT_MERCHANT referrer that has no referrer of its own
						// passes its agent chain on. No default rates are bound here, and userType
						// changes while status stays ACTIVE.
						newReferrerAgentMerRelation.setApplyRate(referrerAgentMerRelation.getApplyRate());
						newReferrerAgentMerRelation.setCreater(referrerAgentMerRelation.getCreater());
						newReferrerAgentMerRelation.setCreateTime(new Date());
						newReferrerAgentMerRelation.setEditor("");
						newReferrerAgentMerRelation.setEditTime(new Date());
						newReferrerAgentMerRelation.setFirstAgentName(referrerAgentMerRelation.getFirstAgentName());
						newReferrerAgentMerRelation.setFirstAgentNo(referrerAgentMerRelation.getFirstAgentNo());
						newReferrerAgentMerRelation.setLevel(referrerAgentMerRelation.getLevel());
						newReferrerAgentMerRelation.setMerchantSafeLevel(referrerAgentMerRelation.getMerchantSafeLevel());
						newReferrerAgentMerRelation.setOpenDate(new Date());
						newReferrerAgentMerRelation.setSalesName(referrerAgentMerRelation.getSalesName());
						newReferrerAgentMerRelation.setSalesNo(referrerAgentMerRelation.getSalesNo());
						newReferrerAgentMerRelation.setSecondAgentName(referrerAgentMerRelation.getSecondAgentName());
						newReferrerAgentMerRelation.setSecondAgentNo(referrerAgentMerRelation.getSecondAgentNo());
						newReferrerAgentMerRelation.setStatus(PublicStatusEnum.ACTIVE.name());
						newReferrerAgentMerRelation.setThirdAgentName(referrerAgentMerRelation.getThirdAgentName());
						newReferrerAgentMerRelation.setThirdAgentNo(referrerAgentMerRelation.getThirdAgentNo());
						newReferrerAgentMerRelation.setRemark(referrerUser.getUserName()+"推荐注册");
						newReferrerAgentMerRelation.setId(StringUtil.get32UUID());
						newReferrerAgentMerRelation.setMerchantNo(userInfo.getUserNo());
						newReferrerAgentMerRelation.setMerchantName(userInfo.getUserName());
						agentMerchantRelationService.insert(newReferrerAgentMerRelation);
						//获取代理商商户关系,将被推荐人的类型修改为非直签商户
						userInfo.setUserType(UserTypeEnum.NOT_DIRECT_MERCHANT.name());
					}
				}
			}
		}
		// Null when no agent chain was copied; in that case tqAgentMerRelation stays null unless
		// an agent referrer is found later.
		return newReferrerAgentMerRelation;
	}
	/**
	 * 推荐人费率升级
	 * @param referCount
	 * @param referrerNo
	 */
	private void referrerFeeUpgrade(int referCount,String referrerNo) {
		// The level stays 0 unless the first threshold is reached, and any level at or below the
		// current one changes nothing.
		int shouldLevel = 0;
		//跟新后推荐人应该的等级
		SystemSettingPo refererRule = systemSettingService.getDataByKeyFormCache("refererRule");
		if(refererRule == null) {
			throw SettingBizException.SYSTEM_SETTING_IS_NULL;
		}
		String referRule = refererRule.getRcValue();
		//为了方便循环,字符串分割成数组
		String[] split = referRule.split("\\$");
		for(int i = 0 ;i <split.length;i++) {
			try {
				/**
				 * 比如规则为3$5$7
				 * 推荐人数达到3为2等级,达到5为3等级,达到7为4等级
				 */
				int temp = Integer.valueOf(split[i]);
				// Thresholds are read left to right and each one reached sets the level to
				// index+2, stopping at the first one not reached. With rule 3$5$7 and count 6, 3
				// gives 2, 5 gives 3, and 7 stops the loop, so the level is 3; a count of 2 leaves
				// 0.
				if(referCount < temp) {
					break;
				}
				//达到第i个门槛对应(i+2)等级
				shouldLevel = (i+2);
				if(shouldLevel > split.length+1) {
					shouldLevel = split.length+1;
				}
			}catch (Exception e) {
				// A non-numeric threshold, such as the empty piece in "3$$5", throws only if the
				// loop reaches it before breaking.
				throw SettingBizException.SYSTEM_SETTING_TYPE_IS_ERROR;
			}
		}
		//根据用户编号获取推荐人的c端产品权限
		RpUserPayConfig userConfig = rpUserPayConfigService.getByUserNo(referrerNo, null);
		if (userConfig != null) {
			//存在c端产品权限
			String productCode = userConfig.getProductCode();
			if(productCode.startsWith("public_product_")) {
				int nowLevel = 0;
				try {
					// Only the final character is parsed as the current level, so the stored code
					// must end in a single digit from 1 to 9; a 0 or a non-digit returns without
					// changes.
					nowLevel = Integer.valueOf(productCode.substring(productCode.length()-1, productCode.length()));
				}catch (Exception e) {
					LOG.info("推荐人编号[{}],目前所挂产品不符合C端拓展模式",referrerNo);
					return;
				}
				if(nowLevel == 0) {
					LOG.info("推荐人编号[{}],目前所挂产品不符合C端拓展模式",referrerNo);
					return;
				}else {
					
					// Levels only rise. For example, a referrer on public_product_2 whose count
					// reaches 6 under 3$5$7 is moved to public_product_3 with a matching product
					// name.
					if(shouldLevel > nowLevel) {
						referCount = 0;
						//给推荐人修改等级
						userConfig.setProductCode("public_product_"+shouldLevel);
						userConfig.setProductName("聚合支付C端拓展第"+shouldLevel+"等级产品");
						//修改产品
						rpUserPayConfigService.updateData(userConfig);
					}
				}
			}
		}
	}

	@Override
	public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
		// Filtering and paging are left entirely to the DAO and the caller's map.
		return rpUserBankAccountDao.listPage(pageParam, paramMap);
	}

	@Override
	public void createUserBankAccount(RpUserBankAccount rpUserBankAccount) {
		// 根据用户号查找银行卡信息
		RpUserBankAccount bankAccount = this.getByUserNo(rpUserBankAccount.getUserNo());
		// Throws SETT_BANK_IS_EXIST when an ACTIVE card exists. Otherwise it builds a default
		// ACTIVE row exactly as createOrUpdate's insert path does.
		if(null != bankAccount){
			//用户暂时已经绑定过银行卡
			throw SettBizException.SETT_BANK_IS_EXIST;
		}
		//用户暂时还未绑定银行卡
		bankAccount = new RpUserBankAccount();
		//银行卡账户
		bankAccount.setId(StringUtil.get32UUID());
		bankAccount.setCreateTime(new Date());
		bankAccount.setEditTime(new Date());
		bankAccount.setAreas(rpUserBankAccount.getAreas());
		bankAccount.setBankAccountName(rpUserBankAccount.getBankAccountName());
		bankAccount.setBankAccountNo(rpUserBankAccount.getBankAccountNo());
		bankAccount.setBankAccountType(rpUserBankAccount.getBankAccountType());
		bankAccount.setBankCode(rpUserBankAccount.getBankCode());
		bankAccount.setBankName(rpUserBankAccount.getBankName());
		bankAccount.setCardNo(rpUserBankAccount.getCardNo());
		bankAccount.setCardType(rpUserBankAccount.getCardType());
		bankAccount.setCity(rpUserBankAccount.getCity());
		bankAccount.setIsDefault(PublicEnum.YES.name());
		bankAccount.setMobileNo(rpUserBankAccount.getMobileNo());
		bankAccount.setProvince(rpUserBankAccount.getProvince());
		bankAccount.setRemark(rpUserBankAccount.getRemark());
		bankAccount.setStatus(PublicStatusEnum.ACTIVE.name());
		bankAccount.setUserNo(rpUserBankAccount.getUserNo());
		bankAccount.setStreet(rpUserBankAccount.getStreet());
		bankAccount.setBankChannelName(rpUserBankAccount.getBankChannelName());
		bankAccount.setBankChannelNo(rpUserBankAccount.getBankChannelNo());
		//银行卡信息
		rpUserBankAccountDao.insert(bankAccount);
		
	}

	@Override
	public void updateUserBankAccount(RpUserBankAccount rpUserBankAccount) {
		// 根据用户号查找银行卡信息
		RpUserBankAccount bankAccount = this.getByUserNo(rpUserBankAccount.getUserNo(),null);
		
		// The lookup passes a null status. The same editable fields as createOrUpdate's update
		// path are copied, while id, status and isDefault stay as stored.
		bankAccount.setEditTime(new Date());
		bankAccount.setAreas(rpUserBankAccount.getAreas());
		bankAccount.setBankAccountName(rpUserBankAccount.getBankAccountName());
		bankAccount.setBankAccountNo(rpUserBankAccount.getBankAccountNo());
		bankAccount.setBankAccountType(rpUserBankAccount.getBankAccountType());
		bankAccount.setBankCode(rpUserBankAccount.getBankCode());
		bankAccount.setBankName(rpUserBankAccount.getBankName());
		bankAccount.setCardNo(rpUserBankAccount.getCardNo());
		bankAccount.setCardType(rpUserBankAccount.getCardType());
		bankAccount.setCity(rpUserBankAccount.getCity());
		bankAccount.setMobileNo(rpUserBankAccount.getMobileNo());
		bankAccount.setProvince(rpUserBankAccount.getProvince());
		bankAccount.setRemark(rpUserBankAccount.getRemark());
		bankAccount.setStreet(rpUserBankAccount.getStreet());
		bankAccount.setBankChannelName(rpUserBankAccount.getBankChannelName());
		bankAccount.setBankChannelNo(rpUserBankAccount.getBankChannelNo());
		//更新银行卡信息
		rpUserBankAccountDao.update(bankAccount);
	}
	/**
	 * 批量创建台签
	 * @param tqCount
	 * @param logoPath
	 * @return
	 */
	private List<TQInfo> allotted(int tqCount,String logoPath) {
		// Builds tqCount new TQs. Each one gets a number from buildTqNo, a URL from QRCODE_CONTENT
		// with {TQNO} replaced, and a QR image uploaded over FTP under that number.
		List<TQInfo> tqList = new ArrayList<TQInfo>();
		// 生成台签编号
		for (int i = 0; i < tqCount; i++) {
			// 创建台签对象
			TQInfo tqInfo = new TQInfo();
			tqInfo.setCreateTime(new Date());
			// UN_ALLOT holds only until the upload succeeds and is replaced with ALLOTTED; a TQ
			// whose upload fails never reaches the list.
			tqInfo.setStatus(TQStatusEnum.UN_ALLOT.toString());
			// 产品台签号
			String tqNo = rpTQManagerService.buildTqNo();
			tqInfo.setTqNo(tqNo);
			// 二维码内容
			String content = SystemConfig.QRCODE_CONTENT.replace("{TQNO}", tqNo);
			tqInfo.setUrl(content);
			// 创建二维码文件
			try {
				LOG.error("logo图片地址"+logoPath);
				InputStream inputStream = QRCodeUtil.getInputStream(content,logoPath, true);
				// 创建文件名
				String fileName = tqNo + "." + SystemConfig.QRCODE_FORMAT;
				// 上传二维码图片到FTP
				String destPath = FtpUtil.upload(SystemConfig.FTP_PROJECT, inputStream, fileName, "tqInfo", "img");
				// 保存二维码图片访问路径
				tqInfo.setImgUrl(destPath);
				// Platform defaults for the agent; bindTq overwrites them when a relation supplies
				// a first agent.
				tqInfo.setAgentName("平台");
				tqInfo.setAgentNo("0");
				tqInfo.setStatus(TQStatusEnum.ALLOTTED.name());
				tqList.add(tqInfo);
			} catch (Exception e) {
				LOG.error("注册时自动添加台签失败" + e);
				// Any QR or FTP failure becomes a BizException, which aborts the loop and rolls
				// back scanBindBankAccount's transaction.
				throw new BizException("注册时自动添加台签失败");
			}
		}

		if (tqList.size() > 0) {
			// Rows are inserted in one batch only after every upload has succeeded; with tqCount 0
			// nothing is inserted and an empty list is returned.
			rpTQManagerService.batchInsert(tqList);
		}
		return tqList;
	}
}
