package app.databinding;

import android.view.View;

import binding.BindingViewHolder;

import com.google.android.material.card.MaterialCardView;

public abstract class DisconnectRemoteBinding extends BindingViewHolder {

    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;

    public DisconnectRemoteBinding(View itemView,
                                 MaterialCardView cardOne,
                                 MaterialCardView cardTwo) {
        // As in DiCastConnectedBinding, the second superclass argument is always null and both cards
        // are kept as final fields.
        super(itemView, null);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
    }
}
