package app.util;

/**
 * Checks used by the app's coroutine steps.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Rethrows the failure a step was resumed with (Kotlin's Result.throwOnFailure); any other
     * value passes.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // Stand-in members for the library copy in app/immutable (no app path reaches them): no checks.
    public static void checkPositionIndexes(int start, int end, int size) {
    }

    public static void checkElementIndex(int index, int size) {
    }

    public static String formatIndexMessage(String name, int index, int size) {
        return null;
    }
}
