// Stand-in for a renamed Firebase AnalyticsConnector internal (app.service.ServiceManager) named by library code; no app path reaches it.
package app.registry;

public class ServiceListener {
    public ServiceListener(int kind, Object target) {
    }
}
