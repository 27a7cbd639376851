/*
 * Shows the photo at AppConstant.photoPath on the phone, next to an icon that hands taps to
 * ClickListener(7). The binding comes from activity_photo_cast_on_phone with the icon and photo
 * views, and a missing one aborts with its resource name.
 */
package com.tv.remote.samsung.cast.views.activities

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.helper.extension.loadImage
import app.databinding.ItemTwoIconsBinding
import handlers.ClickListener

class PhotoCastOnPhoneActivity : BaseActivity<ItemTwoIconsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): ItemTwoIconsBinding {
        val view = layoutInflater.inflate(R.layout.activity_photo_cast_on_phone, null, false)
        // tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.icon
        run {
            val iconOne = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: return@run
            missingId = R.id.photo
            val iconTwo = ViewBindings.findChildViewById<ImageView>(view, R.id.photo) ?: return@run
            // iconOne is R.id.icon and iconTwo is R.id.photo; a root that is not a LinearLayout
            // throws ClassCastException.
            return ItemTwoIconsBinding(view as LinearLayout, iconOne, iconTwo)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // When photoPath is null nothing is loaded and iconTwo keeps the image from its layout.
        AppConstant.photoPath?.let { binding.iconTwo.loadImage(it, this) }
    }

    override fun initData() {
    // The icon listener gets index 7, while IrRemoteNewActivity's icon uses 6.
    binding.iconOne.setOnClickListener(
        ClickListener(7,this)
    )
    }

}
