/*
 * Pairs a LinearLayout root with one RelativeLayout child; getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout relativeLayout;
    
    /**
     * Both references are stored as given; their distinct types make swapping the two arguments a
     * compile error.
     */
    public RelativeRowBinding(@NonNull LinearLayout root, 
    						  @NonNull RelativeLayout relativeLayout) {
        this.root = root;
        this.relativeLayout = relativeLayout;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
