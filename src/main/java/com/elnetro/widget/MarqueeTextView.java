/*
 * Draws one line of text with its own Paint and scrolls it left by speed pixels per frame, with a
 * second copy following the first so the text loops. The attribute constructors and setScrollText
 * both run updateTextMetrics, which resets the measured widths and the start offset. onMeasure
 * refreshes only the width-dependent values. onDraw both paints and advances the offsets, then
 * invalidates itself, so frames keep coming while scrolling is true. Only scrollOffset and
 * scrolling survive a save and restore of instance state.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.utils.StringUtils2;

public class MarqueeTextView extends TextView {

	private float textWidth = 0;
	private float viewWidth = 0;
	private float scrollOffset = 0;
	private float loopOffset = 0;
	private float baselineY = 0;
	private float loopLength = 0;
	private boolean shouldScroll;
	/**
	 * Pixels between the end of the first copy and the start of the second, used when the text is
	 * wider than or nearly as wide as the view.
	 */
	private final float gap = 40;
	public boolean scrolling = false;
	private final Paint paint = new Paint();
	private String text = "";
	/**
	 * Pixels added to the offsets per drawn frame, so the real speed depends on how often frames
	 * are drawn.
	 */
	private float speed = 1.5f;
	private boolean looping = false;
	private final Context context;

	public MarqueeTextView(Context context) {
		super(context);
		this.context = context;
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initFromAttributes(attrs);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initFromAttributes(attrs);
	}

	 /**
	  * Sets scrollOffset to textWidth, which puts the text's right edge at the view's right edge;
	  * loopLength is the offset at which the text has fully left the left edge.
	  */
	 private void updateTextMetrics() {
        viewWidth = getMeasuredWidth();
        textWidth = paint.measureText(text);
        scrollOffset = textWidth;
        loopLength = viewWidth + textWidth;
        shouldScroll = textWidth > viewWidth || textWidth + gap >= viewWidth;
        // The baseline is approximated as one text size below the top padding.
        baselineY = getTextSize() + getPaddingTop();
    }
	 
	public void stopScroll() {
		scrolling=false;
		invalidate();
	}

	public void startScroll() {
		scrolling=true;
		invalidate();
	}
	
    /**
     * Reads the speed and copies the text colour, size and current text into the Paint once, so
     * later TextView colour or size changes do not reach the drawing. The one-argument constructor
     * skips this, so text stays empty and onDraw draws nothing until setScrollText.
     */
    public void initFromAttributes(AttributeSet attrs) {
    	TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);

        // first attribute of the styleable is the scroll speed
        speed = array.getFloat(0, 1.5f);

        array.recycle();

        paint.setColor(getCurrentTextColor());
        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);
        text = getText().toString();
        
        updateTextMetrics();
        
        startScroll();
    }
    
	/**
	 * super.onDraw is not called, so only these Paint-drawn copies appear, not TextView's own
	 * text.
	 */
	@Override
    public void onDraw(Canvas canvas) {
		if( StringUtils2.isEmpty(text) ) return;

        // x = viewWidth - scrollOffset, so a growing offset moves the text left.
        canvas.drawText(text, viewWidth - scrollOffset, baselineY, paint);

        if (looping) {
            canvas.drawText(text, viewWidth - loopOffset, baselineY, paint);
        }

		if( !scrolling ) return;

        // Offsets advance after drawing, so each frame shows the positions computed on the
        // previous call.
        scrollOffset += speed;
        // Once the first copy is fully off the left, the second copy's offset becomes the first's
        // and the second copy is hidden until its start condition holds again.
        if (scrollOffset > loopLength) {
            scrollOffset = loopOffset;
            looping = false;
        }

        if (looping) {
            loopOffset += speed;
        } else if (shouldScroll) {
            // Example: view 300, text 400, gap 40. The second copy enters at the right edge once
            // scrollOffset reaches 440, when the first copy's right edge sits 40 pixels inside the
            // view.
            if (scrollOffset >= textWidth + gap) {
                looping = true;
                loopOffset = 0;
            }
        } else {
            // Short text: the second copy starts once the first copy's left edge reaches x = 0, so
            // with view 300 and text 100 that happens at offset 300.
            if (scrollOffset >= viewWidth) {
                looping = true;
                loopOffset = 0;
            }
        }

        // Schedules the next frame; a stopped view returns earlier and so stops redrawing.
        invalidate();
    }

    /**
     * Keeps the current offsets and refreshes only the values that depend on the measured width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        loopLength = viewWidth + textWidth;
        shouldScroll = textWidth > viewWidth || textWidth + gap >= viewWidth;
    }

    /**
     * Only states produced by onSaveInstanceState carry the extra fields; any other state goes
     * straight to TextView.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        scrollOffset = ss.scrollOffset;
        scrolling = ss.scrolling;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.scrollOffset = scrollOffset;
        ss.scrolling = scrolling;

        return ss;
    }

    /**
     * Replaces the scrolling text and restarts the scroll from the beginning.
     */
    public void setScrollText(String text) {
		if(null==text) text = "";
		// The same text returns early, keeping the current scroll position.
		if(text.equals(this.text)) return;

    	stopScroll();

    	// updateTextMetrics then overwrites this with textWidth.
    	scrollOffset = 0.0f;
        this.text = text;
        updateTextMetrics();
        
        startScroll();
        
        // Hides the second copy so the new text starts as a single copy.
        looping = false;
    }
    
    public static class SavedState extends BaseSavedState {
        public boolean scrolling = false;
        public float scrollOffset = 0.0f;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written as a one-element array; the Parcel constructor must read the fields back in
            // this same order.
            dest.writeBooleanArray(new boolean[] {scrolling});
            dest.writeFloat(scrollOffset);
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            boolean[] b = {false};
            in.readBooleanArray(b);
            scrolling = b[0];
            scrollOffset = in.readFloat();
        }

        public static final Parcelable.Creator<MarqueeTextView.SavedState> CREATOR = new Parcelable.Creator<MarqueeTextView.SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
