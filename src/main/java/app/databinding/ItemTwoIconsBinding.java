/*
 * Holds a LinearLayout root with two ImageViews, iconOne then iconTwo, stored in constructor
 * order. getRoot() returns the root, and the icons are read through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ItemTwoIconsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public ItemTwoIconsBinding(LinearLayout rootView, ImageView iconOne, ImageView iconTwo) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
