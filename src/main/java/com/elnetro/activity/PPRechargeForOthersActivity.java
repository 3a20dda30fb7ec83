/*
 * Lets the user buy a coin package through the billing flow on behalf of another user, whose id
 * arrives as the long "toSSid" extra. initData registers this activity with ActivityResultManager
 * and then builds the grid; tapping an item shows a waiting dialog and starts a purchase using the
 * item's store id, the target id and its price. onActivityResult passes billing results to
 * ActivityResultManager, and handleMessageEventMain closes the waiting dialog and shows a toast
 * when an event with state 2034 arrives. The avatar opens the target's profile and the wallet
 * label opens the wallet detail screen.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.ChangeCoinAdapter;
import com.elnetro.adapter.RechargeAdapter;
import com.elnetro.domain.ChangeCoinDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.CoinExchangeApi;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import app.billing.ActivityResultManager;

public class PPRechargeForOthersActivity extends PPBaseActivity {

    private ImageView backButton;
    private CircleImageView avatarImage;
    private TextView idText;
    private TextView walletText;
    private RecyclerView coinList;
    private ChangeCoinAdapter coinAdapter;
    /**
     * Set to the tapped item, and also to the first item when the list loads.
     */
    private ChangeCoinDomain selectedCoin;

    /**
     * Stays 0 when the intent carries no "toSSid" extra, because that is the default passed to
     * getLongExtra.
     */
    private long targetSsId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysrecharge_for_others);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        // The height is written into the existing params object in place; this runs before the
        // first layout pass, so the new value is used.
        params.height = MyUtils.getStatusBarHeightReflect(currentActivity);
        findViews();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentActivity.finish();
            }
        });

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.openUserProfile(currentActivity, targetSsId);
            }
        });

        walletText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWalletDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Extra keys are case-sensitive, so "toSSid" must match the key written in launch exactly.
        targetSsId = getIntent().getLongExtra("toSSid", 0);
        String headUrl = getIntent().getStringExtra("headUrl");
        ImageLoader.getInstance().loadCosHead(currentActivity, 90, avatarImage, headUrl);
        idText.setText("ID:" + targetSsId);

        // Registration happens before setupCoinList installs the click listener, so the manager is
        // ready before any purchase can start.
        ActivityResultManager.getInstance().register(this);
        setupCoinList();
    }

    public static void launch(Context context, long toSsId, String headUrl) {
        Intent intent = new Intent(context, PPRechargeForOthersActivity.class);
        intent.putExtra("toSSid", toSsId);
        intent.putExtra("headUrl", headUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and data are forwarded; resultCode is not passed to the manager.
        ActivityResultManager.getInstance().handleResult(this, requestCode, data);
    }


    private void findViews() {
        backButton = findViewWithId(R.id.closeIV);
        walletText = findViewWithId(R.id.itemWallet);
        coinList = findViewWithId(R.id.coinList);
        avatarImage = findViewWithId(R.id.avatarImage);
        idText = findViewWithId(R.id.userIdText);

        float radius = DensityUtils.dpToPx(currentActivity, 20);
        new GradientDrawableBuilder().setSolidColor(Color.parseColor("#F7F7F7"))
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(findViewById(R.id.contentLayout));
    }

    private void setupCoinList() {
        // This same list object is cleared and refilled when the server list arrives, and then the
        // adapter is notified.
        List<ChangeCoinDomain> coinItems = new ArrayList<>();
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(currentActivity, 3);
        coinList.setLayoutManager(layoutManager);
        // Turns off the RecyclerView's own nested scrolling, so the grid does not scroll
        // separately from the rest of the screen.
        coinList.setNestedScrollingEnabled(false);
        coinAdapter = new ChangeCoinAdapter(this, coinItems, RechargeAdapter.MODE_DISCOUNT);
        coinList.setAdapter(coinAdapter);
        coinAdapter.setOnItemClickListener(new ChangeCoinAdapter.ChangeCoinClickListener() {
            @Override
            public void onItemClick(ChangeCoinDomain data, int position) {
                selectedCoin = data;
                // The waiting dialog stays open until a state-2034 event reaches
                // handleMessageEventMain.
                DialogHelper.showWaitingDialog(currentActivity, "waiting...");
                // Passes the item's store product id, the recipient id and the USD price to the
                // billing flow.
                ActivityResultManager.getInstance().purchase(PPRechargeForOthersActivity.this, data.getAppleId(), targetSsId, data.getUsd());
            }
        });
        CoinExchangeApi.getInstance().getCoinExchangeItems(new ResultCallback<List<ChangeCoinDomain>>() {
            @Override
            public void onSuccess(List<ChangeCoinDomain> result) {
                coinItems.clear();
                coinItems.addAll(result);
                coinAdapter.notifyDataSetChanged();
                // An empty list leaves selectedCoin unchanged; otherwise the first item becomes
                // the default.
                if (result != null && result.size() > 0) {
                    selectedCoin = result.get(0);
                    selectedCoin.getRatio();
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    @Override
    public void handleMessageEventMain(MessageEvent event) {
        // recharge result event
        if (event.getState() == 2034) {
            // Any event with state 2034 closes the dialog; event codes 0, 1, 2, 4 and 5 each show
            // a message, and any other code closes the dialog without a message.
            DialogHelper.cancelWaitingDialog();
            switch (event.getEventInt()) {
                case 0:
                    showShortToast("recharge successful");
                    break;
                case 1:
                    showShortToast("recharge failed");
                    break;
                case 4:
                    MyUtils.showToastMessage(currentActivity, "Pay server disconnected");
                    break;
                case 2:
                    showShortToast("server error, try again");
                    break;
                case 5:
                    MyUtils.showToastMessage(currentActivity, "cancel");
                    break;
            }
        }
    }
}
