/*
 * Carries a capital route record: a channel flow code, a link to a route info id, and upper and
 * lower daily limit sums. The limit sums are primitive ints, so an unset limit reads as 0 rather
 * than null.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 资金路由
 */
public class RpPayCapitalRoute extends BaseEntity {

    private String channelFlowCode;//渠道流程编号
    private String id;
    private int upperLimitSum;//日限额上限
    private int lowerLimitSum;//日限额下限
    private String routeInfoId;

    public String getChannelFlowCode() {
        return channelFlowCode;
    }

    public void setChannelFlowCode(String channelFlowCode) {
        this.channelFlowCode = channelFlowCode;
    }

    public int getUpperLimitSum() {
        return upperLimitSum;
    }

    public void setUpperLimitSum(int upperLimitSum) {
        this.upperLimitSum = upperLimitSum;
    }

    public int getLowerLimitSum() {
        return lowerLimitSum;
    }

    public void setLowerLimitSum(int lowerLimitSum) {
        this.lowerLimitSum = lowerLimitSum;
    }

    /**
     * Overrides the inherited id accessors to read and write this class's own id field, so
     * BaseEntity code that calls getId or setId sees this value.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getRouteInfoId() {
        return routeInfoId;
    }

    public void setRouteInfoId(String routeInfoId) {
        this.routeInfoId = routeInfoId;
    }
}
