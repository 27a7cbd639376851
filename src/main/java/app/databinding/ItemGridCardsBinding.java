/*
 * Holds a ConstraintLayout root with seven cards, an icon, and two LinearLayouts named volDown and
 * volUp, all assigned once in the constructor; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemGridCardsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardSeven;
    public final ImageView icon;
    /**
     * volDown comes before volUp in both the field list and the constructor; as two LinearLayouts
     * they can be swapped without a compile error.
     */
    public final LinearLayout volDown;
    public final LinearLayout volUp;
    /**
     * Has the same shape as ItemCardGridBinding without its trailing badge: seven cards, then
     * icon, then the two LinearLayouts.
     */
    public ItemGridCardsBinding(ConstraintLayout rootView, MaterialCardView cardOne,
            MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour,
            MaterialCardView cardFive, MaterialCardView cardSix, MaterialCardView cardSeven,
            ImageView icon, LinearLayout volDown, LinearLayout volUp) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.icon = icon;
        this.volDown = volDown;
        this.volUp = volUp;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
