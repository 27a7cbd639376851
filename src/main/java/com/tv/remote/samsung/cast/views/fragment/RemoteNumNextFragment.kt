/*
 * Builds the binding for eight cards inside a FrameLayout root and gives each card a
 * RemoteNumNextClickListener holding this fragment and an index from 0 to 7. The cards are looked
 * up by id in a fixed order, and createBinding throws at the first one it cannot find, so every
 * card exists once the binding is returned. The listeners are attached in initData, and initViews
 * does nothing. forwardKey hands keys to the parent fragment, but only when that parent is a
 * HomeFragment.
 */
package com.tv.remote.samsung.cast.views.fragment

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import app.databinding.FrameCardsBinding
import app.remote.listeners.RemoteNumNextClickListener

class RemoteNumNextFragment() :
    BaseFragment<FrameCardsBinding>() {
    override fun initData() {
        // The indices are shuffled against the card letters: cardB gets 0, cardA gets 1, cardC
        // gets 6 and cardF gets 7, so changing one line changes what that card's listener holds.
        binding.cardB.setOnClickListener(RemoteNumNextClickListener(this, 0));
        binding.cardA.setOnClickListener(RemoteNumNextClickListener(this, 1));
        binding.cardD.setOnClickListener(RemoteNumNextClickListener(this, 2));
        binding.cardG.setOnClickListener(RemoteNumNextClickListener(this, 3));
        binding.cardH.setOnClickListener(RemoteNumNextClickListener(this, 4));
        binding.cardE.setOnClickListener(RemoteNumNextClickListener(this, 5));
        binding.cardC.setOnClickListener(RemoteNumNextClickListener(this, 6));
        binding.cardF.setOnClickListener(RemoteNumNextClickListener(this, 7));
    }

    // Inflates the layout and binds every required card, failing on the first missing one.
    override fun createBinding(): ViewBinding {
        // The root is inflated without a parent and is cast to FrameLayout in the return below,
        // not to LinearLayout as in the sibling fragments.
        val view = layoutInflater.inflate(R.layout.fragment_remote_num_next, null, false)
        // These ids are not consecutive, so each must match the layout on its own. If the sixth
        // lookup fails, missingId is R.id.pipOnOff.
        var missingId = R.id.btn0
        val view1 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn0)
        if (view1 != null) {
            missingId = R.id.btn9
            val view2 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn9)
            if (view2 != null) {
                missingId = R.id.chList
                val view3 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.chList)
                if (view3 != null) {
                    missingId = R.id.exit
                    val view4 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.exit)
                    if (view4 != null) {
                        missingId = R.id.guide
                        val view5 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.guide)
                        if (view5 != null) {
                            missingId = R.id.pipOnOff
                            val view6 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.pipOnOff)
                            if (view6 != null) {
                                missingId = R.id.pSize
                                val view7 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.pSize)
                                if (view7 != null) {
                                    missingId = R.id.ttxMix
                                    val view8 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.ttxMix)
                                    if (view8 != null) {
                                        // The cards are passed in lookup order, btn0 first and
                                        // ttxMix last; the cast throws ClassCastException if the
                                        // layout root is not a FrameLayout.
                                        return FrameCardsBinding(view as FrameLayout, view1, view2, view3, view4, view5, view6,
                                                view7, view8)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point, and the exception names just the first card
        // that was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Empty, because the click wiring is done in initData.
     */
    override fun initViews() {

    }

    // Passes the key on to the parent HomeFragment, if there is one.
    fun forwardKey(key: RemoteKeys) {
        // If parentFragment is null or not a HomeFragment, the key is dropped without an error.
        val parent = parentFragment;
        if (parent is HomeFragment) {
            parent.forwardRemoteKey(key)
        }
    }
}
