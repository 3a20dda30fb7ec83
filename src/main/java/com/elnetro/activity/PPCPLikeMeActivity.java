/*
 * Shows a pull-to-refresh, paged list of voice-CP message entries fetched from VoiceCpServiceImpl.
 * Each row has like and dislike buttons, and one button empties the whole list on the server.
 * onCreate sets the layout and calls initViews, which binds the views, wires the refresh listener,
 * builds the adapter through setupList and requests the first page. likeList backs the adapter and
 * loadedCount holds the next page offset; loadLikes, handleLikeAction and clearAllLikes change
 * both from their callbacks and then notify the adapter. Each item's state field is set to 1 on
 * load and 3 after a successful like, and it decides which buttons a row shows.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.SSUserVoiceCpMsgDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.VoiceCpServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

public class PPCPLikeMeActivity extends PPBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private View emptyView;
    private TwinklingRefreshLayout refreshLayout;
    private TextView clearButton;
    private UserDomain currentUser;
    /**
     * Backing list handed to the adapter once; it is only changed in place and never reassigned,
     * so the adapter always reads this same instance.
     */
    private final List<SSUserVoiceCpMsgDomain> likeList = new ArrayList<>();
    private BaseListAdapter<SSUserVoiceCpMsgDomain> adapter;
    /**
     * Offset for the next page request. It becomes likeList.size() after each non-empty page and 0
     * after a clear, so after two full 20-item pages the next load-more asks from 40.
     */
    private int loadedCount = 0;

    /**
     * Asks COSClient for a 40x40 sized variant of the stored path, then loads it and falls back to
     * the default head drawable if loading fails.
     */
    private void loadAvatar(String path, RoundImageView imageView) {
        String imagePath = COSClient.getInstance().pullSizeImagePath(currentActivity, path, 40, 40);
        ImageLoader.getInstance().loadWithError(currentActivity, imagePath, R.drawable.default_head_img, imageView);
    }

    private void setupList() {
        recyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        // Every position uses the same row layout. bindItem resets button visibility and all three
        // click listeners on each bind, so a recycled row never keeps listeners that capture a
        // previous item or holder.
        adapter = new BaseListAdapter<SSUserVoiceCpMsgDomain>(currentActivity, likeList) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, SSUserVoiceCpMsgDomain item) {
                RoundImageView target = (RoundImageView) holder.getView(R.id.riv_head_img);
                loadAvatar(item.getProfilePath(), target);
                holder.setText2(R.id.tv_profile_name, item.getNickname());
                AgeGenderView ageGenderView = (AgeGenderView) holder.getView(R.id.rl_age_bg);
                ImageView imageView = holder.getImageView(R.id.iv_dislike);
                ImageView imageView2 = holder.getImageView(R.id.iv_like);
                holder.getTextView(R.id.tv_master_voice);
                ageGenderView.setAgeAndGender(item.getAge(), item.getSex());
                item.getMasterVoice();
                // State 1: like and dislike shown; state 3: only like, which opens the chat
                if (1 == item.getState()) {
                    imageView2.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                } else if (3 == item.getState()) {
                    imageView2.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (2 == item.getState()) {
                    imageView.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);
                }
                // In state 3 this opens the private-message screen for the item's ssId, with the
                // accid built by prefixing "vc". In every other state it sends a like (type 1).
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (3 == item.getState()) {
                            Intent intent = new Intent(context, PPSendPrivateMsgActivity.class);
                            intent.putExtra("private_msg_ssid", item.getSsId());
                            intent.putExtra("private_msg_accid", "vc" + item.getSsId());
                            intent.putExtra("cp_msg", true);
                            startActivity(intent);
                        } else {
                            PPCPLikeMeActivity.this.handleLikeAction(
                                    item.getMsgId(), 1, item, holder);
                        }
                    }
                });

                // Dislike always sends type 2, which on success removes the row.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleLikeAction(item.getMsgId(), 2, item, holder);
                    }
                });

                // Tapping the avatar opens the profile for the item's ssId.
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserProfile(context, item.getSsId());
                    }
                });
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_cp_message_like_me_new;
            }
        };

        recyclerView.setAdapter(adapter);
        // This is 15dp in pixels. Every row gets it as a top gap, and only the last row also gets
        // it at the bottom, so the list ends with the same spacing it starts with.
        final int margin = MyUtils.dpToPxGlobal(15.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // This is the child's position in the adapter, so it is compared against the last
                // index of likeList to spot the final row.
                int position = parent.getChildPosition(view);
                outRect.top = margin;
                if (position == likeList.size() - 1) {
                    outRect.bottom = margin;
                }
            }
        });
    }

    /**
     * On a success result the local list, loadedCount and adapter are reset together and the empty
     * view is shown, so a later load starts again from offset 0.
     */
    private void clearAllLikes() {
        VoiceCpServiceImpl.getInstance().getActivityStatus(new callback.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // The waiting dialog opened in onClick is closed whatever the result, and only
                // the success result ("1") empties the list.
                DialogHelper.cancelWaitingDialog();
                if (o.toString().equals(CommonDomain.RESULT_SUCCESS)) {
                    likeList.clear();
                    loadedCount = 0;
                    adapter.notifyDataSetChanged();
                    showContent(false);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    /**
     * Fetches up to 20 entries from the given offset. Offset 0 replaces the list and any other
     * offset appends to it. A null or empty page leaves both the list and loadedCount unchanged,
     * so repeated load-more at the end keeps asking from the same offset.
     */
    private void loadLikes(int offset) {
        VoiceCpServiceImpl.getInstance().getActivityList(offset, 20, new callback.ResultCallback<List<SSUserVoiceCpMsgDomain>>() {
            @Override
            public void onSuccess(List<SSUserVoiceCpMsgDomain> list) {
                if (list != null && list.size() > 0) {
                    if (offset == 0) {
                        likeList.clear();
                    }

                    for (SSUserVoiceCpMsgDomain userVoiceCpMsgDomain : list) {
                        // Every fetched item is forced to state 1 before display, whatever state
                        // it arrived with.
                        userVoiceCpMsgDomain.setState(1);
                    }

                    likeList.addAll(list);
                    loadedCount = likeList.size();
                }

                adapter.notifyDataSetChanged();
                showContent(likeList.size() > 0);
                // The layout is finished in whichever mode started the request, load-more or
                // refresh, on both success and error, so its indicator does not stay visible.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the list is kept as it was; only the switch between list and empty
                // view is recalculated.
                showContent(likeList.size() > 0);
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Sends a like (type 1) or dislike (type 2) for msgId. Only a server result of 1 changes the
     * UI, and onError does nothing, so the row stays as it was.
     */
    private void handleLikeAction(long msgId, int type, final SSUserVoiceCpMsgDomain likeItem, final CommonViewHolder holder) {
        VoiceCpServiceImpl.getInstance().getActivityReward(msgId, type, new callback.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    // type 1 is a like, anything else a dislike that removes the item
                    if (type == 1) {
                        // A like appends the next page from loadedCount, then moves this item to
                        // state 3 and rebinds the row that now shows it.
                        loadLikes(loadedCount);
                        likeItem.setState(3);
                        // The row is found again with indexOf when the callback runs rather than
                        // taken from binding. A result of -1 means the item is no longer in the
                        // list, for example after a refresh replaced it, and the notify is
                        // skipped.
                        int likedPosition = likeList.indexOf(likeItem);
                        if (likedPosition >= 0) {
                            adapter.notifyItemChanged(likedPosition);
                        }

                        // The dialog shows both profile images. Confirming opens the same
                        // private-message screen as a state-3 like tap, and cancelling does
                        // nothing.
                        DialogHelper.showCpMatchSuccessDialog(currentActivity, likeItem.getToProfilePath(), likeItem.getProfilePath(), new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(currentActivity, PPSendPrivateMsgActivity.class);
                                intent.putExtra("private_msg_ssid", likeItem.getSsId());
                                intent.putExtra("private_msg_accid", "vc" + likeItem.getSsId());
                                intent.putExtra("cp_msg", true);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    } else {
                        // The holder's position is read when the callback runs; -1 means the row
                        // is no longer bound, and the size check guards against the list having
                        // shrunk meanwhile. Removing the only remaining entry closes the screen
                        // instead of showing an empty list.
                        int position = holder.getAdapterPosition();
                        if (position != -1 && position >= 0 && position < likeList.size()) {
                            likeList.remove(position);
                            if (likeList.size() == 0) {
                                finish();
                            } else {
                                adapter.notifyItemRemoved(position);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void initViews() {
        // The back button and refresh layout are looked up by raw resource ids, and onClick
        // matches the back button by the same raw id, so the two must stay in step.
        backButton = (ImageView) findViewWithId(2131297920);
        emptyView = findViewWithId(R.id.empty);
        recyclerView = (RecyclerView) findViewWithId(R.id.recy);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(2131299548);
        clearButton = (TextView) findViewWithId(R.id.tv_clear_liker);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // A pull-down reloads from offset 0 and replaces the list; a pull-up appends from
        // loadedCount.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadLikes(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadLikes(loadedCount);
            }
        });

        currentUser = Sheng.getInstance().getCurrentUser();
        // setupList must run before the first loadLikes, because that request's callback notifies
        // the adapter setupList creates.
        setupList();
        loadLikes(loadedCount);
    }

    /**
     * After each call exactly one of the list and the empty view is visible.
     */
    private void showContent(boolean needShow) {
        if (needShow) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297920:
                finish();
                return;
            case R.id.tv_clear_liker:
                // Clearing needs confirmation first. Only on confirm is the waiting dialog shown
                // and clearAllLikes called, and both of its callbacks dismiss that dialog.
                DialogHelper.showMsgDialogWithCancel(this, this.getString(R.string.hint_delete_list), new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.waitting_text));
                        clearAllLikes();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
                return;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose view lookups depend on it.
        setContentView(R.layout.activity_yyscplike_me);
        initViews();
    }
}
