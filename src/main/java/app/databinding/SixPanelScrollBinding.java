/*
 * Concrete six-panel binding built from a root view. The public constructor asks mapBindings for
 * seven slots, and the private one casts them into panels and marks a rebind pending.
 * invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.R;

public final class SixPanelScrollBinding extends SixPanelBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottomPanel, 1);
        viewIds.put(R.id.midPanel, 2);
        viewIds.put(R.id.leftPanel, 3);
        viewIds.put(R.id.rightPanel, 4);
        viewIds.put(R.id.topPanel, 5);
        viewIds.put(R.id.extraPanel, 6);
    }

    public SixPanelScrollBinding(@NonNull View v) {
        this(v, mapBindings(v, 7, viewIds));
    }

    // The layout's views are looked up once, then shared by the super call and the body
    private SixPanelScrollBinding(@NonNull View v, Object[] bindings) {
        // Each panel comes from the slot viewIds gives its id. For example, leftPanel is
        // registered as 3 and topPanel as 5, so bindings[3] and bindings[5] fill the first two
        // panel arguments, and so on through bottomPanel at 1 and extraPanel at 6.
        super(v, (LinearLayout) bindings[3], (LinearLayout) bindings[5],
                (LinearLayout) bindings[2], (LinearLayout) bindings[4],
                (LinearLayout) bindings[1], (LinearLayout) bindings[6]);
        // Slot 0 is not in viewIds and is cast to ScrollView.
        ScrollView constraint = (ScrollView) bindings[0];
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
