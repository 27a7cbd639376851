// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package builders;

public class FormFactory {
    public FormFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
    }
}
