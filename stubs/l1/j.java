// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package l1;

public class j {
    public void j(Object value) {
    }

    public void k(Throwable error) {
    }
}
