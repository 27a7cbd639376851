package app.continuation

/**
 * The continuation a [app.coroutines.SuspendBlock] completes into (Kotlin's Continuation in the
 * app's coroutine steps). The steps run their bodies at once and never suspend, so nothing is
 * resumed through it.
 */
interface Completion
