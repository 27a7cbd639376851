// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package util;

public class Buffers {
    public static char[] DIGITS = new char[0];
}
