/*
 * Builds the arrow pad card and wires its five buttons to ArrowKeyListener instances, each holding
 * this fragment and a code: btnDown 0, btnUp 1, btnRight 2, btnLeft 3, btnOk 4. forwardRemoteKey
 * passes a key up to the enclosing HomeFragment, which sends it on to the activity when that is a
 * RemoteActivity.
 */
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

        binding.btnDown.setOnClickListener(ArrowKeyListener(this, 0))
        binding.btnUp.setOnClickListener(ArrowKeyListener(this, 1))
        binding.btnRight.setOnClickListener(ArrowKeyListener(this, 2))
        binding.btnLeft.setOnClickListener(ArrowKeyListener(this, 3))
        binding.btnOk.setOnClickListener(ArrowKeyListener(this, 4))
    }

    // Inflates the layout and binds its required child views
    override fun createBinding(): CardRowBinding {
        // Inflating with no parent means the root's layout_ attributes have no parent to turn them
        // into LayoutParams.
        val view = layoutInflater.inflate(R.layout.fragment_arrow_button, null, false)
        // id always holds the ID being looked up, so a null result leaves it naming that view. For
        // example, if btnLeft is missing, id was just set to R.id.btnLeft, and the message carries
        // its resource name.
        var id = R.id.btnDown
        val btnDown = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnDown)
        if (btnDown != null) {
            id = R.id.btnLeft
            val btnLeft = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnLeft)
            if (btnLeft != null) {
                id = R.id.btnOk
                val btnOk = ViewBindings.findChildViewById<TextView>(view, R.id.btnOk)
                if (btnOk != null) {
                    id = R.id.btnRight
                    val btnRight = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnRight)
                    if (btnRight != null) {
                        id = R.id.btnUp
                        val btnUp = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnUp)
                        if (btnUp != null) {
                            // The root must be a MaterialCardView; any other root type fails this
                            // cast with a ClassCastException instead of the missing-view error.
                            return CardRowBinding(view as MaterialCardView, btnDown, btnLeft, btnOk, btnRight, btnUp)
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
