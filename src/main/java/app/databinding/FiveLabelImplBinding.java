package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tv.remote.samsung.cast.R;

public final class FiveLabelImplBinding extends FiveLabelBinding {
    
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
    public FiveLabelImplBinding(@NonNull View v, TextView a, TextView b, TextView c, TextView d,TextView e) {
        super(v, a,b,c,d,e);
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
