/*
 * Concrete PlainBinding for a card layout with two MaterialButtons. The public constructor asks
 * mapBindings for three slots. The private one reads them, clears the card's tag, sets the root
 * tag and marks a rebind pending. The flag methods then set, clear and report that pending state
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.R;

public final class TwoButtonBinding extends PlainBinding {
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    static {
        viewIds.put(R.id.buttonOne, 1);
        viewIds.put(R.id.buttonTwo, 2);
    }
    public TwoButtonBinding(@NonNull View v) {
        this(v, mapBindings(v, 3, viewIds));
    }

    // The layout's views are looked up once, before the super call
    private TwoButtonBinding(@NonNull View v, Object[] bindings) {
        super(v, null);
        MaterialButton buttonOne = (MaterialButton) bindings[2];
        MaterialButton buttonTwo = (MaterialButton) bindings[1];
        // Slot 0 is not registered in viewIds and is cast to MaterialCardView, so the layout root
        // must be a card or the cast throws ClassCastException.
        MaterialCardView constraint = (MaterialCardView) bindings[0];
        constraint.setTag(null);
        setRootTag(v);
        synchronized(this) {
            // Marks a rebind pending before requestRebind. executeBindings clears it.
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
