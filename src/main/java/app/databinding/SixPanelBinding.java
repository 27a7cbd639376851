/*
 * Abstract base holding six LinearLayout panels on a BindingViewHolder, plus a static inflate that
 * builds an instance from fragment_filter_dialoge. The constructor takes the panels as left, top,
 * mid, right, bottom, extra and assigns each to its panel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.R;
import binding.BindingViewHolder;

public abstract class SixPanelBinding extends BindingViewHolder {
    
    public static final int DEFAULT =0;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final LinearLayout extraPanel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout midPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final LinearLayout topPanel;

    /**
     * All six panels are LinearLayouts, so callers must follow this order; a swap compiles and
     * binds the wrong panel.
     */
    public SixPanelBinding(@NonNull View v,
    						  @NonNull LinearLayout left,
    						  @NonNull LinearLayout top,
    						  @NonNull LinearLayout mid,
    						  @NonNull LinearLayout right,
    						  @NonNull LinearLayout bottom,
    						  @NonNull LinearLayout extra) {
        super(v, null);
        leftPanel = left;
        topPanel = top;
        midPanel = mid;
        rightPanel = right;
        bottomPanel = bottom;
        extraPanel = extra;
    }

    /** Inflates fragment_filter_dialoge through the data-binding mapper. */
    @NonNull
    public static SixPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated views are not added to any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter_dialoge, null, false);
    }

}
