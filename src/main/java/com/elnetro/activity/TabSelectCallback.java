/*
 * After the tab view finishes drawing, it selects page 0 in left-to-right layouts and page 1 in
 * right-to-left ones. The ViewPager and the tab highlight are both set to that index.
 */
package com.elnetro.activity;

import com.elnetro.Sheng;
import com.elnetro.widget.tab.CustomLineTabView;

/**
 * 设置选中状态
 */
class TabSelectCallback implements CustomLineTabView.OnViewFinishedDrawListener {
    private final CustomLineTabView tabView;
    private final UserZoneLoadCallback parent;

    TabSelectCallback(UserZoneLoadCallback parent, CustomLineTabView tabView) {
        this.parent = parent;
        this.tabView = tabView;
    }

    @Override
    public void onViewFinishedDraw() {
        // 按布局方向选中对应标签
        parent.owner.viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 1 : 0);
        tabView.setSelected(Sheng.getInstance().isRtlLayout() ? 1 : 0);
    }
}
