/*
 * Handles taps in an audio item's action sheet; the action code fixed at construction picks one of
 * four paths, and each path dismisses the sheet it was given. Action 0 stores the selected file's
 * absolute path in AppConstant.audioPath and opens the player screen. Action 1 copies the audio
 * list into AppConstant.castAudios with a start index and then routes to casting, device choice or
 * the Wi-Fi dialog. Action 2 shares the selected item's path through a chooser, and any other code
 * opens a second sheet with file details. Every path depends on activity.selectedPosition, so it
 * must be set before the click.
 */
package app.cast.listeners

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.PhotosDetailBootomsheetBinding
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.AudioControllerActivity
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.helper.extension.formatDate
import com.tv.remote.samsung.cast.views.model.PhotosModel

class AudioItemClickListener(
    val bottomSheet: BottomSheetDialog,
    val activity: AudioActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * Takes its arguments in the opposite order and always yields action 0, the open-player path.
     */
    constructor(activity: AudioActivity, bottomSheet: BottomSheetDialog) : this(bottomSheet, activity, 0)

    override fun onClick(view: View) {
        var photosModel: PhotosModel? = null
        when (action)
        {
            0 -> {
                // open player
                // change dataSource if the list is not null
                photosModel = activity.audioList?.get(activity.selectedPosition)
                // If the list or file is null, audioPath becomes null and the player still
                // opens. An out-of-range selectedPosition throws here, before the sheet is dismissed.
                AppConstant.audioPath = photosModel?.file?.absolutePath
                // dismiss sheet
                bottomSheet.dismiss()
                // open activity
                activity.startActivity(AudioControllerActivity::class.java)
            }

            1 -> {
                // cast device
                // dismiss sheet
                bottomSheet.dismiss()
                // set selected index
                AppConstant.castAudios.clear()
                // castAudios receives the elements rather than the list object, and the clear
                // above keeps an earlier cast's items out. A null audioList throws here after the
                // sheet is already dismissed.
                AppConstant.castAudios.addAll(activity.audioList!!)
                // This index points into the copied castAudios, so the list and index must be
                // set together.
                AppConstant.audioStartIndex = activity.selectedPosition
                // With Wi-Fi on, an existing connectedDevice skips device selection and goes
                // straight to casting. Without a device, the user picks a TV first. With Wi-Fi
                // off, only the dialog is shown, and castAudios and the index stay filled.
                if (BaseActivity.isWifiConnected(activity))
                {
                    // open device list
                    if (AppConstant.connectedDevice != null) {
                        activity.startActivity(AudiosTvCastActivity::class.java)
                    }
                    else
                    {
                        activity.startActivity(ChoseTvActivity::class.java)
                    }
                }
                else
                {
                    // open wifi dialog
                    activity.showCardDialog()
                }
            }

            2 -> {
                // share audio
                bottomSheet.dismiss()
                // A null list or path from the !! below, or an out-of-range index, is caught here
                // and only printed. The sheet is already gone by then, so the user sees no
                // chooser.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "audio/*"
                    val index = activity.selectedPosition
                    photosModel = activity.audioList?.get(index)
                    // The stored path string is parsed as given, so a plain file path such as
                    // /x/a.mp3 becomes a URI with no scheme.
                    val bmpUri = Uri.parse(photosModel!!.path)
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Install this application for Media Casting to TV \n" + "https://play.google.com/store/apps/details?id=" + activity.packageName
                    )
                    activity.startActivity(Intent.createChooser(intent, "Share Audio"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // show detail
                bottomSheet.dismiss()
                // set data source
                photosModel = activity.audioList?.get(activity.selectedPosition)
                // When the item or its file is null, the ?. chains hand null to every label below
                // instead of throwing. An out-of-range position still throws in get.
                val dateMillis: Long? = photosModel?.file?.lastModified()
                val detailBinding = PhotosDetailBootomsheetBinding.inflate(activity.layoutInflater)
                val detailSheet = BottomSheetDialog(activity)
                detailSheet.setContentView(detailBinding.root)
                detailBinding.labelA.setText(photosModel?.file?.name)
                detailBinding.labelB.setText(photosModel?.path)
                detailBinding.labelD.setText(photosModel?.file
                    ?.let { BaseActivity.formatFileSize(it.length()) })
                // extension is the text after the last dot, so song.mp3 gives mp3 and a name with
                // no dot gives an empty string.
                detailBinding.labelE.setText(photosModel?.file?.let { it.extension.toString() })
                detailBinding.labelC.setText(dateMillis?.let { formatDate(it) })
                detailSheet.show()
            }
        }
    }
}
