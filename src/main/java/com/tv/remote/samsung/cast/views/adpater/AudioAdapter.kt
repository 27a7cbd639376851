/*
 * Shows each PhotosModel in the list as a list_item_audio row with only its name filled in. Each
 * row's click goes to an ItemClickListener built with the row's position, the constant 1 and this
 * adapter.
 */
package com.tv.remote.samsung.cast.views.adpater

import androidx.recyclerview.widget.RecyclerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.model.PhotosModel

import java.util.ArrayList

class AudioAdapter(val activity: Activity, val list: ArrayList<PhotosModel>, val callback: ((Int) -> Any?)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always creates AudioViewHolder, so this cast holds for every holder this adapter made.
        val viewHolder = holder as AudioViewHolder
        val item = list[position]
        viewHolder.label.text = item.name
        // The listener keeps the index the row had when it was bound until the row is bound again;
        // 1 is this adapter's constant, where the other adapters here pass 2 to 5.
        viewHolder.itemView.setOnClickListener(ItemClickListener(position, 1, this))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is still
        // passed so the row's layout_ attributes get applied.
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_audio, parent, false)
        val holder = AudioViewHolder(view)
        val image: ImageView = view.findViewById(R.id.icon)
        holder.label = view.findViewById(R.id.label)

        return holder
    }

}
