/*
 * Holds twenty-four child views of a LinearLayout root: thirteen ImageViews, six MaterialCardViews
 * and five LinearLayout rows. The constructor copies each argument into the final field of the
 * same name, and getRoot() returns only the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    /**
     * iconSeven through iconThirteen are declared after the rows, matching their place at the end
     * of the constructor.
     */
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final ImageView iconNine;
    public final ImageView iconTen;
    public final ImageView iconEleven;
    public final ImageView iconTwelve;
    public final ImageView iconThirteen;
    /**
     * The icons come in two groups. iconOne to iconSix follow the root, then come six cards and
     * five rows, and iconSeven to iconThirteen are last. Each run of six, six, five and seven
     * arguments has a single type, so an argument shifted by one position compiles silently and
     * only shows when the wrong view reacts. When the layout changes, check every call against
     * this order.
     */
    public ItemDashboardBinding(LinearLayout rootView, ImageView iconOne, ImageView iconTwo,
            ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
            MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree,
            MaterialCardView cardFour, MaterialCardView cardFive, MaterialCardView cardSix,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            LinearLayout rowFive, ImageView iconSeven, ImageView iconEight, ImageView iconNine,
            ImageView iconTen, ImageView iconEleven, ImageView iconTwelve, ImageView iconThirteen) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.iconThirteen = iconThirteen;
    }
    /**
     * getRoot() returns the outer LinearLayout, never one of the rows.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
