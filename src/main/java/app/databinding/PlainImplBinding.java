/*
 * Concrete PlainBinding with a one-flag rebind state: invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, all under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.R;

public final class PlainImplBinding extends PlainBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIds.put(R.id.lottie, 1);
        viewIds.put(R.id.tv, 2);
    }
    /**
     * The constructor leaves dirtyFlags at zero, so nothing is pending until invalidateAll; the
     * object is forwarded unchanged.
     */
    public PlainImplBinding(@NonNull View v, Object o) {
        super(v,o);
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
