/*
 * Binds the confirmation sheet's layout. inflate looks up its five required views in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws naming the first
 * missing view. The caller attaches getRoot() to a dialog, and CastToTvTest taps yesCardView to
 * confirm a disconnect.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;

/**
 * View binding of dailog_layout, the disconnect confirmation sheet of the video cast screen.
 */
public final class DailogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dialogText;
    @NonNull
    public final MaterialCardView noCardView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final MaterialCardView yesCardView;
    @NonNull
    public final TextView confirmText;

    /**
     * Only inflate calls this, after all five lookups succeeded, so no field is ever null.
     */
    private DailogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText, @NonNull MaterialCardView noCardView, @NonNull TextView cancelText, @NonNull MaterialCardView yesCardView, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.dialogText = dialogText;
        this.noCardView = noCardView;
        this.cancelText = cancelText;
        this.yesCardView = yesCardView;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is unattached until the caller sets it as
        // content.
        View root = inflater.inflate(R.layout.dailog_layout, null, false);
        int id;
        // Lookups run in field order and stop at the first miss. id is overwritten before each
        // one, so the message names only that first missing view. For example, a layout lacking
        // both noCardView and confirmText reports noCardView.
        missingId: {
            id = R.id.dialogText;
            TextView dialogText = ViewBindings.findChildViewById(root, id);
            if (dialogText == null) {
                break missingId;
            }
            id = R.id.noCardView;
            MaterialCardView noCardView = ViewBindings.findChildViewById(root, id);
            if (noCardView == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(root, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.yesCardView;
            MaterialCardView yesCardView = ViewBindings.findChildViewById(root, id);
            if (yesCardView == null) {
                break missingId;
            }
            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(root, id);
            if (confirmText == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DailogLayoutBinding((LinearLayout) root, dialogText, noCardView, cancelText, yesCardView, confirmText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
