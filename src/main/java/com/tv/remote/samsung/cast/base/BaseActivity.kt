/*
 * Serves as the base activity for screens backed by a view binding. The final onCreate gets the
 * binding from the subclass's createBinding and sets it as content. It then sets a new StrictMode
 * VM policy, turns on edge-to-edge and pads the root by the system-bar insets. Last, it creates
 * the SessionManager and calls initViews, then initData. The companion adds static helpers for
 * storage permissions, size text, Wi-Fi state and callback-driven dialogs, while instance helpers
 * start activities with a slide transition and show dialogs.
 */
package com.tv.remote.samsung.cast.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.db.SessionManager
import app.databinding.DiCastConnectedBinding
import java.text.DecimalFormat

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * API 33 (TIRAMISU) and above get the three per-media read permissions; older versions get
         * the external storage write/read pair.
         */
        fun getStoragePermissions(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        }
        fun formatFileSize(sizeInBytes: Long): String {
            // Zero or negative sizes return "0" with no unit.
            if (sizeInBytes <= 0) return "0"

            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit index is the whole part of log base 1024: 1536 bytes gives about 1.06, so
            // 1, and 1536 / 1024 = 1.5 is shown as "1.5 KB".
            val digitGroups = (Math.log10(sizeInBytes.toDouble()) / Math.log10(1024.0)).toInt()

            // Groups thousands and keeps at most one decimal, so 1023 bytes prints "1,023 B".
            val formatter = DecimalFormat("#,##0.#")
            val size = sizeInBytes / Math.pow(1024.0, digitGroups.toDouble())
            return "${formatter.format(size)} ${units[digitGroups]}"
        }

        /**
         * Builds a non-cancelable loading dialog but never calls show; onBind must show it.
         */
        fun showTransparentDialog(onBind: (Dialog) -> Unit, activity: Activity) {
            Dialog(activity).apply {
                // Set the background to transparent
                try {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Dialog only accepts window features before content is set, so this must come
                    // before setContentView.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setCancelable(false)

                // Set the content view
                setContentView(R.layout.layout_loading)

                onBind.invoke(this)
            }
        }
        /**
         * Like showTransparentDialog but cancelable by default and using layout_dialog; showing is
         * again left to onBind.
         */
        fun showPlainDialog(onBind: (Dialog) -> Any?, activity: Activity) {
            Dialog(activity).apply {
                // Set the background to transparent
                try {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Set the content view
                setContentView(R.layout.layout_dialog)

                onBind.invoke(this)
            }
        }
        fun isWifiConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeWifiNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Returns false when there is no active network or no capabilities for it.
            return activeWifiNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
    }

    /**
     * Must return a binding of type B, because onCreate casts it unchecked.
     */
    abstract fun createBinding(): ViewBinding
    lateinit var binding: B
    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set binding.
     */
    fun requireBinding(): B = binding
    fun startActivity(c: Class<*>) {
        startActivity(Intent(this, c))
        overridePendingTransition(R.anim.enter_ltr, R.anim.exit_ltr)
    }
    /**
     * Same transition as startActivity, then finish takes this screen off the back stack.
     */
    fun startActivityAndFinish(c: Class<*>) {
        startActivity(Intent(this, c))
        overridePendingTransition(R.anim.enter_ltr, R.anim.exit_ltr)
        finish()
    }
    abstract fun initViews()
    abstract fun initData()
    /**
     * Inflates DiCastConnectedBinding with this activity's inflater and hands both dialog and
     * binding to onBind, which must show it.
     */
    fun showBindingDialog(onBind: (Dialog, DiCastConnectedBinding) -> Any?) {
        Dialog(this).apply {
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val binding = DiCastConnectedBinding.inflate(this@BaseActivity.layoutInflater)
            setContentView(binding.root)

            onBind(this, binding)
        }
    }
    fun showCardDialog() {
        Dialog(this).apply {
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Unlike the other helpers, this dialog wires its own button and shows itself.
            setContentView(R.layout.dialog_device_connection)
            findViewById<MaterialCardView>(R.id.siteBtn).setOnClickListener {
                this.dismiss()
                openLink("https://site.example")
            }
            show()
        }
    }
    fun openLink(link: String) {
        try {
            // Exceptions, for example when no app can handle the view intent, are caught and only
            // printed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    lateinit var sessionManager: SessionManager
    /**
     * Final so every subclass gets the same setup order and hooks in only through createBinding,
     * initViews and initData.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding() as B
        setContentView(binding.root)
        // A builder with nothing enabled, so this policy replaces any earlier VM policy with one
        // that detects nothing.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)

        // Enable edge-to-edge mode
        enableEdgeToEdge()

        // Pads the root so content stays clear of the status and navigation bars after
        // edge-to-edge; returning insets unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom,
            )
            insets
        }
        // Created before initViews and initData so both can use it.
        sessionManager = SessionManager(this)
        initViews()
        initData()
    }
}
