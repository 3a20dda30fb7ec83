/*
 * Lets the user edit a room topic in a dialog. showWithCallback stores the receiver, shows the
 * dialog and pre-fills the text field, and the done button hands back the trimmed text and closes
 * the dialog. Views are bound in onCreate rather than in the constructor, so they exist only after
 * the first show().
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.widget.ResizableDialog;

public class RoomTopicDialog extends ResizableDialog {

    private final Activity activity;

    private TextView cancelButton;
    private TextView doneButton;
    private EditText topicInput;
    private ImageView closeButton;

    private TopicCallback callback;

    public RoomTopicDialog(Activity activity) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
    }

    private void bindViews() {
        cancelButton = (TextView) findView(R.id.iv_cancel2);
        doneButton = (TextView) findView(R.id.tv_done);
        topicInput = (EditText) findView(R.id.et_room_topic);
        closeButton = (ImageView) findView(R.id.iv_cancel);

        setListeners();
    }

    private void setListeners() {
        closeButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
    }

    /**
     * Close icon and cancel text only dismiss. Done trims the input, so "  Chill  " becomes
     * "Chill", before passing it on; with no callback set, done neither reports nor closes.
     */
    private final View.OnClickListener clickListener = v -> {
        int id = v.getId();
        if (id == R.id.iv_cancel || id == R.id.iv_cancel2) {
            dismiss();
        } else if (id == R.id.tv_done) {
            if (callback != null) {
                String topic = topicInput.getText().toString().trim();
                callback.onTopicSubmitted(topic);
                dismiss();
            }
        }
    };

    public void showWithCallback(String initialTopic, TopicCallback callback) {
        this.callback = callback;

        // show() runs onCreate on the first display, which binds topicInput. Setting the text
        // before this line would hit a null field on the first call.
        show();

        topicInput.setText(initialTopic);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_room_topic);

        getWindow().setWindowAnimations(R.style.AnimBottom);

        setGravityPosition(2);
        setWidth2(329f);
        // -2 is the wrap-content height
        setHeight2(-2.0f);

        applyLayoutParams();

        bindViews();
    }

    public interface TopicCallback {
        void onTopicSubmitted(String topic);
    }
}
