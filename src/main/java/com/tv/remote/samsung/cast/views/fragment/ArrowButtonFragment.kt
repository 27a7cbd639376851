package com.tv.remote.samsung.cast.views.fragment

import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

import app.databinding.CardRowBinding
import listeners.ArrowKeyListener

class ArrowButtonFragment : BaseFragment<CardRowBinding>() {
    override fun initViews() {
    }

    override fun initData() {

        // Each view gets its own listener index, 0 to 4; the index is all that tells these
        // listeners apart.
        binding.header.setOnClickListener(ArrowKeyListener(this, 0))
        binding.actions.setOnClickListener(ArrowKeyListener(this, 1))
        binding.footer.setOnClickListener(ArrowKeyListener(this, 2))
        binding.body.setOnClickListener(ArrowKeyListener(this, 3))
        binding.title.setOnClickListener(ArrowKeyListener(this, 4))
    }

    // Inflates the layout and binds its required child views
    override fun createBinding(): CardRowBinding {
        val view = layoutInflater.inflate(2131558487, null, false)
        // id always holds the view currently looked up, so the exception below names the first
        // missing one.
        var id = 2131361933
        val header = ViewBindings.findChildViewById<View>(view, 2131361933) as LinearLayout?
        if (header != null) {
            id = 2131361934
            val body = ViewBindings.findChildViewById<View>(view, 2131361934) as LinearLayout?
            if (body != null) {
                id = 2131361935
                val title = ViewBindings.findChildViewById<View>(view, 2131361935) as TextView?
                if (title != null) {
                    id = 2131361936
                    val footer = ViewBindings.findChildViewById<View>(view, 2131361936) as LinearLayout?
                    if (footer != null) {
                        id = 2131361939
                        val actions = ViewBindings.findChildViewById<View>(view, 2131361939) as LinearLayout?
                        if (actions != null) {
                            // The root must be a MaterialCardView, or this cast throws
                            // ClassCastException.
                            return CardRowBinding(view as MaterialCardView, header, body, title, footer, actions)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * When parentFragment is not a HomeFragment the key is dropped without error.
     */
    fun forwardRemoteKey(key: RemoteKeys) {
        (parentFragment as? HomeFragment)?.forwardRemoteKey(key)
    }
}
