/*
 * Launches the app fresh through AppRun and checks the screen it lands on and what billing leaves
 * recorded. tearDown resets BillingClientStandIn and stops Koin after every test. This lets the
 * next test's application start Koin again from a reset billing state.
 */
package com.tv.remote.samsung.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.databinding.ActivityInAppSubscriptionBinding;
import com.android.billingclient.api.BillingClientStandIn;
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity;
import com.tv.remote.samsung.cast.views.db.SessionManager;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import java.security.KeyPairGenerator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app launches through the splash to the paywall, and the purchase check holds. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        BillingClientStandIn.resetForTest();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void unpaidLaunchReachesSubscriptionScreenWithThePlanPrices() {
        // AppRun follows each screen the launch opens until none opens another, so reached is the
        // last screen of the chain.
        Activity reached = AppRun.launch();

        assertTrue(reached instanceof InAppSubscriptionActivity);
        ActivityInAppSubscriptionBinding binding = ((InAppSubscriptionActivity) reached).getBinding();
        // Both strings are compared exactly, so any change to the price wording or formatting
        // fails this test.
        assertEquals("Monthly Payment $4.99", binding.summary.getText().toString());
        assertEquals("Then $29.99/year. Cancel anytime.", binding.detailTwo.getText().toString());
    }

    @Test
    public void purchaseNotSignedWithTheAppsKeyLeavesTheAppUnpaid() throws Exception {
        Activity paywall = AppRun.launch();

        // The purchase is signed with a freshly generated RSA key, not the app's, so its signature
        // cannot match.
        BillingClientStandIn.reportPurchaseForTest(AppConstant.PLAN_YEARLY,
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());

        // follow returning the same activity means the purchase report started no new screen. The
        // session check below confirms nothing was recorded as bought.
        assertSame(paywall, AppRun.follow(paywall));
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isPurchased());
    }
}
