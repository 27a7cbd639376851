/*
 * Shows the IR remote screen: a ViewPager filled by IrViewPagerAdapter, a TabLayout tied to it,
 * and an icon whose tap goes to ClickListener(6). The binding is built from activity_ir_remote_new
 * into FragmentTabsBinding, and a missing view makes it fail with that view's resource name.
 */
package com.tv.remote.samsung.cast.views.activities

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.adpater.IrViewPagerAdapter
import app.databinding.FragmentTabsBinding
import handlers.ClickListener

class IrRemoteNewActivity : BaseActivity<FragmentTabsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): FragmentTabsBinding {
        val view = layoutInflater.inflate(R.layout.activity_ir_remote_new, null, false)
        // tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.tabLayout
        run {
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout) ?: return@run
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: return@run
            missingId = R.id.toolbar
            // The toolbar is required to exist but is not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar) ?: return@run
            missingId = R.id.irPager
            val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.irPager) ?: return@run
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return FragmentTabsBinding(view as LinearLayout, tabLayout, icon, pager)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val adapter = IrViewPagerAdapter(supportFragmentManager)
        binding.pager.adapter = adapter
        // This setup runs after the adapter is set, so TabLayout builds its tabs from the
        // adapter's page titles and follows page changes.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }
    override fun initData() {
        binding.icon.setOnClickListener(
            ClickListener(6,this)
        )
    }

}
