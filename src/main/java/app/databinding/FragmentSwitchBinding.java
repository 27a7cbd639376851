package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.suke.widget.SwitchButton;

/**
 * Holds two SwitchButton views plus six LinearLayouts, an icon and a plain View divider under a
 * LinearLayout root.
 */
public final class FragmentSwitchBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout switchRow;
    public final ImageView icon;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final SwitchButton switchOne;
    public final LinearLayout rowFive;
    public final View divider;
    public final SwitchButton switchTwo;
    /**
     * switchOne sits between rowFour and rowFive in the parameter list, and divider is typed as
     * View, so almost any view fits that slot.
     */
    public FragmentSwitchBinding(LinearLayout rootView, LinearLayout switchRow, ImageView icon,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            SwitchButton switchOne, LinearLayout rowFive, View divider, SwitchButton switchTwo) {
        this.rootView = rootView;
        this.switchRow = switchRow;
        this.icon = icon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.switchOne = switchOne;
        this.rowFive = rowFive;
        this.divider = divider;
        this.switchTwo = switchTwo;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
