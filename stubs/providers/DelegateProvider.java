// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package providers;

public class DelegateProvider {
    public Object delegate;

    public DelegateProvider(int kind, boolean flag) {
    }

    public Object get() {
        return null;
    }
}
