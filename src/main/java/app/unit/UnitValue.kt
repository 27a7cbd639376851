package app.unit

/**
 * The value a coroutine step is started with and returns when it has no result (Kotlin's Unit).
 */
object UnitValue
