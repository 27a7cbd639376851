// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package A5;

public class e_2 {
    public Object s;
}
