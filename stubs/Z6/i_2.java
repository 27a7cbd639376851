// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package Z6;

public interface i_2 {
    S_2 getParent();
}
