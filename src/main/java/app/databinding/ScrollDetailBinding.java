/*
 * Holds the views of a scrolling layout: a ScrollView root, eight LinearLayout columns, a
 * FrameLayout, a TextView label and a MaterialCardView. Construction only copies references, and
 * getRoot returns the ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
    
    @NonNull
    public final ScrollView root;
    @NonNull
    public final LinearLayout colA;
    @NonNull
    public final LinearLayout colB;
    @NonNull
    public final LinearLayout colC;
    @NonNull
    public final LinearLayout colD;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout colE;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout colF;
    @NonNull
    public final LinearLayout colG;
    @NonNull
    public final LinearLayout colH;
    @NonNull
    public final MaterialCardView card;

    /**
     * The frame sits between colD and colE, and the label between colE and colF, so the columns
     * are not contiguous in the argument list. Since all eight columns share a type, a shifted
     * column argument compiles and binds the wrong view.
     */
    public ScrollDetailBinding(@NonNull ScrollView root,
    							@NonNull LinearLayout colA, 
    							@NonNull LinearLayout colB,
    							@NonNull LinearLayout colC,
    							@NonNull LinearLayout colD,
    							@NonNull FrameLayout frame,
    							@NonNull LinearLayout colE,
    							@NonNull TextView label,
    							@NonNull LinearLayout colF,
    							@NonNull LinearLayout colG,
    							@NonNull LinearLayout colH,
    							@NonNull MaterialCardView card) {
        // No argument is validated; @NonNull is a hint for tools, so a null would be kept as is.
        this.root = root;
        this.colA = colA;
        this.colB = colB;
        this.colC = colC;
        this.colD = colD;
        this.frame = frame;
        this.colE = colE;
        this.label = label;
        this.colF = colF;
        this.colG = colG;
        this.colH = colH;
        this.card = card;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
