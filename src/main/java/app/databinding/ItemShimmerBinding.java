/*
 * Holds a LinearLayout root with two buttons, an icon, qrImage, five rows, a ShimmerFrameLayout
 * and a title text. Each field is final and set once, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemShimmerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * primaryButton and secondaryButton are both MaterialButton and are the first arguments after
     * the root, so swapping them compiles without complaint.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView icon;
    public final AppCompatImageView qrImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    /**
     * shimmerLayout is stored like any other view; this class neither starts nor stops its shimmer
     * animation.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    /**
     * qrImage is an AppCompatImageView while icon is a plain ImageView; the five LinearLayout row
     * arguments share a type and are easy to swap.
     */
    public ItemShimmerBinding(LinearLayout rootView, MaterialButton primaryButton,
            MaterialButton secondaryButton, ImageView icon, AppCompatImageView qrImage,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            LinearLayout rowFive, ShimmerFrameLayout shimmerLayout, TextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.qrImage = qrImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }
    /**
     * getRoot() returns the outer LinearLayout, not shimmerLayout, so hiding the root also hides
     * the shimmer.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
