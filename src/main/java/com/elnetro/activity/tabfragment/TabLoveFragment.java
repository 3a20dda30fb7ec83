/*
 * Shows a gift-wall screen with two parts: a card pager fed from up to 10 records fetched with
 * arguments 1, 0, 10, and a vertical list of records fetched with 2, 0, 50 and drawn by the inner
 * GiftWallAdapter. The pager's data is the giftWalls list, which is handed to GiftWallPagerAdapter
 * and refilled in place by loadGiftWalls; after each refill the pager is given the new count and
 * the adapter is notified. initViews must run before either load, because the callbacks use
 * pagerTop, cardAdapter and giftAdapter. Taps open the gift-wall activities, a user profile or a
 * room.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPGiftWallActivity;
import com.elnetro.activity.PPNewGiftWallActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.adapter.GiftWallPagerAdapter;
import com.elnetro.domain.SSGiftWallModel;
import com.elnetro.service.impl.GiftWallServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.PagerTopWidget;

import callback.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

public class TabLoveFragment extends LazyFragment {
    /**
     * Final and only changed in place with clear and addAll; the same object is passed to the
     * GiftWallPagerAdapter constructor and is indexed by the room-click handler, so positions
     * there refer to its current contents.
     */
    private final List<SSGiftWallModel> giftWalls = new ArrayList<>();
    private PagerTopWidget pagerTop;
    private GiftWallPagerAdapter cardAdapter;
    private GiftWallAdapter giftAdapter;
    private RecyclerView recyclerView;
    private TextView seeAllText;
    private ImageView seeMoreView;

    private void loadGiftWalls() {
        GiftWallServiceImpl.getInstance().getGiftWallList(1, 0, 10, new ResultCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> result) {
                // A null or empty success leaves the current cards untouched, unlike onError,
                // which empties them.
                if (result != null && result.size() > 0) {
                    giftWalls.clear();
                    giftWalls.addAll(result);
                    // The pager is given the new count before the adapter is notified, so both
                    // work from the same size.
                    pagerTop.setAdapter(cardAdapter, giftWalls.size());
                    cardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception ex) {
                // Empties the list shared with cardAdapter, then gives the pager and the adapter
                // the new count.
                giftWalls.clear();
                pagerTop.setAdapter(cardAdapter, giftWalls.size());
                cardAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadRecentGifts() {
        GiftWallServiceImpl.getInstance().getGiftWallList(2, 0, 50, new ResultCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> result) {
                // The result goes to the list adapter as is, with no null or empty check, unlike
                // loadGiftWalls.
                giftAdapter.setData(result);
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.richRecycle);
        pagerTop = rootView.findViewById(R.id.pb_gift_wall);
        // Built before the pager is set up at the end of this method, with giftWalls usually still
        // empty, so the pager starts with a count of 0.
        cardAdapter = new GiftWallPagerAdapter(giftWalls, this.getActivity());
        seeAllText = rootView.findViewById(R.id.seeAll);
        seeMoreView = rootView.findViewById(R.id.seeMore);

        // The text and the arrow both open PPNewGiftWallActivity.
        seeAllText.setOnClickListener(v ->
                startActivity(new Intent(mActivity, PPNewGiftWallActivity.class))
        );

        seeMoreView.setOnClickListener(v ->
                startActivity(new Intent(mActivity, PPNewGiftWallActivity.class))
        );

        giftAdapter = new GiftWallAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(giftAdapter);

        cardAdapter.setOnClickListener(new GiftWallPagerAdapter.GiftWallClickListener() {
            @Override
            public void onRoomClick(int position) {
                // The position indexes giftWalls, so it must be within the list's current size.
                RoomJoinManager.enterRoomWithoutFlag(getActivity(), giftWalls.get(position).getRoomId().toString());
            }

            @Override
            public void onAvatarClick(boolean isSender, int position) {
                // Avatar and wall taps both open PPGiftWallActivity without extras, whichever side
                // or card was tapped.
                startActivity(new Intent(getActivity(), PPGiftWallActivity.class));
            }

            @Override
            public void onWallClick() {
                startActivity(new Intent(getActivity(), PPGiftWallActivity.class));
            }
        });

        pagerTop.hideDots();
        pagerTop.setScrollTouch(true);
        pagerTop.setAdapter(cardAdapter, giftWalls.size());
    }

    /**
     * Left empty; loading is started from onActivityCreated instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(View rootView) {
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs here as well as from initView, and the two requests below then fill the
        // adapters it has just built.
        initViews();
        loadGiftWalls();
        loadRecentGifts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_love;
    }

    /**
     * Binds one gift record per row: sender and receiver avatars and names, the gift image and
     * count, the time, an amount and a link text naming the room.
     */
    private class GiftWallAdapter extends BaseRecyclerAdapter<SSGiftWallModel> {

        protected GiftWallAdapter(Context context) {
            super(context);
        }

        @Override
        protected Object createItemView() {
            ViewGroup holder = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_gift_wall_new, null);
            // The row is inflated with no parent, so its layout params are set here: full screen
            // width in pixels, and -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, for the
            // height.
            holder.setLayoutParams(new ViewGroup.LayoutParams(MyUtils.getScreenWidthPx(context), -2));
            return holder;
        }

        @Override
        protected void bindItem(BaseRecyclerAdapter<SSGiftWallModel>.ViewHolder viewHolder, SSGiftWallModel model, int location) {
            CircleImageView senderCIV = (CircleImageView) viewHolder.findView(R.id.senderCIV);
            CircleImageView receiverCIV = (CircleImageView) viewHolder.findView(R.id.receiverCIV);
            TextView giftCountTV = (TextView) viewHolder.findView(R.id.giftCountTV);
            ImageView giftIV = (ImageView) viewHolder.findView(R.id.giftIV);
            TextView dateTimeTV = (TextView) viewHolder.findView(R.id.dateTimeTV);
            TextView senderNickTV = (TextView) viewHolder.findView(R.id.senderNickTV);
            TextView receiverNickTV = (TextView) viewHolder.findView(R.id.receiverNickTV);
            TextView diaCountTV = (TextView) viewHolder.findView(R.id.diaCountTV);
            TextView toRoomTV = (TextView) viewHolder.findView(R.id.toRoomTV);

            // The time value goes through Long.valueOf and is formatted as milliseconds since the
            // epoch in the device's default zone; for example, 86400000 gives 1970-01-02 00:00
            // when that zone is UTC.
            dateTimeTV.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(model.getTimetext())));
            ImageLoader.getInstance().loadCosHead(context, 55, senderCIV, model.getSsIdProfilePath());
            ImageLoader.getInstance().loadCosHead(context, 55, receiverCIV, model.getToSsIdProfilePath());
            senderNickTV.setText(model.getSsIdNickname());
            receiverNickTV.setText(model.getToSsIdNickname());
            ImageLoader.getInstance().loadCosImage(context, 50, 50, model.getGiftUrl(), giftIV);
            // The multiplier sits on the reading-end side of the number, so a count of 3 shows as
            // 3x in right-to-left layouts and x3 otherwise.
            if (Sheng.getInstance().isRtlLayout()) {
                giftCountTV.setText(model.getGiftNum() + "x");
            } else {
                giftCountTV.setText("x" + model.getGiftNum());
            }
            diaCountTV.setText(String.format(model.getSsIdMoney()));
            // The room name is wrapped in a font tag and put into the localized Go_XXX_to_watch
            // string, and Html.fromHtml renders it so that only the name is colored.
            toRoomTV.setText(Html.fromHtml(String.format(context.getString(R.string.Go_XXX_to_watch), "<font color='#EB3C58'>" + model.getRoomName() + "</font>")));

            // Avatar taps open the sender's or receiver's profile, while a tap anywhere else on
            // the row enters that record's room.
            senderCIV.setOnClickListener(view -> MyUtils.openUserProfile(context, model.getSsId()));
            receiverCIV.setOnClickListener(view -> MyUtils.openUserProfile(context, model.getToSsId()));
            viewHolder.getItemView().setOnClickListener(view -> RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(model.getRoomId())));
        }

        @Override
        protected Object getEmptyLayoutId() {
            return R.layout.adapter_empty_view_small;
        }
    }
}
