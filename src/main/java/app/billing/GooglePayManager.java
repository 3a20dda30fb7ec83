/*
 * Runs one-time in-app purchases through the Play Billing client and confirms each one with a
 * server before consuming it. attach must run first, because pay, reportPurchase and
 * consumePurchase use the context, billing client and retry handler it sets up. init connects to
 * the service and then queries owned purchases. pay looks up the product, remembers the target
 * ssId and launches the billing flow, whose result arrives in onPurchasesUpdated. Each purchase is
 * posted to the notify URL, and failed or undecided reports re-query owned purchases every 15
 * seconds until a query returns none. Results reach listeners as MessageEvent 2034 on the default
 * EventBus, carrying an integer code.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import app.config.ConfigurationHolder;
import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.PurchaseStateDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CustomToast;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * google 支付
 *
 */
public class GooglePayManager implements PurchasesUpdatedListener, PayService {
    /**
     * Lazily created single instance. It is volatile so that the double-checked locking in
     * getInstance publishes a fully built object.
     */
    private static volatile GooglePayManager instance;
    private final Queue<Purchase> purchaseQueue = new LinkedList<>();
    private BillingClient billingClient;
    private RetryHandler retryHandler;
    /**
     * Built from configuration once, when the singleton is constructed, so configuration must be
     * loaded before the first getInstance call.
     */
    private final String notifyUrl = ConfigurationHolder.getConfiguration().getString("alipay.base.url") + "/GoogleNotifyReceiverPep";
    private HashMap<String, Double> prices = new HashMap<>();
    /**
     * Filled by reportPurchase with the order id, package name, first product id, purchase time as
     * a bare millisecond number and the purchase token.
     */
    private final String purchaseDataFormat = "{\"orderId\":\"%s\",\"packageName\":\"%s\",\"productId\":\"%s\",\"purchaseTime\":%d,\"purchaseToken\":\"%s\"}";
    private Context context;
    /**
     * ssId of the pay call whose billing flow is open. onPurchasesUpdated resets it to 0 after
     * each purchase, so only the first purchase in one update receives it, and later ones in that
     * list are saved and reported with 0.
     */
    private long pendingSsId;

    private GooglePayManager() {
    }

