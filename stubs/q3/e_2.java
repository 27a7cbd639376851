// Stand-in for Mobile Ads' AdRequest, built from its builder; a = the request data.
package q3;

public class e_2 {
    public final w3.x0_2 a = new w3.x0_2();

    public e_2(Object builder) {
    }
}
