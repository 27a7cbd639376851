package com.tv.remote.samsung.cast.views.adpater

import J0.W_2
import J0.z_2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import clicks.ItemClickListener

import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.model.ChannelModel

import holders.ChannelViewHolder

import i.h_2

import app.remote.lambda.ButtonLambda

import java.util.ArrayList
import java.util.UUID

class ChannelAdapter : z_2<W_2>() {

    /**
     * All three must be assigned before use; calling a(), e() or f() while one is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: h_2
    lateinit var list: ArrayList<ChannelModel>
    lateinit var callback: ButtonLambda

    override fun a(): Int {
        return list.size
    }

    override fun f(parent: ViewGroup, viewType: Int): W_2 {
        val view = LayoutInflater.from(activity).inflate(R.layout.home_view, parent, false)
        val holder = ChannelViewHolder(view)
        holder.image = view.findViewById(R.id.ivChannel)
        holder.title = view.findViewById(R.id.tvDevice)

        return holder
    }



    override fun e(viewHolder: W_2, position: Int) {
        val holder = viewHolder as ChannelViewHolder
        val item = list[position]
        holder.title.text = item.name

        // Glide load of the drawable resource, keyed by theme, night mode and app version
        val context: Context = activity
        val requestManager = com.bumptech.glide.b_2.c(context.applicationContext)
        val requestBuilder = com.bumptech.glide.k(requestManager.a, requestManager, Drawable::class.java, requestManager.k)
        val loaded = requestBuilder.y(item.imageResId)
        val builderContext = requestBuilder.M
        val themed = loaded.o(builderContext.theme)
        val packageName = builderContext.packageName
        val versionKeys = X2.b_2.a
        // Keys are cached per package name, so the package manager is normally queried once per
        // package, not on every bind.
        var versionKey: C2.f_2? = versionKeys[packageName]
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                builderContext.packageManager.getPackageInfo(builderContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.packageName, e)
                null
            }
            // With no package info a random UUID is used as the version: the key stays fixed for
            // this process but differs after a restart.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val newKey = X2.d_2(version)
            // putIfAbsent keeps the first key stored; a bind that loses a race adopts that stored
            // key so all binds agree.
            versionKey = versionKeys.putIfAbsent(packageName, newKey)
            if (versionKey == null) {
                versionKey = newKey
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK; keeping only those bits makes light and dark
        // mode load under different keys.
        val nightMode = builderContext.resources.configuration.uiMode and 0x30
        themed.m(X2.a(nightMode, versionKey)).d(E2.m_2.d).n().x(holder.image)

        // Click type 2 with the position fixed at bind time.
        holder.a_2.setOnClickListener(ItemClickListener(position, 2, this))

    }
}
