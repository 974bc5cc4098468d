/*
 * Links a merchant to second-level merchants using two DAOs: the relation DAO stores the links,
 * and the second-level merchant DAO supplies the records each link copies from. CRUD, paging and
 * listing go straight to the relation DAO. saveMerchantRelation splits a comma-separated id list
 * and loads each second-level merchant. It rejects any merchant already linked, then inserts an
 * ACTIVE relation copying its trade window, amount limits, codes and organization number.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.enums.MerchantStatusEnum;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.dao.RpUserSecondLevelMerchantDao;
import com.cyratra.user.dao.RpUserSecondLevelMerchantRelationDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;
import com.cyratra.user.exception.UserBizException;
import com.cyratra.user.service.RpUserSecondLevelMerchantRelationService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rpUserSecondLevelMerchantRelationService")
public class RpUserSecondLevelMerchantRelationServiceImpl implements RpUserSecondLevelMerchantRelationService {

    private final static Logger LOG = LoggerFactory.getLogger(RpUserSecondLevelMerchantRelationServiceImpl.class);

    @Autowired
    private RpUserSecondLevelMerchantRelationDao rpUserSecondLevelMerchantRelationDao;
    /**
     * Read only by saveMerchantRelation, to load the second-level merchant that each new relation
     * copies.
     */
    @Autowired
    private RpUserSecondLevelMerchantDao rpUserSecondLevelMerchantDao;

    @Override
    public void saveData(RpUserSecondLevelMerchantRelation rpUserSecondLevelMerchantRelation) {
        rpUserSecondLevelMerchantRelationDao.insert(rpUserSecondLevelMerchantRelation);
    }

    @Override
    public void updateData(RpUserSecondLevelMerchantRelation rpUserSecondLevelMerchantRelation) {
        rpUserSecondLevelMerchantRelationDao.update(rpUserSecondLevelMerchantRelation);
    }

    @Override
    public RpUserSecondLevelMerchantRelation getDataById(String id) {
        return rpUserSecondLevelMerchantRelationDao.getById(id);
    }

    @Override
    public PageBean listPage(PageParam pageParam, Map<String, Object> paramMap) {
        return rpUserSecondLevelMerchantRelationDao.listPage(pageParam, paramMap);
    }

    @Override
    public List<RpUserSecondLevelMerchantRelation> listBy(Map<String, Object> paramMap) {
        return rpUserSecondLevelMerchantRelationDao.listBy(paramMap);
    }

    /**
     * With rollbackFor = Exception.class, checked exceptions roll back too when the method is
     * called through the Spring proxy. The whole id list is therefore saved together or not at
     * all: for ids "a,b" where b is already linked, a's insert is undone when b throws.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveMerchantRelation(String userNo, String secondMerchantIds) {
        // Ids are split on commas without trimming, so "1, 2" looks up " 2" with its leading
        // space.
        String[] secondMerchantId = secondMerchantIds.split(",");
        for (String id : secondMerchantId) {
            RpUserSecondLevelMerchant rpUserSecondLevelMerchant = rpUserSecondLevelMerchantDao.getById(id);

            // Existence is checked on the pair of second-level merchant number and merchant
            // number. A second-level merchant may link to many merchants, but only once to each.
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("secondLevelMerchantNo", rpUserSecondLevelMerchant.getSecondLevelMerchantNo());
            paramMap.put("merchantNo", userNo);
            RpUserSecondLevelMerchantRelation relationOld = rpUserSecondLevelMerchantRelationDao.getBy(paramMap);
            if (relationOld != null) {
                // Throws with code 101, which stops the loop and, through the transaction,
                // discards any relations this call already inserted.
                throw new UserBizException(101,"二级商户关联关系已存在！");
            }

            RpUserSecondLevelMerchantRelation relation = new RpUserSecondLevelMerchantRelation();
            relation.setBankWayCode(rpUserSecondLevelMerchant.getBankWayCode());
            relation.setBeginTradeTime(rpUserSecondLevelMerchant.getBeginTradeTime());
            relation.setCreateTime(new Date());
            relation.setUpdateTime(new Date());
            relation.setEndTradeTime(rpUserSecondLevelMerchant.getEndTradeTime());
            relation.setMaxAmount(rpUserSecondLevelMerchant.getMaxAmount());
            relation.setMerchantNo(userNo);
            relation.setMixAmount(rpUserSecondLevelMerchant.getMixAmount());
            relation.setOrganizationNo(rpUserSecondLevelMerchant.getOrganizationNo());
            relation.setPayWayCode(rpUserSecondLevelMerchant.getPayWayCode());
            relation.setSecondLevelMerchantNo(rpUserSecondLevelMerchant.getSecondLevelMerchantNo());
            // New links always start with the ACTIVE constant's name, whatever the source record's
            // status is.
            relation.setStatus(MerchantStatusEnum.ACTIVE.name());

            rpUserSecondLevelMerchantRelationDao.insert(relation);
        }
    }

    @Override
    public void deleteSecondMerchantRelation(Map<String, Object> params) {
        // The delete criteria come straight from the caller's map, so its keys alone decide which
        // relations are removed.
        rpUserSecondLevelMerchantRelationDao.deleteSecondMerchantRelation(params);
    }
}
