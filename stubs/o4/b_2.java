// Stand-in for UMP's component holder (c = get for a context); B provides the one ConsentInformation.
package o4;

import android.content.Context;

import app.tasks2.H_2;
import app.tasks2.M_2;

public class b_2 {
    private static b_2 instance;

    public final Object B;

    private b_2() {
        final M_2 consentInformation = new M_2();
        B = (H_2) () -> consentInformation;
    }

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
