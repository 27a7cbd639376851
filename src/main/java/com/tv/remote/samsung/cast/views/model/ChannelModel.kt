package com.tv.remote.samsung.cast.views.model

/**
 * One TV app on the Apps tab: its display name, its logo (a drawable id) and the TV's app id that
 * the launch message carries.
 */
class ChannelModel(val name: String, val imageResId: Int, val id: String)
