package com.elnetro.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift picker dialog. Each tab shows exactly one of its panels and hides the rest, and each gift
 * grid tracks its own selection while currentGift holds the gift that is currently chosen.
 */
public class GiftDialog extends ResizableDialog {

    private ConstraintLayout layoutBottomBar;
    private ConstraintLayout bottomLayout;
    private GiftDomain selectedGift;
    private TextView titleText;
    private BannerDomain banner;
    private RadioButton allRoomRadio;
    private IChatRoomService chatRoomService;
    private ConstraintLayout contentLayout;
    private LinearLayout emptyView;
    private GiftDomain featuredGift;
    private GiftDomain freeGift;
    private LinearLayout layoutGiftG;
    private BaseListAdapter<String> magicBoxInfoAdapter;
    private RecyclerView infoRecyclerView;
    private GiftDomain currentGift;
    private GiftDomain firstGift;
    private RelativeLayout bannerLayout;
    private GiftDomain bagGift;
    /**
     * Some of these lists are handed to GiftAdapter instances (bagGifts, hotGifts), so they are
     * changed in place and never reassigned; otherwise an adapter would keep showing a stale list.
     */
    private final List<GiftDomain> allGifts = new ArrayList<>();
    private final List<GiftDomain> hotGifts = new ArrayList<>();
    private final List<GiftDomain> bagGifts = new ArrayList<>();
    private final List<GiftDomain> bagGifts2 = new ArrayList<>();
    private int giftCount;
    private int pageSize;
    private int defaultGiftAmount;
    GiftAdapter giftAdapter2;
    GiftAdapter freeGiftAdapter;
    GiftAdapter extraGiftAdapter;
    GiftAdapter giftAdapterPk;
    GiftAdapter giftAdapter;

    private void setupInfoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        infoRecyclerView.setLayoutManager(layoutManager);

