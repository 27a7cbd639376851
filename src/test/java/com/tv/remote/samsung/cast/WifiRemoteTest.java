/*
 * Drives RemoteActivity under Robolectric and checks what reaches a TvStandIn server listening on
 * local port 8002: each test taps buttons, swipes the trackpad, types text or picks an app, then
 * reads the JSON messages the TV recorded and checks their method, remote type and payload.
 * openConnectedRemote must run before tab and messages, since both use the tv and remote fields it
 * fills. State is shared through the static AppConstant fields, so ConnectTvTest.clearConnection
 * runs before and after every test and Koin is stopped afterwards. The last four tests cover a
 * remote with no TV, one without Wi-Fi, and the key sound and vibration settings.
 */
package com.tv.remote.samsung.cast;

import static com.tv.remote.samsung.cast.ConnectTvTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.connectsdk.device.ConnectableDevice;
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity;
import com.tv.remote.samsung.cast.views.activities.RemoteActivity;
import com.tv.remote.samsung.cast.views.fragment.ArrowButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.ChannelFragment;
import com.tv.remote.samsung.cast.views.fragment.HomeFragment;
import com.tv.remote.samsung.cast.views.fragment.IrNumpadButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteNumNextFragment;
import com.tv.remote.samsung.cast.views.fragment.SettingsFragment;
import com.tv.remote.samsung.cast.views.fragment.TrackpadFragment;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import com.tv.remote.samsung.cast.views.general.ApplicationClass;
import com.tv.remote.samsung.cast.views.model.ChannelModel;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import tvstandin.TvStandIn;

