package com.elnetro.widget.audiocolumn;

/**
 * One bar of an audio level column: its height now, the most it may reach, and whether it is
 * growing or shrinking.
 */
public class AudioBar {

    private int currentHeight;
    private int maxHeight;
    private boolean growing;

    public int getCurrentHeight() {
        return currentHeight;
    }

    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public boolean isGrowing() {
        return growing;
    }

    public void setGrowing(boolean growing) {
        this.growing = growing;
    }
}
