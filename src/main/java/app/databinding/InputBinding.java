package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.tv.remote.samsung.cast.R;

/**
 * Views arrive from the caller rather than through mapBindings.
 */
public final class InputBinding extends InputCardBinding {
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0 and no constructor sets it, so hasPendingBindings stays false until some writer
     * sets a bit.
     */
    public long dirtyFlags;
    static {
        viewIds.put(R.id.inputField, 1);
        viewIds.put(R.id.card, 2);
    }
    public InputBinding(@NonNull View v, TextInputEditText a, MaterialCardView b) {
        super(v, a,b);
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
