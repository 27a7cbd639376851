/*
 * Keeps a LinearLayout root, a MaterialCardView, a MaterialTextView label and two SwitchButton
 * views as final fields, with getRoot returning the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout 	root;
	@NonNull
    public final MaterialCardView    	card;
	@NonNull
    public final SwitchButton   	switchA;
	@NonNull
    public final MaterialTextView 	label;
	@NonNull
    public final SwitchButton   	switchB;
    
    /**
     * switchA comes before the label and switchB after it; since both switches share a type,
     * swapping them compiles and wires each to the other's view.
     */
    public SwitchRowBinding(@NonNull LinearLayout root, 
    						  @NonNull MaterialCardView card,
    						  @NonNull SwitchButton switchA,
    						  @NonNull MaterialTextView label,
    						  @NonNull SwitchButton switchB) {
        this.root = root;
        this.card = card;
        this.switchA = switchA;
        this.label = label;
        this.switchB = switchB;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
