/*
 * Inflates the item_card_triple layout into a binding with one icon and three cards, and attaches
 * a MediaChooseClickListener to each of the four. It also exposes the storage permission list for
 * the running platform version. createBinding checks every view before building the binding, and
 * initData attaches the listeners afterwards.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cast.listeners.MediaChooseClickListener;
import app.databinding.ItemCardTripleBinding;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class MediaChooseActivity extends BaseActivity<ItemCardTripleBinding> {
    /**
     * Public constant that the static initializer fixes at 0.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The result depends on the device API level. On API 33 (TIRAMISU) or later it returns the
     * three READ_MEDIA permissions for images, audio and video. Below that it returns
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE, so a device on API 32 gets a two-element
     * array.
     */
    public static String[] getRequiredPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root is cast to LinearLayout at
        // construction.
        View inflate = getLayoutInflater().inflate(R.layout.item_card_triple, null, false);
        // i is updated before each lookup, so if a view is missing, the exception names the first
        // missing ID in the order icon, cardOne, cardTwo, cardThree.
        int i = R.id.icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i = R.id.cardOne;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.cardOne);
            if (materialCardView != null) {
                i = R.id.cardTwo;
                MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.cardTwo);
                if (materialCardView2 != null) {
                    i = R.id.cardThree;
                    MaterialCardView materialCardView3 = ViewBindings.findChildViewById(inflate, R.id.cardThree);
                    if (materialCardView3 != null) {
                        return new ItemCardTripleBinding((LinearLayout) inflate, imageView, materialCardView, materialCardView2, materialCardView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // ID left in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Listener indexes go to the views in this order: 0 to cardTwo, 1 to cardThree, 2 to
        // cardOne and 3 to icon. The order is not the layout order, so a change here changes which
        // tap runs which handler.
        getBinding().cardTwo.setOnClickListener(new MediaChooseClickListener(this, 0));
        getBinding().cardThree.setOnClickListener(new MediaChooseClickListener(this, 1));
        getBinding().cardOne.setOnClickListener(new MediaChooseClickListener(this, 2));
        getBinding().icon.setOnClickListener(new MediaChooseClickListener(this, 3));
    }
}
