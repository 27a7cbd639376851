// Stand-in for an obfuscated Navigation internal named by a library branch of ButtonLambda; no app path reaches it.
package navigation;

public class NavEntry {
}
