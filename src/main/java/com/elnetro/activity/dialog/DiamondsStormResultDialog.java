/*
 * Shows a bottom sheet that lists award icons in a five-column grid. The caller passes the awards
 * to showAwards, which shows the dialog, copies the awards into the list that the adapter built in
 * bindContent reads, and then refreshes the grid. Both the OK text and the close icon dismiss the
 * dialog.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.StormAwardModel;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.FixGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

public class DiamondsStormResultDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private TextView okButton;
    private ImageView closeButton;

    private BaseListAdapter<StormAwardModel.AwardModel> adapter;
    /**
     * The adapter is handed this exact list instance, so the list must be refilled in place.
     * Assigning a new list to this field would leave the adapter showing the old items.
     */
    private ArrayList<StormAwardModel.AwardModel> awards = new ArrayList<>();

    public DiamondsStormResultDialog(Context context) {
        super(context);
    }

    // 设置奖励列表并显示
    public void showAwards(List<StormAwardModel.AwardModel> awardModels) {
        // The dialog is shown before the list is filled. The adapter is assigned only in
        // bindContent, so the refresh below needs bindContent to have run by this point, or it
        // throws NullPointerException.
        super.show();
        // The old items are cleared rather than appended to, so a second call shows only the
        // second list.
        awards.clear();
        awards.addAll(awardModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_diamonds_storm_result;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The fixed height of 416.5dp is converted to pixels for the screen's density. The width
        // fills the screen and the sheet sits at the bottom.
        config.height = DensityUtils.dpToPx(context, 416.5f);
        config.gravity = Gravity.BOTTOM;
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View root) {
        recyclerView = root.findViewById(R.id.rvAwards);
        okButton = root.findViewById(R.id.tv_ok);
        closeButton = root.findViewById(R.id.iv_close);

        // 配置 RecyclerView
        FixGridLayoutManager layoutManager = new FixGridLayoutManager(context, 5);
        // With five columns, eight awards lay out as one row of five and one row of three.
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseListAdapter<StormAwardModel.AwardModel>(context, awards) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_diamond_storm_result;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, StormAwardModel.AwardModel item) {
                ImageView ivIcon = holder.getImageView(R.id.ivIcon);
                // Only the icon is bound, requested at 40 by 40 from the item's URL. The dialog's
                // context is named explicitly because this code sits inside the anonymous adapter.
                ImageLoader.getInstance().loadCosImage(DiamondsStormResultDialog.this.context, 40, 40, item.getUrl(), ivIcon);
            }
        };
        recyclerView.setAdapter(adapter);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
