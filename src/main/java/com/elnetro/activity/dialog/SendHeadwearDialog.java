/*
 * Lets the current user gift one headwear item to a target user. showForTarget stores the session,
 * target and extraInfo, then loads the coin balance and the commodity list asynchronously. The
 * list is split into pages of six items (3 columns by 2 rows) in a ViewPager with a dot indicator.
 * Every page has its own adapter, but all of them share selectParams, and a page change replays
 * the highlight. The send button calls purchaseCommodity. On success, a recomputed memo must match
 * the server's memo before the success dialog, the room chat post and the optional private message
 * go out.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.ShoppingCommodityAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.CodeMemoDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ShopService;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SendHeadwearDialog extends ResizableDialog implements  View.OnClickListener {

    private String extraInfo;

    /**
     * Stays null when built with the single-argument constructor, and then no room chat is posted
     * after a gift.
     */
    GroupKRoomPresenter presenter = null;

    private final List<ShoppingCommodityDomain> commodities = new ArrayList<>();

    private ShoppingCommodityDomain selectParams;

    /**
     * Starts at 1, so getPagerNum returns one page before any data arrives.
     */
    private int commodityCount = 1;
    private final int columnCount = 3;
    private final int rowCount = 2;
    /**
     * Holds one inflated grid per page. Each view's tag holds that page's adapter, and
     * onPageSelected reads it back.
     */
    private final List<View> viewList = new ArrayList<>();

    private String sessionId ;

    // 当前登录用户
    private UserDomain current;

    private ViewPager vpHeadWear;
    private CircleDotView circleHeadWear;

    private Button sendBtn;

    private long targetUserId;

    private long yuanbaoNum;
    private TextView tvYuanbao;

    public SendHeadwearDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        initView();
    }


    public SendHeadwearDialog(Context context, GroupKRoomPresenter presenter) {
        super(context, R.style.send_gift_dialog);
        this.presenter = presenter;
        initView();
    }

    /**
     * Rounds the item count up to whole pages of six. For example, 13 items give 13 % 6 = 1, so 2
     * + 1 = 3 pages, while 12 items give exactly 2.
     */
    private int getPagerNum() {
        int temp = commodityCount % (rowCount * columnCount) == 0 ? commodityCount / (rowCount * columnCount) : commodityCount / (rowCount * columnCount) + 1;
        return temp;
    }

    private void loadData() {
        ShopService.getInstance().getCommodities(1, 0,
                Integer.MAX_VALUE, new ResultCallback<List<ShoppingCommodityDomain>>() {
                    @Override
                    public void onSuccess(List<ShoppingCommodityDomain> result) {
                        // A null or empty result, like an error, leaves the current list and pages
                        // unchanged.
                        if (null != result && result.size() > 0) {
                            commodityCount = result.size();
                            commodities.clear();
                            commodities.addAll(result);
                            setHeadWareData();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    private void sendGiftMsg(){
        // Does nothing until an item has been tapped.
        if (null != selectParams){

            // Items with vip above 1 require a valid VIP status and a level at least equal to the
            // item's. For example, an item at vip 3 is blocked for a valid user at vip 2. Items at
            // vip 0 or 1 skip this check.
            if (selectParams.getVip() > 1 && (current.getVipIsValid() != 1 || current.getVip() < selectParams.getVip())) {
                showToast("您当前还不能赠送该头饰哦~");
                return ;
            }

            selectParams.getDays();
            selectParams.getShellPrice();
            final String commodityName = selectParams.getCommodityName();
            final long commodityId = selectParams.getCommodityId();
            final String previewUrl = selectParams.getPreviewUrl();
            final long days = selectParams.getDays();

            // A target id of zero or less is rejected before any purchase request.
            if (0 >= targetUserId){
                showToast("您要赠送的用户信息异常，请尝试重新选择TA再试");
                return;
            }

            // The same timestamp and a count of 1 go into the purchase and, later, into the memo
            // rebuild, so the two must stay identical.
            final String timestamp = String.valueOf(System.currentTimeMillis());
            final long num = 1;

            ShopService.getInstance().purchaseCommodity((long) targetUserId, commodityId,(int)num,
                    timestamp,new ResultCallback<CodeMemoDomain>() {
                        @Override
                        public void onSuccess(CodeMemoDomain result) {

                            if (result != null) {

                                // Rebuilds the expected memo from the server code, target,
                                // commodity, count and timestamp, using ParamEncoder. If it does
                                // not equal result.getMemo(), the method returns with no message
                                // and no dialog.
                                String params = ParamEncoder.joinParams(result.getCode(), (long) targetUserId,
                                        commodityId, (int)num, timestamp);
                                String memo = ParamEncoder.encodeBase64(params);

                                if (1 == result.getCode()) {
                                    if (!memo.equals(result.getMemo())) {

                                        return;
                                    } else {

                                        DialogHelper.showMsgDialog(context ,
                                                context.getString(R.string.send_success) ,
                                                context.getString(R.string.send_success_tips) ,
                                                context.getString(R.string.cancel) ,
                                                context.getString(R.string.btn_ok) ,
                                                new DialogHelper.ConfirmCancelCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                        String msgStr = context.getString(R.string.send_headwear_msg_detail);
                                                        sendTextMessage("vc" + targetUserId, msgStr);
                                                        dismiss();
                                                    }

                                                    @Override
                                                    public void onCancel2() {
                                                        dismiss();
                                                    }
                                                });
                                        // Passes the item's days to the room chat, narrowed to
                                        // int.
                                        long newDay = days;
                                        if (3 == 1){
                                            if (1000L <= days){
                                                newDay = -1L ;
                                            }
                                        }
                                        if (null != presenter){
                                            presenter.sendRoomChat(commodityName, previewUrl, (int)newDay, sessionId, targetUserId);
                                        }

                                    }

                                } else if (2 == result.getCode()) {
                                    showToast("登录信息失效，请尝试重新登录");
                                }  else if (3 == result.getCode()) {
                                    // Confirming opens the default page through
                                    // MyUtils.openDefaultPage and closes the gift dialog.
                                    // Cancelling leaves it open.
                                    DialogHelper.showMsgDialog(context ,
                                            context.getString(R.string.send_headwear_fail) , context.getString(R.string.send_headwear_no_coin) ,
                                            context.getString(R.string.cancel) ,
                                            context.getString(R.string.btn_ok) ,
                                            new DialogHelper.ConfirmCancelCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    MyUtils.openDefaultPage(context);
                                                    dismiss();
                                                }

                                                @Override
                                                public void onCancel2() {

                                                }
                                            });
                                }else if (4 == result.getCode()){
                                    showToast(context.getString(R.string.send_headwear_fail));
                                }else if (5 == result.getCode()){
                                    showToast("你的好友已经永久拥有了该头饰，无需赠送");
                                }else if (6 == result.getCode()){
                                    showToast("头饰已下架，无法赠送");
                                }else {
                                    showToast(context.getString(R.string.send_headwear_fail));
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                            showToast("赠送失败");
                        }
                    });
        }

    }



    // 重置Pagers
    private void setHeadWareData() {
        // Rebuilds every page from commodities on each load, so the dot count and the new adapter
        // always match the page count.
        viewList.clear();
       
        for (int row = 0; row < getPagerNum(); row++) {
            View view = getGridView(row);
            viewList.add(view);
        }
        circleHeadWear.initDots(viewList.size());
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        vpHeadWear.setAdapter(adapter);

    }


    private void initView() {


        // Sizing setters run before applyLayoutParams, which comes last in this order.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_send_headwear, null, false);
        // set content view
        setContentView(contentView);
        bindViews(contentView);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(285.0F);
        applyLayoutParams();

    }

    private void bindViews(View view) {
        // The user is captured once, at construction, and the VIP check in sendGiftMsg reads this
        // snapshot.
        current = Sheng.getInstance().getCurrentUser();
        vpHeadWear = findView(R.id.head_wear_page);
        vpHeadWear.setOnPageChangeListener(new HeadwearPageListener());
        circleHeadWear = findView(R.id.head_wear_dot);
        tvYuanbao = findView(R.id.tv_yuanbao);
        sendBtn = findView(R.id.sendBtn);
        sendBtn.setOnClickListener(this);
        circleHeadWear.setCustomCircleView(R.drawable.gift_dialog_selected_dot, R.drawable.gift_dialog_normal_dot, 15, 4, 4);

    }

    /**
     * Builds one single-choice, three-column grid for a page.
     */
    private View getGridView(int pageNo) {
        View view = View.inflate(context, R.layout.send_headwear_gridview,
                null);

        GridView headWearView = (GridView) view.findViewById(R.id.gridview);

        headWearView.setSelector(R.drawable.send_headwear_item_select);
        headWearView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        headWearView.setNumColumns(columnCount);

        final ShoppingCommodityAdapter mAdapter = new ShoppingCommodityAdapter(
                context,  1, getDatas(pageNo));

        headWearView.setAdapter(mAdapter);

        headWearView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap replaces the selection shared by all pages and highlights it in this
                // page's adapter, together with extraInfo.
                selectParams = (ShoppingCommodityDomain) mAdapter.getItem(position);
                mAdapter.setSelection(selectParams.getCommodityId(), extraInfo);

            }
        });

        // Clears the GridView's own checked state, so the highlight comes only from the adapter's
        // setSelection.
        headWearView.clearChoices();
        view.setTag(mAdapter);

        return view;
    }

    /**
     * Returns the slice from pageNo*6 up to (pageNo+1)*6, or up to the end on the last page. For
     * example, with 13 items page 2 gets only index 12, and with 12 items page 1 gets indices 6 to
     * 11.
     */
    private List<ShoppingCommodityDomain> getDatas(int pageNo) {

        List<ShoppingCommodityDomain> subList = new ArrayList<>();
        if (pageNo == (getPagerNum() - 1)) {
            subList.addAll(commodities.subList(pageNo * (rowCount * columnCount), commodities.size()));
        } else {
            subList.addAll(commodities.subList(pageNo * (rowCount * columnCount), (pageNo + 1) * (rowCount * columnCount)));
        }

        return subList;
    }

    class HeadwearPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            circleHeadWear.setDotSelectPos(position);

            // A page built separately does not know about a selection made on another page, so the
            // selection is reapplied here by commodity id.
            ShoppingCommodityAdapter adapter = (ShoppingCommodityAdapter) viewList.get(position).getTag();
            if (adapter == null) {
                return;
            }
            if (selectParams != null) {
                adapter.setSelection(selectParams.getCommodityId() , extraInfo);
            }
        }
    }

    /**
     * Sends a one-to-one text message, which here goes to "vc" plus the target id.
     */
    private void sendTextMessage(String account,String content) {
        // 创建文本消息
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, content);
        sendIMMessage(message,false);
    }

    private void loadCurrency() {
        // 查询余额
        AccountServiceImpl.getInstance().getMoneyInfo(
                new ResultCallback<MoneyDomain>() {
                    @Override
                    public void onSuccess(MoneyDomain vo) {
                        // Shows the coin balance as plain text. A null result or an error leaves
                        // the previous value.
                        if (vo != null) {
                            yuanbaoNum = vo.getCoin();
                            tvYuanbao.setText("" + yuanbaoNum);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /************************************************
     * 发送IM消息，包括单聊和群聊
     **************************************************/
    private void sendIMMessage(IMMessage message,boolean resend) {

        // 加入扩展字段
        message.setRemoteExtension(MyUtils.getRoomBaseExtension());

        // 发送IM消息，成功后提示已告知
        NIMClient.getService(MsgService.class).sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
                    // A success toast tells the user that the target was informed by private
                    // message. Failures show nothing.
                    @Override
                    public void onSuccess(Void param) {

                        showToast("已通过私信告知");
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                        new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
                    }
                });
    }

    /**
     * Shows the dialog first, then stores the target data that the asynchronous callbacks and
     * sendGiftMsg read. It must be used instead of plain show for the balance and items to load.
     */
    public void showForTarget(String sessionId, long targetUserId, String extraInfo){
        super.show();
        this.sessionId = sessionId;
        this.targetUserId = targetUserId;
        this.extraInfo = extraInfo;
        loadCurrency();
        loadData();
    }

    @Override
    public void onClick(View view) {
        // Only the send button is registered with this listener.
        int viewId = view.getId();
        if (viewId == R.id.sendBtn){
            sendGiftMsg();
        }
    }
}
