/*
 * Shows an icon and two option cards from item_icon_cards and sends a tap on any of the three to a
 * CastingClickListener, each made with its own int from 0 to 2. createBinding requires all three
 * child views and throws NullPointerException naming the first one missing. initViews does
 * nothing.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import app.databinding.ItemIconCardsBinding;

import app.cast.listeners.CastingClickListener;

import androidx.viewbinding.ViewBindings;

public final class ChooseCastingActivity extends BaseActivity<ItemIconCardsBinding> {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.item_icon_cards, (ViewGroup) null, false);
        // i follows the lookups, so a missing card_option_second produces a message with that
        // resource name.
        int i = R.id.icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i = R.id.card_option_first;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.card_option_first);
            if (materialCardView != null) {
                i = R.id.card_option_second;
                MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.card_option_second);
                if (materialCardView2 != null) {
                    return new ItemIconCardsBinding((LinearLayout) inflate, imageView, materialCardView, materialCardView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // The int given to each listener, 0 for the icon and 1 and 2 for the cards, is all that
        // tells the three listeners apart.
        getBinding().iconImage.setOnClickListener(new CastingClickListener(this, 0));
        getBinding().cardFirst.setOnClickListener(new CastingClickListener(this, 1));
        getBinding().cardSecond.setOnClickListener(new CastingClickListener(this, 2));
    }

    @Override
    public final void initViews() {
    }
}
