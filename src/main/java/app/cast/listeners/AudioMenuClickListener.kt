package app.cast.listeners

import E4.l_2
import android.view.View
import app.databinding.SixPanelBinding
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import kotlin.jvm.internal.Ref

class AudioMenuClickListener(
    val activity: AudioActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // show filter options sheet
                val sheetRef = Ref.ObjectRef<l_2?>()
                sheetRef.element = l_2(activity)
                val panelBinding = SixPanelBinding.inflate(activity.layoutInflater)
                sheetRef.element!!.setContentView(panelBinding.root)
                sheetRef.element!!.show()
                // After the listener adds one, indices 2, 3, 4, 5, 0, 1 make options one to six
                // apply filters 1 to 6 in order. Changing one index reorders the filters.
                panelBinding.firstOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 2))
                panelBinding.secondOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 3))
                panelBinding.thirdOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 4))
                panelBinding.fourthOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 5))
                panelBinding.fifthOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 0))
                panelBinding.sixthOption.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 1))
            }

            else -> {
                // dismiss
                activity.finish()
            }
        }
    }
}
