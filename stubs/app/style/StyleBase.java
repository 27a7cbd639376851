// Stand-in for the measurement utilities component that library code (ConnectionTask case 17) names app.style.StyleBase; not app.style.BaseStyle; no app path reaches it.
package app.style;

import com.google.android.gms.internal.measurement.T_2;

public class StyleBase {
    public Object k_2;

    public void G0(T_2 receiver, byte[] data) {
    }
}
