// Stand-in for an obfuscated navigation internal named by library code; no app path reaches it.
package v0;

public class m_2 {
}
