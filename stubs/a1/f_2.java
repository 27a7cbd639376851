// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package a1;

public class f_2 {
}
