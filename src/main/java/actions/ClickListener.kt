package actions

import android.view.View
import androidx.databinding.ViewDataBinding
import app.remote.lambda.DialogBindingLambda
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.fragment.ChannelFragment
import com.tv.remote.samsung.cast.views.fragment.SettingsFragment
import com.tv.remote.samsung.cast.views.general.AppConstant
import listeners.HomeClickListener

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
            8 -> (fragment as ChannelFragment).startActivity(ChoseTvActivity::class.java)
            else -> {
                val settings = fragment as SettingsFragment
                if (AppConstant.isConnected) {
                    showDisconnectDialog(settings)
                } else {
                    settings.startActivity(ChoseTvActivity::class.java)
                }
            }
        }
    }

    /** The disconnect_remote dialog; DialogBindingLambda's last branch shows it and wires its cards. */
    private fun showDisconnectDialog(settings: SettingsFragment) {
        val (dialog, binding) = HomeClickListener.bindingDialog<ViewDataBinding>(settings, R.layout.disconnect_remote)
        DialogBindingLambda(6, settings).invoke(dialog, binding)
    }
}
