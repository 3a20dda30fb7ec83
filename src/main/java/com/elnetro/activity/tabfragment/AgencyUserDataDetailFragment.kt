/*
 * Shows a list of settlement records for a family member over a date range, fetched through
 * FamilyServiceImpl and drawn by a BaseListAdapter. The type argument picks the mode. Type 0 shows
 * start and end date pickers that reload the list on each pick. Any other type hides the pickers
 * and moves the start back to 1 January 2023. Type 1 also fetches host page data first to get a
 * time zone label, then loads the list. The pickers and loadSettlements share the startTime and
 * endTime fields, and onViewCreated must assign dataAdapter before the first load, since the
 * load's success callback writes into it.
 */
package com.elnetro.activity.tabfragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.AgencyHostPageData
import com.elnetro.domain.SettlementDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.service.impl.GiftServiceImpl
import com.elnetro.utils.MyUtils
import java.util.Calendar

class AgencyUserDataDetailFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated. loadSettlements' success callback uses it, so no load may start
     * before then.
     */
    private lateinit var dataAdapter: BaseListAdapter<SettlementDomain>
    private var startDatePicker: DatePickerDialog? = null
    private var endDatePicker: DatePickerDialog? = null
    /**
     * Range end in epoch millis. It starts at the moment the fragment is created and is replaced
     * when a date is picked in the end picker.
     */
    private var endTime = System.currentTimeMillis()
    /**
     * Seven days earlier: 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in an Int
     * before it is widened to Long.
     */
    private var startTime = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7
    /**
     * Read once from the arguments. A missing key gives 0, and loadSettlements returns early on 0.
     */
    private val familyId: Long? by lazy {
        arguments?.getLong(ARG_PARAM1, 0)
    }
    private val type: Int? by lazy {
        arguments?.getInt(ARG_PARAM2, 0)
    }
    private var timeZone: String = ""
    /**
     * Holds the userId passed to newInstance under ARG_PARAM3. It is sent both to the host page
     * request and to the settlement request.
     */
    private val ssId: Long? by lazy {
        arguments?.getLong(ARG_PARAM3, 0)
    }

    /**
     * Used only for type 1. Both the success and error callbacks go on to loadSettlements, so the
     * list loads even when the host page request fails; only the time zone label is lost.
     */
    private fun loadHostPage() {
        GiftServiceImpl.getInstance()
            .getAgencyHostPage(
                0,
                this.ssId!!,
                object : ResultCallback<AgencyHostPageData> {
                    override fun onSuccess(data: AgencyHostPageData?) {
                        // The zone text from this response is appended to each row's date in the
                        // type 1 layout; a response without one leaves the zone empty.
                        timeZone = data?.timeZone ?: ""
                        loadSettlements()
                    }

                    override fun onError(e: Exception?) {
                        loadSettlements()
                    }
                },
            )
    }

    /**
     * Builds millis from the current time with the given date and time fields overwritten. For
     * example, (2023, 1, 1, 0, 0) becomes Calendar.MONTH 0, which is January 1, 2023 at 00:00 in
     * the default zone.
     */
    fun dateToMillis(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
    ): Long { // month:1 -> January
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        return calendar.timeInMillis
    }

    /**
     * Called on first display, after the host page reply for type 1, and after every date pick.
     * Each successful call replaces all rows in the adapter.
     */
    fun loadSettlements() {
        // A familyId of 0, such as one from missing arguments, stops the load before any request
        // is made.
        if (this.familyId != null && 0 == this.familyId!!.toInt()) return
        // For example, picking an end date before the chosen start date makes no request, and the
        // rows of the previous range stay shown.
        if (startTime > endTime) {
            //Time it doesn't make sense
            return
        }
        // The arguments 0 and 1000 are fixed, so every range is fetched with the same values,
        // whatever its length.
        FamilyServiceImpl.getInstance().loadSettlementsByRange(
            this.familyId!!,
            this.ssId!!,
            startTime,
            endTime,
            this.type!!,
            0,
            1000,
            object : ResultCallback<List<SettlementDomain>> {
                override fun onSuccess(result: List<SettlementDomain>?) {
                    // A null result leaves the existing rows in place. An empty one clears them,
                    // so no rows of an earlier range stay.
                    if (result != null) {
                        dataAdapter.setItems(result)
                    }
                }

                // Errors are ignored, so the list keeps whatever rows it already showed.
                override fun onError(e: Exception) {
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.agency_user_data_detail_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize calendars
        val startCalendar = Calendar.getInstance()
        // Both pickers open on today's date, not on the stored startTime or endTime. A picked date
        // replaces the range bound, updates its label and reloads the list.
        startDatePicker = DatePickerDialog(
            context,
            { datePicker, year, month, day ->
                startTime = MyUtils.getTimeMillisFromDate(year, month, day)
                requireView().findViewById<TextView>(R.id.tv_start_date)
                    .text = MyUtils.formatDateOnly(startTime)

                loadSettlements()
            },
            startCalendar[Calendar.YEAR],
            startCalendar[Calendar.MONTH],
            startCalendar[Calendar.DAY_OF_MONTH],
        );

        val endCalendar = Calendar.getInstance();
        endDatePicker = DatePickerDialog(
            context,
            { datePicker, year, month, day ->
                endTime = MyUtils.getTimeMillisFromDate(year, month, day);
                requireView().findViewById<TextView>(R.id.tv_end_date)
                    .text = MyUtils.formatDateOnly(endTime)

                loadSettlements()
            },
            endCalendar[Calendar.YEAR],
            endCalendar[Calendar.MONTH],
            endCalendar[Calendar.DAY_OF_MONTH],
        );

        // The labels open the pickers; the pickers exist only for type 0, since the date row is
        // hidden otherwise.
        requireView().findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            startDatePicker?.show();
        }

        requireView().findViewById<TextView>(R.id.tv_end_date)
            .setOnClickListener {
                endDatePicker?.show();
            }

        // Set initial date
        requireView().findViewById<TextView>(R.id.tv_start_date)
            .text = MyUtils.formatDateOnly(startTime)
        requireView().findViewById<TextView>(R.id.tv_end_date)
            .text = MyUtils.formatDateOnly(endTime)
        requireView().findViewById<RecyclerView>(R.id.dataList).layoutManager =
            LinearLayoutManager(context)
        // The adapter is created on each onViewCreated, so a recreated view gets a fresh adapter.
        dataAdapter = object : BaseListAdapter<SettlementDomain>(context) {

            // A type of 1 selects the monthly-style item layout; a null type or any other value
            // uses the per-day layout.
            override fun getItemLayoutId(position: Int): Int {
                return if (this@AgencyUserDataDetailFragment.type == null || 1 != this@AgencyUserDataDetailFragment.type!!) {
                    R.layout.family_user_data_item_day
                } else {
                    R.layout.family_user_data_item
                }
            }

            // Both layouts must contain every view id looked up here, since the lookups run before
            // the type branch.
            override fun bindItem(holder: CommonViewHolder, position: Int, item: SettlementDomain) {

                val giftPriceTv: TextView = holder.getTextView(R.id.gift_price)
                val roomValueTv: TextView = holder.getTextView(R.id.roomValue)
                val broadTimeTv: TextView = holder.getTextView(R.id.broadTime)
                val otherRoomTv: TextView = holder.getTextView(R.id.otherRoomTime)
                val closeMicTimeTv: TextView = holder.getTextView(R.id.closeMicTime)
                val dateTv: TextView = holder.getTextView(R.id.dateTv)
                val closeMicLayout: LinearLayout = holder.getView(R.id.closeMicLayout) as LinearLayout

                val receiveDiamondsNumberValueTv: TextView =
                    holder.getTextView(R.id.receive_diamonds_number_value)
                val validLiveDaysValueTv: TextView = holder.getTextView(R.id.valid_live_days_value)
                val coinsLeftValueTv: TextView = holder.getTextView(R.id.coins_left_value)
                val exchangeDiamondsNumberValueTv: TextView =
                    holder.getTextView(R.id.exchange_diamonds_number_value)
                val receiveDiamondsNumberLayout: LinearLayout =
                    holder.getView(R.id.receive_diamonds_number_layout) as LinearLayout
                val receiveDiamondsNumberLine: View = holder.getView(R.id.receive_diamonds_number_line) as View

                // 通用
                giftPriceTv.text = item.giftPrice.toString()
                broadTimeTv.text = "${item.duration}H"
                roomValueTv.text = item.roomGiftPrice.toString()
                otherRoomTv.text = "${item.otherDuration}H"

                receiveDiamondsNumberValueTv.text = item.coin2.toString()
                // The label joins two string resources without a separator.
                holder.getTextView(R.id.receive_diamonds_number_tv)
                    .text = getString(R.string.user_data_total_receive_diamonds_number_value) + getString(R.string.in_the_agency)
                validLiveDaysValueTv.text = item.days.toString()

                // This branch test matches getItemLayoutId, so each bound row has the views its
                // layout supplies.
                if (this@AgencyUserDataDetailFragment.type == null || 1 != this@AgencyUserDataDetailFragment.type!!) {
                    holder.getTextView(R.id.coins_left_tv)
                        .text = getString(R.string.user_data_room_value_day) + getString(R.string.in_the_agency)
                    // In the non-type-1 layout, the coins-left slot shows roomCoin2 with a
                    // relabeled title, and the receive-diamonds row is hidden.
                    coinsLeftValueTv.text = item.roomCoin2.toString()
                    receiveDiamondsNumberLayout.visibility = View.GONE
                    receiveDiamondsNumberLine.visibility = View.GONE
                    dateTv.text = item.addDate
                } else {
                    // For type 1 the same slot shows charmNum instead, under the layout's own
                    // title.
                    coinsLeftValueTv.text = item.charmNum.toString()
                    // The receive-diamonds row is shown only while Sheng reports the user is in a
                    // room, and the check is made each time a row is bound.
                    if (Sheng.getInstance().isInRoom()) {
                        receiveDiamondsNumberLayout.visibility = View.VISIBLE
                        receiveDiamondsNumberLine.visibility = View.VISIBLE
                    } else {
                        receiveDiamondsNumberLayout.visibility = View.GONE
                        receiveDiamondsNumberLine.visibility = View.GONE
                    }
                    // For example, addDate "2024-01" with the zone "UTC+3" shows as
                    // "2024-01(UTC+3)". The parentheses stay even when the zone is empty.
                    dateTv.text = item.addDate + "(" + timeZone+ ")"
                }
                exchangeDiamondsNumberValueTv.text = item.addCoin.toString()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.dataList).setAdapter(dataAdapter)

        // This runs before the first load below, so for non-zero types the request already uses
        // the 2023 start instead of seven days ago.
        if (this.type == null || 0 != this.type!!) {
            requireView().findViewById<LinearLayout>(R.id.topDateLayout).visibility = View.GONE
            startTime = dateToMillis(2023, 1, 1, 0, 0)
        } else {
            requireView().findViewById<LinearLayout>(R.id.topDateLayout).visibility = View.VISIBLE
        }

        // A null type and types other than 1 load at once; type 1 waits for the host page so that
        // timeZone is set before the rows bind.
        if (this.type == null || 1 != this.type) {
            this.loadSettlements();
        } else {
            this.loadHostPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * The userId given here is read back as ssId; familyId and type are read back lazily on
         * first use.
         */
        fun newInstance(
            familyId: Long,
            type: Int,
            userId: Long,
        ): AgencyUserDataDetailFragment = AgencyUserDataDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_PARAM1, familyId)
                putInt(ARG_PARAM2, type)
                putLong(ARG_PARAM3, userId)
            }
        }
    }
}
