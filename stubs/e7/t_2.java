// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package e7;

public class t_2 extends Z6.b0 {
}
