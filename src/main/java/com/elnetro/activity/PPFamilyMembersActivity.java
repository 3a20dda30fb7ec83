/*
 * Shows the members of one family as a paged, pull-to-refresh list, and lets that family's leader
 * remove members or grant and revoke the admin role. onCreate looks up the views, builds the list
 * adapter, then starts two independent requests: loadOwnerState reveals the leader-only controls
 * and loadMembers fills the list. The offset, manageMode and selectedMemberIds fields are shared
 * between row binding, the manage toggle and removal, and any change to them is followed by a full
 * rebind. The inner admin dialog reuses familyId, and after a role change it resets offset and
 * calls loadMembers, so the list behind it refreshes too.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import com.elnetro.R;
import com.elnetro.activity.dialog.InviteSearchUserDialog;
import com.elnetro.domain.FamilyAdminMemberBean;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomToast;
import app.dialog.BaseDialog;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PPFamilyMembersActivity extends PPBaseActivity {
    /**
     * The family id goes in the "family_id" extra, which setupList reads back with a default of 0.
     * With that default, loadOwnerState never shows the leader controls.
     */
    public static void launch(Context context, long family_id) {
        Intent intent = new Intent(context, PPFamilyMembersActivity.class);
        intent.putExtra("family_id", family_id);
        context.startActivity(intent);
    }

    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView memberList;
    private TextView manageButton;
    private TextView removeButton;//移除
    private TextView setAdminButton;//设置管理员
    private LinearLayout leaderLayout;
    private TextView inviteButton;//邀请

    /**
     * Read from the launch intent in setupList. It stays 0 when the extra is missing.
     */
    private long familyId;
    private BaseRecyclerAdapter memberAdapter;
    /**
     * Number of members asked for per request. loadMembers passes it with the current offset.
     */
    private final int pageSize = 30;
    /**
     * Number of members already loaded, used as the start of the next page. Setting it to 0 before
     * loadMembers makes the next response replace the list instead of appending to it.
     */
    private int offset = 0;
    /**
     * Read on every row bind to decide between the selection icon with toggle-on-click and a plain
     * profile link.
     */
    private boolean manageMode = false;
    /**
     * Stays null until the first row is toggled. It is set back to null when manage mode is left
     * and after a successful removal, and null counts as nothing selected.
     */
    private List<Long> selectedMemberIds;//管理模式下被选中的成员id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must come first, because setupList and bindListeners dereference the views it
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_members);
        setTransparentStatusBar(true);
        initViews();
        setupList();
        bindListeners();
    }

    /**
     * The manage button, the remove button and the leader layout all start hidden. Only
     * loadOwnerState, or the manage toggle that it makes reachable, shows them again.
     */
    private void initViews() {
        {
            manageButton = findViewById(R.id.controlTV);
            manageButton.setVisibility(View.GONE);
            backButton = (ImageView) findViewById(R.id.backIV);
            refreshLayout = findViewById(R.id.twinkRFL);
            memberList = findViewById(R.id.dataList);
            setAdminButton = findViewById(R.id.setAdminTV);
            removeButton = findViewById(R.id.removeTV);
            removeButton.setVisibility(View.GONE);
            leaderLayout = findViewById(R.id.leaderHandler);
            leaderLayout.setVisibility(View.GONE);
            inviteButton = findViewById(R.id.inviteUser);
            //移除背景
            GradientDrawable removeButtonBg = new GradientDrawable();
            removeButtonBg.setColors(new int[]{
                    Color.parseColor("#D439F3"),
                    Color.parseColor("#FF008D")
            });
            removeButtonBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            removeButtonBg.setCornerRadius(DensityUtils.dp2px(currentActivity, 20));
            removeButton.setBackground(removeButtonBg);
            //设置管理员背景色
            GradientDrawable setAdminBg = new GradientDrawable();
            setAdminBg.setColors(new int[]{
                    Color.parseColor("#B628FF"),
                    Color.parseColor("#1FD9FF")
            });
            setAdminBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            setAdminBg.setCornerRadius(DensityUtils.dp2px(currentActivity, 20));
            setAdminButton.setBackground(setAdminBg);
            //邀请按钮
            GradientDrawable inviteBtnBg = new GradientDrawable();
            inviteBtnBg.setColors(new int[]{
                    Color.parseColor("#FFCE93"),
                    Color.parseColor("#FF997A")
            });
            inviteBtnBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            inviteBtnBg.setCornerRadius(DensityUtils.dp2px(currentActivity, 20));
            inviteButton.setBackground(inviteBtnBg);
        }
    }

    /**
     * Wires the back, refresh, manage, remove, set-admin and invite controls. Every handler reads
     * the activity's shared fields at click time, not at bind time.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh resets the offset so the first page replaces the current data.
                // Load-more keeps the offset, so the next page is appended after the rows already
                // shown.
                offset = 0;
                loadMembers();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMembers();
            }
        });
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set before the flag flips, so it names the state being entered:
                // CANCEL while managing, Manage otherwise. Leaving the mode also drops the
                // selection.
                if (manageMode) {
                    selectedMemberIds = null;
                    manageButton.setText(R.string.Manage);
                } else manageButton.setText(R.string.CANCEL);
                manageMode = !manageMode;
                // Rebinding every row is what shows or hides the selection icons and swaps each
                // row's click handler.
                memberAdapter.notifyDataSetChanged();
                //更新管理按钮状态
                removeButton.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                // The manage button only becomes visible for the leader, so the leader layout can
                // only be shown again here for that user.
                leaderLayout.setVisibility(manageMode ? View.GONE : View.VISIBLE);
            }
        });
        //移除族员
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeSelectedMembers();

            }
        });
        //设置管理员
        setAdminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MyUtils disables the tapped view for a while before the admin dialog opens.
                MyUtils.disableViewTemporarily(view);
                new AdminPickerDialog(currentActivity).show();
            }
        });
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite dialog gets this screen's family id.
                new InviteSearchUserDialog(currentActivity, familyId).show();
            }
        });
    }

    private void setupList() {
        // Read here, before loadOwnerState and loadMembers run at the end of this method, because
        // both depend on it.
        familyId = getIntent().getLongExtra("family_id", 0);
        memberList.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false));
        memberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets a 20dp top gap, and every row gets a 20dp bottom gap. Rows
                // are therefore 20dp apart, with 20dp above the first row and below the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    //上边距20dp
                    outRect.top = DensityUtils.dp2px(currentActivity, 20);
                }
                outRect.bottom = DensityUtils.dp2px(currentActivity, 20);
            }
        });
        memberAdapter = new BaseRecyclerAdapter<FamilyMemberInfoBean>(currentActivity) {
            @Override
            protected Object getItemLayout() {
                return R.layout.item_family_members;
            }

            @Override
            protected void onBindItem(ViewHolder holder, FamilyMemberInfoBean info, int position) {
                ImageView controlIV = holder.findView(R.id.controlIV);
                ImageView adminIconIV = holder.findView(R.id.familyAdminIconIV);
                ImageView vipIconIV = holder.findView(R.id.vipIconIV);
                CircleImageView avatarIV = holder.findView(R.id.avatarIV);
                TextView nicknameTV = holder.findView(R.id.nicknameTV);
                TextView contributionTV = holder.findView(R.id.contributionValTV);
                //控制按钮
                if (selectedMemberIds != null && selectedMemberIds.contains(info.getSsId())) {
                    controlIV.setImageResource(R.drawable.family_member_control_selected);
                } else
                    controlIV.setImageResource(R.drawable.family_member_control_unselected);
                LinearLayout.LayoutParams avatarIvParams = (LinearLayout.LayoutParams) avatarIV.getLayoutParams();
                // Role 1 rows are never selectable: they never show the control icon and keep a
                // 25dp start margin. In manage mode, other rows show the control icon and drop the
                // margin to 0, so the avatar sits next to the icon. Role 3 rows get the admin
                // badge and all remaining roles get no badge.
                if (info.getRole() == 1) {//leader
                    controlIV.setVisibility(View.GONE);
                    avatarIvParams.setMarginStart(DensityUtils.dp2px(context, 25));
                    adminIconIV.setVisibility(View.VISIBLE);
                    adminIconIV.setImageResource(R.drawable.family_owner_icon);
                } else if (info.getRole() == 3) {
                    controlIV.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                    avatarIvParams.setMarginStart(manageMode ? 0 : DensityUtils.dp2px(context, 25));
                    adminIconIV.setVisibility(View.VISIBLE);
                    adminIconIV.setImageResource(R.drawable.family_admin_icon);
                } else {
                    controlIV.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                    avatarIvParams.setMarginStart(manageMode ? 0 : DensityUtils.dp2px(context, 25));
                    adminIconIV.setVisibility(View.GONE);
                }

                ImageLoader.getInstance().loadCosHead(context, 53, avatarIV, info.getProfilePath());
                // The VIP icon loads only when the flag equals 1. Otherwise the bitmap is cleared,
                // so a recycled row does not keep the previous member's icon.
                if (info.getVipIsValid() == 1) {
                    ImageLoader.getInstance().loadObject(context, info.getVipIcoUrl2(), vipIconIV);
                } else
                    vipIconIV.setImageBitmap(null);
                nicknameTV.setText(info.getNickname());
                // Concatenating with an empty string turns the contribution value into text for
                // display.
                contributionTV.setText(info.getContribution() + "");
                // The click handler is replaced on every bind because rows are recycled and the
                // mode can change. Leader rows open the profile even in manage mode.
                if (manageMode && info.getRole()!=1) {
                    holder.getItemView().setOnClickListener(v -> toggleSelection(info, v));
                } else
                    holder.getItemView().setOnClickListener(v -> openProfile(info, v));
            }
            // The selection list is created on first use. Long.valueOf boxes the id so that
            // List.remove(Object) removes the matching id and not the element at an index. Tapping
            // the same member twice adds and then removes it.
            private void toggleSelection(FamilyMemberInfoBean info, View view) {
                if (selectedMemberIds == null)
                    selectedMemberIds = new ArrayList<>();
                if (selectedMemberIds.contains(info.getSsId()))
                    selectedMemberIds.remove(Long.valueOf(info.getSsId()));
                else selectedMemberIds.add(info.getSsId());
                // A full rebind refreshes the selection icon of the tapped row.
                notifyDataSetChanged();
            }
            private void openProfile(FamilyMemberInfoBean info, View view) {//打开用户个人信息
                MyUtils.openUserProfile(context, info.getSsId());
            }

            @Override
            protected Object getEmptyLayout() {
                return R.layout.adapter_empty_view_small;
            }
        };
        // loadOwnerState and loadMembers run concurrently, and the manage controls may appear
        // before or after the rows.
        memberList.setAdapter(memberAdapter);
        loadOwnerState();
        loadMembers();
    }
    //移除选中的用户
    private void removeSelectedMembers() {
        // Returns quietly when nothing is selected, so no confirmation is shown.
        if (selectedMemberIds == null || selectedMemberIds.size() == 0)
            return;//没有选中用户
        StringBuffer buffer = new StringBuffer();
        // Joins the ids with commas placed only between them. For example, [12, 34, 56] becomes
        // "12,34,56", and a single id 12 becomes "12".
        for (int i = 0; i < selectedMemberIds.size(); i++) {
            buffer.append(selectedMemberIds.get(i));
            if (i < selectedMemberIds.size() - 1)
                buffer.append(",");
        }
        //提示移除成员
        DialogHelper.showMsgDialog(currentActivity, currentActivity.getString(R.string.shop_buy_tips_title), currentActivity.getString(R.string.remove_family_member), currentActivity.getString(R.string.CANCEL), currentActivity.getString(R.string.CONFIRM), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                //确定移除
                FamilyServiceImpl.getInstance().removeSsIdsFromFamily(familyId, buffer.toString(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // Code 1 clears the selection and reloads from the first page, but manage
                        // mode stays on. Code 6 shows a message. A null result or any other code
                        // shows nothing.
                        if (result != null) {
                            switch (result) {
                                case 1:
                                    selectedMemberIds = null;
                                    offset = 0;
                                    loadMembers();
                                    break;
                                case 6:
                                    CustomToast.showShort(getString(R.string.not_move_member_1_7));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed request only shows a generic toast, and the selection is kept.
                        CustomToast.showShort("error");
                    }
                });
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    /**
     * Requests pageSize members starting at offset, along with a fixed value of 2. For example, a
     * first page of 30 moves the offset from 0 to 30, and a following page of 12 moves it to 42. A
     * null result leaves the offset unchanged.
     */
    private void loadMembers() {
        FamilyServiceImpl.getInstance().loadFamilyMembers(familyId, offset, pageSize, 2, new ResultCallback<List<FamilyMemberInfoBean>>() {
            @Override
            public void onSuccess(List<FamilyMemberInfoBean> result) {
                // Both callbacks dismiss the waiting dialog that changeAdminRole opens before it
                // triggers this reload.
                DialogHelper.cancelWaitingDialog();
                // The offset is checked before it is advanced, so a request made from 0 replaces
                // the list.
                if (offset == 0)
                    memberAdapter.setData(result);
                else memberAdapter.addData(result);
                if (result != null)
                    offset += result.size();
                // Load-more is only finished when it is running, while finishRefreshing is called
                // in every case. Both the success and the error path stop whichever indicator is
                // spinning.
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
            }
        });
    }

    //判断当前登陆用户是否是酋长以此来决定管理按钮是否可见
    private void loadOwnerState() {
        // The leader controls are shown only when three things hold: familyId is non-zero, the
        // current user's own family id matches it, and that user's role is 1. A null result leaves
        // the controls hidden.
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(FamilyMemberInfoBean result) {
                if (result == null)
                    return;
                if (familyId != 0 && result.getFamilyId() == familyId && result.getRole() == 1) {//表示有权限控制成员
                    manageButton.setVisibility(View.VISIBLE);
                    leaderLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // On error only the manage button is hidden, and initViews had already hidden it.
                manageButton.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Bottom sheet listing the family's admins, with buttons that set or remove the admin role. As
     * an inner class it reads familyId and, after a change, resets the activity's offset and
     * reloads its member list.
     */
    private class AdminPickerDialog extends BaseDialog {
        private EditText searchInput;
        private RecyclerView adminRecycler;
        private ImageView clearSearchButton;
        private TextView adminCountText;
        /**
         * The admin cap shown in the count label. It also hides the set buttons once adminList
         * reaches this size.
         */
        private final int maxAdmins = 4;
        /**
         * The last full list from loadAdmins. Clearing the search restores it, and its size drives
         * the cap check, including while search results are on screen.
         */
        private List<FamilyAdminMemberBean> adminList;
        private BaseRecyclerAdapter adminAdapter;
        public AdminPickerDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            return R.layout.dialog_family_member_admin;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            config.cancelable = true;
            // The dialog height is half the screen height in pixels. A width of -1 is
            // ViewGroup.LayoutParams.MATCH_PARENT, so it spans the screen.
            config.height = MyUtils.getScreenHeightPx(context) / 2;
            config.width = -1;
            config.animationRes = R.style.AnimBottom;
            config.gravity = Gravity.BOTTOM;
        }

        @Override
        protected void bindContent(View contentView) {
            adminCountText = contentView.findViewById(R.id.adminNumTV);
            searchInput = contentView.findViewById(R.id.inputET);
            clearSearchButton = contentView.findViewById(R.id.clearInputIV);
            adminRecycler = contentView.findViewById(R.id.dataList);
            //设置rootView
            int radius = DensityUtils.dp2px(context, 15);
            // The first four radius values are 15dp and the last four are 0.
            new GradientDrawableBuilder().solidColor(Color.WHITE).cornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}).applyTo(contentView.findViewById(R.id.rootLL));
            //设置输入框背景
            new GradientDrawableBuilder().solidColor(Color.parseColor("#F0F0F0")).cornerRadius(DensityUtils.dp2px(context, 17.5f)).applyTo(contentView.findViewById(R.id.inputParentLL));
            //监听事件
            setupRecycler();
            setupSearch();
        }

        /**
         * Every row gets a 15dp bottom gap and the first row gets an extra 5dp top gap. loadAdmins
         * at the end fills the adapter.
         */
        private void setupRecycler() {
            adminRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            adminRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtils.dp2px(context, 15);
                    if (parent.getChildAdapterPosition(view) == 0)
                        outRect.top = DensityUtils.dp2px(context, 5);
                }
            });
            adminAdapter = new BaseRecyclerAdapter<FamilyAdminMemberBean>(context) {

                // Returns an inflated view instead of a layout id. Inflating with a null parent
                // drops the root's layout params, so the 50dp height has to be set here
                // explicitly.
                @Override
                protected Object getItemLayout() {
                    //动态创建viewGroup
                    ViewGroup parentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_family_member_admin, null);
                    parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 50)));

                    TextView setTV = parentView.findViewById(R.id.setTV);
                    // This local name hides the activity's removeButton field. Here it refers to
                    // the row's own remove button.
                    TextView removeButton = parentView.findViewById(R.id.removeTV);
                    int radius = DensityUtils.dp2px(context, 12.5f);
                    //设置事件的背景
                    new GradientDrawableBuilder().solidColor(Color.parseColor("#F8E71C")).cornerRadius(radius).applyTo(setTV);
                    new GradientDrawableBuilder().solidColor(Color.parseColor("#6CBDFF")).cornerRadius(radius).applyTo(removeButton);
                    return parentView;
                }

                @Override
                protected void onBindItem(ViewHolder holder, FamilyAdminMemberBean bean, int position) {
                    CircleImageView avatarIV = (CircleImageView) holder.findView(R.id.avatarIV);
                    TextView nicknameTV = (TextView) holder.findView(R.id.nicknameTV);
                    AgeGenderView ageGenderView = holder.findView(R.id.ageGenderLayout);
                    ImageView vipIconIV = (ImageView) holder.findView(R.id.vipTagIV);
                    TextView setButton = (TextView) holder.findView(R.id.setTV);
                    TextView removeButton = (TextView) holder.findView(R.id.removeTV);
                    ImageLoader.getInstance().loadHeadCos(context, 50, bean.getSex(), avatarIV, bean.getProfilePath());
                    nicknameTV.setText(bean.getNickname());
                    ageGenderView.setAgeAndGender(bean.getAge(), bean.getSex());
                    if (bean.getVipIsValid() == 1) {
                        vipIconIV.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadCosImage(context, 50, 16, bean.getVipIcoUrl2(), vipIconIV);
                    } else
                        vipIconIV.setVisibility(View.GONE);
                    //设置管理员按钮显示状态
                    if (bean.getRole() == 1) {
                        setButton.setVisibility(View.GONE);
                        removeButton.setVisibility(View.GONE);
                    } else if (bean.getRole() == 2) {
                        if (adminList != null && adminList.size() >= maxAdmins)
                            setButton.setVisibility(View.GONE);
                        else
                            setButton.setVisibility(View.VISIBLE);
                        removeButton.setVisibility(View.GONE);
                    } else if (bean.getRole() == 3) {
                        setButton.setVisibility(View.GONE);
                        removeButton.setVisibility(View.VISIBLE);
                    } else {
                        setButton.setVisibility(View.GONE);
                        removeButton.setVisibility(View.GONE);
                    }
                    // Listeners are reattached on every bind so that they capture this row's bean
                    // and not a recycled row's.
                    setButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeAdminRole(bean.getSsId(), true);
                        }
                    });
                    removeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeAdminRole(bean.getSsId(), false);
                        }
                    });
                }

                @Override
                protected Object getEmptyLayout() {
                    return R.layout.adapter_empty_view_small;
                }
            };
            adminRecycler.setAdapter(adminAdapter);
            loadAdmins();
        }

        /**
         * Sends role 1 when granting admin and role 2 when removing it. Code 1 opens a waiting
         * dialog and reloads both this dialog's list and the activity's list from the first page.
         * Codes 2 to 5 show the code, and code 6 shows the admin-limit message. Other codes and
         * request errors are ignored.
         */
        private void changeAdminRole(long ssId, boolean toAdmin) {
            final int roleType = toAdmin ? 1 : 2;
            FamilyServiceImpl.getInstance().updateMemberType(familyId, ssId, roleType, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    if (result != null) {
                        switch (result) {
                            case 1:
                                showToast("success");
                                DialogHelper.showWaitingDialog(context, "loading...");
                                loadAdmins();
                                offset = 0;
                                loadMembers();
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                showToast("error:" + result);
                                break;
                            case 6:
                                showToastRes(R.string.maximum_number_of_administrators);
                                break;
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

        /**
         * Clearing the input runs afterTextChanged, which briefly sets the old adminList on the
         * adapter. The new result then replaces it. For example, three entries set the label to
         * "Admin: 3/4".
         */
        private void loadAdmins() {
            FamilyServiceImpl.getInstance().loadFamilyAdmins(familyId, new ResultCallback<List<FamilyAdminMemberBean>>() {
                @Override
                public void onSuccess(List<FamilyAdminMemberBean> result) {
                    DialogHelper.cancelWaitingDialog();
                    if (result != null) {
                        searchInput.setText(null);
                        adminList = result;
                        adminAdapter.setData(result);
                        adminCountText.setText("Admin: " + result.size() + "/" + maxAdmins);
                    }
                }

                @Override
                public void onError(Exception e) {
                    DialogHelper.cancelWaitingDialog();
                }
            });
        }

        /**
         * The clear button is visible only while there is text, and emptying the text restores the
         * full admin list. Only the IME search action starts a search, but the listener returns
         * true for every action.
         */
        private void setupSearch() {
            clearSearchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchInput.setText(null);
                }
            });
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The check runs after each edit, so erasing the last character or tapping
                    // clear both restore the full list.
                    if (TextUtils.isEmpty(searchInput.getText())) {
                        clearSearchButton.setVisibility(View.GONE);
                        adminAdapter.setData(adminList);
                    } else
                        clearSearchButton.setVisibility(View.VISIBLE);
                }
            });
            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchAdmins();
                    }
                    return true;
                }
            });
        }

        /**
         * Does nothing for empty input. The search call takes only the keyword, not familyId. Its
         * results replace the adapter data but not adminList, so the cap check keeps counting the
         * full list. Errors are ignored.
         */
        private void searchAdmins() {
            if (!TextUtils.isEmpty(searchInput.getText())) {
                String keyword = searchInput.getText().toString();
                FamilyServiceImpl.getInstance().searchFamilyAdmins(keyword, new ResultCallback<List<FamilyAdminMemberBean>>() {
                    @Override
                    public void onSuccess(List<FamilyAdminMemberBean> result) {
                        adminAdapter.setData(result);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        }
    }
}
