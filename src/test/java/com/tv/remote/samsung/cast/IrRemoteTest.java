/*
 * Robolectric tests press keys on the IR remote screens and check what the ShadowIrEmitter
 * recorded: a carrier frequency and a pulse pattern for each key. ShadowIrEmitter's static
 * frequency and pattern lists are shared by every test, so @Before resets them and the helpers
 * read their newest entries after each click. Screens are built with Robolectric, and the main
 * looper is idled so their fragments attach. The intent a screen starts is read back with shadowOf
 * and then used to build the next screen. Koin's global context is stopped after each test so the
 * next test's application can start it again.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.LayoutRowBinding;
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity;
import com.tv.remote.samsung.cast.views.activities.IrRemoteActivity;
import com.tv.remote.samsung.cast.views.activities.IrRemoteNewActivity;
import com.tv.remote.samsung.cast.views.fragment.IrRemoteChannelButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment;
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteNumFragment;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The IR remote's keys go out through ConsumerIrManager; its dialogs lead where they say. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIrEmitter.class)
public class IrRemoteTest {

    /**
     * Runs before every test, so each one starts with empty frequency and pattern lists; the
     * no-emitter test then calls reset again with false.
     */
    @Before
    public void emitter() {
        ShadowIrEmitter.reset(true);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin(); // ApplicationClass starts Koin once per (test) application
    }

    /**
     * Finds the first attached fragment of the given type, such as a tab held by the activity's
     * pager.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Runs pending fragment transactions first; otherwise a fragment added during setup may
        // not be in the manager's list yet.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // An AssertionError here makes a missing page fail the test with its type name, instead of
        // a cast error later.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The fragment the IR remote's bottom navigation shows. */
    private static Fragment navPage(IrBottomNavigationActivity activity) {
        // Idles the looper so a navigation started by a click has committed before the current
        // destination is read.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.ir_navigation_controller);
        // The NavHostFragment's child manager holds the destinations, and its primary navigation
        // fragment is the one currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks a card of a dialog after checking the label it shows. */
    private static void clickCard(Dialog dialog, int id, String label) {
        ViewGroup card = dialog.findViewById(id);
        // The card's first child carries its label, so the test checks the text before clicking
        // and fails if the cards' roles are swapped.
        assertEquals(label, ((TextView) card.getChildAt(0)).getText().toString());
        card.performClick();
    }

    /** The 32 data bits of a Samsung32 frame: after the header, a long space is a 1. */
    private static String bits(int[] pattern) {
        StringBuilder b = new StringBuilder();
        // Reads the odd indices 3, 5, … 65, which is 32 entries. Indices 0 and 1 are the header
        // mark and space, and each even index from 2 is a bit's mark. A space over 1000 counts as
        // 1: for a pattern starting 4524, 4446, 624, 1612, index 3 is 1612, so the first bit is
        // '1'.
        for (int i = 3; i < 66; i += 2) b.append(pattern[i] > 1000 ? '1' : '0');
        return b.toString();
    }

    private static int[] lastPattern() {
        // Reads the newest recorded pattern; with nothing recorded, get(-1) throws
        // IndexOutOfBoundsException.
        return ShadowIrEmitter.patterns.get(ShadowIrEmitter.patterns.size() - 1);
    }

    private static int lastFrequency() {
        return ShadowIrEmitter.frequencies.get(ShadowIrEmitter.frequencies.size() - 1);
    }

    /** Checks the screen started the IR remote with the code set type and opens it. */
    private static IrBottomNavigationActivity opensIrRemote(Activity from, int type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is checked once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(IrBottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 when there is no "type" extra, so an intent without one
        // never passes as code set 1 or 2.
        assertEquals(type, next.getIntExtra("type", 0));
        assertTrue(from.isFinishing());
        // Builds the remote from the captured intent, so it reads the same type extra the dialog
        // sent.
        return Robolectric.buildActivity(IrBottomNavigationActivity.class, next).setup().get();
    }

    @Test
    public void samsung1KeyTransmitsAt38400AndYesOpensIrRemoteOfCodeSet1() {
        IrRemoteNewActivity activity = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        // Samsung1 is the pager's first tab, so no tab click is needed.
        IrSamsung1Fragment tab = page(activity, IrSamsung1Fragment.class);

        tab.getBinding().label.performClick(); // OK
        // List.of(38400) also asserts that exactly one transmit happened for the click.
        assertEquals(List.of(38400), ShadowIrEmitter.frequencies);
        int[] sent = lastPattern();
        // 68 entries are 2 header entries, 32 mark/space pairs, a final mark and a trailing gap at
        // index 67.
        assertEquals(68, sent.length);
        assertArrayEquals(new int[] {4524, 4446, 624, 1612, 624, 1586}, Arrays.copyOf(sent, 6));
        assertEquals(48880, sent[67]);
        // The same command as the IR remote's own KEY_ENTER in code set 1.
        assertEquals(bits(IrBottomNavigationActivity.Companion.irPattern("KEY_ENTER", 1)), bits(sent));

        // The key press opens a dialog asking whether the remote works. "No" closes it and neither
        // starts a screen nor finishes this one.
        Dialog working = ShadowDialog.getLatestDialog();
        assertTrue(working.isShowing());
        clickCard(working, R.id.cardA, "No");
        assertFalse(working.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        tab.getBinding().colB.performClick(); // CH+
        assertEquals(bits(IrBottomNavigationActivity.Companion.irPattern("KEY_CHUP", 1)), bits(lastPattern()));
        clickCard(ShadowDialog.getLatestDialog(), R.id.cardB, "Yes");
        // "Yes" must start the remote with type 1 and finish this screen.
        IrBottomNavigationActivity remote = opensIrRemote(activity, 1);

        ((IrRemoteChannelButtonFragment) navPage(remote)).getBinding().title.performClick(); // OK
        // The remote's first destination sends its own KEY_ENTER pattern for code set 1 at the
        // same frequency, matched entry by entry.
        assertEquals(38400, lastFrequency());
        assertArrayEquals(IrBottomNavigationActivity.Companion.irPattern("KEY_ENTER", 1), lastPattern());
    }

    @Test
    public void samsung2KeyTransmitsAt38095AndYesOpensIrRemoteOfCodeSet2() {
        IrRemoteNewActivity activity = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        // Clicking the second tab's view moves the pager to item 1; the next line checks the pager
        // followed.
        activity.getBinding().tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, activity.getBinding().pager.getCurrentItem());
        IrSamsung2Fragment tab = page(activity, IrSamsung2Fragment.class);

        tab.getBinding().label.performClick(); // OK
        assertEquals(List.of(38095), ShadowIrEmitter.frequencies);
        int[] sent = lastPattern();
        assertArrayEquals(new int[] {4500, 4500, 560, 1690}, Arrays.copyOf(sent, 4));
        // For code set 2 the tab's pattern equals the remote's KEY_ENTER whole, timings included,
        // not just its bits.
        assertArrayEquals(IrBottomNavigationActivity.Companion.irPattern("KEY_ENTER", 2), sent);

        clickCard(ShadowDialog.getLatestDialog(), R.id.cardB, "Yes");
        IrBottomNavigationActivity remote = opensIrRemote(activity, 2);

        // The bottom navigation item for RemoteNumFragment switches the remote to the number pad.
        remote.getBinding().navigationBar.findViewById(R.id.remoteNumFragment).performClick();
        RemoteNumFragment numbers = (RemoteNumFragment) navPage(remote);
        numbers.getBinding().cardB.performClick(); // 1
        assertEquals(38095, lastFrequency());
        assertArrayEquals(IrBottomNavigationActivity.Companion.irPattern("KEY_1", 2), lastPattern());
    }

    @Test
    public void withoutEmitterKeysShowStayOrQuitDialog() {
        // Resets again with false, replacing the @Before state, so every key press below takes the
        // no-emitter path.
        ShadowIrEmitter.reset(false);
        IrRemoteNewActivity activity = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        IrSamsung1Fragment tab = page(activity, IrSamsung1Fragment.class);

        tab.getBinding().label.performClick();
        Dialog noIr = ShadowDialog.getLatestDialog();
        assertTrue(noIr.isShowing());
        // The fragment keeps the dialog it showed in its dialog field; the same dialog object must
        // be the latest one shown.
        assertSame(noIr, tab.dialog);
        noIr.findViewById(R.id.cancelButton).performClick(); // stay
        assertFalse(noIr.isShowing());
        assertFalse(activity.isFinishing());
        // A second press shows the dialog again after "stay"; its quit button finishes the
        // activity.
        tab.getBinding().label.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.quitBtn).performClick();
        assertTrue(activity.isFinishing());

        // Built without an intent, so the remote gets no type extra.
        IrBottomNavigationActivity remote = Robolectric.buildActivity(IrBottomNavigationActivity.class).setup().get();
        ((IrRemoteChannelButtonFragment) navPage(remote)).getBinding().title.performClick();
        Dialog remoteNoIr = remote.getIrDialog();
        assertTrue(remoteNoIr.isShowing());
        remoteNoIr.findViewById(R.id.quitBtn).performClick();
        assertFalse(remoteNoIr.isShowing());
        assertTrue(remote.isFinishing());
        // No pattern was recorded in any of the no-emitter paths.
        assertTrue(ShadowIrEmitter.patterns.isEmpty());
    }

    @Test
    public void irRemoteBackIconClosesIt() {
        IrRemoteNewActivity activity = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        // The back icon finishes the activity.
        activity.getBinding().icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void irRemoteActivityControlsSwapTheRegionShown() {
        IrRemoteActivity activity = Robolectric.buildActivity(IrRemoteActivity.class).setup().get();
        LayoutRowBinding b = (LayoutRowBinding) activity.getBinding();
        // The layout starts with bottomColumn shown and topRow hidden. Each control shows one
        // region and hides the other, and clicking bottomRow restores the starting state.
        assertEquals(View.VISIBLE, b.bottomColumn.getVisibility());
        assertEquals(View.GONE, b.topRow.getVisibility());

        b.topColumn.performClick();
        assertEquals(View.GONE, b.bottomColumn.getVisibility());
        assertEquals(View.VISIBLE, b.topRow.getVisibility());

        b.bottomRow.performClick();
        assertEquals(View.VISIBLE, b.bottomColumn.getVisibility());
        assertEquals(View.GONE, b.topRow.getVisibility());
    }
}
