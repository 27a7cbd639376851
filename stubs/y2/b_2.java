// Stand-in for Play Billing's ProductDetailsParams, built from its builder (w.d_2).
package y2;

public class b_2 {
    public final Object a;
    public final String b;

    public b_2(w.d_2 builder) {
        this.a = builder.k_2;
        this.b = builder.s;
    }
}
