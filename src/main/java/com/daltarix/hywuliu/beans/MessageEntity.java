/*
 * Wraps one map from string keys to values of any type, exposed read-only.
 */
package com.daltarix.hywuliu.beans;

import java.util.Map;

public class MessageEntity {
    private Map<String, Object> map;

    public Map<String, Object> getMap() { return map; }
}
