package app.coroutines

import app.continuation.Completion
import kotlin.jvm.internal.Lambda

/**
 * Base of the app's coroutine steps (app/async), standing where Kotlin's SuspendLambda stands, which
 * user code cannot extend: create() makes a fresh step bound to its receiver and completion, and
 * invokeSuspend() runs its body.
 */
abstract class SuspendBlock(arity: Int, @JvmField val completion: Completion?) : Lambda<Any?>(arity), Completion {

    abstract fun create(value: Any?, completion: Completion?): Completion

    abstract fun invokeSuspend(result: Any?): Any?
}
