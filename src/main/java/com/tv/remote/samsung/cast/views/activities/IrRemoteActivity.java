/*
 * Inflates the layout_row layout into a LayoutRowBinding and attaches two click listeners to it.
 * The three hooks overridden from BaseActivity split the work: createBinding builds and checks the
 * views, initViews does nothing, and initData reads the views through getBinding. Each
 * IrRemoteToggleListener receives this activity and an index, 0 or 1, which tells the two handlers
 * apart.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.cast.listeners.IrRemoteToggleListener;
import app.databinding.LayoutRowBinding;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class IrRemoteActivity extends BaseActivity<LayoutRowBinding> {
    /**
     * Public constant that the static initializer fixes at 0.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the result is a
        // standalone tree. Its root must be a LinearLayout, because the binding constructor below
        // casts it.
        View inflate = getLayoutInflater().inflate(R.layout.layout_row, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, the chain
        // falls through and i still names the first missing view for the exception message.
        int i = R.id.bottomColumn;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.bottomColumn);
        if (linearLayout != null) {
            i = R.id.bottomRow;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.bottomRow);
            if (linearLayout2 != null) {
                i = R.id.leftColumn;
                // leftColumn, rightColumn and topCard are only checked for presence. Their views
                // are not kept and are not passed to LayoutRowBinding.
                if (ViewBindings.findChildViewById(inflate, R.id.leftColumn) != null) {
                    i = R.id.mainLayer;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.mainLayer);
                    if (frameLayout != null) {
                        i = R.id.rightColumn;
                        if (ViewBindings.findChildViewById(inflate, R.id.rightColumn) != null) {
                            i = R.id.topCard;
                            if (ViewBindings.findChildViewById(inflate, R.id.topCard) != null) {
                                i = R.id.topColumn;
                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(inflate, R.id.topColumn);
                                if (linearLayout5 != null) {
                                    i = R.id.topRow;
                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(inflate, R.id.topRow);
                                    if (linearLayout6 != null) {
                                        // The binding gets the root plus six views. They are
                                        // bottomColumn, bottomRow, mainLayer, topColumn and
                                        // topRow, with bottomColumn and bottomRow being the first
                                        // two LinearLayouts.
                                        return new LayoutRowBinding((LinearLayout) inflate, linearLayout, linearLayout2, frameLayout, linearLayout5, linearLayout6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if topCard is absent, i was last set to R.id.topCard, so the message ends
        // with that ID's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Index 0 is attached to topColumn and index 1 to bottomRow. Both listeners hold a
        // reference to this activity.
        getBinding().topColumn.setOnClickListener(new IrRemoteToggleListener(this, 0));
        getBinding().bottomRow.setOnClickListener(new IrRemoteToggleListener(this, 1));
    }
}
