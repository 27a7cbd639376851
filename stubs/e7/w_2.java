// Stand-in for Play Billing's QueryPurchasesParams.Builder: b = the product type.
package e7;

public class w_2 {
    public String b;

    public w_2(int kind) {
    }
}
