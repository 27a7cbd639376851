// Stand-in for an obfuscated Koin internal named by library code; no app path reaches it.
package L7;

public class a {
}
