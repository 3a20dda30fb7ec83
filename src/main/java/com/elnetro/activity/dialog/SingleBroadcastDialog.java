/*
 * Opens a centered dialog with a text field whose Done button posts the text through
 * ChatRoomServiceImpl.createPost with an empty second argument. All setup runs in the constructor:
 * window gravity and animation, size, content layout, view lookup, then layout params. Done is
 * disabled while a request is pending and enabled again when either callback returns. The dialog
 * closes after a toast only when the service returns 1.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.SingleKRoomPresenter;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

public class SingleBroadcastDialog extends ResizableDialog implements View.OnClickListener {

	private EditText contentInput;
	private final SingleKRoomPresenter presenter;
	private TextView doneView;
	private TextView cancelView;

	public SingleBroadcastDialog(Context context, SingleKRoomPresenter presenter) {
		super(context, R.style.send_gift_dialog);
		setGravityPosition(2);
		if (getWindow() != null)
			getWindow().setWindowAnimations(R.style.AnimCenter);
		this.presenter = presenter;
		setWidth2(-2.0F);
		setHeight2(-2.0F);
		// The content view is set before initViews, because findView looks up views in this
		// layout.
		setContentView(R.layout.dialog_single_broadcast);
		setCanceledOnTouchOutside(true);
		initViews();
		applyLayoutParams();
	}

	/**
	 * An empty string returns before the button is disabled; text of only spaces is not empty and
	 * is still sent.
	 */
	private void submitBroadcast(String topic) {
		if (topic.isEmpty())
			return;
		// Blocks repeat taps from sending duplicate posts while the request is running.
		doneView.setEnabled(false);
		ChatRoomServiceImpl.getInstance().createPost(topic, "", new ResultCallback<Long>() {
			@Override
			public void onSuccess(Long result) {
				// Any result other than 1 leaves the dialog open with the text kept, so the user
				// can try again.
				if (result == 1) {
					showToast(getString2(R.string.operation_success));
					dismiss();
				}
				doneView.setEnabled(true);
			}

			@Override
			public void onError(Exception exception) {
				doneView.setEnabled(true);
			}
		});
	}

	private void initViews() {
		doneView = (TextView) findView(R.id.tv_done);
		doneView.setOnClickListener(this);
		contentInput = (EditText) findView(R.id.et_content);
		cancelView = (TextView) findView(2131300614);
		cancelView.setOnClickListener(this);
		contentInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				int length = s.length();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_cancel:
				dismiss();
				break;
			case R.id.tv_done:
				submitBroadcast(contentInput.getText().toString());
				break;
		}
	}
}
