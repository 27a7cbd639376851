/*
 * Holds a LinearLayout root with one icon and three cards, stored as given; getRoot() returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardTripleBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    /**
     * icon comes before the cards here. The three MaterialCardView arguments share a type, so
     * their position is the only thing tying each one to its field.
     */
    public ItemCardTripleBinding(LinearLayout rootView, ImageView icon, MaterialCardView cardOne,
            MaterialCardView cardTwo, MaterialCardView cardThree) {
        this.rootView = rootView;
        this.icon = icon;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
