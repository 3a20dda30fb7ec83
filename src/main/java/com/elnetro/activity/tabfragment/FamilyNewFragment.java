/*
 * Shows a list of families loaded from FamilyServiceImpl and lets the user search one by numeric
 * ID, open its center, or send a join request. It also shows a create button whose look and
 * clickability depend on the platform config and on the user's own family membership. initView
 * finds and styles the views. setupViews builds the row adapter and starts the create-button check
 * and the first page load. loadData wires the search, clear, create and refresh listeners. The
 * paged loads and the search share pageOffset, so which call last set it decides whether the next
 * load replaces the list or appends to it; setupViews and loadData both use views found in
 * initView and must run after it.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCreateFamilyActivity;
import com.elnetro.activity.PPFamilyCenterActivity;
import com.elnetro.activity.PPFamilyRankActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.PlatformConfigDomain;
import com.elnetro.service.IFamilyNewService;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.TextViewBuilder;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomToast;

import callback.ResultCallback;

import java.util.Map;
import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

public class FamilyNewFragment extends LazyNewFragment {
    private FrameLayout emptyContainer;
    private TextView createText;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView familyRecycler;
    private BaseRecyclerAdapter familyAdapter;
    private RelativeLayout searchBgLayout;
    private FrameLayout searchButton;
    private EditText searchInput;
    /**
     * Number of families asked for per request; the server may return fewer, and only the real
     * count is added to pageOffset.
     */
    private final int pageSize = 20;
    /**
     * Count of rows already loaded, also used as the server offset. A value of 0 makes the next
     * load replace the adapter data instead of appending. For example, after two full pages it is
     * 40, and a refresh sets it back to 0.
     */
    private int pageOffset = 0;
    private Button clearButton;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_new;
    }

    @Override
    protected void parseArguments(Bundle arguments) {

    }

    @Override
    protected void initView(View rootView) {
        emptyContainer = rootView.findViewById(R.id.emptyContainer);
        createText = rootView.findViewById(R.id.createTV);
        // Stays hidden until checkCreateStatus or updateCreateButton decides which state to show,
        // so a failed or null membership lookup leaves it hidden.
        createText.setVisibility(View.GONE);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        familyRecycler = rootView.findViewById(R.id.familyRecycler);
        searchBgLayout = rootView.findViewById(R.id.searchAgencyBg);
        searchButton = rootView.findViewById(R.id.searchAgency);
        searchInput = rootView.findViewById(R.id.searchKey);
        clearButton = rootView.findViewById(R.id.clearBtn);
        new GradientDrawableBuilder().setSolidColor(Color.parseColor("#f4f4f4")).setCornerRadii(new float[]{DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 15), 0, 0, 0, 0}).into(rootView.findViewById(R.id.contentLL));
        int radius = DensityUtils.dp2px(activity, 20); // 20dp
        // Enabled-state gradient for the create button; updateCreateButton applies the same colors
        // again when the user may create a family, and a grey version for the disabled states.
        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                .setCornerRadius(radius)
                .into(createText);
        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(activity, 20)).setSolidColor(Color.parseColor("#ffffff")).into(searchBgLayout);
        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(activity, 20)).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")}).into(searchButton);
    }

    /**
     * Replaces the whole list with the single family the server returns for this ID. A null result
     * or a non-positive family ID counts as "not found", and on error the list is left unchanged.
     */
    private void searchFamily(long id) {
        FamilyServiceImpl.getInstance().loadFamilyRankItem(id, new ResultCallback<IFamilyNewService.FamilyRankBean>() {
            @Override
            public void onSuccess(IFamilyNewService.FamilyRankBean result) {
                if (result == null) {
                    showToastRes(R.string.user_data_agency_no_exist);
                    return;
                }
                if (result.getFamilyId() <= 0) {
                    showToastRes(R.string.user_data_agency_no_exist);
                    return;
                }
                List<IFamilyNewService.FamilyRankBean> familyRankBeanList = new ArrayList<>();
                familyRankBeanList.add(result);
                familyAdapter.setData(familyRankBeanList);
                // Setting the offset to 0 means the next refresh replaces this one-row result with
                // the first page instead of appending to it.
                pageOffset = 0;
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    protected void setupViews() {
        familyRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Binds each FamilyRankBean into a code-built ItemView and supplies a small empty layout
        // for when the data list is empty.
        familyAdapter = new BaseRecyclerAdapter<IFamilyNewService.FamilyRankBean>(activity) {
            @Override
            protected void convert(ViewHolder hc, IFamilyNewService.FamilyRankBean data, int pos) {
                ItemView itemView = (ItemView) hc.getItemView();
                // An empty cover string falls back to the bundled default image rather than asking
                // the loader for an empty URL.
                if (data.getFamilyCover().isEmpty()) {
                    itemView.coverImage.setImageResource(R.drawable.icon_default_room2);
                } else {
                    ImageLoader.getInstance().loadCosImage(activity, 50, 50, data.getFamilyCover(), itemView.coverImage);
                }
                // Formats as "(members/limit)", e.g. 12 and 50 give "(12/50)". ItemView builds
                // this view as GONE, so the text is not shown.
                itemView.memberCountText.setText("(" + data.getMemberCount() + "/" + data.getUpperLimit() + ")");
                itemView.titleText.setText(data.getFamilyTitle());
                itemView.idText.setText("ID：" + data.getFamilyId());
                // Whether the badge shows depends only on getAuthenticationIcon. In right-to-left
                // layouts the image itself comes from getAuthenticationIconA.
                if (StringUtils2.isNotEmpty(data.getAuthenticationIcon())) {
                    itemView.authIcon.setVisibility(View.VISIBLE);
                    if (Sheng.getInstance().isRtlLayout()) {
                        ImageLoader.getInstance().loadObject(activity, data.getAuthenticationIconA(), itemView.authIcon);
                    }else {
                        ImageLoader.getInstance().loadObject(activity, data.getAuthenticationIcon(), itemView.authIcon);
                    }
                } else {
                    itemView.authIcon.setVisibility(View.GONE);
                }
                // Listeners are set again on every bind because rows are recycled; each new
                // listener captures the current row's data, so a reused view never opens or joins
                // the previous family.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PPFamilyCenterActivity.start(activity, data.getFamilyId());
                    }
                });
                itemView.joinText.setText(getString(R.string.join));
                itemView.joinText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinFamily(data.getFamilyId(), data.getSsId());
                    }
                });
            }

            @Override
            protected Object createItemView() {
                return new ItemView(activity);
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        familyRecycler.setAdapter(familyAdapter);
        // Both calls are asynchronous and start together, so the create-button state and the first
        // page can arrive in either order.
        checkCreateStatus();
        loadFamilyList();
    }

    /**
     * Requests pageSize families starting at pageOffset. The first page (offset 0) replaces the
     * data and later pages append. Both success and error stop the refresh and load-more
     * animations so the spinner never stays on.
     */
    private void loadFamilyList() {
        FamilyServiceImpl.getInstance().loadFamilyRank(pageOffset, pageSize, new ResultCallback<List<IFamilyNewService.FamilyRankBean>>() {
            @Override
            public void onSuccess(List<IFamilyNewService.FamilyRankBean> result) {
                if (pageOffset == 0) {
                    familyAdapter.setData(result);
                } else {
                    familyAdapter.addData(result);
                }
                // The offset grows by the real count, e.g. 0 becomes 20 after a full page or 7
                // after a short one. A null result leaves it unchanged.
                if (result != null)
                    pageOffset += result.size();
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void loadData() {
        createText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPCreateFamilyActivity.Launcher.start(activity);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = searchInput.getText().toString();
                // Empty or whitespace-only input shows a toast and sends no request.
                if (StringUtils2.isEmpty(keyword.trim())) {
                    CustomToast.showShort(getString(R.string.login_result_message_1));
                    return;
                }
                long familyId;
                try {
                    // Only numeric IDs are searched. " 1024 " parses to 1024 after trimming, while
                    // letters or a number beyond the long range throw NumberFormatException and
                    // show the "does not exist" toast.
                    familyId = Long.parseLong(keyword.trim());
                } catch (NumberFormatException e) {
                    CustomToast.showShort(getString(R.string.user_data_agency_no_exist));
                    return;
                }
                searchFamily(familyId);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在输入框的文本发生变化之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在输入框的文本发生变化时调用
                if (StringUtils2.isEmpty(s.toString())) {
                    refreshLayout.startRefresh();
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在输入框的文本发生变化之后调用
            }
        });
        // With load-more turned off, pulling only refreshes the first page. onLoadMore would
        // append from the current pageOffset if load-more were turned on.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new refresh.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before loading so the success callback calls setData and replaces the list
                // instead of appending to it.
                pageOffset = 0;
                loadFamilyList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadFamilyList();
            }
        });
    }

    /**
     * A 70dp-high horizontal row built in code. From start to end it holds the round cover, a
     * weighted middle column with a name row and an ID row, and the join button.
     */
    private class ItemView extends LinearLayout {
        private ImageView coverImage;
        private TextView titleText, idText, memberCountText;
        private ImageView authIcon;
        /**
         * Scratch field reused for each child's layout params; every child gets a new instance, so
         * reassigning the field never changes params already attached to a view.
         */
        private LinearLayout.LayoutParams itemLayoutParams;
        private TextView joinText;

        public ItemView(Context context) {
            super(context);
            itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 70));
            setLayoutParams(itemLayoutParams);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildLayout(context);
        }

        private void buildLayout(Context context) {
            coverImage = new CircleImageView(context);
            int coverSize = DensityUtils.dp2px(context, 50);
            // Reassigning the field here does not affect the row itself, which keeps the params it
            // received in the constructor.
            itemLayoutParams = new LayoutParams(coverSize, coverSize);
            itemLayoutParams.setMarginStart(DensityUtils.dp2px(context, 25));
            coverImage.setLayoutParams(itemLayoutParams);
            addView(coverImage);

            LinearLayout centerLayout = new LinearLayout(context);
            // A width of 0 with weight 1 lets the middle column take all the space left between
            // the cover and the join button, so long titles are ellipsized instead of pushing the
            // button off the row.
            itemLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            itemLayoutParams.setMarginStart(DensityUtils.dp2px(context, 9));
            itemLayoutParams.weight = 1;
            centerLayout.setOrientation(VERTICAL);
            centerLayout.setGravity(Gravity.CENTER_VERTICAL);
            centerLayout.setLayoutParams(itemLayoutParams);
            addView(centerLayout);

            LinearLayout nameLayout = new LinearLayout(context);
            itemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            nameLayout.setOrientation(HORIZONTAL);
            nameLayout.setLayoutParams(itemLayoutParams);
            centerLayout.addView(nameLayout);

            titleText = new TextViewBuilder().setContext(context).setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.WRAP_CONTENT).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).setTextColor(-15395563).setTextSize(14).setBold(true).build();
            nameLayout.addView(titleText);

            itemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemLayoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            memberCountText = new TextViewBuilder().setContext(context).setLayoutParams(itemLayoutParams).setTextSize(12).setTextColor(-13421773).setMaxLines(1).build();
            nameLayout.addView(memberCountText);
            memberCountText.setVisibility(GONE);

            itemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemLayoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            // idText is created here but added to idLayout after authIcon, so the badge appears
            // before the ID text.
            idText = new TextViewBuilder().setContext(context).setLayoutParams(itemLayoutParams).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).setTextColor(-15395563).setTextSize(14).setBold(true).build();

            authIcon = new ImageView(context);
            // Fixed 52.5dp × 15dp badge slot, centered vertically against the ID text; convert
            // hides it when there is no icon.
            itemLayoutParams = new LayoutParams(DensityUtils.dp2px(context, 52.5f), DensityUtils.dp2px(context, 15));
            itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            authIcon.setLayoutParams(itemLayoutParams);

            LinearLayout idLayout = new LinearLayout(context);
            itemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemLayoutParams.topMargin = DensityUtils.dp2px(context, 10);
            idLayout.setOrientation(HORIZONTAL);
            idLayout.setLayoutParams(itemLayoutParams);
            centerLayout.addView(idLayout);
            idLayout.addView(authIcon);
            idLayout.addView(idText);

            joinText = new TextView(context);
            itemLayoutParams = new LayoutParams(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 20));
            itemLayoutParams.setMarginEnd(DensityUtils.dp2px(context, 25));
            joinText.setLayoutParams(itemLayoutParams);
            // Initial label; convert sets the same string again on every bind.
            joinText.setText(getString(R.string.join));
            joinText.setGravity(Gravity.CENTER);
            joinText.setTextColor(Color.parseColor("#FE5A7A"));
            joinText.setTextSize(12);
            addView(joinText);
            new GradientDrawableBuilder()
                    .setSolidColor(Color.parseColor("#51FE5A7A"))
                    .setCornerRadius(DensityUtils.dp2px(context, 15))
                    .setStrokeWidth(DensityUtils.dp2px(context, 0.5f))
                    .setStrokeColor(Color.parseColor("#FE5A7A"))
                    .into(joinText);
        }
    }

    /**
     * A platform config code of 3 makes the create button a grey, non-clickable "under review"
     * label. Any other code, or an error, hands the decision to updateCreateButton. It is also
     * called after a successful join so the button reflects the new membership.
     */
    public void checkCreateStatus() {
        FamilyServiceImpl.getInstance().loadPlatformConfig(new ResultCallback<PlatformConfigDomain>() {
            @Override
            public void onSuccess(PlatformConfigDomain result) {
                if (result.getCode() == 3) {
                    createText.setText(getString(R.string.create_family_under_review));
                    createText.setVisibility(View.VISIBLE);
                    createText.setClickable(false);
                    int radius = DensityUtils.dp2px(activity, 20); // 20dp
                    new GradientDrawableBuilder()
                            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                            .setColors(new int[]{Color.GRAY, Color.GRAY})
                            .setCornerRadius(radius)
                            .into(createText);
                } else {
                    updateCreateButton();
                }
            }

            @Override
            public void onError(Exception e) {
                updateCreateButton();
            }
        });
    }

    /**
     * Reads the user's own family membership. With a positive family ID, state 1 hides the button
     * and state 2 shows it grey and non-clickable; every other case shows the clickable gradient
     * button. A null result returns early and changes nothing, and errors are ignored.
     */
    private void updateCreateButton() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(FamilyMemberInfoBean result) {
                if (result == null) {
                    return;
                }
                if (result.getFamilyId() > 0 && result.getState() == 1) {
                    createText.setVisibility(View.GONE);
                } else if (result.getFamilyId() > 0 && result.getState() == 2) {
                    createText.setText(getString(R.string.Create));
                    createText.setVisibility(View.VISIBLE);
                    createText.setClickable(false);
                    int radius = DensityUtils.dp2px(activity, 20); // 20dp
                    new GradientDrawableBuilder()
                            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                            .setColors(new int[]{Color.GRAY, Color.GRAY})
                            .setCornerRadius(radius)
                            .into(createText);
                }else {
                    createText.setText(getString(R.string.Create));
                    createText.setVisibility(View.VISIBLE);
                    createText.setClickable(true);
                    int radius = DensityUtils.dp2px(activity, 20); // 20dp
                    new GradientDrawableBuilder()
                            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                            .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                            .setCornerRadius(radius)
                            .into(createText);
                }
                // When hosted by PPFamilyRankActivity, passes it the user's family ID, or null
                // when the role is 0, so the host learns the membership from this same lookup.
                if (activity instanceof PPFamilyRankActivity) {
                    PPFamilyRankActivity ppFamilyRankActivity = (PPFamilyRankActivity) activity;
                    if (result.getRole() == 0) {
                        ppFamilyRankActivity.setFamily(null);
                    } else {
                        ppFamilyRankActivity.setFamily(result.getFamilyId());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
    /**
     * Sends operation 1 for the chosen family and reads the String "code" from a Map result. Each
     * listed code shows its own toast. Code "1" sends a family-apply chat message tagged "vc" plus
     * ssId, then rechecks the create button. Non-Map results, unlisted codes and errors show
     * nothing.
     */
    private void joinFamily(long agentId, long ssId) {
        FamilyServiceImpl.getInstance().sendFamilyOperation(agentId, 1, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                if (result instanceof Map) {
                    Map map = (Map) result;
                    String code = (String) map.get("code");
                    switch (code) {
                        case "3":
                            CustomToast.showShort(getString(R.string.already_pending));
                            break;
                        case "1":
                            ChatMessageSender.sendFamilyApply(agentId, "vc" + ssId);
                            checkCreateStatus();
                            break;
                        case "10":
                            CustomToast.showShort(getString(R.string.family_head_cant_join_family));
                            break;
                        case "12":
                            CustomToast.showShort(getString(R.string.family_members_number_limit));
                            break;
                        case "14":
                            CustomToast.showShort(getString(R.string.cold_24_hours_to_join_family));
                            break;
                        case "20":
                            // Unlike the other branches, this one uses showToast and passes 3*1000
                            // = 3000 as its second argument instead of calling showShort.
                            CustomToast.showToast(MyUtils.getStringResource(R.string.family_xxx_aaaa), 3*1000);
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
