// Stand-in for an obfuscated Whisperplay (callback cache) internal named by library code; no app path reaches it.
package app.consent;

import m2.g_2;

public class ConsentListener {
    public void H(g_2 callback) {
    }
}
