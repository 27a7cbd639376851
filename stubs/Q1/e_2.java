// Stand-in for an obfuscated Firebase components internal named by library code; no app path reaches it.
package Q1;

public class e_2 {
    public Object x() {
        return null;
    }
}
