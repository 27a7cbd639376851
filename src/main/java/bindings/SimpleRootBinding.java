package bindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout whose only bound view is its LinearLayout root (lg_form). The caller
 * also hands over a kind number, which is kept but read by nothing.
 */
public final class SimpleRootBinding implements ViewBinding {
    public final int kind;
    @NonNull
    private final LinearLayout rootView;

    public SimpleRootBinding(int kind, @NonNull LinearLayout rootView) {
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
