package com.tv.remote.samsung.cast.views.fragment

import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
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
        val view = layoutInflater.inflate(R.layout.fragment_arrow_button, null, false)
        // id always holds the view currently looked up, so the exception below names the first
        // missing one.
        var id = R.id.btnDown
        val header = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnDown)
        if (header != null) {
            id = R.id.btnLeft
            val body = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnLeft)
            if (body != null) {
                id = R.id.btnOk
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.btnOk)
                if (title != null) {
                    id = R.id.btnRight
                    val footer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnRight)
                    if (footer != null) {
                        id = R.id.btnUp
                        val actions = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnUp)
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
