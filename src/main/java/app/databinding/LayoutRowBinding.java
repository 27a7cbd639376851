package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Binding made only of containers: four LinearLayouts and a FrameLayout besides the root.
 * leftColumn, rightColumn, bottomRow and footerRow share a type, so their argument order matters.
 */
public final class LayoutRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final FrameLayout frame;
    public final LinearLayout bottomRow;
    public final LinearLayout footerRow;
    public LayoutRowBinding(LinearLayout rootView, LinearLayout leftColumn,
            LinearLayout rightColumn, FrameLayout frame, LinearLayout bottomRow,
            LinearLayout footerRow) {
        this.rootView = rootView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.frame = frame;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
