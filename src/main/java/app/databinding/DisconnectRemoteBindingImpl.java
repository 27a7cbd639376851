package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.R;

/**
 * Binds a scroll layout whose two cards are handed to DisconnectRemoteBinding.
 */
public final class DisconnectRemoteBindingImpl extends DisconnectRemoteBinding {
    
    /**
     * Maps view ids to array slots starting at 1. Slot 0 holds the ScrollView root and has no
     * entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    
    static {
        viewIds.put(R.id.lottie, 1);
        viewIds.put(R.id.cardA, 2);
        viewIds.put(R.id.cardB, 3);
    }

    public DisconnectRemoteBindingImpl(@NonNull View v) {
        // Array size 4 is the highest slot, 3, plus one.
        this(v, mapBindings(v, 4, viewIds));
    }

    // The layout's views are looked up once, then shared by the super call and the body
    private DisconnectRemoteBindingImpl(@NonNull View v, Object[] bindings) {
        super(v, (MaterialCardView) bindings[3], (MaterialCardView) bindings[2]);
        LottieAnimationView lottie = (LottieAnimationView) bindings[1];
        ScrollView constraint = (ScrollView) bindings[0];
        constraint.setTag(null);
        setRootTag(v);
        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings reports true until executeBindings
            // zeroes the flags.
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
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

}
