package com.tv.remote.samsung.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.connectsdk.device.ConnectableDevice;
import com.tv.remote.samsung.cast.views.activities.*;
import com.tv.remote.samsung.cast.views.fragment.*;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tvstandin.TvStandIn;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = RemoteScratchTest.IrShadow.class)
public class RemoteScratchTest {
    @org.robolectric.annotation.Implements(ConsumerIrManager.class)
    public static class IrShadow {
        static int freq; static int[] pattern;
        @org.robolectric.annotation.Implementation protected void __constructor__(Context c) {}
        @org.robolectric.annotation.Implementation protected boolean hasIrEmitter() { return true; }
        @org.robolectric.annotation.Implementation protected void transmit(int f, int[] p) { freq = f; pattern = p; }
    }

    TvStandIn tv;

    void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    @After public void stop() { if (tv != null) tv.stop(); AppConstant.isConnected = false; AppConstant.connectedDevice = null; }

    static Fragment current(FragmentActivity a, int hostId) {
        NavHostFragment nav = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(hostId);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    List<String> waitMessages(int n) throws Exception {
        for (int i = 0; i < 100 && tv.remoteMessages().size() < n; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        return tv.remoteMessages();
    }

    @Test public void wifiRemote() throws Exception {
        tv = new TvStandIn(); tv.start();
        wifi();
        ConnectableDevice d = new ConnectableDevice(); d.setIpAddress("127.0.0.1");
        AppConstant.connectedDevice = d; AppConstant.isConnected = true; AppConstant.currentChannelName = tv.getToken();
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) current(a, R.id.navigation_controller);
        assertNotNull(home);
        home.binding.cardI.performClick(); // power
        home.binding.sectionE.performClick(); // vol+
        System.out.println("MSGS " + waitMessages(2));
        // arrow pad
        ArrowButtonFragment arrow = home.getArrowButtonFragment();
        arrow.binding.title.performClick();
        System.out.println("MSGS " + waitMessages(3));
        // swap to trackpad and back
        home.binding.footer.performClick(); ShadowLooper.idleMainLooper();
        System.out.println("FRAME " + home.getChildFragmentManager().findFragmentById(home.binding.frame.getId()));
        home.binding.footer.performClick(); ShadowLooper.idleMainLooper();
        System.out.println("FRAME " + home.getChildFragmentManager().findFragmentById(home.binding.frame.getId()));
        // pager page 0 keys
        List<Fragment> kids = home.getChildFragmentManager().getFragments();
        System.out.println("KIDS " + kids);
        for (Fragment f : kids) if (f instanceof RemoteButtonFragment) ((RemoteButtonFragment) f).binding.cardC.performClick();
        System.out.println("MSGS " + waitMessages(4));
        // keyboard
        home.binding.sectionC.performClick(); ShadowLooper.idleMainLooper();
        Dialog kb = ShadowDialog.getLatestDialog();
        System.out.println("KB " + kb + " showing=" + kb.isShowing());
        app.databinding.InputCardBinding in = null;
        View card = kb.findViewById(R.id.card);
        card.performClick();
        com.google.android.material.textfield.TextInputEditText field = kb.findViewById(R.id.inputField);
        System.out.println("ERR " + field.getError());
        field.setText("hi");
        card.performClick();
        System.out.println("MSGS " + waitMessages(6));
        // Apps tab
        a.getBinding().navigationBar.setSelectedItemId(R.id.channelFragment); ShadowLooper.idleMainLooper();
        ChannelFragment ch = (ChannelFragment) current(a, R.id.navigation_controller);
        androidx.recyclerview.widget.RecyclerView list = ch.binding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        System.out.println("APPS " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        list.getChildAt(0).performClick();
        System.out.println("MSGS " + waitMessages(8));
        // Settings
        a.getBinding().navigationBar.setSelectedItemId(R.id.settingsFragment); ShadowLooper.idleMainLooper();
        SettingsFragment st = (SettingsFragment) current(a, R.id.navigation_controller);
        System.out.println("LABEL " + st.binding.label.getText());
        st.binding.switchA.setChecked(true);
        System.out.println("PREF sound " + st.sessionManager.preferences.getBoolean("sound", false));
        st.binding.card.performClick(); ShadowLooper.idleMainLooper();
        Dialog dc = ShadowDialog.getLatestDialog();
        System.out.println("DISCONNECT DIALOG " + dc + " " + dc.isShowing());
        a.getBinding().navigationBar.setSelectedItemId(R.id.homeFragment); ShadowLooper.idleMainLooper();
        System.out.println("SOCKETS " + tv.socketConnections());
    }

    @Test public void notConnected() throws Exception {
        wifi();
        AppConstant.isConnected = false;
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) current(a, R.id.navigation_controller);
        home.binding.cardI.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next);
    }

    @Test public void irTabs() throws Exception {
        IrRemoteNewActivity a = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        System.out.println("IR FRAGS " + fs + " tabs " + a.getBinding().tabLayout.getTabCount() + " " + a.getBinding().tabLayout.getTabAt(1).getText());
        IrSamsung1Fragment s1 = null; IrSamsung2Fragment s2 = null;
        for (Fragment f : fs) { if (f instanceof IrSamsung1Fragment) s1 = (IrSamsung1Fragment) f; if (f instanceof IrSamsung2Fragment) s2 = (IrSamsung2Fragment) f; }
        ConsumerIrManager ir = (ConsumerIrManager) a.getSystemService(Context.CONSUMER_IR_SERVICE);
        s1.binding.label.performClick();
        System.out.println("IR1 " + IrShadow.freq + " " + Arrays.toString(IrShadow.pattern).substring(0, 40));
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("WORKING " + d + " " + d.isShowing());
        if (s2 != null) {
            s2.binding.colH.performClick();
            System.out.println("IR2 " + IrShadow.freq + " " + Arrays.toString(IrShadow.pattern).substring(0, 40));
        }
        d.findViewById(R.id.cardB).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " type " + next.getIntExtra("type", -1));
        IrBottomNavigationActivity b = Robolectric.buildActivity(IrBottomNavigationActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        IrRemoteChannelButtonFragment k = (IrRemoteChannelButtonFragment) current(b, R.id.ir_navigation_controller);
        ConsumerIrManager ir2 = (ConsumerIrManager) b.getSystemService(Context.CONSUMER_IR_SERVICE);
        k.binding.cardL.performClick();
        System.out.println("IRB " + IrShadow.freq + " " + Arrays.toString(IrShadow.pattern).substring(0, 40));
        b.getBinding().navigationBar.setSelectedItemId(R.id.remoteNumFragment); ShadowLooper.idleMainLooper();
        RemoteNumFragment n = (RemoteNumFragment) current(b, R.id.ir_navigation_controller);
        n.binding.cardB.performClick();
        System.out.println("IRN " + IrShadow.freq + " " + Arrays.toString(IrShadow.pattern).substring(0, 40));
        b.getBinding().navigationBar.setSelectedItemId(R.id.settingsFragment); ShadowLooper.idleMainLooper();
        SettingsFragment st = (SettingsFragment) current(b, R.id.ir_navigation_controller);
        System.out.println("CARD VIS " + st.binding.card.getVisibility());
    }
}
