// Stand-in for Play Billing's QueryProductDetailsParams.Product: a = the product id, b = its type.
package y2;

public class i_2 {
    public final String a;
    public final String b;

    public i_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
