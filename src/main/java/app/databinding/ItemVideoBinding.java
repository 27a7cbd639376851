/*
 * Holds a LinearLayout root with two icons and a VideoView. This class only keeps the references;
 * it sets no video source and starts no playback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

public final class ItemVideoBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final VideoView videoView;
    public ItemVideoBinding(LinearLayout rootView, ImageView iconOne, ImageView iconTwo,
            VideoView videoView) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.videoView = videoView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
