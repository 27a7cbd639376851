// Stand-in for Mobile Ads' background executor (b).
package A3;

import java.util.concurrent.Executor;

public class b_2 {
    public static final Executor b = Runnable::run;
}
