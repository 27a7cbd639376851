// Stand-in for an obfuscated measurement/UMP internal named by library code. Kind 5 is UMP's consent
// update (requestConsentInfoUpdate) that SplashActivity runs: it succeeds at once, on the main thread.
// No app path reaches the other kinds.
package V1;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public class f_2 implements Runnable {
    private final int kind;
    private final Object onSuccess;

    public f_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind, boolean flag) {
        this.kind = kind;
        this.onSuccess = null;
    }

    public f_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.onSuccess = fourth;
    }

    @Override
    public void run() {
        if (kind == 5 && onSuccess instanceof Function0) {
            new Handler(Looper.getMainLooper()).post(() -> ((Function0<?>) onSuccess).invoke());
        }
    }
}
