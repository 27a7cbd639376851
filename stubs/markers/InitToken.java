// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package markers;

public class InitToken {
}
