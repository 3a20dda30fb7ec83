package app.graphics;

import android.graphics.Bitmap;

/**
 * The state of one falling particle of the falling-effect view. The view keeps its own meaning for
 * each value: pivotY is the x position and alpha the x drift per tick; scaleX is the y position and
 * pivotX the fall per tick; scaleY is the angle and translateY the turn per tick; rotation and
 * translateX are the bitmap's width and height; fadeAlpha scales the drawing's alpha.
 */
public class TransformState {

    private float pivotX;
    private float pivotY;
    private float scaleX;
    private float scaleY;
    private float translateX;
    private float translateY;
    private float rotation;
    private float alpha;
    private float fadeAlpha = 1f;
    private Bitmap bitmap;

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getFadeAlpha() {
        return fadeAlpha;
    }

    public void setFadeAlpha(float fadeAlpha) {
        this.fadeAlpha = fadeAlpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
