/*
 * Abstract base that keeps four LinearLayout panels alongside the view passed to
 * BindingViewHolder; a subclass supplies the panels and the rebinding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binding.BindingViewHolder;

public abstract class FourPanelBinding extends BindingViewHolder {
    public static final int DEFAULT =0;
    @NonNull
    public final LinearLayout panelA;
    @NonNull
    public final LinearLayout panelB;
    @NonNull
    public final LinearLayout panelC;
    @NonNull
    public final LinearLayout panelD;

    public FourPanelBinding(@NonNull View v,
    						   	@NonNull LinearLayout panelA,
                            	@NonNull LinearLayout panelB,
                            	@NonNull LinearLayout panelC,
                            	@NonNull LinearLayout panelD) {
        // Null goes to the holder's second argument, and the panels are assigned only after the
        // super call returns.
        super(v, null);
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
    }

}
