/*
 * Fills item_fragment_rank_list rows with family ranking entries through BaseRecyclerAdapter's
 * convert hook. Each row gets the family cover, the family title, a coin icon and the charm value,
 * numbered from 4, and its grade image is hidden. The base class receives the layout id as an
 * Object, and the empty-layout hook returns null.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.service.IFamilyNewService;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import adapter.BaseRecyclerAdapter;

public class FamilyRankAdapter  extends BaseRecyclerAdapter<IFamilyNewService.FamilyRankBean> {
    public FamilyRankAdapter(Context requestActivity) {
        super(requestActivity);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.item_fragment_rank_list;
    }

    @Override
    protected void convert(ViewHolder holder, IFamilyNewService.FamilyRankBean model, int position) {
        TextView rankCountText = (TextView) holder.getView(R.id.tv_rank_count);
        CircleImageView headImage = (CircleImageView) holder.getView(R.id.iv_rank_item_head);
        TextView nicknameText = (TextView) holder.getView(R.id.tv_rank_nick);
        // Hidden on every bind, so a recycled row never shows a grade image left over from another
        // list.
        holder.getView(R.id.iv_rank_grade).setVisibility(View.GONE);
        ImageView gotIcon = (ImageView) holder.getView(R.id.gotIconIV);
        TextView gotText = (TextView) holder.getView(R.id.tv_got);
        // Offset by 4, so the entry at position 0 reads "4".
        rankCountText.setText(String.valueOf(position + 4));
        ImageLoader.getInstance().loadWithError(context, model.getFamilyCover(), R.drawable.chat_avatar_default_ss, headImage);
        nicknameText.setText(model.getFamilyTitle());
        gotIcon.setImageResource(R.drawable.coin_ico);
        // Charm is printed as its plain number, next to the coin icon set just above.
        gotText.setText(String.valueOf(model.getCharm()));
    }

    @Override
    protected Object getEmptyLayoutId() {
        return null;
    }
}
