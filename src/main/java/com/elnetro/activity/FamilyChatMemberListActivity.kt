/*
 * Shows a paged list of a family's members and lets the family leader act on them. The family id
 * and leader id come from the launching intent. A refresh layout calls fetchMembers:
 * pull-to-refresh asks for offset 0 and replaces the adapter data, while load-more asks from the
 * current item count and appends. Each row shows avatar, nickname, age and gender, an optional vip
 * icon and a private-message button. When the current user is the leader, a long press on another
 * member's row opens a confirm dialog; on confirm it calls updateMemberType with type 0 and, if
 * the result is 1, removes that row.
 */
package com.elnetro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.FamilyMemberInfoBean
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StatusBarUtils
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CustomToast
import callback.ResultCallback
import refresh.RefreshListener
import adapter.BaseRecyclerAdapter

/**
 * 家族聊天成员列表
 * */
class FamilyChatMemberListActivity : PPBaseActivity() {
    /**
     * Leader's ssId, compared with the current user's ssId to decide whether long-press actions
     * are allowed.
     */
    var familyLeaderId: Long = 0
        private set
    var familyId: Long = 0
        private set
    private var adapter: BaseRecyclerAdapter<FamilyMemberInfoBean>? = null
    /**
     * Requested per fetch; load-more offsets grow with the list, e.g. after two full pages the
     * next request starts at 40.
     */
    private val pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_familychat_list)
        MyUtils.setTransparentStatusBar(this)
        StatusBarUtils.setStatusBarDarkMode(this)
        val paddingView = this.findViewById<View>(R.id.view_bar)
        val layoutParams = paddingView?.layoutParams
        layoutParams?.height = MyUtils.getStatusBarHeightReflect(this)
        // Both ids fall back to 0 when the extra is absent.
        familyId = intent.getLongExtra("family_id_tag",0)
        familyLeaderId = intent.getLongExtra("family_leader_tag",0)
        adapter = object : BaseRecyclerAdapter<FamilyMemberInfoBean>(context) {
            override fun getEmptyLayout(): Any {
                return R.layout.adapter_empty_view_small
            }

            override fun getItemLayout(): Any {
                return R.layout.group_memberlist_item
            }

            override fun bindItem(
                holder: ViewHolder,
                bean: FamilyMemberInfoBean,
                itemPosition: Int
            ) {
                val userIcon = holder.getView<ImageView>(R.id.member_icon)
                val userNick = holder.getView<TextView>(R.id.member_nick)
                val privateBtn = holder.getView<TextView>(R.id.privateBtn)
                val itemLayout = holder.getView<LinearLayout>(R.id.item_view)
                val ageGenderView = holder.getView<AgeGenderView>(R.id.ageGenderView)
                val meiliIcon = holder.getView<ImageView>(R.id.meiliIcon)
                userNick.text = bean.nickname
                //头像
                val palette: String = COSClient.pullSizeImagePath(
                    currentActivity, bean.profilePath,
                    53, 53
                )
                ImageLoader.getInstance().loadWithError(
                    currentActivity,
                    palette,
                    R.drawable.trancolor,
                    userIcon
                )
                ageGenderView.setAgeAndGender(bean.age, bean.sex)
                // Only a value of 1 shows the icon; setting GONE otherwise keeps a recycled row
                // from showing an icon bound for an earlier member.
                if(bean.vipIsValid.toInt() == 1)
                {
                    ImageLoader.getInstance().loadWithError(
                        currentActivity,
                        bean.vipIcoUrl2,
                        R.drawable.trancolor,
                        meiliIcon
                    )
                    meiliIcon.visibility = View.VISIBLE
                }else{
                    meiliIcon.visibility = View.GONE
                }
                // The button is hidden on the current user's own row, so no one is offered a
                // message to themselves.
                if (bean.ssId == Sheng.instance.currentUser.ssId) {
                    privateBtn.visibility = View.GONE
                } else {
                    privateBtn.visibility = View.VISIBLE
                }
                privateBtn.setOnClickListener(View.OnClickListener {
                    val intent = Intent(currentActivity, PPSendPrivateMsgActivity::class.java)
                    intent.putExtra("private_msg_ssid", bean.ssId)
                    // The account id is the ssId with a "vc" prefix, e.g. ssId 123 gives "vc123".
                    intent.putExtra("private_msg_accid", "vc" + bean.ssId)
                    startActivity(intent)
                })
                userIcon.setOnClickListener(View.OnClickListener { view ->
                    MyUtils.openUserProfile(
                        currentActivity,
                        bean.ssId
                    )
                })

                // 族长长按可移除除自己以外的成员
                holder.itemView.setOnLongClickListener {
                    // Position is read when the press happens rather than taken from itemPosition,
                    // so it matches the row's place in the current layout.
                    val position = holder.layoutPosition
                    // Both conditions are needed: the viewer must be the leader, and the leader's
                    // own row never opens the dialog.
                    if (familyLeaderId == Sheng.getInstance().currentUser.ssId && bean.ssId != Sheng.instance.currentUser.ssId) {
                        showDeleteDialog(bean.ssId.toInt(), position)
                    }
                    // The long press is consumed on every row, even when no dialog is shown.
                    true
                }
            }
        }
        val chatRoomRecyclerView = this.findViewById<RecyclerView>(R.id.rlMemberList)
        if (chatRoomRecyclerView != null) {
            chatRoomRecyclerView.layoutManager = LinearLayoutManager(currentActivity)
            chatRoomRecyclerView.adapter = adapter
        }

        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).startRefresh()
        // Load-more is on, so scrolling past the end calls onLoadMore.
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setEnableLoadmore(true)
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object :
            RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                fetchMembers(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Offset is the number of rows already held, e.g. 20 loaded rows make the next
                // request start at 20.
                val startPos: Int = adapter!!.itemCount
                fetchMembers(startPos)
            }
        })
        initBackButton()
    }

    private fun showDeleteDialog(ssId: Int, position: Int) {
        DialogHelper.showMsgDialogWithCancel(
            currentActivity,
            currentActivity.resources.getString(R.string.delete_group_member),
            object : DialogHelper.ConfirmCancelCallback{
                override fun onConfirm() {
                    FamilyServiceImpl.getInstance()
                        .updateMemberType(familyId, ssId.toLong(), 0, object : ResultCallback<Int> {
                            override fun onSuccess(result: Int?) {
                                // Only a result of 1 counts as success; any other value, including
                                // null, shows the failure toast and leaves the row in place.
                                if (result == 1) {
                                    // Uses the position captured at long-press time to drop the
                                    // row locally without refetching.
                                    adapter?.removeItem(position)
                                } else {
                                    CustomToast.showShort(currentActivity.getString(R.string.msg_failed))
                                }
                            }

                            override fun onError(e: Exception?) {
                                CustomToast.showShort(currentActivity.getString(R.string.msg_failed))
                            }
                        })
                }

                // Cancelling does nothing.
                override fun onCancel2() {
                }

            }
        )
    }


    private fun fetchMembers(startPos: Int) {
        FamilyServiceImpl.getInstance().loadFamilyMembersByPage(familyId, startPos, pageSize,
            object : ResultCallback<List<FamilyMemberInfoBean>> {
                override fun onSuccess(mCategoryArtists: List<FamilyMemberInfoBean>?) {
                    // Offset 0 means a refresh, so the list is replaced; any other offset appends
                    // the new page.
                    if (startPos == 0) {
                        adapter?.setData(mCategoryArtists)
                    } else {
                        adapter?.addData(mCategoryArtists)
                    }
                    // Stops whichever indicator is running, chosen by whether a load-more is in
                    // progress.
                    if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                    }
                }

                // On failure the list is left as it was and only the running indicator is stopped.
                override fun onError(e: Exception?) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                    }
                }
            }
        )
    }

    fun initBackButton() {
        // The back button closes the screen.
        findViewById<AutoMirroredImageView>(R.id.back_btn).setOnClickListener(View.OnClickListener { finish() })
    }
}
