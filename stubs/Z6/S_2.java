// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package Z6;

public interface S_2 extends I6.g_2 {
}
