/*
 * Shows one group room's profile, a ranked flow list for the current or last week, and a join
 * control. onCreate reads the room id from the intent, builds the views and the list adapter, then
 * fires three independent GroupService requests: flow list, group info and membership. Each
 * callback writes into the views and lists held as fields. The week tabs reload the list, and
 * selectedWeekType makes sure only the most recently requested week's reply reaches the adapter. A
 * successful join hides the join layout.
 */
package com.elnetro.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ChatRoomMemberDomain;
import com.elnetro.domain.GroupInfoDomain;
import com.elnetro.domain.GroupLabelDomain;
import com.elnetro.domain.GroupRoomFlowDomain;
import com.elnetro.service.impl.GroupService;
import com.elnetro.utils.DensityUtils;
import com.elnetro.widget.FlowLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;

import java.util.ArrayList;
import java.util.List;
import callback.ResultCallback;

public class PPGroupListActivity extends PPBaseActivity {

  private FrameLayout backLayout;

  private LinearLayout joinLayout;
  private TextView currentWeekText;
  private TextView lastWeekText;
  private RecyclerView flowRecyclerView;
  private BaseListAdapter<GroupRoomFlowDomain> flowAdapter;
  private final List<GroupRoomFlowDomain> flowList = new ArrayList<>();
  /**
   * Stays 0 when the intent has no non-zero "crId" extra; every request and the enter-room action
   * use this value.
   */
  private Long groupRoomId = 0L;
  private TextView weekFlowText;
  private TextView memberCountText;
  private TextView createTimeText;
  private TextView ownerNameText;
  private ImageView groupHeadView;
  private TextView enterRoomButton;
  private TextView groupNameText;
  private final List<GroupLabelDomain> labelList = new ArrayList<>();
  private FlowLayout groupLabelLayout;
  /**
   * App mode read once in initViews; renderLabels uses it to pick the label name language.
   */
  private int language;
  private TextView joinGroupButton;
  private TextView groupIdText;
  /**
   * Week type of the latest loadFlow call: 1 is the current-week tab, 2 the last-week tab.
   */
  private long selectedWeekType = 1;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_ra_group_list);
    setTransparentStatusBar(false);

    View statusBarView = findViewById(R.id.statusView);
    ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
    // Sizes the placeholder view to the status bar height, so content sits below the bar that
    // setTransparentStatusBar draws over.
    layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity);
    // initViews must run first: it sets groupRoomId and creates flowAdapter, and the three
    // requests below depend on both.
    initViews();
    loadFlow(1);
    loadGroupInfo();

    refreshJoinVisibility();
  }

  private void setupRecyclerView() {


    flowAdapter = new BaseListAdapter<GroupRoomFlowDomain>(this, flowList) {
      @Override
      public void bindItem(CommonViewHolder holder, int position, GroupRoomFlowDomain item) {
        // Fills one ranked row from the item: rank, avatar (falling back to the default head
        // image), flow amount, nickname and day count, each number turned to text by string
        // concatenation.
        TextView groupRank = holder.getTextView(R.id.group_mingci);
        ImageView userHead = holder.getImageView(R.id.group_owner_head);
        TextView nickName = holder.getTextView(R.id.group_owner_name);
        TextView liushui = holder.getTextView(R.id.groupFlow);
        TextView createtime = holder.getTextView(R.id.groupCreateDay);
        groupRank.setText(item.getRank()+"");
        ImageLoader.getInstance().loadWithError(context, item.getProfilePath(), R.drawable.default_head_img, userHead);
        liushui.setText(item.getPrice()+"");
        nickName.setText(item.getNickname());
        createtime.setText(item.getDays()+"");

      }

      @Override
      public int getItemLayoutId(int position) {
        return R.layout.item_group_flow;
      }
    };
    flowRecyclerView.setAdapter(flowAdapter);
    flowRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    flowRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every row gets 15dp below it; only the row at adapter position 0 also gets 10dp above,
        // so the list does not touch the header.
        outRect.bottom = DensityUtils.dpToPx(currentActivity, 15);
        int position = parent.getChildAdapterPosition(view);// 得到项的位置
        if (position == 0) { //项的位置如果为0，说明是第一个
          outRect.top = DensityUtils.dpToPx(currentActivity, 10);
        }
      }
    });
  }

  /**
   * Asks whether the current user is a member of this room: a member record with crId above 0
   * hides the join layout, anything else shows it. On error the layout keeps its current
   * visibility.
   */
  private void refreshJoinVisibility(){
    GroupService.getInstance().getChatRoomMember(Sheng.getInstance().getCurrentUser().getSsId(),this.groupRoomId, new ResultCallback<ChatRoomMemberDomain>() {
      @Override
      public void onSuccess(ChatRoomMemberDomain result) {
        if(result.getCrId() > 0){
          joinLayout.setVisibility(View.GONE);
        }else{
          joinLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });
  }

  //查询周流水
  private void loadFlow(final long weekType) {
    // Recorded before the request so a reply can tell whether it is still wanted.
    selectedWeekType = weekType;
    GroupService.getInstance().getGroupRoomFlows(groupRoomId, weekType, 0, 20, new ResultCallback<List<GroupRoomFlowDomain>>() {
      @Override
      public void onSuccess(List<GroupRoomFlowDomain> result) {
        // Drops stale replies: after tapping "last week" (2) and then "current week" (1), a late
        // reply for 2 sees selectedWeekType 1 and returns without touching the list.
        if (weekType != selectedWeekType) {
          return;
        }
        // A null or empty result empties the list instead of leaving the previous week's rows
        // visible.
        if (null != result && result.size() > 0) {
          flowAdapter.setItems(result);
        } else {
          flowAdapter.clear2();
        }
      }

      @Override
      public void onError(Exception e) {
        // An error clears the list only if it belongs to the week still selected.
        if (weekType == selectedWeekType) {
          flowAdapter.clear2();
        }
      }
    });
  }



  //初始化控件
  private void initViews() {
    language = Sheng.getInstance().getAppMode();
    joinGroupButton = findViewById(R.id.join_group);
    joinLayout = findViewById(R.id.join_lot);
    groupIdText = findViewById(R.id.group_roomid);
    // The extra is read twice; a missing or zero value leaves groupRoomId at 0.
    if(getIntent().getLongExtra("crId", 0) != 0){
      groupRoomId = getIntent().getLongExtra("crId", 0);
    }
    flowRecyclerView = findViewById(R.id.group_recycleView);
    weekFlowText = findViewById(R.id.week_liushui);
    memberCountText = findViewById(R.id.week_member);
    createTimeText = findViewById(R.id.group_time);
    ownerNameText = findViewById(R.id.group_owner_name);
    groupHeadView = findViewById(R.id.group_headview);
    currentWeekText = findViewById(R.id.current_week);
    lastWeekText = findViewById(R.id.last_week);
    enterRoomButton = findViewById(R.id.enter_room);
    groupNameText = findViewById(R.id.group_name);
    groupLabelLayout = findViewById(R.id.group_label);
    backLayout = findViewById(R.id.backLL);
    backLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    currentWeekText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Highlights the tapped tab in black, greys the other, then reloads the list for week type
        // 1.
        currentWeekText.setTextColor(Color.BLACK);
        lastWeekText.setTextColor(Color.parseColor("#cccccc"));
        loadFlow(1);
      }
    });
    lastWeekText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lastWeekText.setTextColor(Color.BLACK);
        currentWeekText.setTextColor(Color.parseColor("#cccccc"));
        loadFlow(2);
      }
    });

    enterRoomButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        RoomJoinManager.enterRoomWithoutFlag(getContext(), groupRoomId + "");

      }
    });

    joinGroupButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Result codes map to toasts: 1 success (and the join layout is hidden), 2 member limit
        // reached, 3 room does not exist, any other value failure. Errors show nothing.
        GroupService.getInstance().getGroupIdByRoomId(groupRoomId, new ResultCallback<Long>() {
          @Override
          public void onSuccess(Long result) {
            if(result == 1){
              showShortToast(getContext().getString(R.string.success));
              joinLayout.setVisibility(View.GONE);
            }else if(result == 2){
              showShortToast(getContext().getString(R.string.The_group_members_have_reached_the_limit));
            }else if(result == 3){
              showShortToast(getContext().getString(R.string.Room_does_not_exist));
            }else{
              showShortToast(getContext().getString(R.string.fail));
            }


          }

          @Override
          public void onError(Exception e) {

          }
        });
      }
    });





    // Must come after flowRecyclerView is looked up above, since the adapter and decoration are
    // attached to it.
    setupRecyclerView();
  }

  //加载群主信息
  private void loadGroupInfo() {
    // Fills the header and copies the labels into labelList before renderLabels reads it. A null
    // result or an error leaves the header unchanged.
    GroupService.getInstance().getGroupInfo(groupRoomId, new ResultCallback<GroupInfoDomain>() {
      @Override
      public void onSuccess(GroupInfoDomain result) {
        if (null != result) {
          labelList.clear();
          labelList.addAll(result.getLabels());
          weekFlowText.setText(result.getWeekPrice()+"");
          memberCountText.setText(result.getMemberNumber()+"");
          createTimeText.setText(result.getCreateDays()+"");
          groupNameText.setText(result.getGroupNameEn());
          ownerNameText.setText(result.getNickname());
          groupIdText.setText(result.getCrId()+"");
          ImageLoader.getInstance().loadWithError(currentActivity,result.getProfilePath(),R.drawable.default_head_img,groupHeadView);
          renderLabels();
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });
  }


  //渲染标签
  private void renderLabels() {
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Margins and padding here are raw pixel values, not dp.
    lp.setMargins(0, 5, 10, 5);
    if (groupLabelLayout != null) {
      // Clearing first keeps repeated info loads from stacking duplicate label views.
      groupLabelLayout.removeAllViews();
    }
    for (int i = 0; i < labelList.size(); i++) {
      RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_label_no_image, null);
      TextView nameText = (TextView) relativeLayout.findViewById(R.id.name);

      // Mode 1 shows the English label name and mode 2 the Arabic one; any other mode leaves the
      // inflated layout's own text.
      if (language == 1) {
        nameText.setText(labelList.get(i).getLabelNameEn());
      } else if (language == 2) {
        nameText.setText(labelList.get(i).getLabelNameArab());
      }

      nameText.setMaxEms(10);
      nameText.setSingleLine();
      relativeLayout.setPadding(16, 10,16,10);
      relativeLayout.setLayoutParams(lp);
      // Each label view carries its GroupLabelDomain as a tag.
      relativeLayout.setTag(labelList.get(i));
      relativeLayout.setBackgroundResource(R.drawable.bg_fdbb22_17);
      groupLabelLayout.addView(relativeLayout, lp);
    }
  }


}
