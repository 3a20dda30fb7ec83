/*
 * Edits a single value and hands the entered text back to whoever opened the screen. start() keeps
 * the caller's InputCallback in a static field and passes a type code in the intent.
 * applyInputType uses that code to set the title, the rule text (type 1 only), the keyboard, the
 * field height and the length limit, or it closes the screen for an unknown code. Save passes the
 * trimmed text to the stored callback and closes; back clears the callback and closes.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;

public class PPRoomTextContentSettingActivity extends PPBaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView saveText;
    private EditText inputEditText;
    private TextView ruleText;

    /**
     * Static so that start() can hand the callback to the new instance without an Intent. It is
     * shared by every instance and outlives the activity, so opening the screen again replaces it.
     */
    public static InputCallback callback;

    /**
     * Does nothing when type is 0 or the callback is null, so the screen opens only with both set;
     * the type travels under the "type" extra.
     */
    public static void start(Context context, int type, InputCallback inputCallback) {
        if (type != 0 && inputCallback != null) {
            callback = inputCallback;
            Intent intent = new Intent(context, PPRoomTextContentSettingActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        titleText = findViewById(R.id.titleTV);
        saveText = findViewById(R.id.saveTV);
        inputEditText = findViewById(R.id.inputET);
        new GradientDrawableBuilder()
                .setSolidColor(Color.parseColor("#FF111125"))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25))
                .applyTo(inputEditText);
        ruleText = findViewById(R.id.ruleTV);

    }

    /**
     * Must run after initViews, because it writes to titleText, ruleText and inputEditText.
     */
    private void applyInputType() {
        // Type 1 is a numeric fee of up to 6 digits. Type 2 is a name of up to 30 characters in a
        // 50dp field. Types 3 and 4 use a 150dp multi-line field with top-aligned text and up to
        // 300 characters.
        int type = getIntent().getIntExtra("type", 0);
        LinearLayout.LayoutParams layoutParams;
        // A missing "type" extra reads as 0. That value, and any code above 4, reaches the default
        // branch, which closes the screen and returns before layoutParams is used.
        switch (type) {
            case 1:
                titleText.setText(R.string.member_fee_new);
                ruleText.setText(R.string.member_fee_des);
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(currentActivity, 50));
                inputEditText.setGravity(Gravity.CENTER_VERTICAL);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case 2:
                // Only type 1 sets ruleText; the other types keep whatever the layout gives it.
                titleText.setText(R.string.room_name);
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(currentActivity, 50));
                inputEditText.setGravity(Gravity.CENTER_VERTICAL);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case 3:
                titleText.setText(R.string.announcement);
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(currentActivity, 150));
                inputEditText.setGravity(Gravity.TOP);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                break;
            case 4:
                titleText.setText(R.string.welcome_words);
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(currentActivity, 150));
                inputEditText.setGravity(Gravity.TOP);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                break;
            default:
                finish();
                return;
        }
        // Padding is 10dp at top and bottom and 20dp at the sides. The top margin reuses the 10dp
        // value, and the field is inset 17.5dp from both ends.
        int padVer = DensityUtils.dpToPx(currentActivity, 10);
        int padHor = DensityUtils.dpToPx(currentActivity, 20);
        inputEditText.setPadding(padHor, padVer, padHor, padVer);
        layoutParams.topMargin = padVer;
        layoutParams.setMarginStart(DensityUtils.dpToPx(currentActivity, 17.5f));
        layoutParams.setMarginEnd(DensityUtils.dpToPx(currentActivity, 17.5f));
        inputEditText.setLayoutParams(layoutParams);
        inputEditText.invalidate();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the static callback here means the caller's object is no longer held
                // once the screen is left without saving.
                callback = null;
                finish();
            }
        });
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing and keeps the screen open. Text made only of spaces
                // passes this check and is delivered as an empty string after trim.
                if (!TextUtils.isEmpty(inputEditText.getText()) && callback != null) {
                    callback.get(inputEditText.getText().toString().trim());
                    finish();
                }
            }
        });
    }

    /**
     * initViews runs before applyInputType, whose default branch may call finish(); bindListeners
     * still runs in that case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_room_text_content_setting);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        initViews();
        applyInputType();
        bindListeners();
    }

    /**
     * Receives the saved text, already trimmed, once for each accepted save.
     */
    public interface InputCallback {
        void get(String input);
    }

}
