/*
 * Builds a title-less dialog from the alite_privacy_dialog layout with a title, a list view and OK
 * and Cancel buttons, and keeps the given context and string items in protected fields for
 * subclasses. The dialog is its own button click listener: onClick routes by view id to
 * onOkClicked or onCancelClicked, both overridable. OK dismisses first and then, if one was set
 * through setOnOKButtonListener, calls the listener with this dialog and which 0.
 */
package com.elnetro.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetro.R;

import java.util.List;

public abstract class BasePrivacyDialog extends Dialog implements View.OnClickListener {
    protected View container;
    protected TextView titleView;
    protected Button okButton;
    protected Button cancelButton;
    protected ListView listView;
    protected List<String> items;
    protected Context context;

    protected DialogInterface.OnClickListener okListener;

    public BasePrivacyDialog(Context context, List<String> items) {
        super(context);
        this.context = context;
        this.items = items;
        // initViews runs from this constructor, so an override in a subclass runs before that
        // subclass's own field initializers.
        initViews(context);
    }

    protected void onOkClicked() {
        dismiss();
        if (okListener != null) {
            okListener.onClick(this, 0);
        }
    }

    protected void onCancelClicked() {
        dismiss();
    }

    protected void initViews(Context context) {
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alite_privacy_dialog);
        container = findViewById(R.id.container);
        titleView = findViewById(R.id.tvTitle);
        okButton = findViewById(R.id.btnOK);
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);
        listView = findViewById(R.id.listView);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.btnOK: {
                onOkClicked();
                break;
            }
            case R.id.btnCancel: {
                onCancelClicked();
                break;
            }
        }
    }

    public void setOnOKButtonListener(DialogInterface.OnClickListener okListener) {
        this.okListener = okListener;
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }
}
