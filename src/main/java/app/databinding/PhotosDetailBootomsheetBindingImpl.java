/*
 * Tracks whether a rebind is pending in dirtyFlags. invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * view values are written during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

public final class PhotosDetailBootomsheetBindingImpl extends PhotosDetailBootomsheetBinding {
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, so no rebind is pending after construction.
     */
    public long dirtyFlags;
    static {
        viewIds.put(R.id.labelA, 1);
        viewIds.put(R.id.labelB, 2);
        viewIds.put(R.id.labelC, 3);
        viewIds.put(R.id.labelD, 4);
        viewIds.put(R.id.labelE, 5);
    }
    /**
     * Labels pass straight through to the base in A to E order.
     */
    public PhotosDetailBootomsheetBindingImpl(@NonNull View v, TextView a, TextView b, TextView c, TextView d,TextView e) {
        // Unlike invalidateAll, the constructor requests no rebind, so hasPendingBindings stays
        // false until the first invalidateAll.
        super(v, a,b,c,d,e);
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
        // Reading under the same lock as the writers ensures the latest long value is seen whole
        // and current.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

}
