// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package factories;

public class DerivedProvider {
    public DerivedProvider(int kind, Object source) {
    }
}
