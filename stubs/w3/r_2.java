// Stand-in for Mobile Ads' client singleton (d); c.a(flag) reads a flag, and every flag is off.
package w3;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
