// Stand-in for Play Billing's SubscriptionOfferDetails: a = the offer token, b = its pricing phases.
package y2;

import java.util.List;

public class g_2 {
    public final String a;
    public final Phases b;

    public g_2(String offerToken, List<Phase> phases) {
        this.a = offerToken;
        this.b = new Phases(phases);
    }

    public Phases getPhases() {
        return b;
    }

    /** PricingPhases: a = the phases. */
    public static class Phases {
        public final List<Phase> a;

        public Phases(List<Phase> phases) {
            this.a = phases;
        }

        public List<Phase> getItems() {
            return a;
        }
    }

    /** PricingPhase: a = the formatted price, with its billing period (ISO 8601). */
    public static class Phase {
        public final String a;
        private final String period;

        public Phase(String formattedPrice, String billingPeriod) {
            this.a = formattedPrice;
            this.period = billingPeriod;
        }

        public String getFormattedPrice() {
            return a;
        }

        public String getPeriod() {
            return period;
        }
    }
}
