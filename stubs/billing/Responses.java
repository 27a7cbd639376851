// Stand-in for a renamed Play Billing internal named by library code; no app path reaches it.
package billing;

public class Responses {
    public static Object timeout;
}
