/*
 * Shows expense entries as ranked rows from item_close_list, each with a nickname, an avatar, the
 * summed price and a rank number. The list is kept by reference and is never changed here, so a
 * caller that edits it must notify the adapter itself.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.utils.ImageLoader;

import java.util.List;

public class ExpenseListAdapter extends RecyclerView.Adapter<ExpenseListAdapter.ExpenseViewHolder> {

    private final List<ChatRoomExpenseInfoBean> expenseList;
    private final Context context;

    public ExpenseListAdapter(Context context, List<ChatRoomExpenseInfoBean> expenseList) {
        this.expenseList = expenseList;
        this.context = context;
    }

    @Override
    public ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_close_list, parent, false);
        ExpenseViewHolder holder = new ExpenseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpenseViewHolder holder, int position) {
        ChatRoomExpenseInfoBean expenseItem = expenseList.get(position);
        holder.nicknameText.setText(expenseItem.getNickname());
        // Numbering begins at 4: position 0 shows "4" and position 2 shows "6", so this list
        // covers places from the fourth onward.
        holder.rankingText.setText(String.valueOf(position + 4));
        // Loads the profile image with chat_avatar_default_ss passed as the error image for the
        // avatar.
        ImageLoader.getInstance().loadWithError(context, expenseItem.getProfilePath(),
                R.drawable.chat_avatar_default_ss, holder.avatarImage);
        // The summed price is printed as its plain String.valueOf form, with no grouping or
        // currency.
        holder.contributeText.setText(String.valueOf(expenseItem.getSumPrice()));
    }

    @Override
    public int getItemCount() {
        return expenseList.size();
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {

        private final TextView nicknameText;
        private final TextView rankingText;
        private final ImageView avatarImage;
        private final TextView contributeText;

        public ExpenseViewHolder(View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.myNickNameTV);
            rankingText = itemView.findViewById(R.id.myRankingTV);
            avatarImage = itemView.findViewById(R.id.myHeadPortraitCIV);
            contributeText = itemView.findViewById(R.id.contribute_value);
        }
    }

}
