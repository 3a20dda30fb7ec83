/*
 * Lets the user pick one of the people they follow and buy a shop item for them as a gift.
 * onCreate reads the item details from the launching Intent, binds the views, wires the refresh
 * layout and the avatar adapter, then loads the first page of the follow list. Pull-to-refresh
 * resets the paging offset and reloads, while load-more appends the next page. Tapping an avatar
 * opens a confirm dialog, then calls the shop service. The service reply counts as a success only
 * when its code is 1 and its memo equals a string rebuilt locally from the same request values.
 * After a success the user may notify the recipient by a private NIM message before the activity
 * finishes.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.FollowAvatarAdapter;
import com.elnetro.domain.CodeMemoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.im.domain.SendEffectAttachment;
import com.elnetro.service.impl.ShopService;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import refresh.RefreshListener;

/**
 * The activity is its own click listener, and only the close button is registered with it.
 */
public class PPSendAvatarBoxActivity extends PPBaseActivity implements View.OnClickListener {

    private ImageView   closeButton;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;

    private List<UserFollowDomain> followList;
    private FollowAvatarAdapter    followAdapter;
    /**
     * Number of follow rows loaded so far, sent as the offset of the next page request; after
     * pages of 20 and 7 rows it holds 27, and onRefresh sets it back to 0.
     */
    private int  pageOffset;
    /**
     * Item kind taken from the Intent, defaulting to 1; values 1 to 4 pick the headwear, mount,
     * bubble or pendant wording of the dialogs and toasts, and 4 also switches the notification to
     * a custom attachment message.
     */
    private int  sendType;
    private long commodityId;
    private String commodityName;
    /**
     * Duration kind of the purchase: 1 shows buyTime as a day count, 3 shows a day count or the
     * permanent label, and it must be above 0 for any gift to go ahead.
     */
    private int  buyTimeType;
    private long buyTime;
    private long commodityPrice;

    /**
     * Relies on setContentView having been called, otherwise the lookups find no views.
     */
    private void initViews() {
        closeButton = (ImageView) findViewWithId(R.id.close_btn);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewWithId(R.id.recycler_view);

        closeButton.setOnClickListener(this);
    }

