// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

public class MeasurementHost {
    public Config config;
    public AppInfo appInfo;
    public Object bridge;
    public Log logger;

    public static void checkInitialized(Object component) {
    }

    public static void checkActive(Object component) {
    }

    public static void checkCreated(Object component) {
    }

    /** The measurement configuration; the code never names its class. */
    public static class Config {
        public Object configSource;

        public boolean isRemoteMode() {
            return false;
        }

        public boolean isEnabled(Object appId, Flags.Flag flag) {
            return false;
        }
    }

    /** The measurement app info; the code never names its class. */
    public static class AppInfo {
        public void assertOnWorker() {
        }

        public long triggerEligibility() {
            return 0L;
        }
    }

    /** The measurement log; the code never names its class. */
    public static class Log {
        public Level info;
        public Level verbose;
        public Level warning;
        public Level debug;
        public Level notice;

        /** One log level; the code never names its class. */
        public static class Level {
            public void log(String message) {
            }

            public void logValue(String message, Object value) {
            }

            public void logValues(Object first, Object second, String message) {
            }
        }
    }
}
