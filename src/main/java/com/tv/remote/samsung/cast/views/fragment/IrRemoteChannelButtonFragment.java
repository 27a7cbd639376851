/*
 * Remote-control page whose initData attaches a ChannelButtonClickListener to twenty-one views of
 * its binding. Each listener is built with this fragment and a different integer from 0 to 20, and
 * that number is the only thing that sets one listener apart from another. createBinding inflates
 * fragment_ir_remote_channel_button and looks up every required child in a fixed order. It then
 * builds a ProfileBinding from the root LinearLayout and twenty-two of those children, or throws
 * naming the first view it could not find. initViews is empty, so every listener is attached in
 * initData.
 */
package com.tv.remote.samsung.cast.views.fragment;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ProfileBinding;

import app.remote.listeners.ChannelButtonClickListener;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;

import androidx.viewbinding.ViewBindings;

public final class IrRemoteChannelButtonFragment extends BaseFragment<ProfileBinding> {
    @Override
    public final void initData() {
        // getBinding is called again before each assignment, and each listener is a new object, so
        // no two views share one.
        ProfileBinding binding = getBinding();
        // The codes cover 0 to 20 with each used exactly once, but not in view order: title gets
        // 0, while cardC and cardD, set last, get 1 and 3.
        ChannelButtonClickListener listener = new ChannelButtonClickListener(this, 0);
        binding.title.setOnClickListener(listener);
        ProfileBinding binding1 = getBinding();
        // cardG takes 2. The gap at 1 is filled by cardC further down.
        ChannelButtonClickListener listener1 = new ChannelButtonClickListener(this, 2);
        binding1.cardG.setOnClickListener(listener1);
        ProfileBinding binding2 = getBinding();
        // cardL, cardE and cardF take 4, 5 and 6 in a row. Code 3 goes to cardD at the end.
        ChannelButtonClickListener listener2 = new ChannelButtonClickListener(this, 4);
        binding2.cardL.setOnClickListener(listener2);
        ProfileBinding binding3 = getBinding();
        ChannelButtonClickListener listener3 = new ChannelButtonClickListener(this, 5);
        binding3.cardE.setOnClickListener(listener3);
        ProfileBinding binding4 = getBinding();
        ChannelButtonClickListener listener4 = new ChannelButtonClickListener(this, 6);
        binding4.cardF.setOnClickListener(listener4);
        ProfileBinding binding5 = getBinding();
        // The row views run against their letters: rowH gets 7, rowG 8, rowF 9, then rowD 10.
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
        // Two codes swap order here: rowE gets 12 before rowC gets 11, so the codes do not rise
        // strictly down the list. Changing a view's code means checking it against the whole list,
        // not just its neighbours.
        ChannelButtonClickListener listener9 = new ChannelButtonClickListener(this, 12);
        binding9.rowE.setOnClickListener(listener9);
        ProfileBinding binding10 = getBinding();
        ChannelButtonClickListener listener10 = new ChannelButtonClickListener(this, 11);
        binding10.rowC.setOnClickListener(listener10);
        ProfileBinding binding11 = getBinding();
        // rowB 13 and rowA 14 finish the row views. Codes 15 to 18 then go to cardH, cardK, cardJ
        // and cardI.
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
        // cardA and cardB take 19 and 20, the top of the range.
        binding17.cardA.setOnClickListener(listener17);
        ProfileBinding binding18 = getBinding();
        ChannelButtonClickListener listener18 = new ChannelButtonClickListener(this, 20);
        binding18.cardB.setOnClickListener(listener18);
        ProfileBinding binding19 = getBinding();
        // The two lowest free codes, 1 and 3, are assigned last. A new key would take 21 or above
        // to keep every code distinct.
        ChannelButtonClickListener listener19 = new ChannelButtonClickListener(this, 1);
        binding19.cardC.setOnClickListener(listener19);
        ProfileBinding binding20 = getBinding();
        ChannelButtonClickListener listener20 = new ChannelButtonClickListener(this, 3);
        binding20.cardD.setOnClickListener(listener20);
    }

