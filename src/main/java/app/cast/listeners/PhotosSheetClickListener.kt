/*
 * Carries out the actions of the photo bottom sheets for PhtosActivity. The action code decides
 * whether to reload files with a filter number, open the selected photo on the phone or the TV,
 * share it, or show its details. The branches that work on a single photo read mediaItems at
 * selectedPosition. Most branches dismiss the dialog passed in. Values for other screens go
 * through the shared AppConstant companion fields photoPath and castPhotos, which are set before
 * startActivity so they are in place when the next screen opens.
 */
package app.cast.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.PhotoCastOnPhoneActivity
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.helper.extension.formatDate
import com.tv.remote.samsung.cast.views.helper.extension.showToast
import com.tv.remote.samsung.cast.views.model.PhotosModel
import app.databinding.PhotosDetailBootomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * dialog is the sheet this listener closes. action picks the branch, and any value outside 0 to 8
 * falls to loadFiles(4).
 */
class PhotosSheetClickListener(
    activity: PhtosActivity,
    val dialog: BottomSheetDialog,
    action: Int
) : View.OnClickListener {
    val activity: PhtosActivity
    val action: Int

    init {
        this.activity =  activity
        this.action = action
    }

    /**
     * Takes the dialog first and forwards to the primary constructor, so both argument orders
     * build the same listener.
     */
    constructor(dialog: BottomSheetDialog, activity: PhtosActivity, action: Int) : this(activity, dialog, action)

    override fun onClick(v: View) {
        val bottomSheet: PhtosActivity = activity
        when (action) {
            0 -> {
                // Sheet codes and loadFiles numbers differ: codes 0 and 1 load 5 and 6, while
                // codes 6, 7, 8 and the else branch load 1 to 4.
                bottomSheet.loadFiles(5)
                dialog.dismiss()
            }
            1 -> {
                bottomSheet.loadFiles(6)
                dialog.dismiss()
            }
            2 -> {
                // photoPath receives the selected item's absolute path, or null when the model has
                // no file.
                AppConstant.Companion.photoPath =
                    (bottomSheet.mediaItems.get(bottomSheet.selectedPosition) as PhotosModel).file?.absolutePath
                dialog.dismiss()
                // photoPath was assigned just above, so it is already set when this screen starts.
                bottomSheet.startActivity(PhotoCastOnPhoneActivity::class.java)
            }
            3 -> {
                // The sheet closes first, so it is gone even when Wi-Fi is down and only
                // showCardDialog follows.
                dialog.dismiss()
                if (BaseActivity.isWifiConnected(bottomSheet)) {
                    val selectedImagesModel: PhotosModel =
                        bottomSheet.mediaItems.get(bottomSheet.selectedPosition) as PhotosModel
                    val photoPath: String? = selectedImagesModel.file?.getAbsolutePath()
                    // castPhotos is replaced by all of mediaItems so
                    // the cast screen sees the whole list, not only the selected item.
                    val castPhotos = AppConstant.Companion.castPhotos
                    castPhotos.clear()
                    castPhotos.addAll(bottomSheet.mediaItems)
                    AppConstant.Companion.photoPath = photoPath
                    // With no connected TV, ChoseTvActivity opens first; castPhotos and photoPath
                    // are already set either way.
                    if (AppConstant.Companion.connectedDevice == null) {
                        bottomSheet.startActivity(ChoseTvActivity::class.java)
                    } else {
                        bottomSheet.startActivity(PhotoTvCastActivity::class.java)
                    }
                } else {
                    bottomSheet.showCardDialog()
                }
            }
            4 -> {
                dialog.dismiss()
                try {
                    val sharingIntent: Intent = Intent(Intent.ACTION_SEND)
                    sharingIntent.setType("image/jpeg")
                    // EXTRA_STREAM carries the selected item's path, parsed as a Uri.
                    sharingIntent.putExtra(
                        Intent.EXTRA_STREAM, Uri.parse(
                            bottomSheet.mediaItems
                                ?.get(bottomSheet.selectedPosition)?.path
                        )
                    )
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ("Install this application for Media Casting to TV \nhttps://play.google.com/store/apps/details?id="
                                + bottomSheet.getPackageName())
                    )
                    bottomSheet.startActivity(Intent.createChooser(sharingIntent, "Share Image"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e.message != null) {
                        e.message?.let { bottomSheet.showToast("error=$it") }
                    }
                }
            }
            5 -> {
                dialog.dismiss()
                // The cast is to a nullable PhotosModel, so a null item at that position leaves
                // every label null instead of throwing.
                val selectedImagesModel: PhotosModel? = bottomSheet.mediaItems
                    ?.get(bottomSheet.selectedPosition) as PhotosModel?
                val imageFile: File? = selectedImagesModel?.file
                val lastModified: Long? = imageFile?.lastModified()
                val detailBinding: PhotosDetailBootomsheetBinding = PhotosDetailBootomsheetBinding.inflate(
                    bottomSheet.getLayoutInflater()
                )
                // This local dialog shadows the property, so the details appear in a new sheet,
                // and the original sheet was already dismissed above.
                val dialog: BottomSheetDialog = BottomSheetDialog(bottomSheet)
                dialog.setContentView(detailBinding.getRoot())
                val name: String? = imageFile?.getName()
                detailBinding.labelA.setText(name)
                val path: String? = selectedImagesModel?.path
                detailBinding.labelB.setText(path)
                val size: String? =
                    if (imageFile != null) BaseActivity.formatFileSize(imageFile.length()) else null
                detailBinding.labelD.setText(size)
                val extension: String? =
                    if (imageFile != null) imageFile.extension.toString() else null
                detailBinding.labelE.setText(extension)
                // The date is lastModified formatted by formatDate; a missing file leaves this
                // label null.
                val date: String? = if (lastModified != null) formatDate(lastModified) else null
                detailBinding.labelC.setText(date)
                dialog.show()
            }
            6 -> {
                bottomSheet.loadFiles(1)
                dialog.dismiss()
            }
            7 -> {
                bottomSheet.loadFiles(2)
                dialog.dismiss()
            }
            8 -> {
                bottomSheet.loadFiles(3)
                dialog.dismiss()
            }
            else -> {
                bottomSheet.loadFiles(4)
                dialog.dismiss()
            }
        }
    }
}
