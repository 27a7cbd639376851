/*
 * Holds a LinearLayout root with a contactSupport row, an icon, five more LinearLayouts, two
 * SwitchButtons and a divider. The constructor stores each reference unchanged and getRoot()
 * returns the root, so listeners must be attached through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.suke.widget.SwitchButton;

public final class FragmentSwitchBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * contactSupport is a LinearLayout like rowOne to rowFour and switchRow, so six containers of
     * one type must be passed in the declared order.
     */
    public final LinearLayout contactSupport;
    public final ImageView icon;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    /**
     * switchOne and switchTwo share the SwitchButton type, so swapping them in the constructor
     * call compiles but wires each field to the other control.
     */
    public final SwitchButton switchOne;
    public final LinearLayout switchRow;
    public final View divider;
    public final SwitchButton switchTwo;
    /**
     * switchOne sits between rowFour and switchRow in the parameter list, and divider is typed as
     * View, so almost any view fits that slot.
     */
    public FragmentSwitchBinding(LinearLayout rootView, LinearLayout contactSupport, ImageView icon,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            SwitchButton switchOne, LinearLayout switchRow, View divider, SwitchButton switchTwo) {
        this.rootView = rootView;
        this.contactSupport = contactSupport;
        this.icon = icon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.switchOne = switchOne;
        this.switchRow = switchRow;
        this.divider = divider;
        this.switchTwo = switchTwo;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
