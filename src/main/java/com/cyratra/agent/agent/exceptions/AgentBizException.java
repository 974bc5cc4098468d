package com.cyratra.agent.agent.exceptions;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: AgentBizException
 * Description:代理商业务异常
 */
public class AgentBizException extends BizException {
    /** 序列化*/
    private static final long serialVersionUID = -6402548132816309524L;
    /** 代理商收益入账异常 */
    public static final AgentBizException AGENT_PROFIT_INSERT_ERROR = new AgentBizException(10030001, "代理商收益入账异常");
    /** 上级未设置支付产品配置 */
    public static final AgentBizException BOSS_NOT_SET_PAY_CONFIG = new AgentBizException(10030002, "未设置支付产品配置");
    /** 上级未设置支付方式 */
    public static final AgentBizException BOSS_NOT_SET_PAY_WAY = new AgentBizException(10030003, "未设置支付方式");
    /** 商户没有代理商商户关系，不是非直签商户 */
    public static final AgentBizException MERCHANT_NOT_DIRECT_MERCHANT = new AgentBizException(10030004, "商户不是非直签商户");
    /** 查询参数有误 */
    public static final AgentBizException QUERY_PARAMER_IS_ERROR = new AgentBizException(10030005, "查询参数有误");
    private static final Log LOG = LogFactory.getLog(AgentBizException.class);

	/**
	 * Create a new BizException.
	 */
	public AgentBizException() {
		super();

	}

	/**
	 * Create a new BizException with the specified formatted message.
	 * 
	 * @param msgFormat
	 *            the detail message format
	 * @param args
	 *            fmt data
	 */
	public AgentBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public AgentBizException(int code, String msg) {
		super(code, msg);
	}

    /**
     * Logs code and msg at info level, then returns this so it can be thrown in one expression.
     */
    @Override
    public AgentBizException print() {
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        return this;
    }

}
