package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The screens' single door to payment: it hands each call to the app's pay service (Google Play
 * billing), which reports results as MessageEvent 2034.
 */
public class ActivityResultManager {

    private static ActivityResultManager instance;
    private final PayService payService;

    private ActivityResultManager(PayService payService) {
        this.payService = payService;
    }

    public static synchronized ActivityResultManager getInstance() {
        if (instance == null) {
            instance = new ActivityResultManager(GooglePayManager.getInstance());
        }
        return instance;
    }

    /** Called once by the application. */
    public void init(Context context) {
        payService.attach(context);
    }

    /** Called by a paying screen before it can pay. */
    public void register(Activity activity) {
        payService.init(activity);
    }

    public void purchase(Activity activity, String productId, long ssId, double usd) {
        payService.pay(activity, productId, ssId, usd);
    }

    public void handleResult(Activity activity, int requestCode, Intent data) {
        payService.onActivityResult(activity, requestCode, data);
    }
}
