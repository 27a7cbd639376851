package app.databinding;

import android.view.View;

import binding.BindingViewHolder;

import com.google.android.material.card.MaterialCardView;

public abstract class DisconnectRemoteBinding extends BindingViewHolder {

    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardB;
    public final MaterialCardView cardA;

    public DisconnectRemoteBinding(View itemView,
                                 MaterialCardView cardB,
                                 MaterialCardView cardA) {
        // As in DiCastConnectedBinding, the second superclass argument is always null and both cards
        // are kept as final fields.
        super(itemView, null);
        this.cardB = cardB;
        this.cardA = cardA;
    }
}
