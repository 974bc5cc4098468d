/*
 * Enumerates the business kinds a request log records, each with a code and a Chinese label:
 * payment, payment query, payout and payout query requests.
 */
package com.cyratra.log.enums;

public enum BusinessType  {
    PAY("PAY","支付请求"),
    PAY_QUERY("PAY_QUERY","支付查询请求"),
    PROXY("PROXY","代付请求"),
    PROXY_QUERY("PROXY_QUERY","代付查询请求")
    ;

    /**
     * The code string equals the constant's own name.
     */
    private String core;

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private String desc;
    BusinessType(String core,String desc){
        this.core=core;
        this.desc=desc;
    }
}
