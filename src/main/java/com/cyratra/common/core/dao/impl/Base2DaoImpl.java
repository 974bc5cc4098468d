package com.cyratra.common.core.dao.impl;

import com.cyratra.common.core.dao.Base2Dao;

/**
 * Base of the notify DAO implementations, which implement their own members.
 */
public abstract class Base2DaoImpl<T> implements Base2Dao<T> {
}
