/*
 * Shows the members of the room named by the "roomId" intent extra in a vertical list, with a
 * local search box, a "(limit/count)" title, a button that opens a dialog to expand the member
 * limit, and a remove action on each row. onCreate finds the views first. It then builds the
 * adapter, reads roomId and starts the load, and only then binds the listeners. The loaded list is
 * kept in members, and the adapter may show a filtered subset of it. refreshMemberCount rewrites
 * the title after each load and after each limit change. The removing flag is shared by all rows,
 * so only one kick request can run at a time.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.SSFamilyModel;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import callback.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class PPVipMembersActivity extends PPBaseActivity {

    private ImageView backButton;
    TextView titleText;
    private EditText inputEditText;
    private RecyclerView membersRecyclerView;
    private TextView memberLimitText;

    /**
     * Full list from the last successful load; it stays null until then, and the search filters
     * it.
     */
    private List<SSFamilyModel> members;
    /**
     * Shared by the search, the count refresh and the remove callbacks; its item count is the
     * number of visible rows, which may be a filtered subset.
     */
    BaseRecyclerAdapter<SSFamilyModel> memberAdapter;
    /**
     * True while a kick request is pending; every row's remove tap is ignored until a callback
     * clears it.
     */
    boolean removing = false;
    /**
     * Last limit reported by room info; it stays 0 if the info never arrives or comes back null.
     */
    int memberLimit;
    /**
     * Read from the intent in initRecyclerView; it is 0 when the extra is absent.
     */
    long roomId;

    /**
     * Must run after initViews and initRecyclerView, because afterTextChanged uses memberAdapter
     * without a null check.
     */
    private void bindListeners() {
        backButton.setOnClickListener(view -> finish());
        inputEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Filtering acts only on the search action, and only once members has loaded with at
            // least one entry; the listener returns true for every action, so all editor actions
            // are consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && memberAdapter != null
                    && members != null && !members.isEmpty()) {
                if (TextUtils.isEmpty(inputEditText.getText())) {
                    memberAdapter.setData(members);
                }else {
                    // A member matches when its user name equals the trimmed input exactly or its
                    // nick name contains it; for example "ann" matches nick "Joanna", but matches
                    // a user name only if that name is exactly "ann".
                    String input = inputEditText.getText().toString().trim();
                    List<SSFamilyModel> result = new ArrayList<>();
                    for (SSFamilyModel model : members) {
                        if (input.equals(model.getUserName()) || model.getNickName().contains(input)) {
                            result.add(model);
                        }
                    }
                    memberAdapter.setData(result);
                }
            }
            return true;
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list without needing the search action.
                if (TextUtils.isEmpty(inputEditText.getText())) {
                    memberAdapter.setData(members);
                }
            }
        });

        // After the expand dialog succeeds, the count is fetched again so the title shows the new
        // limit.
        memberLimitText.setOnClickListener(view -> {
            DialogHelper.showExpandRoomMemberDialog(currentActivity, roomId,
                    new SimpleCallback() {
                        @Override
                        public void onSuccess() {
                            refreshMemberCount();
                        }
                    });
        });
    }

    /**
     * Requests members from offset 0 up to 1000 with an empty keyword; on success the full list
     * replaces members, is shown, and the title is refreshed, while errors leave the list as it
     * was.
     */
    private void loadMembers(long roomId) {
        AccountServiceImpl.getInstance().getFamilyMembers(2, roomId, 0, 1000, "",
                new ResultCallback<List<SSFamilyModel>>() {
                    @Override
                    public void onSuccess(List<SSFamilyModel> result) {
                        members = result;
                        memberAdapter.setData(members);
                        refreshMemberCount();
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    /**
     * Looks up the room by roomId as a string and keeps the previous limit when the info is null;
     * the count is the adapter's item count, so a limit of 50 with 12 visible rows gives
     * "(50/12)".
     */
    private void refreshMemberCount() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId + "", new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfo) {
                if (roomInfo != null) {
                    memberLimit = roomInfo.getMemberLimit();
                }
                titleText.setText(String.format("(%d/%d)", memberLimit, memberAdapter.getItemCount()));
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void initRecyclerView() {
        membersRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity,
                RecyclerView.VERTICAL, false));
        membersRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp of space below every row.
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 10);

            }
        });
        memberAdapter = new MemberAdapter(currentActivity);
        membersRecyclerView.setAdapter(memberAdapter);
        // roomId is set here, before loadMembers, so the count refresh and remove requests all use
        // this value.
        roomId = getIntent().getLongExtra("roomId", 0);
        loadMembers(roomId);
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        titleText = findViewById(R.id.titleTV);
        inputEditText = findViewById(R.id.inputET);
        membersRecyclerView = findViewById(R.id.recyclerView);
        memberLimitText = findViewById(R.id.memberLimitTV);

        // Rounded 25 dp backgrounds: dark for the search box, gold for the limit button.
        new GradientDrawableBuilder().setColor(Color.parseColor("#111125"))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25))
                .applyTo(inputEditText);

        new GradientDrawableBuilder().setColor(0xFFDCBD68)
                .setCornerRadius(MyUtils.dpToPxGlobal(25))
                .applyTo(memberLimitText);
    }

    /**
     * Binds each SSFamilyModel to an item_vip_member row; the click listeners capture the member
     * and the bound position at bind time.
     */
    class MemberAdapter extends BaseRecyclerAdapter<SSFamilyModel> {

        MemberAdapter(Context context) {
            super(context);
        }

        @Override
        protected Object getItemLayoutId() {
            return R.layout.item_vip_member;
        }

        @Override
        protected void convert(ViewHolder holder, SSFamilyModel member, int pos) {
            //region find views
            CircleImageView profileImageView = holder.getView(R.id.roomIv);
            TextView nameTV = holder.getView(R.id.nameTV);
            ImageView roleIV = holder.getView(R.id.roleIV);
            AgeGenderView ageGenderView = holder.getView(R.id.ageGenderView);
            ImageView vipIV = holder.getView(R.id.badgeIV);
            TextView removeTV = holder.getView(R.id.removeTV);
            //endregion

            nameTV.setText(member.getNickName());
            ageGenderView.setAgeAndGender(member.getAge(), member.getSex());
            ImageLoader.getInstance().loadWithError(
                    currentActivity,
                    member.getProfilePath(), R.drawable.chat_avatar_default_ss,
                    profileImageView);

            // Roles 0, 1 and 2 each get their own icon; for any other role the recycled row keeps
            // whatever icon it showed before.
            if(member.getRole() == 1)
            {
                roleIV.setImageResource(R.drawable.icon_dialog_online_manage_majia);
            }else if(member.getRole() == 0)
            {
                roleIV.setImageResource(R.drawable.icon_dialog_online_owner_majia);
            }else if (member.getRole() == 2) {
                roleIV.setImageResource(R.drawable.room_member);
            }
            // The badge appears only when the VIP flag is 1 and the icon URL is non-null, and it
            // is loaded through the sized loader with 50 and 16; otherwise the badge is hidden, so
            // recycled rows don't keep an old badge.
            if(member.getVipIsValid() == 1 && member.getVipIcoUrl2() != null)
            {
                vipIV.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImageSized(currentActivity,
                        50, 16, R.drawable.chat_avatar_default_ss, vipIV, member.getVipIcoUrl2());
            }else
            {
                vipIV.setVisibility(View.GONE);
            }

            holder.getItemView().setOnClickListener(new ItemClickListener(member));
            removeTV.setBackground(new GradientDrawableBuilder()
                    .setCornerRadius(MyUtils.dpToPxGlobal(25))
                    .setColor(0xFFF8E71C)
                    .build());
            // Roles 0 and 1 get no remove button; every other role, including unknown ones, shows
            // it.
            if (member.getRole() == 0 || member.getRole() == 1) {
                removeTV.setVisibility(View.GONE);
            } else {
                removeTV.setVisibility(View.VISIBLE);
            }
            // The position captured here is the one later removed from the adapter when the kick
            // succeeds.
            removeTV.setOnClickListener(new RemoveClickListener(member, pos));
        }

        @Override
        protected Object getEmptyLayoutId() {
            return R.layout.adapter_empty_view_small;
        }

        class ItemClickListener implements View.OnClickListener {

            final SSFamilyModel model;

            ItemClickListener(SSFamilyModel model) {
                this.model =  model;
            }

            @Override
            public void onClick(View view) {
                // Opens the member's profile by ssId using the adapter's context.
                MyUtils.openUserProfile(context, model.getSsId());
            }
        }

        class RemoveClickListener implements View.OnClickListener {

            final SSFamilyModel model;
            final int position;

            RemoveClickListener(SSFamilyModel model, int position) {
                this.model = model;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Because removing is shared, a tap on any row while a request is pending is
                // dropped.
                if (removing) {
                    return;
                }
                removing = true;
                AccountServiceImpl.getInstance().kickFromRoom(model.getSsId() , roomId,
                        new RemoveCallback());
            }

            class RemoveCallback implements ResultCallback<Long> {
                @Override
                public void onSuccess(Long result) {
                    // Only a result of 1 removes the row, shows a toast and recounts the title
                    // with the cached limit; any other value just clears the flag, without a
                    // message.
                    if (result == 1) {
                        //remove
                        memberAdapter.removeItem(position);
                        PPVipMembersActivity.this.showShortToast(context.getResources().getString(R.string.room_member_canceled));
                        titleText.setText(String.format("(%d/%d)", memberLimit, memberAdapter.getItemCount()));
                    }
                    removing = false;
                }

                @Override
                public void onError(Exception e) {
                    // On error a failure toast appears and the flag is cleared, so the user can
                    // retry.
                    PPVipMembersActivity.this.showShortToast(context.getResources().getString(R.string.room_member_fail));
                    removing = false;
                }
            }
        }
    }

    /**
     * Entry point that passes the roomId extra which initRecyclerView reads.
     */
    public static void launch(Context context, long roomId) {
        Intent intent = new Intent(context, PPVipMembersActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_vip_members);
        setFullScreenMode(false);

        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // Sizes the status placeholder view to the status bar height.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Views must exist before the adapter and the listeners touch them.
        initViews();
        initRecyclerView();
        bindListeners();
    }

}
