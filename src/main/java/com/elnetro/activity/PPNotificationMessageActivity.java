package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.utils.MyUtils;

import app.media.SystemMessageManager;
import callback.FollowCallback;

/**
 * The notice centre: one row each for system messages, activity messages and invites, with the
 * number of unread messages beside it. A row opens its list; the clear button marks every message
 * read. The counts are refreshed each time the screen comes back.
 */
public class PPNotificationMessageActivity extends PPBaseActivity implements View.OnClickListener {

    /** Stored type of invite notices, the one PPFollowMessageActivity lists. */
    private static final int TYPE_INVITE = 11;
    /** Counting type 1 counts every system and activity message, invites and follows excluded. */
    private static final int TYPE_SYSTEM = 1;

    private TextView systemUnreadText;
    private TextView activityUnreadText;
    private TextView inviteUnreadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_y_s_notification_message);
        setFullScreenMode(false);
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);

        systemUnreadText = findViewById(R.id.tvSystemMsgUnread);
        activityUnreadText = findViewById(R.id.tvActivityMsgUnread);
        inviteUnreadText = findViewById(R.id.tvInviteUnread);
        // Activity messages are counted together with the system ones, so their own badge stays
        // hidden.
        activityUnreadText.setVisibility(View.GONE);

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivClear).setOnClickListener(this);
        findViewById(R.id.llSystemMsg).setOnClickListener(this);
        findViewById(R.id.llActivityMsg).setOnClickListener(this);
        findViewById(R.id.llInvite).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCounts();
    }

    private void refreshUnreadCounts() {
        SystemMessageManager.getInstance().countMessagesByType(TYPE_SYSTEM, new UnreadCountCallback(systemUnreadText));
        SystemMessageManager.getInstance().countMessagesByType(TYPE_INVITE, new UnreadCountCallback(inviteUnreadText));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivClear) {
            SystemMessageManager.getInstance().markAllAsRead(new FollowCallback() {
                @Override
                public void onMarkReadSuccess() {
                    refreshUnreadCounts();
                }
            });
        } else if (id == R.id.llSystemMsg) {
            openMessageList(1);
        } else if (id == R.id.llActivityMsg) {
            openMessageList(0);
        } else if (id == R.id.llInvite) {
            startActivity(new Intent(this, PPFollowMessageActivity.class));
        }
    }

    /**
     * @param kind 1 for system messages, 0 for activity messages, as PPOldSystemMessageActivity
     *             reads MESSAGE_KIND
     */
    private void openMessageList(int kind) {
        Intent intent = new Intent(this, PPOldSystemMessageActivity.class);
        intent.putExtra("MESSAGE_KIND", kind);
        startActivity(intent);
    }

    /**
     * Shows a count above 0 in its badge and hides the badge otherwise; a failed count hides it.
     */
    private static class UnreadCountCallback extends FollowCallback {
        private final TextView badge;

        UnreadCountCallback(TextView badge) {
            this.badge = badge;
        }

        @Override
        public void onCountLoaded(long count) {
            if (count > 0) {
                badge.setText(String.valueOf(count));
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }
        }

        @Override
        public void onQueryFailed() {
            badge.setVisibility(View.GONE);
        }
    }
}
