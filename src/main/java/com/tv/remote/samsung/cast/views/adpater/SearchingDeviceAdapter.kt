package com.tv.remote.samsung.cast.views.adpater

import J0.W_2
import J0.z_2

import android.view.LayoutInflater
import android.view.ViewGroup

import app.cast.listeners.DeviceConnectLambda

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.model.SearchingDeviceModel

import java.util.ArrayList

class SearchingDeviceAdapter : z_2<W_2>() {

    /**
     * Must be set before use; the first a(), e() or f() call on an unset property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ChoseTvActivity
    lateinit var list: ArrayList<SearchingDeviceModel>
    lateinit var callback: DeviceConnectLambda


    override fun a(): Int {
        return list.size
    }

    override fun f(parent: ViewGroup, viewType: Int): W_2 {
        val view = LayoutInflater.from(activity).inflate(R.layout.searching_device_item, parent, false)
        val holder = ViewHolder(view)
        holder.title = view.findViewById(R.id.tvDevice)
        holder.subtitle = view.findViewById(R.id.tvDeviceIP)
        return holder
    }



    override fun e(viewHolder: W_2, position: Int) {
        val holder = viewHolder as ViewHolder
        // Name and IP address are read at bind time; click type 4 carries that same position.
        val item = list[position]
        holder.title.text = item.name
        holder.subtitle.text = item.ipAddress
        holder.a_2.setOnClickListener(ItemClickListener(position, 4, this))

    }
}