        magicBoxInfoAdapter = new BaseListAdapter<String>(context, null) {

            @Override
            public void bindItem(CommonViewHolder holder, int position, String item) {
                ImageView imageView = holder.getImageView(R.id.gift_image_view);
                ImageLoader.getInstance().loadWithError(activity, item, 0, imageView);
            }

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.magic_box_info_gift_item;
            }
        };
        magicBoxInfoAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is not used. Every item opens the same page, built from the
                // tag on layoutGiftG. That tag must be a String, or the cast throws.
                Object tag = layoutGiftG.getTag();
                if (tag != null) {
                    String giftJumpUrl = (String) tag;
                    // 跳转逻辑
                    PPWebViewActivity.start(context, UrlConfig.API_SHARE_URL + giftJumpUrl);
                }
            }
        });
        infoRecyclerView.setAdapter(magicBoxInfoAdapter);
    }

    /**
     * Keeps the panels mutually exclusive: every branch sets all five panels, so switching tabs
     * never leaves an earlier tab's panel visible.
     */
    private void updatePanelForTab(int selectedId) {
        if (R.id.rb_gift == selectedId) {
            // 普通礼物
            contentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);

            loadVipAndExpense();
        } else if (R.id.rb_lucky_gift == selectedId) {
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);
        } else if (R.id.rb_magic_box_gift == selectedId) {
            // 盲盒礼物
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.VISIBLE);
        } else if (R.id.rb_cp_gift == selectedId) {
            // cp礼物
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);
            loadProfileAvatars();
        } else {
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            // On the remaining tabs the banner is shown only when a banner exists and its
            // description is non-empty.
            if (banner != null && StringUtils2.isNotEmpty(banner.getDes())) {
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            layoutGiftG.setVisibility(View.GONE);
        }
    }

    private View createGiftGridView() {
        View gridView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView grid = gridView.findViewById(R.id.gridview);

        // The grid has four columns.
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapter2 = new GiftAdapter(context, bagGifts);
        grid.setAdapter(giftAdapter2);

        giftAdapter2.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap makes this grid's gift both its own selection and the dialog-wide
                // currentGift, then refreshes the box state.
                firstGift = giftAdapter2.getGift(position);
                giftAdapter2.setChoseGift(firstGift.getGiftId());
                currentGift = firstGift;
                updateBoxState();
            }
        });

        // The adapter is stored as the page view's tag, so code holding only the page view can get
        // its adapter back.
        gridView.setTag(giftAdapter2);
        return gridView;
    }

    private void loadMagicBoxGifts() {
        chatRoomService.getGiftList(new ApiCallbacks.ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                // pageSize changes only when the result has items. An empty or null result keeps
                // the previous value.
                if (result != null && result.size() > 0) {
                    pageSize = result.size();
                    // 添加分类请求过来的数据
                    bagGifts2.clear();
                    bagGifts2.addAll(result);
                    giftAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                    selectDefaultGift();
                    // The gift view and the empty view are refreshed only while allRoomRadio is
                    // checked. Otherwise only the list is updated.
                    if (allRoomRadio.isChecked()) {
                        refreshGiftView();
                    }
                } else {
                    bagGifts2.clear();
                    giftAdapter.notifyDataSetChanged();
                    if (allRoomRadio.isChecked()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    if (allRoomRadio.isChecked()) {
                        // With no gifts loaded, the selection is cleared before refreshing, so no
                        // gift from the earlier list stays selected.
                        currentGift = null;
                        refreshGiftView();
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void loadLuckyGifts(boolean click) {
        // The stored review flag picks which service and query supply the lucky gifts. Both
        // callbacks handle the result the same way.
        if (!SharedPrefUtils.getBeforeReview()) {
            // 幸运礼物
            chatRoomService.getGiftsByClassify(5, new ApiCallbacks.ResultCallback<List<GiftDomain>>() {
                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    if (giftDomains != null && giftDomains.size() > 0) {
                        if (SharedPrefUtils.getBeforeReview()) {
                            // Removes items from the end toward the front, so each removal does
                            // not shift indices that are still to be checked.
                            for (int i = giftDomains.size() - 1; i > 0; i--) {
                                if (giftDomains.get(i).getPrice() > 1000) {
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        // The count is taken after filtering, so it matches the items that are
                        // actually added.
                        giftCount = giftDomains.size();

                        updateFirstPaidIndex(giftDomains);
                        // Results are appended to allGifts, not replacing what is already there.
                        allGifts.addAll(giftDomains);
                        selectDefaultLuckyGift(click);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            GiftServiceImpl.getInstance().getGiftList(2L, 0L, 10L, new ApiCallbacks.ResultCallback<List<GiftDomain>>() {
                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    if (giftDomains != null && giftDomains.size() > 0) {
                        if (SharedPrefUtils.getBeforeReview()) {
                            for (int i = giftDomains.size() - 1; i > 0; i--) {
                                if (giftDomains.get(i).getPrice() > 1000) {
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        giftCount = giftDomains.size();

                        updateFirstPaidIndex(giftDomains);
                        allGifts.addAll(giftDomains);
                        selectDefaultLuckyGift(click);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    private View createLuckyGridView() {
        View gridView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView grid = gridView.findViewById(R.id.gridview);

        grid.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapterPk = new GiftAdapter(context, hotGifts);
        grid.setAdapter(giftAdapterPk);

        giftAdapterPk.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                featuredGift = giftAdapterPk.getGift(position);
                giftAdapterPk.setChoseGift(featuredGift.getGiftId());
                currentGift = featuredGift;
                updateBoxState();
            }
        });

        gridView.setTag(giftAdapterPk);
        return gridView;
    }

    private void selectDefaultGift() {
        // Nothing is selected when the list is empty.
        if (bagGifts2.size() > 0) {
            // An earlier choice is kept across reloads; only the first load falls back to the item
            // at position 0.
            if (bagGift == null) {
                bagGift = giftAdapter.getGift(0);
            }
            if (bagGift != null) {
                // The default amount comes from the selected gift, so it follows whichever gift
                // stays selected.
                defaultGiftAmount = bagGift.getAmount();
                giftAdapter.setChoseGift(bagGift.getGiftId());
            }
        }
    }
}
