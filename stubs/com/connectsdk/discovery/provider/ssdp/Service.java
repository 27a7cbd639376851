// Small replacement for ConnectSDK, written for this project: one <service> of a UPnP device description.
package com.connectsdk.discovery.provider.ssdp;

public class Service {
    /** scheme://host:port of the description, against which the URLs below resolve. */
    public String baseURL;
    public String serviceType;
    public String serviceId;
    public String SCPDURL;
    public String controlURL;
    public String eventSubURL;
}
