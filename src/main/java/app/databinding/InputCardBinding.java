/*
 * Abstract base pairing a TextInputEditText with its surrounding MaterialCardView on top of
 * BindingViewHolder; both views are fixed once constructed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import binding.BindingViewHolder;

public abstract class InputCardBinding extends BindingViewHolder {
    public static final int DEFAULT =0;
    @NonNull
    public final TextInputEditText inputField;
	@NonNull
    public final MaterialCardView card;
    
    public InputCardBinding(@NonNull View v,
    							@NonNull TextInputEditText inputField,
                                            	@NonNull MaterialCardView card) {
        // The holder receives null as its second argument, and both views are set only after that
        // call returns.
        super(v, null);
        this.inputField = inputField;
        this.card = card;
    }

}
