// Stand-in for a renamed Firebase AnalyticsConnector internal (app.service.ServiceManager) named by library code; no app path reaches it.
package app.handles;

public class Handle {
    public Handle(int kind) {
    }
}
