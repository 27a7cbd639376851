// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class l1_2 {
    public Object a_2;
}
