// Stand-in for an obfuscated Play Billing value (a BillingFlowParams option); it holds nothing.
package app.config;

public class BillingFlowOption {
    public BillingFlowOption(int kind) {
    }
}
