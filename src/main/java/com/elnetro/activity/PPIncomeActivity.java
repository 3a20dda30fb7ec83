/*
 * Shows the user's charm balance and links to bill details, the exchange screen, a help page, the
 * agency and personal live-data screens, and a user search flow. onCreate inflates the layout,
 * sizes the status bar spacer, styles the views, hides the live entries until the family role
 * arrives, and binds click handlers; onResume re-reads the balance each time the screen returns.
 * Search runs through two code-built dialogs: the options dialog opens either the recipient list
 * screen or the ID dialog. The ID dialog looks the number up through the account service and, on a
 * valid result, opens the coin-to-diamond recharge screen for that user.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ResultCallback;
import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.service.IAccountService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.TextViewBuilder;

/**
 * The view fields below are only assigned in initViews, so initViews must run before
 * setupLiveEntries and bindClickListeners, which dereference them.
 */
public class PPIncomeActivity extends PPBaseActivity{

    private ImageView backButton;
    private TextView billText;
    private TextView coinValueText;
    private TextView exchangeText;
    private LinearLayout helpLayout;

    private LinearLayout agencyLiveLayout;
    private LinearLayout personalLiveLayout;
    private LinearLayout searchLayout;


    /**
     * Looks up the views, then paints each with a gradient. Every horizontal gradient flips to
     * RIGHT_LEFT when Sheng reports an RTL layout, so the first color always sits at the reading
     * start. Corner radii are given in dp and scaled to pixels for the device density.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.backIV);
        billText = (TextView) findViewById(R.id.billTV);
        coinValueText = (TextView) findViewById(R.id.myCoinValTV);
        exchangeText = (TextView) findViewById(R.id.exchangeTV);
        agencyLiveLayout = findViewById(R.id.openAgencyLiveLayout);
        personalLiveLayout = findViewById(R.id.openPersonalLiveLayout);
        searchLayout = findViewById(R.id.searchUserLayout);

        helpLayout = (LinearLayout)findViewById(R.id.helpLL);
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")})
                .applyTo(findViewById(R.id.topBgView));
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 22.5f))
                .applyTo(exchangeText);
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#62E5FF"), Color.parseColor("#45FFC7")})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f))
                .applyTo(agencyLiveLayout);
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#FFAF62"), Color.parseColor("#FFD33A")})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f))
                .applyTo(personalLiveLayout);
        // No orientation is set here, so this background uses whatever orientation
        // GradientDrawableBuilder uses by default, and it does not follow the RTL switch.
        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f))
                .setColors(new int[]{Color.parseColor("#177CFF"), Color.parseColor("#1FD9FF")})
                .applyTo(searchLayout);
    }

    /**
     * Both entries are hidden before the request goes out, so neither shows while the asynchronous
     * family lookup is pending, and both stay hidden if it never succeeds.
     */
    private void setupLiveEntries() {
        agencyLiveLayout.setVisibility(View.GONE);
        personalLiveLayout.setVisibility(View.GONE);
        loadFamilyRole();
    }

    /**
     * Decides which live entries to show from the member's role and state. Only two combinations
     * reveal anything: role 1 with state 1 shows both, and role 2 or 3 with state 1 shows only the
     * personal entry. Every other pair falls through to hidden; for example, role 3 with state 2
     * matches no branch before the else and hides both.
     */
    private void loadFamilyRole() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(FamilyMemberInfoBean responseObject) {
                // A null member, for example a user with no family, hides both entries.
                if(responseObject == null){
                    agencyLiveLayout.setVisibility(View.GONE);
                    personalLiveLayout.setVisibility(View.GONE);
                    return;
                }
                if(responseObject.getRole() == 1 && responseObject.getState() == 2) {
                    agencyLiveLayout.setVisibility(View.GONE);
                    personalLiveLayout.setVisibility(View.GONE);
                } else if (responseObject.getRole() == 1 && responseObject.getState() == 1) {
                    agencyLiveLayout.setVisibility(View.VISIBLE);
                    personalLiveLayout.setVisibility(View.VISIBLE);
                } else if ((responseObject.getRole() == 2 ||
                        responseObject.getRole() == 3) &&
                        responseObject.getState() == 1) {
                    agencyLiveLayout.setVisibility(View.GONE);
                    personalLiveLayout.setVisibility(View.VISIBLE);
                } else if (responseObject.getRole() == 2 && responseObject.getState() == 2) {
                    agencyLiveLayout.setVisibility(View.GONE);
                    personalLiveLayout.setVisibility(View.GONE);
                } else {
                    agencyLiveLayout.setVisibility(View.GONE);
                    personalLiveLayout.setVisibility(View.GONE);
                }
            }

