/*
 * Robolectric tests open the audio, photo and video list screens against a MediaProvider
 * registered under MediaStore's authority, and check their folders, file lists, sort orders, item
 * sheets and players. Each test writes real files into a TemporaryFolder with addMedia and lists
 * them in the static rows map. The provider answers the screens' queries from that map and records
 * every cursor it returns, so tests can check that each one was closed. rows, cursors, the TV
 * connection and AppConstant's paths are static, so they are cleared before and after each test.
 * The screens load in background tasks, so tests pass a condition to ConnectTvTest.await before
 * asserting.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.tv.remote.samsung.cast.async.AsyncTaskForFiles;
import com.tv.remote.samsung.cast.views.activities.AudioActivity;
import com.tv.remote.samsung.cast.views.activities.AudioControllerActivity;
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity;
import com.tv.remote.samsung.cast.views.activities.PhotoCastOnPhoneActivity;
import com.tv.remote.samsung.cast.views.activities.PhtosActivity;
import com.tv.remote.samsung.cast.views.activities.VideoCastoOnPhoneActivity;
import com.tv.remote.samsung.cast.views.activities.VideosActivity;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import com.tv.remote.samsung.cast.views.model.FoldersModel;
import com.tv.remote.samsung.cast.views.model.PhotosModel;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The photo, video and audio screens list, sort and act on the media a MediaStore provider gives them. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {
    /** The three screens: MediaStore table, the two folders' names and the files' extension. */
    private static final Object[][] SCREENS = {
            {AudioActivity.class, "audio", "Music", "Rec", ".mp3"},
            {PhtosActivity.class, "images", "Camera", "Screenshots", ".jpg"},
            {VideosActivity.class, "video", "Movies", "Clips", ".mp4"},
    };

    /** MediaStore's rows per table ("audio", "images", "video"): _data, _display_name, bucket_display_name. */
    static final Map<String, List<String[]>> rows = new HashMap<>();

    /**
     * Files go under a fresh root for each test and are deleted after it, so paths never repeat
     * across tests.
     */
    @Rule public TemporaryFolder storage = new TemporaryFolder();

    /** The cursors MediaStore has handed out. */
    static final List<Cursor> cursors = new ArrayList<>();

    /** The host's MediaStore: answers the screens' queries (`_data like ? and _data not like ?`) from {@link #rows}. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Serves a query for the table named by the URI's second path segment, for example
         * "images" in external/images/media. A table with no rows gives an empty cursor, and a
         * null selection keeps every row. Each cursor goes into cursors before any row is added,
         * so empty results are tracked too.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursors.add(cursor);
            for (String[] row : rows.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
                if (selection != null && !like(row[0], selection.trim().split(" and "), args)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns are looked up in the fixed order of the row arrays. A projection
                    // column outside these three gives index -1 and throws.
                    values[i] = row[Arrays.asList("_data", "_display_name", "bucket_display_name").indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }
        /** SQL's LIKE (% any run, _ any one character) for `_data like ?` and `_data not like ?` clauses. */
        private static boolean like(String value, String[] clauses, String[] args) {
            for (int i = 0; i < clauses.length; i++) {
                // Quotes the argument literally, then reopens the quoting around each wildcard.
                // For example, "%/Music/%" becomes \Q\E.*\Q/Music/\E.*\Q\E, which matches any path
                // containing /Music/.
                String regex = ("\\Q" + args[i] + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                // A clause of any other form rejects the row. For "like" a non-match rejects it,
                // and for "not like" a match rejects it, because the match result is compared with
                // whether the clause contains " not ". Clause i is paired with args[i], so there
                // must be at least as many arguments as clauses.
                if (!clauses[i].matches("_data (not )?like \\?") || value.matches(regex) == clauses[i].contains(" not ")) {
                    return false;
                }
            }
            return true;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void registerMediaStore() {
        // The static map and cursor list outlive each test instance, so both are emptied before
        // the provider is registered.
        rows.clear();
        cursors.clear();
        ConnectTvTest.clearConnection();
        // Registers the provider under MediaStore.AUTHORITY, so the screens' content-resolver
        // queries reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void reset() {
        rows.clear();
        ConnectTvTest.clearConnection();
        // The screens' chosen paths are static in AppConstant and would otherwise carry into the
        // next test.
        AppConstant.audioPath = null;
        AppConstant.photoPath = null;
        AppConstant.videoPath = null;
        GlobalContext.INSTANCE.stopKoin(); // ApplicationClass starts Koin once per (test) application
    }

    /**
     * Puts a screen's media in MediaStore: c, a, B in the first folder (sizes 2000, 1000, 3000 bytes; modified
     * 3000, 2000, 1000 s, so each sort order differs) and r in the second. Each file starts with a small PNG, red for B, blue for the others.
     */
    private void addMedia(Object[] screen) throws Exception {
        // screen is one SCREENS entry: [1] is the table and [4] the extension, while [2] and [3]
        // are the two folder names used below.
        String table = (String) screen[1], ext = (String) screen[4];
        List<String[]> list = new ArrayList<>();
        // Default newest-first gives "caB", name gives "aBc" (case ignored), oldest first gives
        // "Bac", and size gives "acB".
        Object[][] files = {{screen[2], "c", 2000, 3000}, {screen[2], "a", 1000, 2000}, {screen[2], "B", 3000, 1000},
                {screen[3], "r", 500, 500}};
        for (Object[] f : files) {
            File file = new File(storage.getRoot(), "storage/" + f[0] + "/" + f[1] + ext);
            file.getParentFile().mkdirs();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Every file holds a decodable 7×5 PNG, so the photo player can show it; B's red lets
            // the test tell which file opened.
            Bitmap image = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
            image.eraseColor(f[1].equals("B") ? Color.RED : Color.BLUE);
            image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // Pads with zeros up to the exact size, so the sheet's size text and the size sort see
            // 500–3000 bytes.
            bytes.write(new byte[(Integer) f[2] - bytes.size()]);
            Files.write(file.toPath(), bytes.toByteArray());
            // Timestamps are seconds, multiplied by 1000 because setLastModified takes
            // milliseconds.
            file.setLastModified((Integer) f[3] * 1000L);
            // The row order is path, display name, folder name, the same order the provider maps
            // projections from.
            list.add(new String[]{file.getPath(), file.getName(), (String) f[0]});
        }
        rows.put(table, list);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] screen) throws Exception {
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
        // Setup only starts the loading, so the helper waits until the first folder's items have
        // arrived.
        ConnectTvTest.await(() -> items(activity).size() > 0, "the first folder's files on " + screen[0]);
        return activity;
    }

    /**
     * Each screen keeps its list in a field of a different name; the audio screen's is audioList.
     */
    private static List<PhotosModel> items(Activity a) {
        return a instanceof AudioActivity ? ((AudioActivity) a).audioList
                : a instanceof PhtosActivity ? ((PhtosActivity) a).mediaItems : ((VideosActivity) a).mediaItems;
    }

    private static AsyncTaskForFiles sortTask(Activity a) {
        return a instanceof AudioActivity ? ((AudioActivity) a).filterTask
                : a instanceof PhtosActivity ? ((PhtosActivity) a).fileTask : ((VideosActivity) a).fileTask;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(a instanceof AudioActivity ? R.id.list : R.id.recyclerList);
    }

    private static String names(Activity a) {
        StringBuilder names = new StringBuilder();
        // Keeps each name up to its first dot, so the order "c.jpg, a.jpg, B.jpg" reads "caB"; a
        // name without a dot would throw.
        for (PhotosModel item : items(a)) names.append(item.getName().substring(0, item.getName().indexOf('.')));
        return names.toString();
    }

    /** Taps the list's row n (laid out as on a phone) and returns the item sheet it opens. */
    private static Dialog tapRow(Activity a, int n) {
        RecyclerView list = list(a);
        // An unlaid-out RecyclerView has no view holders, so the list is measured and laid out at
        // 1080×1920 before row n is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Clicks a sheet's panel after checking the label it shows. */
    private static void click(Dialog sheet, int id, String label) {
        ViewGroup panel = sheet.findViewById(id);
        // A panel shows its label in its last child, unlike the IR dialog's cards.
        assertEquals(label, ((TextView) panel.getChildAt(panel.getChildCount() - 1)).getText().toString());
        panel.performClick();
    }

    @Test
    public void eachScreenListsItsFoldersAndTheChosenFolderFiles() throws Exception {
        for (Object[] screen : SCREENS) {
            addMedia(screen);
            String rec = rows.get(screen[1]).get(3)[0];
            // Adds a file in a subfolder of Rec's directory with bucket "Old", so the spinner has
            // three folders.
            rows.get(screen[1]).add(new String[] {rec.replace("/r" + screen[4], "/Old/o" + screen[4]), "o" + screen[4], "Old"}); // a subfolder of Rec
            Activity activity = open(screen);
            Spinner folders = activity.findViewById(R.id.spinner);
            assertEquals(3, folders.getCount());
            assertEquals(screen[2], folders.getItemAtPosition(0));
            assertEquals(screen[3], folders.getItemAtPosition(1));
            // Rec's cover must be r, its own file, not the subfolder's file even though that path
            // also lies under Rec's directory.
            assertEquals(rec, ((FoldersModel) (activity instanceof AudioActivity ? ((AudioActivity) activity).folderList
                    : activity instanceof PhtosActivity ? ((PhtosActivity) activity).pendingFolders
                    : ((VideosActivity) activity).pendingFolders).get(1)).getCoverPath()); // its one file
            // The first folder opens newest first.
            assertEquals("caB", names(activity));
            assertEquals(3, list(activity).getAdapter().getItemCount());

            folders.setSelection(1);
            // Choosing the second folder reloads the list with r alone; o is not listed although
            // its path lies under Rec's directory.
            ConnectTvTest.await(() -> names(activity).equals("r"), "the second folder's files on " + screen[0]);
            assertEquals(1, list(activity).getAdapter().getItemCount());
        }
    }

    @Test
    public void sortSheetOrdersTheListInEachOfItsSixWays() throws Exception {
        Object[][] orders = { // panel, its label, the order after it
                {R.id.rightPanel, "Name A to Z", "aBc"}, {R.id.bottomPanel, "Name Z to A", "cBa"},
                {R.id.midPanel, "Oldest first", "Bac"}, {R.id.extraPanel, "Newest first", "caB"},
                {R.id.leftPanel, "Size", "acB"}, {R.id.topPanel, "Recent", "Bca"}}; // Recent reverses the current order
        for (Object[] screen : SCREENS) {
            addMedia(screen);
            Activity activity = open(screen);
            for (Object[] order : orders) {
                // Keeps the current task so the wait below needs a new task; the previous finished
                // task would already meet the status check.
                AsyncTaskForFiles before = sortTask(activity);
                // The audio screen opens its sort sheet from container, the others from header.
                activity.findViewById(activity instanceof AudioActivity ? R.id.container : R.id.header).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                click(sheet, (Integer) order[0], (String) order[1]);
                // Waits for the replacement task's status to reach 3 before reading the order.
                ConnectTvTest.await(() -> sortTask(activity) != before && sortTask(activity).status == 3,
                        order[1] + " on " + screen[0]);
                assertEquals(order[1] + " on " + screen[0], order[2], names(activity));
                assertFalse(sheet.isShowing());
                // The latest dialog after sorting is the progress dialog, which must be dismissed
                // too.
                assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
            }
        }
    }

    @Test
    public void folderWithoutFilesEmptiesTheListAndEveryCursorIsClosed() throws Exception {
        addMedia(SCREENS[1]);
        PhtosActivity activity = (PhtosActivity) open(SCREENS[1]);
        // Clearing rows after the folders loaded makes the next file query return an empty cursor.
        rows.get("images").clear(); // the files went away after the folders were listed
        activity.getBinding().spinner.setSelection(1);
        ConnectTvTest.await(() -> activity.mediaItems.isEmpty(), "the list to empty");
        assertEquals(0, activity.photoAdapter.getItemCount());
        // Every cursor the provider returned, the empty one included, must have been closed.
        assertTrue(cursors.stream().allMatch(Cursor::isClosed)); // the empty one too

        // A screen built with no rows at all still has to close its folder query's cursor.
        PhtosActivity none = Robolectric.buildActivity(PhtosActivity.class).setup().get(); // no media at all
        ConnectTvTest.await(() -> none.folderTask.status == 3, "the folders to load");
        assertTrue(cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void itemSheetShowsDetailsAndCastsOnlyOnWifi() throws Exception {
        List<Activity> screens = new ArrayList<>();
        for (Object[] screen : SCREENS) {
            addMedia(screen);
            Activity activity = open(screen);
            screens.add(activity);
            // Row 2 is B in the default "caB" order.
            click(tapRow(activity, 2), R.id.panelC, "Details"); // of B, 3000 bytes
            Dialog details = ShadowDialog.getLatestDialog();
            assertTrue(details.isShowing());
            assertEquals("B" + screen[4], ((TextView) details.findViewById(R.id.labelA)).getText().toString()); // Name
            assertEquals(rows.get(screen[1]).get(2)[0], ((TextView) details.findViewById(R.id.labelB)).getText().toString());
            // 3000 bytes is 3000 / 1024 ≈ 2.93 KB, shown with one decimal as "2.9 KB".
            assertEquals("2.9 KB", ((TextView) details.findViewById(R.id.labelD)).getText().toString()); // Size
            if (activity instanceof AudioActivity) {
                click(tapRow(activity, 2), R.id.panelD, "Share");
                // Sharing starts a chooser; the send intent is its EXTRA_INTENT, holding the
                // file's path as EXTRA_STREAM.
                Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                assertEquals("audio/*", send.getType());
                assertEquals(rows.get("audio").get(2)[0], send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).toString());
            }

            // Before ConnectTvTest.wifi(), casting shows a dialog with siteBtn and starts no
            // screen.
            click(tapRow(activity, 2), R.id.panelB, "Cast to TV"); // no Wi-Fi: the card dialog, no screen
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.siteBtn));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // After wifi() with no TV connected, casting from each screen opens ChoseTvActivity
        // instead.
        ConnectTvTest.wifi(); // Wi-Fi, no TV connected: the TV list
        for (Activity activity : screens) {
            click(tapRow(activity, 2), R.id.panelB, "Cast to TV");
            assertEquals(ChoseTvActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding, to see the photo's pixels
    public void playOnPhoneOpensEachPlayerOnTheChosenFile() throws Exception {
        addMedia(SCREENS[0]);
        String song = rows.get("audio").get(2)[0];
        // Registers the song with ShadowMediaPlayer: a 125-second duration and a preparation delay
        // of 0, so playback starts as soon as the screen is set up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        AudioControllerActivity audio = (AudioControllerActivity) play(SCREENS[0], AudioControllerActivity.class);
        assertTrue(audio.mediaPlayer.isPlaying());
        assertEquals("B.mp3", audio.getBinding().label.getText().toString());
        // Advancing the looper by 3 seconds moves the played position, and the caption shows it as
        // "0:03".
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("0:03", audio.getBinding().caption.getText().toString()); // the running position
        MediaPlayer first = audio.mediaPlayer;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(audio);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(audio);
        // Pause and resume must release the first player (state END) and start a new one playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState()); // released, not left stopped
        assertTrue(audio.mediaPlayer.isPlaying());

        addMedia(SCREENS[2]);
        VideoCastoOnPhoneActivity video = (VideoCastoOnPhoneActivity) play(SCREENS[2], VideoCastoOnPhoneActivity.class);
        ShadowVideoView videoView = shadowOf(video.getBinding().videoView);
        assertEquals(rows.get("video").get(2)[0], videoView.getVideoPath());
        // The video screen starts its VideoView on the chosen file's path.
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

        addMedia(SCREENS[1]);
        PhotoCastOnPhoneActivity photo = (PhotoCastOnPhoneActivity) play(SCREENS[1], PhotoCastOnPhoneActivity.class);
        ImageView view = photo.getBinding().iconTwo;
        // The photo loads asynchronously, so the test waits for a BitmapDrawable before reading
        // pixels.
        ConnectTvTest.await(() -> view.getDrawable() instanceof BitmapDrawable, "the photo to show");
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is red only if B's file was decoded; every other file is blue.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // B's red image
    }

    /** Taps row 2 of a screen, then "Open on phone", and starts the screen that opens. */
    private static Activity play(Object[] screen, Class<? extends Activity> player) throws Exception {
        // open waits for the list to fill before row 2 is tapped.
        Activity list = open(screen);
        click(tapRow(list, 2), R.id.panelA, "Open on phone");
        Intent next = shadowOf(list).getNextStartedActivity();
        // The started screen must be the expected player, and it is then built with the same
        // intent.
        assertEquals(player.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(player, next).setup().get();
    }
}
