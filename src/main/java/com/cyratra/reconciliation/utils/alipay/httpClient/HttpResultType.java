/*
 * Enumerates two result kinds, STRING and BYTES, with no fields or methods.
 */
package com.cyratra.reconciliation.utils.alipay.httpClient;

public enum HttpResultType {
    STRING,

    BYTES
}
