/*
 * Lists discovered devices from SearchingDeviceModel entries, each searching_device_item row
 * showing friendlyName above ipAddress. Row clicks go to ItemClickListener with the position, the
 * constant 4 and this adapter. The constructor fills all three lateinit fields, so an adapter
 * built through it never reads an unset one.
 */
package com.tv.remote.samsung.cast.views.adpater

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import app.cast.listeners.DeviceConnectLambda

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.model.SearchingDeviceModel

import java.util.ArrayList

class SearchingDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before use; the first adapter method call on an unset property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ChoseTvActivity
    lateinit var list: ArrayList<SearchingDeviceModel>
    lateinit var callback: DeviceConnectLambda

    constructor(activity: ChoseTvActivity, list: ArrayList<SearchingDeviceModel>, callback: DeviceConnectLambda) : super() {
        this.activity = activity
        this.list = list
        this.callback = callback
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.searching_device_item, parent, false)
        // The holder's title and subtitle views are looked up once per created row, so
        // onBindViewHolder only writes text into them.
        val holder = ViewHolder(view)
        holder.title = view.findViewById(R.id.tvDevice)
        holder.subtitle = view.findViewById(R.id.tvDeviceIP)
        return holder
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val item = list[position]
        holder.title.text = item.friendlyName
        holder.subtitle.text = item.ipAddress
        // The listener captures the position at bind time, so a row whose data moves keeps its old
        // index until it is bound again.
        holder.itemView.setOnClickListener(ItemClickListener(position, 4, this))

    }
}
