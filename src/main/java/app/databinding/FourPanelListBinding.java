package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tv.remote.samsung.cast.R;

public final class FourPanelListBinding extends FourPanelBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until a bit is set.
     */
    public long dirtyFlags;
    static {
        viewIds.put(R.id.panelA, 1);
        viewIds.put(R.id.panelB, 2);
        viewIds.put(R.id.panelC, 3);
        viewIds.put(R.id.panelD, 4);
    }

    /**
     * Panels come from the caller in A to D order and pass straight to the base.
     */
    public FourPanelListBinding(@NonNull View v, @NonNull LinearLayout panelA,
                            	@NonNull LinearLayout panelB, @NonNull LinearLayout panelC,
                            	@NonNull LinearLayout panelD) {
        super(v, panelA, panelB, panelC, panelD);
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
