/*
 * Shows the members that ChatRoomServiceImpl returns for a room id passed in the launching intent,
 * with a search box and a per-row action that can drop a member from the list. onCreate sets the
 * layout and sizes the status-bar spacer, then runs initViews, setupRecyclerView and setListeners
 * in that order: views must be found before use, and the adapter and roomId must exist before the
 * listeners or any load touch them. The members field keeps the full list from the last successful
 * load. The adapter shows either that list or a filtered subset of it. After a successful removal
 * the list is reloaded and the search box is cleared.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class PPBlackMembersActivity extends PPBaseActivity {

    private RecyclerView recyclerView;
    /**
     * Comes from the "roomId" intent extra, defaulting to 0 if absent, and is sent to the service
     * as a decimal string.
     */
    private long roomId;
    private ImageView backButton;
    private EditText searchInput;
    private BaseRecyclerAdapter<ChatRoomUserInfoDomain> adapter;
    /**
     * Unfiltered list from the last successful load; stays null until one arrives, and every
     * search filters against it rather than against what is currently shown.
     */
    private List<ChatRoomUserInfoDomain> members;

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        searchInput = findViewById(R.id.inputET);
        recyclerView = findViewById(R.id.recyclerView);


        // Gives the search field a dark fill with 25dp rounded corners.
        GradientDrawableBuilder strokeBuilder = new GradientDrawableBuilder();
        strokeBuilder
                .setColor(Color.parseColor("#FF111125"))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25.0F))
                .setBackgroundTo(searchInput);
    }


    /**
     * Opens a waiting dialog, then calls the service with the member's ssId and the room id. A
     * result of 1 counts as success; any other value closes the dialog and shows it, so a result
     * of 0 shows "fail:0".
     */
    private void removeFromBlacklist(long ssId) {
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        ChatRoomServiceImpl.getInstance().getSsIdByRoom(
                ssId,
                String.valueOf(roomId),
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result == 1) {
                            // The dialog is left open here on purpose; loadMembers(true) closes it
                            // once the reloaded list arrives, or on a load error.
                            loadMembers(true);
                            showShortToast("success");
                        } else {
                            DialogHelper.cancelWaitingDialog();
                            showShortToast("fail:" + result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Errors close the dialog and show a message.
                        DialogHelper.cancelWaitingDialog();
                        showShortToast(getString(R.string.fail));
                    }
                });
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key runs the filter, but returning true also consumes every
                // other editor action.
                if(actionId != EditorInfo.IME_ACTION_SEARCH)
                    return true;
                if(adapter == null)
                    return true;

                // With nothing loaded there is nothing to filter, so the current display is left
                // as is.
                if(members == null || members.isEmpty()) {
                    return true;
                }

                if(TextUtils.isEmpty(searchInput.getText())) {
                    adapter.setData(members);
                    return true;
                }

                // Match exact username or partial nickname
                String key = searchInput.getText().toString().trim();
                // A member matches when the trimmed key equals the username exactly or appears
                // anywhere in the nickname, case-sensitively; key "ab" matches nickname "Gabby"
                // but matches a username only if it is exactly "ab".
                List<ChatRoomUserInfoDomain> foundItems = new ArrayList<>();
                for(ChatRoomUserInfoDomain member : members) {
                    if(key.equals(member.getUsername()) || member.getNickname().contains(key)) {
                        foundItems.add(member);
                    }
                }
                adapter.setData(foundItems);

                return true;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the full list at once, without pressing search.
                if(TextUtils.isEmpty(searchInput.getText())) {
                    adapter.setData(members);
                }
            }
        });
    }

    /**
     * Launch helper; the "roomId" extra it sets is read back in setupRecyclerView.
     */
    public static void start(Context context, long roomId) {
        Intent starter = new Intent(context, PPBlackMembersActivity.class);
        starter.putExtra("roomId", roomId);
        context.startActivity(starter);
    }

    /**
     * needCancelWaitingDialog is true only for the reload after a removal, when a dialog is open.
     * Success replaces both members and the adapter data; an error keeps the previous list.
     */
    private void loadMembers(boolean needCancelWaitingDialog) {
        ChatRoomServiceImpl.getInstance().getOnlineRoomUsers(
                String.valueOf(roomId),
                new ResultCallback<List<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomUserInfoDomain> result) {
                        members = result;
                        adapter.setData(result);
                        if(needCancelWaitingDialog) {
                            // Clearing the query also fires afterTextChanged, which sets the
                            // adapter to members again, so the input and the shown list stay
                            // consistent.
                            searchInput.setText(null);
                            DialogHelper.cancelWaitingDialog();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if(needCancelWaitingDialog) {
                            DialogHelper.cancelWaitingDialog();
                        }
                    }
                });
    }

    private void setupRecyclerView() {
        // Must be read before loadMembers at the end of this method, which sends roomId to the
        // service.
        roomId = getIntent().getLongExtra("roomId", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below every row.
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 10.0F);
            }
        });
        adapter = new BaseRecyclerAdapter<ChatRoomUserInfoDomain>(currentActivity) {
            @Override
            protected void convert(BaseRecyclerAdapter<ChatRoomUserInfoDomain>.ViewHolder holder, final ChatRoomUserInfoDomain user, int position) {

                CircleImageView headIV = (CircleImageView) holder.getView(R.id.headIV);
                TextView nameTV = (TextView) holder.getView(R.id.nameTV);
                TextView idTV = (TextView) holder.getView(R.id.idTV);
                TextView cancelTV = (TextView) holder.getView(R.id.cancelTV);

                // Falls back to the default avatar drawable when the profile image fails to load.
                ImageLoader.getInstance().loadWithError(currentActivity, user.getProfilePath(), R.drawable.chat_avatar_default_ss, headIV);
                nameTV.setText(user.getNickname());
                idTV.setText("ID:" + user.getUsername());
                new GradientDrawableBuilder()
                        .setColor(0xFFF8E71C)
                        .setCornerRadius(DensityUtils.dpToPx(currentActivity, 15.0F))
                        .setBackgroundTo(cancelTV);

                // Tapping the row opens that user's profile. The cancel button instead starts the
                // removal for the same ssId.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserProfile(currentActivity, user.getSsId());
                    }
                });
                cancelTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeFromBlacklist(user.getSsId());
                    }
                });

            }

            @Override
            protected Object getItemLayoutId() {
                return R.layout.item_black_member;
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        recyclerView.setAdapter(adapter);

        // The first load runs without a waiting dialog, so there is nothing to cancel when it
        // finishes.
        loadMembers(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_black_members);
        setFullScreenMode(false);

        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        // Sets the spacer's height to the status bar height so the content starts below it.
        lp.height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Order matters: setupRecyclerView needs the recycler view found here, and setListeners
        // needs the adapter built there.
        initViews();
        setupRecyclerView();
        setListeners();
    }
}
