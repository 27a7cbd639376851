// Small replacement for ConnectSDK, written for this project: finds UPnP devices by SSDP M-SEARCH and reads the
// device description at each answer's LOCATION.
//
// Settings (Java system properties, read at start()):
//   connectsdk.ssdp.address   host:port the M-SEARCH goes to (default 239.255.255.250:1900; a run points it at
//                             a TV stand-in, e.g. 127.0.0.1:<its port>)
//   connectsdk.ssdp.interval  ms between searches (default 10000)
//   connectsdk.ssdp.timeout   ms without an answer after which a service counts as gone (default 60000)
// A NOTIFY ssdp:byebye reaching the search socket removes the service at once.
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
    public static final String ADDRESS_SETTING = "connectsdk.ssdp.address";
    public static final String INTERVAL_SETTING = "connectsdk.ssdp.interval";
    public static final String TIMEOUT_SETTING = "connectsdk.ssdp.timeout";
    public static final String DEFAULT_ADDRESS = "239.255.255.250:1900";

    private static final String TAG = "SSDPDiscoveryProvider";

    private final Context context;
    private final List<DiscoveryFilter> serviceFilters = new CopyOnWriteArrayList<>();
    private final List<DiscoveryProviderListener> serviceListeners = new CopyOnWriteArrayList<>();
    // Found services by "uuid|serviceId"; pending ones are having their description fetched.
    private final Map<String, ServiceDescription> foundServices = new ConcurrentHashMap<>();
    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    private volatile boolean isRunning;
    private DatagramSocket socket;
    private Timer scanTimer;
    private String searchHost;

    public SSDPDiscoveryProvider(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void start() {
        if (isRunning) return;
        final InetSocketAddress target;
        final DatagramSocket searchSocket;
        try {
            String address = System.getProperty(ADDRESS_SETTING, DEFAULT_ADDRESS);
            int colon = address.lastIndexOf(':');
            searchHost = address;
            target = new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
            // A plain DatagramSocket that joins no multicast group, so only replies sent back to
            // its own port arrive. ConnectSDK's provider also listens on the SSDP multicast group
            // for NOTIFY messages.
            searchSocket = new DatagramSocket();
        } catch (IOException | RuntimeException e) {
            notifyFailed(e);
            return;
        }
        isRunning = true;
        socket = searchSocket;
        // Services found before a stop get a fresh timeout window.
        long now = System.currentTimeMillis();
        for (ServiceDescription description : foundServices.values()) description.setLastDetection(now);

        Thread responses = new Thread(() -> receive(searchSocket), "SSDP responses");
        responses.setDaemon(true);
        responses.start();
        long interval = Long.getLong(INTERVAL_SETTING, 10000L);
        scanTimer = new Timer("SSDP search", true);
        scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                search(searchSocket, target);
            }
        }, 0, interval);
    }

    @Override
    public synchronized void stop() {
        isRunning = false;
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public void reset() {
        stop();
        foundServices.clear();
        pending.clear();
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        if (!serviceListeners.contains(listener)) serviceListeners.add(listener);
    }

    @Override
    public void removeListener(DiscoveryProviderListener listener) {
        serviceListeners.remove(listener);
    }

    @Override
    public void addDeviceFilter(DiscoveryFilter filter) {
        if (filter != null && !serviceFilters.contains(filter)) serviceFilters.add(filter);
    }

    @Override
    public void removeDeviceFilter(DiscoveryFilter filter) {
        serviceFilters.remove(filter);
    }

    @Override
    public boolean isEmpty() {
        return serviceFilters.isEmpty();
    }

    private void search(DatagramSocket searchSocket, InetSocketAddress target) {
        long killPoint = System.currentTimeMillis() - Long.getLong(TIMEOUT_SETTING, 60000L);
        for (Map.Entry<String, ServiceDescription> entry : foundServices.entrySet()) {
            if (entry.getValue().getLastDetection() < killPoint && foundServices.remove(entry.getKey()) != null) {
                notifyRemoved(entry.getValue());
            }
        }
        Set<String> searchTargets = new LinkedHashSet<>();
        for (DiscoveryFilter filter : serviceFilters) searchTargets.add(filter.getServiceFilter());
        for (String st : searchTargets) {
            String message = "M-SEARCH * HTTP/1.1\r\n"
                    + "HOST: " + searchHost + "\r\n"
                    + "MAN: \"ssdp:discover\"\r\n"
                    + "MX: 5\r\n"
                    + "ST: " + st + "\r\n"
                    + "USER-AGENT: Android UPnP/1.1 ConnectSDK\r\n\r\n";
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            try {
                searchSocket.send(new DatagramPacket(data, data.length, target));
            } catch (IOException e) {
                if (isRunning) notifyFailed(e);
                return;
            }
        }
    }

    private void receive(DatagramSocket searchSocket) {
        byte[] buffer = new byte[8192];
        while (!searchSocket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                searchSocket.receive(packet);
            } catch (IOException e) {
                return;
            }
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            handlePacket(text, packet.getAddress().getHostAddress());
        }
    }

    private void handlePacket(String text, String ipAddress) {
        String[] lines = text.split("\r?\n");
        boolean isNotify = lines[0].startsWith("NOTIFY");
        if (!isNotify && !lines[0].matches("HTTP/1\\.[01] 200.*")) return;
        Map<String, String> headers = new HashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toUpperCase(Locale.US), lines[i].substring(colon + 1).trim());
            }
        }
        String st = headers.get(isNotify ? "NT" : "ST");
        String usn = headers.get("USN");
        if (st == null || usn == null) return;
        String uuid = usn.split("::")[0];
        boolean byebye = isNotify && "ssdp:byebye".equalsIgnoreCase(headers.get("NTS"));
        String location = headers.get("LOCATION");
        long now = System.currentTimeMillis();
        for (DiscoveryFilter filter : serviceFilters) {
            if (!st.equals(filter.getServiceFilter())) continue;
            String key = uuid + "|" + filter.getServiceId();
            if (byebye) {
                ServiceDescription gone = foundServices.remove(key);
                if (gone != null) notifyRemoved(gone);
                continue;
            }
            ServiceDescription found = foundServices.get(key);
            if (found != null) {
                found.setLastDetection(now);
            } else if (location != null && pending.add(key)) {
                ServiceDescription description = new ServiceDescription(filter.getServiceId(), uuid, ipAddress);
                description.setServiceFilter(st);
                Thread fetch = new Thread(() -> fetchDescription(key, description, location), "SSDP description");
                fetch.setDaemon(true);
                fetch.start();
            }
        }
    }

    private void fetchDescription(String key, ServiceDescription description, String location) {
        try {
            URL url = new URL(location);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String xml;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                xml = out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            Element device = (Element) document.getElementsByTagName("device").item(0);
            if (device == null) throw new IOException("no <device> in " + location);
            description.setFriendlyName(childText(device, "friendlyName"));
            description.setManufacturer(childText(device, "manufacturer"));
            description.setModelName(childText(device, "modelName"));
            description.setModelNumber(childText(device, "modelNumber"));
            description.setModelDescription(childText(device, "modelDescription"));
            description.setPort(url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
            description.setLocationXML(xml);
            String baseURL = url.getProtocol() + "://" + url.getHost() + ":" + description.getPort();
            List<Service> services = new ArrayList<>();
            NodeList serviceNodes = document.getElementsByTagName("service");
            for (int i = 0; i < serviceNodes.getLength(); i++) {
                Element node = (Element) serviceNodes.item(i);
                Service service = new Service();
                service.baseURL = baseURL;
                service.serviceType = childText(node, "serviceType");
                service.serviceId = childText(node, "serviceId");
                service.SCPDURL = childText(node, "SCPDURL");
                service.controlURL = childText(node, "controlURL");
                service.eventSubURL = childText(node, "eventSubURL");
                services.add(service);
            }
            description.setServiceList(services);
            description.setLastDetection(System.currentTimeMillis());
            foundServices.put(key, description);
            for (DiscoveryProviderListener listener : serviceListeners) listener.onServiceAdded(this, description);
        } catch (Exception e) {
            Log.w(TAG, "could not read the device description at " + location, e);
        } finally {
            pending.remove(key);
        }
    }

    /** Text of the first direct child element with that name, or null. */
    private static String childText(Element parent, String name) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && name.equals(((Element) child).getTagName())) {
                return child.getTextContent().trim();
            }
        }
        return null;
    }

    private void notifyRemoved(ServiceDescription description) {
        for (DiscoveryProviderListener listener : serviceListeners) listener.onServiceRemoved(this, description);
    }

    private void notifyFailed(Exception e) {
        Log.w(TAG, "SSDP search failed", e);
        ServiceCommandError error = new ServiceCommandError(0, e.toString(), e);
        for (DiscoveryProviderListener listener : serviceListeners) listener.onServiceDiscoveryFailed(this, error);
    }
}
