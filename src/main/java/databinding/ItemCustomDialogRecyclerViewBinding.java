/*
 * Turns the layout into a ready binding: inflate builds the view tree, looks up the one required
 * list by id, and either returns the binding or throws naming the missing view. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.remote.samsung.cast.R;

/**
 * View binding of item_custom_dialog_recycler_view, the video picker sheet of the video cast screen.
 */
public final class ItemCustomDialogRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView dialogRecyclerView;

    private ItemCustomDialogRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dialogRecyclerView) {
        this.rootView = rootView;
        this.dialogRecyclerView = dialogRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomDialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller has to attach getRoot() itself, for example as a
        // dialog's content.
        View root = inflater.inflate(R.layout.item_custom_dialog_recycler_view, null, false);
        int id;
        // id is set before the lookup, so after the break it still holds the id that was not
        // found, and the exception reports that resource's name.
        missingId: {
            id = R.id.dialogRecyclerView;
            RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(root, id);
            if (dialogRecyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemCustomDialogRecyclerViewBinding((LinearLayout) root, dialogRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
