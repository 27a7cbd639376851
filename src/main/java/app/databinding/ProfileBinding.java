/*
 * Gathers one layout's views as final fields: a LinearLayout root, twelve MaterialCardViews, eight
 * LinearLayout rows, a TextView title and a FrameLayout. The constructor copies its twenty-three
 * arguments into these fields, and getRoot returns the LinearLayout root to ViewBinding callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    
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
    public final LinearLayout rowA;  
    @NonNull
    public final LinearLayout rowB;	
    @NonNull
    public final LinearLayout rowC;	
    @NonNull
    public final MaterialCardView cardI;
    @NonNull
    public final LinearLayout rowD;  
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialCardView cardJ;
    @NonNull
    public final MaterialCardView cardK;
    
    @NonNull
    public final LinearLayout rowE;  
    @NonNull
    public final LinearLayout rowF; 
    @NonNull
    public final LinearLayout rowG; 
    @NonNull
    public final LinearLayout rowH;  
    @NonNull
  	public final FrameLayout frame; 
    @NonNull
    public final MaterialCardView cardL; 

    
	/**
	 * Arguments are positional in this exact order: root, cardA to cardH, rowA to rowC, cardI,
	 * rowD, title, cardJ, cardK, rowE to rowH, frame, cardL. Cards and rows are interleaved.
	 * Neighbouring parameters of the same type, such as cardJ and cardK or rowE to rowH, can be
	 * swapped without a compile error, so check each position against this list when adding or
	 * moving a view.
	 */
	public ProfileBinding(@NonNull LinearLayout root,
						   @NonNull MaterialCardView cardA,
						   @NonNull MaterialCardView cardB,
						   @NonNull MaterialCardView cardC,
						   @NonNull MaterialCardView cardD,
						   @NonNull MaterialCardView cardE,
						   @NonNull MaterialCardView cardF,
						   @NonNull MaterialCardView cardG,
						   @NonNull MaterialCardView cardH,
						   @NonNull LinearLayout rowA,
						   @NonNull LinearLayout rowB,
						   @NonNull LinearLayout rowC,
						   @NonNull MaterialCardView cardI,
						   @NonNull LinearLayout rowD,
						   @NonNull TextView title,
						   @NonNull MaterialCardView cardJ,
						   @NonNull MaterialCardView cardK,
						   @NonNull LinearLayout rowE,
						   @NonNull LinearLayout rowF,
						   @NonNull LinearLayout rowG,
						   @NonNull LinearLayout rowH,
						   @NonNull FrameLayout frame,
						   @NonNull MaterialCardView cardL) {
        // Each assignment only copies a reference; no view is looked up, checked for null or
        // changed here.
        this.root = root;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.cardH = cardH;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.cardI = cardI;
        this.rowD = rowD;
        this.title = title;
        this.cardJ = cardJ;
        this.cardK = cardK;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.frame = frame;
        this.cardL = cardL;
    }


    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same root passed in, never one of the nested rows or cards.
        return root;
    }

}
