/*
 * Holds a FrameLayout root with a card, a LinearLayout container and a RecyclerView list, and
 * returns the FrameLayout from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout root;
    
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;

    /**
     * Parameters run root, container, list, card, which is not the field order, so calls must
     * follow this signature; the distinct types make a misordering fail to compile.
     */
    public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull LinearLayout container, @NonNull RecyclerView list, @NonNull MaterialCardView card) {
        this.root = root;
        this.container = container;
        this.list = list;
        this.card = card;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
