/*
 * Shows one profile row: an avatar, a name and a detail line. The layout is inflated into this
 * RelativeLayout by initViews, which every constructor calls. setViews fills all three views at
 * once. The avatar loads asynchronously with chat_avatar_default_ss as its fallback drawable.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

public class ProfileCenterView extends RelativeLayout {

    private Context context;
    private ImageView avatarView;
    private TextView nameView;
    private TextView detailView;

    public ProfileCenterView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ProfileCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProfileCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * This method is public, but each call inflates and appends another copy of the layout to this
     * view, so it should run once per instance.
     */
    public void initViews(Context context) {
        //导入布局
        View view = View.inflate(context, R.layout.item_profile_layout_view, this);
        avatarView = view.findViewById(R.id.iv_profile_item_view_avatar);
        nameView = view.findViewById(R.id.tv_profile_item_view_name);
        detailView = view.findViewById(R.id.tv_profile_item_view_detail);
    }

    /**
     * 设置显示的内容
     */
    public void setViews(Context context, String avatarUrl, String name, String detail) {
        // 头像
        ImageLoader.getInstance().loadWithError(context, avatarUrl, R.drawable.chat_avatar_default_ss, avatarView);

        // 名称
        nameView.setText(name);

        // 详细
        detailView.setText(detail);
    }
}
