package com.tv.remote.samsung.cast.views.fragment;

import app.remote.lambda.ButtonLambda;

import app.remote.lambda.DialogBindingLambda;


import android.app.Activity;
import android.app.Dialog;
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

/**
 * Sends IR patterns through ConsumerIrManager. Without an emitter, a dialog is shown instead.
 */
public class IrSamsung1Fragment extends BaseFragment<ScrollFormBinding> {
    public Dialog dialog;
    public ConsumerIrManager irManager;

    @Override
    public final void initData() {
        FragmentActivity activity = requireActivity();
        activity.getPackageManager().hasSystemFeature("android.hardware.consumerir");
        ScrollFormBinding binding = this.getBinding();
        // Keys carry the numbers 0 to 9, each used once. The number, not the view, is what sets
        // the listeners apart.
        SamsungKeyClickListener listener = new SamsungKeyClickListener(this, 0);
        binding.card.setOnClickListener(listener);
        ScrollFormBinding binding1 = this.getBinding();
        SamsungKeyClickListener listener1 = new SamsungKeyClickListener(this, 1);
        binding1.label.setOnClickListener(listener1);
        ScrollFormBinding binding2 = this.getBinding();
        SamsungKeyClickListener listener2 = new SamsungKeyClickListener(this, 2);
        binding2.colB.setOnClickListener(listener2);
        ScrollFormBinding binding3 = this.getBinding();
        SamsungKeyClickListener listener3 = new SamsungKeyClickListener(this, 3);
        binding3.colA.setOnClickListener(listener3);
        ScrollFormBinding binding4 = this.getBinding();
        SamsungKeyClickListener listener4 = new SamsungKeyClickListener(this, 4);
        binding4.colH.setOnClickListener(listener4);
        ScrollFormBinding binding5 = this.getBinding();
        SamsungKeyClickListener listener5 = new SamsungKeyClickListener(this, 5);
        binding5.colC.setOnClickListener(listener5);
        ScrollFormBinding binding6 = this.getBinding();
        SamsungKeyClickListener listener6 = new SamsungKeyClickListener(this, 6);
        binding6.colD.setOnClickListener(listener6);
        ScrollFormBinding binding7 = this.getBinding();
        SamsungKeyClickListener listener7 = new SamsungKeyClickListener(this, 7);
        binding7.colG.setOnClickListener(listener7);
        ScrollFormBinding binding8 = this.getBinding();
        SamsungKeyClickListener listener8 = new SamsungKeyClickListener(this, 8);
        binding8.colF.setOnClickListener(listener8);
        ScrollFormBinding binding9 = this.getBinding();
        SamsungKeyClickListener listener9 = new SamsungKeyClickListener(this, 9);
        binding9.colE.setOnClickListener(listener9);
    }

    @Override
    public final ScrollFormBinding createBinding() {
        // The root must be a ScrollView. i names the first required child found absent when the
        // exception below is thrown.
        View view = getLayoutInflater().inflate(R.layout.fragment_ir_samsung1, null, false);
        int i = R.id.remoteHeader;
        // Checked for presence only and not passed to ScrollFormBinding. Its absence still aborts
        // inflation.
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
                                                if (ViewBindings.findChildViewById(view, R.id.remoteFooter) != null) {
                                                    i = R.id.up;
                                                    LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, R.id.up);
                                                    if (linearLayout12 != null) {
                                                        i = R.id.wifiRemote;
                                                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.wifiRemote);
                                                        if (materialCardView != null) {
                                                            // Argument order must match the ScrollFormBinding
                                                            // constructor. Views of the same type would be
                                                            // swapped silently if misordered.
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Null when the service is absent or of another type. sendIrPattern treats null the same
        // as having no emitter.
        Object systemService = requireActivity().getSystemService("consumer_ir");
        this.irManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;
    }

    // Transmits the pattern on a 38400 Hz carrier; without an IR emitter a dialog is shown instead.
    public final void sendIrPattern(int[] pattern) {
        // pattern holds alternating on and off durations in microseconds, starting with on, as
        // ConsumerIrManager.transmit expects.
        try {
            ConsumerIrManager irManager = this.irManager;
            if (irManager == null || !irManager.hasIrEmitter()) {
                Activity activity = getActivity();
                // No dialog is shown while the activity is gone or finishing, since it would have
                // no window to attach to.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                FragmentActivity host = getActivity();
                if (host != null) {
                    showButtonDialog(host, new ButtonLambda(14, this));
                }
                return;
            }
            ConsumerIrManager manager = this.irManager;
            if (manager != null) {
                manager.transmit(38400, pattern);
            }
            // Shown after every transmit that returns normally.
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
