package redpacket.rain;

/**
 * The rain drop.
 */
public class RainDrop {
    /**
     * 使用中，可以被点击
     */
    public final static int STATE_ACTIVE = 1;
    /**
     * 被点击后进入的状态
     */
    public final static int STATE_MARK = 3;
    /**
     * 爆炸状态，按帧切换爆炸图片，播放完后移出屏幕
     */
    public final static int STATE_BOOM = 5;
    /**
     * Remains -1 until set. The renderer assigns spawn order.
     */
    private int index = -1; // 序号
    private int state = STATE_ACTIVE;
    private int bitmapResId;
    private int phase; // 当前状态下的帧计数
    // 坐标
    private int posX;
    private int posY;

    public RainDrop() {
    }

    public int getState() {
        return state;
    }

    /**
     * Setting the same state again keeps phase counting.
     */
    public void setState(int state) {
        if (this.state != state) {
            phase = 0; // 状态改变时帧计数从 0 开始
        }

        this.state = state;
    }

    public void setBitmapResId(int bitmapResId) {
        this.bitmapResId = bitmapResId;
    }

    public int getIndex() {
        return index;
    }

    public int getBitmapResId() {
        return bitmapResId;
    }

    /**
     * Bounds are exclusive, so a point on an edge misses. The caller passes the rain bitmap's
     * size, not the current image's size.
     */
    public boolean containsPoint(int x, int y, int w, int h) {
        return x > posX && x < posX + w
                && y > posY && y < posY + h;
    }

    /**
     * 是否使用中,如果state=1，可以进行点击测试，判断是否点击到了雨滴
     *
     * @return the boolean
     */
    public boolean isActive() {
        return state == STATE_ACTIVE;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 水平移动并返回新的 x 坐标
     *
     * @param x the x
     * @return the int
     */
    public int offsetX(int x) {
        // Changes the position and returns it, so offsetX(0) just reads x.
        return posX = posX + x;
    }

    /**
     * 增加帧计数并返回新值
     *
     * @param value the dValue
     * @return the int
     */
    public int advancePhase(int value) {
        // The first call after a reset returns 1.
        return phase += value;
    }

    /**
     * 垂直移动并返回新的 y 坐标
     *
     * @param y the y
     * @return the int
     */
    public int offsetY(int y) {
        return posY = posY + y;
    }

    /**
     * Instantiates a new Rain drop.
     *
     * @param x the x
     * @param y the y
     */
    public RainDrop(int x, int y) {
        this.posX = x;
        this.posY = y;
    }

}
