// Stand-in for Play Billing's BillingResult: a_2 = the response code (0 OK, 1 user cancelled).
package y2;

public class d_2 {
    public final int a_2;

    public d_2(int responseCode) {
        this.a_2 = responseCode;
    }
}
