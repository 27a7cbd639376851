/*
 * Runs each cast screen against a local TV server. Setup starts tv, points discovery at it,
 * connects the first compatible device and stores it in AppConstant, as a tap on the TV list
 * would. Each test fills AppConstant's cast list and start index, builds the screen, and checks
 * what reached the TV through tv's records: media fetches, DLNA actions and remote socket
 * messages. Files hold random bytes checked by length and SHA-256, so a wrong file is caught even
 * under the right name. Teardown stops discovery and tv and clears the connection, so no test
 * inherits another's connection.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity;
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity;
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import com.tv.remote.samsung.cast.views.model.PhotosModel;
import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tvstandin.TvStandIn;

/** The cast screens hand the TV stand-in a WebHost URL of the chosen file and obey their controls. */
@RunWith(RobolectricTestRunner.class)
public class CastToTvTest {
    private TvStandIn tv;
    private ConnectableDevice device;

    @Before
    public void connectTv() throws Exception {
        ConnectTvTest.clearConnection();
        wifi(true);
        // tries runs from 0 to 120 with a second between attempts, so waiting gives up after
        // roughly two minutes and rethrows the last BindException.
        for (int tries = 0; ; tries++) { // another test run may hold 8002, the port the app dials
            tv = new TvStandIn("127.0.0.1", 0, 0, 8002);
            try {
                tv.start();
                break;
            } catch (BindException e) {
                if (tries == 120) throw e;
                Thread.sleep(1000);
            }
        }
        // Both properties are set before discovery starts, so the app's SSDP search reaches tv and
        // WebHost serves on loopback, which assertFetched checks in each URL.
        System.setProperty("connectsdk.ssdp.address", tv.ssdpAddress());
        System.setProperty("webhost.address", "127.0.0.1");
        DiscoveryManager discovery = DiscoveryManager.getInstance();
        discovery.start();
        // Blocks until discovery reports a compatible device; device then takes the first entry of
        // that map.
        ConnectTvTest.await(() -> !discovery.getCompatibleDevices().isEmpty(), "the TV to be discovered");
        device = discovery.getCompatibleDevices().values().iterator().next();
        device.connect(); // as ChoseTvActivity does on a tap, which leaves these set
        AppConstant.connectedDevice = device;
        AppConstant.isConnected = true;
        AppConstant.remoteToken = tv.getToken();
    }

    @After
    public void stopTv() {
        DiscoveryManager.getInstance().stop();
        tv.stop();
        System.clearProperty("connectsdk.ssdp.address");
        ConnectTvTest.clearConnection();
        GlobalContext.INSTANCE.stopKoin(); // ApplicationClass starts Koin once per (test) application
    }

