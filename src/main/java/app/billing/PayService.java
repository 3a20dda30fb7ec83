package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * A payment provider: attached once to the application, connected from each paying screen, and
 * asked to pay for one product on behalf of an account.
 */
public interface PayService {

    /** Binds the provider to the application; must come before everything else. */
    void attach(Context context);

    /** Connects the provider for a paying screen and settles purchases left from earlier. */
    void init(Activity activity);

    /**
     * Starts paying productId for the account ssId; money is the product's price in USD.
     */
    void pay(Activity activity, String productId, long ssId, double money);

    /** Passes on a paying screen's activity result. */
    void onActivityResult(Activity activity, int requestCode, Intent data);

    /** Reports the purchases that the store's flow finished. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
