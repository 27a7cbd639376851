/*
 * Drives three timed behaviours, selected by the constructor, through CountDownTimer's onTick and
 * onFinish. The caller starts the timer. For audio, it writes the player's elapsed time to a
 * caption every second. For photos, it advances a slideshow every two seconds and shows the end
 * cards after the last image. For the splash screen, it waits nine seconds and then either
 * navigates on or shows an app-open ad.
 */
package app.cast.listeners

import android.os.CountDownTimer
import android.view.View
import app.databinding.ItemEightCardsBinding
import app.databinding.ItemHeaderBinding
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioControllerActivity
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity
import com.tv.remote.samsung.cast.views.activities.SplashActivity
import com.tv.remote.samsung.cast.views.db.SessionManager
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import java.util.Locale

class PlaybackCountdownTimer : CountDownTimer {

    /**
     * With a duration of Long.MAX_VALUE it never reaches onFinish in practice, so updates stop
     * only through cancel().
     */
    constructor(audioControlActivity: AudioControllerActivity) : super(Long.Companion.MAX_VALUE, 1000) {
        this.type = 0
        this.recyclerView = audioControlActivity
    }

    /**
     * Type 2 does nothing in onTick, so only the nine-second onFinish matters.
     */
    constructor(splashActivity: SplashActivity) : super(9000, 1000) {
        this.type = 2
        this.recyclerView = splashActivity
    }

    /**
     * The slideshow runs for at most 900000 ms, which is 15 minutes, with a tick every 2000 ms.
     */
    constructor(photoTvCastActivity: PhotoTvCastActivity) : super(900000, 2000) {
        this.type = 1
        this.recyclerView = photoTvCastActivity
    }


    override fun onTick(millisUntilFinished: Long) {
        var obj1 = this.recyclerView
        when (this.type) {
            0 -> {
                val audioPlayerActivity = obj1 as AudioControllerActivity
                val currPositionMs: Int
                // When no player exists, the caption shows 0:00.
                if (audioPlayerActivity.mediaPlayer != null) currPositionMs =
                    audioPlayerActivity.mediaPlayer!!.currentPosition
                else currPositionMs = 0
                // For example, 3725000 ms is 3725 s, giving hours 1, minutes 2 and seconds 5,
                // shown as "1:02:05". 65000 ms is shown as "1:05".
                var totalSeconds = currPositionMs / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                val formatted = if (hours > 0) {
                    String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format(Locale.US, "%d:%02d", minutes, seconds)
                }
                audioPlayerActivity.binding.caption.setText(formatted)
            }

            1 -> {
                val photoPlayerActivity: PhotoTvCastActivity = obj1 as PhotoTvCastActivity
                val index: Int? = photoPlayerActivity.currentIndex
                if (index != null) {
                    var intValue: Int = index.toInt()

                    val photosList = photoPlayerActivity.photos

                    // With an empty list, or a null index, each tick does nothing.
                    if (photosList.isNotEmpty()) {
                        // For example, with 5 photos, index 3 moves to 4. On the next tick, 4
                        // equals size-1, so the end cards appear.
                        if (intValue < photosList.size - 1) {
                            intValue++
                            photoPlayerActivity.currentIndex = intValue
                            photoPlayerActivity.showCurrentImage()
                        } else {
                            photoPlayerActivity.binding.cardSix.visibility =
                                View.VISIBLE
                            photoPlayerActivity.binding.cardFive.visibility =
                                View.GONE
                            // This cancels whichever timer the activity stores, which stops
                            // further slideshow ticks.
                            if (photoPlayerActivity.countDownTimer != null) {
                                photoPlayerActivity.countDownTimer!!.cancel()
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Only the splash type acts when the timer ends; audio and photo do nothing.
     */
    override fun onFinish() {
        var obj1 = this.recyclerView
        when (this.type) {
            0 -> {}
            1 -> {}
            2 -> {
                val splashActivity = obj1 as SplashActivity
                // A finishing splash screen neither navigates nor shows an ad.
                if (!splashActivity.isFinishing) {
                    val sessionManager: SessionManager? = splashActivity.sessionManager
                    if (sessionManager != null) {
                        // Purchased users skip the ad check and go straight on.
                        if (sessionManager.isPurchased()) {
                            splashActivity.navigateNext()
                            return
                        }
                    }
                    // The safe cast yields null if the application is another class, which falls
                    // through to navigateNext.
                    val applicationClass: ApplicationClass?

                    applicationClass = splashActivity.getApplication() as? ApplicationClass

                    val applicationClass2 = applicationClass
                    if (applicationClass2 != null) {
                        val appOpenAdManager = applicationClass2.appOpenAdManager

                        // When an ad is shown, navigateNext is not called here. The return leaves
                        // the next step to the ad path and its AdDismissCallback.
                        if (appOpenAdManager.isAdAvailable()) {
                            (splashActivity.getApplication() as ApplicationClass).showAppOpenAd(
                                splashActivity, AdDismissCallback(splashActivity)
                            )
                            return
                        }
                    }
                    splashActivity.navigateNext()
                }
            }

            else -> {}
        }
    }

    private var type: Int = 0
    /**
     * Holds the constructor's activity, which type decides how to cast.
     */
    private var recyclerView: BaseActivity<*>

    private fun release() {

    }

    private fun prepare() {

    }

    private fun skipTo(i: Long) {

    }
}
