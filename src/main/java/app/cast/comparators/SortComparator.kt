package app.cast.comparators

import com.tv.remote.samsung.cast.views.model.PhotosModel

/**
 * Orders media items for ListSortTask. kind is base + offset, with base 6 for audio, 11 for photos
 * and 16 for videos: +0 by file size (smallest first), +1 and +2 by name A-Z (+1 is reversed
 * afterwards for Z-A), +3 by date modified, oldest first, +4 by date modified, newest first.
 */
class SortComparator(private val kind: Int) : Comparator<PhotosModel> {

    override fun compare(first: PhotosModel, second: PhotosModel): Int =
        when (kind) {
            6, 11, 16 -> (first.file?.length() ?: 0L).compareTo(second.file?.length() ?: 0L)
            7, 8, 12, 13, 17, 18 -> (first.name ?: "").compareTo(second.name ?: "", ignoreCase = true)
            9, 14, 19 -> (first.file?.lastModified() ?: 0L).compareTo(second.file?.lastModified() ?: 0L)
            else -> (second.file?.lastModified() ?: 0L).compareTo(first.file?.lastModified() ?: 0L)
        }
}
