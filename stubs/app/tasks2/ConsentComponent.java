// Stand-in for a renamed UMP consent internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package app.tasks2;

public class ConsentComponent {
    public Object consentInfoProvider;
    public Object formSourceProvider;

    public static ConsentComponent from(Object context) {
        return null;
    }
}
