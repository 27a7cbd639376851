// Stand-in for Play Billing's ProductDetailsParams.Builder: k_2 = the product details, s = the offer token.
package w;

public class d_2 {
    public Object k_2;
    public String s;
}
