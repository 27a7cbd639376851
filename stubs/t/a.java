// Stand-in for an obfuscated CardView internal named by library code; no app path reaches it.
package t;

import android.graphics.Rect;

public class a {
    public Rect u = new Rect();
    public Rect s_3 = new Rect();

    public static void a(a card, int left, int top, int right, int bottom) {
    }
}
