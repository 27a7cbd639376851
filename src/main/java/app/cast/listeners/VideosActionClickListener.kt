/*
 * Runs one of the actions offered by a video's bottom sheet in VideosActivity: playing the
 * selected video on the phone, casting the whole list to the TV, sharing the file, or showing its
 * details. Each branch reads the item at activity.selectedPosition in activity.mediaItems, so that
 * position must be a valid index when the click arrives. Data reaches the next screens through
 * AppConstant fields rather than intent extras.
 */
package app.cast.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.VideoCastoOnPhoneActivity
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.helper.extension.formatDate
import app.databinding.PhotosDetailBootomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class VideosActionClickListener(
    private val dialog: BottomSheetDialog,
    private val activity: VideosActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * Callers that pass the activity first get action 0, playback on the phone.
     */
    constructor(activity: VideosActivity, dialog: BottomSheetDialog)
            : this(dialog, activity, 0)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The path is read before the sheet is dismissed, and it is null when the item has
                // no file.
                val pin = activity.mediaItems[activity.selectedPosition].file?.absolutePath

                dialog.dismiss()
                // The file path reaches VideoCastoOnPhoneActivity through AppConstant.videoPath.
                AppConstant.videoPath = pin
                activity.startActivity(VideoCastoOnPhoneActivity::class.java)
            }

            1 -> {
                dialog.dismiss()
                // Without Wi-Fi the card dialog is shown. With Wi-Fi but no connected device, the
                // user is sent to pick a TV first.
                if (BaseActivity.isWifiConnected(activity)) {
                    if (AppConstant.connectedDevice == null) {
                        activity.startActivity(ChoseTvActivity::class.java)
                    } else {
                        // Clearing first leaves the shared list holding exactly the current items.
                        // videoStartIndex marks which of them to start from.
                        AppConstant.castVideos.clear()
                        AppConstant.castVideos.addAll(activity.mediaItems)
                        // For example, selectedPosition 2 makes the cast screen begin with the
                        // third item of the copied list.
                        AppConstant.videoStartIndex = activity.selectedPosition
                        activity.startActivity(VideoTvCastActivity::class.java)
                    }
                } else {
                    activity.showCardDialog()
                }
            }

            2 -> {
                dialog.dismiss()
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "video/mp4"

                    // The stream URI is parsed from the item's path string. Any failure, including
                    // an out-of-range position, is caught and printed, and the click then does
                    // nothing more.
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        Uri.parse(activity.mediaItems[activity.selectedPosition].path)
                    )
                    // The text carries a store link built from the running app's package name.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Install this application for Media Casting to TV \nhttps://play.google.com/store/apps/details?id=${activity.packageName}"
                    )
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Share Video"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                dialog.dismiss()
                val file = activity.mediaItems[activity.selectedPosition]
                val file1 = file.file?.lastModified()
                val detailBinding = PhotosDetailBootomsheetBinding.inflate(activity.layoutInflater)
                // This new sheet shadows the dialog property that was just dismissed. Labels A to
                // E show the name, path, modified date, size and extension, and they stay empty
                // when the item has no file.
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(detailBinding.root)
                detailBinding.labelA.text = file.file?.name
                detailBinding.labelB.text = file.path
                detailBinding.labelD.text =
                    file.file?.let { BaseActivity.formatFileSize(it.length()) }
                detailBinding.labelE.text = file.file?.let { it.extension.toString() }
                detailBinding.labelC.text = file1?.let { formatDate(it) }
                dialog.show()
            }
        }
    }
}
