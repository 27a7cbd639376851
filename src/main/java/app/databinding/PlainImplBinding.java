package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tv.remote.samsung.cast.R;

public final class PlainImplBinding extends PlainBinding {
    /**
     * Maps the lottie id to slot 1 and tv to slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIds.put(R.id.lottie, 1);
        viewIds.put(R.id.tv, 2);
    }
    /**
     * Forwards o unchanged. dirtyFlags starts at 0, so nothing is pending after construction.
     */
    public PlainImplBinding(@NonNull View v, Object o) {
        super(v,o);
    }
    @Override
    public final void invalidateAll() {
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

    // DataBinderMapperImpl builds this binding inline, so the base's protected steps are opened to it.
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