            // Errors are ignored, so the entries keep the hidden state set in setupLiveEntries.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Wires every tappable view to its destination; called last in onCreate, after the views
     * exist.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        billText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWalletDetailActivity.class);
                startActivity(intent);
            }
        });
        exchangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPExChangeDiamondActivity.class);
                // The exchange screen receives an integer extra under the key "type"; this screen
                // always sends 1.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                // The web view screen reads the page address from the "weburltag" extra.
                intent.putExtra("weburltag", "http://privacy.app.example/help.html");
                startActivity(intent);
            }
        });

        // Method references fit View.OnClickListener, which is why openPersonalLive and
        // openAgencyLive take a View they never use.
        personalLiveLayout.setOnClickListener(this::openPersonalLive);
        agencyLiveLayout.setOnClickListener(this::openAgencyLive);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options dialog is built from currentActivity, so it shows over this screen.
                new SearchOptionsDialog(currentActivity).show();
                MyUtils.disableViewTemporarily(v);
            }
        });
    }

    private void openPersonalLive(View view) {
        Intent intent = new Intent(currentActivity, PPPersonalLiveDataActivity.class);
        startActivity(intent);
    }

    private void openAgencyLive(View view) {
        Intent intent = new Intent(currentActivity, PPAgencyLiveDataActivity.class);
        startActivity(intent);
    }

    /**
     * Options dialog built entirely in code. createContentView adds exactly three children in a
     * fixed order (hint at index 0, message-list button at 1, ID button at 2), and bindContent
     * finds the buttons by those indexes. Adding, removing or reordering an addView call shifts
     * the indexes and breaks the casts or wires the wrong button.
     */
    private class SearchOptionsDialog extends BaseDialog{

        public SearchOptionsDialog(Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            //contentView
            LinearLayout contentView = new LinearLayout(context);
            // The 300dp width here matches config.width in applyConfig, so the white card fills
            // the dialog window exactly.
            contentView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(context,300), ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setOrientation(LinearLayout.VERTICAL);
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 15))
                    .setSolidColor(Color.WHITE)
                    .applyTo(contentView);

            //hintTV
            LinearLayout.LayoutParams hintParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hintParam.topMargin = DensityUtils.dpToPx(context, 25);
            // The chained assignment gives the hint 35dp on both sides, keeping long translated
            // text away from the card's rounded edges.
            hintParam.leftMargin = hintParam.rightMargin = DensityUtils.dpToPx(context, 35);
            TextView hintTV = new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(hintParam)
                    .setTextSize(15)
                    .setTextColor(Color.parseColor("#333333"))
                    .build();
            hintTV.setText(R.string.search_user_by_following_ways);

            contentView.addView(hintTV);

            //searchFromMsgTV
            LinearLayout.LayoutParams searchFromMsgParam =
                    new LinearLayout.LayoutParams(DensityUtils.dpToPx(context,250), DensityUtils.dpToPx(context, 50));
            searchFromMsgParam.topMargin = DensityUtils.dpToPx(context, 25);
            TextView searchFromMsgTV = new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(searchFromMsgParam)
                    .setGravity(Gravity.CENTER)
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .build();
            searchFromMsgTV.setText(R.string.search_in_message_list);

            // Both buttons use 25dp corners on a 50dp-high view, which is half the height, so
            // their ends are fully rounded.
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 25))
                    .setGravity(GradientDrawableBuilder.Gravity.START_END)
                    .setColors(new int[]{Color.parseColor("#FF6935"), Color.parseColor("#EFA73D")})
                    .applyTo(searchFromMsgTV);

            contentView.addView(searchFromMsgTV);

            //searchWithIDTV
            LinearLayout.LayoutParams searchWithIDParam =
                    new LinearLayout.LayoutParams(DensityUtils.dpToPx(context,250), DensityUtils.dpToPx(context, 50));
            searchWithIDParam.topMargin = DensityUtils.dpToPx(context, 25);
            // Only the last button gets a bottom margin, which supplies the 25dp padding between
            // it and the card's bottom edge.
            searchWithIDParam.bottomMargin = DensityUtils.dpToPx(context, 25);
            TextView searchWithIDTV = new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(searchWithIDParam)
                    .setGravity(Gravity.CENTER)
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .build();

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 25))
                    .setGravity(GradientDrawableBuilder.Gravity.START_END)
                    .setColors(new int[]{Color.parseColor("#177CFF"), Color.parseColor("#1FD9FF")})
                    .applyTo(searchWithIDTV);
            searchWithIDTV.setText(R.string.search_with_ID);

            contentView.addView(searchWithIDTV);

            return contentView;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            // The window is 300dp wide, wraps the content's height, opens centered on screen, and
            // uses the AnimCenter style for its animation.
            config.width = DensityUtils.dpToPx(context, 300);
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.animationRes = R.style.AnimCenter;
            config.gravity = Gravity.CENTER;
        }

        @Override
        protected void bindContent(View contentView) {
            // The cast holds because contentView is the LinearLayout returned by
            // createContentView.
            LinearLayout parent = (LinearLayout)contentView;

            TextView searchFromMsgTV = (TextView)parent.getChildAt(1);
            TextView searchWithIDTV = (TextView)parent.getChildAt(2);

            searchFromMsgTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the recipient list screen, passing this activity's class along with
                    // it.
                    PPRechargeObjectListActivity.launchWithClass(currentActivity, currentActivity.getClass());
                    MyUtils.disableViewTemporarily(v);
                    // The options dialog closes after each choice, so at most one search dialog is
                    // on screen.
                    SearchOptionsDialog.this.dismiss();
                }
            });

            searchWithIDTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ID dialog reuses this dialog's context rather than creating a fresh one
                    // from the activity.
                    new SearchIdDialog(context).show();
                    MyUtils.disableViewTemporarily(v);
                    SearchOptionsDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * Dialog that takes a numeric user ID. Like the options dialog, it depends on child order:
     * hint at 0, the EditText at 1 and the OK button at 2, which bindContent reads back by index.
     */
    private class SearchIdDialog extends BaseDialog{

        public SearchIdDialog(Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            //contentView
            LinearLayout contentView = new LinearLayout(context);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(context,300), ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setOrientation(LinearLayout.VERTICAL);
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 15))
                    .setSolidColor(Color.WHITE)
                    .applyTo(contentView);

            //hintTV
            LinearLayout.LayoutParams hintParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hintParam.topMargin = DensityUtils.dpToPx(context, 25);
            hintParam.leftMargin = hintParam.rightMargin = DensityUtils.dpToPx(context, 35);
            TextView hintTV = new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(hintParam)
                    .setTextSize(15)
                    .setTextColor(Color.parseColor("#333333"))
                    .build();
            hintTV.setText(R.string.search_with_ID);

            contentView.addView(hintTV);

            //inputIDET
            LinearLayout.LayoutParams inputIDParam = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context,250), DensityUtils.dpToPx(context, 50));
            inputIDParam.topMargin = DensityUtils.dpToPx(context, 25);
            EditText inputIDET = new EditText(context);
            inputIDET.setLayoutParams(inputIDParam);
            // Single line, numeric keyboard, and a LengthFilter of 10, so input stops at ten
            // characters; pasting twelve digits keeps only the first ten that fit.
            inputIDET.setMaxLines(1);
            inputIDET.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputIDET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            inputIDET.setTextColor(Color.parseColor("#333333"));
            inputIDET.setTextSize(15);
            inputIDET.setGravity(Gravity.CENTER_VERTICAL);
            inputIDET.setHint(R.string.input_ID_to_search);
            //leftPadding = rightPadding
            int padding = DensityUtils.dpToPx(context, 20);
            inputIDET.setPadding(padding, 0, padding, 0);

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 25))
                    .setGravity(GradientDrawableBuilder.Gravity.START_END)
                    .setSolidColor(Color.parseColor("#F0F0F0"))
                    .applyTo(inputIDET);

            contentView.addView(inputIDET);

            //OKTV
            LinearLayout.LayoutParams searchWithIDParam =
                    new LinearLayout.LayoutParams(DensityUtils.dpToPx(context,250), DensityUtils.dpToPx(context, 50));
            searchWithIDParam.topMargin = DensityUtils.dpToPx(context, 25);
            searchWithIDParam.bottomMargin = DensityUtils.dpToPx(context, 25);
            TextView OKTV = new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(searchWithIDParam)
                    .setGravity(Gravity.CENTER)
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .build();

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 25))
                    .setGravity(GradientDrawableBuilder.Gravity.START_END)
                    .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                    .applyTo(OKTV);
            OKTV.setText(R.string.OK);

            contentView.addView(OKTV);

            return contentView;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            config.width = DensityUtils.dpToPx(context, 300);
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.animationRes = R.style.AnimCenter;
            config.gravity = Gravity.CENTER;
        }

        @Override
        protected void bindContent(View contentView) {
            LinearLayout parent = (LinearLayout)contentView;

            // The field is effectively final, which lets the anonymous click listener below read
            // it.
            EditText inputIDET = (EditText) parent.getChildAt(1);

            TextView OKTV = (TextView) parent.getChildAt(2);
            OKTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an empty field a tap does nothing at all: no request is made and no
                    // toast is shown.
                    if(!TextUtils.isEmpty(inputIDET.getText())){
                        // Trimming removes surrounding spaces from pasted text before it is sent
                        // as the lookup key.
                        String username = inputIDET.getText().toString().trim();
                        AccountServiceImpl.getInstance().getUsernameInfo(username,
                                new ResultCallback<IAccountService.UsernameInfoBean>() {
                                    @Override
                                    public void onSuccess(IAccountService.UsernameInfoBean responseObject) {
                                        // A match needs both a non-null response and a positive
                                        // ssId; a result of 0 or below is treated as not found.
                                        // Only a match closes the dialog, so after a wrong ID the
                                        // user can correct it and tap OK again.
                                        if(responseObject != null && responseObject.getSsId() > 0){
                                            PPRechargeCoinToDiaForOtherActivity.launch(context,
                                                    responseObject.getSsId(), responseObject.getUsername(), responseObject.getProfilePath());
                                            SearchIdDialog.this.dismiss();
                                        }else{
                                            // showToastFromResource is called on the enclosing
                                            // activity, since the inner dialog class has access to
                                            // it.
                                            showToastFromResource(R.string.Please_enter_right_ID);
                                        }
                                    }

                                    // Failed lookups are ignored, so the dialog stays open with
                                    // the entered ID and shows no message.
                                    @Override
                                    public void onError(Exception e) {
                                    }
                                });
                    }
                }
            });
        }
    }


    /**
     * The order matters: the layout must be set before any findViewById, and initViews must fill
     * the fields before setupLiveEntries and bindClickListeners use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_balance_page_new);
        setFullScreenMode(false);

        // The spacer in the layout is made visible and given the status bar's height, so the
        // gradient header starts below the system status bar.
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        // The params object is changed in place without calling setLayoutParams again; this works
        // here because the view has not been laid out yet when onCreate runs.
        layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity);

        initViews();
        setupLiveEntries();
        bindClickListeners();
    }

    /**
     * Fetches the account's money info and writes its charm count into the balance text. A null
     * response or an error leaves whatever the text showed before.
     */
    private void loadCharmCount() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain responseObject) {
                if(responseObject != null) {
                    // The outer instance is named explicitly because this code runs inside an
                    // anonymous callback.
                    PPIncomeActivity.this.coinValueText.setText(String.valueOf(responseObject.getCharmNum()));
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Refreshing in onResume rather than onCreate means the balance is fetched again each time the
     * user returns, for example from the exchange or bill screens, so spent or converted charm
     * shows up at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCharmCount();
    }
}
