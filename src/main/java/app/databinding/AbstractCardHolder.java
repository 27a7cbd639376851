package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardHolder extends Z.d_2 {

    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardView;

    public AbstractCardHolder(View itemView, MaterialCardView cardView) {
        // The second superclass argument is always null; cardView is stored separately and stays
        // final.
        super(itemView, null);
        this.cardView = cardView;
    }
}
