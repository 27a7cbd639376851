// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

public class Flags {
    public static Flag endTimerFirst;
    public static Flag syncOnBackground;
    public static Flag triggerUriMaxAge;

    /** One measurement flag; the code never names its class. */
    public static class Flag {
        public Object get(Object key) {
            return null;
        }
    }
}
