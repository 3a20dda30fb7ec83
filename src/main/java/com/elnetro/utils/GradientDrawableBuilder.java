package com.elnetro.utils;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Builds a rectangle {@link GradientDrawable} from a fill color or gradient colors, corner radii
 * and a stroke, then hands it out ({@link #build()}) or sets it as a view's background
 * ({@link #applyTo(View)} and its other names). Several setters carry two names, one with and one
 * without the "set" prefix; both do the same.
 */
public class GradientDrawableBuilder {

    /**
     * Gradient directions that follow the layout direction of the current locale.
     */
    public enum Gravity {
        /** From the start edge to the end edge: left to right, or right to left in RTL. */
        START_END
    }

    private Integer solidColor;
    private int[] colors;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private float cornerRadius;
    private float[] cornerRadii;
    private int strokeWidth;
    private int strokeColor;

    // ---- fill ----

    public GradientDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public GradientDrawableBuilder solidColor(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder setColor(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder color(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder fillColor(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder setFillColor(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder solid(int color) {
        return setSolidColor(color);
    }

    // ---- gradient ----

    public GradientDrawableBuilder setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public GradientDrawableBuilder setColors(int startColor, int endColor) {
        return setColors(new int[]{startColor, endColor});
    }

    public GradientDrawableBuilder colors(int[] colors) {
        return setColors(colors);
    }

    public GradientDrawableBuilder gradientColors(int[] colors) {
        return setColors(colors);
    }

    public GradientDrawableBuilder setGradientColors(int[] colors) {
        return setColors(colors);
    }

    public GradientDrawableBuilder setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public GradientDrawableBuilder setOrientation(Gravity gravity) {
        return setOrientation(toOrientation(gravity));
    }

    public GradientDrawableBuilder orientation(GradientDrawable.Orientation orientation) {
        return setOrientation(orientation);
    }

    public GradientDrawableBuilder orientation(Gravity gravity) {
        return setOrientation(gravity);
    }

    public GradientDrawableBuilder gradientOrientation(GradientDrawable.Orientation orientation) {
        return setOrientation(orientation);
    }

    public GradientDrawableBuilder gradientOrientation(Gravity gravity) {
        return setOrientation(gravity);
    }

    public GradientDrawableBuilder setGravity(Gravity gravity) {
        return setOrientation(gravity);
    }

    public GradientDrawableBuilder gravity(Gravity gravity) {
        return setOrientation(gravity);
    }

    private static GradientDrawable.Orientation toOrientation(Gravity gravity) {
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        return rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
    }

    // ---- corners ----

    /**
     * One radius for all four corners, in pixels.
     */
    public GradientDrawableBuilder setCornerRadius(float radius) {
        this.cornerRadius = radius;
        this.cornerRadii = null;
        return this;
    }

    public GradientDrawableBuilder setCornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public GradientDrawableBuilder setCornerRadius(double radius) {
        return setCornerRadius((float) radius);
    }

    public GradientDrawableBuilder cornerRadius(float radius) {
        return setCornerRadius(radius);
    }

    public GradientDrawableBuilder cornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public GradientDrawableBuilder radius(float radius) {
        return setCornerRadius(radius);
    }

    public GradientDrawableBuilder radius(int radius) {
        return setCornerRadius((float) radius);
    }

    public GradientDrawableBuilder setRadius(float radius) {
        return setCornerRadius(radius);
    }

    public GradientDrawableBuilder setRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    /**
     * Eight values, an x and a y radius for each corner: top-left, top-right, bottom-right,
     * bottom-left (the order of {@link GradientDrawable#setCornerRadii(float[])}).
     */
    public GradientDrawableBuilder setCornerRadii(float[] radii) {
        this.cornerRadii = radii;
        return this;
    }

    /**
     * One radius per corner: top-left, top-right, bottom-right, bottom-left. The screens pass ints
     * and floats mixed, so any number is taken.
     */
    public GradientDrawableBuilder setCornerRadii(Number topLeft, Number topRight, Number bottomRight, Number bottomLeft) {
        float tl = topLeft.floatValue();
        float tr = topRight.floatValue();
        float br = bottomRight.floatValue();
        float bl = bottomLeft.floatValue();
        return setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }

    public GradientDrawableBuilder cornerRadii(float[] radii) {
        return setCornerRadii(radii);
    }

    public GradientDrawableBuilder cornerRadii(Number topLeft, Number topRight, Number bottomRight, Number bottomLeft) {
        return setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public GradientDrawableBuilder cornerRadii(float r1, float r2, float r3, float r4,
                                               float r5, float r6, float r7, float r8) {
        return setCornerRadii(new float[]{r1, r2, r3, r4, r5, r6, r7, r8});
    }

    public GradientDrawableBuilder setCorners(float[] radii) {
        return setCornerRadii(radii);
    }

    // ---- stroke ----

    public GradientDrawableBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public GradientDrawableBuilder setStrokeWidth(float width) {
        return setStrokeWidth(Math.round(width));
    }

    public GradientDrawableBuilder strokeWidth(int width) {
        return setStrokeWidth(width);
    }

    public GradientDrawableBuilder strokeWidth(float width) {
        return setStrokeWidth(width);
    }

    public GradientDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public GradientDrawableBuilder strokeColor(int color) {
        return setStrokeColor(color);
    }

    // ---- results ----

    /**
     * A new drawable with everything set so far. Gradient colors win over a fill color.
     */
    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (colors != null) {
            drawable.setOrientation(orientation);
            drawable.setColors(colors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * Builds the drawable and sets it as the view's background.
     */
    public GradientDrawable applyTo(View view) {
        GradientDrawable drawable = build();
        view.setBackground(drawable);
        return drawable;
    }

    public GradientDrawable into(View view) {
        return applyTo(view);
    }

    public GradientDrawable apply(View view) {
        return applyTo(view);
    }

    public GradientDrawable applyToView(View view) {
        return applyTo(view);
    }

    public GradientDrawable applyBackground(View view) {
        return applyTo(view);
    }

    public GradientDrawable setBackground(View view) {
        return applyTo(view);
    }

    public GradientDrawable setBackgroundTo(View view) {
        return applyTo(view);
    }
}
