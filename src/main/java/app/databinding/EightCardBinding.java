/*
 * Holds direct references to a LinearLayout root and eight MaterialCardView children, so callers
 * reach them without view lookups. The object does not change once built: the constructor stores
 * each argument in its final field, and getRoot hands back the root for the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class EightCardBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final MaterialCardView cardA;
    @NonNull
    public final MaterialCardView cardB;
    @NonNull
    public final MaterialCardView cardC;
    @NonNull
    public final MaterialCardView cardD;
    @NonNull
    public final MaterialCardView cardE;
    @NonNull
    public final MaterialCardView cardF;
    @NonNull
    public final MaterialCardView cardG;
    @NonNull
    public final MaterialCardView cardH;
    
    public EightCardBinding(@NonNull LinearLayout root,
    												 @NonNull MaterialCardView cardA,
    												 @NonNull MaterialCardView cardB,
    												 @NonNull MaterialCardView cardC,
    												 @NonNull MaterialCardView cardD,
    												 @NonNull MaterialCardView cardE,
    												 @NonNull MaterialCardView cardF,
    												 @NonNull MaterialCardView cardG,
    												 @NonNull MaterialCardView cardH) {
        this.root = root;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.cardH = cardH;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
