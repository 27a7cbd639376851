/*
 * Robolectric tests that walk the dashboard and the screens reachable from it, mostly asserting on
 * the Intent each click starts instead of running the next activity. The click helper first checks
 * that the view, or any TextView inside it, shows the expected label, so a test also fails when a
 * card is relabelled or a binding points at the wrong view. Connection fields are cleared before
 * and after each test, BillingClientStandIn is reset and Koin is stopped afterwards. Wi-Fi and
 * permissions are granted inside a test only where a screen's outcome depends on them, so the
 * steps before that exercise the offline or denied branch.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityInAppSubscriptionBinding;
import app.databinding.FragmentSwitchBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ItemDashboardBinding;
import app.databinding.ItemShimmerBinding;
import com.android.billingclient.api.BillingClientStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tv.remote.samsung.cast.views.activities.AudioActivity;
import com.tv.remote.samsung.cast.views.activities.BackActivity;
import com.tv.remote.samsung.cast.views.activities.ChooseCastingActivity;
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity;
import com.tv.remote.samsung.cast.views.activities.DashboardActivity;
import com.tv.remote.samsung.cast.views.activities.FaQsActivity;
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity;
import com.tv.remote.samsung.cast.views.activities.IrRemoteNewActivity;
import com.tv.remote.samsung.cast.views.activities.MediaChooseActivity;
import com.tv.remote.samsung.cast.views.activities.PhtosActivity;
import com.tv.remote.samsung.cast.views.activities.RemoteActivity;
import com.tv.remote.samsung.cast.views.activities.ScreenBeamActivity;
import com.tv.remote.samsung.cast.views.activities.ScreenMirrorActivity;
import com.tv.remote.samsung.cast.views.activities.SideMenuActivity;
import com.tv.remote.samsung.cast.views.activities.VideosActivity;
import com.tv.remote.samsung.cast.views.db.SessionManager;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Dashboard, its cards, the exit, side menu, FAQ, subscription and casting screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    /** Robolectric's finishAffinity only marks the activity finishing; this records that it was the one called. */
    @Implements(Activity.class)
    public static class ShadowQuitActivity extends ShadowActivity {
        /**
         * Set by this shadow's finishAffinity; each activity has its own shadow, so one activity's
         * value never reaches another.
         */
        boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinityFinished = true;
            // Calls through so the activity is still marked finishing, as with Robolectric's own
            // shadow.
            super.finishAffinity();
        }
    }

    @Before
    public void notConnected() {
        ConnectTvTest.clearConnection();
    }

    @After
    public void tearDown() {
        // Returns BillingClientStandIn to its reset state so the next test does not see this one's
        // billing activity.
        BillingClientStandIn.resetForTest();
        ConnectTvTest.clearConnection();
        GlobalContext.INSTANCE.stopKoin(); // ApplicationClass starts Koin once per (test) application
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, post-create, resume and makes the activity visible, so it is
        // showing when returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks a view after checking it shows the label the user reads on it. */
    private static void click(View view, String label) {
        // Failing on the label here points at the wrong view, before any later intent assertion.
        assertTrue("no \"" + label + "\" on the view", shows(view, label));
        view.performClick();
    }

    private static boolean shows(View view, String label) {
        // A TextView matches only on its exact text; a ViewGroup matches if any descendant does,
        // searched depth first; any other view never matches.
        if (view instanceof TextView) return label.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks one
        // start and a second call for the same click finds nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    private static void assertOpens(Activity activity, Class<?> screen) {
        // Compares the component's class name, so this needs an explicit intent; an implicit one
        // has a null component and throws here.
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    private static void grant(String... permissions) {
        // Grants at application level, so every activity's later permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void grantStorage() {
        // The per-media read permissions, granted before the Photos, Videos and Audio cards so
        // they start their screens.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static Dialog latestShowingDialog() {
        // Only the most recent dialog is checked, so callers assert right after the click that
        // should show one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dashboardShowsNotConnectedAndBackOpensExit() {
        DashboardActivity dashboard = open(DashboardActivity.class);
        ActivityDashboardBinding b = dashboard.getBinding();
        assertEquals("No Device connected", b.subtitleText.getText().toString());
        assertEquals("Tap to connect", b.titleText.getText().toString());
        assertEquals("Connect", b.actionButton.getText().toString());

        // Back opens the exit screen and leaves the dashboard running.
        dashboard.onBackPressed();
        assertOpens(dashboard, BackActivity.class);
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void remoteCardOpensPaywallUnpaidAndRemoteWhenPaid() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        ActivityDashboardBinding b = dashboard.getBinding();
        assertEquals(View.VISIBLE, b.icon.getVisibility()); // the premium badge
        click(b.cardSeven, "Wi-Fi Remote");
        assertOpens(dashboard, InAppSubscriptionActivity.class);

        // Purchased state lives in SessionManager; pausing and resuming is how the test has the
        // dashboard read it again, after which the badge is gone and the card opens the remote.
        new SessionManager(RuntimeEnvironment.getApplication()).setPurchased(true);
        controller.pause().resume();
        assertEquals(View.GONE, b.icon.getVisibility());
        click(b.cardSeven, "Wi-Fi Remote");
        assertOpens(dashboard, RemoteActivity.class);
    }

    @Test
    public void dashboardCardsOpenTheirScreens() {
        DashboardActivity dashboard = open(DashboardActivity.class);
        ActivityDashboardBinding b = dashboard.getBinding();
        b.icon.performClick();
        assertOpens(dashboard, InAppSubscriptionActivity.class);
        click(b.cardThree, "Screen Mirroring");
        // Screen mirroring opens the system cast settings by action string, with no component, so
        // next is used instead of assertOpens.
        assertEquals("android.settings.CAST_SETTINGS", next(dashboard).getAction());

        click(b.actionButton, "Connect"); // no Wi-Fi: the connection card, no screen
        assertNotNull(latestShowingDialog().findViewById(R.id.siteBtn));
        // Nothing started: the Wi-Fi card replaces navigation while offline.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        ConnectTvTest.wifi();
        click(b.actionButton, "Connect");
        assertOpens(dashboard, ChoseTvActivity.class);

        // Granted before the media cards so each starts its screen instead of asking for
        // permission.
        grantStorage();
        click(b.cardTwo, "Photos");
        assertOpens(dashboard, PhtosActivity.class);
        click(b.cardFour, "Videos");
        assertOpens(dashboard, VideosActivity.class);
        click(b.cardOne, "Audio");
        assertOpens(dashboard, AudioActivity.class);
        click(b.cardSix, "Settings and more");
        assertOpens(dashboard, SideMenuActivity.class);
        click(b.cardFive, "IR Remote");
        assertOpens(dashboard, IrRemoteNewActivity.class);
    }

    @Test
    @Config(shadows = ShadowQuitActivity.class)
    public void exitCardQuitsTheAppStayCardClosesOnlyItself() {
        BackActivity exit = open(BackActivity.class);
        // Both cards leave isFinishing true, so only the affinityFinished flag shows that Exit
        // called finishAffinity and Stay did not.
        click(exit.getBinding().cardSecond, "Exit");
        assertTrue(((ShadowQuitActivity) Shadow.extract(exit)).affinityFinished);

        BackActivity stay = open(BackActivity.class);
        click(stay.getBinding().cardFirst, "Stay");
        assertTrue(stay.isFinishing());
        assertFalse(((ShadowQuitActivity) Shadow.extract(stay)).affinityFinished);
    }

    @Test
    public void sideMenuSwitchesWritePreferencesAndRowsStartTheirScreens() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Seeds sound on and leaves Vibration unset so the two switches start in opposite states;
        // both keys are case-sensitive as written.
        session.preferences.edit().putBoolean("sound", true).apply();
        SideMenuActivity menu = open(SideMenuActivity.class);
        FragmentSwitchBinding b = menu.getBinding();
        assertTrue(b.switchOne.isChecked());
        assertFalse(b.switchTwo.isChecked());
        b.switchOne.toggle();
        b.switchTwo.toggle();
        // Runs any main-thread work the switch listeners posted before the preferences are read
        // back.
        ShadowLooper.idleMainLooper();
        // Each default is the opposite of the expected value, so a missing key also fails.
        assertFalse(session.preferences.getBoolean("sound", true));
        assertTrue(session.preferences.getBoolean("Vibration", false));

        click(b.contactSupport, "Help and FAQ");
        assertOpens(menu, FaQsActivity.class);
        click(b.rowFour, "Share app");
        Intent share = next(menu);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + menu.getPackageName()));
        assertEquals(menu.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        click(b.rowThree, "Rate us");
        // Rate us opens the store page for this app's package as the intent's data URI.
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(),
                next(menu).getDataString());
        click(b.rowOne, "More apps");
        assertEquals(menu.getString(R.string.more_apps_link), next(menu).getDataString());
        click(b.rowTwo, "Privacy policy");
        assertEquals(menu.getString(R.string.privacy_link), next(menu).getDataString());
        click(b.switchRow, "Go Premium");
        assertOpens(menu, InAppSubscriptionActivity.class);
        // Go Premium also finishes the menu after starting the paywall.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void dataBoundDialogsRebindAfterInvalidateAll() {
        // A plain Activity is enough, since only layout inflation is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] layouts = {R.layout.di_cast_connected, R.layout.disconnect_remote, R.layout.fragment_filter_dialoge,
                R.layout.ir_button_working, R.layout.ir_not_support, R.layout.keyboard_design,
                R.layout.photos_click_bootomsheet, R.layout.photos_detail_bootomsheet, R.layout.wifi_notconnected_dialge};
        for (int layout : layouts) {
            // Inflated with no parent and left unattached, so only the generated binding classes
            // are exercised.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout, null, false);
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
            // invalidateAll must mark bindings pending and executePendingBindings must clear them;
            // the binding's class name in the message shows which layout failed.
            binding.invalidateAll();
            assertTrue(binding.getClass().getSimpleName(), binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }
    }

    @Test
    public void faqCardShowsAndHidesItsAnswerAndBackCloses() {
        FaQsActivity faq = open(FaQsActivity.class);
        ItemDashboardBinding b = faq.getBinding();
        // Answers and arrows are looked up by id rather than through the binding; clicking cardOne
        // toggles detail_cardFour and swaps img_arrow4 with arrow_four.
        View answer = faq.findViewById(R.id.detail_cardFour);
        View up = faq.findViewById(R.id.img_arrow4);
        View down = faq.findViewById(R.id.arrow_four);
        assertEquals(View.GONE, answer.getVisibility());

        b.cardOne.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.GONE, down.getVisibility());
        b.cardOne.performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.GONE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());

        View sixth = faq.findViewById(R.id.detail_cardSix);
        assertEquals(View.GONE, sixth.getVisibility());
        b.cardSix.performClick();
        assertEquals(View.VISIBLE, sixth.getVisibility());
        b.cardSix.performClick();
        assertEquals(View.GONE, sixth.getVisibility());
        // Collapsing hides only the answer; the card stays visible.
        assertEquals(View.VISIBLE, b.cardSix.getVisibility());

        // iconSeven acts as the screen's back control.
        b.iconSeven.performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void subscriptionPlansEndCancelledWithTheOfferAndCloseFollowsWhereItOpened() {
        // Opened the way the app starts, so closing goes on to DashboardActivity and finishes the
        // paywall; opened from the dashboard it only finishes and starts nothing.
        InAppSubscriptionActivity paywall = (InAppSubscriptionActivity) AppRun.launch(); // from the splash
        ActivityInAppSubscriptionBinding b = paywall.getBinding();
        click(b.infoCard, "Monthly plan");
        Dialog offer = latestShowingDialog();
        assertNotNull(offer.findViewById(R.id.cvCountinue));
        // Dismissed so the yearly plan's dialog is the latest one checked next.
        offer.dismiss();
        click(b.extraCard, "Yearly plan");
        assertNotNull(latestShowingDialog().findViewById(R.id.cvCountinue));
        // Showing the offer buys nothing: purchased stays false.
        assertFalse(new SessionManager(paywall).isPurchased());

        b.icon.performClick();
        assertOpens(paywall, DashboardActivity.class);
        assertTrue(paywall.isFinishing());

        DashboardActivity dashboard = open(DashboardActivity.class);
        dashboard.getBinding().icon.performClick();
        // The paywall here is the activity that the dashboard's badge click started.
        InAppSubscriptionActivity fromDashboard = (InAppSubscriptionActivity) AppRun.follow(dashboard);
        fromDashboard.getBinding().icon.performClick();
        assertTrue(fromDashboard.isFinishing());
        assertNull(shadowOf(fromDashboard).getNextStartedActivity());
    }

    @Test
    public void castingMenusOpenWhatTheySay() {
        ChooseCastingActivity cast = open(ChooseCastingActivity.class);
        click(cast.getBinding().cardFirst, "Cast Media");
        assertOpens(cast, MediaChooseActivity.class);
        click(cast.getBinding().cardSecond, "Screen Mirroring");
        assertEquals("android.settings.CAST_SETTINGS", next(cast).getAction());

        grantStorage();
        MediaChooseActivity media = open(MediaChooseActivity.class);
        click(media.getBinding().cardTwo, "Photos");
        assertOpens(media, PhtosActivity.class);
        click(media.getBinding().cardThree, "Videos");
        assertOpens(media, VideosActivity.class);
        click(media.getBinding().cardOne, "Audio");
        assertOpens(media, AudioActivity.class);

        ScreenMirrorActivity mirror = open(ScreenMirrorActivity.class);
        click(mirror.getBinding().cardOne, "Screen Mirroring");
        assertEquals(Settings.ACTION_CAST_SETTINGS, next(mirror).getAction());
        // Both Screen Mirroring entries resolve to the same cast settings action.
        click(mirror.getBinding().cardTwo, "Screen Beam"); // no Wi-Fi: the connection card
        assertNotNull(latestShowingDialog().findViewById(R.id.siteBtn));
        assertNull(shadowOf(mirror).getNextStartedActivity());
        ConnectTvTest.wifi();
        // Wi-Fi and notification permission together let Screen Beam open its screen.
        grant(Manifest.permission.POST_NOTIFICATIONS);
        click(mirror.getBinding().cardTwo, "Screen Beam");
        assertOpens(mirror, ScreenBeamActivity.class);
    }

    @Test
    public void screenBeamDrawsItsLinkAsQrCodeAndCopiesSharesAndOpensIt() throws Exception {
        ScreenBeamActivity beam = open(ScreenBeamActivity.class);
        ItemShimmerBinding b = beam.getBinding();
        // The link is read from the screen, and the QR code and each action must carry the same
        // text.
        String link = b.titleText.getText().toString();
        assertEquals("https://site.example/beam", link);
        Bitmap qr = ((BitmapDrawable) b.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource uses only the RGB bits and ignores alpha, so fully transparent pixels
        // are made white before decoding.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] >>> 24 == 0) pixels[i] = Color.WHITE; // the margin is transparent: seen on white
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, so it reads the code
        // straight from the bitmap instead of searching for it.
        assertEquals(link, new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

        click(b.rowOne, "Copy");
        ClipboardManager clipboard = (ClipboardManager) beam.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the link as the first item of the primary clip.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(b.rowFive, "Share");
        Intent share = next(beam);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(link, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        click(b.rowFour, "Open");
        Intent open = next(beam);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());

        // Start beaming shows the shimmer layout and starts its animation.
        click(b.primaryButton, "Start beaming");
        assertEquals(View.VISIBLE, b.shimmerLayout.getVisibility());
        assertTrue(b.shimmerLayout.isShimmerStarted());
    }
}
