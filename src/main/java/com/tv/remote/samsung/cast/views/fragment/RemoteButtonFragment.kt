/*
 * Builds the binding for an eight-card layout of remote keys and puts a RemoteKeyClickListener on
 * each card, passing this fragment and an index from 0 to 7. The listeners are set up in initData,
 * and initViews is left empty. createBinding resolves the cards by id in a fixed order and throws
 * at the first one that is missing, so it never returns a partial binding. Keys leave through
 * forwardKey, which reaches the parent only when that parent is a HomeFragment.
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
import app.databinding.EightCardBinding
import app.remote.listeners.RemoteKeyClickListener

class RemoteButtonFragment() :
    BaseFragment<EightCardBinding>() {
    /**
     * The indices do not follow card-letter order: cardB gets 0, cardH gets 2 and cardA gets 7, so
     * the index each card carries is set only by these lines.
     */
    override fun initData() {
        binding.cardB.setOnClickListener(RemoteKeyClickListener(this, 0))
        binding.cardC.setOnClickListener(RemoteKeyClickListener(this, 1))
        binding.cardH.setOnClickListener(RemoteKeyClickListener(this, 2))
        binding.cardG.setOnClickListener(RemoteKeyClickListener(this, 3))
        binding.cardD.setOnClickListener(RemoteKeyClickListener(this, 4))
        binding.cardF.setOnClickListener(RemoteKeyClickListener(this, 5))
        binding.cardE.setOnClickListener(RemoteKeyClickListener(this, 6))
        binding.cardA.setOnClickListener(RemoteKeyClickListener(this, 7))
    }

    // Inflates the layout and binds every required card, failing on the first missing one.
    override fun createBinding(): ViewBinding {
        // The layout is inflated detached, with no parent, and the root is cast to LinearLayout
        // when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_remote_button, null, false)
        // missingId tracks the lookup in progress. If the fifth lookup returns null, the exception
        // reports the name for R.id.keyInput.
        var missingId = R.id.keyExit
        val view1 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyExit)
        if (view1 != null) {
            missingId = R.id.keyHdmi
            val view2 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyHdmi)
            if (view2 != null) {
                missingId = R.id.keyHome
                val view3 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyHome)
                if (view3 != null) {
                    missingId = R.id.keyInfo
                    val view4 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyInfo)
                    if (view4 != null) {
                        missingId = R.id.keyInput
                        val view5 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyInput)
                        if (view5 != null) {
                            missingId = R.id.keyMenu
                            val view6 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyMenu)
                            if (view6 != null) {
                                missingId = R.id.keyMute
                                val view7 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyMute)
                                if (view7 != null) {
                                    missingId = R.id.keySearch
                                    val view8 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keySearch)
                                    if (view8 != null) {
                                        // The cards are passed in lookup order, keyExit first and
                                        // keySearch last; a root that is not a LinearLayout makes
                                        // the cast throw ClassCastException.
                                        return EightCardBinding(view as LinearLayout, view1, view2, view3, view4, view5, view6,
                                                view7, view8)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup gets here, so missingId names the first absent card, and the cards
        // after it are never checked.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Empty, because this fragment wires all of its listeners in initData.
     */
    override fun initViews() {

    }

    // Passes the key on to the parent HomeFragment, if there is one.
    fun forwardKey(key: RemoteKeys) {
        // The is-check covers both a null parent and a parent of another type; in either case the
        // key goes nowhere and no error is raised.
        val parent = parentFragment;
        if (parent is HomeFragment) {
            parent.forwardRemoteKey(key)
        }
    }
}
