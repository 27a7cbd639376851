// Stand-in for a renamed Firebase AnalyticsConnector internal (app.service.ServiceManager) named by library code; no app path reaches it.
package app.validation;

public class Validate {
    public static void checkNotNull(Object value) {
    }
}
