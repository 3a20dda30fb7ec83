/*
 * Collects a feedback text of up to 300 characters and posts it through AccountServiceImpl. A
 * length filter caps the input, a text watcher keeps the counter in step, and the submit button
 * sends the text. A result of 1 shows a success toast and closes the screen, while any other
 * result or an error shows a failure toast and keeps the text for another try.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.service.impl.AccountServiceImpl;

import callback.ResultCallback;

public class PPFeedbackActivity extends PPBaseActivity {
    private ImageButton backButton;
    private EditText feedbackEdit;
    private TextView lengthText;
    private Button submitButton;

    /**
     * Shared by the input filter and the counter text, so both use the same cap.
     */
    private final int maxLength = 300;

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter after each edit, e.g. 12 characters show "12/300".
                lengthText.setText(s.length() + "/" + maxLength);
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    private void submitFeedback() {
        String content = feedbackEdit.getText().toString();
        AccountServiceImpl.getInstance().postFeedback(content, new ResultCallback<Long>() {
            @Override public void onSuccess(Long aLong) {
                // Only a returned value of 1 counts as success.
                if (aLong.intValue() == 1) {
                    showShortToast("反馈成功");
                    finish();
                } else {
                    showShortToast("反馈失败");
                }
            }

            @Override public void onError(Exception error) {
                showShortToast("反馈失败");
            }
        });
    }

    private void initViews() {
        backButton = (ImageButton) findViewWithId(R.id.ibt_back);
        feedbackEdit = (EditText) findViewWithId(R.id.edt_feedback);
        lengthText = (TextView) findViewWithId(R.id.tv_feedback_length);
        submitButton = (Button) findViewWithId(R.id.btn_submit);
        feedbackEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Listeners are attached here, after the views are bound, so onCreate only needs to call
        // initViews.
        initListeners();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysfeedback);
        initViews();
    }
}
