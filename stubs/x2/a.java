// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package x2;

public class a {
    public Boolean c;
}
