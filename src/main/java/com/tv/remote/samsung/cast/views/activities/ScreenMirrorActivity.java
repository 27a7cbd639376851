/*
 * Inflates the item_icon_two_cards layout into a binding with an icon and two cards, then attaches
 * three ScreenMirrorClickListener instances numbered 0 to 2. createBinding checks each view before
 * the binding exists, and initData attaches the listeners through getBinding.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cast.listeners.ScreenMirrorClickListener;
import app.databinding.ItemIconTwoCardsBinding;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class ScreenMirrorActivity extends BaseActivity<ItemIconTwoCardsBinding> {
    /**
     * Public constant that the static initializer fixes at 0.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root is cast to LinearLayout before the
        // cards are looked up.
        View inflate = getLayoutInflater().inflate(R.layout.item_icon_two_cards, null, false);
        // i is reassigned before each lookup, so the exception names the first missing view in the
        // order icon, firstCard, secondCard.
        int i = R.id.icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            i = R.id.firstCard;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.firstCard);
            if (materialCardView != null) {
                i = R.id.secondCard;
                MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.secondCard);
                if (materialCardView2 != null) {
                    return new ItemIconTwoCardsBinding(linearLayout, imageView, materialCardView, materialCardView2);
                }
            }
        }
        // Reached only when a lookup failed. The message appends the resource name of the ID held
        // in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Index 0 is attached to icon, index 1 to cardOne and index 2 to cardTwo. Every listener
        // receives this activity.
        getBinding().icon.setOnClickListener(new ScreenMirrorClickListener(this, 0));
        getBinding().cardOne.setOnClickListener(new ScreenMirrorClickListener(this, 1));
        getBinding().cardTwo.setOnClickListener(new ScreenMirrorClickListener(this, 2));
    }
}
