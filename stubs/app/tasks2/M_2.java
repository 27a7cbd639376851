// Stand-in for UMP's ConsentInformation: no consent form is ever needed, so ads may be requested
// (a() = canRequestAds). b.s is the executor the consent update runs on, c the lock guarding d.
package app.tasks2;

public class M_2 {
    public final Object c = new Object();
    public boolean d;
    public final Updater b = new Updater();

    public boolean a() {
        return true;
    }

    /** The consent-update worker; s = its executor. */
    public static class Updater {
        public final Object s = new t_2();
    }
}
