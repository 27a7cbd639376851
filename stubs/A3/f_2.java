// Stand-in for Play Billing's QueryPurchasesParams / AcknowledgePurchaseParams (merged by the
// shrinker): a = the purchase token, b = the product type.
package A3;

public class f_2 {
    public String a;
    public String b;

    public f_2() {
    }

    public f_2(e7.w_2 builder) {
        this.b = builder.b;
    }
}
