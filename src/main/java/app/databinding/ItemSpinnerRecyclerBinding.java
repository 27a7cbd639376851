/*
 * Has the same shape as ItemSpinnerListBinding: a LinearLayout root holding a header, an icon, a
 * RecyclerView and a Spinner, all stored unchanged. getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpinnerRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final ImageView icon;
    public final RecyclerView recyclerList;
    /**
     * This class sets no adapter on either spinner or recyclerList.
     */
    public final Spinner spinner;
    public ItemSpinnerRecyclerBinding(LinearLayout rootView, LinearLayout header, ImageView icon,
            RecyclerView recyclerList, Spinner spinner) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.recyclerList = recyclerList;
        this.spinner = spinner;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
