package com.tv.remote.samsung.cast.views.fragment

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.view.View
import androidx.viewbinding.ViewBindings

import androidx.viewpager.widget.ViewPager

import com.google.android.material.card.MaterialCardView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tv.remote.samsung.cast.base.BaseFragment
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.adpater.RemotePagerAdapter
import com.tv.remote.samsung.cast.views.general.RemoteKeys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.databinding.OnboardingBinding
import listeners.HomeClickListener

class HomeFragment : BaseFragment<OnboardingBinding>() {

    var trackpadFragment: TrackpadFragment? = null
    var arrowButtonFragment: ArrowButtonFragment? = null
    /**
     * Holds only the latest transaction made by replaceFragment; null until that first runs.
     */
    var transaction: FragmentTransaction? = null


    override fun initViews() {
        // Created once and kept, so a repeated initViews reuses the same ArrowButtonFragment
        // instead of building a new one.
        if (arrowButtonFragment == null) {
            arrowButtonFragment = ArrowButtonFragment()
        }
        // The first pad is no back step: Back from it leaves the remote instead of emptying the frame.
        arrowButtonFragment?.let {
            replaceFragment(it, false)
        }

        // The dots indicator reads the pager's adapter, so the adapter must be attached before
        // setViewPager is called.
        val adapter = RemotePagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter
        binding.dots.setViewPager(binding.pager)

    }

    override fun initData() {

        // Every view gets a distinct listener code from 0 to 16; the code is what tells these
        // listeners apart, so keep codes unique when adding views.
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
    override fun createBinding(): OnboardingBinding {
        val view = layoutInflater.inflate(2131558490, null, false)
        // All 20 views are required and are checked in the order of the binding's constructor
        // arguments; id tracks the current lookup so the exception names the first one missing.
        var id = 2131361807
        val cardA = ViewBindings.findChildViewById<View>(view, 2131361807) as MaterialCardView?
        if (cardA != null) {
            id = 2131361896
            val cardB = ViewBindings.findChildViewById<View>(view, 2131361896) as MaterialCardView?
            if (cardB != null) {
                id = 2131361942
                // Not every card-named view is a MaterialCardView: cardC is looked up as a
                // LinearLayout, and a type change in the layout makes this cast throw.
                val cardC = ViewBindings.findChildViewById<View>(view, 2131361942) as LinearLayout?
                if (cardC != null) {
                    id = 2131361949
                    val cardD = ViewBindings.findChildViewById<View>(view, 2131361949) as MaterialCardView?
                    if (cardD != null) {
                        id = 2131361980
                        val sectionA = ViewBindings.findChildViewById<View>(view, 2131361980) as LinearLayout?
                        if (sectionA != null) {
                            id = 2131361981
                            val sectionB = ViewBindings.findChildViewById<View>(view, 2131361981) as LinearLayout?
                            if (sectionB != null) {
                                id = 2131362112
                                val cardE = ViewBindings.findChildViewById<View>(view, 2131362112) as MaterialCardView?
                                if (cardE != null) {
                                    id = 2131362168
                                    val cardF = ViewBindings.findChildViewById<View>(view, 2131362168) as MaterialCardView?
                                    if (cardF != null) {
                                        id = 2131362234
                                        val sectionC = ViewBindings.findChildViewById<View>(view, 2131362234) as LinearLayout?
                                        if (sectionC != null) {
                                            id = 2131362282
                                            // frame is the container that replaceFragment fills
                                            // with child fragments.
                                            val frame = ViewBindings.findChildViewById<View>(view, 2131362282) as FrameLayout?
                                            if (frame != null) {
                                                id = 2131362341
                                                val sectionD = ViewBindings.findChildViewById<View>(view, 2131362341) as LinearLayout?
                                                if (sectionD != null) {
                                                    id = 2131362487
                                                    val dots = ViewBindings.findChildViewById<View>(view, 2131362487) as DotsIndicator?
                                                    if (dots != null) {
                                                        id = 2131362496
                                                        val cardG = ViewBindings.findChildViewById<View>(view, 2131362496) as MaterialCardView?
                                                        if (cardG != null) {
                                                            id = 2131362503
                                                            val cardH = ViewBindings.findChildViewById<View>(view, 2131362503) as MaterialCardView?
                                                            if (cardH != null) {
                                                                id = 2131362504
                                                                val sectionE = ViewBindings.findChildViewById<View>(view, 2131362504) as LinearLayout?
                                                                if (sectionE != null) {
                                                                    id = 2131362508
                                                                    val cardI = ViewBindings.findChildViewById<View>(view, 2131362508) as MaterialCardView?
                                                                    if (cardI != null) {
                                                                        id = 2131362512
                                                                        val cardJ = ViewBindings.findChildViewById<View>(view, 2131362512) as MaterialCardView?
                                                                        if (cardJ != null) {
                                                                            id = 2131362531
                                                                            val pager = ViewBindings.findChildViewById<View>(view, 2131362531) as ViewPager?
                                                                            if (pager != null) {
                                                                                id = 2131362534
                                                                                val cardK = ViewBindings.findChildViewById<View>(view, 2131362534) as MaterialCardView?
                                                                                if (cardK != null) {
                                                                                    id = 2131362685
                                                                                    val footer = ViewBindings.findChildViewById<View>(view, 2131362685) as LinearLayout?
                                                                                    if (footer != null) {
                                                                                        // The root must be a LinearLayout, or this cast
                                                                                        // throws ClassCastException.
                                                                                        return OnboardingBinding(view as LinearLayout, cardA,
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Builds a new transaction on each call and keeps it in transaction, replacing the previous
     * one; the fragment is placed by binding.frame's id.
     */
    fun replaceFragment(
        fragment: Fragment,
        addToBackstack: Boolean,
    ) {
        transaction = childFragmentManager.beginTransaction()
        if (addToBackstack) {
            transaction?.replace(binding.frame.id, fragment, null)
            transaction?.addToBackStack(null)
        } else {
            transaction?.replace(binding.frame.id, fragment, null)
        }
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
