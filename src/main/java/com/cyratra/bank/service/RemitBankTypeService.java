package com.cyratra.bank.service;

import com.cyratra.bank.entity.RemitBankType;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.util.List;
import java.util.Map;

/**
 * 
 * 银行类型 服务层.
 */
public interface RemitBankTypeService {

    /**
     * 保存数据
     * 
     * @param remitBankType
     * @return
     */
    long create(RemitBankType remitBankType);

    /**
     * 修改数据
     * 
     * @param remitBankType
     * @return
     */
    long update(RemitBankType remitBankType);

    /**
     * 查询列表
     * 
     * @param pageParam
     * @param paramMap
     * @return
     */
    PageBean listPage(PageParam pageParam, Map<String, Object> paramMap);

    /**
     * 根据记录id查询记录
     * 
     * @param id 记录id
     * @return
     */
    RemitBankType getById(String id);

    /**
     * 根据银行类型编号查询记录
     * 
     * @param bankTypeCode 银行类型编号
     * @return
     */
    RemitBankType getByTypeCode(String bankTypeCode);
    
    /**
     * 根据银行编号查询记录
     * 
     * @param bankCode
     * @return
     */
    RemitBankType getByBankCode(String bankCode);

    /**
     * 查询所有记录
     * 
     * @return
     */
    List<RemitBankType> listAll();

    /**
     * 查询可用的记录
     * 
     * @return
     */
    List<RemitBankType> listActiveBank();
    
    /**
     * 查询指定银行类型编号中可用的记录
     * 
     * @return
     */
    List<RemitBankType> listActiveBankByIn(List<String> directBankTypeCodes);
    
    /**
     * 获取间连的银行
     * 
     * @return
     */
    List<RemitBankType> listActiveBankByNotIn(List<String> directBankTypeCodes);

}
