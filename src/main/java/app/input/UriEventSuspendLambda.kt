/*
 * Suspend function object that captures a uri and an input event and, on each invoke, passes both
 * to sendUriEvent on source's pipeline.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class UriEventSuspendLambda(
    private val source: InputSource,
    private val uri: Uri,
    private val event: InputEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.pipeline.sendUriEvent(uri, event)
    }
}
