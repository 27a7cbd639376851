/*
 * Infrared remote page. initData attaches ten SamsungKeyClickListener objects, tagged 0 to 9, to
 * views of a ScrollFormBinding that createBinding builds from fragment_ir_samsung1. initViews
 * fetches the ConsumerIrManager system service into irManager. sendIrPattern either transmits a
 * pattern through that manager and then shows a binding dialog, or shows a button dialog when
 * there is no manager or no emitter. onDestroy dismisses the dialog field if it is still showing.
 */
package com.tv.remote.samsung.cast.views.fragment;

import app.remote.lambda.ButtonLambda;

import app.remote.lambda.DialogBindingLambda;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.ScrollFormBinding;

import app.remote.listeners.SamsungKeyClickListener;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentActivity;

public class IrSamsung1Fragment extends BaseFragment<ScrollFormBinding> {
    /**
     * onDestroy checks this for null and for isShowing before dismissing it.
     */
    public Dialog dialog;
    /**
     * Null until initViews runs, and still null if the service is absent. sendIrPattern treats
     * null the same as a device without an emitter.
     */
    public ConsumerIrManager irManager;

    @Override
    public final void initData() {
        FragmentActivity activity = requireActivity();
        activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Tags rise from 0 to 9 down the list, while the col views go out of letter order: colA
        // gets 3 and colB gets 2. The tag, not the view name, sets each listener apart.
        getBinding().card.setOnClickListener(new SamsungKeyClickListener(this, 0));
        getBinding().label.setOnClickListener(new SamsungKeyClickListener(this, 1));
        getBinding().colB.setOnClickListener(new SamsungKeyClickListener(this, 2));
        getBinding().colA.setOnClickListener(new SamsungKeyClickListener(this, 3));
        getBinding().colH.setOnClickListener(new SamsungKeyClickListener(this, 4));
        getBinding().colC.setOnClickListener(new SamsungKeyClickListener(this, 5));
        getBinding().colD.setOnClickListener(new SamsungKeyClickListener(this, 6));
        getBinding().colG.setOnClickListener(new SamsungKeyClickListener(this, 7));
        getBinding().colF.setOnClickListener(new SamsungKeyClickListener(this, 8));
        getBinding().colE.setOnClickListener(new SamsungKeyClickListener(this, 9));
    }

    @Override
    public final ScrollFormBinding createBinding() {
        // The root must be a ScrollView for the cast on success.
        View view = getLayoutInflater().inflate(R.layout.fragment_ir_samsung1, null, false);
        // i follows each lookup, so the exception can name whichever required view is missing.
        int i = R.id.remoteHeader;
        if (ViewBindings.findChildViewById(view, R.id.remoteHeader) != null) {
            i = R.id.channelDown;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.channelDown);
            if (linearLayout5 != null) {
                i = R.id.channelUp;
                LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, R.id.channelUp);
                if (linearLayout6 != null) {
                    i = R.id.down;
                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, R.id.down);
                    if (linearLayout7 != null) {
                        i = R.id.left;
                        LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, R.id.left);
                        if (linearLayout8 != null) {
                            i = R.id.remoteFrame;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.remoteFrame);
                            if (frameLayout != null) {
                                i = R.id.volumeDown;
                                LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, R.id.volumeDown);
                                if (linearLayout9 != null) {
                                    i = R.id.ok;
                                    TextView textView = ViewBindings.findChildViewById(view, R.id.ok);
                                    if (textView != null) {
                                        i = R.id.volumeUp;
                                        LinearLayout linearLayout10 = ViewBindings.findChildViewById(view, R.id.volumeUp);
                                        if (linearLayout10 != null) {
                                            i = R.id.right;
                                            LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, R.id.right);
                                            if (linearLayout11 != null) {
                                                i = R.id.remoteFooter;
                                                // remoteFooter, like remoteHeader, is checked for
                                                // presence but not stored.
                                                if (ViewBindings.findChildViewById(view, R.id.remoteFooter) != null) {
                                                    i = R.id.up;
                                                    LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, R.id.up);
                                                    if (linearLayout12 != null) {
                                                        i = R.id.wifiRemote;
                                                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.wifiRemote);
                                                        if (materialCardView != null) {
                                                            // Root plus eleven children in lookup order, from
                                                            // channelDown through wifiRemote.
                                                            return new ScrollFormBinding((ScrollView) view, linearLayout5, linearLayout6, linearLayout7, linearLayout8, frameLayout, linearLayout9, textView, linearLayout10, linearLayout11, linearLayout12, materialCardView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing wifiRemote card, the last check, is reported only after every
        // earlier lookup succeeds, and the message names R.id.wifiRemote.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Object systemService = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getSystemService can return null or an object of another type, and either case leaves
        // irManager null rather than throwing.
        this.irManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;
    }

    // Transmits the pattern on a 38400 Hz carrier; without an IR emitter a dialog is shown instead.
    public final void sendIrPattern(int[] pattern) {
        // Any Exception, such as one from transmit or a dialog call, is caught and printed, so it
        // does not leave this method.
        try {
            ConsumerIrManager irManager = this.irManager;
            // A null manager and a missing emitter take the same path.
            if (irManager == null || !irManager.hasIrEmitter()) {
                Activity activity = getActivity();
                // No dialog is shown once the host activity is gone or finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                FragmentActivity host = getActivity();
                if (host != null) {
                    showButtonDialog(host, new ButtonLambda(14, this));
                }
                return;
            }
            // transmit takes alternating on and off durations in microseconds, starting with on.
            // For example, {100, 200} means 100 µs of carrier followed by 200 µs of silence.
            ConsumerIrManager manager = this.irManager;
            if (manager != null) {
                manager.transmit(38400, pattern);
            }
            // Shown after every pass through this path, even if irManager turned null between the
            // two reads and nothing was sent.
            showBindingDialog(new DialogBindingLambda(4, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // A still-showing dialog is dismissed only while the activity is alive. super.onDestroy() runs either
        // way.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog1 = this.dialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        }
        super.onDestroy();
    }

}
