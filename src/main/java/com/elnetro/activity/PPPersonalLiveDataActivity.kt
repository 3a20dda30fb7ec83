/*
 * Shows a user's live-streaming statistics for a chosen date range. onCreate wires the back,
 * exchange and two date labels, sets up the list over the shared items, builds start and end date
 * pickers that open on yesterday, and then calls loadLiveData. Each date pick stores the new
 * bound, updates its label and reloads. loadLiveData sends the current range to FamilyService and,
 * on success, fills the profile views and replaces items with three rows (days, hours, coins); on
 * error it empties them. Views are looked up through findCachedView, which keeps them in
 * viewCache.
 */
package com.elnetro.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.UserLiveDataBean
import com.elnetro.service.impl.FamilyService
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.RoundImageView
import java.util.Calendar
import java.util.LinkedHashMap

class PPPersonalLiveDataActivity : PPBaseActivity() {
  /**
   * Maps view ids to views found by findCachedView. Only non-null views are stored, so an id that
   * is not in the layout is looked up again on every call.
   */
  @JvmField
  val viewCache: MutableMap<Int, View?> = LinkedHashMap()

  /**
   * Null until onCreate builds them near its end; the date labels' click listeners call show
   * through ?. on these fields.
   */
  private var startDatePickerDialog: DatePickerDialog? = null
  private var endDatePickerDialog: DatePickerDialog? = null

  /**
   * Both bounds start at MyUtils.getYesterdayMillis, so the first load asks for a range that
   * begins and ends on the same day.
   */
  private var startTime = MyUtils.getYesterdayMillis()
  private var endTime = MyUtils.getYesterdayMillis()

  private lateinit var adapter: BaseListAdapter<DataItem>
  /**
   * Filled in place by loadLiveData, which then calls notifyDataSetChanged.
   */
  private val items = arrayListOf<DataItem>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_yys_personal_live_data)
    MyUtils.setTransparentStatusBar(this)

    // The status bar is made transparent just above, so the root is padded down by its height to
    // keep the content from sitting under it.
    findCachedView<LinearLayout>(R.id.ll_root)!!.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)

    findCachedView<ImageView>(R.id.iv_back)!!.setOnClickListener(fun(_: View) {
      finish()
    })

    findCachedView<TextView>(R.id.tv_end_date)!!.setOnClickListener(fun(_: View) {
      endDatePickerDialog?.show()
    })

    findCachedView<TextView>(R.id.tv_start_date)!!.setOnClickListener(fun(_: View) {
      startDatePickerDialog?.show()
    })

    // A horizontal two-colour gradient with corners of 23dp, used as the exchange button's
    // background.
    val gd = GradientDrawableBuilder()
      .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
      .setColors(intArrayOf(Color.parseColor("#D439F3"), Color.parseColor("#FF008D")))
      .setCornerRadius(MyUtils.dpToPxGlobal(23f).toFloat())
      .build()

    findCachedView<TextView>(R.id.tv_exchange)!!.let {
      it.background = gd
      it.setOnClickListener(fun(_: View) {
        val intent = Intent(currentActivity, PPExChangeDiamondActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
      })
    }

    findCachedView<RecyclerView>(R.id.rv_data)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    adapter = PersonalRoomDataAdapter(context, items)
    findCachedView<RecyclerView>(R.id.rv_data)!!.adapter = adapter

    Calendar.getInstance().let {
      // Moving the calendar back one day makes the picker open on yesterday. Calendar and
      // DatePickerDialog both count months from zero, so the values pass straight through; picking
      // 5 March gives getTimeMillisFromDate a month of 2.
      it.add(Calendar.DATE, -1)
      endDatePickerDialog = DatePickerDialog(this, fun(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        endTime = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
        findCachedView<TextView>(R.id.tv_end_date)!!.text = MyUtils.formatDateOnly(endTime)
        loadLiveData()
      }, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE))
    }
    // Shows the initial endTime before any date is picked.
    findCachedView<TextView>(R.id.tv_end_date)!!.text = MyUtils.formatDateOnly(endTime)

    Calendar.getInstance().let {
      it.add(Calendar.DATE, -1)
      startDatePickerDialog = DatePickerDialog(this, fun(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        startTime = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
        findCachedView<TextView>(R.id.tv_start_date)!!.text = MyUtils.formatDateOnly(startTime)
        loadLiveData()
      }, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE))
    }
    findCachedView<TextView>(R.id.tv_start_date)!!.text = MyUtils.formatDateOnly(startTime)

    loadLiveData()
  }

  private fun loadLiveData() {
    // Sends whatever startTime and endTime hold at call time, so every pick sends the range with
    // the other bound unchanged.
    FamilyService.getInstance()
      .loadUserLiveDataByType(startTime, endTime, 8, object : ResultCallback<UserLiveDataBean?> {
        override fun onSuccess(result: UserLiveDataBean?) {
          // A null result leaves the profile views and the list as they were.
          result?.let {
            ImageLoader.getInstance().loadCosHead(context, 50, findCachedView<RoundImageView>(R.id.iv_avatar), result.profilePath);
            findCachedView<TextView>(R.id.tv_nickname)!!.text = result.nickname
            findCachedView<TextView>(R.id.tv_username)!!.text = "ID:" + result.username
            findCachedView<TextView>(R.id.tv_family_title)!!.text = result.familyTitle

            // Clearing first keeps repeated loads from stacking rows; after a successful load the
            // list holds exactly three items.
            items.clear()
            items.add(DataItem().apply {
              key = getString(R.string.text_days)
              value = result.days.toString()
              iconRes = R.drawable.peplive_organize_day
            })

            items.add(DataItem().apply {
              key = getString(R.string.text_hours)
              value = result.duration.toString()
              iconRes = R.drawable.peplive_organize_hour
            })

            items.add(DataItem().apply {
              key = getString(R.string.text_coins)
              value = result.giftPrice.toString()
              iconRes = R.drawable.peplive_organize_coin
            })
            adapter.notifyDataSetChanged()
          }
        }

        // On error the list is emptied, so figures from another range are not shown, and the user is told.
        override fun onError(e: Exception?) {
          items.clear()
          adapter.notifyDataSetChanged()
          Toast.makeText(context, e?.message ?: "Failed to load data", Toast.LENGTH_SHORT).show()
        }
      })
  }

  // Looks up a view by id and caches it for later calls.
  fun <T : View?> findCachedView(id: Int): T? {
    // A cache hit is cast straight to T. On a miss the view comes from findViewById and is cached
    // only if it was found.
    return viewCache?.get(id) as T? ?: run {
      val view = findViewById<T>(id)
      view?.let {
        viewCache?.put(id, it as View)
      }
      view
    }
  }

  /**
   * One row of the list: a label, its value as text, and a drawable id that stays 0 unless it is
   * set.
   */
  class DataItem {
    var key: String? = null
    var value: String? = null
    var iconRes: Int = 0
  }

  class PersonalRoomDataAdapter(context: Context, list: java.util.ArrayList<DataItem>) : com.elnetro.adapter.BaseListAdapter<DataItem>(context, list) {
    /**
     * If holder is null, nothing is bound for that position.
     */
    public override fun bindItem(holder: CommonViewHolder? , position: Int, item: DataItem) {
      holder?.run {
        setText2(R.id.tv_key, item.key)
        setText2(R.id.tv_value, item.value)
        getImageView(R.id.iv_icon).setImageResource(item.iconRes)
      }
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    public override fun getItemLayoutId(position: Int): Int {
      return R.layout.item_personal_room_data
    }
  }
}
