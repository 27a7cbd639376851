/*
 * Lists TVs found on the network and lets the user pick one. initViews backs an adapter with the
 * devices list and arms a 20-second ChoseTvRunnable on the main looper. It then registers DLNA
 * with SSDP discovery plus the default device types, sets capability filters and the pairing
 * level, and starts DiscoveryManager with this activity as listener. Each found device is handed
 * to a DeviceAddedRunnable one second later. Removals edit the list directly, and updateEmptyState
 * hides the list while it is empty.
 */
package com.tv.remote.samsung.cast.views.activities

import app.cast.listeners.DeviceAddedRunnable
import androidx.viewbinding.ViewBinding
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handlers.ClickListener
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.CapabilityFilter
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManager.PairingLevel
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.DiscoveryProvider
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.adpater.SearchingDeviceAdapter
import com.tv.remote.samsung.cast.views.model.SearchingDeviceModel
import androidx.viewbinding.ViewBindings
import app.databinding.ItemRecyclerBinding
import okhttp3.WebSocket
import app.cast.listeners.ChoseTvRunnable
import app.cast.listeners.DeviceConnectLambda
import app.cast.listeners.TvDeviceListener
import java.util.HashMap

class ChoseTvActivity : BaseActivity<ItemRecyclerBinding>(), DiscoveryManagerListener {
    /**
     * Backing list shared with deviceAdapter; each change must be followed by notifyDataSetChanged
     * and updateEmptyState, as onDeviceRemoved does.
     */
    val devices = java.util.ArrayList<SearchingDeviceModel>()

    var deviceAdapter: SearchingDeviceAdapter? = null
    var timeoutHandler: Handler? = null
    var searchTimeoutTask: ChoseTvRunnable? = null

    var pairingDialog: AlertDialog? = null
    var connectDialog: AlertDialog? = null
    var webSocket: WebSocket? = null

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_chose_tv, null, false)

        // Every child is required; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // deviceTitle and tvImage are required although the binding does not keep them.
        requireChild<TextView>(R.id.deviceTitle)
        val iconImage = requireChild<ImageView>(R.id.icon)
        requireChild<ImageView>(R.id.tvImage)
        val recyclerList = requireChild<RecyclerView>(R.id.deviceList)
        return ItemRecyclerBinding(view as LinearLayout, iconImage, recyclerList)
    }

    override fun initViews() {
        deviceAdapter = SearchingDeviceAdapter(this, devices, DeviceConnectLambda(this))
        binding.recyclerList.adapter = deviceAdapter
        // A span count of 1 makes the grid a single column.
        binding.recyclerList.layoutManager = GridLayoutManager(this, 1)
        // The list starts empty, so this hides the RecyclerView until a device arrives.
        updateEmptyState()
        val mainLooper = Looper.getMainLooper()
        timeoutHandler = Handler(mainLooper)
        searchTimeoutTask = ChoseTvRunnable(this, 0)
        // 20000 ms is 20 seconds; the task is kept in searchTimeoutTask so onDestroy can remove it
        // before it fires.
        timeoutHandler!!.postDelayed(searchTimeoutTask!!, 20000)
        try {
            val discoveryFilters: MutableMap<String, String> = HashMap()
            // Maps a service class name to its discovery provider class name; both are loaded by
            // reflection, and a failure for one entry is caught so the rest of the setup
            // continues.
            discoveryFilters["com.connectsdk.service.DLNAService"] =
                "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
            for (entry in discoveryFilters.entries) {
                try {
                    DiscoveryManager.getInstance().registerDeviceService(
                        Class.forName(entry.key) as Class<DeviceService>,
                        Class.forName(entry.value) as Class<out DiscoveryProvider>
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            DiscoveryManager.getInstance().registerDefaultDeviceTypes()
            // Connect SDK accepts a device that has every capability of at least one filter; a
            // device with only Display_Image passes through the second filter alone.
            val filters = arrayOfNulls<CapabilityFilter>(2)
            filters[0] = CapabilityFilter(
                MediaPlayer.Play_Video, MediaControl.Any, VolumeControl.Up_Down
            )
            filters[1] = CapabilityFilter(MediaPlayer.Display_Image)
            DiscoveryManager.getInstance().setCapabilityFilters(
                *filters
            )
            // With pairing ON, services that need pairing may ask the user for it when connecting.
            DiscoveryManager.getInstance().setPairingLevel(PairingLevel.ON)
            DiscoveryManager.getInstance().addListener(this)
            DiscoveryManager.getInstance().start()
        } catch (ex: Exception) {
            // Any failure during setup is shown as a Toast with the exception message.
            ex.printStackTrace()
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }

    }

    fun updateEmptyState() {
        if (devices.size == 0) {
            // INVISIBLE keeps the list's layout space, unlike GONE.
            binding.recyclerList.visibility = View.INVISIBLE
        } else {
            binding.recyclerList.visibility = View.VISIBLE
        }
    }

    val deviceListener = TvDeviceListener(this)

    override fun onDestroy() {
        // Dialogs are dismissed only when showing, and the timeout task is removed so it never
        // runs after destruction.
        if (pairingDialog != null && pairingDialog!!.isShowing) {
            pairingDialog?.dismiss()
        }
        if (connectDialog != null && connectDialog!!.isShowing) {
            connectDialog?.dismiss()
        }
        if (searchTimeoutTask != null) {
            timeoutHandler?.removeCallbacks(searchTimeoutTask!!)
        }
        // The listener is removed before stopping, so no further discovery callbacks reach this
        // activity.
        DiscoveryManager.getInstance().removeListener(this)
        DiscoveryManager.getInstance().stop()
        super.onDestroy()
    }

    override fun onDeviceAdded(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
        val model = SearchingDeviceModel(
            device?.friendlyName,
            device?.modelName,
            device?.ipAddress,
            device,
            "",
            2
        )
        // The model is handed off 1000 ms later on the main looper, where the list and adapter
        // live.
        Handler(Looper.getMainLooper()).postDelayed(
            DeviceAddedRunnable(this, 12, model), 1000
        )
    }

    /**
     * Updates are ignored, so list entries keep the values captured in onDeviceAdded.
     */
    override fun onDeviceUpdated(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
    }

    override fun onDeviceRemoved(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
        // Matches by friendlyName only, so the first entry with the same name is removed. The
        // break right after devices.remove stops the loop before the iterator can throw
        // ConcurrentModificationException.
        val iterator = devices.iterator()
        while (iterator.hasNext()) {
            val d = iterator.next()
            if (d.friendlyName == device?.friendlyName) {
                devices.remove(d)
                deviceAdapter?.notifyDataSetChanged()
                updateEmptyState()
                break
            }
        }
    }

    /**
     * Discovery failures cause no visible change on this screen.
     */
    override fun onDiscoveryFailed(
        manager: DiscoveryManager?,
        error: ServiceCommandError?
    ) {
    }


    override fun initData() {
        // Only the icon gets a listener here; device taps go through the DeviceConnectLambda given
        // to the adapter.
        binding.iconImage.setOnClickListener(ClickListener(4, this))
    }

}
