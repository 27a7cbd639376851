/*
 * Holds a ConstraintLayout root with seven cards, an icon, two LinearLayout rows and a badge
 * image. Each field is final and is assigned once from the constructor argument of the same name,
 * so the binding never changes which views it points to. getRoot() returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardGridBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardSeven;
    public final ImageView icon;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final ImageView badge;
    /**
     * The seven cards come first, in order one to seven, then icon, rowOne, rowTwo and badge.
     * Because icon and badge are both ImageView, passing them in reverse order would still
     * compile.
     */
    public ItemCardGridBinding(ConstraintLayout rootView, MaterialCardView cardOne,
            MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour,
            MaterialCardView cardFive, MaterialCardView cardSix, MaterialCardView cardSeven,
            ImageView icon, LinearLayout rowOne, LinearLayout rowTwo, ImageView badge) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.icon = icon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.badge = badge;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
