// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package C5;

public class b_2 {
}
