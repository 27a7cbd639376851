// Stand-in for an obfuscated Play Billing value (a BillingFlowParams option); it holds nothing.
package t4;

public class u_2 {
    public u_2(int kind) {
    }
}
