// Small replacement for ConnectSDK, written for this project: a device passes when it has every capability listed.
package com.connectsdk.discovery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CapabilityFilter {
    private final List<String> capabilities = new ArrayList<>();

    public CapabilityFilter() {
    }

    public CapabilityFilter(String... capabilities) {
        addCapabilities(capabilities);
    }

    public void addCapability(String capability) {
        capabilities.add(capability);
    }

    public void addCapabilities(String... capabilities) {
        this.capabilities.addAll(Arrays.asList(capabilities));
    }

    public List<String> getCapabilities() {
        return capabilities;
    }
}
