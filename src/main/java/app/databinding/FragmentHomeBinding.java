/*
 * Gives direct field access to the Home tab's views. A caller that has already found each view
 * passes all of them to the constructor, and from then on code reads binding.pager or
 * binding.cardA instead of searching the layout. No view is inflated, looked up or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the Home tab layout's views. Every field is final and set once in the constructor, and
 * getRoot returns the root LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
	@NonNull
    public final MaterialCardView cardA;
	@NonNull
    public final MaterialCardView cardB;
	/**
	 * Declared as a LinearLayout, unlike the MaterialCardView card fields around it.
	 */
	@NonNull
    public final LinearLayout cardC;
	@NonNull
    public final MaterialCardView cardD;
	@NonNull
    public final LinearLayout sectionA;
	@NonNull
    public final LinearLayout sectionB;
	@NonNull
    public final MaterialCardView cardE;
	@NonNull
    public final MaterialCardView cardF;
	@NonNull
    public final LinearLayout sectionC;
	/**
	 * The sole FrameLayout in the binding, placed between sectionC and sectionD in both field and
	 * parameter order.
	 */
	@NonNull
    public final FrameLayout frame;
	@NonNull
    public final LinearLayout sectionD;
	/**
	 * The only view here from the dots indicator library. Nothing in this class pairs it with
	 * pager.
	 */
	@NonNull
    public final DotsIndicator dots;
	@NonNull
    public final MaterialCardView cardG;
	@NonNull
    public final MaterialCardView cardH;
	@NonNull
    public final LinearLayout sectionE;
	@NonNull
    public final MaterialCardView cardI;
	@NonNull
    public final MaterialCardView cardJ;
	@NonNull
    public final ViewPager pager;
	@NonNull
    public final MaterialCardView cardK;
	@NonNull
	public final LinearLayout footer;

    /**
     * The twenty-one parameters follow the field order one for one. Many share a type (ten
     * MaterialCardViews and eight LinearLayouts), so two of them passed in the wrong order still
     * compile and just put the wrong view behind a field.
     */
    public FragmentHomeBinding(@NonNull LinearLayout root,
    						  @NonNull MaterialCardView cardA,
    						  @NonNull MaterialCardView cardB,
    						  @NonNull LinearLayout cardC,
    						  @NonNull MaterialCardView cardD,
    						  @NonNull LinearLayout sectionA,
    						  @NonNull LinearLayout sectionB,
    						  @NonNull MaterialCardView cardE,
    						  @NonNull MaterialCardView cardF,
    						  @NonNull LinearLayout sectionC,
    						  @NonNull FrameLayout frame,
    						  @NonNull LinearLayout sectionD,
    						  @NonNull DotsIndicator dots,
    						  @NonNull MaterialCardView cardG,
    						  @NonNull MaterialCardView cardH,
    						  @NonNull LinearLayout sectionE,
    						  @NonNull MaterialCardView cardI,
    						  @NonNull MaterialCardView cardJ,
    						  @NonNull ViewPager pager,
    						  @NonNull MaterialCardView cardK,
    						  @NonNull LinearLayout footer) {
        // The @NonNull marks are lint hints only. Nothing here checks the arguments, so a null
        // passed in is stored and surfaces later as a NullPointerException where the field is
        // used.
        this.root = root;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.cardE = cardE;
        this.cardF = cardF;
        this.sectionC = sectionC;
        this.frame = frame;
        this.sectionD = sectionD;
        this.dots = dots;
        this.cardG = cardG;
        this.cardH = cardH;
        this.sectionE = sectionE;
        this.cardI = cardI;
        this.cardJ = cardJ;
        this.pager = pager;
        this.cardK = cardK;
        this.footer = footer;
    }

    /**
     * Returning root meets the ViewBinding contract, so code that holds only the interface can
     * still reach the layout's top view, for example to set it as content.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
