/*
 * Holds a LinearLayout root and eleven of its child views: seven cards, a button, an icon and two
 * text views. Nothing is inflated or looked up here; the constructor stores what the caller
 * passes, and getRoot() returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDashboardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final ImageView icon;
    public final MaterialCardView cardSix;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCardView cardSeven;
    /**
     * The seven MaterialCardView parameters share a type, so the compiler cannot catch two of them
     * being swapped. The order is not one to seven in a row: cardSix comes after icon rather than
     * after cardFive, and cardSeven is the last argument.
     */
    public ActivityDashboardBinding(LinearLayout rootView, MaterialButton actionButton,
            MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree,
            MaterialCardView cardFour, MaterialCardView cardFive, ImageView icon,
            MaterialCardView cardSix, TextView titleText, TextView subtitleText,
            MaterialCardView cardSeven) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.icon = icon;
        this.cardSix = cardSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardSeven = cardSeven;
    }
    /**
     * getRoot() exposes only the LinearLayout; callers reach the cards, button and texts through
     * the public final fields.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
