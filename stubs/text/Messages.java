// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package text;

public class Messages {
    public static String format(String message, long value) {
        return null;
    }
}
