/*
 * Groups a LinearLayout root with a TabLayout, an icon and a ViewPager; this class only stores
 * them and does not link the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTabsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ImageView icon;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2.
     */
    public final ViewPager pager;
    public FragmentTabsBinding(LinearLayout rootView, TabLayout tabLayout, ImageView icon,
            ViewPager pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.icon = icon;
        this.pager = pager;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
