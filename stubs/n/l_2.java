// Stand-in for an obfuscated AppCompat menu internal named by library code; no app path reaches it.
package n;

public class l_2 {
    public void c(boolean closeAll) {
    }

    public void q(n_2 item, Object view, int flags) {
    }
}
