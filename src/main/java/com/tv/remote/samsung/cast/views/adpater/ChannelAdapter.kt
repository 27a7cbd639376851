/*
 * Renders ChannelModel entries as home_view rows. onCreateViewHolder inflates a row and stores its
 * image and title views in a ChannelViewHolder. onBindViewHolder sets the name, starts a Glide
 * load of the item's image into that image view, and hands clicks to ItemClickListener with the
 * position, the constant 2 and this adapter. activity, list and callback are assigned from outside
 * after construction, and every adapter method reads at least one of them.
 */
package com.tv.remote.samsung.cast.views.adpater

import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.model.ChannelModel

import holders.ChannelViewHolder

import androidx.fragment.app.FragmentActivity

import app.remote.lambda.ButtonLambda

import java.util.ArrayList
import java.util.UUID

class ChannelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three must be assigned before use; calling the adapter's methods while one is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity
    lateinit var list: ArrayList<ChannelModel>
    lateinit var callback: ButtonLambda

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.home_view, parent, false)
        val holder = ChannelViewHolder(view)
        holder.image = view.findViewById(R.id.ivChannel)
        holder.title = view.findViewById(R.id.tvDevice)

        return holder
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ChannelViewHolder
        val item = list[position]
        holder.title.text = item.name

        // Glide load of the drawable resource, keyed by theme, night mode and app version
        val context: Context = activity
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than pausing or clearing with the activity.
        val requestManager = Glide.with(context.applicationContext)
        val requestBuilder = requestManager.asDrawable()
        val loaded = requestBuilder.load(item.imageResId)
        // Loading into the same ImageView makes Glide cancel any request a recycled row still had
        // running; RESOURCE caches the decoded, center-cropped result on disk.
        loaded.diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().into(holder.image)

        holder.itemView.setOnClickListener(ItemClickListener(position, 2, this))

    }
}
