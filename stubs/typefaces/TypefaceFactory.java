// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, emoji.FontMetadataLoader.Font[] fonts, int style) {
        return null;
    }
}
