/*
 * Holds one shared INSTANCE of arity 1 for places that need a one-argument function returning
 * Unit.
 */
package app.cast.listeners

import o1.c_2
import kotlin.jvm.internal.Lambda

// Callback that ignores its argument
class UnitResultFunction(size: Int) : Lambda<Unit>(size), Function1<c_2, Unit> {
    override fun invoke(it: c_2) {
    }

    companion object {
        @JvmField
        val INSTANCE: UnitResultFunction = UnitResultFunction(1)
    }
}
