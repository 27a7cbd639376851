package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Binding made only of containers: four LinearLayouts and a FrameLayout besides the root.
 * bottomColumn, bottomRow, topColumn and topRow share a type, so their argument order matters.
 */
public final class LayoutRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomColumn;
    public final LinearLayout bottomRow;
    public final FrameLayout mainLayer;
    public final LinearLayout topColumn;
    public final LinearLayout topRow;
    public LayoutRowBinding(LinearLayout rootView, LinearLayout bottomColumn,
            LinearLayout bottomRow, FrameLayout mainLayer, LinearLayout topColumn,
            LinearLayout topRow) {
        this.rootView = rootView;
        this.bottomColumn = bottomColumn;
        this.bottomRow = bottomRow;
        this.mainLayer = mainLayer;
        this.topColumn = topColumn;
        this.topRow = topRow;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
