/*
 * Robolectric tests that run ChoseTvActivity against a TvStandIn on loopback, with ConnectSDK's
 * SSDP search redirected through the connectsdk.ssdp.address system property. Each test brings up
 * the TV, a silent UDP socket or a plain HttpServer on 8001, then opens the activity. It waits in
 * real time for discovery and network threads while draining the main looper, clicks the listed
 * row and checks AppConstant against what the TV recorded. The connection fields in AppConstant
 * and the cached Retrofit client are static, so clearConnection runs before and after every test.
 * stopTv also stops Koin, which the application class starts per test application.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.connectsdk.discovery.DiscoveryManager;
import com.sun.net.httpserver.HttpServer;
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity;
import com.tv.remote.samsung.cast.views.activities.DashboardActivity;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import com.tv.remote.samsung.cast.views.general.RetrofitClient;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tvstandin.TvStandIn;

/** ChoseTvActivity finds the TV stand-in on 127.0.0.1, connects to it and gets its remote token. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTvTest {
    /**
     * Whichever of these three a test creates is shut down in stopTv; each stays null in tests
     * that do not use it.
     */
    private TvStandIn tv;
    /**
     * A bound UDP socket that nobody reads, used as the SSDP target when no TV should be found.
     */
    private DatagramSocket silent;
    /**
     * A separate HTTP server on port 8001, used where the TV's REST port must answer with HTML
     * instead of JSON.
     */
    private HttpServer rest;

    @Before
    public void resetConnection() {
        // Clears anything an earlier test or test class left in the static connection fields.
        clearConnection();
    }

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
        if (silent != null) silent.close();
        if (rest != null) rest.stop(0);
        // Removes the SSDP redirect so a later test does not search an address whose socket is now
        // closed.
        System.clearProperty("connectsdk.ssdp.address");
        clearConnection();
        GlobalContext.INSTANCE.stopKoin(); // ApplicationClass starts Koin once per (test) application
    }

    /** AppConstant and the cached Retrofit client outlive a test. */
    static void clearConnection() {
        AppConstant.connectedDevice = null;
        AppConstant.isConnected = false;
        AppConstant.remoteToken = null;
        AppConstant.baseUrl = null;
        // Dropping the cached client keeps the next connection from reusing the previous test's
        // Retrofit instance and base URL.
        RetrofitClient.INSTANCE.setRetrofit(null);
    }

    /** Starts the TV stand-in (REST 8001, wss 8002) and points ConnectSDK's search at it. */
    private void startTv(String restModel) throws Exception {
        tv = new TvStandIn();
        tv.setRestModel(restModel);
        tv.start();
        // Must be set before openListingTv, because discovery starts when the activity is set up.
        System.setProperty("connectsdk.ssdp.address", tv.ssdpAddress());
    }

    /** Opens ChoseTvActivity and lets discovery find the TV and list it (the row is added 1 s later). */
    private ChoseTvActivity openListingTv() throws Exception {
        ChoseTvActivity activity = Robolectric.buildActivity(ChoseTvActivity.class).setup().get();
        // Discovery answers arrive on ConnectSDK's own threads, so this polls until the compatible
        // device list fills.
        await(() -> !DiscoveryManager.getInstance().getCompatibleDevices().isEmpty(), "the TV to be discovered");
        // Advances the main looper's clock by one second so the delayed task that adds the row
        // runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** Polls in real time (OkHttp and discovery threads) while running the main looper's due tasks. */
    static void await(BooleanSupplier condition, String what) throws InterruptedException {
        // Wall-clock deadline of 20 seconds; fail throws, which is what ends the loop on timeout.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs posted main-thread work each round, since background callbacks land on the main
            // looper and the condition may depend on them.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // A short sleep lets the background threads progress between checks.
            Thread.sleep(20);
        }
    }

    /** The list's first row, laid out as on a phone screen. */
    static View firstRow(RecyclerView list) {
        // The RecyclerView is not laid out by itself here, so measuring and laying it out at 1080
        // by 1920 makes the adapter create its rows; exactly one TV is expected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    /**
     * Makes the active network report Wi-Fi transport; without it the dashboard's Connect button
     * shows the Wi-Fi card instead of opening the TV list.
     */
    static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void tappingFoundTvConnectsAndDashboardShowsIt() throws Exception {
        // A model name in the REST answer is what lets the connection go on to the remote socket.
        startTv("20_TU7000_UHD");
        ChoseTvActivity activity = openListingTv();

        RecyclerView list = activity.getBinding().recyclerList;
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = firstRow(list);
        assertEquals(tv.getFriendlyName(), ((TextView) row.findViewById(R.id.tvDevice)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.tvDeviceIP)).getText().toString());

        // The click requests GET /api/v2/, then opens the remote channel; the test expects the
        // token from the TV and a finished screen.
        row.performClick();
        await(activity::isFinishing, "the screen to close");
        assertEquals(tv.getToken(), AppConstant.remoteToken);
        assertTrue(AppConstant.isConnected);
        assertTrue(tv.httpRequests().contains("GET /api/v2/"));
        // The socket's name parameter is the JDK Base64 encoding, padding kept, of the model
        // string's UTF-8 bytes.
        String name = Base64.getEncoder().encodeToString("20_TU7000_UHD".getBytes(StandardCharsets.UTF_8));
        assertEquals(TvStandIn.REMOTE_CHANNEL + "?name=" + name, tv.socketConnections().get(0));

        wifi();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(tv.getFriendlyName(), dashboard.getBinding().subtitleText.getText().toString());
        assertEquals("Disconnect", dashboard.getBinding().actionButton.getText().toString());

        dashboard.getBinding().actionButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The assertions follow without idling the looper, so disconnecting must clear AppConstant
        // and close the dialog synchronously.
        confirm.findViewById(R.id.btnDisconnect).performClick();
        assertNull(AppConstant.connectedDevice);
        assertFalse(AppConstant.isConnected);
        assertFalse(confirm.isShowing());
        assertEquals("No Device connected", dashboard.getBinding().subtitleText.getText().toString());
        assertEquals("Connect", dashboard.getBinding().actionButton.getText().toString());
    }

    @Test
    public void tvWithoutModelIsNotConnectedAndScreenCloses() throws Exception {
        // With no model in the REST answer the activity still finishes, but it never opens the
        // socket or stores a token.
        startTv(null);
        ChoseTvActivity activity = openListingTv();

        firstRow(activity.getBinding().recyclerList).performClick();
        await(activity::isFinishing, "the screen to close");
        assertTrue(tv.httpRequests().contains("GET /api/v2/"));
        assertFalse(AppConstant.isConnected);
        assertNull(AppConstant.remoteToken);
        assertTrue(tv.socketConnections().isEmpty());
    }

    @Test
    public void tvAnsweringWithoutJsonIsNotConnectedAndScreenCloses() throws Exception {
        // Only the remote socket port is fixed here, leaving 8001 to the HttpServer below, which
        // answers every path with status 200 and an HTML page.
        tv = new TvStandIn("127.0.0.1", 0, 0, 8002); // its REST elsewhere; 8001 answers a page
        tv.start();
        System.setProperty("connectsdk.ssdp.address", tv.ssdpAddress());
        rest = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8001), 4);
        rest.createContext("/", exchange -> {
            byte[] page = "<html>Not found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(page); }
        });
        rest.start();
        ChoseTvActivity activity = openListingTv();

        firstRow(activity.getBinding().recyclerList).performClick();
        await(activity::isFinishing, "the screen to close");
        assertFalse(AppConstant.isConnected);
        assertTrue(tv.socketConnections().isEmpty());
    }

    @Test
    public void tvRefusingTheRemoteSocketIsNotConnectedAndScreenCloses() throws Exception {
        // The REST answer is valid but the socket connect fails, so the failure comes from the
        // second step and no token is stored.
        tv = new TvStandIn("127.0.0.1", 0, 8001, 0); // nothing listens on 8002
        tv.setRestModel("20_TU7000_UHD");
        tv.start();
        System.setProperty("connectsdk.ssdp.address", tv.ssdpAddress());
        ChoseTvActivity activity = openListingTv();

        firstRow(activity.getBinding().recyclerList).performClick();
        await(activity::isFinishing, "the screen to close");
        assertTrue(tv.httpRequests().contains("GET /api/v2/"));
        assertFalse(AppConstant.isConnected);
        assertNull(AppConstant.remoteToken);
    }

    @Test
    public void closedScreenNoLongerHearsOfFoundTvs() throws Exception {
        // Search requests sent here get no reply, so the screen that is destroyed next never sees
        // a TV while alive.
        silent = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        System.setProperty("connectsdk.ssdp.address", "127.0.0.1:" + silent.getLocalPort());
        // Built and destroyed before the TV starts; the test expects its device list to stay empty
        // after a second screen lists the TV.
        ChoseTvActivity closed = Robolectric.buildActivity(ChoseTvActivity.class).setup().destroy().get();

        startTv("20_TU7000_UHD");
        assertEquals(1, openListingTv().getDevices().size());
        assertTrue(closed.getDevices().isEmpty());
    }

    @Test
    public void tvThatGoesAwayLeavesTheList() throws Exception {
        startTv("20_TU7000_UHD");
        ChoseTvActivity activity = openListingTv();
        assertEquals(1, activity.getDevices().size());

        // Stopping the TV makes discovery drop it; the emptied list is then hidden as INVISIBLE,
        // not GONE.
        tv.stop();
        await(() -> activity.getDevices().isEmpty(), "the TV to leave the list");
        assertEquals(View.INVISIBLE, activity.getBinding().recyclerList.getVisibility());
    }

    @Test
    public void noTvAnsweringShowsNoTvFoundAfter20Seconds() throws Exception {
        silent = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        System.setProperty("connectsdk.ssdp.address", "127.0.0.1:" + silent.getLocalPort());
        ChoseTvActivity activity = Robolectric.buildActivity(ChoseTvActivity.class).setup().get();

        // Looper time is simulated: after 19 seconds there is no dialog, one more second brings
        // it, so the timeout counts 20 seconds from setup.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("No Tv Found", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK click posted, after which the activity is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
