/*
 * Concrete two-card binding built from a root view. mapBindings gives three slots: cardA and cardB
 * come from slots 1 and 2, as registered in viewIds, and slot 0 is the root card whose tag is
 * cleared. A single dirty flag, guarded by the object's lock, marks a pending rebind that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import app.R;

public final class TwoCardScrollBinding extends TwoCardBinding {
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The -1 initializer is replaced by 1 in the constructor body; hasPendingBindings only
     * distinguishes zero from nonzero.
     */
    public long dirtyFlags = -1;
    static {
        viewIds.put(R.id.cardA, 1);
        viewIds.put(R.id.cardB, 2);
    }
    public TwoCardScrollBinding(@NonNull View v) {
        this(v, mapBindings(v, 3, viewIds));
    }

    // The layout's views are looked up once, then shared by the super call and the body
    private TwoCardScrollBinding(@NonNull View v, Object[] bindings) {
        super(v, (MaterialCardView) bindings[1], (MaterialCardView) bindings[2]);
        MaterialCardView constraint = (MaterialCardView) bindings[0];
        constraint.setTag(null);
        setRootTag(v);
        synchronized(this) {
            // Set before requestRebind, so a rebind stays pending until executeBindings zeroes
            // the flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

}
