/*
 * Tells whether a logged request came from a merchant or from the platform itself; each constant
 * carries a code string identical to its name and a Chinese label.
 */
package com.cyratra.log.enums;

public enum  LogType {
    MERCHANTREQUST("MERCHANTREQUST","商户请求"),
    SYSTEMREQUEST("SYSTEMREQUEST","平台请求");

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
    LogType(String core,String desc){
        this.core=core;
        this.desc=desc;
    }
}
