/*
 * Suspends the caller until the files task's deferred result has completed.
 */
package app.async

import com.tv.remote.samsung.cast.async.AsyncTaskForFiles

internal class FilesAwaitCoroutine(private val files: AsyncTaskForFiles) {
    suspend operator fun invoke() {
        files.deferred!!.await()
    }
}
