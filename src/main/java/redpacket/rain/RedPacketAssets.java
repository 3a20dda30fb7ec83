/*
 * Holds the burst animation's frame resource ids; RainRenderer shows each for eight frames and
 * moves the drop off screen past the last.
 */
package redpacket.rain;

import com.elnetro.R;

import java.util.Random;

/**
 * 红包下落动画使用的资源
 */

public class RedPacketAssets {
    /**
     * 红包爆炸动画共5帧
     */
    public static final int[] boomFrames = {
            R.drawable.img_red_packet_boom_1,
            R.drawable.img_red_packet_boom_2,
            R.drawable.img_red_packet_boom_3,
            R.drawable.img_red_packet_boom_4,
            R.drawable.img_red_packet_boom_5};

    private static final Random random = new Random();
}
