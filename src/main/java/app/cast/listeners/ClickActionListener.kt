/*
 * Handles clicks for several screens, with action choosing both the behaviour and how the three
 * constructor values are cast. Case 0 expands or collapses a layout and swaps two icons, case 1
 * sends typed text to the connected TV from an input dialog, and cases 2 and above close a dialog
 * and switch an IR fragment's bottom navigation. A mismatched value makes the cast throw when
 * clicked.
 */
package app.cast.listeners

import android.app.Activity
import android.app.Dialog
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.InputCardBinding
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.fragment.HomeFragment
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import java.util.Base64

/**
 * One listener for several screens. action decides how containerView, dialog and activityFm
 * are cast, so each instance must be built with the types its case expects.
 */
class ClickActionListener(
    val containerView: Any,
    val dialog: KeyEvent.Callback,
    val activityFm: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Every branch casts on each click, so a mismatched instance fails only at click time, not
     * when it is built.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val expandableLayoutFaq = containerView as ViewGroup
                val imageInActive = dialog as ImageView
                val imageActive = activityFm as ImageView
                // Collapsing hides imageInActive and shows imageActive; expanding does the
                // reverse, so exactly one icon is visible after each click.
                if (expandableLayoutFaq.visibility == View.VISIBLE) {
                    expandableLayoutFaq.visibility = View.GONE
                    imageInActive.visibility = View.GONE
                    imageActive.visibility = View.VISIBLE
                } else {
                    expandableLayoutFaq.visibility = View.VISIBLE
                    imageInActive.visibility = View.VISIBLE
                    imageActive.visibility = View.GONE
                }
            }
            1 -> {
                val inputCardBinding = containerView as InputCardBinding
                val dialog2 = dialog as Dialog
                val activity = activityFm as HomeFragment
                val editText = inputCardBinding.inputField
                // Trimming means input of only spaces counts as empty, gets the error and leaves
                // the dialog open.
                val inputText = editText.text.toString().trim()
                if (inputText.length == 0) {
                    editText.error = "Field Required to submit"
                } else {
                    dialog2.dismiss()
                    // The fragment's host is used; if it is not a RemoteActivity, the dialog is
                    // still dismissed but nothing is sent.
                    val activity2 = activity.activity
                    if (activity2 is RemoteActivity) {
                        val remoteActivity = activity2 as RemoteActivity
                        // The text is sent as Base64 UTF-8, so "ab" becomes "YWI=".
                        val encoded = Base64.getEncoder().encodeToString(inputText.toByteArray(Charsets.UTF_8))
                        val sessionManager = remoteActivity.sessionManager
                        if (sessionManager != null && sessionManager.preferences.getBoolean("sound", false)) {
                            val application = remoteActivity.getApplication() as? ApplicationClass
                            if (application != null) {
                                // The player is created once and kept on the application, so later
                                // clicks reuse it.
                                if (application.mediaPlayer == null) {
                                    application.mediaPlayer = MediaPlayer.create(application, R.raw.button)
                                }
                                application.mediaPlayer?.start()
                            }
                        }
                        val sessionManager2 = remoteActivity.sessionManager
                        // Both feedback preferences default to false, so without a stored value
                        // there is no sound or vibration; the vibration lasts 200 ms.
                        if (sessionManager2 != null && sessionManager2.preferences.getBoolean("Vibration", false)) {
                            (remoteActivity.getApplication() as? ApplicationClass)?.getVibrator()?.vibrate(
                                VibrationEffect.createOneShot(
                                    200L,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        }
                        // Without Wi-Fi the card dialog is shown; on Wi-Fi without a TV
                        // connection, the user is sent to pick a TV.
                        if (BaseActivity.isWifiConnected(remoteActivity)) {
                            if (AppConstant.isConnected) {
                                try {
                                    // A null webSocket skips the send silently.
                                    remoteActivity.webSocket?.send(
                                        "{\n    \"method\": \"ms.remote.control\",\n" +
                                        "    \"params\": {\n      \"Cmd\": \"$encoded\",\n" +
                                        "      \"DataOfCmd\": \"base64\",\n" +
                                        "      \"TypeOfRemote\": \"SendInputString\"\n    }\n  }"
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The Enter key is sent even if the send above threw, since the
                                // exception is only printed.
                                remoteActivity.sendKey(RemoteKeys.KEY_ENTER)
                            } else {
                                remoteActivity.startActivity(ChoseTvActivity::class.java)
                            }
                        } else {
                            remoteActivity.showCardDialog()
                        }
                    }
                }
            }
            2 -> {
                val hostActivity = containerView as Activity
                val dialog3 = dialog as Dialog
                val activity3 = activityFm as IrSamsung1Fragment
                // A finishing host is left untouched; otherwise the dialog is dismissed only if
                // showing, then bottom navigation index 1 is selected.
                if (!hostActivity.isFinishing) {
                    if (dialog3.isShowing) dialog3.dismiss()
                    activity3.navigateToIrBottomNavigation(1)
                }
            }
            else -> {
                val hostActivity2 = containerView as Activity
                val dialog4 = dialog as Dialog
                val activity4 = activityFm as IrSamsung2Fragment
                // Same as case 2, but for the other IR fragment and with index 2.
                if (!hostActivity2.isFinishing) {
                    if (dialog4.isShowing) dialog4.dismiss()
                    activity4.navigateToIrBottomNavigation(2)
                }
            }
        }
    }
}
