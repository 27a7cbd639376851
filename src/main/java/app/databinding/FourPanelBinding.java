package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding four LinearLayout panels, A to D. The second super argument is always null.
 */
public abstract class FourPanelBinding extends ViewDataBinding {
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
        super(null, v, 0);
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
    }

}
