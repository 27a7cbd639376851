package listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.cast.listeners.ClickActionListener
import app.databinding.InputCardBinding
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.fragment.HomeFragment
import com.tv.remote.samsung.cast.views.fragment.TrackpadFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

/**
 * The Home tab's controls. code 9 opens the keyboard dialog, 14 swaps the arrow pad and the
 * trackpad in the frame; every other code sends its key.
 */
class HomeClickListener(
    val fragment: HomeFragment,
    val code: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (code) {
            0 -> fragment.forwardRemoteKey(RemoteKeys.KEY_POWER)
            1 -> fragment.forwardRemoteKey(RemoteKeys.KEY_VOLDOWN)
            2 -> fragment.forwardRemoteKey(RemoteKeys.KEY_CHDOWN)
            3 -> fragment.forwardRemoteKey(RemoteKeys.KEY_CHUP)
            4 -> fragment.forwardRemoteKey(RemoteKeys.KEY_PRECH)
            5 -> fragment.forwardRemoteKey(RemoteKeys.KEY_FF)
            6 -> fragment.forwardRemoteKey(RemoteKeys.KEY_MUTE)
            7 -> fragment.forwardRemoteKey(RemoteKeys.KEY_RETURN)
            8 -> fragment.forwardRemoteKey(RemoteKeys.KEY_HOME)
            9 -> showKeyboard()
            10 -> fragment.forwardRemoteKey(RemoteKeys.KEY_PLAY)
            11 -> fragment.forwardRemoteKey(RemoteKeys.KEY_PAUSE)
            12 -> fragment.forwardRemoteKey(RemoteKeys.KEY_SOURCE)
            13 -> fragment.forwardRemoteKey(RemoteKeys.KEY_MENU)
            14 -> swapPad()
            15 -> fragment.forwardRemoteKey(RemoteKeys.KEY_REWIND)
            else -> fragment.forwardRemoteKey(RemoteKeys.KEY_VOLUP)
        }
    }

    /** The "type text on the TV" dialog; its card submits through ClickActionListener kind 1. */
    private fun showKeyboard() {
        val (dialog, binding) = bindingDialog<InputCardBinding>(fragment, R.layout.keyboard_design)
        binding.card.setOnClickListener(ClickActionListener(binding, dialog, fragment, 1))
        dialog.show()
    }

    /** Shows the trackpad in the frame when the arrow pad is there, and the arrow pad otherwise. */
    private fun swapPad() {
        val current = fragment.childFragmentManager.findFragmentById(fragment.binding.frame.id)
        if (current is TrackpadFragment) {
            fragment.arrowButtonFragment?.let { fragment.replaceFragment(it, true) }
        } else {
            if (fragment.trackpadFragment == null) {
                fragment.trackpadFragment = TrackpadFragment()
            }
            fragment.trackpadFragment?.let { fragment.replaceFragment(it, true) }
        }
    }

    companion object {
        /** A remote tab's dialog: transparent and untitled, showing layout; the caller shows it. */
        fun <T : ViewDataBinding> bindingDialog(fragment: Fragment, layout: Int): Pair<Dialog, T> {
            val dialog = Dialog(fragment.requireContext())
            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val binding = DataBindingUtil.inflate<T>(fragment.layoutInflater, layout, null, false)
            dialog.setContentView(binding.root)
            return dialog to binding
        }
    }
}
