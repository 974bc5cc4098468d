package com.cyratra.sms.mapper;

import com.cyratra.sms.entity.SmsCodePo;

import java.util.List;

/**
 * 短信验证码Dao
 */
public interface SmsCodePoMapper {
    /**
     * 删除一个短信验证码
     * 
     * @param id
     * @return
     */
    int deleteByPrimaryKey(String id);

    /**
     * 添加一个短信验证码
     * 
     * @param record
     * @return
     */
    int insert(SmsCodePo record);

    /**
     * 添加短信验证码
     * 
     * @param record
     * @return
     */
    int insertSelective(SmsCodePo record);

    /**
     * 根据id查询短信验证码
     *
     * @param id
     * @return
     */
    SmsCodePo selectByPrimaryKey(String id);

    /**
     * 根据id修改
     * 
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(SmsCodePo record);

    /**
     * 修改一个短信验证码
     * 
     * @param record
     * @return
     */
    int updateByPrimaryKey(SmsCodePo record);

    /**
     * 根据字段查询验证码
     * 
     * @param mobile
     * @return
     */
    List<SmsCodePo> listByColumn(String mobile);
    
    
    /**
     * Returns a single row, or null when none matches; checkSmsCode treats null as a missing code
     * and throws.
     */
    SmsCodePo listOneByColumn(String mobile);
}
