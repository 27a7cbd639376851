// Small replacement for ConnectSDK, written for this project: what a launch on the device started (here: the
// media a MediaPlayer call put on the TV).
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;

public class LaunchSession {
    public enum LaunchSessionType {
        Unknown,
        Media
    }

    private DeviceService service;
    private LaunchSessionType sessionType = LaunchSessionType.Unknown;

    public DeviceService getService() { return service; }

    public void setService(DeviceService service) { this.service = service; }

    public LaunchSessionType getSessionType() { return sessionType; }

    public void setSessionType(LaunchSessionType sessionType) { this.sessionType = sessionType; }
}
