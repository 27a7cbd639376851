package app.util;

/**
 * Index checks named by the library copy in app/immutable.
 */
public final class Checks {

    private Checks() {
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
