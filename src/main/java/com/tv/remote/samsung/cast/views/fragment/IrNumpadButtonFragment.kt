/*
 * Builds the binding for an eight-card numpad layout and gives each card an
 * IrNumpadButtonClickListener that holds this fragment and an index from 0 to 7. createBinding
 * inflates the layout and looks up the cards in a fixed order. It throws at the first one that is
 * absent, so it never returns a partial binding. initViews then reads the cards through binding
 * and wires the listeners. forwardKey is how a key leaves the fragment: it goes to an enclosing
 * HomeFragment, and is dropped when there is none.
 */
package com.tv.remote.samsung.cast.views.fragment

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import app.databinding.NineCardBinding
import app.remote.listeners.IrNumpadButtonClickListener

class IrNumpadButtonFragment() :
   BaseFragment<NineCardBinding>() {
    override fun initData() {}

    // Inflates the layout and binds every required card, failing on the first missing one.
    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent and attach set to false, so the root comes back
        // detached; the cast in the return statement needs that root to be a LinearLayout.
        val view = layoutInflater.inflate(R.layout.fragment_ir_numpad_button, null, false)
        // Each id is stored just before its lookup, so the exception below names the view that
        // came back null. If the first seven lookups succeed and the eighth fails, missingId holds
        // R.id.btn8.
        var missingId = R.id.btn1
        val view1 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn1)
        if (view1 != null) {
            missingId = R.id.btn2
            val view2 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn2)
            if (view2 != null) {
                missingId = R.id.btn3
                val view3 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn3)
                if (view3 != null) {
                    missingId = R.id.btn4
                    val view4 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn4)
                    if (view4 != null) {
                        missingId = R.id.btn5
                        val view5 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn5)
                        if (view5 != null) {
                            missingId = R.id.btn6
                            val view6 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn6)
                            if (view6 != null) {
                                missingId = R.id.btn7
                                val view7 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn7)
                                if (view7 != null) {
                                    missingId = R.id.btn8
                                    val view8 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn8)
                                    if (view8 != null) {
                                        // The cards go to the binding in lookup order, btn1 first
                                        // and btn8 last; the cast throws ClassCastException if the
                                        // root is not a LinearLayout.
                                        return NineCardBinding(view as LinearLayout, view1, view2, view3, view4, view5, view6,
                                                view7, view8)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Here indices follow card-letter order, so cardA gets 0 and cardH gets 7; changing a number
     * changes which index the listener holds for that card.
     */
    override fun initViews() {
        binding.cardA.setOnClickListener(IrNumpadButtonClickListener(this, 0));
        binding.cardB.setOnClickListener(IrNumpadButtonClickListener(this, 1));
        binding.cardC.setOnClickListener(IrNumpadButtonClickListener(this, 2));
        binding.cardD.setOnClickListener(IrNumpadButtonClickListener(this, 3));
        binding.cardE.setOnClickListener(IrNumpadButtonClickListener(this, 4));
        binding.cardF.setOnClickListener(IrNumpadButtonClickListener(this, 5));
        binding.cardG.setOnClickListener(IrNumpadButtonClickListener(this, 6));
        binding.cardH.setOnClickListener(IrNumpadButtonClickListener(this, 7));
    }

    // Passes the key on to the parent HomeFragment, if there is one.
    fun forwardKey(key: RemoteKeys) {
        // parentFragment is null when the fragment sits directly in an activity, and then the key
        // is dropped silently, just as it is under any parent that is not a HomeFragment.
        val parent = parentFragment;
        if (parent is HomeFragment) {
            parent.forwardRemoteKey(key)
        }
    }
}
