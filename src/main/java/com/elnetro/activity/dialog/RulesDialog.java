/*
 * Centered dialog that displays a rules string given to its constructor and closes through its
 * close icon or a touch outside it.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.widget.ResizableDialog;

/**
 * Dialog that shows a rules text.
 * rulesText variable is the text content to be displayed
 * closeButton variable is the icon to close this dialog
 */
public class RulesDialog extends ResizableDialog implements View.OnClickListener {

    private TextView rulesText;
    private ImageView closeButton;

    public RulesDialog(Context context,String rules) {
        super(context, R.style.send_gift_dialog);
        setupContent(rules);
    }

    private void setupContent(String rules) {
        // The layout is set before the views are looked up, since the lookups below depend on it;
        // width and height are both -2, matching Android's WRAP_CONTENT value, so the dialog sizes
        // to the text.
        setContentView(R.layout.dialog_rules);
        getWindow().setWindowAnimations(R.style.AnimCenterScale);
        setCanceledOnTouchOutside(true);
        setGravityPosition(2);
        setWidth2(-2.0F);
        setHeight2(-2.0F);

        closeButton = (ImageView) findViewById(R.id.iv_list_rules);
        rulesText = (TextView) findView(R.id.tv_rules_word);
        closeButton.setOnClickListener(this);
        rulesText.setText(rules);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled; clicks from any other view are ignored.
        switch (view.getId()){
            case R.id.iv_list_rules:
                dismiss();
                break;
        }
    }
}
