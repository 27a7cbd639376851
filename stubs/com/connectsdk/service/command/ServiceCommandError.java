// Small replacement for ConnectSDK, written for this project: the error a service or discovery reports.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private static final long serialVersionUID = 1L;

    protected int code;
    protected Object payload;

    public ServiceCommandError() {
    }

    public ServiceCommandError(String detailMessage) {
        super(detailMessage);
    }

    public ServiceCommandError(int code, String detailMessage, Object payload) {
        super(detailMessage);
        this.code = code;
        this.payload = payload;
    }

    public static ServiceCommandError notSupported() {
        return new ServiceCommandError(503, "not supported", null);
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }
}
