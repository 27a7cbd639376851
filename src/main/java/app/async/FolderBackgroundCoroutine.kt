/*
 * Runs a folder task's pre-execute step as a coroutine on the main dispatcher and stores that job
 * on the task. It waits for the job to end. Then, unless the task reports itself cancelled, it
 * runs the finish step on the main dispatcher.
 */
package app.async

import com.tv.remote.samsung.cast.async.AsyncTaskForFolder
import app.dispatch.TaskContext
import app.tasks.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class FolderBackgroundCoroutine(
    private val folder: AsyncTaskForFolder,
    private val context: CoroutineContext,
    private val args: Array<Any?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val coroutine = scope.launch(Dispatchers.Main) {
            FolderPreExecute(folder, TaskContext(context), args, null).invoke(TaskScope(this), null)
        }.also {
            folder.job = it
        }

        coroutine.join()

        // Checked after join, so a cancelled task never reaches onPostExecute.
        if (!folder.isCancelled) {
            withContext(Dispatchers.Main) {
                FolderFinishCoroutine(folder).invoke()
            }
        }

    }
}
