/*
 * Builds a row of verification-code boxes that display characters typed into one hidden input
 * field. Each change to that field moves its text into the first empty box and then clears the
 * field. A Delete key press clears the last filled box. Both steps move the highlight to the box
 * that takes the next character and report to the listener. Touching the view focuses the hidden
 * field and raises the keyboard.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.utils.KeyboardUtils;
import com.elnetro.utils.StringUtils2;

public class CheckCodeEditText extends RelativeLayout {

    private Context context;
    private LinearLayout container;
    private EditText codeInput;
    private LinearLayout[] boxContainers;
    /**
     * Display-only boxes, one per code position; they are made non-focusable so that all typing
     * goes through codeInput.
     */
    private TextView[] boxes;
    private int codeLength;
    private int boxWidth; //外形宽
    private int boxHeight;  //外形高
    /**
     * Highlight for the box that takes the next character, while boxBackground marks the others;
     * either is null when its attribute is absent.
     */
    private Drawable focusBackground;
    private Drawable boxBackground;
    private int textColor;
    private int textSize;
    private OnCodeInputListener completeListener;

    public CheckCodeEditText(Context context) {
        this(context, null);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    /**
     * 创建验证码布局
     *
     * @param context
     */
    private void createBoxes(Context context) {

        codeInput.setCursorVisible(false);
        InputFilter[] filters = new InputFilter[1];
        //和长度有限制
        filters[0] = new InputFilter.LengthFilter(codeLength);  //输入长度 默认4
        codeInput.setFilters(filters);
        boxContainers = new LinearLayout[codeLength];  //条目容器
        boxes = new TextView[codeLength];  //条目内容

        for (int i = 0; i < boxes.length; i++) {
            EditText box = new EditText(context);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //字体大小
            box.setTextColor(textColor); //字体颜色
            box.setBackgroundDrawable(boxBackground);  //背景颜色
            box.setGravity(Gravity.CENTER);
            box.setFocusable(false);
            box.setLayoutParams(new LinearLayout.LayoutParams(boxWidth, boxHeight));   //宽高

            LinearLayout boxContainer = new LinearLayout(context);  //条目水平布局
            boxContainer.setOrientation(LinearLayout.HORIZONTAL); //线性方向
            boxContainer.setGravity(Gravity.CENTER);
            // Zero width with weight 1 gives each wrapper an equal share of the row, and the
            // fixed-size box is centered inside it.
            boxContainer.setLayoutParams(new LinearLayout.LayoutParams(0, boxHeight, 1f)); //宽高

            boxContainer.addView(box);  //条目内容添加进 条目布局
            boxes[i] = box;
            boxContainers[i] = boxContainer;
        }
        addBoxesToContainer();
    }

    /**
     * 把子项放入根布局中
     */
    private void addBoxesToContainer() {
        for (int i = 0; i < boxContainers.length; i++) {
            container.addView(boxContainers[i]);
        }
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        View view = LayoutInflater.from(context).inflate(R.layout.edit_check_code, this);
        container = (LinearLayout) view.findViewById(R.id.container_et);
        codeInput = (EditText) view.findViewById(R.id.et);
        codeInput.clearFocus();

        // Attributes are read by their index in the CheckCodeEditText styleable, and the second
        // argument of each getter is used when that attribute is absent.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CheckCodeEditText, defStyleAttr, 0);

        // With no attributes set there are 4 boxes of 100 by 110 pixels with 20-pixel text.
        codeLength = t.getInt(6, 4);  //验证码长度
        boxWidth = t.getDimensionPixelSize(7, 100);   //条目宽度
        boxHeight = t.getDimensionPixelSize(7, 110);  //条目高度
        textSize = t.getDimensionPixelSize(3, 20);  //字体大小
        textColor = t.getColor(2, getResources().getColor(R.color.color_text_dark_normal));  //字体颜色
        focusBackground = t.getDrawable(0); //背景获取焦点
        boxBackground = t.getDrawable(1);  //背景 没获取焦点
        t.recycle();

        createBoxes(context);

        this.context = context;
        addListeners();
    }


    /**
     * 监听事件
     */
    private void addListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { //变化前

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //变化中

            }

            @Override
            public void afterTextChanged(Editable s) {   //变化后
                String content = s.toString();
                // Clearing codeInput below fires this watcher again with empty text, and this
                // early return makes that second call do nothing.
                if (content == null || content.equals("")) {
                    return;
                }
                setText(content);
                // Emptying the hidden field after each change lets the next key press arrive on
                // its own.
                codeInput.setText("");  //输完值后将 防止埋下的 edittext值清空
            }
        });
        codeInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) { //监听键盘事件
                // Only the key-down half of Delete is handled, so one press removes one character;
                // returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {  //退格删除
                    deleteLastChar();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Scans from the last box back and clears the first non-blank one. For example, with boxes
     * holding 1, 2, empty, empty, it skips indexes 3 and 2, then clears and highlights box 1 and
     * restores box 2's plain background. If every box is blank, nothing changes and no callback
     * runs.
     */
    public void deleteLastChar() {
        for (int i = boxes.length - 1; i >= 0; i--) {
            TextView box = boxes[i];
            String content = box.getText().toString().trim();
            if (content.equals("")) {
                continue;
            }

            box.setText("");
            if (completeListener != null) {
                completeListener.onCodeDeleted();   // 删除了一个字符回调
            }
            box.setBackgroundDrawable(focusBackground);  //背景颜色变化
            // The last box has no following box, so the index is checked against codeLength - 1.
            if (i < codeLength - 1) {
                boxes[i + 1].setBackgroundDrawable(boxBackground);  //背景颜色恢复 准备下一次输入
            }
            break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {  //点击CheckCodeEditText屏幕获取焦点
        // Runs for every touch that reaches this view before its children see it, so a tap
        // anywhere focuses the hidden field and asks for the keyboard.
        codeInput.setFocusable(true);
        boolean focus = codeInput.hasFocus();
        if (!focus) {
            codeInput.requestFocus();
        }
        KeyboardUtils.showSoftInputDelayed(codeInput);  //主动唤起键盘
        // The first box is highlighted only while it is empty; once it holds a character it gets
        // the plain background.
        String content = boxes[0].getText().toString();
        if (StringUtils2.isEmpty(content)) {
            boxes[0].setBackgroundDrawable(focusBackground); //第一个输入条目变化
        } else {
            boxes[0].setBackgroundDrawable(boxBackground);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 拿到code值
     *
     * @return 输入验证码的值
     */
    public String getTextContent() {
        // Blank boxes add nothing, so the result is shorter than codeLength until every box is
        // filled.
        StringBuffer result = new StringBuffer();
        for (TextView box : boxes) {
            result.append(box.getText().toString().trim());
        }
        return result.toString();
    }

    /**
     * 输入框备注
     * 例如：输入4
     */
    public int getTextCount() {
        return codeLength;
    }

    /**
     * 输入框备注 增加逻辑
     *
     * @param listener 输入内容回调
     */
    public void setInputCompleteListener(OnCodeInputListener listener) {
        this.completeListener = listener;
    }

    /**
     * 输入内容
     *
     * @param content 输入内容
     */
    public void setText(String content) {

        //开始绘制输入框
        for (int i = 0; i < boxes.length; i++) {
            // The whole content goes into the first box whose trimmed text is blank; when all
            // boxes are filled, the content is dropped and no callback runs.
            TextView box = boxes[i];
            String boxContent = box.getText().toString().trim();
            if (boxContent.equals("")) {
                box.setText(content);  //内容输入进条目
                if (completeListener != null) {
                    // Reports i + 1, the count of filled boxes: filling index 3 of 4 reports 4,
                    // meaning the code is complete.
                    completeListener.onInputChanged(i + 1);  //输入完一个字符回调
                }
                box.setBackgroundDrawable(boxBackground);  //第一个条目背景变化为 输入的
                if (i < codeLength - 1) {
                    boxes[i + 1].setBackgroundDrawable(focusBackground);  //第二个条目背景变化为 可输入的
                }
                break;
            }
        }
    }

    public interface OnCodeInputListener {

        /**
         * 输入时回调
         *
         * @param codeLength 输入长度
         */
        void onInputChanged(int codeLength);

        /**
         * 删除时回调
         */
        void onCodeDeleted();
    }
}
