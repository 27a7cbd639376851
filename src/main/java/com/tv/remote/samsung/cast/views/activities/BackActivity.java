/*
 * Shows a layout with two cards and attaches a BackClickListener to each. createBinding throws
 * NullPointerException naming the first card not found, and initViews does nothing.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import app.databinding.ItemTwoCardBinding;

import app.cast.listeners.BackClickListener;

import androidx.viewbinding.ViewBindings;

public final class BackActivity extends BaseActivity<ItemTwoCardBinding> {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.item_two_card, (ViewGroup) null, false);
        // i is updated before each lookup, so the message names the card that was missing.
        int i = R.id.card_first;
        MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.card_first);
        if (materialCardView != null) {
            i = R.id.card_second;
            MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.card_second);
            if (materialCardView2 != null) {
                return new ItemTwoCardBinding((ConstraintLayout) inflate, materialCardView, materialCardView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // The second card gets action 0 and the first card gets action 1, the reverse of their
        // order in the layout.
        getBinding().cardSecond.setOnClickListener(new BackClickListener(this, 0));
        getBinding().cardFirst.setOnClickListener(new BackClickListener(this, 1));
    }

    @Override
    public final void initViews() {
    }
}
