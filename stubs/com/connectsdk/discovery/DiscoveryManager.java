// Small replacement for ConnectSDK, written for this project: finds devices through its providers (SSDP) and
// tells its listeners, on the main thread, which ones pass the capability filters.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager implements DiscoveryProviderListener {
    public enum PairingLevel {
        OFF,
        PROTECTED,
        ON
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final List<DiscoveryProvider> discoveryProviders = new CopyOnWriteArrayList<>();
    private final Map<String, Class<? extends DeviceService>> deviceClasses = new ConcurrentHashMap<>();
    // Devices by IP address; touched only on the main thread.
    private final Map<String, ConnectableDevice> allDevices = new LinkedHashMap<>();
    private final Map<String, ConnectableDevice> compatibleDevices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> discoveryListeners = new CopyOnWriteArrayList<>();
    private final List<CapabilityFilter> capabilityFilters = new ArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean searching;

    public static synchronized void init(Context context) {
        if (instance != null) instance.stop();
        instance = new DiscoveryManager(context);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public DiscoveryManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerDefaultDeviceTypes() {
        // Registers DLNAService over SSDP and nothing else, unlike ConnectSDK, whose default list
        // also covers other services, such as DIAL and Roku, with their own discovery providers.
        registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
    }

    /** deviceClass names its search target by a static discoveryFilter(); discoveryClass is built with a Context. */
    public void registerDeviceService(Class<? extends DeviceService> deviceClass,
                                      Class<? extends DiscoveryProvider> discoveryClass) {
        if (!DeviceService.class.isAssignableFrom(deviceClass)
                || !DiscoveryProvider.class.isAssignableFrom(discoveryClass)) {
            return;
        }
        try {
            DiscoveryProvider provider = null;
            for (DiscoveryProvider existing : discoveryProviders) {
                if (existing.getClass() == discoveryClass) provider = existing;
            }
            if (provider == null) {
                provider = discoveryClass.getConstructor(Context.class).newInstance(context);
                provider.addListener(this);
                discoveryProviders.add(provider);
            }
            DiscoveryFilter filter = (DiscoveryFilter) deviceClass.getMethod("discoveryFilter").invoke(null);
            deviceClasses.put(filter.getServiceId(), deviceClass);
            provider.addDeviceFilter(filter);
            if (searching) provider.start();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public void setCapabilityFilters(CapabilityFilter... filters) {
        capabilityFilters.clear();
        for (CapabilityFilter filter : filters) {
            if (filter != null) capabilityFilters.add(filter);
        }
    }

    public List<CapabilityFilter> getCapabilityFilters() {
        return capabilityFilters;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    /** A new listener first hears of every compatible device found so far. */
    public void addListener(DiscoveryManagerListener listener) {
        for (ConnectableDevice device : new ArrayList<>(compatibleDevices.values())) {
            listener.onDeviceAdded(this, device);
        }
        if (!discoveryListeners.contains(listener)) discoveryListeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        discoveryListeners.remove(listener);
    }

    public void start() {
        if (searching) return;
        searching = true;
        if (discoveryProviders.isEmpty()) registerDefaultDeviceTypes();
        for (DiscoveryProvider provider : discoveryProviders) provider.start();
    }

    public void stop() {
        if (!searching) return;
        searching = false;
        for (DiscoveryProvider provider : discoveryProviders) provider.stop();
    }

    public boolean isSearching() {
        return searching;
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return allDevices;
    }

    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return compatibleDevices;
    }

    public boolean deviceIsCompatible(ConnectableDevice device) {
        if (capabilityFilters.isEmpty()) return true;
        for (CapabilityFilter filter : capabilityFilters) {
            if (device.hasCapabilities(filter.getCapabilities())) return true;
        }
        return false;
    }

    // DiscoveryProviderListener: called on the providers' threads; the work moves to the main thread.

    @Override
    public void onServiceAdded(DiscoveryProvider provider, ServiceDescription description) {
        Util.runOnUI(() -> handleServiceAdded(description));
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description) {
        Util.runOnUI(() -> handleServiceRemoved(description));
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : discoveryListeners) listener.onDiscoveryFailed(this, error);
        });
    }

    private void handleServiceAdded(ServiceDescription description) {
        Class<? extends DeviceService> deviceClass = deviceClasses.get(description.getServiceID());
        if (deviceClass == null || description.getIpAddress() == null) return;
        ConnectableDevice device = allDevices.get(description.getIpAddress());
        if (device == null) {
            device = new ConnectableDevice(description);
            allDevices.put(description.getIpAddress(), device);
        } else {
            device.update(description);
        }
        DeviceService service = device.getServiceByName(description.getServiceID());
        if (service != null) {
            service.setServiceDescription(description);
        } else {
            try {
                device.addService(deviceClass.getConstructor(ServiceDescription.class).newInstance(description));
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
                return;
            }
        }
        handleDeviceChange(device);
    }

    private void handleServiceRemoved(ServiceDescription description) {
        ConnectableDevice device = allDevices.get(description.getIpAddress());
        if (device == null) return;
        device.removeService(description.getServiceID());
        if (device.getServices().isEmpty()) {
            allDevices.remove(description.getIpAddress());
            if (compatibleDevices.remove(description.getIpAddress()) != null) {
                for (DiscoveryManagerListener listener : discoveryListeners) listener.onDeviceRemoved(this, device);
            }
        } else {
            handleDeviceChange(device);
        }
    }

    private void handleDeviceChange(ConnectableDevice device) {
        String ip = device.getIpAddress();
        boolean known = compatibleDevices.containsKey(ip);
        if (deviceIsCompatible(device)) {
            compatibleDevices.put(ip, device);
            for (DiscoveryManagerListener listener : discoveryListeners) {
                if (known) listener.onDeviceUpdated(this, device);
                else listener.onDeviceAdded(this, device);
            }
        } else if (known) {
            compatibleDevices.remove(ip);
            for (DiscoveryManagerListener listener : discoveryListeners) listener.onDeviceRemoved(this, device);
        }
    }
}
