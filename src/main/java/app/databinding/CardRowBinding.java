package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the arrow pad's views. getRoot returns the MaterialCardView itself.
 */
public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final LinearLayout btnLeft;
    @NonNull
    public final LinearLayout btnUp;
    @NonNull
    public final LinearLayout btnRight;
    @NonNull
    public final LinearLayout btnDown;
    @NonNull
    public final TextView btnOk;

    /**
     * Takes btnDown, btnLeft, btnOk, btnRight, btnUp in that order, which differs from the field
     * order. Callers must match these positions.
     */
    public CardRowBinding(
            @NonNull MaterialCardView 	 root,
            @NonNull LinearLayout btnDown,
            @NonNull LinearLayout btnLeft,
            @NonNull TextView btnOk,
            @NonNull LinearLayout btnRight,
            @NonNull LinearLayout btnUp) {
        this.root = root;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnOk = btnOk;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
