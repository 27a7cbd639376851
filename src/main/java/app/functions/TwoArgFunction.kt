package app.functions

/**
 * A suspend block's entry point, invoke(scope, completion): Kotlin's Function2.
 */
interface TwoArgFunction : Function2<Any?, Any?, Any?>
