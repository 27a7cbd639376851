// Small replacement for ConnectSDK, written for this project: one device on the network (one IP address) with
// the services discovery found on it.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private String id;
    private String ipAddress;
    private String friendlyName;
    private String modelName;
    private String modelNumber;
    private String manufacturer;
    private long lastDetection;
    private DeviceService.PairingType pairingType = DeviceService.PairingType.NONE;

    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice() {
    }

    public ConnectableDevice(ServiceDescription description) {
        id = description.getUUID();
        update(description);
    }

    /** Takes the names and address from a (newer) description of one of its services. */
    public void update(ServiceDescription description) {
        ipAddress = description.getIpAddress();
        friendlyName = description.getFriendlyName();
        modelName = description.getModelName();
        modelNumber = description.getModelNumber();
        manufacturer = description.getManufacturer();
        lastDetection = description.getLastDetection();
    }

    public String getId() { return id; }

    public String getIpAddress() { return ipAddress; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public String getFriendlyName() { return friendlyName; }

    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }

    public String getModelName() { return modelName; }

    public void setModelName(String modelName) { this.modelName = modelName; }

    public String getModelNumber() { return modelNumber; }

    public String getManufacturer() { return manufacturer; }

    public long getLastDetection() { return lastDetection; }

    public Collection<DeviceService> getServices() {
        return services.values();
    }

    public DeviceService getServiceByName(String serviceName) {
        return services.get(serviceName);
    }

    public void addService(DeviceService service) {
        List<String> added = new ArrayList<>();
        for (String capability : service.getCapabilities()) {
            if (!hasCapability(capability)) added.add(capability);
        }
        service.setListener(this);
        service.setPairingType(pairingType);
        services.put(service.getServiceName(), service);
        if (!added.isEmpty()) {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onCapabilityUpdated(this, added, Collections.emptyList());
            }
        }
    }

    public void removeService(String serviceName) {
        DeviceService service = services.remove(serviceName);
        if (service == null) return;
        service.setListener(null);
        List<String> removed = new ArrayList<>();
        for (String capability : service.getCapabilities()) {
            if (!hasCapability(capability)) removed.add(capability);
        }
        if (!removed.isEmpty()) {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onCapabilityUpdated(this, Collections.emptyList(), removed);
            }
        }
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public List<ConnectableDeviceListener> getListeners() {
        return listeners;
    }

    /** Connects every service not yet connected; onDeviceReady follows once all are. */
    public void connect() {
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) service.connect();
        }
    }

    public void disconnect() {
        for (DeviceService service : services.values()) {
            service.disconnect();
        }
        com.connectsdk.core.Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceDisconnected(this);
        });
    }

    public boolean isConnected() {
        for (DeviceService service : services.values()) {
            if (service.isConnectable() && !service.isConnected()) return false;
        }
        return true;
    }

    public boolean isConnectable() {
        for (DeviceService service : services.values()) {
            if (service.isConnectable()) return true;
        }
        return false;
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services.values()) {
            service.sendPairingKey(pairingKey);
        }
    }

    public void cancelPairing() {
        for (DeviceService service : services.values()) {
            service.cancelPairing();
        }
    }

    public DeviceService.PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
        for (DeviceService service : services.values()) {
            service.setPairingType(pairingType);
        }
    }

    public List<String> getCapabilities() {
        List<String> capabilities = new ArrayList<>();
        for (DeviceService service : services.values()) {
            for (String capability : service.getCapabilities()) {
                if (!capabilities.contains(capability)) capabilities.add(capability);
            }
        }
        return capabilities;
    }

    public boolean hasCapability(String capability) {
        for (DeviceService service : services.values()) {
            if (service.hasCapability(capability)) return true;
        }
        return false;
    }

    public boolean hasCapabilities(String... capabilities) {
        for (String capability : capabilities) {
            if (!hasCapability(capability)) return false;
        }
        return true;
    }

    public boolean hasCapabilities(List<String> capabilities) {
        return hasCapabilities(capabilities.toArray(new String[0]));
    }

    /** The first service that implements the capability interface, or null. */
    public <T> T getCapability(Class<T> controllerClass) {
        // Returns the first matching service in the map's iteration order, which a
        // ConcurrentHashMap does not fix. ConnectSDK instead asks each service's getAPI for the
        // interface and picks the one with the highest CapabilityPriorityLevel.
        for (DeviceService service : services.values()) {
            if (controllerClass.isInstance(service)) return controllerClass.cast(service);
        }
        return null;
    }

    // DeviceService.DeviceServiceListener: services report here, on the main thread.

    @Override
    public void onConnectionRequired(DeviceService service) {
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (isConnected()) {
            // Listeners hear onDeviceReady at once, on the thread that reported the connection.
            // ConnectSDK first adds the device to the discovery manager's device store and then
            // posts onDeviceReady through Util.runOnUI; this stub does neither.
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceReady(this);
        }
    }

    @Override
    public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        for (ConnectableDeviceListener listener : listeners) listener.onCapabilityUpdated(this, added, removed);
    }

    @Override
    public void onDisconnect(DeviceService service, Error error) {
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
        for (ConnectableDeviceListener listener : listeners) listener.onPairingRequired(this, service, pairingType);
    }

    @Override
    public void onPairingSuccess(DeviceService service) {
    }

    @Override
    public void onPairingFailed(DeviceService service, Error error) {
        ServiceCommandError failure = new ServiceCommandError(0, "Failed to pair with service " + service.getServiceName(), error);
        for (ConnectableDeviceListener listener : listeners) listener.onConnectionFailed(this, failure);
    }
}
