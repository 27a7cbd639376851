/*
 * Follows the same flow as PhotosVerticalRecycleView, except that tiles come from
 * photos_vertical_list_item_video. activity is non-null here, so no forced unwrap is needed.
 * Clicks reach ItemClickListener with the position, the constant 5 and this adapter.
 */
package com.tv.remote.samsung.cast.views.adpater

import androidx.recyclerview.widget.RecyclerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.helper.extension.loadImage
import com.tv.remote.samsung.cast.views.model.PhotosModel

import holders.PhotoViewHolder

import java.util.ArrayList

class VideoVerticalRecycleView(
    val activity: Activity,
    val list: ArrayList<PhotosModel>,

    val callback: ((Int) -> Any?)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds PhotoViewHolder, so this cast holds for holders this adapter created.
        val viewHolder = holder as PhotoViewHolder
        val item = list[position]
        // A null path leaves the image unloaded; only non-null paths go to loadImage together with
        // the activity.
        val imageUrl = item.path

        if (imageUrl != null) {
            viewHolder.image.loadImage(imageUrl, activity)
        }
        viewHolder.itemView.setOnClickListener(ItemClickListener(position, 5, this))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(
            R.layout.photos_vertical_list_item_video,
            parent,
            false
        )
        val holder = PhotoViewHolder(view)
        // Only the icon view is stored, since this video layout shares PhotoViewHolder with the
        // photo tiles.
        holder.image = view.findViewById(R.id.icon)

        return holder
    }

}
