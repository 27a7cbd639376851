/*
 * Builds a settings menu with contact, row and switch views, and keeps two switches in step with
 * stored preferences. createBinding checks eleven views and binds all of them except row_five and
 * rowSix, which are only checked. onResume reloads the switch states on every resume, and initData
 * attaches seven click listeners numbered 0 to 6. Preference values are read from sessionManager,
 * and false is used when it is null.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.suke.widget.SwitchButton;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;
import com.tv.remote.samsung.cast.views.db.SessionManager;

import app.databinding.FragmentSwitchBinding;

import app.cast.listeners.SideMenuToggleListener;
import app.cast.listeners.SideMenuClickListener;

import androidx.viewbinding.ViewBindings;

public final class SideMenuActivity extends BaseActivity<FragmentSwitchBinding> {
    /**
     * Public constant that the static initializer fixes at 0.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root must be a LinearLayout for the
        // binding constructor's cast.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_switch, null, false);
        // i follows the lookups in layout order, from contact_support through switch_two. The
        // exception names the first ID whose lookup returned null.
        int i = R.id.contact_support;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.contact_support);
        if (linearLayout != null) {
            i = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.rowOne;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.rowOne);
                if (linearLayout2 != null) {
                    i = R.id.rowTwo;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, R.id.rowTwo);
                    if (linearLayout3 != null) {
                        i = R.id.rowThree;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, R.id.rowThree);
                        if (linearLayout4 != null) {
                            i = R.id.rowFour;
                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(inflate, R.id.rowFour);
                            if (linearLayout5 != null) {
                                i = R.id.row_five;
                                // row_five and rowSix are only required to exist. Their views are
                                // not stored in FragmentSwitchBinding.
                                if (ViewBindings.findChildViewById(inflate, R.id.row_five) != null) {
                                    i = R.id.rowSix;
                                    if (ViewBindings.findChildViewById(inflate, R.id.rowSix) != null) {
                                        i = R.id.switch_one;
                                        SwitchButton switchButton = ViewBindings.findChildViewById(inflate, R.id.switch_one);
                                        if (switchButton != null) {
                                            i = R.id.switch_row;
                                            LinearLayout linearLayout6 = ViewBindings.findChildViewById(inflate, R.id.switch_row);
                                            if (linearLayout6 != null) {
                                                i = R.id.switch_row_seperator;
                                                // The separator is looked up as a plain View, so any
                                                // view type with this ID satisfies the check.
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.switch_row_seperator);
                                                if (findChildViewById != null) {
                                                    i = R.id.switch_two;
                                                    SwitchButton switchButton2 = ViewBindings.findChildViewById(inflate, R.id.switch_two);
                                                    if (switchButton2 != null) {
                                                        return new FragmentSwitchBinding((LinearLayout) inflate, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, switchButton, linearLayout6, findChildViewById, switchButton2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eleven lookups failed. For example, a layout without switch_two
        // ends with i equal to R.id.switch_two.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    /**
     * Runs on every resume, so the switches show the stored values again after returning from
     * another screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Each switch is set to false before its listener is attached and before the stored value
        // is applied.
        getBinding().switchOne.setChecked(false);
        // switchOne receives SideMenuToggleListener with index 1, which is paired with the "sound"
        // key read just below.
        getBinding().switchOne.setOnCheckedChangeListener(new SideMenuToggleListener(this, 1));
        FragmentSwitchBinding binding = getBinding();
        SessionManager sessionManager2 = sessionManager;
        boolean z = false;
        if (sessionManager2 != null) {
            // The key "sound" is read with a default of false. If sessionManager is null, z stays
            // false.
            z = sessionManager2.preferences.getBoolean("sound", false);
        }
        binding.switchOne.setChecked(z);
        getBinding().switchTwo.setChecked(false);
        // switchTwo receives index 0 and is paired with the "Vibration" key. The capital V must
        // match how the key is stored.
        getBinding().switchTwo.setOnCheckedChangeListener(new SideMenuToggleListener(this, 0));
        FragmentSwitchBinding binding2 = getBinding();
        SessionManager sessionManager3 = sessionManager;
        boolean z2 = false;
        if (sessionManager3 != null) {
            // The stored value defaults to false when the key is absent, and z2 stays false when
            // sessionManager is null.
            z2 = sessionManager3.preferences.getBoolean("Vibration", false);
        }
        binding2.switchTwo.setChecked(z2);
    }

    @Override
    public final void initData() {
        // Indexes go to views in this order: 0 to switchRow, 1 to contactSupport, 2 to rowFour, 3
        // to rowThree, 4 to rowOne, 5 to rowTwo and 6 to icon.
        getBinding().switchRow.setOnClickListener(new SideMenuClickListener(this, 0));
        getBinding().contactSupport.setOnClickListener(new SideMenuClickListener(this, 1));
        getBinding().rowFour.setOnClickListener(new SideMenuClickListener(this, 2));
        getBinding().rowThree.setOnClickListener(new SideMenuClickListener(this, 3));
        getBinding().rowOne.setOnClickListener(new SideMenuClickListener(this, 4));
        getBinding().rowTwo.setOnClickListener(new SideMenuClickListener(this, 5));
        getBinding().icon.setOnClickListener(new SideMenuClickListener(this, 6));
    }
}
