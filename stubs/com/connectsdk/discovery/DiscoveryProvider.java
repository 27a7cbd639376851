// Small replacement for ConnectSDK, written for this project: a way of finding services on the network.
package com.connectsdk.discovery;

public interface DiscoveryProvider {
    void start();

    void stop();

    /** Stops and forgets every service found so far. */
    void reset();

    void addListener(DiscoveryProviderListener listener);

    void removeListener(DiscoveryProviderListener listener);

    void addDeviceFilter(DiscoveryFilter filter);

    void removeDeviceFilter(DiscoveryFilter filter);

    boolean isEmpty();
}