    /**
     * Missing extras fall back to 0 or null, which the avatar click guard later rejects with a
     * toast instead of sending a request.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        sendType = intent.getIntExtra("sendType", 1);
        commodityId = intent.getLongExtra("commodityId", 0L);
        commodityName = intent.getStringExtra("commodityName");
        buyTimeType = intent.getIntExtra("buyTimeType", 0);
        buyTime = intent.getLongExtra("buyTime", 0L);
        commodityPrice = intent.getLongExtra("commodityPrice", 0L);

        // Created here, before setupListeners passes it to the adapter; loadFollowList later only
        // clears and appends to this same instance and never replaces it.
        followList = new ArrayList<>();
    }

    private void setupListeners() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 0 makes the success handler clear the old rows before adding the
                // fresh first page.
                pageOffset = 0;
                loadFollowList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more keeps the current offset, so it asks for the rows after those already
                // shown.
                loadFollowList();
            }
        });

        followAdapter = new FollowAvatarAdapter(this, followList);
        followAdapter.setOnItemClickListener(new FollowAvatarAdapter.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(final UserFollowDomain item, int position) {
                // A zero commodityId or buyTimeType, for example from a launch without extras,
                // ends here with the item-error toast.
                if (0L < commodityId && 0 < buyTimeType) {
                    if (null != item) {
                        int timeType = buyTimeType;
                        String title = "";
                        // Builds the duration label: type 1 with buyTime 30 gives "30天", type 3
                        // with buyTime 10000 or more gives "永久", and any other type leaves the
                        // label empty.
                        if (1 == buyTimeType)
                            title = buyTime + "天";
                        else if (3 == buyTimeType) {
                            if (10000 <= buyTime)
                                title = "永久";
                            else
                                title = buyTime + "天";
                        }
                        // The confirm dialog shows the recipient nickname, item name, duration
                        // label and the price followed by the diamond unit; cancelling does
                        // nothing.
                        DialogHelper.showGiftDecorateDialog(PPSendAvatarBoxActivity.this, item.getNickname(), commodityName,
                                title, commodityPrice + "钻石", new DialogHelper.ConfirmCancelCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Captured once so the same timestamp goes into the
                                        // purchase request and into the memo rebuilt from the
                                        // reply.
                                        final String timeStamp = String.valueOf(System.currentTimeMillis());
                                        ShopService.getInstance().purchaseCommodity(item.getSsId(), commodityId,
                                                buyTimeType, timeStamp, new ResultCallback<CodeMemoDomain>() {
                                                    @Override
                                                    public void onSuccess(CodeMemoDomain codeMemoDomain) {
                                                        if (null != codeMemoDomain) {
                                                            // Rebuilt from the returned code, recipient id,
                                                            // commodity id, time type and the request timestamp;
                                                            // it is only compared with the server memo when the
                                                            // code is 1.
                                                            final String serverMemo = ParamEncoder.encodeBase64(
                                                                    ParamEncoder.joinParams(codeMemoDomain.getCode(), item.getSsId(),
                                                                            commodityId, buyTimeType, timeStamp));
                                                            // Codes handled: 1 success (shown only if the memo
                                                            // matches, otherwise nothing appears), 2 expired
                                                            // login, 3 low balance, 4 failure, 5 recipient
                                                            // already owns the item permanently, 6 item
                                                            // withdrawn, anything else a generic failure; a null
                                                            // reply shows nothing.
                                                            if (1L == codeMemoDomain.getCode()) {
                                                                //服务校验
                                                                if (serverMemo.equals(codeMemoDomain.getMemo())) {
                                                                    String emailServiceAttr = null;
                                                                    // A sendType outside 1 to 4 leaves this text null.
                                                                    switch (sendType) {
                                                                        case 1:
                                                                            emailServiceAttr = "对方可在房间个性装扮或我的商品中选择商品显示。";
                                                                            break;
                                                                        case 2:
                                                                        case 3:
                                                                        case 4:
                                                                            emailServiceAttr = "对方可在我的商品中选择商品显示。";
                                                                            break;
                                                                    }
                                                                    // Both buttons end with finish(); only the confirm
                                                                    // button ("告诉TA") sends the private message first.
                                                                    DialogHelper.showMsgDialog(PPSendAvatarBoxActivity.this, "赠送成功", emailServiceAttr,
                                                                            "知道了", "告诉TA", new DialogHelper.ConfirmCancelCallback() {
                                                                                @Override
                                                                                public void onConfirm() {
                                                                                    String netEaseMsg = null;
                                                                                    switch (sendType) {
                                                                                        case 1:
                                                                                            netEaseMsg = "我精心为你挑选了一个个性头饰，你可在房间里的个性装扮中选择商品显示。";
                                                                                            break;
                                                                                        case 4:
                                                                                            netEaseMsg = "我精心为你挑选了一个主页挂件，你可在商城我的商品中选择商品显示。";
                                                                                            break;
                                                                                        case 2:
                                                                                            netEaseMsg = "我精心为你挑选了一个个性座驾，你可在商城我的商品中选择商品显示。";
                                                                                            break;
                                                                                        case 3:
                                                                                            netEaseMsg = "我精心为你挑选了一个个性气泡，你可在商城我的商品中选择商品显示。";
                                                                                            break;
                                                                                    }
                                                                                    //发私信告知
                                                                                    if (sendType != 4) {
                                                                                        sendTextMessage("vc" + String.valueOf(item.getSsId()), netEaseMsg);
                                                                                    } else if (sendType == 4) {
                                                                                        sendEffectMessage("vc" + String.valueOf(item.getSsId()), netEaseMsg);
                                                                                    }
                                                                                    //返回结束
                                                                                    PPSendAvatarBoxActivity.this.finish();
                                                                                }

                                                                                @Override
                                                                                public void onCancel2() {
                                                                                    //返回结束
                                                                                    PPSendAvatarBoxActivity.this.finish();
                                                                                }
                                                                            });
                                                                }
                                                            } else if (2L == codeMemoDomain.getCode())
                                                                showShortToast("登录信息失效，请尝试重新登录");
                                                            else if (3L == codeMemoDomain.getCode()) {
                                                                // Confirm ("充值") passes the base-class
                                                                // currentActivity to MyUtils.openDefaultPage; cancel
                                                                // only closes the dialog.
                                                                DialogHelper.showMsgDialog(currentActivity, "赠送失败", "您的钻石余额不足，请前往充值。", "取消", "充值", new DialogHelper.ConfirmCancelCallback() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        MyUtils.openDefaultPage(currentActivity);
                                                                    }

                                                                    @Override
                                                                    public void onCancel2() {

                                                                    }
                                                                });
                                                            } else if (4L == codeMemoDomain.getCode()) {
                                                                showShortToast("赠送失败");
                                                            }else if (5L == codeMemoDomain.getCode()) {
                                                                // The headwear text is set before the switch, so a
                                                                // sendType outside 1 to 4 still gets a readable
                                                                // toast.
                                                                String emailServiceAttr = "你的好友已经永久拥有了该头饰，无需赠送";
                                                                switch (sendType) {
                                                                    case 1:
                                                                        emailServiceAttr = "你的好友已经永久拥有了该头饰，无需赠送";
                                                                        break;
                                                                    case 2:
                                                                        emailServiceAttr = "你的好友已经永久拥有了该座驾，无需赠送";
                                                                        break;
                                                                    case 3:
                                                                        emailServiceAttr = "你的好友已经永久拥有了该气泡，无需赠送";
                                                                        break;
                                                                    case 4:
                                                                        emailServiceAttr = "你的好友已经永久拥有了该挂件，无需赠送";
                                                                        break;
                                                                }
                                                                showShortToast(emailServiceAttr);
                                                            }else if (6L == codeMemoDomain.getCode()) {
                                                                // Same default-then-switch pattern as code 5:
                                                                // unknown types fall back to the headwear wording.
                                                                String emailServiceAttr = "头饰已下架，无法赠送";
                                                                switch (sendType) {
                                                                    case 1:
                                                                        emailServiceAttr = "头饰已下架，无法赠送";
                                                                        break;
                                                                    case 2:
                                                                        emailServiceAttr = "座驾已下架，无法赠送";
                                                                        break;
                                                                    case 3:
                                                                        emailServiceAttr = "气泡已下架，无法赠送";
                                                                        break;
                                                                    case 4:
                                                                        emailServiceAttr = "挂件已下架，无法赠送";
                                                                        break;
                                                                }
                                                                showShortToast(emailServiceAttr);
                                                            } else {
                                                                showShortToast("赠送失败");
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Exception ex) {
                                                        // Any exception from the purchase call is reduced to
                                                        // the generic failure toast, with no detail shown.
                                                        showShortToast("赠送失败");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCancel2() {

                                    }
                                });
                    } else
                        showShortToast("关注信息异常，请尝试重新进入该页面");
                }else
                    showShortToast("商品信息异常，请尝试重新进入");
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(followAdapter);
    }

    //发送透传消息
    private void sendEffectMessage(String recentContactId, String effectText) {
        // Wraps the text in a SendEffectAttachment and sends it as a peer-to-peer custom message
        // rather than a text message.
        IMMessage message = MessageBuilder.createCustomMessage(recentContactId, SessionTypeEnum.P2P, new SendEffectAttachment(effectText));
        sendMessage2(message, false);
    }

    //加载关注列表
    private void loadFollowList() {
        // Only a positive ssId for the current user triggers a request; each request asks for up
        // to 20 rows from the current offset.
        final UserDomain user = Sheng.getInstance().getCurrentUser();
        if (0L < user.getSsId()) {
            SocialServiceImpl.getInstance().getFriendPage(user.getSsId(), pageOffset, 20,
                    new ResultCallback<List<UserFollowDomain>>() {
                        @Override
                        public void onSuccess(List<UserFollowDomain> userFollowDomains) {
                            //关闭刷新状态
                            if (refreshLayout.isLoadingMore())
                                refreshLayout.finishLoadmore();
                            else if (pageOffset == 0)
                                refreshLayout.finishRefreshing();
                            // A null or empty page changes neither the list nor the offset, so the
                            // next load-more asks for the same offset again.
                            if (null != userFollowDomains && 0 < userFollowDomains.size()) {
                                // 从第一页重新加载时替换旧数据
                                if (pageOffset == 0)
                                    followList.clear();
                                // The offset grows by the rows actually returned, not by the page
                                // size: a first page of 20 then a page of 7 leave it at 27.
                                pageOffset += userFollowDomains.size();
                                followList.addAll(userFollowDomains);
                                followAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            //关闭刷新状态
                            if (refreshLayout.isLoadingMore())
                                refreshLayout.finishLoadmore();
                            else if (pageOffset == 0)
                                refreshLayout.finishRefreshing();
                        }
                    });
        } else
            showShortToast("用户信息异常，请尝试重新登录");
    }

    /**
     * setupListeners must run first because loadFollowList's success handler calls
     * followAdapter.notifyDataSetChanged, and the adapter is created there.
     */
    private void initPageData() {
        setupListeners();
        loadFollowList();
    }

