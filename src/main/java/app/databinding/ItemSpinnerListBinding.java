/*
 * Holds a LinearLayout root with a header row, an icon, a RecyclerView and a Spinner, all stored
 * as given; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpinnerListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final ImageView icon;
    public final RecyclerView recyclerList;
    public final Spinner spinner;
    /**
     * The constructor takes header, icon, recyclerList and spinner in that order, the same shape
     * as ItemSpinnerRecyclerBinding.
     */
    public ItemSpinnerListBinding(LinearLayout rootView, LinearLayout header, ImageView icon,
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
