package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import binding.BindingViewHolder;

/**
 * Base holding two cards. The second super argument is always null.
 */
public abstract class TwoCardBinding extends BindingViewHolder {

    public static final int DEFAULT =0;
    @NonNull
    public final MaterialCardView cardA;
    @NonNull
    public final MaterialCardView cardB;
    
    public TwoCardBinding(@NonNull View v,
                                             @NonNull MaterialCardView cardA,
                                             @NonNull MaterialCardView cardB) {
        super(v, null);
        this.cardA = cardA;
        this.cardB = cardB;
    }

}
