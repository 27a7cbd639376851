// Stand-in for a renamed ads internal named by library code; no app path reaches it.
package adevents;

import android.os.RemoteException;

public class FailedAdRequest {
    public Listener listener;

    /** The remote ad listener; the code never names its class. */
    public static class Listener {
        public void notifyFailed(int code) throws RemoteException {
        }
    }
}
