/*
 * Declares the request-log operations: a filtered paged listing, inserting one log, and loading
 * one log by its string id.
 */
package com.cyratra.log.service;

import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.log.entity.RpBusinessRequestLog;

public interface RpBusinessRequestLogService {

    /**
     * 分页
     * @param pageParam
     * @param rpBusinessRequestLog
     * @return
     */
    PageBean listPage(PageParam pageParam, RpBusinessRequestLog rpBusinessRequestLog);

    void insert(RpBusinessRequestLog requestLog);

    RpBusinessRequestLog findById(String id);
}
