/*
 * Four named intent source constants: three kinds of source plus NONE.
 */
package com.daltarix.hywuliu.scan.client.android;

public enum IntentSource {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    NONE
}
