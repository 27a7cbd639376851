/*
 * Base binding for the photo detail bottom sheet's five labels. inflate() goes through
 * DataBindingUtil, which picks the concrete subclass from the registered mappers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.R;
import binding.BindingViewHolder;

/**
 * Base holding five labels, A to E, with null as the second super argument.
 */
public abstract class PhotosDetailBootomsheetBinding extends BindingViewHolder {

    public static final int DEFAULT = 0;

    @NonNull
    public final TextView labelE;
    @NonNull
    public final TextView labelC;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelD;
    @NonNull
    public final TextView labelB;
    
    public PhotosDetailBootomsheetBinding(@NonNull View v,
    												TextView a,
    												TextView b,
    												TextView c,
    												TextView d,
    												TextView e) {
        super(v, null);
        // Arguments are not stored in name order: a goes to labelE, b to labelC, c to labelA, d to
        // labelD and e to labelB.
        this.labelE = a;
        this.labelC = b;
        this.labelA = c;
        this.labelD = d;
        this.labelB = e;
    }

    /** Inflates photos_detail_bootomsheet through the data-binding mapper. */
    @NonNull
    public static PhotosDetailBootomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the view comes back detached, so whoever
        // receives it decides where to attach it.
        return DataBindingUtil.inflate(inflater, R.layout.photos_detail_bootomsheet, null, false);
    }

}
