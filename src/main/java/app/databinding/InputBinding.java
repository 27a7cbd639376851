/*
 * Concrete input-card binding whose only state is a dirty flag. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings is true exactly while
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.R;

public final class InputBinding extends InputCardBinding {
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIds.put(R.id.inputField, 1);
        viewIds.put(R.id.card, 2);
    }
    /**
     * Passes the field and the card straight to InputCardBinding; dirtyFlags stays 0, so no rebind
     * is pending until invalidateAll.
     */
    public InputBinding(@NonNull View v, TextInputEditText a, MaterialCardView b) {
        super(v, a,b);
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
