/*
 * Awaits the folder task's deferred result, which must be non-null here, and passes it to
 * onPostExecute. It then logs and sets status 3.
 */
package app.async

import com.tv.remote.samsung.cast.async.AsyncTaskForFolder

internal class FolderFinishCoroutine(private val folder: AsyncTaskForFolder) {

    suspend operator fun invoke() {
        folder.onPostExecute(folder.deferred!!.await())
        folder.log("Photos Activity doInBackground finished")
        folder.status = 3
    }

}
