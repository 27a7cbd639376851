/*
 * Top-level helpers for screens: date formatting, parsing comma-separated integers, Glide image
 * loading, permission requests, spinner filling and short toasts. The functions share no state.
 * The Spinner extension maps folders to names and hands them to the plain setSpinnerItems, which
 * builds the adapter.
 */
package com.tv.remote.samsung.cast.views.helper.extension

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import app.consent.TaggedHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.model.FoldersModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Takes epoch milliseconds and formats them in the device's time zone. For example, 0 gives
 * 01-01-1970 in UTC. A new formatter is made on each call, so threads never share one.
 */
fun formatDate(timestamp: Long): String {
    val date = Date(timestamp)
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    return format.format(date)
}

/**
 * Removes all whitespace, splits on commas and drops trailing empty pieces. For example, "1, x,3,"
 * gives [1, 0, 3], "1,,2" gives [1, 0, 2], and "" gives an empty array. Values beyond Int range
 * also become 0.
 */
fun parseIntArray(str: String): IntArray {
    val cleaned = str.replace(Regex("\\s"), "")
    val strArray = cleaned.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val intArray = IntArray(strArray.size)
    for (i in strArray.indices) {
        try {
            intArray[i] = strArray[i].toInt()
        } catch (ignored: NumberFormatException) {
            // Entries that are not numbers stay 0.
        }
    }
    return intArray
}

/**
 * Uses the application context, so the load is not tied to the activity's lifecycle. The
 * centre-cropped result is cached on disk.
 */
fun ImageView.loadImage(imagePath: String?, activity: Activity) {
    val requestManager = Glide.with(activity.applicationContext)
    requestManager.asDrawable()
        .load(imagePath)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .centerCrop()
        .into(this)
}

fun Activity.requestPermissions(
    permissionsList: Array<out String>?,
    onPermissionGranted: ((Boolean) -> Any?)?
) {
    k5.b_2.a(this, permissionsList, null, TaggedHolder(onPermissionGranted, this))
}

/**
 * Rows use R.layout.spinner_item and drop-down rows use the platform layout. The adapter wraps the
 * given list itself.
 */
fun setSpinnerItems(spinner: Spinner, list: ArrayList<String>) {
    ArrayAdapter(
        spinner.context,
        R.layout.spinner_item,
        list
    ).also { adapter ->
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)// Specify the layout to use when the list of choices appears
        spinner.adapter = adapter // Apply the adapter to the spinner
    }
}

fun Activity.showToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Fills the spinner with the folders' names, in the list's order.
 */
@JvmName("setFolderItems")
fun Spinner.setSpinnerItems(folders: ArrayList<*>) {
    // Any element that is not a FoldersModel throws ClassCastException, and a null name shows as
    // the text "null".
    setSpinnerItems(this, folders.mapTo(ArrayList()) { (it as FoldersModel).name.toString() })
}
