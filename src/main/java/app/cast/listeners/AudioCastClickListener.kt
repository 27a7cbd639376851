/*
 * Handles one click on the audio casting screen, with the constructor's action number choosing
 * what happens: closing, connecting or disconnecting the TV, toggling mute, stepping through the
 * playlist, opening the remote, changing the volume, or picking a track from a list. It reads and
 * writes state held on AudiosTvCastActivity (currentIndex, photos, volume, isRepeating) and the
 * shared AppConstant.connectedDevice. The disconnect sheets pass their buttons to
 * DialogDismissClickListener and AudioDisconnectClickListener. The action number given to
 * AudioDisconnectClickListener decides whether the TV session is dropped or only an exit key is
 * sent.
 */
package app.cast.listeners

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import binding.DialogDisconnectBinding
import callbacks.AudioSelectCallback
import com.connectsdk.service.capability.VolumeControl
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.adpater.AudioAdapter
import com.tv.remote.samsung.cast.views.general.AppConstant
import app.consent.TaggedHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.RecyclerView

class AudioCastClickListener(private val activity: AudiosTvCastActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                // Without Wi-Fi the activity's card dialog is shown instead. With Wi-Fi, having no
                // connected device opens the TV picker, and having one offers a disconnect sheet.
                if (BaseActivity.isWifiConnected(activity)) {
                    if (AppConstant.connectedDevice == null) {
                        activity.startActivity(ChoseTvActivity::class.java)
                    } else {
                        val dialog = BottomSheetDialog(activity)
                        val dialogDisconnectBinding =
                            DialogDisconnectBinding.inflate(activity.layoutInflater)
                        dialog.setContentView(dialogDisconnectBinding.root)
                        dialog.show()
                        dialogDisconnectBinding.message.text =
                            ("Are you sure you want to Disconnect this Connection?")
                        dialogDisconnectBinding.cancelLabel.text = "Cancel"
                        dialogDisconnectBinding.confirmLabel.text = "Disconnect"
                        dialogDisconnectBinding.cancelCard.setOnClickListener(
                            DialogDismissClickListener(dialog,1)
                        )
                        // Action 1 on the confirm listener disconnects the device and clears
                        // AppConstant before finishing the activity.
                        dialogDisconnectBinding.confirmCard.setOnClickListener(
                            AudioDisconnectClickListener(dialog, activity,1)
                        )
                    }
                } else {
                    activity.showCardDialog()
                }
            }

            2 -> {
                activity.isRepeating = !activity.isRepeating // Toggle mute
                // The safe calls skip the device when nothing is connected or it lacks
                // VolumeControl, but the flag has still flipped.
                AppConstant.connectedDevice?.getCapability(VolumeControl::class.java)
                    ?.setMute(activity.isRepeating, null)
            }

            3 -> {
                // Unlike action 1, this sheet keeps the layout's own texts. Its confirm listener
                // uses action 0, which sends an exit key over the activity's websocket and
                // finishes without clearing the connection.
                val dialog = BottomSheetDialog(activity)
                val dialogDisconnectBinding =
                    DialogDisconnectBinding.inflate(activity.layoutInflater)
                dialog.setContentView(dialogDisconnectBinding.root)
                dialog.show()
                dialogDisconnectBinding.cancelCard.setOnClickListener(
                    DialogDismissClickListener(dialog,0)
                )
                dialogDisconnectBinding.confirmCard.setOnClickListener(
                    AudioDisconnectClickListener(dialog, activity,0)
                )
            }

            4 -> {
                val index = activity.currentIndex
                val photos = activity.photos
                // Moves forward only while a next item exists: with 5 items, index 3 advances to
                // 4, and index 4 stays put.
                if (index != null && photos != null && index < photos.size
                    && index < photos.size - 1
                ) {
                    activity.currentIndex = activity.currentIndex?.plus(1)
                    activity.playCurrentMedia()
                }
            }

            5 -> {
                val index = activity.currentIndex
                val photos = activity.photos
                // Moves back only from index 1 or higher, so index 0 stays on the first item.
                // playCurrentMedia runs only after a move.
                if (index != null && photos != null && index < photos.size
                    && index >= 1
                ) {
                    activity.currentIndex = activity.currentIndex?.minus(1)
                    activity.playCurrentMedia()
                }
            }

            6 -> {
                if (BaseActivity.isWifiConnected(activity)) {
                    // Without Wi-Fi the remote is not opened, and this screen closes instead.
                    activity.startActivity(RemoteActivity::class.java)
                } else {
                    activity.finish()
                }
            }

            7 -> {
                // The volume step is divided by 100 for setVolume, so 42 is sent as 0.42; it stays
                // within 0 to 100. When volume is null, 0.1f (the starting 10) is sent.
                activity.volume = activity.volume?.plus(1)?.coerceAtMost(100f)
                activity.volumeControl?.setVolume(
                    activity.volume?.let { (it / 100.0).toFloat() } ?: 0.1f, null
                )
            }

            8 -> {
                // Lowering stops at 0, which is sent as 0.0. A null volume stays null, so 0.1f is
                // sent each time, as when raising.
                activity.volume = activity.volume?.minus(1)?.coerceAtLeast(0f)
                activity.volumeControl?.setVolume(
                    activity.volume?.let { (it / 100.0).toFloat() } ?: 0.1f, null
                )
            }

            else -> {
                // Lists the activity's items in a single-column grid, and each pick goes through
                // AudioSelectCallback with action 2 and this sheet. If photos is null the sheet
                // still opens, with no adapter.
                val dialog = BottomSheetDialog(activity)
                val photoItemSelectBinding = TaggedHolder.inflate(activity.layoutInflater)
                dialog.setContentView(photoItemSelectBinding.primary as View)
                activity.photos?.let {
                    val photoAdapter = AudioAdapter(
                        activity,
                        it,
                        AudioSelectCallback(dialog,2, activity)
                    )
                    (photoItemSelectBinding.secondary as RecyclerView).adapter = photoAdapter
                    (photoItemSelectBinding.secondary as RecyclerView).layoutManager = GridLayoutManager(activity, 1)
                }

                dialog.show()
            }
        }
    }
}
