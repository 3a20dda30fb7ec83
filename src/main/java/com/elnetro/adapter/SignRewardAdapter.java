/*
 * Fills a daily sign-in grid with totalSignDays cells, each showing a day label, a reward image
 * and a reward name. Cells with a matching entry in the reward list use its image and name, and
 * cell index 7 without one gets a fixed icon and fixed texts. The signedDays count then decides
 * which cells use the selected background and darker text colors. setRewards and setSignedDays
 * only store values, so the caller must refresh the adapter to redraw.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.SignRewardDomain;

import java.util.List;

public class SignRewardAdapter extends BaseAdapter {

    private final Context context;
    private List<SignRewardDomain> rewardDomain;
    private int totalSignDays;
    private int signedDays;

    public  SignRewardAdapter(Context context ,int totalSignDays){
        this.context =context;
        this.totalSignDays =totalSignDays;
    }

    @Override
    public int getCount() {
        // The cell count comes from the constructor, not the reward list, so cells beyond the list
        // fall through to the index-7 branch or keep their old texts.
        return totalSignDays;
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignItemHolder signItemHolder =null;
        // Reused views carry their SignItemHolder as the tag, so child views are looked up once
        // per inflated cell.
        if(convertView!=null){
            signItemHolder =(SignItemHolder) convertView.getTag();
        }else {
            convertView =View.inflate(context, R.layout.item_dailly_sign,null);
            signItemHolder =new SignItemHolder();
            signItemHolder.bgImage =convertView.findViewById(R.id.sign_item_bg);
            signItemHolder.rewardImage =convertView.findViewById(R.id.sign_item_rewards_image);
            signItemHolder.rewardNumText =convertView.findViewById(R.id.sign_item_rewards_num);
            signItemHolder.daysText =convertView.findViewById(R.id.sign_item_days_image);
            convertView.setTag(signItemHolder);
        }

        if(rewardDomain!=null&&position<rewardDomain.size()){
            SignRewardDomain domain = rewardDomain.get(position);
            // Day labels are 1-based: position 0 is shown as day 1.
            signItemHolder.daysText.setText(String.format(context.getString(R.string.peplive_check_tasks_days_num),position+1+""));
            com.elnetro.utils.ImageLoader.getInstance().loadCosImage(context,35,35,domain.getRewardUrl(),signItemHolder.rewardImage);
            signItemHolder.rewardNumText.setText(domain.getRewardName());
        }else if(position==7){
            signItemHolder.daysText.setText(R.string.new_daily_sign_dialog_seven_title);
            com.elnetro.utils.ImageLoader.getInstance().loadResourceId(context,R.drawable.new_daily_sign_icon,signItemHolder.rewardImage);
            signItemHolder.rewardNumText.setText(R.string.new_daily_sign_dialog_seven_info);
        }
        // A cell counts as signed when its 1-based day is within signedDays; e.g. signedDays 3
        // marks positions 0, 1 and 2 and leaves position 3 onward unmarked.
        if(signedDays>=(position+1)) {
            com.elnetro.utils.ImageLoader.getInstance().loadResourceId(context, R.drawable.bg_check_select, signItemHolder.bgImage);
            signItemHolder.daysText.setTextColor(Color.parseColor("#57585A"));
            signItemHolder.rewardNumText.setTextColor(Color.parseColor("#35342A"));
        } else {
            // With exactly seven days signed, cell index 7 is also marked even though its day
            // number is 8.
            if (signedDays ==7 && position==7) {
                com.elnetro.utils.ImageLoader.getInstance().loadResourceId(context, R.drawable.bg_check_select, signItemHolder.bgImage);
                signItemHolder.daysText.setTextColor(Color.parseColor("#57585A"));
                signItemHolder.rewardNumText.setTextColor(Color.parseColor("#35342A"));
            }else {
                com.elnetro.utils.ImageLoader.getInstance().loadResourceId(context, R.drawable.bg_check_no_select, signItemHolder.bgImage);
                signItemHolder.daysText.setTextColor(Color.parseColor("#303030"));
                signItemHolder.rewardNumText.setTextColor(Color.parseColor("#303030"));
            }
        }
        return convertView;
    }

    public void setSignedDays(int signedDays) {
        this.signedDays = signedDays;
    }

    public void setRewards(List<SignRewardDomain> rewardDomain) {
        this.rewardDomain=rewardDomain;
    }


    class SignItemHolder{
        ImageView  bgImage; //每日奖励背景框
        ImageView rewardImage ;//奖励图片
        TextView rewardNumText ;//奖励数量
        TextView daysText;//天数
    }
}
