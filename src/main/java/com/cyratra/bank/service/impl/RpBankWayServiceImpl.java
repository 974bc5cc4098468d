/*
 * Manages bank way configuration rows, keeping a Redis copy keyed by the bare bankWayCode, and
 * forwards balance query and withdrawal requests. Writes go to the database first and then refresh
 * the cache for seven days. The cached lookup fills the cache on a miss, while the FromData lookup
 * and the list methods read the database only and leave the cache as it is. remitBalance can check
 * a one-time code against a configured secret before handing the payout to the bank pay service.
 */
package com.cyratra.bank.service.impl;

import com.cyratra.bank.dao.RpBankWayDao;
import com.cyratra.bank.entity.RpBankWay;
import com.cyratra.bank.exceptions.BankBizException;
import com.cyratra.bank.service.RpBankWayService;
import com.cyratra.banklink.BankPayService;
import com.cyratra.banklink.vo.BalanceQueryResult;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayResult;
import com.cyratra.common.core.cache.redis.RedisUtils;
import com.cyratra.common.core.config.BusinessConfig;
import com.cyratra.common.core.enums.BankWayEnum;
import com.cyratra.common.core.enums.PublicStatusEnum;
import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.common.core.utils.GoogleAuthenticator;
import com.cyratra.trade.service.RpTradePaymentManagerService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("rpBankWayService")
public class RpBankWayServiceImpl implements RpBankWayService {
	
	@Autowired
	private RpBankWayDao rpBankWayDao;

    @Autowired
    private BankPayService bankCnpPayService;

	@Autowired
	private RpTradePaymentManagerService rpTradePaymentManagerService;
    private final static Logger LOG = LoggerFactory.getLogger(RpBankWayServiceImpl.class);

    /*
     * 缓存七天
     *
    */
    private static int seconds = 7*24*3600;



	@Override
	public void saveData(RpBankWay rpBankWay) {
		rpBankWayDao.insert(rpBankWay);
        LOG.info("插入缓存开始:{}",rpBankWay.getBankWayCode());
        // The cache is written only after insert returns, so a failing insert leaves no cache
        // entry.
        RedisUtils.save(rpBankWay.getBankWayCode(),rpBankWay,seconds );
        LOG.info("插入缓存结算:{}",rpBankWay.getBankWayCode());
	}

	@Override
	public void updateData(RpBankWay rpBankWay) {
        // The edit time is set on the object itself, so the database row, the cached copy and the
        // caller all see the same value.
        rpBankWay.setEditTime(new Date());
        rpBankWayDao.update(rpBankWay);
        LOG.info("更新缓存开始:{}",rpBankWay.getBankWayCode());
        RedisUtils.save(rpBankWay.getBankWayCode(),rpBankWay,seconds );
        LOG.info("更新缓存结算:{}",rpBankWay.getBankWayCode());

	}

	@Override
	public RpBankWay getDataById(String id) {
		return rpBankWayDao.getById(id);
	}

	/**
	 * 获取银行通道支付配置信息
	 */
	@Override
	public RpBankWay getDataByBankWayCode(String bankWayCode){
		// Reads the cache first. On a miss the row comes from the database and is cached for seven
		// days. A code with no row gives null and is not cached.
		RpBankWay rpBankWay = null;
        Object object = RedisUtils.get(bankWayCode);
        if(object == null) {

			rpBankWay = rpBankWayDao.getDataByBankWayCode(bankWayCode);
            if(rpBankWay == null){
                return null;
            }
            LOG.info("插入缓存开始:{}",rpBankWay.getBankWayCode());
            RedisUtils.save(rpBankWay.getBankWayCode(),rpBankWay,seconds );
            LOG.info("插入缓存结算:{}",rpBankWay.getBankWayCode());

        } else {
            // Whatever is stored under this key is cast, so a value of another type here throws
            // ClassCastException.
            rpBankWay =(RpBankWay) object;
        }
		return rpBankWay;
    }

	/**
	 * 获取银行通道支付配置信息（直接查库）
	 */
	@Override
	public RpBankWay getDataByBankWayCodeFromData(String bankWayCode){
		// Bypasses Redis and does not refresh it.
		return rpBankWayDao.getDataByBankWayCode(bankWayCode);
	}

	@Override
	public PageBean listPage(PageParam pageParam, RpBankWay rpBankWay) {
        Map<String,Object> paramMap=new HashMap<String ,Object>();
        paramMap.put("bankWayCode", rpBankWay.getBankWayCode());//通道简称
        paramMap.put("desc", rpBankWay.getDesc());//通道中文名
        //分页查询数据
		return rpBankWayDao.listPage(pageParam, paramMap);
    }

	@Override
	public List toList() {
		List list = new ArrayList();
		Map<String,Object> paramMap = new HashMap<String ,Object>();
        // Only ACTIVE rows are listed, each turned into a map with desc and with the code under
        // name; no rows gives an empty list.
        paramMap.put("status",PublicStatusEnum.ACTIVE.name());
        List<RpBankWay> rpBankWays =	rpBankWayDao.listBy(paramMap);
		for(int i =0; i < rpBankWays.size(); i++){
			RpBankWay bankWay = rpBankWays.get(i);
			Map<String,String>  map = new HashMap<String,String>();
			map.put("desc",bankWay.getDesc());
			map.put("name",bankWay.getBankWayCode());
			list.add(map);
		}

		return list;
    }

	/**
	 * 查询通道余额
	 *
	 * @param bankWayCode
	 * @return
     */
	@Override
	public BalanceQueryResult queryBalance(String bankWayCode) {
		try {
			// Any error is logged with the code and rethrown unchanged.
			return rpTradePaymentManagerService.queryBalance(bankWayCode);
		} catch (Exception e) {
			LOG.error(bankWayCode+"通道余额查询异常,{}", e);
			throw e;
		}

	}

	/**
	 * 提取通道余额
	 *
	 * @param proxyPayParam
	 * @param password      支付密码
	 * @return
	 */
	@Override
	public ProxyPayResult remitBalance(ProxyPayParam proxyPayParam, String password) {
		try {
			LOG.info("proxyPayParam:" + proxyPayParam.toString());
			// 检验是否开启校验
			String tokenStatus = BusinessConfig.readConfig("balance.token.status").trim();
			if (Boolean.valueOf(tokenStatus)) {
				// 验证支付密码
				GoogleAuthenticator ga = new GoogleAuthenticator();
				ga.setWindowSize(5);
				// password must parse as a long; a non-numeric value throws NumberFormatException,
				// which the catch logs and rethrows.
				if (!ga.check_code(BusinessConfig.readConfig("balance.token.secret").trim(), Long.valueOf(password), System.currentTimeMillis())) {
					throw new BizException("支付密码不正确");
				}
			}
			// The code must map to a BankWayEnum constant; the enum is used only for this check.
			final BankWayEnum bankWayEnum = BankWayEnum.getEnum(proxyPayParam.getBankWayCode());
			if (bankWayEnum == null) {
				throw new BankBizException(BankBizException.BANK_WAY_ERROR, proxyPayParam.getBankWayCode() + "的通道配置异常");
			}
			// The payout goes to the injected bankCnpPayService, whatever the enum value is.
			return bankCnpPayService.proxyPay(proxyPayParam);
		} catch (Exception e) {
			LOG.error(proxyPayParam.getBankWayCode() + "通道提取余额异常:", e);
			throw e;
		}
	}
}
