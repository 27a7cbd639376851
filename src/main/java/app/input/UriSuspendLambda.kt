/*
 * Captures one uri and hands it to sendUri on source's pipeline on every invoke.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriSuspendLambda(private val source: InputSource, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.pipeline.sendUri(uri)
    }
}
