// Stand-in for Play Billing's SkuDetailsParams: a = the SKUs asked for.
package G1;

import java.util.List;

public class c_2 {
    public List<String> a;
}
