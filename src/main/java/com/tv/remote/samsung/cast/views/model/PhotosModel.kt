package com.tv.remote.samsung.cast.views.model

import java.io.File

/**
 * One media file (photo, video or audio) of a folder: its path and display name as MediaStore
 * gives them, and the file at that path.
 */
class PhotosModel(val path: String?, val name: String?, val file: File?)