    private static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no transport. Adding Wi-Fi marks the active network as
        // Wi-Fi, while leaving it out gives a network without Wi-Fi, which the last test relies
        // on.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Media files with distinct random bytes in the app's files dir, as the media screens list them. */
    private static ArrayList<PhotosModel> media(String... names) throws Exception {
        ArrayList<PhotosModel> list = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            // list.size() is the index k of the file being made, so file k gets 1000 × (k+1) bytes
            // from a Random seeded with k. For example, a.jpg gets 1000 bytes from seed 0 and
            // b.jpg 2000 bytes from seed 1. Files differ in length and content, yet each run
            // writes the same bytes.
            byte[] bytes = new byte[1000 + 1000 * list.size()];
            new Random(list.size()).nextBytes(bytes);
            Files.write(file.toPath(), bytes);
            list.add(new PhotosModel(file.getPath(), name, file));
        }
        return list;
    }

    /** Waits for the TV's fetch number n and checks it was the file's bytes, served by WebHost on 127.0.0.1. */
    private void assertFetched(int n, PhotosModel expected, String contentType) throws Exception {
        // Fetches are recorded in arrival order and counted from setup across every screen a test
        // opens. n is therefore a running number, and later fetches do not disturb the check of
        // fetch n.
        ConnectTvTest.await(() -> tv.mediaFetches().size() > n, "fetch " + n + " of " + expected.getName());
        TvStandIn.MediaFetch fetch = tv.mediaFetches().get(n);
        byte[] bytes = Files.readAllBytes(expected.getFile().toPath());
        StringBuilder sha = new StringBuilder();
        // Lowercase hex of the digest, two digits per byte, to compare with the digest tv recorded
        // of the bytes it received.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sha.append(String.format("%02x", b));
        // The URL must be on loopback with any port and end in the file's name; on failure the URL
        // itself is the message.
        assertTrue(fetch.url, fetch.url.startsWith("http://127.0.0.1:") && fetch.url.endsWith("/" + expected.getName()));
        assertEquals(200, fetch.status);
        assertEquals(contentType, fetch.contentType);
        assertEquals(bytes.length, fetch.length);
        assertEquals(sha.toString(), fetch.sha256);
    }

    private void awaitExitKey() throws InterruptedException {
        // Matches the quoted key name anywhere in any message tv received, however the key is
        // wrapped in the message.
        ConnectTvTest.await(() -> tv.remoteMessages().stream().anyMatch(m -> m.contains("\"KEY_EXIT\"")),
                "KEY_EXIT on the remote socket");
    }

    private long dlnaCount(String action) {
        // Counts recorded actions starting with the name. Counts accumulate over a whole test,
        // which is why the checks below use running totals such as 3, then 4, then 15.
        return tv.dlnaActions().stream().filter(a -> a.startsWith(action)).count();
    }

    /** The list in the latest dialog (a picker), laid out as on a phone screen; its row at position. */
    private static View pickerRow(int position) {
        // getLatestDialog is the most recently created dialog, so the picker must be opened right
        // before this call.
        RecyclerView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The list has no size in a test window until measured and laid out.
        // findViewHolderForAdapterPosition returns null for rows not laid out, which would make
        // the next line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * holds none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void photoIsShownOnTvStepsNextAndPreviousAndExitSendsExitKey() throws Exception {
        AppConstant.castPhotos = media("a.jpg", "b.jpg");
        AppConstant.photoStartIndex = 0;
        PhotoTvCastActivity activity = Robolectric.buildActivity(PhotoTvCastActivity.class).setup().get();
        // Building the screen casts castPhotos at photoStartIndex at once, so fetch 0 is a.jpg.
        assertFetched(0, AppConstant.castPhotos.get(0), "image/jpeg");

        // Fetches then go 1 b.jpg and 2 a.jpg: next moves the index from 0 to 1, and previous
        // moves it back to 0.
        activity.getBinding().cardThree.performClick(); // next
        assertFetched(1, AppConstant.castPhotos.get(1), "image/jpeg");
        activity.getBinding().cardEight.performClick(); // previous
        assertFetched(2, AppConstant.castPhotos.get(0), "image/jpeg");

        activity.getBinding().cardOne.performClick(); // exit, then confirm
        // confirmCard is looked up in the dialog the exit card has just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmCard).performClick();
        awaitExitKey();
        assertTrue(activity.isFinishing());
        assertTrue(AppConstant.isConnected); // exit leaves the TV connected
    }

    @Test
    public void photoSlideshowAdvancesByItselfUntilStoppedAndTheGridCastsThePickedPhoto() throws Exception {
        AppConstant.castPhotos = media("a.jpg", "b.jpg", "c.jpg", "d.jpg");
        AppConstant.photoStartIndex = 0;
        PhotoTvCastActivity activity = Robolectric.buildActivity(PhotoTvCastActivity.class).setup().get();
        assertFetched(0, AppConstant.castPhotos.get(0), "image/jpeg");

        activity.getBinding().cardSix.performClick(); // slideshow: the first step at once, then every 2 s
        assertFetched(1, AppConstant.castPhotos.get(1), "image/jpeg");
        // Two seconds of main-looper time give exactly one more step, from b.jpg to c.jpg.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFetched(2, AppConstant.castPhotos.get(2), "image/jpeg");
        activity.getBinding().cardFive.performClick(); // stop
        assertEquals(View.VISIBLE, activity.getBinding().cardSix.getVisibility());
        // Ten seconds would be five more steps if the slideshow still ran; the index staying at 2
        // (c.jpg) shows stop cancelled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Integer.valueOf(2), activity.getCurrentIndex());

        activity.getBinding().cardFour.performClick(); // the photo grid, then pick the first photo
        pickerRow(0).performClick();
        assertFetched(3, AppConstant.castPhotos.get(0), "image/jpeg"); // not d.jpg: the slideshow stopped
        // Picking a row also closes the grid dialog.
        assertFalse(activity.getActivityDialog().isShowing());
    }

    @Test
    public void videoAndAudioPickersCastThePickedFileAndLeavingStopsPolling() throws Exception {
        AppConstant.castVideos = media("a.mp4", "b.mp4");
        // Start index 1, so the first fetch is b.mp4, and picking row 0 then casts a.mp4.
        AppConstant.videoStartIndex = 1;
        ActivityController<VideoTvCastActivity> videoScreen = Robolectric.buildActivity(VideoTvCastActivity.class).setup();
        VideoTvCastActivity video = videoScreen.get();
        assertFetched(0, AppConstant.castVideos.get(1), "video/mp4");
        video.getBinding().cardTwo.performClick(); // the picker
        pickerRow(0).performClick();
        assertFetched(1, AppConstant.castVideos.get(0), "video/mp4");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Fetch numbers continue from the video screen, so the audio screen's fetches are 2 and 3.
        AppConstant.castAudios = media("a.mp3", "b.mp3");
        AppConstant.audioStartIndex = 1;
        ActivityController<AudiosTvCastActivity> audioScreen = Robolectric.buildActivity(AudiosTvCastActivity.class).setup();
        AudiosTvCastActivity audio = audioScreen.get();
        assertFetched(2, AppConstant.castAudios.get(1), "audio/mpeg");
        audio.getBinding().cardTwo.performClick(); // the picker
        pickerRow(0).performClick();
        assertFetched(3, AppConstant.castAudios.get(0), "audio/mpeg");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Waits until both timers exist, so the null checks after destroy show that destroy
        // cleared them rather than that they never started.
        ConnectTvTest.await(() -> video.getTimer() != null && audio.getPollTimer() != null, "both screens to poll");
        videoScreen.destroy(); // the user leaves both screens
        audioScreen.destroy();
        assertNull(video.getTimer());
        assertNull(audio.getPollTimer());
    }

    @Test
    public void videoPlaysOnTvObeysVolumeMuteNextPreviousAndDisconnects() throws Exception {
        AppConstant.castVideos = media("a.mp4", "b.mp4");
        AppConstant.videoStartIndex = 0;
        VideoTvCastActivity activity = Robolectric.buildActivity(VideoTvCastActivity.class).setup().get();
        assertFetched(0, AppConstant.castVideos.get(0), "video/mp4");
        // The controls are pressed only once tv reports PLAYING, so they act on a running video.
        ConnectTvTest.await(() -> "PLAYING".equals(tv.transportState()), "the video to play");

        activity.getBinding().rowTwo.performClick(); // volume up, up, down from 10
        activity.getBinding().rowTwo.performClick();
        activity.getBinding().rowOne.performClick();
        activity.getBinding().cardThree.performClick(); // mute
        // The actions reach tv asynchronously, hence the wait. Three SetVolume calls move 10 to
        // 11, 12, then 11, plus one SetMute.
        ConnectTvTest.await(() -> dlnaCount("SetVolume") == 3 && dlnaCount("SetMute") == 1, "volume and mute");
        assertEquals(11, tv.volume());
        assertTrue(tv.muted());
        activity.setVolume(null); // not known: up sends the starting 10
        activity.getBinding().rowTwo.performClick();
        ConnectTvTest.await(() -> dlnaCount("SetVolume") == 4, "volume");
        // The up press sends 10 rather than 12 because the known volume was cleared, and it is the
        // fourth SetVolume.
        assertEquals(10, tv.volume());

        // Fetches go 1 b.mp4 and 2 a.mp4: next from index 0 to 1, then previous back to 0.
        activity.getBinding().cardFour.performClick(); // next
        assertFetched(1, AppConstant.castVideos.get(1), "video/mp4");
        activity.getBinding().cardFive.performClick(); // previous
        assertFetched(2, AppConstant.castVideos.get(0), "video/mp4");

        activity.getBinding().cardOne.performClick(); // disconnect, then confirm
        // yesCardView is the confirm card of DailogLayoutBinding, this screen's disconnect sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesCardView).performClick();
        awaitExitKey();
        assertTrue(activity.isFinishing());
        // Unlike exit on the photo and audio screens, disconnect clears AppConstant's device and
        // flag and drops the device's connection.
        assertNull(AppConstant.connectedDevice);
        assertFalse(AppConstant.isConnected);
        assertFalse(device.isConnected());
    }

    @Test
    public void trackPlaysOnTvObeysVolumeMuteNextPreviousAndExitSendsExitKey() throws Exception {
        AppConstant.castAudios = media("a.mp3", "b.mp3");
        AppConstant.audioStartIndex = 1;
        for (DeviceService service : device.getServices()) service.getCapabilities().remove(MediaPlayer.Play_Video); // audio only
        AudiosTvCastActivity activity = Robolectric.buildActivity(AudiosTvCastActivity.class).setup().get();
        assertFetched(0, AppConstant.castAudios.get(1), "audio/mpeg");
        ConnectTvTest.await(() -> "PLAYING".equals(tv.transportState()), "the track to play");

        activity.getBinding().volUp.performClick(); // volume up, up, down from 10
        activity.getBinding().volUp.performClick();
        activity.getBinding().volDown.performClick();
        activity.getBinding().cardThree.performClick(); // mute
        ConnectTvTest.await(() -> dlnaCount("SetVolume") == 3 && dlnaCount("SetMute") == 1, "volume and mute");
        assertEquals(11, tv.volume());
        assertTrue(tv.muted());
        // Twelve more presses from 11 would reach -1. The total of 15 SetVolume calls (3 + 12)
        // with a final 0 shows that every press was sent and the level stops at 0.
        for (int i = 0; i < 12; i++) activity.getBinding().volDown.performClick(); // down past 0
        ConnectTvTest.await(() -> dlnaCount("SetVolume") == 15, "volume down to 0");
        assertEquals(0, tv.volume());
        // No action carried a negative DesiredVolume, so the value is held at 0 before it is sent,
        // not only on the TV.
        assertTrue(tv.dlnaActions().stream().noneMatch(a -> a.contains("DesiredVolume=-")));

        // With start index 1, previous goes to a.mp3 and next back to b.mp3, as fetches 1 and 2.
        activity.getBinding().cardFive.performClick(); // previous
        assertFetched(1, AppConstant.castAudios.get(0), "audio/mpeg");
        activity.getBinding().cardFour.performClick(); // next
        assertFetched(2, AppConstant.castAudios.get(1), "audio/mpeg");

        activity.getBinding().cardSeven.performClick(); // exit, then confirm
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmCard).performClick();
        awaitExitKey();
        assertTrue(activity.isFinishing());
        assertTrue(AppConstant.isConnected); // exit leaves the TV connected
    }

    @Test
    public void withoutWifiEachCastScreenDisconnectsAndCloses() throws Exception {
        AppConstant.castPhotos = media("a.jpg");
        AppConstant.photoStartIndex = 0;
        // One file fills all three lists, since no fetch is expected at all.
        AppConstant.castVideos = AppConstant.castPhotos;
        AppConstant.videoStartIndex = 0;
        AppConstant.castAudios = AppConstant.castPhotos;
        AppConstant.audioStartIndex = 0;
        // Wi-Fi is turned off before any screen is built, so each screen finds no Wi-Fi on
        // creation.
        wifi(false);
        List<Class<? extends Activity>> screens =
                Arrays.asList(PhotoTvCastActivity.class, VideoTvCastActivity.class, AudiosTvCastActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Each screen disconnects the device, so it is reconnected and stored again before the
            // next screen opens.
            device.connect();
            AppConstant.connectedDevice = device;
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
            assertNull(AppConstant.connectedDevice);
            assertFalse(device.isConnected());
        }
        // No screen fetched anything, so each closed before casting.
        assertTrue(tv.mediaFetches().isEmpty());
    }
}
