/*
 * Abstract base keeping two MaterialCardViews on a BindingViewHolder, with a static inflate that
 * produces an instance from ir_button_working.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import app.R;
import binding.BindingViewHolder;

public abstract class TwoCardBinding extends BindingViewHolder {

    public static final int DEFAULT =0;
    @NonNull
    public final MaterialCardView cardA;
    @NonNull
    public final MaterialCardView cardB;
    
    /**
     * cardA and cardB share a type, so the argument order alone decides which card is which; both
     * are set after the holder receives null.
     */
    public TwoCardBinding(@NonNull View v,
                                             @NonNull MaterialCardView cardA,
                                             @NonNull MaterialCardView cardB) {
        super(v, null);
        this.cardA = cardA;
        this.cardB = cardB;
    }

    /** Inflates ir_button_working through the data-binding mapper. */
    @NonNull
    public static TwoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ir_button_working, null, false);
    }

}
