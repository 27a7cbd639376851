/*
 * Inflates dialog_disconnect and looks up its message text and its cancel and confirm cards with
 * their labels, throwing if the layout lacks any of them. inflate is the only way to build one;
 * the private constructor just stores the found views, and getRoot returns the inflated
 * LinearLayout root.
 */
package binding;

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
 * View binding of dialog_disconnect, the disconnect confirmation sheet of the audio cast screen.
 */
public final class DialogDisconnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialCardView cancelCard;
    @NonNull
    public final TextView cancelLabel;
    @NonNull
    public final MaterialCardView confirmCard;
    @NonNull
    public final TextView confirmLabel;

    private DialogDisconnectBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull MaterialCardView cancelCard, @NonNull TextView cancelLabel, @NonNull MaterialCardView confirmCard, @NonNull TextView confirmLabel) {
        this.rootView = rootView;
        this.message = message;
        this.cancelCard = cancelCard;
        this.cancelLabel = cancelLabel;
        this.confirmCard = confirmCard;
        this.confirmLabel = confirmLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller decides where the
        // root goes.
        View root = inflater.inflate(R.layout.dialog_disconnect, null, false);
        int id;
        // Each lookup leaves the labelled block on null, so the return runs only when all five
        // views exist and the throw below is reached only for a missing view.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(root, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.cancelCard;
            MaterialCardView cancelCard = ViewBindings.findChildViewById(root, id);
            if (cancelCard == null) {
                break missingId;
            }
            id = R.id.cancelLabel;
            TextView cancelLabel = ViewBindings.findChildViewById(root, id);
            if (cancelLabel == null) {
                break missingId;
            }
            id = R.id.confirmCard;
            MaterialCardView confirmCard = ViewBindings.findChildViewById(root, id);
            if (confirmCard == null) {
                break missingId;
            }
            id = R.id.confirmLabel;
            TextView confirmLabel = ViewBindings.findChildViewById(root, id);
            if (confirmLabel == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogDisconnectBinding((LinearLayout) root, message, cancelCard, cancelLabel, confirmCard, confirmLabel);
        }
        // id still holds the lookup that failed; for example, a missing cancelLabel leaves id at
        // R.id.cancelLabel, whose full resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
