/*
 * A bottom dialog for one room that shows a single pager page chosen by mode: mode 0 shows the
 * normal mic list, filled through micAdapter from getMicPhoneList, and any other mode shows the
 * apply page, filled into micList through applyAdapter from getRoomMicPhones. The apply page also
 * holds a control label that calls the presenter according to the current user's voice type. Views
 * and adapters are built once in the constructor, and both remote lists are then fetched at
 * construction, again in show(), and again in refresh(). Every fetch is asynchronous and writes
 * into the fields shared with the adapters, so rows can change while the dialog is open.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.MicApplyAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.tab.CustomLineTabView;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户申请上麦列表
 */

public class GroupApplyDialog extends ResizableDialog {

    /**
     * Adapter for the apply page, built over micList in setupViews; loadMicList's callback
     * notifies it, so it must exist before that fetch starts.
     */
    private MicApplyAdapter applyAdapter;
    /**
     * Room id passed to every service call made here, including the seat agree and refuse actions.
     */
    private final long roomId;
    private RecyclerView micRecycler;
    private RecyclerView sitRecycler;

    private RecyclerView normalMicRecycler;

    private LinearLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Receives exactly one title per dialog, matching the single page added to the pager in
     * setupViews.
     */
    private final List<String> tabTitles = new ArrayList<>();

    private BaseListAdapter<ChatRoomMicPhoneDomain> micAdapter;

    /**
     * Backing list handed to micAdapter when that adapter is created.
     */
    private final List<ChatRoomMicPhoneDomain> normalMicList = new ArrayList<>();

    private BaseListAdapter<ChatRoomMicPhoneDomain> sitAdapter;

    /**
     * Backing list handed to sitAdapter when that adapter is created.
     */
    private final List<ChatRoomMicPhoneDomain> sitList = new ArrayList<>();

    /**
     * Filled in place by loadMicList; the same list object was given to applyAdapter at
     * construction.
     */
    private final List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    /**
     * 0 selects the normal mic list page; any other value selects the apply page with the mic
     * control label.
     */
    private final int mode;
    private final GroupKRoomPresenter presenter;
    private TextView micControlText;
    /**
     * Set true when a fetched mic list is longer than the rows micAdapter already shows; cleared
     * only in show() and read through canLoadMoreMic.
     */
    private boolean micHasMore;

