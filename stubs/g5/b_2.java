// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package g5;

public interface b_2 {
}
