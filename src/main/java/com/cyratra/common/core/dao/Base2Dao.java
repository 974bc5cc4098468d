package com.cyratra.common.core.dao;

/**
 * Base of the notify DAOs, which declare their own members.
 */
public interface Base2Dao<T> {
}
