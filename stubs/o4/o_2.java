// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package o4;

public enum o_2 {
    PREVIEWING_DEBUG_MESSAGES
}
