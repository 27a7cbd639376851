// Stand-in for an obfuscated AppCompat menu internal named by library code; no app path reaches it.
package n;

public class n_2 {
    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }
}
