/*
 * Centered dialog with two choices, linked to a SingleKRoomPresenter: broadcast calls
 * showRoomMenu, and invite friends calls onReady. The constructor sets the layout before binding
 * views and applies the layout params last. Touching outside the dialog closes it.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.SingleKRoomPresenter;
import com.elnetro.widget.ResizableDialog;

public class SingleInviteDialog extends ResizableDialog implements View.OnClickListener {

    private final SingleKRoomPresenter presenter;

    private TextView broadcastView;
    private TextView inviteFriendsView;

    public SingleInviteDialog(Context ctx, SingleKRoomPresenter presenter) {
        super(ctx, R.style.send_gift_dialog);
        setGravityPosition(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        this.presenter = presenter;
        // The content view must be set before bindViews, because findView looks inside this
        // layout.
        setContentView(R.layout.dialog_single_invite);
        setCanceledOnTouchOutside(true);
        setWidth2(-2);
        setHeight2(-2);
        bindViews();
        applyLayoutParams();
    }

    private void bindViews() {
        broadcastView = (TextView) findView(R.id.tv_broadcast);
        broadcastView.setOnClickListener(this);
        inviteFriendsView = (TextView) findView(R.id.tv_invite_friends);
        inviteFriendsView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first on every click. If presenter is null, the click only closes the
        // dialog.
        dismiss();
        int id = view.getId();
        if (id == R.id.tv_broadcast) {
            if (presenter != null) {
                presenter.showRoomMenu();
            }
        } else if (id == R.id.tv_invite_friends) {
            if (presenter != null) {
                presenter.onReady();
            }
        }
    }
}
