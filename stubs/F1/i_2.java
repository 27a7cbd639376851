// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: k = the product id,
// s = the product type; a() builds.
package F1;

public class i_2 {
    public String k;
    public String s;

    public i_2(int kind) {
    }

    public y2.i_2 a() {
        return new y2.i_2(k, s);
    }
}
