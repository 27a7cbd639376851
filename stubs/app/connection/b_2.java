// Stand-in for an obfuscated ads (interstitial load callback) internal named by library code; no app path reaches it.
package app.connection;

public class b_2 {
}
