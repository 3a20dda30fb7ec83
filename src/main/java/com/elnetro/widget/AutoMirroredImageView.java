/*
 * An AppCompat image view that marks each non-null image or background drawable as auto-mirrored
 * before passing it to the superclass, so the drawable flips horizontally under a right-to-left
 * layout direction.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoMirroredImageView extends AppCompatImageView {
  public AutoMirroredImageView(Context context) {
    super(context);
  }

  public AutoMirroredImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoMirroredImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setBackground(Drawable background) {
    if (background != null) {
      // setAutoMirrored exists only from API 19; on older platforms the error is logged and the
      // drawable is still set, unmirrored.
      try {
        background.setAutoMirrored(true);
      } catch (NoSuchMethodError e) {
        e.printStackTrace();
      }
    }
    super.setBackground(background);
  }

  @Override
  public void setImageDrawable(@Nullable Drawable drawable) {
    // Same guard as setBackground; a null drawable skips straight to the superclass, which clears
    // the image.
    if (drawable != null) {
      try {
        drawable.setAutoMirrored(true);
      } catch (NoSuchMethodError e) {
        e.printStackTrace();
      }
    }
    super.setImageDrawable(drawable);
  }
}
