/*
 * Shows a grid of exchange items for another user named by the "username" extra, and on a
 * confirmed tap asks CoinExchangeApi to spend the signed-in user's coins on diamonds for that
 * user. onCreate sizes the status-bar spacer, then initViews finds the views, initData reads the
 * extras, builds the adapter and starts the item-list and balance requests, and bindListeners
 * wires the back button. The selectedId field is shared by the adapter's convert and its click
 * handler: a tap stores the item id and rebinds every row, so only the matching row shows its
 * corner icon. After a successful exchange the balance text is fetched again.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChangeCoinDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.CoinExchangeApi;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class PPRechargeCoinToDiaForOtherActivity extends PPBaseActivity {

    private String username;
    private TextView userIdText;
    private ImageView avatarImage;
    private TextView coinText;
    private RecyclerView coinRecyclerView;
    private BaseRecyclerAdapter coinAdapter;
    private ImageView backButton;

    /**
     * Id of the tapped item, and 0 while nothing has been tapped; convert checks for 0 first, so
     * an item whose id is 0 is never highlighted.
     */
    long selectedId = 0;

    /**
     * initViews must run before initData, which writes into the found views and sets the adapter
     * on coinRecyclerView, and bindListeners needs backButton from initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_recharge_coin_to_dia_for_other);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // The layout params are changed in place without setLayoutParams; because this runs in
        // onCreate, the new height is used in the first layout pass.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        initViews();
        initData();
        bindListeners();
    }

    /**
     * Reads the extras, builds the grid adapter and starts two independent requests whose
     * callbacks may finish in either order.
     */
    private void initData() {
        // Used both for the "ID:" label and as the recipient passed to giftCommodity.
        username = getIntent().getStringExtra("username");
        String headUrl = getIntent().getStringExtra("headUrl");
        ImageLoader.getInstance().loadCosHead(currentActivity, 90, avatarImage, headUrl);
        userIdText.setText("ID:" + username);
        // Three items per row.
        coinRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        coinAdapter = new BaseRecyclerAdapter<ChangeCoinDomain>(currentActivity) {

            @Override
            protected Object getItemLayoutId() {
                return R.layout.change_balance_item_new;
            }

            @Override
            protected Object getEmptyView() {
                // Returning null supplies no empty-state view.
                return null;
            }

            @Override
            protected void convert(final BaseRecyclerAdapter<ChangeCoinDomain>.ViewHolder holder, final ChangeCoinDomain item, int position) {
                ViewGroup itemView = (ViewGroup) holder.getItemView();

                // The white 5dp rounded background is applied to the row's first child on every
                // bind.
                new GradientDrawableBuilder().setSolidColor(Color.WHITE)
                        .setCornerRadius(DensityUtils.dpToPx(currentActivity, 5))
                        .applyTo(itemView.getChildAt(0));
                TextView tv_coin = (TextView) itemView.findViewById(R.id.tv_coin);
                TextView tv_dia = (TextView) itemView.findViewById(R.id.tv_dia);
                ImageView rechangeCornerIoc = (ImageView) itemView.findViewById(R.id.rechange_corner_ioc);
                ImageView imgDia = (ImageView) holder.getView(R.id.diaIV);

                imgDia.setImageResource(R.drawable.iv_diamond);
                // Rows other than the one matching selectedId hide the icon explicitly, because
                // recycled views may still show it from an earlier bind.
                if (selectedId != 0 && selectedId == item.getId()) {
                    rechangeCornerIoc.setVisibility(View.VISIBLE);
                } else {
                    rechangeCornerIoc.setVisibility(View.GONE);
                }

                // Concatenating with "" turns the numbers into text; getGoldCoin goes into the
                // coin label and getCoin into the diamond label.
                tv_coin.setText("" + item.getGoldCoin());
                tv_dia.setText("" + item.getCoin());

                // The listener is set on every bind so that it captures the item now bound to this
                // row, not the one the view held before recycling.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Briefly disables the row so that quick repeated taps do not open several
                        // dialogs.
                        MyUtils.disableViewTemporarily(view);
                        // The selection is stored and all rows rebound before the dialog opens, so
                        // the highlight stays even if the dialog is dismissed without confirming.
                        selectedId = item.getId();
                        notifyDataSetChanged();

                        DialogUtils.showDialog(currentActivity, currentActivity.getString(R.string.click_OK_coins_will_be_decuted_from_your_account_and_recharge_diamonds_for_you), new DialogUtils.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                // The request is sent only from onConfirm, with the item id and
                                // the target username.
                                CoinExchangeApi.getInstance().giftCommodity(item.getId(), username, new ResultCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer result) {
                                        // Only code 1 reloads the balance; 3, 5 and 8 show their
                                        // string resources, and any other code is shown raw, for
                                        // example 7 becomes "error:7".
                                        switch (result) {
                                            case 1:
                                                showShortToast("success");
                                                loadCharmNum();
                                                break;

                                            case 3:
                                                showToastFromResource(R.string.coin_is_not_enough);
                                                break;

                                            case 5:
                                                showToastFromResource(R.string.Please_try_later);
                                                break;

                                            case 8:
                                                showToastFromResource(R.string.Does_not_support_redemption_to_yourself);
                                                break;

                                            default:
                                                showShortToast("error:" + result);
                                                break;

                                        }


                                    }

                                    @Override
                                    public void onError(Exception error) {

                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
        coinRecyclerView.setAdapter(coinAdapter);
        loadCoinList();
        loadCharmNum();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadCoinList() {
        // Requests the items for type argument 9; on success the returned list replaces the
        // adapter's data.
        CoinExchangeApi.getInstance().getCoinExchangeItemsByType(9, new ResultCallback<List<ChangeCoinDomain>>() {
            @Override
            public void onSuccess(List<ChangeCoinDomain> result) {
                coinAdapter.setData(result);
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        avatarImage = findViewById(R.id.avatarImage);
        userIdText = findViewById(R.id.userIdText);
        coinRecyclerView = findViewById(R.id.recyclerView);
        coinText = findViewById(R.id.coinTV);

        // The eight values are x/y radius pairs in GradientDrawable's order (top-left, top-right,
        // bottom-right, bottom-left), so with 15dp only the two top corners are rounded.
        int radius = DensityUtils.dpToPx(currentActivity, 15);
        new GradientDrawableBuilder().setSolidColor(Color.parseColor("#F7F7F7"))
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(findViewById(R.id.contentRL));
    }


    /**
     * Builds the intent that starts this screen and puts toSsId, username and headUrl as extras.
     */
    public static void launch(Context context, long toSsId, String username, String headUrl) {
        Intent intent = new Intent(context, PPRechargeCoinToDiaForOtherActivity.class);
        intent.putExtra("toSsId", toSsId);
        intent.putExtra("username", username);
        intent.putExtra("headUrl", headUrl);
        context.startActivity(intent);
    }

    /**
     * Fetches the account's money info and shows its getCharmNum value in coinText; a null result
     * leaves the previous text in place.
     */
    private void loadCharmNum() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {

            @Override
            public void onSuccess(MoneyDomain result) {
                if (result != null) {
                    coinText.setText("" + result.getCharmNum());
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }
}
