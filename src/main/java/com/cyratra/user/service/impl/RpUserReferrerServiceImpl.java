/*
 * Manages user referrer records through RpUserReferrerDao. Paging filters by userNo, userType and
 * status taken from an example entity. Save, update and delete by id pass straight through. A
 * lookup by userNo returns one record or null.
 */
package com.cyratra.user.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.user.dao.RpUserReferrerDao;
import com.cyratra.user.entity.RpUserReferrer;
import com.cyratra.user.service.RpUserReferrerService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Exposed as the bean userReferrer, which is the name any injection by name must use.
 */
@Service("userReferrer")
public class RpUserReferrerServiceImpl implements RpUserReferrerService {


    @Autowired
    private RpUserReferrerDao rpUserReferrerDao;

    @Override
    public PageBean listPage(PageParam pageParam, RpUserReferrer rpUserReferrer) {
        // Exactly three fields of the example entity become page criteria. Any that are null still
        // go into the map.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", rpUserReferrer.getUserNo());
        paramMap.put("userType", rpUserReferrer.getUserType());
        paramMap.put("status", rpUserReferrer.getStatus());
        return rpUserReferrerDao.listPage(pageParam,paramMap);
    }

    @Override
    public void saveData(RpUserReferrer rpUserReferrer) {
        rpUserReferrerDao.insert(rpUserReferrer);
    }

    @Override
    public void deleteData(String id) {
        rpUserReferrerDao.delete(id);
    }

    @Override
    public void updateData(RpUserReferrer rpUserReferrer) {
        rpUserReferrerDao.update(rpUserReferrer);
    }

    @Override
    public RpUserReferrer getDataByUserNo(String userNo) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userNo", userNo);
        List<RpUserReferrer> listBy = rpUserReferrerDao.listBy(paramMap);
        // If several rows share the userNo, the first in list order is returned. An empty list
        // yields null, not an exception, so callers must check for null.
        if(!listBy.isEmpty()){
            return listBy.get(0);
        }
        return null;
    }
}
