/*
 * Holds a LinearLayout root with a container LinearLayout, an ImageView icon, a RecyclerView list
 * and a Spinner, all final and kept as given; getRoot yields the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SpinnerListBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Spinner spinner;

    /**
     * Root and container are both LinearLayouts, so only those two can be swapped without a
     * compile error; the other parameters have distinct types.
     */
    public SpinnerListBinding(@NonNull LinearLayout root, 
    								@NonNull LinearLayout container,
    								@NonNull ImageView icon,
    								@NonNull RecyclerView list,
    								@NonNull Spinner spinner) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.spinner = spinner;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
