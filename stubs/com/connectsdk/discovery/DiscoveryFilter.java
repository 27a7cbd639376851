// Small replacement for ConnectSDK, written for this project: which service a provider looks for (SSDP: the ST).
package com.connectsdk.discovery;

public class DiscoveryFilter {
    private final String serviceId;
    private final String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceFilter() {
        return serviceFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DiscoveryFilter)) return false;
        DiscoveryFilter that = (DiscoveryFilter) other;
        return java.util.Objects.equals(serviceId, that.serviceId)
                && java.util.Objects.equals(serviceFilter, that.serviceFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(serviceId, serviceFilter);
    }
}
