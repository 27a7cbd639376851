/*
 * Confirms a bottom-sheet dialog on the video cast screen. The argument order of the public
 * constructor picks the action, and each action ends by finishing the activity.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.google.android.material.bottomsheet.BottomSheetDialog

class DisconnectDialogListener private constructor(
    val action: Int,
    val dialog: BottomSheetDialog,
    val activity: VideoTvCastActivity
) :
    View.OnClickListener {

    constructor(dialog: BottomSheetDialog,activity: VideoTvCastActivity):this(
        1,dialog,activity

    )

    /**
     * Activity first gives action 0, which also disconnects the shared device and clears the
     * connection state in AppConstant. Dialog first gives action 1, which keeps the connection.
     */
    constructor(activity: VideoTvCastActivity,dialog: BottomSheetDialog):this(
        0,dialog,activity

    )


    override fun onClick(v: View?) {
        when (action){
            0->{
                activity.apply {
                    sendExitKey()
                    AppConstant.connectedDevice?.disconnect()
                    AppConstant.connectedDevice = null
                    AppConstant.isConnected =false
                    dialog.dismiss()
                    finish()
                }
            }
            else->{
                activity.apply {
                    dialog.dismiss()
                    sendExitKey()
                    finish()
                }
            }
        }

    }
}
