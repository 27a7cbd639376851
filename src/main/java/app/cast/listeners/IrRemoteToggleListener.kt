package app.cast.listeners

import android.view.View
import app.databinding.LayoutRowBinding
import com.tv.remote.samsung.cast.views.activities.IrRemoteActivity

class IrRemoteToggleListener(
    val activity: IrRemoteActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * 0x8 is View.GONE and 0x0 is View.VISIBLE. Each case leaves exactly one of leftColumn and
     * footerRow visible.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (activity.binding as LayoutRowBinding).leftColumn.setVisibility(0x8)
                (activity.binding as LayoutRowBinding).footerRow.setVisibility(0x0)
            }
            else -> {
                (activity.binding as LayoutRowBinding).leftColumn.setVisibility(0x0)
                (activity.binding as LayoutRowBinding).footerRow.setVisibility(0x8)
            }
        }
    }
}
