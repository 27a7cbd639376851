// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package m2;

public class g_2 {
}
