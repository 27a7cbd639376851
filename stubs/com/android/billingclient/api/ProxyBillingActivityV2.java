// Stand-in for Play Billing's proxy activity, named by a library branch of CallbackBridge; no app path reaches it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver R;
}
