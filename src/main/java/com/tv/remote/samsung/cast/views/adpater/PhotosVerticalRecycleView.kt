/*
 * Lays out PhotosModel entries as photos_vertical_list_item tiles and fills each tile's icon
 * through the loadImage extension, using the item's path and the activity. Clicks go to
 * ItemClickListener with the position, the constant 3 and this adapter.
 */
package com.tv.remote.samsung.cast.views.adpater

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.helper.extension.loadImage
import com.tv.remote.samsung.cast.views.model.PhotosModel

import holders.PhotoViewHolder

import java.util.ArrayList

class PhotosVerticalRecycleView(
    val activity: BaseActivity<*>?,
    val list: ArrayList<PhotosModel>,

    val callback: ((Int) -> Any?)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds PhotoViewHolder, so this cast holds for holders this adapter created.
        val viewHolder = holder as PhotoViewHolder
        val item = list[position]
        val imageUrl = item.path

        if (imageUrl != null) {
            // The !! means that binding any item with a path needs a non-null activity; items with
            // a null path load nothing.
            viewHolder.image.loadImage(imageUrl, activity!!)
        }
        viewHolder.itemView.setOnClickListener(ItemClickListener(position, 3, this))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // LayoutInflater.from needs a context, so activity must be non-null before any row is
        // created.
        val view =
            LayoutInflater.from(activity).inflate(R.layout.photos_vertical_list_item, parent, false)
        val holder = PhotoViewHolder(view)
        holder.image = view.findViewById(R.id.icon)

        return holder
    }

}
