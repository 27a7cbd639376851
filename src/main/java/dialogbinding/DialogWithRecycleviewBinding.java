/*
 * Builds the picker sheet's binding in one step: inflate creates the views, finds the required
 * list, and hands both to the private constructor. If the list is absent it throws instead of
 * returning a half-filled binding.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.remote.samsung.cast.R;

/**
 * View binding of dialog_with_recycleview, the photo picker sheet of the photo cast screen.
 */
public final class DialogWithRecycleviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recycleview;

    private DialogWithRecycleviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached until the caller puts it somewhere, such as
        // a dialog window.
        View root = inflater.inflate(R.layout.dialog_with_recycleview, null, false);
        int id;
        // The labelled block lets a failed lookup jump past the return to the throw, with id still
        // naming the view that was missing.
        missingId: {
            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(root, id);
            if (recycleview == null) {
                break missingId;
            }
            // A layout whose root is not a LinearLayout fails here with ClassCastException.
            return new DialogWithRecycleviewBinding((LinearLayout) root, recycleview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
