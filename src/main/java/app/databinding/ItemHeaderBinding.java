/*
 * Holds a LinearLayout root with three text views (label, caption and footer) and two image views
 * (thumbnail and playAndPause), stored as given; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final ImageView thumbnail;
    public final ImageView playAndPause;
    public final TextView caption;
    public final TextView footer;
    /**
     * label, caption and footer are all TextView, and thumbnail and playAndPause are both
     * ImageView, so argument position is the only check.
     */
    public ItemHeaderBinding(LinearLayout rootView, TextView label, ImageView thumbnail,
            ImageView playAndPause, TextView caption, TextView footer) {
        this.rootView = rootView;
        this.label = label;
        this.thumbnail = thumbnail;
        this.playAndPause = playAndPause;
        this.caption = caption;
        this.footer = footer;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
