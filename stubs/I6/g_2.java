// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package I6;

public interface g_2 {
    Object getKey();
}
