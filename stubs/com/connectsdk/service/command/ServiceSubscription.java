// Small replacement for ConnectSDK, written for this project: a subscription to a device's reports (play state).
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
