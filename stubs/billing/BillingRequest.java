// Stand-in for a renamed Play Billing internal named by library code; no app path reaches it.
package billing;

public class BillingRequest {
    public Client client;

    public void complete(Object result) {
    }

    /** The billing client behind the request; the code never names its class. */
    public static class Client {
        public void setState(int state) {
        }

        public void logResult(int reason, int type, Object result) {
        }
    }
}
