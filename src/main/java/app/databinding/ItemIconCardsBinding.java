package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a LinearLayout holding one icon and two cards; getRoot() returns that LinearLayout, never
 * a child view.
 */
public final class ItemIconCardsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public ItemIconCardsBinding(LinearLayout rootView, ImageView iconImage,
            MaterialCardView cardFirst, MaterialCardView cardSecond) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
