/*
 * Builds the list of folders that hold audio, image or video files by scanning every row of the
 * matching MediaStore table in doInBackground. Each row's folder prefix is cut from its file path
 * at the bucket display name. The first row with a new prefix creates a FoldersModel with that
 * path, the bucket name as its name and the row's file as its cover. A separate prefixes list
 * tracks which folders already exist, keeping folders in the order first seen. onPostExecute then
 * copies the result into the owner's folder list and rebuilds its spinner from it.
 */
package app.cast.listeners

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.tv.remote.samsung.cast.async.AsyncTaskForFolder
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.helper.extension.setSpinnerItems
import com.tv.remote.samsung.cast.views.model.FoldersModel

/**
 * type is 0 for audio, 1 for photos and 2 for videos, set by the public constructor used. activity
 * supplies the content resolver, and owner receives the folders.
 */
class MediaFolderLoader private constructor(val type: Int, val owner: BaseActivity<*>, val activity: BaseActivity<*>) : AsyncTaskForFolder() {

    constructor(owner: VideosActivity, activity: VideosActivity) : this(2, owner, activity)

    constructor(owner: AudioActivity, activity: AudioActivity) : this(0, owner, activity)

    constructor(owner: PhtosActivity, activity: PhtosActivity) : this(1, owner, activity)

