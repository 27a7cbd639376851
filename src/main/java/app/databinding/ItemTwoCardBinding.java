/*
 * Holds a ConstraintLayout root and two cards, cardFirst and cardSecond, stored as given;
 * getRoot() returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemTwoCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    /**
     * The two card arguments share a type, so only their position ties each one to its field.
     */
    public ItemTwoCardBinding(ConstraintLayout rootView, MaterialCardView cardFirst,
            MaterialCardView cardSecond) {
        this.rootView = rootView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