/** The Wi-Fi remote's keys, typed text and app launches reach the TV stand-in's WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * Stays null in tests that never call openConnectedRemote, which is why stop() checks it
     * before stopping.
     */
    private TvStandIn tv;
    private RemoteActivity remote;

    @Before
    public void reset() {
        // The AppConstant fields are static and outlive a test, so connection state left by an
        // earlier test is cleared before this one builds its activity.
        ConnectTvTest.clearConnection();
    }

    @After
    public void stop() {
        if (tv != null) tv.stop();
        ConnectTvTest.clearConnection();
        // Stops the Koin context the application started, so the next test's application can start
        // Koin afresh.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the TV on 8002 (waiting while another test run holds it) and opens the remote connected to it. */
    private void openConnectedRemote() throws Exception {
        // Deadline of 180 seconds; with a 500 ms pause per failed probe that allows about 360
        // tries before giving up.
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            // The probe binds 8002 on loopback and try-with-resources closes it at once, so a
            // successful bind only proves the port is free for the TV started below.
            try (ServerSocket probe = new ServerSocket(8002, 1, InetAddress.getByName("127.0.0.1"))) {
                break;
            } catch (BindException busy) {
                // Past the deadline the BindException itself is rethrown, failing the test with
                // the port clash as its cause.
                if (System.currentTimeMillis() > end) throw busy;
                Thread.sleep(500);
            }
        }
        tv = new TvStandIn("127.0.0.1", 0, 0, 8002);
        tv.start();
        ConnectableDevice device = new ConnectableDevice();
        device.setIpAddress("127.0.0.1");
        // These statics are set before the activity is built, so its setup sees a connected device
        // and the TV's own token.
        AppConstant.connectedDevice = device; // as the connect chain leaves it
        AppConstant.isConnected = true;
        AppConstant.remoteToken = tv.getToken();
        ConnectTvTest.wifi();
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // Waits until the TV has accepted a socket, then checks that the first path it saw is the
        // remote channel carrying that same token.
        await(() -> !tv.socketConnections().isEmpty(), "the remote socket");
        assertEquals(TvStandIn.REMOTE_CHANNEL + "?token=" + tv.getToken(), tv.socketConnections().get(0));
    }

    private <F extends Fragment> F tab(int itemId, Class<F> type) {
        // Idling the main looper after selecting the item lets navigation commit, so the primary
        // navigation fragment read next is the new tab; a wrong type fails in the cast.
        remote.getNavViewRemote().setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) remote.getSupportFragmentManager()
                .findFragmentById(R.id.navigation_controller);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private List<JSONObject> messages(int count) throws Exception {
        // Waits for at least count messages, then asserts exactly count, so any extra message also
        // fails; messages(3) after three taps returns them in the order sent.
        await(() -> tv.remoteMessages().size() >= count, count + " messages on the TV");
        List<String> texts = tv.remoteMessages();
        assertEquals(count, texts.size());
        List<JSONObject> json = new ArrayList<>();
        for (String text : texts) json.add(new JSONObject(text));
        return json;
    }

    /**
     * A key press must arrive as ms.remote.control with TypeOfRemote SendRemoteKey and the key
     * name in DataOfCmd.
     */
    private static void assertKey(String key, JSONObject message) throws Exception {
        assertEquals("ms.remote.control", message.getString("method"));
        assertEquals("SendRemoteKey", message.getJSONObject("params").getString("TypeOfRemote"));
        assertEquals(key, message.getJSONObject("params").getString("DataOfCmd"));
    }

    @Test
    public void powerHomeAndSourceKeysArriveAsSendRemoteKey() throws Exception {
        openConnectedRemote();
        HomeFragment home = tab(R.id.homeFragment, HomeFragment.class);
        home.getBinding().cardI.performClick();
        home.getBinding().cardD.performClick(); // "Home"
        home.getBinding().sectionC.performClick(); // "Source"
        // The three clicks above must produce these keys in this order; cardI is the power card.
        String[] keys = {"KEY_POWER", "KEY_HOME", "KEY_SOURCE"};
        List<JSONObject> sent = messages(keys.length);
        for (int i = 0; i < keys.length; i++) assertKey(keys[i], sent.get(i));
    }

    @Test
    public void arrowPadTrackpadSwipeMediaKeyAndDigitsArriveAsSendRemoteKey() throws Exception {
        openConnectedRemote();
        HomeFragment home = tab(R.id.homeFragment, HomeFragment.class);
        // This frame holds whichever pad is showing; the footer click replaces its fragment, so
        // the same id finds the trackpad afterwards.
        int frame = home.getBinding().frame.getId();
        ((ArrowButtonFragment) home.getChildFragmentManager().findFragmentById(frame)).getBinding().btnDown.performClick();

        home.getBinding().footer.performClick(); // swaps the arrow pad for the trackpad
        ShadowLooper.idleMainLooper();
        View pad = ((TrackpadFragment) home.getChildFragmentManager().findFragmentById(frame)).getBinding().relativeLayout;
        long t = SystemClock.uptimeMillis();
        // Down at (200, 300) and up 100 ms later at (350, 320): dx is 150 and dy only 20, a
        // rightward swipe that is expected to send KEY_RIGHT.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 350, 320, 0));

        page(home, 0, RemoteButtonFragment.class).getBinding().cardB.performClick();
        page(home, 1, IrNumpadButtonFragment.class).getBinding().cardA.performClick();
        page(home, 2, RemoteNumNextFragment.class).getBinding().cardA.performClick();

        // Order of sends: KEY_DOWN from the arrow pad, KEY_RIGHT from the swipe, KEY_HDMI from
        // page 0, KEY_1 from page 1 and KEY_0 from page 2.
        String[] keys = {"KEY_DOWN", "KEY_RIGHT", "KEY_HDMI", "KEY_1", "KEY_0"};
        List<JSONObject> sent = messages(keys.length);
        for (int i = 0; i < keys.length; i++) assertKey(keys[i], sent.get(i));

        remote.getOnBackPressedDispatcher().onBackPressed(); // Back from the trackpad: the arrow pad again
        ShadowLooper.idleMainLooper();
        assertTrue(home.getChildFragmentManager().findFragmentById(frame) instanceof ArrowButtonFragment);
        // With the first pad showing, Back finishes the activity instead of swapping fragments.
        remote.getOnBackPressedDispatcher().onBackPressed(); // Back from the first pad leaves the remote
        assertTrue(remote.isFinishing());
    }

    /** Turns the Home pager to position and returns the page FragmentPagerAdapter made there. */
    private static <F extends Fragment> F page(HomeFragment home, int position, Class<F> type) {
        // Jumps without smooth scrolling, and the idle lets the adapter create the page before it
        // is looked up by the tag "android:switcher:<pager id>:<position>" that
        // FragmentPagerAdapter gives its pages.
        home.getBinding().pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return type.cast(home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + home.getBinding().pager.getId() + ":" + position));
    }

    @Test
    public void typedTextArrivesAsBase64ThenEnter_emptyTextIsRefused() throws Exception {
        openConnectedRemote();
        tab(R.id.homeFragment, HomeFragment.class).getBinding().cardE.performClick(); // "Keyboard"
        Dialog keyboard = ShadowDialog.getLatestDialog();
        assertTrue(keyboard.isShowing());
        EditText field = keyboard.findViewById(R.id.inputField);

        // Whitespace-only text counts as empty: the field gets an error and the dialog stays open.
        field.setText("   ");
        keyboard.findViewById(R.id.card).performClick();
        assertEquals("Field Required to submit", field.getError().toString());
        assertTrue(keyboard.isShowing());

        field.setText("hello TV");
        keyboard.findViewById(R.id.card).performClick();
        assertFalse(keyboard.isShowing());
        // A valid submit sends two messages: the text as SendInputString with base64 data, then an
        // Enter key.
        List<JSONObject> sent = messages(2);
        JSONObject params = sent.get(0).getJSONObject("params");
        assertEquals("ms.remote.control", sent.get(0).getString("method"));
        assertEquals("SendInputString", params.getString("TypeOfRemote"));
        assertEquals("base64", params.getString("DataOfCmd"));
        // Cmd holds the text's UTF-8 bytes in standard Base64.
        assertEquals("hello TV", new String(Base64.getDecoder().decode(params.getString("Cmd")), StandardCharsets.UTF_8));
        assertKey("KEY_ENTER", sent.get(1));
    }

    @Test
    public void appTapOnAppsTabSendsNativeLaunchThenDeepLink() throws Exception {
        openConnectedRemote();
        ChannelFragment apps = tab(R.id.channelFragment, ChannelFragment.class);
        RecyclerView list = apps.getBinding().list;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The Apps tab lists 15 apps once connected.
        assertEquals(15, list.getAdapter().getItemCount());
        // RecyclerView only creates child views after measure and layout, so without these
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();

        // Child 1 of an unscrolled list is adapter position 1, so its app id is read from the same
        // index of channels.
        String appId = ((ChannelModel) apps.channels.get(1)).getId();
        List<JSONObject> sent = messages(2);
        String[] actions = {"NATIVE_LAUNCH", "DEEP_LINK"};
        // Both launch messages share event, target and app id; only action_type differs,
        // NATIVE_LAUNCH first.
        for (int i = 0; i < 2; i++) {
            assertEquals("ms.channel.emit", sent.get(i).getString("method"));
            JSONObject params = sent.get(i).getJSONObject("params");
            assertEquals("ed.apps.launch", params.getString("event"));
            assertEquals("host", params.getString("to"));
            assertEquals(actions[i], params.getJSONObject("data").getString("action_type"));
            assertEquals(appId, params.getJSONObject("data").getString("appId"));
        }
    }

    @Test
    public void notConnectedRemoteSendsUserToChooseTv() {
        // No TV is started here, so the remote opens without a connection and shows the toast.
        ConnectTvTest.wifi();
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        assertEquals("TV Remote Not available", ShadowToast.getTextOfLatestToast());

        tab(R.id.homeFragment, HomeFragment.class).getBinding().cardI.performClick();
        assertStarted(ChoseTvActivity.class);

        ChannelFragment apps = tab(R.id.channelFragment, ChannelFragment.class);
        // Without a TV the app list is hidden and the card in its place leads to the TV chooser.
        assertEquals(View.GONE, apps.getBinding().list.getVisibility());
        apps.getBinding().card.performClick();
        assertStarted(ChoseTvActivity.class);
    }

    @Test
    public void remoteWithoutWifiShowsTheConnectionCard() {
        // ConnectTvTest.wifi() is not called here, so the activity shows the connection dialog
        // that holds siteBtn.
        AppConstant.isConnected = true;
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertNotNull(card.findViewById(R.id.siteBtn));
    }

    @Test
    public void settingsSwitchesTurnOnKeySoundAndVibration() {
        // Gives every data source an empty MediaInfo so ShadowMediaPlayer lets the key sound
        // prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ConnectTvTest.wifi();
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        SettingsFragment settings = tab(R.id.settingsFragment, SettingsFragment.class);
        // switchA turns on key sound and switchB vibration, as the two preference checks below
        // show.
        settings.getBinding().switchA.toggle();
        settings.getBinding().switchB.toggle();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.sessionManager.preferences.getBoolean("sound", false));
        assertTrue(settings.sessionManager.preferences.getBoolean("Vibration", false));

        // A key press with both settings on must start the media player and vibrate for 200 ms.
        tab(R.id.homeFragment, HomeFragment.class).getBinding().cardI.performClick();
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertTrue(app.getMediaPlayer().isPlaying());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    private void assertStarted(Class<?> screen) {
        // getNextStartedActivity consumes the intent it returns, so a second call checks the next
        // start, not the same one again.
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
