// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package o4;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 {
    public Application a;
    public Holder b;
    public Dialog f;
    public FormView g;
    public AtomicBoolean h = new AtomicBoolean();
    public AtomicReference<Object> j = new AtomicReference<>();
    public AtomicReference<Object> k = new AtomicReference<>();
    public boolean l;

    /** The holder b names; the code never names its class. */
    public static class Holder {
        public Object a;
    }

    /** The form's view g; the code never names its class. */
    public static class FormView extends View {
        public Object k;
        public Handler a_2;

        public FormView(Context context) {
            super(context);
        }

        public void a(String event, String args) {
        }
    }
}
