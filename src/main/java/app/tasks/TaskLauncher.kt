package app.tasks

import app.dispatch.TaskContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts a step as a child of scope (kotlinx's async): its result is the deferred value.
 */
object TaskLauncher {

    /**
     * defaults is the mask of the parameters left at their defaults (2: the start mode).
     */
    @JvmStatic
    fun launch(scope: TaskScope, context: TaskContext, block: (Any?, Any?) -> Any?, defaults: Int): Deferred<Any?> =
        scope.async(context.context) { block.invoke(TaskScope(this), null) }
}