    /**
     * Both callers pass false for needMsgAck; the extension map is attached before sending so the
     * recipient gets the sender's nickname and avatar with the message, and only a successful send
     * shows a toast.
     */
    private void sendMessage2(IMMessage message, boolean needMsgAck) {
        Map<String, Object> map = buildRemoteExtension();
        message.setRemoteExtension(map);
        // 发送消息。如果需要关心发送结果，可设置回调函数。发送完成时，会收到回调。如果失败，会有具体的错误码。
        NIMClient.getService(MsgService.class).sendMessage(message, needMsgAck).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                showShortToast("已通过私信告知");
            }

            @Override
            public void onException(Throwable exception) {
                String exceptionStr = "私信发送异常" + exception.getLocalizedMessage();
            }

            @Override
            public void onFailed(int code) {
                String failedStr = "私信发送失败 code : " + code;
            }
        });
    }

    /**
     * Only the nickname and profile path come from the current user; every other key is filled
     * with the same fixed default on every call.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", userDomain.getNickname());
        map.put("userPrifileUrl", userDomain.getProfilePath());
        //其他判断参数
        map.put("vip", -1);
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);
        map.put("familyid", "-1");
        map.put("familyname", "");
        return map;
    }

    private void sendTextMessage(String recentContactId, String textContent) {
        IMMessage message = MessageBuilder.createTextMessage(recentContactId, SessionTypeEnum.P2P, textContent);
        sendMessage2(message, false);
    }

    //=============================== 操作事件 =============================

    @Override
    public void onClick(View v) {
        // The close button is the only view registered with this listener, so there is one case.
        switch (v.getId()) {
            case R.id.close_btn:
                finish();
                break;
        }
    }

    //=============================== 生命周期 =============================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_avatar_box);

        // Extras are read before the views and data are set up because readIntentExtras creates
        // followList, which setupListeners then hands to the adapter.
        readIntentExtras();

        initViews();

        initPageData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
