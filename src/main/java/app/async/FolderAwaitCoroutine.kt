/*
 * Suspends the caller until the folder task's deferred result has completed.
 */
package app.async

import com.tv.remote.samsung.cast.async.AsyncTaskForFolder

internal class FolderAwaitCoroutine(
    private val folder: AsyncTaskForFolder
) {

    suspend operator fun invoke() {
        folder.deferred!!.await()
    }
}
