/*
 * Concrete binding for the cast-connected card, driven by one dirty flag. Construction and
 * invalidateAll() set the flag to 1 and request a rebind, executeBindings() clears it to 0 without
 * writing any view values, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.R;

public final class DiCastConnectedBindingImpl extends DiCastConnectedBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // castImage maps to slot 1 and btnDisconnect to slot 2 of the array that the private
        // constructor reads back.
        sViewsWithIds.put(R.id.castImage, 1);
        sViewsWithIds.put(R.id.btnDisconnect, 2);
    }
    public DiCastConnectedBindingImpl(View root) {
        // Three slots are requested, which covers the indexes 0 to 2 read in the private
        // constructor.
        this(root, mapBindings(root, 3, sViewsWithIds));
    }
    // bindings[0] is the root card, [1] the image, [2] the inner card
    private DiCastConnectedBindingImpl(View root, Object[] bindings) {
        // Slot 2, keyed to btnDisconnect in the static block, is the view that becomes cardView in
        // the superclass.
        super(root, (MaterialCardView) bindings[2]);
        CircleImageView imageView = (CircleImageView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // dirtyFlags starts at -1 from its initializer; setting it to 1 here keeps
            // hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending; only 0 returns
            // false.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
