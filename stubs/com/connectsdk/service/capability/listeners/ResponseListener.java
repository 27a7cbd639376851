// Small replacement for ConnectSDK, written for this project: the answer of a command (on the main thread).
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
