/*
 * Ends photo casting from a bottom sheet. Action 0 dismisses the sheet, sends the exit key and
 * finishes; action 1 also disconnects the TV and clears the shared connection state in
 * AppConstant.
 */
package app.cast.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

/**
 * Click listener for PhotoTvCastActivity cast-stop action.
 *
 *  0: exit key & finish
 *  1: exit key, disconnect, & finish
 */
class PhotoTvCastClickListener private constructor(
    val dialog: BottomSheetDialog,
    val activity: PhotoTvCastActivity,
    val action: Int
) : View.OnClickListener {

    /** Constructor for action 0. */
    constructor(dialog: BottomSheetDialog, activity: PhotoTvCastActivity) :
            this(dialog, activity, action = 0)

    /** Constructor for action 1. */
    constructor(activity: PhotoTvCastActivity, dialog: BottomSheetDialog) :
            this(dialog, activity, action = 1)

    /**
     * Action is fixed by the constructor chosen: (dialog, activity) gives 0 and (activity, dialog)
     * gives 1.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.sendExitKey()
                activity.finish()
            }
            else -> {
                // The exit key goes out before connectedDevice is disconnected and cleared.
                activity.sendExitKey()
                AppConstant.connectedDevice?.disconnect()
                AppConstant.connectedDevice = null
                AppConstant.isConnected = false
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
