/*
 * Holds a LinearLayout root with an icon and a RecyclerView. This class sets no adapter or layout
 * manager on the list, so both must be supplied elsewhere before any items appear.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final RecyclerView recyclerList;
    public ItemRecyclerBinding(LinearLayout rootView, ImageView iconImage,
            RecyclerView recyclerList) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
