/*
 * Shows a ranking screen with four tabs (charm, diamonds, rooms and families), each filling a
 * three-slot podium and a scrolling list below it. The rank kind and country code arrive through
 * the arguments bundle built by newInstance. Kind 0 loads through loadGlobalRank and kind 1
 * through loadCountryRank, while a country code other than -1 hides the families tab and picks the
 * per-country service calls. Each tab method sets rankType before reloadRanks, and every response
 * callback drops itself if rankType has changed since, so only the latest tab's data reaches the
 * views. Tab changes are reported to an optional OnTabSelectedListener.
 */
package com.elnetro.activity.tabfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.FamilyRankAdapter;
import com.elnetro.adapter.RoomRankAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.service.IFamilyNewService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;

public class TabRankFragment extends BaseFragment implements View.OnClickListener {
    private int rankKind = 0; // 0:Global, 1:Country
    /**
     * -1 means no country. Any other value hides the families tab and routes user and room loads
     * to the service calls that take the code.
     */
    private long countryCode = -1;
    /**
     * Service type code of the active tab: diamonds 1, charm 2, rooms 3, families 4. Values below
     * 4 use the expense services and 4 uses the family service. Response callbacks compare their
     * captured type against this field to discard stale results.
     */
    private int rankType = 1;
    private int selectedTab = 0; // 0:Charm, 1:Diamonds, 2:Rooms, 3:Families
    /**
     * Replaced by a new instance on every accepted user or room response. Family responses install
     * a separate adapter and leave this reference pointing at the previous one.
     */
    private RoomRankAdapter rankAdapter;
    /**
     * Inflated once and reused across onCreateView calls.
     */
    private View rootView;
    /**
     * Set directly by newInstance rather than through the bundle. It may be null, which
     * notifyTabChanged tolerates.
     */
    private OnTabSelectedListener listener;

    private FrameLayout roomsTab;
    private FrameLayout diamondsTab;
    private FrameLayout charmTab;
    private FrameLayout familiesTab;

    /**
     * Each show method makes one of these four underline views visible and the other three gone.
     */
    private View charmBottom;
    private View diamondsBottom;
    private View roomBottom;
    private View familiesBottom;

    /**
     * Podium views for ranks one to three. clearTopRanks resets them and the bind methods fill
     * them.
     */
    private ImageView firstRankHead;
    private ImageView secondRankHead;
    private ImageView thirdRankHead;
    private TextView firstRankName;
    private TextView secondRankName;
    private TextView thirdRankName;
    private TextView firstGotText;
    private TextView secondGotText;
    private TextView thirdGotText;
    private ImageView firstRankGrade;
    private ImageView secondRankGrade;
    private ImageView thirdRankGrade;
    /**
     * Small icons beside the podium values. Their visibility and image depend on both the rank
     * kind and the tab; the show methods set them per tab.
     */
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    /**
     * Shows entries from the fourth onward. Its adapter is swapped on each response, or set to
     * null when nothing lies past the podium or the request fails.
     */
    private RecyclerView rankList;

    /**
     * Stores kind and code in the arguments so initViews can read them. For example,
     * newInstance(1, -1, l) loads country-kind ranks with the families tab still available,
     * because only the code hides it.
     */
    public static TabRankFragment newInstance(int rankKind,long countryCode, OnTabSelectedListener listener) {
        TabRankFragment fragment = new TabRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RANK_KIND", rankKind);
        bundle.putLong("COUNTRY_CODE", countryCode);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once. Later calls reuse it, but initViews and the listener
        // setup still run each time, rebinding fields and reloading the current tab.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_rank_week, container, false);
        }

        initViews();
        setupClickListeners();

        // A reused root view may still be attached to its previous container. Detaching it first
        // avoids the exception Android throws when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void initViews() {

        // getArguments() is expected to have been set by newInstance. The -1 default for the code
        // matches the no-country meaning.
        rankKind = getArguments().getInt("RANK_KIND");
        countryCode = getArguments().getLong("COUNTRY_CODE",-1);
        // Tab layouts
        roomsTab = (FrameLayout) findView(rootView, R.id.fl_bg_title_rooms);
        diamondsTab = (FrameLayout) findView(rootView, R.id.fl_bg_title_diamonds);
        charmTab = (FrameLayout) findView(rootView, R.id.fl_bg_title_charm);
        familiesTab = (FrameLayout) findView(rootView, R.id.fl_bg_title_families);
        // Families are not offered per country. showFamiliesTab also returns early in this case.
        if(countryCode != -1) {
            familiesTab.setVisibility(View.GONE);
        }
        // Bottom indicators
        charmBottom = findView(rootView, R.id.v_charms_bottom);
        diamondsBottom = findView(rootView, R.id.v_diamonds_bottom);
        roomBottom = findView(rootView, R.id.v_room_bottom);
        familiesBottom = findView(rootView, R.id.v_families_bottom);

