// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import com.google.android.gms.measurement.internal.zzp;

public class ServiceTask implements Runnable {
    public ServiceTask(Object client, zzp appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
