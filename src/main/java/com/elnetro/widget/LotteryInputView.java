/*
 * Keeps one edit field as the only store of the typed number and mirrors it into seven boxes: a
 * length filter caps the input, a text watcher rewrites every box after each change, and get()
 * reads the field itself.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.databinding.ViewLotteryInputBinding;

/**
 * Input of a seven-character lottery number: the typed text goes into a field behind seven
 * boxes, and box i shows the i-th character. Tapping the boxes focuses the field.
 */
public class LotteryInputView extends RelativeLayout {

    private static final int LENGTH = 7;

    private final ViewLotteryInputBinding binding;
    private final TextView[] boxes;

    public LotteryInputView(Context context) {
        this(context, null);
    }

    public LotteryInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLotteryInputBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4,
                binding.tv5, binding.tv6, binding.tv7};
        // Capping the field at LENGTH keeps afterTextChanged from seeing more than seven
        // characters; pasted longer text is cut to seven.
        binding.et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Every box is rewritten on each change, so deleting empties trailing boxes:
                    // after typing 12345 and deleting one character, boxes 5 to 7 are blank.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.et.requestFocus();
            }
        });
    }

    /**
     * The number typed so far.
     */
    public String get() {
        // May be shorter than seven characters or empty, since nothing here requires a full
        // number.
        return binding.et.getText().toString();
    }
}
