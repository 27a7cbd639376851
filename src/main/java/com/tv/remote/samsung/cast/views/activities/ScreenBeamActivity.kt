/*
 * Shows the controls for a screen-beam session and draws the text of its URL field as a QR code.
 * createBinding builds the binding from the layout, and initData gives several of the buttons and
 * rows a ScreenBeamClickListener with its own index. onResume redraws the QR bitmap from whatever
 * beamUrl text the view holds at that moment. The class is open, but its overrides are final, so
 * subclasses cannot change the binding, the setup or the QR drawing.
 */
package com.tv.remote.samsung.cast.views.activities

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import initializers.LazyInitializer
import app.cast.listeners.ScreenBeamClickListener
import app.databinding.ItemShimmerBinding
import app.tasks.ScreenBeamResultCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

open class ScreenBeamActivity : BaseActivity<ItemShimmerBinding>() {

    /**
     * Holds the Lazy itself rather than delegating, so the value is created by LazyInitializer(6,
     * this) on the first read of clipboard.value.
     */
    val clipboard = lazy(LazyInitializer(6, this))
    /**
     * Registering in a property initializer meets the rule that registerForActivityResult runs
     * before the activity starts. The permission result goes to ScreenBeamResultCallback(19,
     * this).
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ScreenBeamResultCallback(19, this))

    final override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_screen_beam, null, false)

        // Every listed child must exist in the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val primaryButton = requireChild<MaterialButton>(R.id.btnStart)
        val secondaryButton = requireChild<MaterialButton>(R.id.btnStop)
        val icon = requireChild<ImageView>(R.id.icon)
        val qrImage = requireChild<AppCompatImageView>(R.id.qrImage)
        requireChild<AppCompatImageView>(R.id.copyImage)
        requireChild<AppCompatImageView>(R.id.openImage)
        requireChild<AppCompatImageView>(R.id.shareImage)
        val rowOne = requireChild<LinearLayout>(R.id.copyRow)
        val rowTwo = requireChild<LinearLayout>(R.id.startRow)
        val rowThree = requireChild<LinearLayout>(R.id.stopRow)
        val rowFour = requireChild<LinearLayout>(R.id.openRow)
        val rowFive = requireChild<LinearLayout>(R.id.shareRow)
        // Throws ClassCastException if the layout root is not a LinearLayout.
        val root = view as LinearLayout
        val shimmer = requireChild<ShimmerFrameLayout>(R.id.shimmer)
        val titleText = requireChild<TextView>(R.id.beamUrl)
        return ItemShimmerBinding(
            root, primaryButton, secondaryButton, icon, qrImage,
            rowOne, rowTwo, rowThree, rowFour, rowFive, shimmer, titleText
        )
    }

    final override fun initViews() {

    }


    final override fun onResume() {
        super.onResume()
        val input = binding.titleText.text.toString()
        val size = resources.getDimensionPixelSize(R.dimen.dimen_200dp)
        // A raw pixel count, not scaled by screen density.
        val margin = 16
        // Draws the QR modules black on a white square, offset by the margin
        val bitmap: Bitmap? = try {
            // L is the lowest error-correction level, giving the smallest matrix for the text.
            val qrCode = Encoder.encode(input, ErrorCorrectionLevel.L).matrix
            // Integer division; for example, size 530 px and a 21-module code give 25. The last 5
            // pixel columns map to module 21, fail the range check and stay white. A code wider
            // than size gives scale 0, and x / scale then throws ArithmeticException, which is
            // caught below so no image is set.
            val scale = size / qrCode.width
            val pixels = IntArray(size * size) { Color.WHITE }
            for (y in 0 until size) {
                for (x in 0 until size) {
                    val qrX = x / scale
                    val qrY = y / scale
                    // Matrix cells hold bytes, and 1 marks a dark module.
                    if (qrX in 0 until qrCode.width && qrY in 0 until qrCode.width && qrCode.get(qrX, qrY).toInt() == 1) {
                        pixels[y * size + x] = Color.BLACK
                    }
                }
            }
            // The bitmap is margin pixels larger than the code, and pixels start at the margin
            // offset. The strip along the top and left stays transparent, and the code reaches the
            // right and bottom edges.
            val bmp = Bitmap.createBitmap(size + margin, size + margin, Bitmap.Config.ARGB_8888)
            bmp.setPixels(pixels, 0, size, margin, margin, size, size)
            bmp
        } catch (e: Exception) {
            null
        }
        // The image is set only when drawing succeeded and the activity is at least STARTED.
        if (bitmap != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.qrImage.setImageBitmap(bitmap)
        }

    }

    /**
     * Indices run from 0 for icon, through 1 and 2 for the start and stop buttons, to 3, 4 and 5
     * for the share, copy and open rows. startRow and stopRow get no listener.
     */
    final override fun initData() {

        binding.icon.setOnClickListener(ScreenBeamClickListener(this, 0))

        binding.primaryButton.setOnClickListener(ScreenBeamClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ScreenBeamClickListener(this, 2))

        binding.rowFive.setOnClickListener(ScreenBeamClickListener(this, 3))
        binding.rowOne.setOnClickListener(ScreenBeamClickListener(this, 4))
        binding.rowFour.setOnClickListener(ScreenBeamClickListener(this, 5))

    }
}
