/*
 * Suspend function object whose result is whatever source's pipeline fetch returns.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

class PlainSuspendLambda(private val source: InputSource) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.pipeline.fetch()
}
