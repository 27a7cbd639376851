package com.tv.remote.samsung.cast.views.model

/**
 * One media folder: path is the folder's path prefix (ending in "/"), name its display name and
 * coverPath the file shown for it.
 */
class FoldersModel {
    var path: String? = null
    var name: String? = null
    var coverPath: String? = null
}
