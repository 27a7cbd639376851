package com.tv.remote.samsung.cast.views.fragment;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ProfileBinding;

import app.remote.listeners.ChannelButtonClickListener;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.base.BaseFragment;

import androidx.viewbinding.ViewBindings;

/**
 * Binds twenty-one clickable views of the layout, each to a ChannelButtonClickListener carrying a
 * distinct number.
 */
public final class IrRemoteChannelButtonFragment extends BaseFragment<ProfileBinding> {
    @Override
    public final void initData() {
        // Numbers 0 to 20 are each used exactly once. A new button needs an unused number, not a
        // repeat.
        ProfileBinding binding = getBinding();
        // What sets the handlers apart is the number given to each listener, not the order of
        // these calls.
        ChannelButtonClickListener listener = new ChannelButtonClickListener(this, 0);
        binding.title.setOnClickListener(listener);
        ProfileBinding binding1 = getBinding();
        ChannelButtonClickListener listener1 = new ChannelButtonClickListener(this, 2);
        binding1.cardG.setOnClickListener(listener1);
        ProfileBinding binding2 = getBinding();
        ChannelButtonClickListener listener2 = new ChannelButtonClickListener(this, 4);
        binding2.cardL.setOnClickListener(listener2);
        ProfileBinding binding3 = getBinding();
        ChannelButtonClickListener listener3 = new ChannelButtonClickListener(this, 5);
        binding3.cardE.setOnClickListener(listener3);
        ProfileBinding binding4 = getBinding();
        ChannelButtonClickListener listener4 = new ChannelButtonClickListener(this, 6);
        binding4.cardF.setOnClickListener(listener4);
        ProfileBinding binding5 = getBinding();
        ChannelButtonClickListener listener5 = new ChannelButtonClickListener(this, 7);
        binding5.rowH.setOnClickListener(listener5);
        ProfileBinding binding6 = getBinding();
        ChannelButtonClickListener listener6 = new ChannelButtonClickListener(this, 8);
        binding6.rowG.setOnClickListener(listener6);
        ProfileBinding binding7 = getBinding();
        ChannelButtonClickListener listener7 = new ChannelButtonClickListener(this, 9);
        binding7.rowF.setOnClickListener(listener7);
        ProfileBinding binding8 = getBinding();
        ChannelButtonClickListener listener8 = new ChannelButtonClickListener(this, 10);
        binding8.rowD.setOnClickListener(listener8);
        ProfileBinding binding9 = getBinding();
        ChannelButtonClickListener listener9 = new ChannelButtonClickListener(this, 12);
        // rowE gets 12 and rowC gets 11, out of sequence with the surrounding calls. Swapping them
        // changes which number each row's listener receives.
        binding9.rowE.setOnClickListener(listener9);
        ProfileBinding binding10 = getBinding();
        ChannelButtonClickListener listener10 = new ChannelButtonClickListener(this, 11);
        binding10.rowC.setOnClickListener(listener10);
        ProfileBinding binding11 = getBinding();
        ChannelButtonClickListener listener11 = new ChannelButtonClickListener(this, 13);
        binding11.rowB.setOnClickListener(listener11);
        ProfileBinding binding12 = getBinding();
        ChannelButtonClickListener listener12 = new ChannelButtonClickListener(this, 14);
        binding12.rowA.setOnClickListener(listener12);
        ProfileBinding binding13 = getBinding();
        ChannelButtonClickListener listener13 = new ChannelButtonClickListener(this, 15);
        binding13.cardH.setOnClickListener(listener13);
        ProfileBinding binding14 = getBinding();
        ChannelButtonClickListener listener14 = new ChannelButtonClickListener(this, 16);
        binding14.cardK.setOnClickListener(listener14);
        ProfileBinding binding15 = getBinding();
        ChannelButtonClickListener listener15 = new ChannelButtonClickListener(this, 17);
        binding15.cardJ.setOnClickListener(listener15);
        ProfileBinding binding16 = getBinding();
        ChannelButtonClickListener listener16 = new ChannelButtonClickListener(this, 18);
        binding16.cardI.setOnClickListener(listener16);
        ProfileBinding binding17 = getBinding();
        ChannelButtonClickListener listener17 = new ChannelButtonClickListener(this, 19);
        binding17.cardA.setOnClickListener(listener17);
        ProfileBinding binding18 = getBinding();
        ChannelButtonClickListener listener18 = new ChannelButtonClickListener(this, 20);
        binding18.cardB.setOnClickListener(listener18);
        ProfileBinding binding19 = getBinding();
        ChannelButtonClickListener listener19 = new ChannelButtonClickListener(this, 1);
        // cardC and cardD take 1 and 3, the numbers skipped earlier in the sequence.
        binding19.cardC.setOnClickListener(listener19);
        ProfileBinding binding20 = getBinding();
        ChannelButtonClickListener listener20 = new ChannelButtonClickListener(this, 3);
        binding20.cardD.setOnClickListener(listener20);
    }

