/*
 * Concrete four-panel binding that tracks a pending rebind with a single dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero; all three touch the flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.R;

public final class FourPanelListBinding extends FourPanelBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Defaults to zero and the constructor never sets it, so hasPendingBindings returns false
     * until invalidateAll runs.
     */
    public long dirtyFlags;
    static {
        viewIds.put(R.id.panelA, 1);
        viewIds.put(R.id.panelB, 2);
        viewIds.put(R.id.panelC, 3);
        viewIds.put(R.id.panelD, 4);
    }

    public FourPanelListBinding(@NonNull View v, @NonNull LinearLayout panelA,
                            	@NonNull LinearLayout panelB, @NonNull LinearLayout panelC,
                            	@NonNull LinearLayout panelD) {
        super(v, panelA, panelB, panelC, panelD);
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
