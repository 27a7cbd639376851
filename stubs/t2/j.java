// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package t2;

public class j {
    public Object a_2;
}
