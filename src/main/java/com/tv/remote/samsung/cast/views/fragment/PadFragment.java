/*
 * Shows the lg_form layout with no view setup or listeners: createBinding wraps the inflated root,
 * which must be a LinearLayout, in a SimpleRootBinding created with the value 29.
 */
package com.tv.remote.samsung.cast.views.fragment;

import bindings.SimpleRootBinding;


import android.view.View;
import android.widget.LinearLayout;

import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;

public final class PadFragment extends BaseFragment<SimpleRootBinding> {
    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final SimpleRootBinding createBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.lg_form, null, false);
        if (inflate != null) {
            return new SimpleRootBinding(29, (LinearLayout) inflate);
        }
        // Thrown only if inflate returns null.
        throw new NullPointerException("rootView");
    }

}
