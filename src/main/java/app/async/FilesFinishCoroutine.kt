/*
 * Awaits the task's deferred result and hands it to onPostExecute, passing null when no deferred
 * is set. It then logs and sets status 3.
 */
package app.async

import com.tv.remote.samsung.cast.async.AsyncTaskForFiles

internal class FilesFinishCoroutine(private val files: AsyncTaskForFiles) {

    suspend operator fun invoke() {
        files.onPostExecute(files.deferred?.await())
        files.log(" doInBackground finished")
        files.status = 3
    }

}
