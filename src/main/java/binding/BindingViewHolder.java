package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's data-binding base: a ViewDataBinding whose steps DataBinderMapperImpl, which builds
 * the bindings inline, may call. The layouts declare no variables and observe no fields.
 */
public abstract class BindingViewHolder extends ViewDataBinding {

    public BindingViewHolder(View root, Object bindingComponent) {
        super((DataBindingComponent) bindingComponent, root, 0);
    }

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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
