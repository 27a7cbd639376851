// Small replacement for ConnectSDK, written for this project: one way of talking to a device (DLNA, DIAL, ...).
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceService {
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }

    /** What a service reports to its ConnectableDevice. */
    public interface DeviceServiceListener {
        void onConnectionRequired(DeviceService service);

        void onConnectionSuccess(DeviceService service);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onDisconnect(DeviceService service, Error error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);

        void onPairingSuccess(DeviceService service);

        void onPairingFailed(DeviceService service, Error error);
    }

    /** "MediaControl.Any" stands for every capability that starts with "MediaControl.". */
    private static final Pattern ANY_PATTERN = Pattern.compile("(.+)\\.(?=Any)");

    protected ServiceDescription serviceDescription;
    protected DeviceServiceListener listener;
    protected PairingType pairingType = PairingType.NONE;
    protected final List<String> mCapabilities = new ArrayList<>();

    public DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
        updateCapabilities();
    }

    /** A subclass names the SSDP search target its devices answer. */
    public static DiscoveryFilter discoveryFilter() {
        return null;
    }

    protected void updateCapabilities() {
    }

    public String getServiceName() {
        return serviceDescription == null ? null : serviceDescription.getServiceID();
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public DeviceServiceListener getListener() {
        return listener;
    }

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return true;
    }

    public boolean isConnectable() {
        return false;
    }

    public void sendPairingKey(String pairingKey) {
    }

    public void cancelPairing() {
    }

    public PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public List<String> getCapabilities() {
        return mCapabilities;
    }

    public boolean hasCapability(String capability) {
        Matcher m = ANY_PATTERN.matcher(capability);
        if (m.find()) {
            String prefix = m.group();
            for (String item : mCapabilities) {
                if (item.contains(prefix)) return true;
            }
            return false;
        }
        return mCapabilities.contains(capability);
    }

    public boolean hasCapabilities(String... capabilities) {
        for (String capability : capabilities) {
            if (!hasCapability(capability)) return false;
        }
        return true;
    }

    /** Tells the device (on the main thread) that this service is connected. */
    protected void reportConnected(boolean ready) {
        Util.runOnUI(() -> {
            if (listener != null) listener.onConnectionSuccess(DeviceService.this);
        });
    }
}
