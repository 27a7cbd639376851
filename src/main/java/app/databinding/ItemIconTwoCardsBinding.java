/*
 * Holds a LinearLayout root with one icon and two cards; the constructor only stores them and
 * getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemIconTwoCardsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    /**
     * Matches ItemIconCardsBinding field for field; only the names icon, cardOne and cardTwo
     * differ.
     */
    public ItemIconTwoCardsBinding(LinearLayout rootView, ImageView icon,
            MaterialCardView cardOne, MaterialCardView cardTwo) {
        this.rootView = rootView;
        this.icon = icon;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
