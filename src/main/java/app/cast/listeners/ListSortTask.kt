/*
 * Reorders a media screen's own list in place and then redraws it. onPreExecute shows the progress
 * dialog. doInBackground mutates the activity's list object directly, so no sorted copy is
 * returned. onPostExecute dismisses the dialog and notifies the screen's adapter, which reads that
 * same list. Each hook branches first on type and casts the stored activities to the matching
 * screen class.
 */
package app.cast.listeners

import android.app.Dialog
import app.cast.comparators.SortComparator
import com.tv.remote.samsung.cast.async.AsyncTaskForFiles
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import java.util.Collections

// Sorts the media list of an audio, photo or video screen by the chosen filter
// and refreshes its adapter; type 0 = audio, 1 = photos, 2 = videos.
class ListSortTask : AsyncTaskForFiles {

    /**
     * ActionLambda passes the same screen as both activity and activity1. activity supplies the
     * list and adapter, and activity1 is used for most finishing checks.
     */
    constructor(
        activity: AudioActivity, activity1: AudioActivity,
        filter: FilterModes,
        progress: Dialog
    ) {
        this.type = 0
        this.filter = filter
        this.activity = activity
        this.activity1 = activity1
        progress1 = progress

    }

    constructor(
        activity: VideosActivity,
        activity1: VideosActivity,
        filter: FilterModes,
        progress: Dialog
    ) {
        this.type = 2
        this.filter = filter
        this.activity = activity
        this.activity1 = activity1
        progress1 = progress
    }

    constructor(
        activity: PhtosActivity,
        activity1: PhtosActivity,
        filter: FilterModes,
        progress: Dialog
    ) {
        this.type = 1
        this.filter = filter
        this.activity = activity
        this.activity1 = activity1
        progress1 = progress
    }

    /**
     * params is unused. The returned list is always empty; it only signals completion, because the
     * sorted data lives in the activity's list. Comparator modes are grouped by screen: audio uses
     * 6-10, photos 11-15 and videos 16-20.
     */
    override fun doInBackground(vararg params: Int?): ArrayList<Any?> {
        when (type) {
            0 -> {
                val act = activity as AudioActivity
                when (filter) {
                    FilterModes.SORT_AZ -> {
                        val localFolders = act.audioList
                        // A null list is left untouched. A list of zero or one items is not sorted
                        // because it has nothing to order.
                        if (localFolders != null && localFolders.size > 1)
                            Collections.sort(localFolders, SortComparator(8))
                    }

                    // The final order is comparator 7's order reversed; for example, [a, b, c]
                    // becomes [c, b, a].
                    FilterModes.SORT_ZA -> {
                        val localFolders1 = act.audioList
                        if (localFolders1 != null && localFolders1.size > 1)
                            Collections.sort(localFolders1, SortComparator(7))
                        // The reverse runs even for lists of zero or one items, which it leaves
                        // unchanged.
                        act.audioList?.let {
                            Collections.reverse(
                                it
                            )
                        }
                    }

                    // Nothing is sorted here; the current order is only flipped. The result
                    // depends on the order before the call, and applying it twice restores the
                    // original order.
                    FilterModes.SORT_LASTTODAY -> {
                        val localFolders2Last = act.audioList
                        if (localFolders2Last != null)
                            Collections.reverse(localFolders2Last)
                    }

                    FilterModes.SORT_OLDEST -> {
                        val localFoldersOldest = act.audioList
                        if (localFoldersOldest != null && localFoldersOldest.size > 1)
                            Collections.sort(localFoldersOldest, SortComparator(9))
                    }

                    FilterModes.SORT_NEWEST -> {
                        val localfiless = act.audioList
                        if (localfiless != null && localfiless.size > 1)
                            Collections.sort(localfiless, SortComparator(10))
                    }

                    FilterModes.SORT_SIZE -> {
                        val filesBySize = act.audioList
                        if (filesBySize != null && filesBySize.size > 1)
                            Collections.sort(filesBySize, SortComparator(6))
                    }
                }
            }

            // The photo and video screens keep their items in mediaItems rather than audioList.
            1 -> {
                val act = activity as PhtosActivity
                when (filter) {
                    FilterModes.SORT_AZ -> {
                        val photosLocal = act.mediaItems
                        if (photosLocal != null && photosLocal.size > 1)
                            Collections.sort(photosLocal, SortComparator(13))
                    }

                    FilterModes.SORT_ZA -> {
                        val photosLocal1 = act.mediaItems
                        if (photosLocal1 != null && photosLocal1.size > 1)
                            Collections.sort(photosLocal1, SortComparator(12))
                        act.mediaItems?.let {
                            Collections.reverse(
                                it
                            )
                        }
                    }

                    // As in the audio branch, this only reverses whatever order mediaItems already
                    // has.
                    FilterModes.SORT_LASTTODAY -> {
                        val photosLocal2 = act.mediaItems
                        if (photosLocal2 != null)
                            Collections.reverse(photosLocal2)
                    }

                    FilterModes.SORT_OLDEST -> {
                        val photosOldest = act.mediaItems
                        if (photosOldest != null && photosOldest.size > 1)
                            Collections.sort(photosOldest, SortComparator(14))
                    }

                    FilterModes.SORT_NEWEST -> {
                        val photosNewest = act.mediaItems
                        if (photosNewest != null && photosNewest.size > 1)
                            Collections.sort(photosNewest, SortComparator(15))
                    }

                    FilterModes.SORT_SIZE -> {
                        val photosBySize = act.mediaItems
                        if (photosBySize != null && photosBySize.size > 1)
                            Collections.sort(photosBySize, SortComparator(11))
                    }
                }
            }

            else -> {
                // Every type other than 0 and 1 is treated as the video screen.
                val act = activity as VideosActivity
                when (filter) {
                    FilterModes.SORT_AZ -> {
                        val videosLocalAz = act.mediaItems
                        if (videosLocalAz != null && videosLocalAz.size > 1)
                            Collections.sort(videosLocalAz, SortComparator(18))
                    }

                    FilterModes.SORT_ZA -> {
                        val videos = act.mediaItems
                        if (videos != null && videos.size > 1)
                            Collections.sort(videos, SortComparator(17))
                        act.mediaItems?.let {
                            Collections.reverse(
                                it
                            )
                        }
                    }

                    FilterModes.SORT_LASTTODAY -> {
                        val videos2 = act.mediaItems
                        if (videos2 != null)
                            Collections.reverse(videos2)
                    }

                    FilterModes.SORT_OLDEST -> {
                        val videosOld = act.mediaItems
                        if (videosOld != null && videosOld.size > 1)
                            Collections.sort(videosOld, SortComparator(19))
                    }

                    FilterModes.SORT_NEWEST -> {
                        val videosNew = act.mediaItems
                        if (videosNew != null && videosNew.size > 1)
                            Collections.sort(videosNew, SortComparator(20))
                    }

                    FilterModes.SORT_SIZE -> {
                        val videosSize = act.mediaItems
                        if (videosSize != null && videosSize.size > 1)
                            Collections.sort(videosSize, SortComparator(16))

                    }
                }
            }
        }
        // A non-null result lets onPostExecute pass its null check.
        return ArrayList<Any?>()
    }

