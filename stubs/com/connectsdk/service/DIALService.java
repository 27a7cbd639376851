// Small replacement for ConnectSDK, written for this project: DIAL app launching; only the app registry is used.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DIALService extends DeviceService {
    public static final String ID = "DIAL";

    private static final List<String> registeredApps = new CopyOnWriteArrayList<>();

    public DIALService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:dial-multiscreen-org:service:dial:1");
    }

    /** Names an app id that DIAL devices are asked about. */
    public static void registerApp(String appId) {
        if (!registeredApps.contains(appId)) registeredApps.add(appId);
    }

    public static List<String> getRegisteredApps() {
        return registeredApps;
    }
}
