/*
 * Handles clicks on the screen beam page, where the action code picks one branch for
 * ScreenBeamActivity. Actions 0 and 2 close the screen, and action 1 shows the shimmer placeholder
 * in place of rowTwo. Actions 3 and up all use the current text of binding.titleText: they send it
 * through a chooser, copy it to the clipboard, or open it as a link.
 */
package app.cast.listeners

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.facebook.shimmer.ShimmerFrameLayout
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.ScreenBeamActivity

/**
 * action values above 4 all fall to the else branch, which opens titleText as a link.
 */
class ScreenBeamClickListener(activity: ScreenBeamActivity, action: Int) : View.OnClickListener {
    val activity: ScreenBeamActivity
    val action: Int

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(view: View) {
        val screenBeamActivity: ScreenBeamActivity = activity
        when (action) {
            0 -> {
                screenBeamActivity.finish()
            }
            1 -> {
                screenBeamActivity.binding.shimmerLayout.setVisibility(
                    View.VISIBLE
                )
                screenBeamActivity.binding.rowTwo.setVisibility(View.GONE)
                val shimmerLayout: ShimmerFrameLayout =
                    screenBeamActivity.binding.shimmerLayout
                // Start the shimmer animation only if it is not running yet
                if (!shimmerLayout.isShimmerStarted) {
                    shimmerLayout.startShimmer()
                }
            }
            2 -> {
                // rowTwo and rowThree are set to their visible and hidden states just before the
                // screen finishes.
                screenBeamActivity.binding.rowTwo.setVisibility(View.VISIBLE)
                screenBeamActivity.binding.rowThree.setVisibility(View.GONE)
                screenBeamActivity.finish()
            }
            3 -> {
                // The text is sent as text/html, with the send_to string as the chooser title.
                val text: String = screenBeamActivity.binding.titleText.getText().toString()
                val intent: Intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/html")
                intent.putExtra(Intent.EXTRA_TEXT, text)
                screenBeamActivity.startActivity(
                    Intent.createChooser(
                        intent,
                        screenBeamActivity.getString(R.string.send_to)
                    )
                )
            }
            // clipboard is a Lazy whose value is the ClipboardManager; a null value skips
            // the copy. "Copied" is only the clip label.
            4 -> {
                (screenBeamActivity.clipboard.value as ClipboardManager?)?.setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied",
                        screenBeamActivity.binding.titleText.getText()
                    )
                )
            }
            else -> {
                // The text is parsed into a Uri as it stands; FLAG_ACTIVITY_NEW_TASK starts the
                // viewer in its own task.
                val text: String = screenBeamActivity.binding.titleText.getText().toString()
                try {
                    screenBeamActivity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(text)).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // ActivityNotFoundException means no app can view the Uri, and a
                    // SecurityException gets its own message; each is shown as a long toast on the
                    // application context.
                    Toast.makeText(
                        screenBeamActivity.getApplicationContext(),
                        R.string.could_not_open_link,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: SecurityException) {
                    Toast.makeText(
                        screenBeamActivity.getApplicationContext(),
                        R.string.could_not_open_link_security_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
