// Small replacement for ConnectSDK, written for this project: what discovery learnt about one service of a device.
package com.connectsdk.service.config;

import com.connectsdk.discovery.provider.ssdp.Service;

import java.util.ArrayList;
import java.util.List;

public class ServiceDescription {
    private String serviceID;
    private String UUID;
    private String ipAddress;
    private int port;
    private String serviceFilter;
    private String friendlyName;
    private String manufacturer;
    private String modelName;
    private String modelNumber;
    private String modelDescription;
    private String locationXML;
    private List<Service> serviceList = new ArrayList<>();
    private long lastDetection;

    public ServiceDescription() {
    }

    public ServiceDescription(String serviceID, String uuid, String ipAddress) {
        this.serviceID = serviceID;
        this.UUID = uuid;
        this.ipAddress = ipAddress;
    }

    public String getServiceID() { return serviceID; }

    public void setServiceID(String serviceID) { this.serviceID = serviceID; }

    public String getUUID() { return UUID; }

    public void setUUID(String uuid) { this.UUID = uuid; }

    public String getIpAddress() { return ipAddress; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public int getPort() { return port; }

    public void setPort(int port) { this.port = port; }

    /** The search target (SSDP ST) the service answered. */
    public String getServiceFilter() { return serviceFilter; }

    public void setServiceFilter(String serviceFilter) { this.serviceFilter = serviceFilter; }

    public String getFriendlyName() { return friendlyName; }

    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }

    public String getManufacturer() { return manufacturer; }

    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }

    public String getModelName() { return modelName; }

    public void setModelName(String modelName) { this.modelName = modelName; }

    public String getModelNumber() { return modelNumber; }

    public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }

    public String getModelDescription() { return modelDescription; }

    public void setModelDescription(String modelDescription) { this.modelDescription = modelDescription; }

    /** The device description document, as fetched from the SSDP LOCATION. */
    public String getLocationXML() { return locationXML; }

    public void setLocationXML(String locationXML) { this.locationXML = locationXML; }

    public List<Service> getServiceList() { return serviceList; }

    public void setServiceList(List<Service> serviceList) { this.serviceList = serviceList; }

    public long getLastDetection() { return lastDetection; }

    public void setLastDetection(long lastDetection) { this.lastDetection = lastDetection; }
}
