/*
 * Inflates the dialog layout and collects its five required child views by id, throwing with the
 * missing view's resource name if any is absent. The constructor is private, so inflate is the
 * only way to obtain an instance.
 */
package app.dialog;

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
 * View binding of dialog, the disconnect confirmation sheet of the photo cast screen.
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final MaterialCardView cancelCard;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final MaterialCardView confirmCard;
    @NonNull
    public final TextView confirmText;

    private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull MaterialCardView cancelCard, @NonNull TextView cancelText, @NonNull MaterialCardView confirmCard, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.cancelCard = cancelCard;
        this.cancelText = cancelText;
        this.confirmCard = confirmCard;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog, null, false);
        // Declared outside the labeled block and set before each lookup, so after a break it still
        // holds the id that failed.
        int id;
        // A break jumps past the block to the throw, while a complete set returns from inside, so
        // the throw runs only on failure. Lookups stop at the first missing view, in the order
        // messageText, cancelCard, cancelText, confirmCard, confirmText.
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.cancelCard;
            MaterialCardView cancelCard = ViewBindings.findChildViewById(root, id);
            if (cancelCard == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(root, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.confirmCard;
            MaterialCardView confirmCard = ViewBindings.findChildViewById(root, id);
            if (confirmCard == null) {
                break missingId;
            }
            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(root, id);
            if (confirmText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout without a check, so a layout with another root type
            // throws ClassCastException here.
            return new DialogBinding((LinearLayout) root, messageText, cancelCard, cancelText, confirmCard, confirmText);
        }
        // Example: if cancelText is missing, id still holds R.id.cancelText and the message ends
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
