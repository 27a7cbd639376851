// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package w3;

public class u0_2 {
}
