/*
 * Handles clicks on the photo cast screen. Each listener is built with an action code, and onClick
 * switches on that code to act on the PhotoTvCastActivity. The codes step backward or forward
 * through activity.photos using currentIndex and showCurrentImage, or start and cancel a
 * PlaybackCountdownTimer while swapping the visibility of cardSix and cardFive. Others open the
 * remote or the TV chooser, or show confirmation bottom sheets. Codes 4 and 5 share state through
 * activity.countDownTimer: 4 stores the running timer there so that 5 can cancel it.
 */
package app.cast.listeners

import android.view.View
import app.dialog.DialogBinding
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * action selects the branch in onClick; any value outside 0 to 7 falls to the else branch, which
 * shows a confirmation sheet with the layout's own texts.
 */
class PhotoTvCastControlListener(activity: PhotoTvCastActivity, action: Int) : View.OnClickListener {
    val activity: PhotoTvCastActivity
    val action: Int

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (BaseActivity.isWifiConnected(activity)) {
                    activity.startActivity(RemoteActivity::class.java)
                } else {
                    activity.finish()
                }
            }
            1 -> {
                if (activity.currentIndex != null) {
                    val nullCheckedCurrentIndex: Int = activity.currentIndex!!
                    // Step back only when the index is at least 1 and inside the list: with 5
                    // photos, index 3 becomes 2 and index 0 stays put.
                    if (activity.photos.isNotEmpty() && nullCheckedCurrentIndex < activity.photos.size && nullCheckedCurrentIndex >= 1) {
                        activity.currentIndex = nullCheckedCurrentIndex - 1
                        activity.showCurrentImage()
                    }
                }
            }
            2 -> {
                if (activity.currentIndex != null) {
                    val nullCheckedCurrentIndex: Int = activity.currentIndex!!
                    // Advance only while the index is below size - 1: with 5 photos, index 3
                    // becomes 4 and index 4 stays put.
                    if (activity.photos.isNotEmpty() && nullCheckedCurrentIndex < activity.photos.size && nullCheckedCurrentIndex < activity.photos.size - 1) {
                        activity.currentIndex = nullCheckedCurrentIndex + 1
                        activity.showCurrentImage()
                    }
                }
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                activity.binding.cardSix.setVisibility(View.GONE)
                activity.binding.cardFive.setVisibility(View.VISIBLE)
                // The started timer is kept on the activity so that action 5 can reach it and
                // cancel it.
                activity.countDownTimer = PlaybackCountdownTimer(activity).start()
            }
            5 -> {
                activity.binding.cardSix.setVisibility(View.VISIBLE)
                activity.binding.cardFive.setVisibility(View.GONE)
                // If action 5 runs before any action 4, countDownTimer is null, so only the two
                // cards swap.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer!!.cancel()
                }
            }
            6 -> {
                if (activity.activityDialog != null) {
                    activity.activityDialog?.show()
                }
            }
            7 -> {
                if (BaseActivity.isWifiConnected(activity)) {
                    // With no connected device the user goes to pick a TV; otherwise a sheet asks
                    // whether to disconnect the current one.
                    if (AppConstant.Companion.connectedDevice == null) {
                        activity.startActivity(ChoseTvActivity::class.java)
                    } else {
                        val cardDialog: BottomSheetDialog = BottomSheetDialog(activity)
                        val binding: DialogBinding = DialogBinding.inflate(activity.getLayoutInflater())
                        cardDialog.setContentView(binding.getRoot())
                        cardDialog.show()
                        binding.messageText.setText("Are you sure you want to Disconnect this Connection?")
                        binding.cancelText.setText("Cancel")
                        binding.confirmText.setText("Disconnect")
                        // Cancel gets a dismiss listener, and Disconnect gets a
                        // PhotoTvCastClickListener holding both the activity and this sheet.
                        binding.cancelCard.setOnClickListener(DialogDismissClickListener(cardDialog, 3))
                        binding.confirmCard.setOnClickListener(
                            PhotoTvCastClickListener(
                                activity, cardDialog
                            )
                        )
                    }
                } else {
                    // Without Wi-Fi, the activity's own card dialog is shown instead.
                    activity.showCardDialog()
                }
            }
            else -> {
                // Unlike action 7, this sheet keeps the layout's texts, and it passes the dialog
                // first to PhotoTvCastClickListener, which selects the other constructor overload.
                val cardDialog: BottomSheetDialog = BottomSheetDialog(activity)
                val binding: DialogBinding = DialogBinding.inflate(activity.getLayoutInflater())
                cardDialog.setContentView(binding.getRoot())
                cardDialog.show()
                binding.cancelCard.setOnClickListener(
                    DialogDismissClickListener(
                        cardDialog, 2
                    )
                )
                binding.confirmCard.setOnClickListener(
                    PhotoTvCastClickListener(
                        cardDialog, activity
                    )
                )
            }
        }
    }
}
