/*
 * Shows a grid of sixteen cards and gives each one a RemoteNumClickListener. createBinding
 * inflates seventeen_card_layout and looks up cardA through cardP in order, stopping at the first
 * one that is missing. initData then gives each card a listener that carries this fragment and an
 * index from 0 to 15; initViews does nothing. Because initData reads every card through
 * getBinding(), it relies on createBinding having succeeded.
 */
package com.tv.remote.samsung.cast.views.fragment;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;

import app.databinding.SeventeenCardBinding;

import app.remote.listeners.RemoteNumClickListener;

public final class RemoteNumFragment extends BaseFragment<SeventeenCardBinding> {
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Every index from 0 to 15 is used exactly once, but not in card-letter order: cardB gets
        // 0, cardF–cardJ get 1–5, cardA 6, cardL 7, cardN 8, cardP 9, cardM 10, cardK 11, cardO
        // 12, and cardC–cardE get 13–15. Reassigning an index changes which action a card
        // triggers, and reusing one leaves some index with no card.
        this.getBinding().cardB.setOnClickListener(new RemoteNumClickListener(this, 0));
        this.getBinding().cardC.setOnClickListener(new RemoteNumClickListener(this, 13));
        this.getBinding().cardD.setOnClickListener(new RemoteNumClickListener(this, 14));
        this.getBinding().cardE.setOnClickListener(new RemoteNumClickListener(this, 15));
        this.getBinding().cardF.setOnClickListener(new RemoteNumClickListener(this, 1));
        this.getBinding().cardG.setOnClickListener(new RemoteNumClickListener(this, 2));
        this.getBinding().cardH.setOnClickListener(new RemoteNumClickListener(this, 3));
        this.getBinding().cardI.setOnClickListener(new RemoteNumClickListener(this, 4));
        this.getBinding().cardJ.setOnClickListener(new RemoteNumClickListener(this, 5));
        this.getBinding().cardA.setOnClickListener(new RemoteNumClickListener(this, 6));
        this.getBinding().cardL.setOnClickListener(new RemoteNumClickListener(this, 7));
        this.getBinding().cardN.setOnClickListener(new RemoteNumClickListener(this, 8));
        this.getBinding().cardP.setOnClickListener(new RemoteNumClickListener(this, 9));
        this.getBinding().cardM.setOnClickListener(new RemoteNumClickListener(this, 10));
        this.getBinding().cardK.setOnClickListener(new RemoteNumClickListener(this, 11));
        this.getBinding().cardO.setOnClickListener(new RemoteNumClickListener(this, 12));
    }

    @Override
    public final SeventeenCardBinding createBinding() {
        // Inflated with no parent, so the root is not attached to a container here.
        final View view = getLayoutInflater().inflate(R.layout.seventeen_card_layout, null, false);

        // n is updated before each lookup, so when a lookup fails, it already holds that card's ID
        // for the error message.
        int n = R.id.cardA;
        final MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.cardA);

        // Each nested check runs only if all earlier cards were found, so at most one missing card
        // is ever reported, even when several are absent.
        if (materialCardView != null) {
            n = R.id.cardB;
            final MaterialCardView materialCardView2 = ViewBindings.findChildViewById(view, R.id.cardB);

            if (materialCardView2 != null) {
                n = R.id.cardC;
                final MaterialCardView materialCardView3 = ViewBindings.findChildViewById(view, R.id.cardC);

                if (materialCardView3 != null) {
                    n = R.id.cardD;
                    final MaterialCardView materialCardView4 = ViewBindings.findChildViewById(view, R.id.cardD);

                    if (materialCardView4 != null) {
                        n = R.id.cardE;
                        final MaterialCardView materialCardView5 = ViewBindings.findChildViewById(view, R.id.cardE);

                        if (materialCardView5 != null) {
                            n = R.id.cardF;
                            final MaterialCardView materialCardView6 = ViewBindings.findChildViewById(view, R.id.cardF);

                            if (materialCardView6 != null) {
                                n = R.id.cardG;
                                final MaterialCardView materialCardView7 = ViewBindings.findChildViewById(view, R.id.cardG);

                                if (materialCardView7 != null) {
                                    n = R.id.cardH;
                                    final MaterialCardView materialCardView8 = ViewBindings.findChildViewById(view, R.id.cardH);

                                    if (materialCardView8 != null) {
                                        n = R.id.cardI;
                                        final MaterialCardView materialCardView9 = ViewBindings.findChildViewById(view, R.id.cardI);

                                        if (materialCardView9 != null) {
                                            n = R.id.cardJ;
                                            final MaterialCardView materialCardView10 = ViewBindings.findChildViewById(view, R.id.cardJ);

                                            if (materialCardView10 != null) {
                                                n = R.id.cardK;
                                                final MaterialCardView materialCardView11 = ViewBindings.findChildViewById(view, R.id.cardK);

                                                if (materialCardView11 != null) {
                                                    n = R.id.cardL;
                                                    final MaterialCardView materialCardView12 = ViewBindings.findChildViewById(view, R.id.cardL);

                                                    if (materialCardView12 != null) {
                                                        n = R.id.cardM;
                                                        final MaterialCardView materialCardView13 = ViewBindings.findChildViewById(view, R.id.cardM);

                                                        if (materialCardView13 != null) {
                                                            n = R.id.cardN;
                                                            final MaterialCardView materialCardView14 = ViewBindings.findChildViewById(view, R.id.cardN);

                                                            if (materialCardView14 != null) {
                                                                n = R.id.cardO;
                                                                final MaterialCardView materialCardView15 = ViewBindings.findChildViewById(view, R.id.cardO);

                                                                if (materialCardView15 != null) {
                                                                    n = R.id.cardP;
                                                                    final MaterialCardView materialCardView16 = ViewBindings.findChildViewById(view, R.id.cardP);

                                                                    if (materialCardView16 != null) {
                                                                        // The sixteen cards are passed in letter order A to
                                                                        // P, which must match the SeventeenCardBinding
                                                                        // constructor. The root is cast to LinearLayout, so
                                                                        // any other root type throws ClassCastException.
                                                                        return new SeventeenCardBinding((LinearLayout) view, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, materialCardView9, materialCardView10, materialCardView11, materialCardView12, materialCardView13, materialCardView14, materialCardView15, materialCardView16);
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
        // Reached only after a failed lookup. For example, if cardA through cardG exist but cardH
        // does not, n is R.id.cardH, and the message names that resource while later cards go
        // unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
