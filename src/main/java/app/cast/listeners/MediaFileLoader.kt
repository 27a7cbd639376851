/*
 * Lists the audio, image or video files that sit directly in one folder, reading them from
 * MediaStore in doInBackground and handing the list to the UI in onPostExecute. The media kind is
 * the type set by the public constructor used, and each step branches on it. Each row becomes a
 * PhotosModel holding the file path, its display name and a File for that path. The result is
 * posted, together with owner, to a ListUpdateRunnable on the activity's UI thread.
 */
package app.cast.listeners

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore
import com.tv.remote.samsung.cast.async.AsyncTaskForFiles
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.model.PhotosModel
import tasks.ListUpdateRunnable
import java.io.File

/**
 * type is 0 for audio, 1 for photos and 2 for videos. activity supplies the content resolver and
 * UI thread, while owner is the screen that ListUpdateRunnable receives.
 */
class MediaFileLoader private constructor(val type: Int, val owner: BaseActivity<*>, val activity: BaseActivity<*>, val folderPath: String) : AsyncTaskForFiles() {

    constructor(owner: VideosActivity, activity: VideosActivity, folderPath: String) : this(2, owner, activity, folderPath)

    constructor(owner: AudioActivity, activity: AudioActivity, folderPath: String) : this(0, owner, activity, folderPath)

    constructor(owner: PhtosActivity, activity: PhtosActivity, folderPath: String) : this(1, owner, activity, folderPath)

    @SuppressLint("Recycle")
    override fun doInBackground(vararg params: Int?): ArrayList<PhotosModel>? {

        // Declared outside the try so that finally can close it whichever way the loop ends.
        var cursor: Cursor? = null

        when (type) {
            0 -> {
                val audioList = ArrayList<PhotosModel>()
                val projection2 = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA)
                try {
                    // folderPath ends with "/": the paths that start with it and have no further
                    // "/" are the folder's own files, not those of its subfolders
                    cursor = (activity as AudioActivity).applicationContext.contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        projection2,
                        MediaStore.Audio.Media.DATA + " like ? and " + MediaStore.Audio.Media.DATA + " not like ? ",
                        arrayOf("$folderPath%", "$folderPath%/%"),
                        null
                    )

                    // The do-while reads the row that moveToFirst chose before any moveToNext
                    // check. If the query matches no row, the first getString throws and the catch
                    // leaves the list empty.
                    cursor?.moveToFirst()

                    do {
                        val model = PhotosModel(

                            path = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                            ),
                            name = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                            ),
                            file = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                            )?.let { File(it) })
                        // DATA is read twice per row, once kept as the path string and once
                        // wrapped in a File.
                        audioList.add(model)
                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    // A failure part-way through, such as a missing column from
                    // getColumnIndexOrThrow, stops the scan, but rows added before it are still
                    // returned.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                // This branch returns a list on every path, possibly empty but not null.
                return audioList


            }
            1 -> {
                var imagesList = ArrayList<PhotosModel>()
                val projection1 = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
                try {
                    // With folderPath "/sdcard/Pictures/", the path "/sdcard/Pictures/a.jpg"
                    // matches only the first pattern and is kept. The path
                    // "/sdcard/Pictures/old/b.jpg" also matches the second pattern and is dropped.
                    cursor = (activity as PhtosActivity).applicationContext.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection1,
                        MediaStore.Images.Media.DATA + " like ? and " + MediaStore.Images.Media.DATA + " not like ? ",
                        arrayOf("$folderPath%", "$folderPath%/%"),
                        null
                    )

                    cursor?.moveToFirst()

                    do {
                        val model = PhotosModel(

                            path = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            ),
                            name = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                            ),
                            file = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            )?.let { File(it) })
                        imagesList.add(model)
                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                return imagesList

            }
            else -> {
                var imagesList = ArrayList<PhotosModel>()
                val projection1 = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA)
                try {
                    // type 2 falls through to this branch. The query and row mapping match the
                    // other two branches, run against the video table.
                    cursor = (activity as VideosActivity).applicationContext.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection1,
                        MediaStore.Video.Media.DATA + " like ? and " + MediaStore.Video.Media.DATA + " not like ? ",
                        arrayOf("$folderPath%", "$folderPath%/%"),
                        null
                    )

                    cursor?.moveToFirst()

                    do {
                        val model = PhotosModel(

                            path = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                            ),
                            name = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                            ),
                            file = cursor?.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                            )?.let { File(it) })
                        imagesList.add(model)
                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the cursor whether the loop ended normally or by
                    // an exception.
                    cursor?.close()
                }
                return imagesList

            }
        }


    }

    override fun onPreExecute() {
        when (type) {
            0 -> {

            }
            1 -> {

            }
            else -> {

            }
        }
    }

    /**
     * arrayList is the result of doInBackground seen as Any? and is cast back to a list of
     * PhotosModel. Each type passes its own code and its own activity class to ListUpdateRunnable.
     */
    override fun onPostExecute(arrayList: Any?) {

        when (type) {
            0 -> {
                (activity as AudioActivity).runOnUiThread(
                    ListUpdateRunnable(arrayList as ArrayList<PhotosModel>?, 11, owner as AudioActivity)
                )
            }
            1 -> {
                (activity as PhtosActivity).runOnUiThread(
                    ListUpdateRunnable(arrayList as ArrayList<PhotosModel>?, 13, owner as PhtosActivity)
                )
            }
            else -> {
                (activity as VideosActivity).runOnUiThread(
                    ListUpdateRunnable(arrayList as ArrayList<PhotosModel>?, 14, owner as VideosActivity)
                )
            }
        }

    }


    private fun reserveSlotOne() {

    }

    private fun reserveSlotTwo() {

    }

    private fun reserveSlotThree() {


    }
}