    @Override
    public final ProfileBinding createBinding() {
        // Inflated with no parent and attachToRoot false. The root must be a LinearLayout for the
        // cast at the end.
        View view = getLayoutInflater().inflate(R.layout.fragment_ir_remote_channel_button, null, false);
        // i is updated just before each lookup, so on failure it still holds the id whose lookup
        // returned null.
        int i = R.id.remoteHeader;
        // remoteHeader and menu only have to exist. Their results are not kept, and they do not
        // appear in the binding.
        if (ViewBindings.findChildViewById(view, R.id.remoteHeader) != null) {
            i = R.id.menu;
            if (ViewBindings.findChildViewById(view, R.id.menu) != null) {
                i = R.id.keyRed;
                // From here on, most looked-up views are kept in locals and later passed to
                // ProfileBinding in the same order they are checked.
                MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.keyRed);
                if (materialCardView != null) {
                    i = R.id.keyCyan;
                    MaterialCardView materialCardView2 = ViewBindings.findChildViewById(view, R.id.keyCyan);
                    if (materialCardView2 != null) {
                        i = R.id.keyYellow;
                        MaterialCardView materialCardView3 = ViewBindings.findChildViewById(view, R.id.keyYellow);
                        if (materialCardView3 != null) {
                            i = R.id.keyGreen;
                            MaterialCardView materialCardView4 = ViewBindings.findChildViewById(view, R.id.keyGreen);
                            if (materialCardView4 != null) {
                                i = R.id.keyHome;
                                MaterialCardView materialCardView5 = ViewBindings.findChildViewById(view, R.id.keyHome);
                                if (materialCardView5 != null) {
                                    i = R.id.keyMute;
                                    MaterialCardView materialCardView6 = ViewBindings.findChildViewById(view, R.id.keyMute);
                                    if (materialCardView6 != null) {
                                        i = R.id.keyReturn;
                                        MaterialCardView materialCardView7 = ViewBindings.findChildViewById(view, R.id.keyReturn);
                                        if (materialCardView7 != null) {
                                            i = R.id.keyRewind;
                                            MaterialCardView materialCardView8 = ViewBindings.findChildViewById(view, R.id.keyRewind);
                                            if (materialCardView8 != null) {
                                                // irInfo and input are presence checks only, like
                                                // remoteHeader and menu.
                                                i = R.id.irInfo;
                                                if (ViewBindings.findChildViewById(view, R.id.irInfo) != null) {
                                                    i = R.id.input;
                                                    if (ViewBindings.findChildViewById(view, R.id.input) != null) {
                                                        i = R.id.chDown;
                                                        // The chain mixes LinearLayout, MaterialCardView,
                                                        // TextView and FrameLayout lookups.
                                                        // findChildViewById is generic, so a view of another
                                                        // type under one of these ids fails at the
                                                        // assignment with ClassCastException, not with the
                                                        // NullPointerException below.
                                                        LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, R.id.chDown);
                                                        if (linearLayout8 != null) {
                                                            i = R.id.chUp;
                                                            LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, R.id.chUp);
                                                            if (linearLayout9 != null) {
                                                                i = R.id.irDown;
                                                                LinearLayout linearLayout10 = ViewBindings.findChildViewById(view, R.id.irDown);
                                                                if (linearLayout10 != null) {
                                                                    i = R.id.keyFastForward;
                                                                    MaterialCardView materialCardView9 = ViewBindings.findChildViewById(view, R.id.keyFastForward);
                                                                    if (materialCardView9 != null) {
                                                                        i = R.id.irLeft;
                                                                        LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, R.id.irLeft);
                                                                        if (linearLayout11 != null) {
                                                                            i = R.id.irOk;
                                                                            // irOk is the only TextView kept; every other key is
                                                                            // a card or a linear layout.
                                                                            TextView textView = ViewBindings.findChildViewById(view, R.id.irOk);
                                                                            if (textView != null) {
                                                                                i = R.id.keyPause;
                                                                                MaterialCardView materialCardView10 = ViewBindings.findChildViewById(view, R.id.keyPause);
                                                                                if (materialCardView10 != null) {
                                                                                    i = R.id.keyPlay;
                                                                                    MaterialCardView materialCardView11 = ViewBindings.findChildViewById(view, R.id.keyPlay);
                                                                                    if (materialCardView11 != null) {
                                                                                        i = R.id.irRight;
                                                                                        LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, R.id.irRight);
                                                                                        if (linearLayout12 != null) {
                                                                                            i = R.id.irUp;
                                                                                            LinearLayout linearLayout13 = ViewBindings.findChildViewById(view, R.id.irUp);
                                                                                            if (linearLayout13 != null) {
                                                                                                i = R.id.volDown;
                                                                                                LinearLayout linearLayout14 = ViewBindings.findChildViewById(view, R.id.volDown);
                                                                                                if (linearLayout14 != null) {
                                                                                                    i = R.id.volUp;
                                                                                                    LinearLayout linearLayout15 = ViewBindings.findChildViewById(view, R.id.volUp);
                                                                                                    if (linearLayout15 != null) {
                                                                                                        i = R.id.remoteFrame;
                                                                                                        // remoteFrame is the one FrameLayout child kept.
                                                                                                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.remoteFrame);
                                                                                                        if (frameLayout != null) {
                                                                                                            i = R.id.power;
                                                                                                            MaterialCardView materialCardView12 = ViewBindings.findChildViewById(view, R.id.power);
                                                                                                            if (materialCardView12 != null) {
                                                                                                                // touchpad and remoteFooter are the last two checks
                                                                                                                // and are also not stored. Removing either from the
                                                                                                                // layout still throws, even though the binding never
                                                                                                                // holds them.
                                                                                                                i = R.id.touchpad;
                                                                                                                if (ViewBindings.findChildViewById(view, R.id.touchpad) != null) {
                                                                                                                    i = R.id.remoteFooter;
                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.remoteFooter) != null) {
                                                                                                                        // Twenty-three arguments: the root plus twenty-two
                                                                                                                        // children in lookup order, from keyRed to power. A
                                                                                                                        // change to this lookup list or to ProfileBinding's
                                                                                                                        // parameters needs the other to follow, or views
                                                                                                                        // land in the wrong fields.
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
        // Reached after the first failed lookup. For example, if keyHome is missing, the four key
        // cards before it are found and i holds R.id.keyHome. The message then ends with that id's
        // full resource name in package:id/name form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing to set up here; all click wiring lives in initData.
     */
    @Override
    public final void initViews() {
    }
}
