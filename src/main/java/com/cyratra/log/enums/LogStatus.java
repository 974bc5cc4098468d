/*
 * Marks a logged request as normal (YES) or abnormal (NO), each constant carrying a code string
 * equal to its name plus a Chinese label.
 */
package com.cyratra.log.enums;

public enum  LogStatus {
    YES("YES","正常"),
    NO("NO","异常"),
     ;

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
    LogStatus(String core,String desc){
        this.core=core;
        this.desc=desc;
    }
}
