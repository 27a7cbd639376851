// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzp;

public class C_2 {
    public Object L(Bundle bundle, zzp params) throws RemoteException {
        return null;
    }

    public byte[] A0(zzbh event, String appId) throws RemoteException {
        return null;
    }
}
