package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a card row's views. getRoot returns the MaterialCardView itself.
 */
public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout actions;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView title;

    /**
     * Takes header, body, title, footer, actions in that order, which differs from the field
     * order. Callers must match these positions.
     */
    public CardRowBinding(
            @NonNull MaterialCardView 	 root,
            @NonNull LinearLayout header,
            @NonNull LinearLayout body,
            @NonNull TextView title,
            @NonNull LinearLayout footer,
            @NonNull LinearLayout actions) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.title = title;
        this.footer = footer;
        this.actions = actions;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
