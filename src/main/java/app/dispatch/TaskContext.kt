package app.dispatch

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context a background step is launched in.
 */
class TaskContext(@JvmField val context: CoroutineContext)
