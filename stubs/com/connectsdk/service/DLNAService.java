// Small replacement for ConnectSDK, written for this project: a UPnP MediaRenderer found by SSDP (a Samsung TV
// answers as one). Media go to the TV by SOAP to the control URLs of its AVTransport (SetAVTransportURI, Play,
// GetPositionInfo, GetTransportInfo) and RenderingControl (SetVolume, SetMute) services; the play state is
// followed by asking GetTransportInfo once a second while someone is subscribed. Commands run one at a time on a
// background thread; their answers reach the listeners on the main thread.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.SubtitleInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    public static final String ID = "DLNA";
    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    private boolean connected;

    private final ExecutorService commands = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DLNA commands");
        thread.setDaemon(true);
        return thread;
    });
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DLNA play state");
        thread.setDaemon(true);
        return thread;
    });
    private final List<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> playStatePolling;
    private volatile PlayStateStatus lastPlayState;

    public DLNAService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, DEVICE_TYPE);
    }

    @Override
    protected void updateCapabilities() {
        // Some capabilities listed here, such as MediaControl.Pause, MediaControl.Seek,
        // VolumeControl.Get, VolumeControl.UpDown and MediaPlayer.Close, have no method in this
        // stub, whereas ConnectSDK's DLNAService implements pause, seek, getVolume, volumeUp,
        // volumeDown and closeMedia. hasCapability still answers true for them.
        mCapabilities.addAll(Arrays.asList(
                "MediaPlayer.Display.Image", "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio",
                "MediaPlayer.Play.Playlist", "MediaPlayer.Close", "MediaPlayer.MetaData.Title",
                "MediaPlayer.MetaData.MimeType", "MediaPlayer.MediaInfo.Get", "MediaPlayer.MediaInfo.Subscribe",
                "MediaPlayer.Subtitle.SRT",
                "VolumeControl.Get", "VolumeControl.Set", "VolumeControl.UpDown", "VolumeControl.Subscribe",
                "VolumeControl.Mute.Get", "VolumeControl.Mute.Set", "VolumeControl.Mute.Subscribe",
                "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop", "MediaControl.Seek",
                "MediaControl.Position", "MediaControl.Duration", "MediaControl.PlayState",
                "MediaControl.PlayState.Subscribe"));
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** A renderer needs no pairing: it is ready at once. */
    @Override
    public void connect() {
        connected = true;
        reportConnected(true);
    }

    @Override
    public void disconnect() {
        connected = false;
        synchronized (playStateListeners) {
            playStateListeners.clear();
            stopPolling();
        }
        Util.runOnUI(() -> {
            if (listener != null) listener.onDisconnect(DLNAService.this, null);
        });
    }

    // MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        display(mediaInfo, "object.item.imageItem", listener);
    }

    /** shouldLoop is not a UPnP setting; the media plays once. */
    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mimeType = mediaInfo.getMimeType();
        String upnpClass;
        if (mimeType != null && mimeType.startsWith("image")) upnpClass = "object.item.imageItem";
        else if (mimeType != null && mimeType.startsWith("audio")) upnpClass = "object.item.audioItem";
        else upnpClass = "object.item.videoItem";
        display(mediaInfo, upnpClass, listener);
    }

    private void display(MediaInfo mediaInfo, String upnpClass, LaunchListener listener) {
        commands.execute(() -> {
            try {
                soap(AV_TRANSPORT, "SetAVTransportURI", "InstanceID", "0", "CurrentURI", mediaInfo.getUrl(),
                        "CurrentURIMetaData", metadata(mediaInfo, upnpClass));
                soap(AV_TRANSPORT, "Play", "InstanceID", "0", "Speed", "1");
                LaunchSession session = new LaunchSession();
                session.setService(this);
                session.setSessionType(LaunchSession.LaunchSessionType.Media);
                Util.postSuccess(listener, new MediaLaunchObject(session, this));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    /** The DIDL-Lite description of the media that goes with its URL. */
    private static String metadata(MediaInfo info, String upnpClass) {
        String mimeType = info.getMimeType() == null ? "*" : info.getMimeType();
        StringBuilder item = new StringBuilder()
                .append("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"")
                .append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"")
                .append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:sec=\"http://www.sec.co.kr/\">")
                .append("<item id=\"1000\" parentID=\"0\" restricted=\"0\">");
        if (info.getTitle() != null) item.append("<dc:title>").append(xml(info.getTitle())).append("</dc:title>");
        if (info.getDescription() != null) {
            item.append("<dc:description>").append(xml(info.getDescription())).append("</dc:description>");
        }
        item.append("<res protocolInfo=\"http-get:*:").append(xml(mimeType)).append(":DLNA.ORG_OP=01\">")
                .append(xml(info.getUrl())).append("</res>");
        if (info.getIconUrl() != null) {
            item.append("<upnp:albumArtURI>").append(xml(info.getIconUrl())).append("</upnp:albumArtURI>");
        }
        SubtitleInfo subtitle = info.getSubtitleInfo();
        if (subtitle != null && subtitle.getUrl() != null) {
            String type = subtitle.getUrl().toLowerCase().endsWith(".vtt") ? "vtt" : "srt";
            String subtitleMime = subtitle.getMimeType() != null ? subtitle.getMimeType() : "text/" + type;
            item.append("<res protocolInfo=\"http-get:*:").append(xml(subtitleMime)).append(":*\">")
                    .append(xml(subtitle.getUrl())).append("</res>")
                    .append("<sec:CaptionInfoEx sec:type=\"").append(type).append("\">")
                    .append(xml(subtitle.getUrl())).append("</sec:CaptionInfoEx>");
        }
        item.append("<upnp:class>").append(upnpClass).append("</upnp:class></item></DIDL-Lite>");
        return item.toString();
    }

    // MediaControl

    @Override
    public void getPosition(PositionListener listener) {
        commands.execute(() -> {
            try {
                String answer = soap(AV_TRANSPORT, "GetPositionInfo", "InstanceID", "0");
                Util.postSuccess(listener, millis(value(answer, "RelTime")));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    @Override
    public void getDuration(DurationListener listener) {
        commands.execute(() -> {
            try {
                String answer = soap(AV_TRANSPORT, "GetPositionInfo", "InstanceID", "0");
                Util.postSuccess(listener, millis(value(answer, "TrackDuration")));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    /** The listener hears the current play state, then each change of it, until unsubscribed. */
    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        synchronized (playStateListeners) {
            if (!playStateListeners.contains(listener)) playStateListeners.add(listener);
            lastPlayState = null;
            if (playStatePolling == null) {
                // This stub polls the play state with GetTransportInfo every second, starting at
                // once. ConnectSDK's DLNAService instead sends UPnP SUBSCRIBE requests to the
                // services' event URLs and hears changes through its own HTTP server.
                playStatePolling = poller.scheduleWithFixedDelay(this::pollPlayState, 0, 1, TimeUnit.SECONDS);
            }
        }
        return () -> {
            synchronized (playStateListeners) {
                playStateListeners.remove(listener);
                if (playStateListeners.isEmpty()) stopPolling();
            }
        };
    }

    private void pollPlayState() {
        PlayStateStatus state;
        try {
            String answer = soap(AV_TRANSPORT, "GetTransportInfo", "InstanceID", "0");
            state = PlayStateStatus.convertTransportStateToPlayStateStatus(value(answer, "CurrentTransportState"));
        } catch (ServiceCommandError error) {
            for (PlayStateListener listener : playStateListeners) Util.postError(listener, error);
            return;
        }
        if (state == lastPlayState) return;
        lastPlayState = state;
        for (PlayStateListener listener : playStateListeners) Util.postSuccess(listener, state);
    }

    private void stopPolling() {
        if (playStatePolling != null) {
            playStatePolling.cancel(false);
            playStatePolling = null;
        }
    }

    // VolumeControl

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        String value = String.valueOf(Math.round(volume * 100));
        command(listener, RENDERING_CONTROL, "SetVolume", "InstanceID", "0", "Channel", "Master", "DesiredVolume", value);
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        command(listener, RENDERING_CONTROL, "SetMute", "InstanceID", "0", "Channel", "Master",
                "DesiredMute", isMute ? "1" : "0");
    }

    private void command(ResponseListener<Object> listener, String serviceType, String action, String... arguments) {
        commands.execute(() -> {
            try {
                Util.postSuccess(listener, soap(serviceType, action, arguments));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    // SOAP

    /** Sends one UPnP action (arguments as name, value pairs) and returns the answer's XML. */
    String soap(String serviceType, String action, String... arguments) throws ServiceCommandError {
        String controlURL = controlURL(serviceType);
        if (controlURL == null) throw new ServiceCommandError(0, "The TV has no " + serviceType, null);
        StringBuilder body = new StringBuilder()
                .append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(serviceType).append("\">");
        for (int i = 0; i + 1 < arguments.length; i += 2) {
            body.append('<').append(arguments[i]).append('>').append(xml(arguments[i + 1]))
                    .append("</").append(arguments[i]).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(controlURL).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + action + "\"");
            connection.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : read(in);
            if (code >= 400) {
                String errorCode = value(answer, "errorCode");
                String description = value(answer, "errorDescription");
                throw new ServiceCommandError(errorCode != null ? Integer.parseInt(errorCode.trim()) : code,
                        action + " failed: " + (description != null ? description : "HTTP " + code), answer);
            }
            return answer;
        } catch (IOException | NumberFormatException e) {
            throw new ServiceCommandError(0, action + " failed: " + e, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** The absolute control URL of the TV's service of that type, or null. */
    private String controlURL(String serviceType) {
        if (serviceDescription == null) return null;
        for (Service service : serviceDescription.getServiceList()) {
            if (!serviceType.equals(service.serviceType) || service.controlURL == null) continue;
            if (service.controlURL.startsWith("http")) return service.controlURL;
            return service.baseURL + (service.controlURL.startsWith("/") ? "" : "/") + service.controlURL;
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** The text of the first element of that (unprefixed or prefixed) name in the answer, or null. */
    static String value(String xml, String name) {
        Matcher m = Pattern.compile("<(?:[\\w-]+:)?" + name + "(?:\\s[^>]*)?>([^<]*)</(?:[\\w-]+:)?" + name + ">")
                .matcher(xml);
        if (!m.find()) return null;
        return m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    /** "H:MM:SS" (optionally with a fraction) in milliseconds; 0 for none or NOT_IMPLEMENTED. */
    static long millis(String time) {
        if (time == null || !time.contains(":")) return 0;
        String[] parts = time.trim().split(":");
        double seconds = 0;
        try {
            for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
        } catch (NumberFormatException e) {
            return 0;
        }
        return Math.round(seconds * 1000);
    }

    private static String xml(String value) {
        if (value == null) return "";
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
