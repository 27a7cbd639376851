// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package v5;

public class j {
    public l_2 e;
}
