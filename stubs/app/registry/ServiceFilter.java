// Stand-in for a renamed Firebase AnalyticsConnector internal (app.service.ServiceManager) named by library code; no app path reaches it.
package app.registry;

import java.util.HashSet;
import java.util.Set;

public class ServiceFilter {
    public static Set<String> excluded = new HashSet<>();
}
