/*
 * Builds a dialog for starting a gift PK. It fetches gifts of classify 5, splits them into pages
 * of eight shown in a four-column grid inside a ViewPager with a dot indicator, and lets the user
 * pick either one gift or the any-gift option, plus a duration step. Selection state is shared
 * across pages through selectedGiftId, selectedAdapter and the selected flag of anyGiftChoose,
 * which the page click handler and onClick keep consistent. Views are built and gifts are
 * requested in the constructor. Pressing start sends the room ID, a type code, the gift ID and the
 * step to joinGiftPk, then reacts to the returned code.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.GiftListAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PkGiftDialog extends ResizableDialog implements View.OnClickListener{

    private GridLayoutManager gridLayoutManager;
    private ViewPager giftPager;
    private CircleDotView dotView;//小圆点
    /**
     * One inflated grid page per eight gifts, filled in loadGifts and handed to the pager adapter.
     */
    private List<View> pageViews=new ArrayList<View>();
    // 礼物总数
    private int giftCount;
    // 总页数
    private int pageCount;
    List<GiftDomain> gifts = new ArrayList<GiftDomain>();
    /**
     * Zero means no specific gift, which is the value while the any-gift option is selected.
     */
    private long selectedGiftId = 0;

    private TextView startPkButton;
    private ImageView anyGiftChoose;
    private TextView minuteText;
    private View upTimeView;
    private View downTimeView;
    /**
     * Duration step from 1 to 3, kept in range by onClick. It is sent as is to joinGiftPk, while
     * the label shows 5, 10 or 15.
     */
    private int minutes = 1;
    /**
     * Adapter of the page holding the current pick, so that a pick on another page can clear it
     * and keep a single selection across all pages.
     */
    private GiftListAdapter selectedAdapter;
    /**
     * Constructor argument that decides which pair of type codes start_pk sends.
     */
    private int pkType;
    private GroupKRoomPresenter presenter;

    public PkGiftDialog(Context context, int type, GroupKRoomPresenter pr) {
        super(context, R.style.dialog_tran);
        presenter = pr;
        pkType = type;

        initDialog();

    }

    /**
     * Maps the step to its label, so minutes 2 shows 10. Any other value leaves the text as it
     * was.
     */
    private void updateMinuteText() {
        if (minutes == 1) {
            minuteText.setText("5");
        } else if (minutes == 2) {
            minuteText.setText("10");
        } else if (minutes == 3) {
            minuteText.setText("15");
        }
    }

    private View createGiftPage(List<GiftDomain> gifts) {
        View view = getLayoutInflater().inflate(R.layout.gift_choose_fragment, null);
        RecyclerView gridView = (RecyclerView) view.findViewById(R.id.gridview);
        // Each page gets its own manager, so this field ends up holding the last page's.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridView.setLayoutManager(gridLayoutManager);
        GiftListAdapter adapter = new GiftListAdapter(getContext(), gifts);
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftListAdapter.OnGiftItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The gift ID is read from the clicked view's tag. A tag that is not a Long leaves
                // the previous ID in place.
                if (view.getTag() instanceof Long) {
                    selectedGiftId = (Long) view.getTag();
                }
                // Clearing the previous page's adapter keeps only one highlighted gift. When the
                // new pick is on the same page, this adapter is not cleared here.
                if (selectedAdapter != null && selectedAdapter != adapter) {
                    selectedAdapter.clearSelection();
                }
                selectedAdapter = adapter;
                // Choosing a concrete gift turns the any-gift option off.
                if (anyGiftChoose.isSelected()) {
                    anyGiftChoose.setSelected(false);
                }

            }
        });
        return view;
    }

    private void loadGifts() {
        ChatRoomServiceImpl.getInstance().getGiftsByClassify(5,new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                // A null or empty list leaves the pager without pages and the dots uninitialised.
                if (gifts != null && gifts.size() > 0) {
                    // Only the first entry is checked for the free flag, so at most one gift is
                    // dropped here.
                    if ("free".equals(gifts.get(0).getGiftFlag())) {
                        gifts.remove(0);
                    }
                    if (SharedPrefUtils.getBeforeReview()) {
                        // When the SharedPrefUtils flag is true, gifts priced above 1000 are
                        // dropped. The loop walks backwards so that a removal does not shift the
                        // indexes still to be visited.
                        for (int i = gifts.size() -1; i >= 0; i--) {
                            if (gifts.get(i).getPrice() > 1000) {
                                gifts.remove(i);
                            }
                        }
                    }
                    giftCount = gifts.size();
                    PkGiftDialog.this.gifts = gifts;
                    // Rounds up to whole pages of eight. For example, 19 gifts give 2 full pages
                    // plus 1, so 3 pages.
                    pageCount = (giftCount % 8 == 0 ?
                            giftCount / 8 : (giftCount / 8 + 1));
                    dotView.initDots(pageCount);//初始化页数
                    for(int i = 0;i < pageCount;i++){//pageCount为实际页数
                        // Each page is built from a subList view of the gifts list, so pages are
                        // built only after filtering has finished.
                        pageViews.add(createGiftPage(getPageGifts(i)));//为ViewPager提供数据
                    }
                    ViewListPagerAdapter viewPageAdapter=new ViewListPagerAdapter(pageViews);
                    giftPager.setAdapter(viewPageAdapter);//设置ViewPager内容
                }
            }

            @Override
            public void onError(Exception e) {
                showToastById(R.string.fail);
            }
        });

    }

    /**
     * Returns the eight gifts starting at pageIndex * 8, or the remainder for a last partial page.
     * With 19 gifts, page 2 has giftCount 19 below 24, so the end is 16 + 19 % 8 = 19 and the page
     * holds gifts 16 to 18. When the count is a multiple of eight, the first branch is taken.
     */
    private List<GiftDomain> getPageGifts(int pageIndex){
        return gifts.subList(pageIndex * 8,giftCount >= (pageIndex + 1) * 8 ?
                (pageIndex ) * 8 + 8 : (pageIndex) * 8 + giftCount % 8);
    }


    private void bindViews(View view) {
        dotView = (CircleDotView) view.findViewById(R.id.dotView_gfit);
        giftPager = (ViewPager) view.findViewById(R.id.pk_gift_pager);

        startPkButton = (TextView) view.findViewById(R.id.start_pk);
        anyGiftChoose = (ImageView) view.findViewById(R.id.giftanychoose);
        upTimeView = view.findViewById(R.id.upTimeV);
        downTimeView = view.findViewById(R.id.downTimeV);

        dotView.setCustomCircleView(R.drawable.gift_dialog_selected_dot, R.drawable.gift_dialog_normal_dot, 15, 4, 4);
        startPkButton.setOnClickListener(this);
        anyGiftChoose.setOnClickListener(this);
        upTimeView.setOnClickListener(this);
        downTimeView.setOnClickListener(this);

        minuteText = (TextView) view.findViewById(R.id.pk_minute);
        // Keeps the dot indicator in step with the visible page.
        giftPager.addOnPageChangeListener(new PageListener());
    }

    private void initDialog() {

        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.AnimCenter);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_gift, null, false);
        bindViews(view);
        setContentView(view);
        setGravityPosition(2);
        setHeight2(-2.0f);
        setWidthPx(context.getResources().getDimensionPixelOffset(R.dimen.dp_350));
        setCanceledOnTouchOutside(true);
        applyLayoutParams();
        // Gifts are requested as soon as the dialog is constructed, not when it is shown.
        loadGifts();
        // Any-gift starts selected, matching the initial selectedGiftId of 0.
        anyGiftChoose.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upTimeV:{
                // Steps stop at 3 and 1. Pressing at a limit just sets the same label again.
                if (minutes < 3) {
                    minutes++;
                }
                updateMinuteText();
                break;
            }

            case R.id.downTimeV:{
                if (minutes > 1) {
                    minutes--;
                }
                updateMinuteText();
                break;
            }
            case R.id.start_pk:{
                // Without room info the press does nothing.
                if (presenter.getRoomInfo() != null){
                    int type = 3;
                    // With pkType 1, any-gift gives type 2 and a specific gift gives 1. Any other
                    // pkType gives 4 or 3, so pkType 2 with a chosen gift sends 3.
                    if (pkType == 1) {
                        type = anyGiftChoose.isSelected() ? 2 : 1;
                    } else {
                        type = anyGiftChoose.isSelected() ? 4 : 3;
                    }
                    PKServiceImpl.Companion.getInstance()
                            .joinGiftPk(presenter.getRoomInfo().getCrId(), type,
                                    selectedGiftId, minutes, new ResultCallback<PKServiceImpl.PKModel>() {
                                        @Override
                                        public void onSuccess(PKServiceImpl.PKModel pkModel) {
                                            // Only code 1 closes the dialog. Listed codes show
                                            // their own messages, unknown codes show the number
                                            // itself, and a null model does nothing.
                                            if (pkModel != null) {
                                                int code = pkModel.getCode();
                                                if (code == 1) {
                                                    dismiss();
                                                } else if (code == 2) {
                                                    showToastById(R.string.not_in_seat);
                                                } else if (code == 3) {
                                                    showToastById(R.string.room_has_pk);
                                                } else if (code == 5) {
                                                    showToastById(R.string.have_joined_pk);
                                                } else if (code == 6) {
                                                    showToastById(R.string.pk_is_waiting_auto);
                                                } else {
                                                    showToast(String.valueOf(code));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            showToastById(R.string.fail);
                                        }

                                    });
                }
                break;
            }
            case R.id.giftanychoose:{
                // Selecting any-gift resets the gift ID to 0 and clears the highlighted gift on
                // whichever page held it. Tapping it while it is already selected changes nothing,
                // so it cannot be switched off here.
                if (!anyGiftChoose.isSelected()) {
                    anyGiftChoose.setSelected(true);
                    selectedGiftId = 0;
                    if (selectedAdapter != null) {
                        selectedAdapter.clearSelection();
                    }
                }
                break;
            }

        }
    }

    /**
     * Only page selection is handled; scroll events are ignored.
     */
    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int pageIndex) {
            dotView.setDotSelectPos(pageIndex);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
