// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package listeners;

public class InstanceProvider {
    public InstanceProvider(int kind, Object instance) {
    }
}
