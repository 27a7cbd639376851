// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package j1;

public class i_2 {
    public int b;
}
