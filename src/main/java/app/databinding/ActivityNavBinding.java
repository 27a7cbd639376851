package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds only a LinearLayout root and its BottomNavigationView; getRoot() returns the root, not the
 * navigation bar.
 */
public final class ActivityNavBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView navigationBar;
    public ActivityNavBinding(LinearLayout rootView, BottomNavigationView navigationBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
