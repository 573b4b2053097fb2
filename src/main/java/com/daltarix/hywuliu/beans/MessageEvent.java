/*
 * Generic serializable envelope that pairs an EventTag with an optional payload of type T; the
 * tag-only constructor leaves the payload null, and toString prints both.
 */
package com.daltarix.hywuliu.beans;

import com.daltarix.hywuliu.cons.EventTag;

import java.io.Serializable;

public class MessageEvent<T> implements Serializable {
    private static final long serialVersionUID = 1715931292832571511L;
    private EventTag mTag;
    /**
     * Serializing the event also serializes this payload, so it fails at runtime when the object
     * held as T is not Serializable.
     */
    private T mT;

    public MessageEvent(EventTag tag) {
        mTag = tag;
    }

    public MessageEvent(EventTag tag, T t) {
        mTag = tag;
        mT = t;
    }

    public EventTag getTag() {
        return mTag;
    }

    public void setTag(EventTag tag) {
        mTag = tag;
    }

    public T getData() {
        return mT;
    }

    public void setData(T t) {
        mT = t;
    }

    @Override
    public String toString() {
        return "MessageEvent{" +
                "mTag='" + mTag + '\'' +
                ", mT=" + mT +
                '}';
    }
}
