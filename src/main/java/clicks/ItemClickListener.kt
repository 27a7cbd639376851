/*
 * The position is captured when the listener is built, so the click reports that stored position;
 * on click the adapter is cast by kind and that adapter's callback gets the position.
 */
package clicks

import android.view.View
import com.tv.remote.samsung.cast.views.adpater.AudioAdapter
import com.tv.remote.samsung.cast.views.adpater.ChannelAdapter
import com.tv.remote.samsung.cast.views.adpater.PhotosVerticalRecycleView
import com.tv.remote.samsung.cast.views.adpater.SearchingDeviceAdapter
import com.tv.remote.samsung.cast.views.adpater.VideoVerticalRecycleView

/**
 * A list row's click: hands the row's position to its adapter's callback. kind names the adapter:
 * 1 AudioAdapter, 2 ChannelAdapter, 3 PhotosVerticalRecycleView, 4 SearchingDeviceAdapter,
 * 5 VideoVerticalRecycleView.
 */
class ItemClickListener(private val position: Int, private val kind: Int, private val adapter: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // kind must match the adapter passed in, or the cast throws ClassCastException at click
        // time; any kind outside 1 to 4 is treated as VideoVerticalRecycleView.
        when (kind) {
            // Kinds 1, 3 and the default skip the call when their callback is null; kinds 2 and 4
            // invoke theirs directly.
            1 -> (adapter as AudioAdapter).callback?.invoke(position)
            2 -> (adapter as ChannelAdapter).callback.invoke(position)
            3 -> (adapter as PhotosVerticalRecycleView).callback?.invoke(position)
            4 -> (adapter as SearchingDeviceAdapter).callback.invoke(position)
            else -> (adapter as VideoVerticalRecycleView).callback?.invoke(position)
        }
    }
}
