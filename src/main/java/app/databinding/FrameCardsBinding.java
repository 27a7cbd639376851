/*
 * Keeps a FrameLayout root and eight MaterialCardView children as final fields for direct access.
 * Construction just copies each argument into its field, and getRoot returns the FrameLayout to
 * satisfy ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FrameCardsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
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
    
    public FrameCardsBinding(@NonNull FrameLayout root,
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
