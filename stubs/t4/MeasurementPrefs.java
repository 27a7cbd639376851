// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it. The code never names this class: it is the type of f0() and f0_2.D.
package t4;

import java.util.Map;

public class MeasurementPrefs {
    public Entry J = new Entry();
    public Entry N = new Entry();
    public Entry O = new Entry();
    public Entry T = new Entry();
    public Entry U = new Entry();
    public Entry V = new Entry();

    public boolean n0(long time) {
        return false;
    }

    public Map<String, Object> r0() {
        return new java.util.HashMap<>();
    }

    public void l0(Map<String, Object> values) {
    }

    /** One stored value. */
    public static class Entry {
        public void a(boolean value) {
        }

        public long a() {
            return 0L;
        }

        public boolean b() {
            return false;
        }

        public void b(long value) {
        }

        public String j() {
            return null;
        }

        public void k(String value) {
        }
    }
}
