/*
 * Abstract data-binding base for the di_cast_connected layout; it extends BindingViewHolder, keeps
 * one MaterialCardView as a final field, and inflate() builds a concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import binding.BindingViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;

public abstract class DiCastConnectedBinding extends BindingViewHolder {

    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardView;

    public DiCastConnectedBinding(View itemView, MaterialCardView cardView) {
        super(itemView, null);
        this.cardView = cardView;
    }

    /** Inflates di_cast_connected through the data-binding mapper. */
    public static DiCastConnectedBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent set to false, the inflated view is not added to
        // any view group, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.di_cast_connected, null, false);
    }
}
