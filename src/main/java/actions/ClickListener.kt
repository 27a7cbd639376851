package actions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.remote.lambda.DialogBindingLambda
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.fragment.ChannelFragment
import com.tv.remote.samsung.cast.views.fragment.SettingsFragment
import com.tv.remote.samsung.cast.views.general.AppConstant

/**
 * The remote tabs' connect cards. kind 8 (ChannelFragment) opens the TV picker; kind 9
 * (SettingsFragment) opens it too when no TV is connected, and otherwise asks to disconnect.
 */
class ClickListener(
    val kind: Int,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            8 -> (fragment as ChannelFragment).startActivity2(ChoseTvActivity::class.java)
            else -> {
                val settings = fragment as SettingsFragment
                if (AppConstant.isConnected) {
                    showDisconnectDialog(settings)
                } else {
                    settings.startActivity2(ChoseTvActivity::class.java)
                }
            }
        }
    }

    /** The disconnect_remote dialog; DialogBindingLambda's last branch shows it and wires its cards. */
    private fun showDisconnectDialog(settings: SettingsFragment) {
        val dialog = Dialog(settings.requireContext())
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(settings.layoutInflater, R.layout.disconnect_remote, null, false)
        dialog.setContentView(binding.root)
        DialogBindingLambda(6, settings).invoke(dialog, binding)
    }
}
