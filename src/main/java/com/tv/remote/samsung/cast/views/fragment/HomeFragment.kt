/*
 * Hosts the main remote screen. createBinding inflates fragment_home and requires twenty child
 * views. initViews puts an ArrowButtonFragment in the frame view and attaches a RemotePagerAdapter
 * and a dots indicator to the pager. initData gives seventeen views HomeClickListener instances
 * with codes 0 through 16, each code used once. Keys from the arrow pad come back through
 * forwardRemoteKey and go to the activity when it is a RemoteActivity.
 */
package com.tv.remote.samsung.cast.views.fragment

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.view.View
import androidx.viewbinding.ViewBindings

import androidx.viewpager.widget.ViewPager

import com.google.android.material.card.MaterialCardView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.adpater.RemotePagerAdapter
import com.tv.remote.samsung.cast.views.general.RemoteKeys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.databinding.FragmentHomeBinding
import listeners.HomeClickListener

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    var trackpadFragment: TrackpadFragment? = null
    /**
     * Cached arrow pad: initViews creates it only when it is null, so a later initViews on the
     * same fragment reuses the same instance.
     */
    var arrowButtonFragment: ArrowButtonFragment? = null
    /**
     * Holds the transaction from the latest replaceFragment call; each call overwrites it, and the
     * value is kept after commit.
     */
    var transaction: FragmentTransaction? = null


    override fun initViews() {
        if (arrowButtonFragment == null) {
            arrowButtonFragment = ArrowButtonFragment()
        }
        // The first pad is no back step: Back from it leaves the remote instead of emptying the frame.
        arrowButtonFragment?.let {
            replaceFragment(it, false)
        }

        // The adapter gets childFragmentManager, so its pages are child fragments of this fragment
        // and share that manager with the frame.
        val adapter = RemotePagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter
        // This runs after the pager has its adapter, so the indicator can read the pages from it
        // when it attaches.
        binding.dots.setViewPager(binding.pager)

    }

    override fun initData() {

        // Codes follow the binding views in this order: cardI 0, cardK 15, sectionE 16, sectionD
        // 1, then 2 through 14 down to footer. Every code from 0 to 16 appears exactly once, so
        // each code belongs to a single view.
        binding.cardI.setOnClickListener(HomeClickListener(this, 0))
        binding.cardK.setOnClickListener(HomeClickListener(this, 15))
        binding.sectionE.setOnClickListener(HomeClickListener(this, 16))
        binding.sectionD.setOnClickListener(HomeClickListener(this,1))
        binding.sectionA.setOnClickListener(HomeClickListener(this, 2))
        binding.sectionB.setOnClickListener(HomeClickListener(this, 3))
        binding.cardJ.setOnClickListener(HomeClickListener(this, 4))
        binding.cardF.setOnClickListener(HomeClickListener(this, 5))
        binding.cardA.setOnClickListener(HomeClickListener(this, 6))
        binding.cardB.setOnClickListener(HomeClickListener(this, 7))
        binding.cardD.setOnClickListener(HomeClickListener(this, 8))
        binding.cardE.setOnClickListener(HomeClickListener(this, 9))
        binding.cardH.setOnClickListener(HomeClickListener(this, 10))
        binding.cardG.setOnClickListener(HomeClickListener(this, 11))
        binding.sectionC.setOnClickListener(HomeClickListener(this, 12))
        binding.cardC.setOnClickListener(HomeClickListener(this, 13))
        binding.footer.setOnClickListener(HomeClickListener(this,14))

    }

    // Inflates the layout and binds its required child views
    override fun createBinding(): FragmentHomeBinding {
        // Inflated with no parent, so the root's layout_ attributes produce no LayoutParams. The
        // root is cast to LinearLayout at the end.
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // id is set to each ID just before its lookup, so when a lookup returns null, control
        // falls out of the nesting with id still naming that view. Example: home is found but
        // channelDown is missing, so id is R.id.channelDown and the exception names it.
        var id = R.id.mute
        // Lookups run in a fixed order: mute, back, menu, home, channelDown, channelUp, keyboard,
        // fastForward, input, remoteFrame, volumeDown, dots, pause, play, volumeUp, power, preCh,
        // remotePager, rewind, touchpad. Only the first missing one is reported.
        val cardA = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.mute)
        if (cardA != null) {
            id = R.id.back
            val cardB = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.back)
            if (cardB != null) {
                id = R.id.menu
                val cardC = ViewBindings.findChildViewById<LinearLayout>(view, R.id.menu)
                if (cardC != null) {
                    id = R.id.home
                    val cardD = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.home)
                    if (cardD != null) {
                        id = R.id.channelDown
                        val sectionA = ViewBindings.findChildViewById<LinearLayout>(view, R.id.channelDown)
                        if (sectionA != null) {
                            id = R.id.channelUp
                            val sectionB = ViewBindings.findChildViewById<LinearLayout>(view, R.id.channelUp)
                            if (sectionB != null) {
                                id = R.id.keyboard
                                val cardE = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyboard)
                                if (cardE != null) {
                                    id = R.id.fastForward
                                    val cardF = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.fastForward)
                                    if (cardF != null) {
                                        id = R.id.input
                                        val sectionC = ViewBindings.findChildViewById<LinearLayout>(view, R.id.input)
                                        if (sectionC != null) {
                                            id = R.id.remoteFrame
                                            val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.remoteFrame)
                                            if (frame != null) {
                                                id = R.id.volumeDown
                                                val sectionD = ViewBindings.findChildViewById<LinearLayout>(view, R.id.volumeDown)
                                                if (sectionD != null) {
                                                    id = R.id.dots
                                                    val dots = ViewBindings.findChildViewById<DotsIndicator>(view, R.id.dots)
                                                    if (dots != null) {
                                                        id = R.id.pause
                                                        val cardG = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.pause)
                                                        if (cardG != null) {
                                                            id = R.id.play
                                                            val cardH = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.play)
                                                            if (cardH != null) {
                                                                id = R.id.volumeUp
                                                                val sectionE = ViewBindings.findChildViewById<LinearLayout>(view, R.id.volumeUp)
                                                                if (sectionE != null) {
                                                                    id = R.id.power
                                                                    val cardI = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.power)
                                                                    if (cardI != null) {
                                                                        id = R.id.preCh
                                                                        val cardJ = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.preCh)
                                                                        if (cardJ != null) {
                                                                            id = R.id.remotePager
                                                                            val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.remotePager)
                                                                            if (pager != null) {
                                                                                id = R.id.rewind
                                                                                val cardK = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.rewind)
                                                                                if (cardK != null) {
                                                                                    id = R.id.touchpad
                                                                                    val footer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.touchpad)
                                                                                    if (footer != null) {
                                                                                        // All twenty views go to the binding in lookup order
                                                                                        // after the root. The root cast throws
                                                                                        // ClassCastException if fragment_home's root is not
                                                                                        // a LinearLayout.
                                                                                        return FragmentHomeBinding(view as LinearLayout, cardA,
                                                                                            cardB, cardC, cardD, sectionA, sectionB,
                                                                                            cardE, cardF, sectionC, frame, sectionD,
                                                                                            dots, cardG, cardH, sectionE, cardI,
                                                                                            cardJ, pager, cardK, footer)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if no resource has that ID.
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a required view is absent from the inflated layout; no partial binding
        // is returned.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Swaps the child fragment shown in the frame view, replacing whatever is already in that
     * container. binding must already exist because its frame id is read here.
     */
    fun replaceFragment(
        fragment: Fragment,
        addToBackstack: Boolean,
    ) {
        transaction = childFragmentManager.beginTransaction()
        // With addToBackstack true, Back pops this transaction and restores the fragment that was
        // in the frame before it. With false, the old fragment is removed and Back cannot bring it
        // back.
        if (addToBackstack) {
            transaction?.replace(binding.frame.id, fragment, null)
            transaction?.addToBackStack(null)
        } else {
            transaction?.replace(binding.frame.id, fragment, null)
        }
        // commit schedules the change rather than running it at once, and throws
        // IllegalStateException if the fragment manager has already saved its state.
        transaction?.commit()
    }

    /**
     * Last hop for keys forwarded from ArrowButtonFragment; when activity is not a RemoteActivity the
     * key is dropped.
     */
    fun forwardRemoteKey(key: RemoteKeys) {
        (activity as? RemoteActivity)?.sendKey(key)
    }


}
