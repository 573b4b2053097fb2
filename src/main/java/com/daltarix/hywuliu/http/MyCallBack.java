/*
 * Reports request outcomes keyed by an int requestCode: object, raw list, or failure message.
 */
package com.daltarix.hywuliu.http;

import java.util.List;

public interface MyCallBack {
    void onSuccess(int requestCode , Object obj);
    void onSuccessList(int requestCode , List list);
    void onFail(int requestCode , String msg);
}
