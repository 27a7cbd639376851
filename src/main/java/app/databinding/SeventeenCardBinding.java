/*
 * Exposes a LinearLayout root and sixteen MaterialCardView children, cardA through cardP, as final
 * fields so each card can be reached directly. The constructor only copies the seventeen arguments
 * into their fields, and getRoot returns the root for the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class SeventeenCardBinding implements ViewBinding {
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
    @NonNull
    public final MaterialCardView cardI;
    @NonNull
    public final MaterialCardView cardJ;
    @NonNull
    public final MaterialCardView cardK;
    @NonNull
    public final MaterialCardView cardL;
    @NonNull
    public final MaterialCardView cardM;
    @NonNull
    public final MaterialCardView cardN;
    @NonNull
    public final MaterialCardView cardO;
    @NonNull
    public final MaterialCardView cardP;
    
    /**
     * Sixteen arguments of the same type follow the root in A to P order. A swap or a skipped
     * position among them is not caught by the compiler, so when adding a card, the parameter list
     * and every call site must keep the letters aligned; inserting one in the middle shifts all
     * later cards.
     */
    public SeventeenCardBinding(@NonNull LinearLayout root,
    												 @NonNull MaterialCardView cardA,
    												@NonNull  MaterialCardView cardB,
    												@NonNull MaterialCardView cardC,
    												@NonNull MaterialCardView cardD,
    												@NonNull MaterialCardView cardE,
    												@NonNull MaterialCardView cardF,
    												@NonNull MaterialCardView cardG,
    												@NonNull MaterialCardView cardH,
    												@NonNull MaterialCardView cardI,
    												@NonNull MaterialCardView cardJ,
    												@NonNull MaterialCardView cardK,
    												@NonNull MaterialCardView cardL,
    												@NonNull MaterialCardView cardM,
    												@NonNull MaterialCardView cardN,
    												@NonNull MaterialCardView cardO,
    												@NonNull MaterialCardView cardP) {
        // Assignments only copy references; the @NonNull marks do not stop a null from being
        // stored.
        this.root = root;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.cardH = cardH;
        this.cardI = cardI;
        this.cardJ = cardJ;
        this.cardK = cardK;
        this.cardL = cardL;
        this.cardM = cardM;
        this.cardN = cardN;
        this.cardO = cardO;
        this.cardP = cardP;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Always the root given to the constructor.
        return root;
    }

}