    /**
     * Builds every view and starts the first fetches at once, so results can arrive before show()
     * is called.
     */
    public GroupApplyDialog(Context context, int mode, long roomId, GroupKRoomPresenter presenter) {
        super(context, R.style.dialog_tran);
        this.mode = mode;
        this.roomId = roomId;
        this.presenter = presenter;
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_group_apply, null, false);
        setContentView(contentView);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);

        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(420.0F);
        applyLayoutParams();
        // Must run before the loads below, because their callbacks use applyAdapter and
        // micAdapter, which setupViews creates.
        setupViews();
        refreshSitList();
        loadMicList();
        loadApplyList();
    }

    /**
     * Fetches the room's mic entries into micList; a null result or an error leaves the earlier
     * rows unchanged.
     */
    private void loadMicList() {
        ChatRoomServiceImpl.getInstance().getRoomMicPhones(roomId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                if(result != null){
                    // Clears and refills instead of assigning a new list, so the list object given
                    // to applyAdapter stays the same.
                    micList.clear();
                    micList.addAll(result);
                    applyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception cause) {

            }
        });
    }

    private void setupViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        List<View> viewList = new ArrayList<>();
        // All three pages are inflated so their recyclers can be wired up, but only one of them is
        // added to viewList, by mode.
        View micView = View.inflate(context, R.layout.layout_group_apply_mic, null);
        View sitView = View.inflate(context, R.layout.layout_group_apply_sit, null);
        View normalMicView = View.inflate(context, R.layout.layout_group_apply_normal_mic, null);
        micRecycler = micView.findViewById(R.id.apply_mic_recycle);
        sitRecycler = sitView.findViewById(R.id.apply_sit_recycle);
        micControlText = micView.findViewById(R.id.micControl);
        // The label text is changed as soon as the presenter call is made, without waiting for the
        // outcome of that call.
        micControlText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // Voice type -1 leads to applyForMic and 2 leads to requestMicrophone, and both
                // switch the label to the get-off text; any other value leads to retryRoomInfo and
                // switches it to the get-on text.
                if(presenter.getVoiceType(Sheng.getInstance().getCurrentUser().getSsId()) == -1){
                    presenter.applyForMic();
                    micControlText.setText(context.getString(R.string.Get_off_mic_to_end_mic_queue_management));
                }else if(presenter.getVoiceType(Sheng.getInstance().getCurrentUser().getSsId()) == 2){
                    presenter.requestMicrophone();
                    micControlText.setText(context.getString(R.string.Get_off_mic_to_end_mic_queue_management));
                }else{
                    presenter.retryRoomInfo();
                    micControlText.setText(context.getString(R.string.Get_on_mic_to_manage_the_mic_queue));
                }
            }
        });
        normalMicRecycler = normalMicView.findViewById(R.id.apply_mic_normal_recycle);
        applyAdapter = new MicApplyAdapter(context,micList,roomId);
        tabLayout = (LinearLayout) findViewById(R.id.tabFL);
        // For example, mode 0 gives the title list ["Mic list" string] and viewList
        // [normalMicView]; mode 1 gives the apply title and [micView].
        if(mode == 0){
            tabTitles.add(context.getString(R.string.Mic_list));
            viewList.add(normalMicView);
        }else{
            tabTitles.add(context.getString(R.string.Apply_for_mic));
            viewList.add(micView);
        }
        ViewListPagerAdapter listPagerAdapter = new ViewListPagerAdapter(viewList);
        viewPager.setAdapter(listPagerAdapter);
        // Sizes are given in dp and converted to pixels; for example, each tab is 150 dp wide, and
        // the 9 dp indicator has a 9 dp corner radius.
        CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setContext(context)
                .setViewPager(viewPager)
                .setTabWidth(DensityUtils.dpToPx(context, 150))
                .setIndicatorMarginTop(DensityUtils.dpToPx(context, 7.5f))
                .setIndicatorHeight(DensityUtils.dpToPx(context, 4))
                .setIndicatorWidth(DensityUtils.dpToPx(context, 9))
                .setSelectedTextColor(Color.WHITE)
                .setNormalTextSize(18)
                .setIndicatorDrawable(new GradientDrawableBuilder()
                        .setColor(Color.WHITE)
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .setCornerRadius(DensityUtils.dpToPx(context, 9))
                        .build())
                .setNormalTextColor(Color.WHITE)
                .setTitles(tabTitles)
                .build();
        // Keeps the tab container left to right, so the tab row is not mirrored when the device
        // uses a right-to-left layout direction.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        tabLayout.addView(tabView);

        micRecycler.setAdapter(applyAdapter);
        micRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Puts 15 dp below every row and another 5 dp above the row at adapter position 0. A view
        // with no adapter position gets -1 here, so it gets no top space.
        micRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dpToPx(context, 15);
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition == 0) {
                    outRect.top = DensityUtils.dpToPx(context, 5);
                }
            }
        });

        // Binds each normal mic row with the avatar, age and gender, rank, nickname and an
        // optional VIP icon; this adapter has no click handling.
        micAdapter = new BaseListAdapter<ChatRoomMicPhoneDomain>(context, normalMicList) {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_group_normal_apply_mic;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, ChatRoomMicPhoneDomain domain) {
                AgeGenderView ageGenderView = (AgeGenderView) holder.getView(R.id.age_and_gender);
                ageGenderView.setAgeAndGender(domain.getAge(), domain.getSex());
                ImageView headView = holder.getImageView(R.id.head_view);
                ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.chat_avatar_default_ss, headView, domain.getProfilePath());
                // String.valueOf makes the rank show as text; an int passed straight to setText
                // would be read as a string resource id.
                holder.getTextView(R.id.sit_paiming).setText(String.valueOf(domain.getOrder()));
                holder.getTextView(R.id.user_name).setText(domain.getNickname());
                // INVISIBLE, not GONE, so the icon keeps its space when there is no VIP URL and
                // the rows stay aligned.
                if (domain.getVipIcoUrl2() == null) {
                    holder.getImageView(R.id.user_money_level).setVisibility(View.INVISIBLE);
                } else {
                    holder.getImageView(R.id.user_money_level).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(context, domain.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.user_money_level));
                }
            }
        };
        normalMicRecycler.setAdapter(micAdapter);
        normalMicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Binds seat application rows the same way as micAdapter, then adds agree and refuse
        // buttons that send the row's user id to the service.
        sitAdapter = new BaseListAdapter<ChatRoomMicPhoneDomain>(context, sitList) {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_group_apply_sit;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, ChatRoomMicPhoneDomain domain) {
                AgeGenderView ageGenderView = (AgeGenderView) holder.getView(R.id.age_and_gender);
                ageGenderView.setAgeAndGender(domain.getAge(), domain.getSex());
                ImageView headView = holder.getImageView(R.id.head_view);
                ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.chat_avatar_default_ss, headView, domain.getProfilePath());
                holder.getTextView(R.id.sit_paiming).setText(String.valueOf(domain.getOrder()));
                holder.getTextView(R.id.user_name).setText(domain.getNickname());
                if (domain.getVipIcoUrl2() == null) {
                    holder.getImageView(R.id.user_money_level).setVisibility(View.INVISIBLE);
                } else {
                    holder.getImageView(R.id.user_money_level).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(context, domain.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.user_money_level));
                }
                // The listeners are set again on each bind and capture that row's domain, so a
                // reused holder always acts on the user it now shows.
                holder.getImageView(R.id.agree_sit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action 1 is used by the agree button; the refuse button below sends 0
                        // for the same room and user.
                        ChatRoomServiceImpl.getInstance().submitRoomTypeAction(roomId,domain.getSsId(),1,new ResultCallback<Long>() {

                            @Override
                            public void onSuccess(Long result) {
                                // A positive result is the only case that closes the dialog; 0 and
                                // the listed negative codes each show their own string resource.
                                if (result>0){
                                    showToast(context.getString(R.string.Application_successful));
                                    dismiss();
                                }else if(result ==0){
                                    showToast(context.getString(R.string.Refuse_to_succeed));
                                }else if (result==-1){
                                    showToast(context.getString(R.string.The_operator_is_not_the_room_owner_or_administrator));
                                }else if (result==-2){
                                    showToast(context.getString(R.string.The_user_is_not_on_the_application_list));
                                }else if (result==-3){
                                    showToast(context.getString(R.string.All_seats_occupied));
                                }else if(result==-4){
                                    showToast(context.getString(R.string.already_on_seat));
                                }else if (result==-6){
                                    showToast(context.getString(R.string.User_is_not_in_the_room));
                                }else {
                                    // Any code not handled above, for example -5, shows the raw
                                    // value as "agreeOrRefuseOnSeat error code: -5".
                                    showToast("agreeOrRefuseOnSeat error code: "+result);
                                }
                            }

                            @Override
                            public void onError(Exception cause) {
                                showToast("agreeOrRefuseOnSeat error: " + cause);
                            }
                        });

                    }
                });

                // Uses the same result mapping as agree, but never dismisses, so the dialog stays
                // open after a refusal.
                holder.getImageView(R.id.refuse_sit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatRoomServiceImpl.getInstance().submitRoomTypeAction(roomId, domain.getSsId(), 0, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (result>0){
                                    showToast(context.getString(R.string.Application_successful));
                                }else if(result ==0){
                                    showToast(context.getString(R.string.Refuse_to_succeed));
                                }else if (result==-1){
                                    showToast(context.getString(R.string.The_operator_is_not_the_room_owner_or_administrator));
                                }else if (result==-2){
                                    showToast(context.getString(R.string.The_user_is_not_on_the_application_list));
                                }else if (result==-3){
                                    showToast(context.getString(R.string.All_seats_occupied));
                                }else if(result==-4){
                                    showToast(context.getString(R.string.already_on_seat));
                                }else if (result==-6){
                                    showToast(context.getString(R.string.User_is_not_in_the_room));
                                }else {
                                    showToast("agreeOrRefuseOnSeat error code: "+result);
                                }
                            }

                            @Override
                            public void onError(Exception cause) {
                                showToast("agreeOrRefuseOnSeat error: " + cause);
                            }
                        });
                    }
                });

            }
        };
        sitRecycler.setAdapter(sitAdapter);
        sitRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Same spacing as the mic recycler: 15 dp under each row, and 5 dp more above the first
        // row.
        sitRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dpToPx(context, 15);
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition == 0) {
                    outRect.top = DensityUtils.dpToPx(context, 5);
                }
            }
        });
    }

    /**
     * Fetches the normal mic list into micAdapter. Before replacing the rows it compares sizes:
     * for example, with 3 rows shown and 5 returned, micHasMore becomes true. An equal or smaller
     * result leaves the flag as it was, so once set it stays true until show() clears it.
     */
    private void loadApplyList() {
        ChatRoomServiceImpl.getInstance().getMicPhoneList(roomId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                if(result != null){
                    // Must run before setItems, because after that call getItemCount already
                    // reflects the new result.
                    if(result.size() > micAdapter.getItemCount()){
                        micHasMore = true;
                    }
                    micAdapter.setItems(result);
                }
            }

            // Errors are ignored, and the rows shown before the call stay in place.
            @Override
            public void onError(Exception cause) {

            }
        });
    }

    /**
     * Fetches both remote lists again without rebuilding any views; micHasMore is not cleared
     * here.
     */
    public void refresh() {
        loadMicList();
        loadApplyList();
    }

    private void refreshSitList() {
    }

    public void onSitChanged() {
        refreshSitList();
    }

    /**
     * Returns only what the last loadApplyList comparisons set since show() last ran.
     */
    public boolean canLoadMoreMic() {
        return micHasMore;
    }

    /**
     * Sets the label to the opposite of what a tap would do: voice types -1 and 2 get the get-on
     * text, and any other type gets the get-off text.
     */
    @Override
    public void show() {
        super.show();
        if(presenter.getVoiceType(Sheng.getInstance().getCurrentUser().getSsId()) == -1){
            micControlText.setText(context.getString(R.string.Get_on_mic_to_manage_the_mic_queue));
        }else if(presenter.getVoiceType(Sheng.getInstance().getCurrentUser().getSsId()) == 2){
            micControlText.setText(context.getString(R.string.Get_on_mic_to_manage_the_mic_queue));
        }else{
            micControlText.setText(context.getString(R.string.Get_off_mic_to_end_mic_queue_management));
        }
        // Cleared before loadApplyList starts, so only the comparison in that fetch can set it
        // again for this showing.
        micHasMore = false;
        loadApplyList();
        refreshSitList();
        loadMicList();
    }
}