        // Top 3 entries
        firstRankHead = (ImageView) findView(rootView, R.id.iv_rank_first_head);
        secondRankHead = (ImageView) findView(rootView, R.id.iv_rank_second_head);
        thirdRankHead = (ImageView) findView(rootView, R.id.iv_rank_third_head);

        firstRankName = (TextView) findView(rootView, R.id.tv_rank_first_name);
        secondRankName = (TextView) findView(rootView, R.id.tv_rank_second_name);
        thirdRankName = (TextView) findView(rootView, R.id.tv_rank_three_name);

        firstGotText = (TextView) findView(rootView, R.id.tv_got_first);
        secondGotText = (TextView) findView(rootView, R.id.tv_got_second);
        thirdGotText = (TextView) findView(rootView, R.id.tv_got_third);

        firstRankGrade = (ImageView) findView(rootView, R.id.iv_first_rank_grade);
        secondRankGrade = (ImageView) findView(rootView, R.id.iv_second_rank_grade);
        thirdRankGrade = (ImageView) findView(rootView, R.id.iv_third_rank_grade);

        firstIcon = (ImageView) findView(rootView, R.id.firstIconIV);
        secondIcon = (ImageView) findView(rootView, R.id.secIconIV);
        thirdIcon = (ImageView) findView(rootView, R.id.thirdIconIV);

        // Icons start visible only for global kind. The show methods adjust them again per tab.
        if(rankKind == 0){
            firstIcon.setVisibility(View.VISIBLE);
            secondIcon.setVisibility(View.VISIBLE);
            thirdIcon.setVisibility(View.VISIBLE);
        }else{
            firstIcon.setVisibility(View.GONE);
            secondIcon.setVisibility(View.GONE);
            thirdIcon.setVisibility(View.GONE);
        }

        rankList = (RecyclerView) findView(rootView, R.id.rl_rank_list);

        rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reloads whichever tab was last selected (charm on first creation), so a recreated view
        // shows the same tab as before.
        selectTab(selectedTab);

    }

    private void setupClickListeners() {
        roomsTab.setOnClickListener(this);
        charmTab.setOnClickListener(this);
        diamondsTab.setOnClickListener(this);
        familiesTab.setOnClickListener(this);
    }

    /**
     * Maps a tab index to its show method. Indexes outside 0 to 3 do nothing.
     */
    private void selectTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                showCharmTab(); // Charm
                break;
            case 1:
                showDiamondsTab(); // Diamonds
                break;
            case 2:
                showRoomsTab(); // Rooms
                break;
            case 3:
                showFamiliesTab(); // Families
                break;
        }
    }

    private void showCharmTab() {
        charmBottom.setVisibility(View.VISIBLE);
        diamondsBottom.setVisibility(View.GONE);
        roomBottom.setVisibility(View.GONE);
        familiesBottom.setVisibility(View.GONE);

        // rankType must be set before reloadRanks, which passes it to the loaders and whose
        // callbacks compare against it. Charm maps to type 2.
        rankType = 2;
        selectedTab = 0;
        reloadRanks();

        notifyTabChanged(0);
        // In country kind the icons are left unchanged from what initViews or a previous tab set.
        if(rankKind == 0){
            firstIcon.setVisibility(View.VISIBLE);
            secondIcon.setVisibility(View.VISIBLE);
            thirdIcon.setVisibility(View.VISIBLE);
            firstIcon.setImageResource(R.drawable.iv_diamond);
            secondIcon.setImageResource(R.drawable.iv_diamond);
            thirdIcon.setImageResource(R.drawable.iv_diamond);
        }
    }

    private void showFamiliesTab() {
        // Mirrors the hidden tab in initViews. With a country code nothing changes, including
        // rankType and selectedTab.
        if(countryCode != -1) return;
        charmBottom.setVisibility(View.GONE);
        diamondsBottom.setVisibility(View.GONE);
        roomBottom.setVisibility(View.GONE);
        familiesBottom.setVisibility(View.VISIBLE);

        // Type 4 sends both loaders to their family service branch.
        rankType = 4;
        selectedTab = 3;
        reloadRanks();
        notifyTabChanged(3);
        // Unlike the other tabs, the icons are shown here for both rank kinds.
        firstIcon.setVisibility(View.VISIBLE);
        secondIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        firstIcon.setImageResource(R.drawable.iv_diamond);
        secondIcon.setImageResource(R.drawable.iv_diamond);
        thirdIcon.setImageResource(R.drawable.iv_diamond);

    }

    /**
     * Resets all three podium slots to the default avatar, an empty name and hidden value and
     * grade views, so slots the next response does not fill show nothing stale. Every accepted
     * response and every error calls it first.
     */
    private void clearTopRanks(){

        firstRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        firstRankName.setText("");
        firstGotText.setVisibility(View.GONE);
        firstRankGrade.setVisibility(View.GONE);

        secondRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        secondRankName.setText("");
        secondGotText.setVisibility(View.GONE);
        secondRankGrade.setVisibility(View.GONE);

        thirdRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        thirdRankName.setText("");
        thirdGotText.setVisibility(View.GONE);
        thirdRankGrade.setVisibility(View.GONE);
    }

    private void showDiamondsTab() {
        charmBottom.setVisibility(View.GONE);
        diamondsBottom.setVisibility(View.VISIBLE);
        roomBottom.setVisibility(View.GONE);
        familiesBottom.setVisibility(View.GONE);

        // Diamonds maps to type 1.
        rankType = 1;

        selectedTab = 1;
        reloadRanks();

        notifyTabChanged(1);

        if(rankKind == 0){
            firstIcon.setVisibility(View.VISIBLE);
            secondIcon.setVisibility(View.VISIBLE);
            thirdIcon.setVisibility(View.VISIBLE);
            firstIcon.setImageResource(R.drawable.iv_diamond);
            secondIcon.setImageResource(R.drawable.iv_diamond);
            thirdIcon.setImageResource(R.drawable.iv_diamond);

        }

    }


    private void showRoomsTab() {
        charmBottom.setVisibility(View.GONE);
        diamondsBottom.setVisibility(View.GONE);
        roomBottom.setVisibility(View.VISIBLE);
        familiesBottom.setVisibility(View.GONE);

        // Rooms maps to type 3. That type also switches the adapter into room mode and routes the
        // podium through bindRoomRanks.
        rankType = 3;
        selectedTab = 2;
        reloadRanks();

        notifyTabChanged(2);
        // Rooms show no value icon in global kind. In country kind the icons are left unchanged.
        if(rankKind == 0){
            firstIcon.setVisibility(View.GONE);
            secondIcon.setVisibility(View.GONE);
            thirdIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on rankKind. A kind other than 0 or 1 loads nothing.
     */
    private void reloadRanks(){
        if(rankKind == 0) {
             loadGlobalRank(rankType);
        }else if(rankKind == 1){
            loadCountryRank(rankType);
        }
    }

    @Override
    public void onClick(View v) {
        // A click on the tab already shown still reloads it, because the show methods call
        // reloadRanks without checking the current tab.
        switch (v.getId()) {
            case R.id.fl_bg_title_rooms:
                showRoomsTab();
                break;
            case R.id.fl_bg_title_diamonds:
                showDiamondsTab();
                break;
            case R.id.fl_bg_title_charm:
                showCharmTab();
                break;
            case R.id.fl_bg_title_families:
                 showFamiliesTab();
                 break;
        }
    }

    /**
     * Loads ranks for country kind. Types below 4 go to the chat room expense service and fill the
     * podium with users or rooms, and type 4 goes to the family service. Both callbacks ignore
     * responses for a type that is no longer current.
     */
    private void loadCountryRank(int type) {

         // Clears room mode on the old adapter straight away so it does not carry over while the
         // request is pending. Type 3 turns it back on after its data arrives.
         if(rankAdapter != null)
             rankAdapter.setRoomMode(false);

        if (type < 4) {

            ResultCallback<List<ChatRoomExpenseInfoBean>> callback = new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
                @Override
                public void onSuccess(List<ChatRoomExpenseInfoBean> roomList) {
                    // type is the value captured when the request was made. If the user switched
                    // tabs since, rankType differs and this late response is dropped.
                    if (type != rankType) return;
                    if (roomList != null) {
                        rankItems.clear();
                        clearTopRanks();

                        // A fresh adapter built with the kind and type is attached before any data
                        // is set.
                        rankAdapter = new RoomRankAdapter(activity, rankKind, type);
                        rankList.setAdapter(rankAdapter);
                        rankAdapter.clearData();
                        // Bind top 3 and display the rest
                        if (roomList.size() > 3) {
                            // For example, 10 entries put indexes 0 to 2 on the podium and 7 in
                            // the list. Both parts are subList views over roomList.
                            bindUserRanks(roomList.subList(0, 3));
                            rankAdapter.setData(roomList.subList(3, roomList.size()));
                        } else {
                            // With three or fewer entries, all go to the podium and the list stays
                            // empty. With 2 entries the third slot keeps its cleared state,
                            // because bindUserRanks stops at the missing index.
                            bindUserRanks(roomList);
                        }
                        // Room mode is set after setData and before the notify, so the refresh
                        // already uses it.
                        if (type == 3)
                            rankAdapter.setRoomMode(true);

                        rankAdapter.notifyDataSetChanged();
                    }
                }

                // A failed user or room request clears both the podium and the list.
                @Override
                public void onError(Exception e) {
                    if (type != rankType) return;
                    clearTopRanks();
                    rankList.setAdapter(null);
                }
            };
            // Without a country code the call uses type and the fixed arguments 0 and 999. With a
            // code it passes the code instead.
            if(countryCode == -1)
              ChatRoomServiceImpl.getInstance().getExpenseByType(type, 0, 999, callback);
            else
              ChatRoomServiceImpl.getInstance().getChatRoomExpenseByCountry(type, countryCode, callback);

        } else if (type == 4) {
            // Load family ranks
            ResultCallback<List<IFamilyNewService.FamilyRankBean>> callback = new ResultCallback<List<IFamilyNewService.FamilyRankBean>>() {
                @Override
                public void onSuccess(List<IFamilyNewService.FamilyRankBean> o) {
                    if (type != rankType) return;
                    if (o != null) {
                        clearTopRanks();

                        if(o.size() > 3){
                            // Copies rather than subList views: bindFamilyRanks removes from its
                            // argument, which on a view would also shift o and make the second
                            // subList skip entries.
                            List<IFamilyNewService.FamilyRankBean> list = new ArrayList<>(o.subList(0,3));
                            bindFamilyRanks(list);
                            List<IFamilyNewService.FamilyRankBean> list2 = new ArrayList<>(o.subList(3,o.size()));
                            BaseRecyclerAdapter adapter = new FamilyRankAdapter(activity);
                            rankList.setAdapter(adapter);
                            adapter.setItems(list2);

                        }else{
                            // Here the response list itself is passed, so bindFamilyRanks empties
                            // it.
                            bindFamilyRanks(o);
                            rankList.setAdapter(null);
                        }

                    }
                }

                @Override
                public void onError(Exception e) {
                    if (type != rankType) return;
                    clearTopRanks();
                    rankList.setAdapter(null);
                }
            };

            // Country kind passes 2 as the first argument, where loadGlobalRank passes 1.
            FamilyServiceImpl.getInstance().loadFamilyRankByType(2, 0, 999, callback);

        }
    }

    @SuppressLint("SetTextI18n")
    private void bindUserRanks(List<ChatRoomExpenseInfoBean> ranks) {
        if (rankType == 3) {
            bindRoomRanks(ranks);
            return;
        }
        try {
            if (ranks.get(0) != null) {
                ImageLoader.getInstance().loadWithError(activity, ranks.get(0).getProfilePath(), R.drawable.chat_avatar_default_ss, firstRankHead);
                firstRankName.setText(ranks.get(0).getNickname());
                String vipIcoUrl = ranks.get(0).getVipIcoUrl2();
                // The grade badge appears only when the second VIP icon URL is non-empty and the
                // VIP flag equals 1. Otherwise it is hidden, as in each slot below.
                if (StringUtils2.isNotEmpty(vipIcoUrl) && ranks.get(0).getVipIsValid() == 1) {
                    firstRankGrade.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, vipIcoUrl, R.drawable.chat_avatar_default_ss, firstRankGrade);
                } else {
                    firstRankGrade.setVisibility(View.GONE);
                }
                // The value is shown only for global kind, but its text is set in both kinds.
                if (rankKind == 0)
                    firstGotText.setVisibility(View.VISIBLE);
                else
                    firstGotText.setVisibility(View.GONE);
                firstGotText.setText(String.valueOf(ranks.get(0).getSumPrice()));
            }

            if (ranks.get(1) != null) {
                ImageLoader.getInstance().loadWithError(activity, ranks.get(1).getProfilePath(), R.drawable.chat_avatar_default_ss, secondRankHead);
                secondRankName.setText(ranks.get(1).getNickname());
                String vipIcoUrl = ranks.get(1).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vipIcoUrl) && ranks.get(1).getVipIsValid() == 1) {
                    secondRankGrade.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, vipIcoUrl, R.drawable.chat_avatar_default_ss, secondRankGrade);
                } else {
                    secondRankGrade.setVisibility(View.GONE);
                }
                if (rankKind == 0)
                    secondGotText.setVisibility(View.VISIBLE);
                else
                    secondGotText.setVisibility(View.GONE);
                secondGotText.setText(String.valueOf(ranks.get(1).getSumPrice()));
            }

            if (ranks.get(2) != null) {
                ImageLoader.getInstance().loadWithError(activity, ranks.get(2).getProfilePath(), R.drawable.chat_avatar_default_ss, thirdRankHead);
                thirdRankName.setText(ranks.get(2).getNickname());

                String vipIcoUrl = ranks.get(2).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vipIcoUrl) && ranks.get(2).getVipIsValid() == 1) {
                    thirdRankGrade.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, vipIcoUrl, R.drawable.chat_avatar_default_ss, thirdRankGrade);
                } else {
                    thirdRankGrade.setVisibility(View.GONE);
                }
                if (rankKind == 0)
                    thirdGotText.setVisibility(View.VISIBLE);
                else
                    thirdGotText.setVisibility(View.GONE);

                thirdGotText.setText(String.valueOf(ranks.get(2).getSumPrice()));
            }
        } catch (Exception e) {
            // Also catches the index error from lists shorter than three, which ends binding at
            // that slot.
            e.printStackTrace();
        }

    }
    /**
     * Consumes its argument: each slot removes and binds the head of the list, so one entry fills
     * only the first slot. Grade badges are always hidden and the charm value is always shown. A
     * null list leaves the podium untouched.
     */
    private void bindFamilyRanks(List<IFamilyNewService.FamilyRankBean> familyRanks) {
        if (familyRanks == null) return;

        firstRankGrade.setVisibility(View.GONE);
        secondRankGrade.setVisibility(View.GONE);
        thirdRankGrade.setVisibility(View.GONE);

        if (familyRanks.size() > 0) {
            IFamilyNewService.FamilyRankBean familyRank = familyRanks.remove(0);

            ImageLoader.getInstance().loadWithError(activity, familyRank.getFamilyCover(), R.drawable.chat_avatar_default_ss, firstRankHead);
            firstRankName.setText(familyRank.getFamilyTitle());
            firstGotText.setVisibility(View.VISIBLE);
            firstGotText.setText(String.valueOf(familyRank.getCharm()));
        }

        if (familyRanks.size() > 0) {
            IFamilyNewService.FamilyRankBean familyRank = familyRanks.remove(0);

            ImageLoader.getInstance().loadWithError(activity, familyRank.getFamilyCover(), R.drawable.chat_avatar_default_ss, secondRankHead);
            secondRankName.setText(familyRank.getFamilyTitle());
            secondGotText.setVisibility(View.VISIBLE);
            secondGotText.setText(String.valueOf(familyRank.getCharm()));
        }

        if (familyRanks.size() > 0) {
            IFamilyNewService.FamilyRankBean familyRank = familyRanks.remove(0);

            ImageLoader.getInstance().loadWithError(activity, familyRank.getFamilyCover(), R.drawable.chat_avatar_default_ss, thirdRankHead);
            thirdRankName.setText(familyRank.getFamilyTitle());
            thirdGotText.setVisibility(View.VISIBLE);
            thirdGotText.setText(String.valueOf(familyRank.getCharm()));
        }
    }

    /**
     * Same flow as loadCountryRank but with different service calls. See that method for the
     * stale-response check and the podium split.
     */
    private void loadGlobalRank(int type) {

        if(rankAdapter != null)
            rankAdapter.setRoomMode(false);
        if (type < 4) {

            ResultCallback<List<ChatRoomExpenseInfoBean>> callback = new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
                @Override
                public void onSuccess(List<ChatRoomExpenseInfoBean> roomList) {
                    if (type != rankType) return;
                    if (roomList != null) {

                        clearTopRanks();

                        rankAdapter = new RoomRankAdapter(activity, rankKind, type);
                        rankList.setAdapter(rankAdapter);
                        rankAdapter.clearData();
                        // Bind top 3 and display the rest
                        if (roomList.size() > 3) {
                            bindUserRanks(roomList.subList(0, 3));
                            rankAdapter.setData(roomList.subList(3, roomList.size()));
                        } else {
                            bindUserRanks(roomList);
                        }
                        if (type == 3)
                            rankAdapter.setRoomMode(true);

                        rankAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (type != rankType) return;
                    clearTopRanks();
                    rankList.setAdapter(null);
                }
            };
            // Without a country code the call is getRoomExpenseList. With a code, getExpenseList
            // adds it to the same arguments.
            if(countryCode == -1)
               ChatRoomServiceImpl.getInstance().getRoomExpenseList(type, 0, 999, callback);
            else
                ChatRoomServiceImpl.getInstance().getExpenseList(type, 0, 999,countryCode, callback);

        } else if (type == 4) {
            // Load family ranks
            ResultCallback<List<IFamilyNewService.FamilyRankBean>> callback = new ResultCallback<List<IFamilyNewService.FamilyRankBean>>() {
                @Override
                public void onSuccess(List<IFamilyNewService.FamilyRankBean> familyRankBeans) {
                    if (type != rankType) return;
                    if (familyRankBeans != null) {
                        clearTopRanks();

                        // For example, 5 families go 3 to the podium and 2 to a new
                        // FamilyRankAdapter. Three or fewer leave the list with no adapter.
                        if(familyRankBeans.size() > 3){
                            List<IFamilyNewService.FamilyRankBean> list = new ArrayList<>(familyRankBeans.subList(0,3));
                            bindFamilyRanks(list);
                            List<IFamilyNewService.FamilyRankBean> list2 = new ArrayList<>(familyRankBeans.subList(3,familyRankBeans.size()));
                            BaseRecyclerAdapter adapter = new FamilyRankAdapter(activity);
                            rankList.setAdapter(adapter);
                            adapter.setItems(list2);

                        }else{
                            bindFamilyRanks(familyRankBeans);
                            rankList.setAdapter(null);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (type != rankType) return;
                    clearTopRanks();
                    rankList.setAdapter(null);
                }
            };
            // Global kind passes 1 as the first argument.
            FamilyServiceImpl.getInstance().loadFamilyRankByType(1, 0, 999, callback);
        }
    }

    /**
     * Unlike bindUserRanks, each slot checks the size first, so short lists stop without an
     * exception. Rooms show their icon and title with the room default image, and hide the value
     * and grade views.
     */
    private void bindRoomRanks(List<ChatRoomExpenseInfoBean> ranks) {
        if (ranks.size() > 0 && ranks.get(0) != null) {

            ImageLoader.getInstance().loadWithError(activity, ranks.get(0).getRoomIcon(), R.drawable.icon_default_room, firstRankHead);
            firstRankName.setText(ranks.get(0).getRoomTitle());
            firstGotText.setVisibility(View.GONE);
            firstRankGrade.setVisibility(View.GONE);
        }

        if (ranks.size() > 1 && ranks.get(1) != null) {
            ImageLoader.getInstance().loadWithError(activity, ranks.get(1).getRoomIcon(), R.drawable.icon_default_room, secondRankHead);
            secondRankName.setText(ranks.get(1).getRoomTitle());
            secondGotText.setVisibility(View.GONE);
            secondRankGrade.setVisibility(View.GONE);
        }
        if (ranks.size() > 2 && ranks.get(2) != null) {

            ImageLoader.getInstance().loadWithError(activity, ranks.get(2).getRoomIcon(), R.drawable.icon_default_room, thirdRankHead);
            thirdRankName.setText(ranks.get(2).getRoomTitle());
            thirdGotText.setVisibility(View.GONE);
            thirdRankGrade.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 to 3 of the last tab shown. It stays 0 (charm) until another tab is chosen.
     */
    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Receives the tab index 0 to 3 each time a tab is shown. This includes the initial selection
     * from initViews and repeated clicks on the same tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int tabIndex);
    }

    /**
     * Skips silently when no listener was given. Indexes of 4 or more are never forwarded.
     */
    private void notifyTabChanged(int tabIndex) {
        if (listener != null) {
            if (tabIndex <4)
                listener.onTabSelected(tabIndex);
        }
    }

    /**
     * Holds ChatRoomExpenseInfoBean entries. loadCountryRank empties it at the start of each
     * accepted user or room response.
     */
    private final List<ChatRoomExpenseInfoBean> rankItems = new ArrayList<>();

}
