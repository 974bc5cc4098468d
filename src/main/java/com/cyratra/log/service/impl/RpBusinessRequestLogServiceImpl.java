/*
 * Implements the request-log service by delegating to RpBusinessRequestLogDao; listPage turns the
 * example log's filled fields into a query map before paging, while insert and findById pass
 * straight through.
 */
package com.cyratra.log.service.impl;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.log.dao.RpBusinessRequestLogDao;
import com.cyratra.log.entity.RpBusinessRequestLog;
import com.cyratra.log.service.RpBusinessRequestLogService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RpBusinessRequestLogServiceImpl implements RpBusinessRequestLogService {

    @Autowired
    private RpBusinessRequestLogDao dao;
    @Override
    public PageBean listPage(PageParam pageParam, RpBusinessRequestLog rpBusinessRequestLog) {
        // Only non-blank fields become filters, so null, empty or whitespace-only values such as "
        // " are skipped; if every field is blank the map stays empty and the DAO receives no
        // criteria. A null rpBusinessRequestLog throws NullPointerException at the first getter.
        Map<String, Object> paramMap = new HashMap<>();
        // 业务类型
        if (StringUtils.isNotBlank(rpBusinessRequestLog.getBusinessType())) {
            paramMap.put("businessType", rpBusinessRequestLog.getBusinessType());
        }
        // 是否异常
        if (StringUtils.isNotBlank(rpBusinessRequestLog.getStatus())) {
            paramMap.put("status", rpBusinessRequestLog.getStatus());
        }
        // 日志类型
        if (StringUtils.isNotBlank(rpBusinessRequestLog.getLogType())) {
            paramMap.put("logType", rpBusinessRequestLog.getLogType());
        }
        // 商户
        if (StringUtils.isNotBlank(rpBusinessRequestLog.getMerchantNo())) {
            paramMap.put("merchantNo", rpBusinessRequestLog.getMerchantNo());
        }
        // 订单
        if (StringUtils.isNotBlank(rpBusinessRequestLog.getOrderNo())) {
            paramMap.put("orderNo", rpBusinessRequestLog.getOrderNo());
        }

        // The map keys are the names the DAO is handed, e.g. a log with businessType "PAY" and all
        // other fields blank yields {businessType=PAY}.
        return dao.listPage(pageParam,paramMap);
    }

    @Override
    public void insert(RpBusinessRequestLog requestLog) {
        dao.insert(requestLog);
    }

    @Override
    public RpBusinessRequestLog findById(String id) {
        return dao.getById(id);
    }
}
