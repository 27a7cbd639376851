/*
 * Shows the settings screen. initViews restores the sound and vibration switch states from
 * SessionManager preferences and attaches SettingsSwitchListener with indices 1 and 0. initData
 * makes the connect card clickable. onResume refreshes the connect label text each time the screen
 * returns. createBinding inflates switch_row and requires card, linearech, switchA, connectLabel
 * and switchB.
 */
package com.tv.remote.samsung.cast.views.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.remote.listeners.SettingsSwitchListener;

import actions.ClickListener;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.suke.widget.SwitchButton;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity;
import com.tv.remote.samsung.cast.views.db.SessionManager;
import com.tv.remote.samsung.cast.views.general.AppConstant;

import app.databinding.SwitchRowBinding;

/** {@link BaseFragment} subclass with the sound and vibration switches and the connect card. */
public final class SettingsFragment extends BaseFragment<SwitchRowBinding>   {


    /**
     * Sets the connect label from AppConstant.isConnected each time it runs, after calling super.onResume().
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppConstant.isConnected) {
            this.getBinding().label.setText("Tap to Disconnect");
        } else {
            this.getBinding().label.setText("Tap to connect");
        }
    }

    @Override
    public final void initViews() {

        // The switch is reset to false before its listener is attached, so the reset itself never
        // reaches SettingsSwitchListener; the stored value is applied only afterwards.
        this.getBinding().switchA.setChecked(false);
        this.getBinding().switchA.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        final SessionManager sessionManager = this.sessionManager;
        // A null sessionManager, or a missing "sound" key, leaves the switch off. The preference
        // keys are case-sensitive: "sound" here, "Vibration" below.
        final boolean soundEnabled = sessionManager != null && sessionManager.preferences.getBoolean("sound", false);
        this.getBinding().switchA.setChecked(soundEnabled);
        boolean isSelected = false;
        this.getBinding().switchB.setChecked(false);
        this.getBinding().switchB.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        final SessionManager vibrationSessionManager = this.sessionManager;
        if (vibrationSessionManager != null) {
            isSelected = vibrationSessionManager.preferences.getBoolean("Vibration", false);
        }
        this.getBinding().switchB.setChecked(isSelected);

        // When the host is IrBottomNavigationActivity, the connect card is removed from the layout
        // entirely, so it takes up no space and cannot be tapped.
        if (this.getActivity() instanceof IrBottomNavigationActivity) {
            this.getBinding().card.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        // The click listener is attached even when initViews has hidden the card.
        this.getBinding().card.setOnClickListener(new ClickListener(9, this));
    }


    @Override
    public final SwitchRowBinding createBinding() {
        final View view = getLayoutInflater().inflate(R.layout.switch_row, null, false);
        // n tracks the ID being checked, so the exception names the first missing view. linearech
        // is only checked for presence and is not passed to the binding.
        int n = R.id.card;
        final MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.card);
        if (materialCardView != null) {
            n = R.id.linearech;
            if (ViewBindings.findChildViewById(view, R.id.linearech) != null) {
                n = R.id.switchA;
                final SwitchButton switchButton = ViewBindings.findChildViewById(view, R.id.switchA);
                if (switchButton != null) {
                    n = R.id.connectLabel;
                    final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.connectLabel);
                    if (materialTextView != null) {
                        n = R.id.switchB;
                        final SwitchButton switchButton2 = ViewBindings.findChildViewById(view, R.id.switchB);
                        if (switchButton2 != null) {
                            // The root is cast to LinearLayout, and the arguments must follow the
                            // SwitchRowBinding constructor order.
                            return new SwitchRowBinding((LinearLayout) view, materialCardView, switchButton, materialTextView, switchButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
