/*
 * Spring service that keeps TQ records through RpTQInfoDao. Most methods pass straight through to
 * the DAO, and the query methods first copy TQInfo fields into a HashMap of filter keys.
 * appointAllotted runs in one transaction: it splits a comma-separated id list and hands each TQ
 * down one agent level. Each TQ must belong to the calling parent agent and must have no agent yet
 * at the next level, or a BizException is thrown.
 */
package com.cyratra.trade.service.impl;

import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.StringUtil;
import com.cyratra.trade.dao.RpTQInfoDao;
import com.cyratra.trade.entity.tq.TQInfo;
import com.cyratra.trade.enums.TQStatusEnum;
import com.cyratra.trade.service.RpTQManagerService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 台签
 *
 */
@Service("rpTQManagerService")
public class RpTQManagerServiceImpl implements RpTQManagerService {
    /**
     * Only appointAllotted writes to this logger, recording why an allotment was rejected before
     * it throws.
     */
    Log log = LogFactory.getLog(RpTQManagerServiceImpl.class);

    /**
     * Every method in this class goes through this DAO.
     */
    @Autowired
    private RpTQInfoDao rpTQInfoDao;

    @Override
    public void saveData(TQInfo tqInfo) {
        rpTQInfoDao.insert(tqInfo);
    }

    @Override
    public void updateData(TQInfo tqInfo) {
        rpTQInfoDao.update(tqInfo);
    }

    @Override
    public TQInfo getDataById(String id) {
        return rpTQInfoDao.getById(id);
    }

    @Override
    public PageBean listPage(PageParam pageParam, TQInfo tqInfo) {
        // tqInfo must be non-null. All eight keys are put even when a field is null, and
        // merchantName is a filter here but not in getCountByColumn.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tqNo", tqInfo.getTqNo());
        paramMap.put("merchantNo", tqInfo.getMerchantNo());
        paramMap.put("merchantName", tqInfo.getMerchantName());
        paramMap.put("agentNo", tqInfo.getAgentNo());
        paramMap.put("status", tqInfo.getStatus());
        paramMap.put("secondAgentNo", tqInfo.getSecondAgentNo());
        paramMap.put("thirdAgentNo", tqInfo.getThirdAgentNo());
        paramMap.put("level", tqInfo.getLevel());
        return rpTQInfoDao.listPage(pageParam, paramMap);
    }

    @Override
    public List<TQInfo> getList(Map<String, Object> paramMap) {
        return rpTQInfoDao.listBy(paramMap);
    }

    /**
     * The tqNo key is the only filter.
     */
    @Override
    public TQInfo getTQInfoByTqNo(String tqNo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tqNo", tqNo);
        return rpTQInfoDao.getBy(paramMap);
    }

    @Override
    public Long getCountByColumn(TQInfo tqInfo) {
        // Same keys as listPage except merchantName, so a name filter does not change this count.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tqNo", tqInfo.getTqNo());
        paramMap.put("merchantNo", tqInfo.getMerchantNo());
        paramMap.put("agentNo", tqInfo.getAgentNo());
        paramMap.put("status", tqInfo.getStatus());
        paramMap.put("secondAgentNo", tqInfo.getSecondAgentNo());
        paramMap.put("thirdAgentNo", tqInfo.getThirdAgentNo());
        paramMap.put("level", tqInfo.getLevel());
        return rpTQInfoDao.getCountByColumn(paramMap);
    }

    @Override
    public void batchInsert(List<TQInfo> tqList) {
        // Uses the DAO's list form of insert, not a per-item loop.
        rpTQInfoDao.insert(tqList);
    }

    @Override
    public String buildTqNo() {
        return rpTQInfoDao.buildTqNo();
    }

    @Override
    public List<TQInfo> getTqInfoByUserNo(String userNo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("merchantNo",userNo);
        // Only TQs whose status is the IS_BINDING enum name, stored as a string, are returned for
        // the merchant.
        paramMap.put("status", TQStatusEnum.IS_BINDING.name());
        return rpTQInfoDao.listBy(paramMap);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void appointAllotted(String agentNo, String agentName, String parentAgentNo, int parentAgentLevel, String tqIds) {
        // Ids are not trimmed: "a, b" yields "a" and " b". A trailing comma adds no empty id,
        // because split drops trailing empty strings.
        String[] tqId = tqIds.split(",");
        for (String id : tqId) {
            TQInfo tqInfo = rpTQInfoDao.getById(id);
            // Under rollbackFor = Exception.class, this throw also rolls back updates already made
            // for earlier ids in the list. A parentAgentLevel other than 1 or 2 still checks that
            // each id exists but changes nothing.
            if (tqInfo == null) {
                log.info("勾选分配台签时，tqId为" + id + "的台签不存在。");
                throw new BizException(1000, "系统异常，联系客服");
            }

            //实现一级代理商分配
            if (parentAgentLevel == 1) {
                //该台签不属于当前代理商，不能分配
                if (!tqInfo.getAgentNo().equals(parentAgentNo)) {
                    // The owner check calls equals on the TQ's stored agentNo, so that field must
                    // be non-null.
                    log.info("勾选分配台签时，tqId为" + id + "的台签，和发起分配的代理商不匹配");
                    throw new BizException(1000, "系统异常，联系客服");
                }
                //判断二级代理存不存在，存在则不能分配
                if (!StringUtil.isEmpty(tqInfo.getSecondAgentNo())) {
                    log.info("勾选分配台签时，tqId为" + id + "的台签，一级代理已经分配给别人");
                    throw new BizException(1000, "系统异常，联系客服");
                }
                // A TQ at level 1 moves to level "2" under the new agent. The second-agent check
                // above keeps a TQ from being handed down twice.
                tqInfo.setSecondAgentName(agentName);
                tqInfo.setSecondAgentNo(agentNo);
                tqInfo.setLevel("2");
                //持久化内存对象
                rpTQInfoDao.update(tqInfo);
            }
            //实现二级代理分配
            if (parentAgentLevel == 2) {
                //该台签不属于当前代理商，不能分配
                if (!tqInfo.getSecondAgentNo().equals(parentAgentNo)) {
                    // At level 2 the TQ's secondAgentNo is compared to the caller, so only TQs
                    // that a level 1 agent already handed down can pass this check.
                    log.info("勾选分配台签时，tqId为" + id + "的台签，和发起分配的代理商不匹配");
                    throw new BizException(1000, "系统异常，联系客服");
                }
                //判断三级代理存不存在，存在则不能分配
                if (!StringUtil.isEmpty(tqInfo.getThirdAgentNo())) {
                    log.info("勾选分配台签时，tqId为" + id + "的台签，二级代理已经分配给别人");
                    throw new BizException(1000, "系统异常，联系客服");
                }
                // Sets the third agent and level "3". Only one of the two level branches can run
                // for a given parentAgentLevel.
                tqInfo.setThirdAgentName(agentName);
                tqInfo.setThirdAgentNo(agentNo);
                tqInfo.setLevel("3");
                //持久化内存对象
                rpTQInfoDao.update(tqInfo);
            }


        }

    }

}