    /**
     * Skipping show() while the screen is finishing keeps a dialog from opening over a closing
     * activity.
     */
    override fun onPreExecute() {
        when (type) {
            0 -> {
                if (!(activity1 as AudioActivity).isFinishing)
                    progress1.show()
            }

            1 -> {
                if (!(activity1 as PhtosActivity).isFinishing)
                    progress1.show()
            }

            else -> {
                if (!(activity1 as VideosActivity).isFinishing)
                    progress1.show()
            }
        }
    }

    /**
     * A null result skips both the dismissal and the refresh, leaving the dialog on screen.
     */
    override fun onPostExecute(result: Any?) {
        when (type) {
            0 -> {
                if (result != null) {
                    if (!(activity1 as AudioActivity).isFinishing) {
                        // Dismissal is guarded so that a dialog that never showed, because the
                        // screen was finishing, is not dismissed.
                        if (progress1.isShowing)
                            progress1.dismiss()
                        val adapter =
                            (activity as AudioActivity).audioAdapter
                        if (adapter != null) {
                            // A full refresh is used because the sort may have moved every row.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            1 -> {
                if (result != null) {
                    // This branch checks activity rather than activity1; ActionLambda passes the
                    // same object for both, so the result is the same.
                    if (!(activity as PhtosActivity).isFinishing) {
                        if (progress1.isShowing)
                            progress1.dismiss()

                        val adapter =
                            (activity as PhtosActivity).photoAdapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                if (result != null) {
                    if (!(activity1 as VideosActivity).isFinishing) {
                        if (progress1.isShowing)
                            progress1.dismiss()
                        // The video adapter is read from activity, the same object that holds the
                        // sorted mediaItems.
                        val adapter = (activity as VideosActivity).videoAdapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    }

    private var filter: FilterModes
    private var progress1: Dialog
    /**
     * This is the source of the list and adapter, while activity1 is used for finishing checks.
     */
    private var activity: BaseActivity<*>
    private var activity1: BaseActivity<*>
    private var type = 0
}
