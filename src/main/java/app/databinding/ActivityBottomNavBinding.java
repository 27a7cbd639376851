/*
 * Pairs a ConstraintLayout root with its BottomNavigationView. The constructor only stores the two
 * references it is given, and getRoot() returns the root, not the navigation bar.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBottomNavBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView navigationBar;
    public ActivityBottomNavBinding(ConstraintLayout rootView,
            BottomNavigationView navigationBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
