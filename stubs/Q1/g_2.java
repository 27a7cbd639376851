// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package Q1;

import Z1.z_2;

public class g_2 {
    public z_2 f;
}
