package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.CheckFileDownParam;
import com.cyratra.banklink.vo.CheckFileDownResult;
import com.cyratra.reconciliation.vo.ReconciliationEntityVo;

import java.util.List;

/**
 * @Description: 支付产品接口
 */
public interface CheckFileDownFacade {


	/**
	 * 下载对账文件
	 *
	 * @return
	 */
	CheckFileDownResult downCheckFile(CheckFileDownParam checkFileDownParam, List<ReconciliationEntityVo> entitys);

}
