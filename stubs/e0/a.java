// Stand-in for an obfuscated builder (Play Billing's BillingFlowParams.Builder; merged with another
// builder by the shrinker): k, s and u hold its values, e() builds.
package e0;

public class a {
    public final int kind;
    public Object k;
    public Object s;
    public Object u;

    public a(int kind) {
        this.kind = kind;
    }

    public Object e() {
        return this;
    }
}