    @SuppressLint("Range")
    override fun doInBackground(vararg params: Int?): ArrayList<FoldersModel>? {


        var cursor: Cursor? = null
        // Both are vals with no initializer, assigned exactly once by whichever branch runs.
        val columns: Array<String>
        val uri: Uri


        when (type) {

            0 -> {

                val audioList = ArrayList<FoldersModel>()
                // Holds the same prefixes as the models' paths, in the same order, so that
                // contains tells whether a folder already has a model.
                val prefixes: MutableList<String> = ArrayList()
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                columns = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME, MediaStore.Audio.Media.DATA)

                try {
                    // There is no selection or sort order, so every row of the audio table is read
                    // in the provider's default order. That order decides which row ends up as
                    // each folder's cover.
                    cursor = (activity as AudioActivity).applicationContext.contentResolver.query(uri, columns, null, null, null)
                    // The do body reads the first row before moveToNext is tested. An empty table
                    // makes the first getString throw, and the catch leaves the list empty.
                    cursor?.moveToFirst()
                    do {
                        val model = FoldersModel()


                        cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        // BUCKET_DISPLAY_NAME is the name of the directory holding the file. It
                        // becomes the model's name and marks where the prefix is cut.
                        val s = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME))
                        val d = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        // folder path up to the bucket name, used to group files by folder
                        var temp: String? = null
                        if (d != null) {
                            // For DATA "/storage/emulated/0/Music/a.mp3" and bucket "Music",
                            // indexOf finds "Music/" at 20, so temp is "/storage/emulated/0/" and
                            // the prefix is "/storage/emulated/0/Music/". A path without "Music/"
                            // gives temp "" and prefix "Music/".
                            temp = if (d.indexOf("$s/") != -1) {
                                d.substring(0, d.indexOf("$s/"))
                            } else {
                                ""
                            }
                        }
                        val prefix = "$temp$s/"

                        // a folder's first row sets coverPath to its own full path; each later
                        // row of that folder overwrites it, so the cover ends up as the last row
                        // the cursor returns
                        if (!prefixes.contains(prefix)) {
                            prefixes.add(prefix)
                            model.path = (prefix)
                            model.name = (s)
                            model.coverPath = (d)
                            audioList.add(model)
                        } else {
                            val size = audioList.size
                            // Prefixes are unique, so at most one model matches. The scan still
                            // visits every model, so each repeated row costs one pass over the
                            // list.
                            for (i in 0 until size) {
                                if (audioList[i].path != null && audioList[i].path!! == prefix) {
                                    audioList[i].coverPath = d
                                }
                            }
                        }

                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    // Any failure stops the scan, and folders gathered before it are still
                    // returned.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }

                // Writes the list's string form to standard output.
                print(audioList)


                return audioList


            }
            1 -> {
                val imageList = ArrayList<FoldersModel>()
                val prefixes: MutableList<String> = ArrayList()

                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA)
                try {
                    // Same grouping as the audio branch, over every row of the images table.
                    cursor = (activity as PhtosActivity).applicationContext.contentResolver.query(uri, columns, null, null, null)
                    cursor?.moveToFirst()
                    do {
                        val model = FoldersModel()


                        cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                        val s = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val d = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        var temp: String? = null
                        if (d != null) {
                            temp = if (d.indexOf("$s/") != -1) {
                                d.substring(0, d.indexOf("$s/"))
                            } else {
                                ""
                            }
                        }
                        val prefix = "$temp$s/"

                        if (!prefixes.contains(prefix)) {
                            prefixes.add(prefix)
                            model.path = (prefix)
                            model.name = (s)
                            model.coverPath = (d)
                            imageList.add(model)
                        } else {
                            val size = imageList.size
                            for (i in 0 until size) {
                                if (imageList[i].path != null && imageList[i].path!! == prefix) {
                                    imageList[i].coverPath = d
                                }
                            }
                        }

                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }

                print(imageList)


                return imageList


            }
            else -> {
                val videoList = ArrayList<FoldersModel>()
                val prefixes: MutableList<String> = ArrayList()

                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA)
                try {
                    // type 2 takes this branch, which does the same grouping over every row of the
                    // video table.
                    cursor = (activity as VideosActivity).applicationContext.contentResolver.query(uri, columns, null, null, null)
                    cursor?.moveToFirst()
                    do {
                        val model = FoldersModel()


                        cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                        val s = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                        val d = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        var temp: String? = null
                        if (d != null) {
                            temp = if (d.indexOf("$s/") != -1) {
                                d.substring(0, d.indexOf("$s/"))
                            } else {
                                ""
                            }
                        }
                        val prefix = "$temp$s/"

                        if (!prefixes.contains(prefix)) {
                            prefixes.add(prefix)
                            model.path = (prefix)
                            model.name = (s)
                            model.coverPath = (d)
                            videoList.add(model)
                        } else {
                            val size = videoList.size
                            for (i in 0 until size) {
                                if (videoList[i].path != null && videoList[i].path!! == prefix) {
                                    videoList[i].coverPath = d
                                }
                            }
                        }

                    } while (cursor?.moveToNext() == true)

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }

                print(videoList)


                return videoList

            }
        }


    }

    /**
     * Runs with the result of doInBackground as Any?. A null result leaves the owner's list and
     * spinner as they were.
     */
    override fun onPostExecute(arrayList: Any?) {
        when (type) {
            0 -> {
                val data: ArrayList<FoldersModel>? = arrayList as ArrayList<FoldersModel>?

                if (data != null) {
                    (owner as AudioActivity).apply {
                        // Clearing before addAll makes the list hold exactly the new folders, so
                        // loading again does not add duplicates. The spinner is then filled from
                        // that same list.
                        folderList.clear()
                        folderList.addAll(data)
                        binding.spinner.setSpinnerItems(folderList)
                    }
                }


            }
            1 -> {
                val data: ArrayList<FoldersModel>? = arrayList as ArrayList<FoldersModel>?

                if (data != null) {
                    (owner as PhtosActivity).apply {
                        // Photos and videos keep their folders in pendingFolders rather than
                        // folderList, but the update follows the same clear, add and refresh
                        // steps.
                        pendingFolders.clear()
                        pendingFolders.addAll(data)
                        binding.spinner.setSpinnerItems(pendingFolders)
                    }
                }


            }
            else -> {
                val data: ArrayList<FoldersModel>? = arrayList as ArrayList<FoldersModel>?

                if (data != null) {
                    (owner as VideosActivity).apply {
                        pendingFolders.clear()
                        pendingFolders.addAll(data)
                        binding.spinner.setSpinnerItems(pendingFolders)
                    }
                }

            }
        }

    }

}
