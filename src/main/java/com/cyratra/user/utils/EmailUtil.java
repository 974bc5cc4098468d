/*
 * Builds an HTML email that lists a new agent's or merchant's account and payment keys, and sends
 * it over SMTP with SSL, reading server, sender, subject and text blocks from EmailUtils.
 * createEmail fills the SMTP properties, stores the resulting Session in a static field and passes
 * it to createMimeMessage, which sets sender, recipient, subject and a body chosen by user type.
 * sendEmail reuses that stored Session, so it only works after createEmail has run, and every
 * createEmail call replaces it.
 */
package com.cyratra.user.utils;

import com.cyratra.common.core.enums.UserTypeEnum;
import com.cyratra.user.entity.RpUserInfo;
import com.cyratra.user.entity.RpUserPayConfig;

import java.util.Date;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EmailUtil {

    private static final Log log = LogFactory.getLog(EmailUtil.class);

    /**
     * Null until the first createEmail call; sendEmail before that throws NullPointerException,
     * which its MessagingException catch does not handle.
     */
    private static Session session;

    public static MimeMessage createEmail(String receiveMail,RpUserInfo rpUserInfo, RpUserPayConfig rpUserPayConfig) throws Exception {
        Properties props = new Properties();
        // 设置发送邮件的邮件服务器的属性
        // 发送邮件协议名称
        props.setProperty("mail.transport.protocol", "smtp");
        // Properties.setProperty rejects a null value, so a missing myEmailSMTPHost or smtpPort
        // key throws NullPointerException here, before any message is built.
        props.setProperty("mail.smtp.host", EmailUtils.getProperty("myEmailSMTPHost"));
        // 发送服务器需要身份验证
        props.setProperty("mail.smtp.auth", "true");
        final String smtpPort = EmailUtils.getProperty("smtpPort");
        props.setProperty("mail.smtp.port", smtpPort);
        // SMTP runs over implicit SSL on the same port. With fallback off, a failed SSL handshake
        // fails the send rather than retrying in plain text; the server's certificate must name
        // the SMTP host.
        props.setProperty("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        props.setProperty("mail.smtp.socketFactory.fallback", "false");
        props.setProperty("mail.smtp.ssl.checkserveridentity", "true");
        props.setProperty("mail.smtp.socketFactory.port", smtpPort); // 若发送邮件失败，请检查这一项改成具体端口号
        // 设置环境信息
        session = Session.getDefaultInstance(props);
        // 关闭debug模式, 邮件内容含有密钥和密码, 不能输出到日志
        session.setDebug(false);
        // 普通邮件
        MimeMessage message = createMimeMessage(session, EmailUtils.getProperty("myEmailAccount"), receiveMail,rpUserInfo,rpUserPayConfig);
        return message;
    }

    public static void  sendEmail(MimeMessage message){
        // The transport is closed even when connect or send fails; any MessagingException is
        // logged and not rethrown, so the caller gets no sign that sending failed.
        try {
                Transport transport = session.getTransport();
                try {
                    // 设置发件人的账户
                    transport.connect(EmailUtils.getProperty("myEmailAccount"), EmailUtils.getProperty("myEmailPassword"));
                    transport.sendMessage(message, message.getAllRecipients());
                } finally {
                    transport.close();
                }
        } catch (MessagingException e) {
            log.error("sendEmail",e);
        }
    }

    /**
     * 创建邮件的内容
     */
    public static MimeMessage createMimeMessage(Session session, String sendMail, String receiveMail,RpUserInfo rpUserInfo, RpUserPayConfig rpUserPayConfig)
            throws Exception {
        MimeMessage message = new MimeMessage(session);
        // 指明邮件的发件人
        message.setFrom(new InternetAddress(sendMail,EmailUtils.getProperty("myEmailName"), "UTF-8"));
        // 指明邮件的收件人
        message.setRecipient(MimeMessage.RecipientType.TO, new InternetAddress(receiveMail, "UTF-8"));

        // 邮件的标题
        message.setSubject(EmailUtils.getProperty("subject"), "UTF-8");
        // The user type is compared with enum constant names, and a null type throws
        // NullPointerException. The agent and merchant names differ, so at most one body is set,
        // and a type matching neither leaves the message without content.
        if(rpUserInfo.getUserType().equals(UserTypeEnum.AGENT.name()) || rpUserInfo.getUserType().equals(UserTypeEnum.NOT_DIRECT_AGENT.name())){
            // Fields taken from the user and pay records go through escapeHtml before being joined
            // with <br> into the HTML body; configured text and the password value are inserted as
            // they are.
            String content = EmailUtils.getProperty("angentContent")+"<br>"+"用户编号："+escapeHtml(rpUserInfo.getUserNo())+"<br>"+"用户名称："+escapeHtml(rpUserInfo.getUserName())
                    +"<br>"+"支付key ："+escapeHtml(rpUserPayConfig.getPayKey())+"<br>"+"支付密钥："+escapeHtml(rpUserPayConfig.getPaySecret())+"<br>"+"登录账号："+escapeHtml(rpUserInfo.getMobile())
                    +"<br>"+"登陆密码："+EmailUtils.getProperty("password")
                    +"<br>"+"代理商后台访问地址："+EmailUtils.getProperty("angentUrl")+"<br>"+EmailUtils.getProperty("endContent");
            message.setContent(content, "text/html;charset=UTF-8");
        }
        if(rpUserInfo.getUserType().equals(UserTypeEnum.MERCHANT.name()) || rpUserInfo.getUserType().equals(UserTypeEnum.NOT_DIRECT_MERCHANT.name())){
            String content = EmailUtils.getProperty("merchantContent")+"<br>"+"用户编号："+escapeHtml(rpUserInfo.getUserNo())+"<br>"+"用户名称："+escapeHtml(rpUserInfo.getUserName())
                    +"<br>"+"支付key ："+escapeHtml(rpUserPayConfig.getPayKey())+"<br>"+"支付密钥："+escapeHtml(rpUserPayConfig.getPaySecret())+"<br>"+"登录账号："+escapeHtml(rpUserInfo.getMobile())
                    +"<br>"+"登陆密码："+EmailUtils.getProperty("password")+"<br>"+"支付密码："+EmailUtils.getProperty("password")+"<br>"+"动态口令秘钥："+escapeHtml(rpUserInfo.getGoogleToken())
                    +"<br>"+"商户后台访问地址："+EmailUtils.getProperty("merchantUrl")+"<br>"+EmailUtils.getProperty("endContent");
            message.setContent(content, "text/html;charset=UTF-8");
        }

        // 4. 发送日期
        message.setSentDate(new Date());
        // 5. 保存设置
        message.saveChanges();
        return message;
    }

    /**
     * "&" is replaced first so the entities added after it are not escaped again. For example, "<"
     * becomes "&lt;", not "&amp;lt;". A null input stays null and prints as "null" when
     * concatenated.
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
