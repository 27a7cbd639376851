/*
 * Sets up an infrared remote screen. initViews fetches the ConsumerIrManager from the host
 * activity. initData attaches an IrSamsungClickListener carrying an index from 0 to 9 to each of
 * ten views of the inflated layout. transmitIrPattern either sends a pattern and shows a binding
 * dialog, or, when there is no usable emitter, shows a button dialog. irManager stays null until
 * initViews runs, and a null manager sends transmitIrPattern down the no-emitter branch.
 * createBinding inflates scroll_detail and builds the binding only when every required child view
 * is found.
 */
package com.tv.remote.samsung.cast.views.fragment;

import app.remote.lambda.ButtonLambda;

import androidx.viewbinding.ViewBindings;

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

import androidx.fragment.app.FragmentActivity;

import app.remote.lambda.DialogBindingLambda;

import listeners.IrSamsungClickListener;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;

import app.databinding.ScrollDetailBinding;

public final class IrSamsung2Fragment extends BaseFragment<ScrollDetailBinding> {
    /**
     * Read by onDestroy, which dismisses it only while it is non-null and showing, so leaving it
     * null is tolerated.
     */
    public Dialog dialog;

    /**
     * Null when the system service is absent or is not a ConsumerIrManager; transmitIrPattern
     * treats null the same as a device without an IR emitter.
     */
    public ConsumerIrManager irManager;

    /**
     * Dismisses the dialog only while the host activity exists, is not finishing and the dialog is
     * showing. super.onDestroy() runs in every case, whether or not anything was dismissed.
     */
    @Override
    public final void onDestroy() {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Passes pattern to ConsumerIrManager.transmit unchanged, at a fixed carrier frequency, so the
     * caller must supply the alternating on/off durations that Android expects. On the emitter
     * path, DialogBindingLambda(5, this) is shown after the transmit call. On the other path,
     * ButtonLambda(15, this) is shown only if the host activity exists and is not finishing, so no
     * dialog opens on an activity that is closing.
     */
    public final void transmitIrPattern(final int[] pattern) {
        final ConsumerIrManager consumerIrManager = this.irManager;

        if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
            final ConsumerIrManager transmitter = this.irManager;
            if (transmitter != null) {
                // Carrier frequency in Hz
                transmitter.transmit(38095, pattern);
            }

            // Runs after every transmit attempt on a device that reports an emitter, so the user
            // sees this dialog once per button press.
            this.showBindingDialog(new DialogBindingLambda(5, this));
        } else {
            final Activity activity = this.getActivity();

            // A detached fragment returns a null activity, and a finishing activity should not
            // open a new dialog, so either case ends the call silently.
            if (activity != null && !activity.isFinishing()) {
                final FragmentActivity hostActivity = this.getActivity();

                if (hostActivity != null) {
                    this.showButtonDialog(hostActivity, new ButtonLambda(15, this));
                }
            }
        }
    }

    @Override
    public final void initViews() {
        // getSystemService may return null on devices without the IR service; the instanceof test
        // maps that null, and any other type, to a null irManager.
        final Object systemService = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        this.irManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;
    }

    @Override
    public final void initData() {
        requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Each listener receives this fragment plus an index, and the index is the only thing that
        // differs between them. The mapping is not alphabetical: colB gets 2, colA gets 3, and
        // colH gets 4. Changing an index changes which action a view triggers.
        final IrSamsungClickListener listener = new IrSamsungClickListener(this, 0);
        this.getBinding().card.setOnClickListener(listener);
        final IrSamsungClickListener listener2 = new IrSamsungClickListener(this, 1);
        this.getBinding().label.setOnClickListener(listener2);
        final IrSamsungClickListener listener5 = new IrSamsungClickListener(this, 2);
        this.getBinding().colB.setOnClickListener(listener5);
        final IrSamsungClickListener listener6 = new IrSamsungClickListener(this, 3);
        this.getBinding().colA.setOnClickListener(listener6);
        final IrSamsungClickListener listener7 = new IrSamsungClickListener(this, 4);
        this.getBinding().colH.setOnClickListener(listener7);
        final IrSamsungClickListener listener8 = new IrSamsungClickListener(this, 5);
        this.getBinding().colC.setOnClickListener(listener8);
        final IrSamsungClickListener listener9 = new IrSamsungClickListener(this, 6);
        this.getBinding().colD.setOnClickListener(listener9);
        final IrSamsungClickListener listener10 = new IrSamsungClickListener(this, 7);
        this.getBinding().colG.setOnClickListener(listener10);
        final IrSamsungClickListener listener11 = new IrSamsungClickListener(this, 8);
        this.getBinding().colF.setOnClickListener(listener11);
        final IrSamsungClickListener listener12 = new IrSamsungClickListener(this, 9);
        this.getBinding().colE.setOnClickListener(listener12);
    }

    @Override
    public final ScrollDetailBinding createBinding() {
        // The layout is inflated with no parent (null, false), so this view is not attached to any
        // container at this point.
        final View view = getLayoutInflater().inflate(R.layout.scroll_detail, null, false);
        // n always holds the ID being checked, so the exception below names the first view that is
        // missing. For example, if colTop is found but colA is not, n equals R.id.colA and the
        // message gives its resource name.
        int n = R.id.colTop;
        if (ViewBindings.findChildViewById(view, R.id.colTop) != null) {
            n = R.id.colA;
            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.colA);
            if (linearLayout != null) {
                n = R.id.colB;
                final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.colB);
                if (linearLayout2 != null) {
                    n = R.id.colC;
                    final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.colC);
                    if (linearLayout3 != null) {
                        n = R.id.colD;
                        final LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.colD);
                        if (linearLayout4 != null) {
                            n = R.id.colDiv;
                            final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.colDiv);
                            if (frameLayout != null) {
                                n = R.id.colE;
                                final LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.colE);
                                if (linearLayout5 != null) {
                                    n = R.id.label;
                                    final TextView textView = ViewBindings.findChildViewById(view, R.id.label);
                                    if (textView != null) {
                                        n = R.id.colF;
                                        final LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, R.id.colF);
                                        if (linearLayout6 != null) {
                                            n = R.id.colG;
                                            final LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, R.id.colG);
                                            if (linearLayout7 != null) {
                                                n = R.id.colGap;
                                                // Like colTop, colGap is only checked for presence
                                                // and is not passed to the binding constructor.
                                                if (ViewBindings.findChildViewById(view, R.id.colGap) != null) {
                                                    n = R.id.colH;
                                                    final LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, R.id.colH);
                                                    if (linearLayout8 != null) {
                                                        n = R.id.outerCard;
                                                        final MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.outerCard);
                                                        if (materialCardView != null) {
                                                            // The argument order must match the
                                                            // ScrollDetailBinding constructor. The root is cast
                                                            // to ScrollView, so a layout whose root is any other
                                                            // type throws ClassCastException here.
                                                            return new ScrollDetailBinding((ScrollView) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, frameLayout, linearLayout5, textView, linearLayout6, linearLayout7, linearLayout8, materialCardView);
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
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
