// Stand-in for an obfuscated Play Billing value (the pending-purchases option of BillingClient.Builder).
package t4;

public class w_2 {
    public w_2(int kind) {
    }
}
