/*
 * Holds a ConstraintLayout root with eight cards and two icons, each assigned once in the
 * constructor; getRoot() returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemEightCardsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardSeven;
    public final MaterialCardView cardEight;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * The card arguments run from cardOne to cardEight in order, followed by iconOne and iconTwo.
     * All cards share MaterialCardView and both icons share ImageView, so the compiler cannot
     * detect swapped arguments within either group.
     */
    public ItemEightCardsBinding(ConstraintLayout rootView, MaterialCardView cardOne,
            MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour,
            MaterialCardView cardFive, MaterialCardView cardSix, MaterialCardView cardSeven,
            MaterialCardView cardEight, ImageView iconOne, ImageView iconTwo) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }
    /**
     * Only the root is exposed through the ViewBinding interface; the cards and icons are reached
     * through the public final fields.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
