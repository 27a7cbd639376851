// Stand-in for an obfuscated library internal named by UnitResultFunction; no app path reaches it.
package o1;

public class c_2 {
}
