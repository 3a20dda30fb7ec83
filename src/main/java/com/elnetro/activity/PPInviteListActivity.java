/*
 * Shows the system messages of one type from SystemMessageManager as cards, and tapping a card
 * joins the room it names. onCreate sets the layout, binds the views, runs setupList and wires the
 * back button. setupList clears unread state, marks the type read, hooks up the clear-all dialog,
 * styles and attaches the adapter, and only then starts the load. The adapter field is shared by
 * the load and clear callbacks, so it has to be assigned before either can run; the clear path can
 * only fire on a click, after setupList has returned.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.elnetro.R;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.RoundImageView;

import app.media.SystemMessageManager;
import callback.FollowCallback;

import java.util.List;

import adapter.BaseRecyclerAdapter;

public class PPInviteListActivity extends PPBaseActivity {

    /**
     * The value 10 goes to every SystemMessageManager call here (load, mark-read and the clear
     * path), so all three act on the same message category.
     */
    private final int messageType = 10;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<SystemMessageDomain> adapter;

    // Launches the invite list screen
    public static void start(Context context) {
        Intent intent = new Intent(context, PPInviteListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysinvite_list);
        setTransparentStatusBar(true);
        findViews();
        setupList();
        bindBackButton();
    }

    // Finds views by id
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.yysinvite_rv);
    }

    // Sets up recycler view
    private void setupList() {

        MsgService service = NIMClient.getService(MsgService.class);
        // Clears the unread count of one fixed P2P session in the NIM message service as soon as
        // the list screen opens.
        service.clearUnreadCount("vc100091348", SessionTypeEnum.P2P);

        // The type is marked read before the list is built, and again after a clear-all succeeds.
        markMessagesRead();

        // Clear-all goes through an HTML confirm dialog, so nothing is removed unless the user
        // confirms.
        findViewById(R.id.clear_text).setOnClickListener(v -> DialogHelper.showHtmlConfirmDialog(PPInviteListActivity.this, getString(R.string.text_deleteall_chat), new DialogUtils.DialogCallback(){
            @Override
            public void onConfirm()
            {
                // On confirm, loadTypedMessages is called for the same type, and the rows are only
                // dropped in its onDeleteSuccess callback.
                SystemMessageManager.getInstance().loadTypedMessages(messageType, new FollowCallback() {
                    @Override
                    public void onDeleteSuccess()
                    {
                        // Setting null data and then notifying redraws the list without any rows,
                        // and the local view is not reloaded from the manager.
                        adapter.setData(null);
                        adapter.notifyDataSetChanged();
                        markMessagesRead();
                    }
                });
            }
            @Override
            public void onCancel()
            {
                // Cancel keeps the default callback behaviour, and the list is left as it was.
                super.onCancel();
            }
        }));

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card gets 15dp above it and 12.5dp on each side.
                outRect.top = DensityUtils.dpToPx(currentActivity, 15);
                outRect.left = DensityUtils.dpToPx(currentActivity, 12.5f);
                outRect.right = DensityUtils.dpToPx(currentActivity, 12.5f);
                // Only the last adapter position also gets a 15dp bottom gap; with three items,
                // position 2 equals getItemCount() - 1, so the list ends with the same space that
                // separates its cards.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(currentActivity, 15);
                }
            }
        });

        adapter = new BaseRecyclerAdapter<SystemMessageDomain>(currentActivity) {
            @Override
            protected void bindItem(ViewHolder holder, final SystemMessageDomain item, final int position) {
                // A new drawable is built on each bind, giving every card a white background with
                // 6dp rounded corners.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.WHITE);
                drawable.setCornerRadius(DensityUtils.dpToPx(currentActivity, 6f));
                holder.getView(R.id.rootLL).setBackground(drawable);
                TextView timeTV = (TextView) holder.getView(R.id.timeTV);
                RoundImageView roundImageView = (RoundImageView) holder.getView(R.id.riv);
                TextView titleTV = (TextView) holder.getView(R.id.titleTV);
                TextView noticeTV = (TextView) holder.getView(R.id.noticeTV);
                TextView idTV = (TextView) holder.getView(R.id.idTV);

                SystemMessageDomain message = (SystemMessageDomain) item;
                // The publish date is shown as month-day and hour:minute, with no year.
                timeTV.setText(MyUtils.formatDateWithPattern(message.getPublishDate(),"MM-dd HH:mm"));
                // The image is requested at 75 by 75 into the rounded image view.
                ImageLoader.getInstance().loadCosImage(currentActivity, 75,75,message.getImage(),roundImageView);
                titleTV.setText( message.getTitle());
                noticeTV.setText(message.getContent());
                // The room label string and the raw crId are joined with no separator.
                idTV.setText(getString(R.string.Room_ID) + message.getCrId());
                // The listener captures this bind's message, so a recycled view always joins the
                // room of the item it currently shows, passing crId as a string.
                holder.getItemView().setOnClickListener(v -> RoomJoinManager.joinRoom(currentActivity, String.valueOf(message.getCrId())) );
            }
            @Override
            protected Object getItemLayout() {
                return R.layout.item_invite;
            }
            @Override
            protected Object getEmptyLayout() {
                return R.layout.adapter_empty_view_small;
            }
        };
        recyclerView.setAdapter(adapter);

        loadInvites();
    }

    // Loads messages from manager
    private void loadInvites() {
        // Only onMessagesLoaded is overridden, and it hands the list to setData; any other outcome
        // falls to the FollowCallback defaults.
        SystemMessageManager.getInstance().loadMessagesOfType(messageType, new FollowCallback() {
            @Override
            public void onMessagesLoaded(List<SystemMessageDomain> messages) {
                adapter.setData(messages);
            }
        });
    }

    /**
     * Both callbacks are empty, so a failed mark-read leaves the screen unchanged.
     */
    private void markMessagesRead() {
        FollowCallback callback = new FollowCallback() {
            @Override
            public void onMarkReadSuccess() {
            }

            @Override
            public void onMarkReadFailed() {
            }
        };
        SystemMessageManager.getInstance().markAsRead(messageType, callback);
    }

    // Binds back button action
    private void bindBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the back button's only action.
                finish();
            }
        });
    }
}
