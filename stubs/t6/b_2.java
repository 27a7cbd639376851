// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package t6;

public class b_2 {
}
