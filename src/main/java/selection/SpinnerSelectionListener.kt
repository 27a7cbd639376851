/*
 * Reacts to a folder choice on a media screen by starting a new MediaFileLoader for that folder's
 * path, after cancelling the screen's stored loader if its status is 2. The new loader replaces
 * the stored one, so a later choice cancels it in turn. activity is cast to the class its kind
 * names, so a mismatched kind throws ClassCastException. Any kind other than 1 or 2 is handled as
 * the videos screen.
 */
package selection

import android.view.View
import android.widget.AdapterView
import app.cast.listeners.MediaFileLoader
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.model.FoldersModel

/**
 * The folder spinner of a media screen (kind 1 audio, 2 photos, 3 videos): choosing a folder
 * cancels the screen's running file loader and loads the chosen folder's files.
 */
class SpinnerSelectionListener(private val kind: Int, private val activity: Any) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            1 -> (activity as AudioActivity).apply {
                // position is used directly as an index into folderList, so that list must match
                // the spinner's items. A folder with a null path throws at !!.
                val folder = folderList[position] as FoldersModel
                if (filesTask?.status == 2) filesTask?.cancel()
                filesTask = MediaFileLoader(this, this, folder.path!!)
                filesTask?.execute()
            }

            2 -> (activity as PhtosActivity).apply {
                // Same steps as kind 1, but on pendingFolders and secondaryFileTask.
                val folder = pendingFolders[position] as FoldersModel
                if (secondaryFileTask?.status == 2) secondaryFileTask?.cancel()
                secondaryFileTask = MediaFileLoader(this, this, folder.path!!)
                secondaryFileTask?.execute()
            }

            else -> (activity as VideosActivity).apply {
                val folder = pendingFolders[position] as FoldersModel
                if (secondaryFileTask?.status == 2) secondaryFileTask?.cancel()
                secondaryFileTask = MediaFileLoader(this, this, folder.path!!)
                secondaryFileTask?.execute()
            }
        }
    }

    /**
     * No selection changes nothing, so the files already listed stay.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
