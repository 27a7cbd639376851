package app.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope a step runs in, handed to the app/async steps as their receiver.
 */
class TaskScope(scope: CoroutineScope) : CoroutineScope by scope
