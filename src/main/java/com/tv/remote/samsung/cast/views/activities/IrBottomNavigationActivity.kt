package com.tv.remote.samsung.cast.views.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.view.Window
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import app.databinding.ActivityNavBinding
import app.remote.lambda.ButtonLambda
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass

/**
 * The IR remote once a code set is chosen: bottom navigation over the keys
 * (IrRemoteChannelButtonFragment), the digits (RemoteNumFragment) and the settings. The Intent
 * extra "type" picks the Samsung code set: 1 (the "Samsung1" tab) or 2 ("Samsung2").
 */
class IrBottomNavigationActivity : BaseActivity<ActivityNavBinding>() {

    companion object {
        /** Samsung32 command bytes (address 0x07 0x07) of the keys the IR screens send. */
        private val COMMANDS = mapOf(
            "KEY_POWER" to 0x02, "KEY_1" to 0x04, "KEY_2" to 0x05, "KEY_3" to 0x06,
            "KEY_4" to 0x08, "KEY_5" to 0x09, "KEY_6" to 0x0A, "KEY_7" to 0x0C, "KEY_8" to 0x0D,
            "KEY_9" to 0x0E, "KEY_0" to 0x11, "KEY_VOLUP" to 0x07, "KEY_VOLDOWN" to 0x0B,
            "KEY_MUTE" to 0x0F, "KEY_CHUP" to 0x12, "KEY_CHDOWN" to 0x10, "KEY_GREEN" to 0x14,
            "KEY_YELLOW" to 0x15, "KEY_CYAN" to 0x16, "KEY_RED" to 0x6C, "KEY_PIP_ONOFF" to 0x20,
            "KEY_TTX_MIX" to 0x2C, "KEY_EXIT" to 0x2D, "KEY_PSIZE" to 0x3E, "KEY_REWIND" to 0x45,
            "KEY_PLAY" to 0x47, "KEY_FF" to 0x48, "KEY_PAUSE" to 0x4A, "KEY_GUIDE" to 0x4F,
            "KEY_RETURN" to 0x58, "KEY_UP" to 0x60, "KEY_DOWN" to 0x61, "KEY_RIGHT" to 0x62,
            "KEY_LEFT" to 0x65, "KEY_ENTER" to 0x68, "KEY_CHLIST" to 0x6B, "KEY_HOME" to 0x79
        )

        /** The carrier of each code set, in Hz, as IrSamsung1Fragment and IrSamsung2Fragment use. */
        fun frequency(type: Int): Int = if (type == 2) 38095 else 38400

        /**
         * The key's IR pattern (on/off durations in microseconds) in code set type: a Samsung32
         * frame, with code set 1's timings as IrSamsung1Fragment's patterns have them and code
         * set 2's the standard ones (4500/4500 header, 560 marks, 1690/560 spaces, 108 ms frame).
         * An unknown key gives an empty pattern.
         */
        fun irPattern(key: String, type: Int): IntArray {
            val command = COMMANDS[key] ?: return IntArray(0)
            val one = if (type == 2) 1690 else 1612
            val zero = if (type == 2) 560 else 442
            val mark = if (type == 2) 560 else 624
            val pattern = ArrayList<Int>()
            pattern.add(if (type == 2) 4500 else 4524)
            pattern.add(if (type == 2) 4500 else 4446)
            for (byte in intArrayOf(0x07, 0x07, command, command.inv() and 0xFF)) {
                for (bit in 0 until 8) {
                    pattern.add(mark)
                    pattern.add(if ((byte shr bit) and 1 == 1) one else zero)
                }
            }
            pattern.add(mark)
            pattern.add(if (type == 2) 108000 - pattern.sum() else 48880)
            return pattern.toIntArray()
        }
    }

    /** The "no IR emitter" dialog while it is up (set by ButtonLambda kind 6). */
    var irDialog: Dialog? = null
    var irManager: ConsumerIrManager? = null
    var type = 1

    override fun createBinding(): ActivityNavBinding {
        val view = layoutInflater.inflate(R.layout.activity_ir_navigation, null, false)
        val navigationBar = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.ir_navigation_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ir_navigation_bar))
        return ActivityNavBinding(view as LinearLayout, navigationBar)
    }

    override fun initViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.ir_navigation_controller) as NavHostFragment
        NavigationUI.setupWithNavController(binding.navigationBar, navHostFragment.navController)
    }

    override fun initData() {
        type = intent.getIntExtra("type", 1)
        irManager = getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
    }

    /**
     * Sends the named key (e.g. "KEY_POWER") in this screen's code set, after the click sound and
     * vibration the settings ask for; without an IR emitter the "no IR" dialog shows instead.
     */
    fun sendKey(key: String) {
        val app = application as? ApplicationClass
        if (sessionManager.preferences.getBoolean("sound", false)) {
            app?.let {
                if (it.mediaPlayer == null) {
                    it.mediaPlayer = MediaPlayer.create(it, R.raw.button)
                }
                it.mediaPlayer?.start()
            }
        }
        if (sessionManager.preferences.getBoolean("Vibration", false)) {
            app?.getVibrator()?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        }

        val manager = irManager
        if (manager == null || !manager.hasIrEmitter()) {
            if (!isFinishing && irDialog?.isShowing != true) {
                showNoIrDialog()
            }
            return
        }
        try {
            manager.transmit(frequency(type), irPattern(key, type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The two_card_layout dialog: stay (dismiss) or quit (finishAffinity). */
    private fun showNoIrDialog() {
        val dialog = Dialog(this)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.two_card_layout)
        dialog.findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<MaterialButton>(R.id.quitBtn).setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        ButtonLambda(6, this).invoke(dialog)
    }

    override fun onDestroy() {
        if (irDialog?.isShowing == true) {
            irDialog?.dismiss()
        }
        super.onDestroy()
    }
}