    /**
     * 消费商品
     *
     */
    private void consumePurchase(Purchase purchase) {
        // Consuming by token lets the same in-app product be bought again.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                int responseCode = billingResult.getResponseCode();
                // Fails when the code is not OK or the returned token is empty. Success posts
                // nothing here.
                if (responseCode != 0 || StringUtils2.isEmpty(s)) {
                    //消费失败
                    postPayEvent(3);
                    MyUtils.showToastMessage(context, "consume Error:" + responseCode);
                }
            }
        });
    }

    /**
     * 发送支付结果
     *
     * @param eventResult 事件的类型
     */
    private void postPayEvent(int eventResult) {
        // All payment outcomes share event id 2034; listeners tell them apart by eventInt.
        MessageEvent event = new MessageEvent(2034);
        event.setEventInt(eventResult);
        EventBus.getDefault().post(event);
    }

    /**
     * 获取实例应用
     *
     * @return 返回类的实例化对象
     */
    public static GooglePayManager getInstance() {
        // The unsynchronized check skips locking once the instance exists, and the second check
        // inside the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                if (instance == null) {
                    instance = new GooglePayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 上报google的充值消息
     * {"orderId":"%s","packageName":"%s","productId":"%s","purchaseTime":%d,"purchaseToken":"%s"}
     */
    private void reportPurchase(final Purchase purchase, long ssId) {
        // fromSsId is the current user's ssId and ssId is the target passed in. Locale.ENGLISH
        // keeps the digits ASCII whatever the device locale is, and only the first product id of
        // the purchase is sent.
        OkHttpUtils.post(notifyUrl)
                .params("fromSsId", String.format(Locale.ENGLISH, "%d", Sheng.getInstance().getCurrentUser().getSsId()))
                .params("ssId", String.format(Locale.ENGLISH, "%d", ssId))
                .params("purchaseData",
                        String.format(Locale.ENGLISH, purchaseDataFormat, purchase.getOrderId(),
                                context.getPackageName(), purchase.getProducts().get(0),
                                purchase.getPurchaseTime(), purchase.getPurchaseToken()))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<PurchaseStateDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call,
                                        Response response, Exception e) {
                        // A network failure posts 2 and restarts the 15 s retry. removeMessages
                        // first keeps at most one retry pending.
                        postPayEvent(2);
                        retryHandler.removeMessages(233);
                        retryHandler.sendEmptyMessageDelayed(233, 15000);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<PurchaseStateDomain> response,
                                           Request request, Response response2) {
                        // Cached, null or unverified responses are handled like an error, so a
                        // stale cache entry never counts as confirmation.
                        if (isFromCache || response == null || !response.verifyData()) {
                            retryHandler.removeMessages(233);
                            retryHandler.sendEmptyMessageDelayed(233, 15000);
                            postPayEvent(2);
                            return;
                        }
                        PurchaseStateDomain stateDomain = response.getContent();
                        if (stateDomain != null) {
                            // If flag is set, success (0) is posted and the purchase consumed.
                            // Consumption state 2 consumes again without an event, and any other
                            // state only keeps retrying.
                            if (stateDomain.isFlag()) {
                                postPayEvent(0);
                                consumePurchase(purchase); // 成功，处理消费商品
                            } else if (stateDomain.getConsumptionState() == 2) {
                                //再次消费
                                consumePurchase(purchase);
                            } else {
                                // 稍后重试上报
                                retryHandler.removeMessages(233);
                                retryHandler.sendEmptyMessageDelayed(233, 15000);
                            }
                        } else {
                            // A verified response with no content posts 1 and keeps retrying.
                            postPayEvent(1);
                            retryHandler.removeMessages(233);
                            retryHandler.sendEmptyMessageDelayed(233, 15000);
                        }
                    }
                });
    }

    /**
     * Creates a client if none exists, without the pending-purchase option that attach sets, then
     * asks for owned purchases of the in-app type.
     */
    private void queryPurchases() {
        if (billingClient == null) {
            billingClient = BillingClient
                    .newBuilder(Sheng.getInstance().getApplicationContext())
                    .setListener(this)
                    .build();
        }
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (list != null && !list.isEmpty()) {
                    for (Purchase purchase : list) {
                        if (purchase != null) {
                            // Uses the ssId saved by onPurchasesUpdated for this order id. A value
                            // of 0 or less, for example a purchase with no saved entry, is
                            // credited to the current user.
                            long ssId = SharedPrefUtils.getGoogleRechargeOrderId(purchase.getOrderId());
                            if (ssId <= 0) {
                                ssId = Sheng.getInstance().getCurrentUser().getSsId();
                            }
                            reportPurchase(purchase, ssId);
                        }
                    }
                    // Whenever any purchase is found, a retry is scheduled whatever the report
                    // outcome. Reports therefore repeat every 15 s until consumed purchases drop
                    // out of the query and the empty branch cancels the retry.
                    if (retryHandler != null) {
                        retryHandler.removeMessages(233);
                        retryHandler.sendEmptyMessageDelayed(233, 15000);
                    }
                } else {
                    if (retryHandler != null) {
                        retryHandler.removeMessages(233);
                    }
                }
            }
        });
    }

    /**
     * Does nothing, because purchase results come through onPurchasesUpdated.
     */
    @Override
    public void onActivityResult(Activity act, int requestCode, Intent data) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // 0 is OK, 1 is user canceled, and 7 is item already owned, which re-queries so the owned
        // purchase gets reported.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && list != null) {
            for (com.android.billingclient.api.Purchase purchase : list) {
                // The order-to-ssId mapping is saved before reporting, so a later retry through
                // queryPurchases still credits the intended target.
                SharedPrefUtils.setGoogleRechargeOrderId(purchase.getOrderId(), pendingSsId);
                reportPurchase(purchase, pendingSsId);
                pendingSsId = 0;
            }
        } else if (responseCode == 1) {
            // 处理取消购买的情况（用户取消支付了）
            MyUtils.showToastMessage(context, "pay canceled");
        } else if (responseCode == 7) {
            queryPurchases();
        } else {
            // 处理其他错误
            MyUtils.showToastMessage(context, "pay error:" + responseCode);
        }
    }

    @Override
    public void init(final Activity activity) {
        // Reuses the client from attach and builds one only if none exists.
        if (billingClient == null) {
            billingClient = BillingClient
                    .newBuilder(Sheng.getInstance().getApplicationContext())
                    .setListener(this)
                    .build();
        }
        //链接支付服务
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                // Once connected, purchases from earlier sessions are reported again. A failed
                // setup posts 4.
                if (billingResult.getResponseCode() == 0) {
                    // google服务已经连接上，查询历史订单
                    queryPurchases();
                } else {
                    postPayEvent(4);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect is started here; pay calls init again whenever the client is not
                // ready.
                MyUtils.showToastMessage(context, "BillingServiceDisconnected");
            }
        });
    }

    @Override
    public void pay(Activity activity, String productId, long ssId, double money) {
        // When the client is not ready, connection starts, the waiting dialog closes and the call
        // ends, so the user has to pay again later.
        if (!billingClient.isReady()) {
            init(activity);
            MyUtils.showToastMessage(context, "Pay Service not ready, wait minutes");
            DialogHelper.cancelWaitingDialog();
            return;
        }
        // Any non-OK answer to this feature check closes the dialog and ends the payment.
        BillingResult featureResult = billingClient.isFeatureSupported("fff");
        if (featureResult.getResponseCode() != 0) {
            DialogHelper.cancelWaitingDialog();
            CustomToast.showShort("googlePlay Version is not support");
            return;
        }
        List<QueryProductDetailsParams.Product> productList =
                List.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType("inapp")
                                .build());
        // 产生google商品查询的请求
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        //查询这个产品ID，看是否已经添加和可支付
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, final List<ProductDetails> list) {
                //处理查询的结果
                DialogHelper.cancelWaitingDialog();
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // Exactly one product was requested, so anything other than one detail entry
                    // is treated as missing.
                    if (list == null || list.size() != 1) {
                        //商品不存在或过期
                        postPayEvent(1);
                        MyUtils.showToastMessage(context, "the products not exist or expired");
                        return;
                    }
                    // 有这个商品
                    List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                            List.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(list.get(0))
                                    .build()
                            );
                    BillingFlowParams billingFlowParams =
                            BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build();
                    // Set before launching so that onPurchasesUpdated, which fires after the flow,
                    // sees this ssId.
                    pendingSsId = ssId;
                    //生成google支付请求
                    billingClient.launchBillingFlow(activity, billingFlowParams);
                    if (prices == null) {
                        prices = new HashMap<>();
                    }
                    // Records the amount passed to pay for this product id, replacing any earlier
                    // value.
                    prices.put(productId, money);
                } else if (responseCode == 7) {
                    //已经支付了
                    queryPurchases();
                } else {
                    // 处理其他错误
                    postPayEvent(1);
                    MyUtils.showToastMessage(context, "query products error");
                }
            }
        });
    }

    @Override
    public void attach(Context context1) {
        // Every call builds a new client with pending purchases enabled and a new retry handler,
        // replacing the previous ones.
        context = context1;
        //创建一个新的支付的客户端
        billingClient = BillingClient
                .newBuilder(context1)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The handler binds to the calling thread's Looper, so attach must run on a thread that
        // has one, such as the main thread.
        retryHandler = new RetryHandler(this);
    }

    /**
     * Holds the manager through a weak reference, so queued retry messages do not keep it
     * reachable.
     */
    private static final class RetryHandler extends Handler {
        private final WeakReference<GooglePayManager> managerRef;

        public RetryHandler(GooglePayManager manager) {
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            GooglePayManager manager = managerRef.get();
            if (manager == null) {
                return;
            }
            // Re-queries and reschedules itself. The loop stops only when queryPurchases sees no
            // owned purchases and removes the pending message.
            manager.queryPurchases();
            removeMessages(233);
            sendEmptyMessageDelayed(233, 15000);
        }
    }
}
