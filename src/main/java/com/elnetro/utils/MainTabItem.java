/*
 * Describes the five main tabs as fixed triples of text, selector icon and dynamic icon resource
 * ids. values lists them in the order discover, room, posts, message, mine. The constructor is
 * private, so items exist only through values.
 */
package com.elnetro.utils;

import com.elnetro.R;

public class MainTabItem {
    // 文本资源ID
    private final int textResId;
    // 图标资源ID（选择器）
    private final int iconResId;
    // 动态图标资源ID
    private final int activeIconResId;

    /**
     * Builds a new array on every call, so callers can modify it without affecting each other; the
     * items themselves have only final fields and getters.
     */
    public static final MainTabItem[] values(){
        return new MainTabItem[]{
                new MainTabItem(R.string.song_list_type_discover_text,
                        com.elnetro.R.drawable.main_tab_south_asia_discover_selector, com.elnetro.R.drawable.main_tab_south_asia_discover_dynamic),

                new MainTabItem(R.string.south_asia_main_tab_room,
                        com.elnetro.R.drawable.main_tab_south_asia_room_selector, com.elnetro.R.drawable.main_tab_south_asia_room_dynamic),

                new MainTabItem(R.string.south_asia_main_tab_posts,
                        com.elnetro.R.drawable.main_tab_south_asia_posts_selector, com.elnetro.R.drawable.main_tab_south_asia_posts_dynamic),

                new MainTabItem(R.string.south_asia_main_tab_message,
                        com.elnetro.R.drawable.main_tab_south_asia_message_selector, com.elnetro.R.drawable.main_tab_south_asia_message_dynamic),

                new MainTabItem(R.string.south_asia_main_tab_mine,
                        com.elnetro.R.drawable.main_tab_south_asia_mine_selector, com.elnetro.R.drawable.main_tab_south_asia_mine_dynamic)
        };
    }

    // 构造方法
    private MainTabItem(int textResId, int iconResId, int activeIconResId) {
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.activeIconResId = activeIconResId;
    }

    // 获取动态图标资源ID
    public int getActiveIconResId() {
        return activeIconResId;
    }

    // 获取文本资源ID
    public int getTextResId() {
        return textResId;
    }

    // 获取图标资源ID（选择器）
    public int getIconResId() {
        return iconResId;
    }

}
