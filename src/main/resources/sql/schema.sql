-- Schema of the service layer (MariaDB): one table per persisted entity.

-- 系统设置 (SystemSettingPo)
CREATE TABLE IF NOT EXISTS rp_system_setting (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  rc_key varchar(100) NOT NULL,
  rc_value varchar(2000) DEFAULT NULL,
  rule_remark varchar(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_rp_system_setting_rc_key (rc_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- tables of the bank and account packages

-- 银行渠道编码 (RpBankChannelCode)
CREATE TABLE IF NOT EXISTS rp_bank_channel_code (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  bank_way_code varchar(100) DEFAULT NULL,
  bank_way_name varchar(300) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  bank_object_code varchar(100) DEFAULT NULL,
  bank_object_name varchar(200) DEFAULT NULL,
  day_max_amount decimal(20,6) DEFAULT NULL,
  `desc` varchar(300) DEFAULT NULL,
  bank_sett_type varchar(50) DEFAULT NULL,
  check_file_interface varchar(200) DEFAULT NULL,
  bank_launch_type varchar(50) DEFAULT NULL,
  communication_type varchar(50) DEFAULT NULL,
  bank_merchant_no varchar(100) DEFAULT NULL,
  bank_merchant_secret varchar(2000) DEFAULT NULL,
  trade_request_url varchar(500) DEFAULT NULL,
  trade_query_url varchar(500) DEFAULT NULL,
  check_file_down_url varchar(500) DEFAULT NULL,
  field1 varchar(500) DEFAULT NULL,
  field2 varchar(500) DEFAULT NULL,
  field3 varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 银行通道 (RpBankWay)
CREATE TABLE IF NOT EXISTS rp_bank_way (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  bank_way_code varchar(60) DEFAULT NULL,
  `desc` varchar(260) DEFAULT NULL,
  check_file_type varchar(50) DEFAULT NULL,
  is_plat_sett varchar(50) DEFAULT NULL,
  whether_t0_transfer_t1 varchar(50) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 银行渠道 (RpBankChannel)
CREATE TABLE IF NOT EXISTS rp_bank_channel (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  bank_channel_name varchar(300) DEFAULT NULL,
  bank_rate decimal(20,6) DEFAULT NULL,
  weekend_bank_rate decimal(20,6) DEFAULT NULL,
  rate_type varchar(50) DEFAULT NULL,
  bank_way_code varchar(100) DEFAULT NULL,
  bank_way_name varchar(300) DEFAULT NULL,
  bank_channel_type varchar(50) DEFAULT NULL,
  sett_type varchar(50) DEFAULT NULL,
  launch_type varchar(50) DEFAULT NULL,
  lowest_rate double DEFAULT NULL,
  calculate_type varchar(10) DEFAULT NULL,
  bank_credit_rate double DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 商户银行卡认证信息 (RpBankCardInfo)
CREATE TABLE IF NOT EXISTS rp_bank_card_info (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  bank_account_no varchar(50) DEFAULT NULL,
  bank_way_code varchar(100) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 银行渠道规则 (RpBankChannelRule)
CREATE TABLE IF NOT EXISTS rp_bank_channel_rule (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  pay_start_time datetime DEFAULT NULL,
  pay_end_time datetime DEFAULT NULL,
  pay_min_amount decimal(20,6) DEFAULT NULL,
  pay_max_amount decimal(20,6) DEFAULT NULL,
  proxy_start_time datetime DEFAULT NULL,
  proxy_end_time datetime DEFAULT NULL,
  proxy_min_amount decimal(20,6) DEFAULT NULL,
  proxy_max_amount decimal(20,6) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 渠道路由 (RpChannelFlow)
CREATE TABLE IF NOT EXISTS rp_channel_flow (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  channel_flow_code varchar(100) DEFAULT NULL,
  master_bank_channel_code varchar(100) DEFAULT NULL,
  slave_bank_channel_code varchar(100) DEFAULT NULL,
  pay_way_code varchar(50) DEFAULT NULL,
  pay_type_code varchar(50) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 结算记录 (RpSettRecord), summed per user, bank way and day by RpAccountInAndOutRecordService
CREATE TABLE IF NOT EXISTS rp_sett_record (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  bank_way_code varchar(100) DEFAULT NULL,
  sett_type varchar(10) DEFAULT NULL,
  sett_amount decimal(20,6) DEFAULT NULL,
  sett_status varchar(50) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- tables of the agent and sms packages

CREATE TABLE IF NOT EXISTS rp_agent_relation (
  id varchar(32) NOT NULL COMMENT '主键',
  agent_no varchar(50) DEFAULT NULL COMMENT '代理商编号',
  agent_name varchar(100) DEFAULT NULL COMMENT '代理商名称',
  parent_agent_no varchar(50) DEFAULT NULL COMMENT '上级代理商编号',
  parent_agent_name varchar(100) DEFAULT NULL COMMENT '上级代理商名称',
  parent_up_agent_no varchar(50) DEFAULT NULL COMMENT '上上级代理商编号',
  parent_up_agent_name varchar(100) DEFAULT NULL COMMENT '上上级代理商名称',
  level varchar(10) DEFAULT NULL COMMENT '代理商层级（1、2、3）',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (id),
  KEY idx_agent_relation_agent_no (agent_no),
  KEY idx_agent_relation_parent (parent_agent_no),
  KEY idx_agent_relation_parent_up (parent_up_agent_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='代理商关系';

CREATE TABLE IF NOT EXISTS rp_agent_merchant_relation (
  id varchar(32) NOT NULL COMMENT '主键',
  merchant_no varchar(50) DEFAULT NULL COMMENT '商户编号',
  merchant_name varchar(100) DEFAULT NULL COMMENT '商户名称',
  first_agent_no varchar(50) DEFAULT NULL COMMENT '一级代理商编号',
  first_agent_name varchar(100) DEFAULT NULL COMMENT '一级代理商名称',
  second_agent_no varchar(50) DEFAULT NULL COMMENT '二级代理商编号',
  second_agent_name varchar(100) DEFAULT NULL COMMENT '二级代理商名称',
  third_agent_no varchar(50) DEFAULT NULL COMMENT '三级代理商编号',
  third_agent_name varchar(100) DEFAULT NULL COMMENT '三级代理商名称',
  level varchar(10) DEFAULT NULL COMMENT '层级',
  apply_rate decimal(12,6) DEFAULT NULL COMMENT '申请费率',
  merchant_safe_level varchar(30) DEFAULT NULL COMMENT '商户安全等级',
  open_date datetime DEFAULT NULL COMMENT '开通日期',
  sales_no varchar(50) DEFAULT NULL COMMENT '销售编号',
  sales_name varchar(100) DEFAULT NULL COMMENT '销售名称',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  remark varchar(255) DEFAULT NULL COMMENT '备注',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (id),
  KEY idx_agent_merchant_relation_merchant_no (merchant_no),
  KEY idx_agent_merchant_relation_first (first_agent_no),
  KEY idx_agent_merchant_relation_second (second_agent_no),
  KEY idx_agent_merchant_relation_third (third_agent_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='商户代理关系';

CREATE TABLE IF NOT EXISTS rp_agent_rate (
  id varchar(32) NOT NULL COMMENT '主键',
  agent_no varchar(50) DEFAULT NULL COMMENT '代理商编号',
  agent_name varchar(100) DEFAULT NULL COMMENT '代理商名称',
  pay_way_code varchar(50) DEFAULT NULL COMMENT '支付方式编码',
  pay_way_name varchar(100) DEFAULT NULL COMMENT '支付方式名称',
  pay_type_code varchar(50) DEFAULT NULL COMMENT '支付类型编码',
  pay_type_name varchar(100) DEFAULT NULL COMMENT '支付类型名称',
  pay_rate decimal(12,6) DEFAULT NULL COMMENT '支付费率',
  proxy_rate decimal(12,6) DEFAULT NULL COMMENT '代付费率',
  is_default varchar(10) DEFAULT NULL COMMENT '是否默认费率（YES/NO）',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (id),
  KEY idx_agent_rate_agent_no (agent_no, pay_way_code, pay_type_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='代理商费率配置';

CREATE TABLE IF NOT EXISTS rp_agent_rate_relation (
  id varchar(32) NOT NULL COMMENT '主键',
  user_no varchar(50) DEFAULT NULL COMMENT '用户编号（商户或下级代理商）',
  user_name varchar(100) DEFAULT NULL COMMENT '用户名称',
  parent_agent_no varchar(50) DEFAULT NULL COMMENT '上级代理商编号',
  parent_agent_name varchar(100) DEFAULT NULL COMMENT '上级代理商名称',
  parent_pay_rate_id varchar(32) DEFAULT NULL COMMENT '上级代理商费率主键（rp_agent_rate.id）',
  pay_way_code varchar(50) DEFAULT NULL COMMENT '支付方式编码',
  pay_way_name varchar(100) DEFAULT NULL COMMENT '支付方式名称',
  pay_type_code varchar(50) DEFAULT NULL COMMENT '支付类型编码',
  pay_type_name varchar(100) DEFAULT NULL COMMENT '支付类型名称',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (id),
  KEY idx_agent_rate_relation_user_no (user_no, pay_way_code, pay_type_code),
  KEY idx_agent_rate_relation_parent (parent_agent_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='代理商费率关系';

CREATE TABLE IF NOT EXISTS rp_agent_profit (
  id varchar(32) NOT NULL COMMENT '主键',
  merchant_no varchar(50) DEFAULT NULL COMMENT '商户编号',
  merchant_name varchar(100) DEFAULT NULL COMMENT '商户名称',
  merchant_order_no varchar(64) DEFAULT NULL COMMENT '商户订单号',
  trx_no varchar(64) DEFAULT NULL COMMENT '交易流水号',
  pay_way_code varchar(50) DEFAULT NULL COMMENT '支付方式编码',
  pay_way_name varchar(100) DEFAULT NULL COMMENT '支付方式名称',
  pay_type_code varchar(50) DEFAULT NULL COMMENT '支付类型编码',
  pay_type_name varchar(100) DEFAULT NULL COMMENT '支付类型名称',
  product_name varchar(100) DEFAULT NULL COMMENT '产品名称',
  bank_channel_code varchar(50) DEFAULT NULL COMMENT '银行渠道编码',
  order_amount decimal(20,2) DEFAULT NULL COMMENT '订单金额',
  first_agent_no varchar(50) DEFAULT NULL COMMENT '一级代理商编号',
  first_agent_profit decimal(20,4) DEFAULT NULL COMMENT '一级代理商收益',
  second_agent_no varchar(50) DEFAULT NULL COMMENT '二级代理商编号',
  second_agent_profit decimal(20,4) DEFAULT NULL COMMENT '二级代理商收益',
  third_agent_no varchar(50) DEFAULT NULL COMMENT '三级代理商编号',
  third_agent_profit decimal(20,4) DEFAULT NULL COMMENT '三级代理商收益',
  profit_type varchar(30) DEFAULT NULL COMMENT '收益类型',
  is_direct varchar(10) DEFAULT NULL COMMENT '是否直接入网（YES/NO）',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (id),
  KEY idx_agent_profit_merchant_no (merchant_no),
  KEY idx_agent_profit_trx_no (trx_no),
  KEY idx_agent_profit_create_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='代理商收益入账';

CREATE TABLE IF NOT EXISTS rp_merchant_channel_sum (
  id varchar(32) NOT NULL COMMENT '主键',
  version int NOT NULL DEFAULT 0 COMMENT '版本号',
  create_time datetime DEFAULT NULL COMMENT '创建时间',
  creater varchar(100) DEFAULT NULL COMMENT '创建人',
  edit_time datetime DEFAULT NULL COMMENT '修改时间',
  editor varchar(100) DEFAULT NULL COMMENT '修改人',
  user_no varchar(50) DEFAULT NULL COMMENT '商户编号',
  user_name varchar(100) DEFAULT NULL COMMENT '商户名称',
  bank_channel_code varchar(50) DEFAULT NULL COMMENT '银行渠道编码',
  today_trade decimal(20,2) DEFAULT NULL COMMENT '当日交易额',
  status varchar(30) DEFAULT NULL COMMENT '状态',
  last_edit_time datetime DEFAULT NULL COMMENT '最后修改时间',
  remark varchar(255) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_merchant_channel_sum_user (user_no, bank_channel_code, create_time),
  KEY idx_merchant_channel_sum_channel (bank_channel_code, create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='商户渠道交易额统计';

CREATE TABLE IF NOT EXISTS rp_sms_code (
  id varchar(32) NOT NULL COMMENT '主键',
  mobile varchar(50) DEFAULT NULL COMMENT '手机号',
  code varchar(50) DEFAULT NULL COMMENT '验证码',
  err_code varchar(50) DEFAULT NULL COMMENT '短信网关错误码',
  model varchar(500) DEFAULT NULL COMMENT '短信网关回执',
  success varchar(10) DEFAULT NULL COMMENT '是否发送成功（true/false）',
  msg varchar(100) DEFAULT NULL COMMENT '发送结果说明',
  check_flag varchar(10) DEFAULT NULL COMMENT '是否已校验（YES：已使用）',
  create_time datetime(3) DEFAULT NULL COMMENT '创建时间',
  PRIMARY KEY (id),
  KEY idx_sms_code_mobile (mobile, create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='短信验证码';

-- tables of the user package

-- 支付方式
CREATE TABLE IF NOT EXISTS rp_pay_way (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  product_code varchar(50) DEFAULT NULL,
  pay_way_code varchar(50) DEFAULT NULL,
  pay_type_code varchar(50) DEFAULT NULL,
  pay_rate decimal(20,6) DEFAULT NULL,
  rate_type varchar(32) DEFAULT NULL,
  proxy_rate decimal(20,6) DEFAULT NULL,
  proxy_rate_type varchar(32) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_pay_way_product (product_code, pay_way_code, pay_type_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='支付方式';

-- 用户信息
CREATE TABLE IF NOT EXISTS rp_user_info (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  user_name varchar(100) DEFAULT NULL,
  user_type varchar(32) DEFAULT NULL,
  mobile varchar(32) DEFAULT NULL,
  relation_people varchar(50) DEFAULT NULL,
  open_id varchar(100) DEFAULT NULL,
  google_token varchar(100) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_info_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户信息';

-- 用户支付配置
CREATE TABLE IF NOT EXISTS rp_user_pay_config (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  user_name varchar(100) DEFAULT NULL,
  product_code varchar(50) DEFAULT NULL,
  product_name varchar(100) DEFAULT NULL,
  audit_status varchar(32) DEFAULT NULL,
  risk_day int NOT NULL DEFAULT 0,
  fund_into_type varchar(32) DEFAULT NULL,
  is_auto_sett varchar(32) DEFAULT NULL,
  pay_key varchar(50) DEFAULT NULL,
  pay_secret varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_pay_config_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户支付配置';

-- 用户结算银行卡
CREATE TABLE IF NOT EXISTS rp_user_bank_account (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  bank_account_name varchar(100) DEFAULT NULL,
  bank_account_no varchar(50) DEFAULT NULL,
  bank_account_type varchar(32) DEFAULT NULL,
  bank_code varchar(50) DEFAULT NULL,
  bank_name varchar(100) DEFAULT NULL,
  bank_channel_no varchar(50) DEFAULT NULL,
  bank_channel_name varchar(200) DEFAULT NULL,
  card_type varchar(32) DEFAULT NULL,
  card_no varchar(50) DEFAULT NULL,
  mobile_no varchar(32) DEFAULT NULL,
  province varchar(50) DEFAULT NULL,
  city varchar(50) DEFAULT NULL,
  areas varchar(50) DEFAULT NULL,
  street varchar(200) DEFAULT NULL,
  is_default varchar(32) DEFAULT NULL,
  remark varchar(200) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_bank_account_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户结算银行卡';

-- 用户银行通道子商户
CREATE TABLE IF NOT EXISTS rp_user_bank_way (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  bank_way varchar(50) DEFAULT NULL,
  bank_desc varchar(200) DEFAULT NULL,
  sub_merchant_no varchar(50) DEFAULT NULL,
  sub_merchant_pay_key varchar(200) DEFAULT NULL,
  pay_type varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_bank_way_user_no (user_no),
  KEY idx_user_bank_way_sub_merchant_no (sub_merchant_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户银行通道子商户';

-- 用户快捷支付银行卡
CREATE TABLE IF NOT EXISTS rp_user_quick_pay_bank_account (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  bank_account_no varchar(50) DEFAULT NULL,
  bank_name varchar(100) DEFAULT NULL,
  bank_account_type varchar(32) DEFAULT NULL,
  bank_code varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_quick_pay_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户快捷支付银行卡';

-- 推荐人
CREATE TABLE IF NOT EXISTS rp_user_referrer (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  user_name varchar(100) DEFAULT NULL,
  user_type varchar(32) DEFAULT NULL,
  refer_count int NOT NULL DEFAULT 0,
  filed1 varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_referrer_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='推荐人';

-- 二级商户
CREATE TABLE IF NOT EXISTS rp_user_second_level_merchant (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  second_level_merchant_no varchar(50) DEFAULT NULL,
  second_level_merchant_name varchar(100) DEFAULT NULL,
  second_level_merchant_short_name varchar(100) DEFAULT NULL,
  address varchar(200) DEFAULT NULL,
  busi_contact_mobile varchar(32) DEFAULT NULL,
  management_category varchar(50) DEFAULT NULL,
  pay_way_code varchar(50) DEFAULT NULL,
  bank_way_code varchar(50) DEFAULT NULL,
  bank_merchant_code varchar(50) DEFAULT NULL,
  bank_merchant_secret varchar(200) DEFAULT NULL,
  max_amount decimal(20,2) DEFAULT NULL,
  mix_amount decimal(20,2) DEFAULT NULL,
  begin_trade_time int DEFAULT NULL,
  end_trade_time int DEFAULT NULL,
  score int DEFAULT NULL,
  field1 varchar(200) DEFAULT NULL,
  field2 varchar(200) DEFAULT NULL,
  organization_no varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_second_merchant_no (second_level_merchant_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='二级商户';

-- 商户与二级商户关系
CREATE TABLE IF NOT EXISTS rp_user_second_level_merchant_relation (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  second_level_merchant_no varchar(50) DEFAULT NULL,
  second_merchant_name varchar(100) DEFAULT NULL,
  pay_way_code varchar(50) DEFAULT NULL,
  bank_way_code varchar(50) DEFAULT NULL,
  max_amount decimal(20,2) DEFAULT NULL,
  mix_amount decimal(20,2) DEFAULT NULL,
  begin_trade_time int DEFAULT NULL,
  end_trade_time int DEFAULT NULL,
  update_time datetime DEFAULT NULL,
  count_order_success int NOT NULL DEFAULT 0,
  sum_order_amount_success decimal(20,2) NOT NULL DEFAULT 0,
  count_order_faile int NOT NULL DEFAULT 0,
  sum_order_amount_faile decimal(20,2) NOT NULL DEFAULT 0,
  organization_no varchar(50) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_second_relation_merchant_no (merchant_no),
  KEY idx_second_relation_second_no (second_level_merchant_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='商户与二级商户关系';

-- 二级商户交易记录
CREATE TABLE IF NOT EXISTS rp_user_second_level_merchant_trade_record (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  second_level_merchant_no varchar(50) DEFAULT NULL,
  bank_order_no varchar(50) DEFAULT NULL,
  order_amount decimal(20,2) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_second_record_merchant_no (merchant_no, second_level_merchant_no),
  KEY idx_second_record_bank_order_no (bank_order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='二级商户交易记录';

-- 微信公众号信息
CREATE TABLE IF NOT EXISTS rp_weixin_gzh_info (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(50) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(50) DEFAULT NULL,
  status varchar(32) DEFAULT NULL,
  user_no varchar(50) DEFAULT NULL,
  app_id varchar(100) DEFAULT NULL,
  pay_app_id varchar(100) DEFAULT NULL,
  pay_app_secret varchar(100) DEFAULT NULL,
  template_id1 varchar(100) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_weixin_gzh_user_no (user_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='微信公众号信息';

-- tables of the trade, log, report and sales packages

CREATE TABLE IF NOT EXISTS rp_tq_info (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  tq_no varchar(50) DEFAULT NULL,
  url varchar(500) DEFAULT NULL,
  img_url varchar(500) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  level varchar(10) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  merchant_name varchar(200) DEFAULT NULL,
  agent_no varchar(50) DEFAULT NULL,
  agent_name varchar(200) DEFAULT NULL,
  second_agent_no varchar(50) DEFAULT NULL,
  second_agent_name varchar(200) DEFAULT NULL,
  third_agent_no varchar(50) DEFAULT NULL,
  third_agent_name varchar(200) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table sign numbers (RpTQInfoDao.buildTqNo)
CREATE SEQUENCE IF NOT EXISTS seq_rp_tq_no START WITH 10000001 INCREMENT BY 1;

CREATE TABLE IF NOT EXISTS rp_trade_payment_order (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  merchant_name varchar(200) DEFAULT NULL,
  merchant_order_no varchar(100) DEFAULT NULL,
  order_amount decimal(20,6) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  field5 varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rp_trade_payment_record (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  sett_merchant_no varchar(50) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  pay_type_code varchar(50) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  order_amount decimal(20,6) DEFAULT NULL,
  plat_cost decimal(20,6) DEFAULT NULL,
  plat_income decimal(20,6) DEFAULT NULL,
  plat_profit decimal(20,6) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rp_business_request_log (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  business_type varchar(50) DEFAULT NULL,
  log_type varchar(50) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  order_no varchar(100) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rp_day_report (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  merchant_name varchar(200) DEFAULT NULL,
  bank_channel_code varchar(100) DEFAULT NULL,
  bank_way_code varchar(100) DEFAULT NULL,
  pay_way_code varchar(50) DEFAULT NULL,
  pay_type_code varchar(50) DEFAULT NULL,
  success_amount decimal(20,6) DEFAULT NULL,
  success_count int NOT NULL DEFAULT 0,
  fail_amount decimal(20,6) DEFAULT NULL,
  fail_count int NOT NULL DEFAULT 0,
  plat_cost decimal(20,6) DEFAULT NULL,
  plat_income decimal(20,6) DEFAULT NULL,
  plat_profit decimal(20,6) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rp_sales_tq_relation (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  name varchar(100) DEFAULT NULL,
  number varchar(50) DEFAULT NULL,
  tq_no varchar(50) DEFAULT NULL,
  url varchar(500) DEFAULT NULL,
  merchant_no varchar(50) DEFAULT NULL,
  merchant_name varchar(200) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rp_sales_user (
  id varchar(32) NOT NULL,
  version int NOT NULL DEFAULT 0,
  create_time datetime DEFAULT NULL,
  creater varchar(100) DEFAULT NULL,
  edit_time datetime DEFAULT NULL,
  editor varchar(100) DEFAULT NULL,
  name varchar(100) DEFAULT NULL,
  number varchar(50) DEFAULT NULL,
  status varchar(50) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

