/*
 * Lists the users on a chat room's microphones and lets the user clear charm data for one listed
 * user or for all of them. The room id arrives as an intent extra. Each time the activity resumes
 * it starts a pull-to-refresh, whose listener fetches the mic list from the chat room service and
 * fills the adapter. Row clear buttons and the clear-all button both open a confirmation dialog,
 * and on confirm pass ssId values to clearCharm, which asks the service to remove them.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.activity.dialog.ClearCharmTipDialog
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.MicListInfo
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.FixLinearLayoutManager
import launcher.ActivityLauncher
import callback.ResultCallback
import refresh.RefreshListener

class PPClearCharmDataActivity: PPBaseActivity() {
    private val viewCache :MutableMap<Int, View?> = mutableMapOf()
    /**
     * Read on first use, once the intent is available; a missing extra gives 0.
     */
    private val crId : Long by lazy { intent.getLongExtra(extraKey, 0L) }//room ID
    /**
     * Assigned in onCreate before any refresh can start, so loadMicList and the clear-all handler
     * can use it.
     */
    private lateinit var listAdapter: BaseListAdapter<MicListInfo>
    private var extraKey = "param1"
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }
    companion object {
        /**
         * Stores the room id under IntentKeys.PARAM1; crId reads it back through extraKey.
         */
        fun start(context: Context, crId : Long) {
            ActivityLauncher.startActivity(context, PPClearCharmDataActivity::class.java, arrayOf(IntentKeys.PARAM1 to crId))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clear_charm_layout_activity)
        setTransparentStatusBar(true)
        val context = this.context
        listAdapter = object : BaseListAdapter<MicListInfo>(context) {
            override fun bindItem(holder: CommonViewHolder?, position: Int, item: MicListInfo?) {
                val iv_avatar = holder?.getImageView(R.id.iv_avatar)
                val tv_name = holder?.getTextView(R.id.tv_name)
                val tv_mic = holder?.getTextView(R.id.micNum)
                val clearBtn = holder?.getTextView(R.id.clearBtn)
                ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_avatar, item?.profilePath)
                tv_name?.text = item?.nickname
                clearBtn?.setOnClickListener {
                    // Captured when the row is bound, so the dialog clears the user this row
                    // showed at that time.
                    val ssId=item?.ssId
                    ClearCharmTipDialog(context,object : ClearCharmTipDialog.Callback2{
                        override fun onConfirm() {
                            clearCharm(ssId.toString())
                        }
                    }).show()
                }
                // Mic id 0 is labelled Host; any other id, for example 3, shows as "3 Mic".
                if (item?.microphoneId==0L){
                    tv_mic?.text="Host"
                }else{
                    tv_mic?.text="${item?.microphoneId} Mic"
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.clear_charm_adapter
            }
        }
        (findCachedView(R.id.dataList) as RecyclerView).layoutManager = FixLinearLayoutManager(context)
        (findCachedView(R.id.dataList) as RecyclerView).adapter = listAdapter

        (findCachedView(R.id.refrushLayout) as TwinklingRefreshLayout).setEnableLoadmore(false)
        (findCachedView(R.id.refrushLayout) as TwinklingRefreshLayout).setOnRefreshListener(object: RefreshListener() {
            // Load-more is disabled, so this pull-down refresh, which onResume also triggers, is
            // the only path that reloads the list.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadMicList()
            }
        })
        //background
        GradientDrawableBuilder()
            .setGradientColors(intArrayOf(
                Color.parseColor("#FFCE93"),
                Color.parseColor("#FF997A")
            ))
            .setCornerRadius(
                DensityUtils.dip2px(
                    context,
                    20f
                ))
            .applyTo(findCachedView(R.id.clearAll) as TextView?)


        //click clear all
        (findCachedView(R.id.clearAll) as TextView).setOnClickListener {
            // The id string is built when the button is tapped, not on confirm: ssIds 7 and 9 give
            // "7,9,", and the trailing comma is dropped before sending, leaving "7,9".
            var dl = ""
            for (item in listAdapter.data){
                dl+="${item.ssId},"
            }
            ClearCharmTipDialog(context, object : ClearCharmTipDialog.Callback2 {
                override fun onConfirm() {
                    // nothing to clear when the list is empty
                    if (dl.isEmpty()) return
                    val l = dl.substring(0, dl.length-1)
                    clearCharm(l)
                }
            }).show()

        }

        (findCachedView(R.id.backBtn) as ImageView).setOnClickListener { finish() }
    }
    /**
     * dl is either a single id or a comma-separated list. The success callback is empty, so the
     * list is not reloaded after clearing. A failure is shown to the user as a toast.
     */
    private fun clearCharm(dl: String){
        ChatRoomServiceImpl.getInstance().removeMicUsers(crId, dl,object :ResultCallback<Long>{
            override fun onSuccess(t: Long?) {

            }

            override fun onError(exception: Exception?) {
                // Falls back to "Clear failed" when the exception or its message is null.
                Toast.makeText(applicationContext, exception?.message ?: "Clear failed", Toast.LENGTH_SHORT).show()
            }
        })

    }
    private fun loadMicList() {

        // Both callbacks end the refresh, so the spinner stops whether or not the fetch succeeded;
        // on error the old rows stay.
        ChatRoomServiceImpl.getInstance().getMicList(crId, object : ResultCallback<List<MicListInfo>> {
            override fun onSuccess(ll: List<MicListInfo>?) {
                listAdapter.setItems(ll)
                (findCachedView(R.id.refrushLayout) as TwinklingRefreshLayout).finishRefreshing()
            }

            override fun onError(exception: Exception?) {
                (findCachedView(R.id.refrushLayout) as TwinklingRefreshLayout).finishRefreshing()
            }
        })
    }
    /**
     * Reloads the list every time the screen returns to the foreground, including right after the
     * first onCreate.
     */
    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.refrushLayout) as TwinklingRefreshLayout).startRefresh()
    }
}
