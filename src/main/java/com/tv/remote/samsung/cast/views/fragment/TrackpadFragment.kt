/*
 * Binds a layout with a single RelativeLayout touch area and attaches a SwipeTouchListener to it.
 * Its callback is a ButtonLambda built from 16 and this fragment. createBinding throws if the
 * touch area is missing, so initViews can rely on binding to reach it. forwardKey is declared as
 * an extension in the companion object, and it passes keys to the parent HomeFragment when there
 * is one.
 */
package com.tv.remote.samsung.cast.views.fragment

import app.remote.lambda.ButtonLambda
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import app.databinding.RelativeRowBinding
import app.remote.listeners.SwipeTouchListener

class TrackpadFragment() :
    BaseFragment<RelativeRowBinding>() {
    override fun initData() {

    }

    // Inflates the layout and binds the required touch area.
    override fun createBinding(): ViewBinding {
        // The layout is inflated detached, with no parent; a root that is not a LinearLayout makes
        // the cast below throw ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_trackpad, null, false)
        val layout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.trackpad)
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.trackpad)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The RelativeLayout found under R.id.trackpad is the binding's only child argument.
        return RelativeRowBinding(view as LinearLayout, layout)
    }

    override fun initViews() {
        // The callback is assigned before the listener is attached to the view, so the view never
        // holds this listener without its callback.
        val listener = SwipeTouchListener()
        listener.callback = ButtonLambda(16, this)
        binding.relativeLayout.setOnTouchListener(listener)
    }

    companion object {
        // Passes the key on to the fragment's parent HomeFragment, if there is one.
        @JvmStatic
        fun TrackpadFragment.forwardKey(key: RemoteKeys) {
            val parent = parentFragment;
            if (parent is HomeFragment) {
                parent.forwardRemoteKey(key)
            }
        }
    }
}
