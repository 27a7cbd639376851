/*
 * Routes clicks on the video cast screen by the action number. It works inside the activity
 * through with(activity), so it reads and writes the activity's photos, photoIndex, isMuted,
 * volume and volumeControl directly. Actions 2 and 4 open a confirm bottom sheet whose yes button
 * uses DisconnectDialogListener. Actions 5 and 6 step through photos and replay via
 * playCurrentPhoto. Action 8 and every other value move the volume one step.
 */
package app.cast.listeners

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.VideoItemClickListener
import com.connectsdk.service.capability.VolumeControl
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.adpater.VideoVerticalRecycleView
import com.tv.remote.samsung.cast.views.general.AppConstant
import databinding.ItemCustomDialogRecyclerViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.remote.samsung.cast.base.BaseActivity
import layouts.DailogLayoutBinding

// action selects which control of the video cast screen this listener serves
class VideoCastClickHandler(val activity: VideoTvCastActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                0 -> {
                    val dialog = BottomSheetDialog(activity)
                    val binding = ItemCustomDialogRecyclerViewBinding.inflate(layoutInflater)
                    dialog.setContentView(binding.root)

                    // When photos is null the sheet still opens, without an adapter.
                    photos?.let {
                        val photosAdapter = VideoVerticalRecycleView(activity, it, VideoItemClickListener(dialog, 3, this))
                        binding.dialogRecyclerView.apply {
                            adapter = photosAdapter
                            layoutManager = GridLayoutManager(activity, 3)
                        }
                    }
                    dialog.show()
                }

                1 -> {
                    finish()
                }

                2 -> {
                    if (BaseActivity.isWifiConnected(activity))
                        // Off Wi-Fi the connection checks are skipped and showCardDialog runs. On
                        // Wi-Fi with no device the user goes to pick a TV; otherwise the user is
                        // asked to confirm a disconnect.
                        if (AppConstant.connectedDevice == null) {
                            startActivity(ChoseTvActivity::class.java)

                        } else {
                            val dialog = BottomSheetDialog(activity)
                            val binding = DailogLayoutBinding.inflate(layoutInflater)
                            dialog.setContentView(binding.root)
                            dialog.show()
                            binding.dialogText.text = "Are you sure you want to Disconnect this Connection?"
                            binding.cancelText.text = "Cancel"
                            binding.confirmText.text = "Disconnect"
                            binding.noCardView.setOnClickListener(DialogDismissClickListener(dialog, 4))
                            // Putting activity before dialog selects the listener's full
                            // disconnect.
                            binding.yesCardView.setOnClickListener(DisconnectDialogListener(activity, dialog))
                        }
                    else {
                        showCardDialog()
                    }
                }

                3 -> {
                    // The flag flips first, so with no device or no VolumeControl only the local
                    // flag changes.
                    isMuted = !isMuted
                    AppConstant.connectedDevice?.getCapability(VolumeControl::class.java)?.apply {
                        setMute(isMuted, null)
                    }
                }

                4 -> {
                    val dialog = BottomSheetDialog(activity)
                    val binding = DailogLayoutBinding.inflate(layoutInflater)
                    dialog.setContentView(binding.root)
                    dialog.show()
                    binding.noCardView.setOnClickListener(DialogDismissClickListener(dialog, 5))
                    // Putting dialog before activity selects the action that leaves the screen
                    // without disconnecting.
                    binding.yesCardView.setOnClickListener(
                        DisconnectDialogListener(
                            dialog,
                            activity,
                        )
                    )

                }
                5 -> {
                    photoIndex?.let {
                        val list = photos
                        // The second test is the one that decides: with 5 photos, index 3 moves to
                        // 4 and index 4 stays. A null index or list does nothing.
                        if (list != null && it.toInt() < list.size && it.toInt() < list.size - 1) {
                            photoIndex = photoIndex?.plus(1)
                            playCurrentPhoto()
                        }
                    }

                }
                6 -> {
                    photoIndex?.let {
                        val list = photos
                        // Index 0 stays, index 1 moves to 0, and an index at or past the list size
                        // is left alone.
                        if (list != null && it.toInt() < list.size && it.toInt() >= 1) {
                            photoIndex = photoIndex?.minus(1)
                            playCurrentPhoto()
                        }
                    }
                }

                7 -> {
                    // Without Wi-Fi the screen closes instead of opening the remote.
                    if (BaseActivity.isWifiConnected(activity)) {
                        startActivity(RemoteActivity::class.java)
                    } else {
                        finish()
                    }
                }

                8 -> {
                    // volume moves by one step within 0 to 100 and is divided by 100 before sending,
                    // so 40 becomes 41 and is sent as 0.41; a null volume sends 0.1F (the starting 10)
                    volume = volume?.plus(1F)?.coerceAtMost(100F)
                    val vol: Float? = volume?.div(100.0)?.toFloat()
                    volumeControl?.setVolume(vol ?: 0.1F, null)
                }

                else -> {

                    // Mirrors action 8 downwards: 40 becomes 39 and is sent as 0.39, and 0 stays
                    // 0.
                    volume = volume?.minus(1F)?.coerceAtLeast(0F)
                    val vol: Float? = volume?.div(100.0)?.toFloat()
                    volumeControl?.setVolume(vol ?: 0.1F, null)

                }
            }
        }
    }
}
