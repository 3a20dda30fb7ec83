/*
 * Lets the current user exchange unsettled income into diamonds for a chosen recipient:
 * themselves, a user found by ID, or a user picked from the agency's settle-user list. Each mode
 * tap sets selectMode and resets selectedSsId, selectedUsername and selectedNickname, which a
 * later pick refills. onExchangeClick requires a non-zero selectedSsId, then submitExchange checks
 * the amount against the loaded payment model and opens ExchangeIncomeDialog. The payment model,
 * diamond conversion, agency list and exchange switch each come from service callbacks that first
 * check the view still exists. argType chooses the settlement month and, with the server switch,
 * whether the exchange button is enabled.
 */
package com.elnetro.activity

import callback.ResultCallback
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.ExchangeIncomeDialog
import com.elnetro.activity.tabfragment.BaseFragment
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.AgencySettleUserDomain
import com.elnetro.domain.FaMemberPaymentModel
import com.elnetro.service.IAccountService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.RoundImageView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class PPExchangeMyIncomeFragment : BaseFragment() {
    /**
     * Read lazily from the fragment arguments: 0 when the key is absent, null when there are no
     * arguments at all. Because it is lazy, it can use argumentKey even though that property is
     * declared below it. A null value is unequal to 0, so it takes the same branches as a non-zero
     * type in getSettlementPeriod and updateExchangeButton.
     */
    private val argType: Int? by lazy { arguments?.getInt(argumentKey, 0) }
    private val argumentKey = "param1"

    // 选择的ssId, 0表示未选择
    private var selectedSsId: Long = 0L
    /**
     * Username and nickname of the chosen recipient, passed to the exchange dialog together with
     * selectedSsId; every mode change clears all three at once.
     */
    private var selectedUsername: String = ""
    private var selectedNickname: String = ""
    /**
     * 0 = myself, 1 = another user found by ID search, 2 = a user picked from the agency list.
     * Each select handler returns early when its mode is already active. A first tap on myself
     * therefore changes nothing, since initView already shows the current user.
     */
    private var selectMode = 0 // 默认选中自己
    /**
     * Last result of loadPaymentModel, possibly null; submitExchange stops without a message while
     * it is null.
     */
    private var paymentModel: FaMemberPaymentModel? = null

    /**
     * Binds each agency settle-user row with avatar, nickname and an "ID:"-prefixed username.
     * Selecting a row is wired separately in initView through setOnItemClickListener.
     */
    class AgencySettleUserAdapter(context: Context, list: ArrayList<AgencySettleUserDomain>) : BaseListAdapter<AgencySettleUserDomain>(context, list) {
        override fun bindItem(holder: CommonViewHolder?, i: Int, domain: AgencySettleUserDomain?) {
            if (holder == null) {
                return
            }
            val userHeadIv = holder.getImageView(R.id.userHeadIv) as RoundImageView
            val nickNameTv = holder.getTextView(R.id.nickNameTv) as TextView
            val userNameTv = holder.getTextView(R.id.userNameTv) as TextView
            if (domain == null) {
                return
            }
            ImageLoader.getInstance().loadWithPlaceholder(context, 50, userHeadIv, domain.profilePath)
            nickNameTv.text = domain.nickname
            userNameTv.text = "ID:${domain.username}"
            // Tapping the avatar opens that user's profile; this is separate from the row click,
            // which makes the user the selection.
            userHeadIv.setOnClickListener {
                MyUtils.openUserProfile(context, domain.ssId)
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.exchange_my_income_bs_item
        }
    }

    /**
     * List handed to the adapter. It is cleared and refilled in place, then followed by
     * notifyDataSetChanged, and is never replaced with another list.
     */
    private val agencyUserList: ArrayList<AgencySettleUserDomain> = arrayListOf<AgencySettleUserDomain>()
    // The agency's users as last loaded, which each filter starts from.
    private var allAgencyUsers: List<AgencySettleUserDomain> = emptyList()

    companion object {
        /**
         * Creates a new instance of this fragment with the given type as its argument.
         *
         * @param type the type passed to the fragment.
         * @return A new instance of fragment PPExchangeMyIncomeFragment.
         */
        fun newInstance(type: Int) =
            PPExchangeMyIncomeFragment().apply {
                // Stores the type under argumentKey, the key argType reads back.
                arguments = Bundle().apply {
                    putInt(argumentKey, type)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.exchange_my_income_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun onExchangeRatioClick(view: View) {
        PPExchangeMyIncomeDetailActivity.start(context)
    }

    /**
     * Bound to the avatar in the user info card; opens the profile of whichever user is currently
     * selected.
     */
    private fun onCopyIdClick(view: View) {
        MyUtils.openUserProfile(activity, selectedSsId)
    }

    private fun onSelectMyselfClick(view: View) {
        if (selectMode == 0) {
            return
        }
        // Resets the selection and then refills it from the current user, so it matches the
        // defaults set in initView.
        selectMode = 0
        selectedSsId = 0L
        selectedUsername = ""
        selectedNickname = ""
        requireView().findViewById<ImageView>(R.id.selectMyselfIv).setImageResource(R.drawable.exchange_my_income_select)
        requireView().findViewById<ImageView>(R.id.selectOtherIv).setImageResource(R.drawable.exchange_my_income_no_select)
        requireView().findViewById<ImageView>(R.id.selectBsIv).setImageResource(R.drawable.exchange_my_income_no_select)
        requireView().findViewById<LinearLayout>(R.id.inputSearchLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.userInfoLayout).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.dataList).visibility = View.GONE
        ImageLoader.getInstance().loadWithPlaceholder(activity, 50, requireView().findViewById<RoundImageView>(R.id.userHeadIv), Sheng.instance.currentUser.profilePathPriority)
        requireView().findViewById<TextView>(R.id.nickNameTv).text = Sheng.instance.currentUser.nickname
        requireView().findViewById<TextView>(R.id.userNameTv).text = "ID:${Sheng.instance.currentUser.username}"
        selectedSsId = Sheng.instance.currentUser.ssId
        selectedUsername = Sheng.instance.currentUser.username
        selectedNickname = Sheng.instance.currentUser.nickname
    }

    private fun onSelectOtherClick(view: View) {
        if (selectMode == 1) {
            return
        }
        // Clearing the selection here means onExchangeClick refuses until searchUser succeeds.
        selectMode = 1
        selectedSsId = 0L
        selectedUsername = ""
        selectedNickname = ""
        requireView().findViewById<ImageView>(R.id.selectMyselfIv).setImageResource(R.drawable.exchange_my_income_no_select)
        requireView().findViewById<ImageView>(R.id.selectOtherIv).setImageResource(R.drawable.exchange_my_income_select)
        requireView().findViewById<ImageView>(R.id.selectBsIv).setImageResource(R.drawable.exchange_my_income_no_select)
        // selectMode is already 1 at this point, so the search watcher returns early and this
        // clearing does not touch the agency list.
        requireView().findViewById<EditText>(R.id.inputSearchId).setText("")
        requireView().findViewById<LinearLayout>(R.id.inputSearchLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.userInfoLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.dataList).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.inputSearchId).setHint(R.string.PP_exchange_my_income_please_enter_id)
    }

    private fun onSelectBsClick(view: View) {
        if (selectMode == 2) {
            return
        }
        selectMode = 2
        selectedSsId = 0L
        selectedUsername = ""
        selectedNickname = ""
        requireView().findViewById<ImageView>(R.id.selectMyselfIv).setImageResource(R.drawable.exchange_my_income_no_select)
        requireView().findViewById<ImageView>(R.id.selectOtherIv).setImageResource(R.drawable.exchange_my_income_no_select)
        requireView().findViewById<ImageView>(R.id.selectBsIv).setImageResource(R.drawable.exchange_my_income_select)
        requireView().findViewById<EditText>(R.id.inputSearchId).setText("")
        requireView().findViewById<LinearLayout>(R.id.inputSearchLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.userInfoLayout).visibility = View.GONE
        // The list is shown for picking, while the info card stays hidden until a row is clicked.
        requireView().findViewById<RecyclerView>(R.id.dataList).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.inputSearchId).setHint(R.string.PP_exchange_my_income_please_enter_id_ext)
        // Refreshes allAgencyUsers from the server each time this mode is entered.
        loadAgencyUsers()
    }

    private fun onSearchClick(view: View) {
        // 与选择的模式有关，并非所有模式都需要搜索
        if (selectMode == 1) {
            // 判断输入的内容是否合法，合法即开始搜索
            val src = requireView().findViewById<EditText>(R.id.inputSearchId).text.toString()
            // Mode 1 searches only when StringUtils2.isValidInput accepts the text; mode 0 has no
            // search at all.
            if (StringUtils2.isValidInput(src)) {
                searchUser()
            }
        } else if (selectMode == 2) {
            // 筛选代理商用户
            val content = requireView().findViewById<EditText>(R.id.inputSearchId).text.toString()
            // Empty text is not filtered here; the search watcher already reloads the full list
            // when the field becomes empty.
            if (content.isEmpty()) {
                return
            }
            // This is the same filtering as the text watcher, from the full list.
            val filterResult = allAgencyUsers.filter { it.username.contains(content) }
            agencyUserList.clear()
            agencyUserList.addAll(filterResult)
            requireView().findViewById<RecyclerView>(R.id.dataList).adapter?.notifyDataSetChanged()
        }
    }

    private fun onExchangeClick(view: View) {
        // selectedSsId is 0 after any switch to mode 1 or 2 until a user is chosen, so this blocks
        // an exchange with nobody selected.
        if (selectedSsId <= 0L) {
            showToastRes(R.string.PP_exchange_my_income_please_select_user)
            return
        }
        submitExchange()
    }

    private fun searchUser() {
        // Looks up the ID typed in inputSearchId. On a non-null result, the info card replaces the
        // search box and the selection is set. A null result or an error changes nothing, so
        // selectedSsId stays 0.
        AccountServiceImpl.getInstance().getUsernameInfo(requireView().findViewById<EditText>(R.id.inputSearchId).text.toString(), object : ResultCallback<IAccountService.UsernameInfoBean?> {
            override fun onSuccess(usernameInfoBean: IAccountService.UsernameInfoBean?) {
                // The reply can arrive after the view is destroyed, and requireView would then
                // throw. The same check guards every callback below.
                if (view == null) return
                if (usernameInfoBean != null) {
                    requireView().findViewById<LinearLayout>(R.id.inputSearchLayout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.userInfoLayout).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadWithPlaceholder(activity, 50, requireView().findViewById<RoundImageView>(R.id.userHeadIv), usernameInfoBean.profilePath)
                    requireView().findViewById<TextView>(R.id.nickNameTv).text = usernameInfoBean.nickname
                    requireView().findViewById<TextView>(R.id.userNameTv).text = "ID:${usernameInfoBean.username}"
                    selectedSsId = usernameInfoBean.ssId
                    selectedUsername = usernameInfoBean.username
                    selectedNickname = usernameInfoBean.nickname
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun submitExchange() {
        // 判断是否有输入金额，并且不为0
        val amount = requireView().findViewById<EditText>(R.id.inputSettlementAmount).text.toString()
        // Checks run in this order: an amount is entered and non-zero, the diamond figure is
        // non-zero, the payment model is loaded, and the amount is not above the remaining salary.
        if (amount.isEmpty() || amount.toLong() == 0L) {
            // 请输入钱数
            showToastRes(R.string.PP_exchange_my_income_please_input_money)
            return
        }
        // 判断钻石是否不为0
        val diamondNum = requireView().findViewById<TextView>(R.id.diamondNumTv).text.toString()
        // diamondNumTv is filled by loadDiamondAmount through the amount watcher, so it reads 0
        // until a conversion has come back.
        if (diamondNum.isEmpty() || diamondNum.toLong() == 0L) {
            // 请输入钻石数
            showToastRes(R.string.PP_exchange_my_income_please_input_diamonds_num)
            return
        }
        val model = paymentModel ?: return
        // Example: with usdHostRemainSalary 100, an amount of 150 shows the result_2 toast and no
        // dialog opens, while an amount of 100 passes.
        if (amount.toLong() > model.usdHostRemainSalary) {
            showToastRes(R.string.PP_exchange_my_income_exchange_result_2)
            return
        }
        val exchangeListener: ExchangeIncomeDialog.ExchangeListener = object : ExchangeIncomeDialog.ExchangeListener {
            override fun onExchanged() {
                if (view == null) return
                // Clearing the amount fires the amount watcher, which resets diamondNumTv to 0.
                // Reloading the model refreshes the remaining salary that the check above compares
                // against.
                requireView().findViewById<EditText>(R.id.inputSettlementAmount).setText("")
                loadPaymentModel()
            }
        }
        val dialog = ExchangeIncomeDialog(context)
        // The dialog receives the model's period id, the amount, the diamond text as shown, and
        // the current selection.
        dialog.showWithData(model.peroId, amount.toLong(), diamondNum, selectedUsername, selectedNickname, selectedSsId, exchangeListener)
    }

    private fun loadPaymentModel() {
        // Requests the payment for the period from getSettlementPeriod, keyed by the current
        // user's ssId and familyId.
        FamilyServiceImpl.getInstance().loadMemberPayment(getSettlementPeriod(), Sheng.getInstance().currentUser.ssId, Sheng.getInstance().currentUser.familyId, object : ResultCallback<FaMemberPaymentModel?> {
            override fun onSuccess(faMemberPaymentModel: FaMemberPaymentModel?) {
                if (view == null) return
                // Stored even when null, so an empty reply replaces an earlier model and
                // submitExchange then stops early.
                paymentModel = faMemberPaymentModel
                if (faMemberPaymentModel != null) {
                    requireView().findViewById<TextView>(R.id.settlementPeriodTv).text = faMemberPaymentModel.peroId
                    requireView().findViewById<TextView>(R.id.affiliationAgencyTv).text = faMemberPaymentModel.agencyTitle
                    requireView().findViewById<TextView>(R.id.agencyIdTv).text = faMemberPaymentModel.agencyId.toString()
                    requireView().findViewById<TextView>(R.id.hostIdTv).text = faMemberPaymentModel.userId
                    requireView().findViewById<TextView>(R.id.total_amounte_tv).text = faMemberPaymentModel.usdHostSalary.toString()
                    requireView().findViewById<TextView>(R.id.settled_amount_tv).text = faMemberPaymentModel.receivedUsdHost.toString()
                    requireView().findViewById<TextView>(R.id.pending_settlement_amount_tv).text = faMemberPaymentModel.usdHostRemainSalary.toString()
                    // The remaining salary is shown in three places, including the
                    // maximum-convertible figure that submitExchange checks amounts against.
                    requireView().findViewById<TextView>(R.id.totalAmounte).text = faMemberPaymentModel.usdHostRemainSalary.toString()
                    requireView().findViewById<TextView>(R.id.maximumConvertibleIncomeTv).text = faMemberPaymentModel.usdHostRemainSalary.toString()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun initView() {
        // The selection starts as the current user, which matches the default selectMode 0.
        ImageLoader.getInstance().loadWithPlaceholder(activity, 50, requireView().findViewById<RoundImageView>(R.id.userHeadIv), Sheng.instance.currentUser.profilePathPriority)
        requireView().findViewById<TextView>(R.id.nickNameTv).text = Sheng.instance.currentUser.nickname
        requireView().findViewById<TextView>(R.id.userNameTv).text = "ID:${Sheng.instance.currentUser.username}"
        selectedSsId = Sheng.instance.currentUser.ssId
        selectedUsername = Sheng.instance.currentUser.username
        selectedNickname = Sheng.instance.currentUser.nickname

        requireView().findViewById<LinearLayout>(R.id.exchangeRatioLayout).setOnClickListener(this::onExchangeRatioClick)
        requireView().findViewById<RoundImageView>(R.id.userHeadIv).setOnClickListener(this::onCopyIdClick)
        requireView().findViewById<LinearLayout>(R.id.selectMyselfLayout).setOnClickListener(this::onSelectMyselfClick)
        requireView().findViewById<LinearLayout>(R.id.selectOtherLayout).setOnClickListener(this::onSelectOtherClick)
        requireView().findViewById<LinearLayout>(R.id.selectBsLayout).setOnClickListener(this::onSelectBsClick)
        requireView().findViewById<FrameLayout>(R.id.searchButton).setOnClickListener(this::onSearchClick)
        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setOnClickListener(this::onExchangeClick)
        requireView().findViewById<EditText>(R.id.inputSettlementAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field shows 0 without a server call; any other text requests the
                // diamond amount again on every change.
                if (s.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.diamondNumTv).text = "0"
                } else {
                    loadDiamondAmount()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        requireView().findViewById<EditText>(R.id.inputSearchId).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Live filtering applies only in agency mode; in the other modes the field holds
                // an ID to search.
                if (selectMode != 2) {
                    return
                }
                if (s.isNullOrEmpty()) {
                    // 恢复原数据
                    loadAgencyUsers()
                    return
                }
                // 筛选数据
                val filterResult = allAgencyUsers.filter { it.username.contains(s.toString()) }
                agencyUserList.clear()
                agencyUserList.addAll(filterResult)
                requireView().findViewById<RecyclerView>(R.id.dataList).adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 初始化数据列表
        requireView().findViewById<RecyclerView>(R.id.dataList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is attached before any agency data loads; it stays empty until mode 2 calls
        // loadAgencyUsers.
        requireView().findViewById<RecyclerView>(R.id.dataList).adapter = AgencySettleUserAdapter(context, agencyUserList)
        (requireView().findViewById<RecyclerView>(R.id.dataList).adapter as AgencySettleUserAdapter).setOnItemClickListener { view, i ->
            requireView().findViewById<LinearLayout>(R.id.inputSearchLayout).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.dataList).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.userInfoLayout).visibility = View.VISIBLE
            ImageLoader.getInstance().loadWithPlaceholder(activity, 50, requireView().findViewById<RoundImageView>(R.id.userHeadIv), agencyUserList[i].profilePath)
            requireView().findViewById<TextView>(R.id.nickNameTv).text = agencyUserList[i].nickname
            requireView().findViewById<TextView>(R.id.userNameTv).text = "ID:${agencyUserList[i].username}"
            selectedSsId = agencyUserList[i].ssId
            selectedUsername = agencyUserList[i].username
            selectedNickname = agencyUserList[i].nickname
        }

        loadPaymentModel()
        // The button starts disabled, and only the switch reply in updateExchangeButton can enable
        // it. If that call fails, the button stays disabled.
        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_no_click_button)
        requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = false
        updateExchangeButton()
    }

    /**
     * Enables the button exactly when the switch is true and argType is 0, or when the switch is
     * false and argType is not 0. For example, switch true with type 1 gives a disabled button,
     * and switch false with type 1 gives an enabled one. A null reply leaves the button as it was.
     */
    private fun updateExchangeButton() {
        FamilyServiceImpl.getInstance().loadAgencySwitch(object : ResultCallback<Boolean?> {
            override fun onSuccess(aBoolean: Boolean?) {
                if (view == null) return
                if (aBoolean == null) {
                    return
                }
                // 兑换按钮是否可用取决于开关状态和类型
                if (aBoolean) {
                    if (argType != 0) {
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_no_click_button)
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = false
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_button)
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = true
                    }
                } else {
                    if (argType != 0) {
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_button)
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = true
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_no_click_button)
                        requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = false
                    }
                }
            }

            override fun onError(e: Exception?) {
                if (view == null) return
                requireView().findViewById<FrameLayout>(R.id.exchangeButton).setBackgroundResource(R.drawable.bg_exchange_my_income_exchange_no_click_button)
                requireView().findViewById<FrameLayout>(R.id.exchangeButton).isEnabled = false
            }
        })
    }


    /**
     * Builds a year-month period with a two-digit month from the current date. A non-zero or null
     * argType steps back one month, and month 1 wraps to month 12 of the previous year. The fixed
     * locale keeps the pattern output independent of the device locale, and the result is empty
     * only if the split does not yield two parts.
     */
    private fun getSettlementPeriod(): String {
        // 获取当前日期
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val formattedDate = simpleDateFormat.format(date)
        // 根据'-'分割获取年和月
        val year = formattedDate.split("-")
        if (year.size == 2) {
            var yearValue = year[0].toInt()
            var monthValue = year[1].toInt()
            // 类型不为0时取上一个月
            if (argType != 0) {
                monthValue -= 1
                if (monthValue <= 0) {
                    monthValue = 12
                    yearValue -= 1
                }
            }
            // %02d turns month 7 into 07, so the period keeps the two-digit month form.
            return "$yearValue-" + String.format(Locale.CHINA, "%02d", monthValue)
        }
        return ""
    }

    private fun loadDiamondAmount() {
        // Converts the current text of inputSettlementAmount through loadUsdBalance and shows the
        // returned count in diamondNumTv. Errors and null replies leave the previous figure in
        // place.
        FamilyServiceImpl.getInstance().loadUsdBalance(requireView().findViewById<EditText>(R.id.inputSettlementAmount).text.toString().toLong(), object: ResultCallback<Long> {
            override fun onSuccess(aLong: Long?) {
                if (view == null) return
                if (aLong == null) {
                    return
                }
                requireView().findViewById<TextView>(R.id.diamondNumTv).text = aLong.toString()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fetches the agency's settle users and saves them as allAgencyUsers for later filters. The
     * full set is then copied into agencyUserList so the list shows every user.
     */
    private fun loadAgencyUsers() {
        FamilyServiceImpl.getInstance().loadAgencySettleUsers(object : ResultCallback<List<AgencySettleUserDomain>?> {
            override fun onSuccess(agencySettleUserDomains: List<AgencySettleUserDomain>?) {
                if (view == null) return
                agencyUserList.clear()
                allAgencyUsers = agencySettleUserDomains!!
                agencyUserList.addAll(allAgencyUsers)
                requireView().findViewById<RecyclerView>(R.id.dataList).adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Exception?) {}
        })
    }
}
