/*
 * Spring component that stores the BeanFactory handed to it through setBeanFactory. It looks up
 * beans by name, so callers can choose a payment service by a code string at runtime.
 */
package com.cyratra.banklink.utils;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.stereotype.Component;

/**
 * @Description: 设置spring工厂
 */
@Component("payChannelBeanFactory")
public class PayChannelBeanFactory implements BeanFactoryAware {

	private BeanFactory beanFactory;

	/**
	 * 获取service
	 * 
	 * @param payCode
	 * @return
	 */
	public Object getService(String payCode) {
		// If no bean has this name, Spring throws NoSuchBeanDefinitionException.
		return beanFactory.getBean(payCode);
	}

	/**
	 * 获取不同的BankPayService
	 * 
	 * @param name
	 * @param requiredType
	 * @return
	 */
	public <T> T getService(String name, Class<T> requiredType) {
		// If the bean is not of requiredType, Spring throws BeanNotOfRequiredTypeException instead
		// of returning it.
		return beanFactory.getBean(name, requiredType);
	}

	@Override
	public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
		this.beanFactory = beanFactory;
	}

}
