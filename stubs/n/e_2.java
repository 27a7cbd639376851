// Stand-in for an obfuscated AppCompat menu internal named by library code; no app path reaches it.
package n;

public class e_2 {
    public androidx.appcompat.view.menu.MenuBuilder b;
}