    @Override
    public final ProfileBinding createBinding() {
        // Inflated without a parent and not attached. The root must be a LinearLayout, or the cast
        // in the constructor call throws ClassCastException.
        View view = getLayoutInflater().inflate(2131558492, null, false);
        // i is updated before every lookup, so the exception below names the first ID not found.
        int i = 2131361885;
        // This is a presence-only check. It still aborts inflation when the view is absent, even
        // though the view is not passed to ProfileBinding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361885) != null) {
            i = 2131361942;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361942) != null) {
                i = 2131362029;
                // A child of the wrong type throws ClassCastException here rather than the
                // missing-view exception.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362029);
                if (materialCardView != null) {
                    i = 2131362031;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362031);
                    if (materialCardView2 != null) {
                        i = 2131362033;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362033);
                        if (materialCardView3 != null) {
                            i = 2131362038;
                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362038);
                            if (materialCardView4 != null) {
                                i = 2131362043;
                                MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362043);
                                if (materialCardView5 != null) {
                                    i = 2131362049;
                                    MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362049);
                                    if (materialCardView6 != null) {
                                        i = 2131362059;
                                        MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362059);
                                        if (materialCardView7 != null) {
                                            i = 2131362061;
                                            MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362061);
                                            if (materialCardView8 != null) {
                                                i = 2131362233;
                                                // Required but not kept, like the other lookups that
                                                // are checked without storing a result.
                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362233) != null) {
                                                    i = 2131362234;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362234) != null) {
                                                        i = 2131362256;
                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362256);
                                                        if (linearLayout8 != null) {
                                                            i = 2131362257;
                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362257);
                                                            if (linearLayout9 != null) {
                                                                i = 2131362260;
                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362260);
                                                                if (linearLayout10 != null) {
                                                                    i = 2131362261;
                                                                    MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362261);
                                                                    if (materialCardView9 != null) {
                                                                        i = 2131362263;
                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362263);
                                                                        if (linearLayout11 != null) {
                                                                            i = 2131362267;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362267);
                                                                            if (textView != null) {
                                                                                i = 2131362269;
                                                                                MaterialCardView materialCardView10 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362269);
                                                                                if (materialCardView10 != null) {
                                                                                    i = 2131362271;
                                                                                    MaterialCardView materialCardView11 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362271);
                                                                                    if (materialCardView11 != null) {
                                                                                        i = 2131362274;
                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362274);
                                                                                        if (linearLayout12 != null) {
                                                                                            i = 2131362278;
                                                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362278);
                                                                                            if (linearLayout13 != null) {
                                                                                                i = 2131362280;
                                                                                                LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362280);
                                                                                                if (linearLayout14 != null) {
                                                                                                    i = 2131362281;
                                                                                                    LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362281);
                                                                                                    if (linearLayout15 != null) {
                                                                                                        i = 2131362282;
                                                                                                        // The only FrameLayout in the set. The cast fixes
                                                                                                        // its expected type in the layout.
                                                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362282);
                                                                                                        if (frameLayout != null) {
                                                                                                            i = 2131362508;
                                                                                                            MaterialCardView materialCardView12 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362508);
                                                                                                            if (materialCardView12 != null) {
                                                                                                                i = 2131362685;
                                                                                                                // The last two checks are also presence-only, and
                                                                                                                // neither view reaches the binding.
                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362685) != null) {
                                                                                                                    i = 2131362686;
                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362686) != null) {
                                                                                                                        // Argument order must match the ProfileBinding
                                                                                                                        // constructor's parameters. Views of the same type
                                                                                                                        // would be swapped silently if misordered.
                                                                                                                        return new ProfileBinding((LinearLayout) view, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, linearLayout8, linearLayout9, linearLayout10, materialCardView9, linearLayout11, textView, materialCardView10, materialCardView11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, frameLayout, materialCardView12);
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
            }
        }
        // getResourceName turns the failing ID into the resource's name so the message is
        // readable.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }
}
