/*
 * Lists the agency's settlement users and lets the user pick one; picking a user opens a
 * SalarySettleDialog for that user and closes this dialog. Two adapters share one row binding.
 * agencyUserListAdapter shows agencyUserList, which loadAgencyUsers fills from FamilyServiceImpl.
 * searchResultAdapter shows searchUserList, which is rebuilt from agencyUserList whenever the ID
 * field changes or the search button is tapped. Filtering happens locally on the loaded list, so a
 * search can only find users that were already fetched. initViews builds both adapters before
 * calling loadAgencyUsers, because its callback notifies agencyUserListAdapter.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.SettlementUserItemBinding
import com.elnetro.domain.AgencySettleUserDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.ImageLoader

class SelectSettlementUserDialog(context: Context) : CenterDialog(context) {
    /**
     * lateinit, so it must be assigned in initViews before loadAgencyUsers' callback calls
     * notifyDataSetChanged on it.
     */
    private lateinit var agencyUserListAdapter: ViewBindingAdapter<SettlementUserItemBinding>
    private lateinit var searchResultAdapter: ViewBindingAdapter<SettlementUserItemBinding>
    /**
     * The filtered subset of agencyUserList shown in searchResult. Every search replaces it
     * completely, and it is never fetched from the server.
     */
    private val searchUserList: MutableList<AgencySettleUserDomain> = ArrayList()
    /**
     * The full server list and the only source that searches filter from.
     */
    private val agencyUserList: MutableList<AgencySettleUserDomain> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.select_settlement_user_dialog
    }

    /**
     * On success, replaces the whole list with the server result and redraws it. On error, the
     * list stays as it was and no message is shown.
     */
    fun loadAgencyUsers() {
        FamilyServiceImpl.getInstance()
            .loadAgencySettleUsers(object : ResultCallback<List<AgencySettleUserDomain>?> {
                override fun onSuccess(result: List<AgencySettleUserDomain>?) {
                    agencyUserList.clear()
                    agencyUserList.addAll(result!!)
                    agencyUserListAdapter.notifyDataSetChanged()
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    override fun initViews() {
        // Each row shows the avatar, the nickname and the username prefixed with "ID:", for
        // example "ID:12345". Tapping a row opens SalarySettleDialog for that user and then
        // dismisses this dialog.
        searchResultAdapter = object : ViewBindingAdapter<SettlementUserItemBinding>() {
            override fun getItemCount(): Int {
                return searchUserList.size
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<SettlementUserItemBinding>,
                position: Int
            ) {
                val `val` = searchUserList[position]
                ImageLoader.getInstance()
                    .loadWithPlaceholder(context, 50, holder.binding.userIcon, `val`.profilePath)
                holder.binding.nickname.text = `val`.nickname
                holder.binding.username.text = "ID:" + `val`.username
                holder.binding.root.setOnClickListener {
                    val salarySettleDialog = SalarySettleDialog(context, `val`)
                    salarySettleDialog.show()
                    dismiss()
                }
            }
        }

        // Binds rows exactly as searchResultAdapter does, but reads from agencyUserList.
        agencyUserListAdapter = object : ViewBindingAdapter<SettlementUserItemBinding>() {
            override fun getItemCount(): Int {
                return agencyUserList.size
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<SettlementUserItemBinding>,
                position: Int
            ) {
                val `val` = agencyUserList[position]
                ImageLoader.getInstance()
                    .loadWithPlaceholder(context, 50, holder.binding.userIcon, `val`.profilePath)
                holder.binding.nickname.text = `val`.nickname
                holder.binding.username.text = "ID:" + `val`.username
                holder.binding.root.setOnClickListener {
                    val salarySettleDialog = SalarySettleDialog(
                        context,
                        `val`
                    )
                    salarySettleDialog.show()
                    dismiss()
                }
            }
        }

        // 搜索结果列表
        val searchResult = findViewById<RecyclerView>(R.id.searchResult)
        // Each RecyclerView needs a layout manager before it can show rows, and each one gets a
        // LinearLayoutManager built on its own context.
        searchResult.layoutManager = LinearLayoutManager(searchResult.context)
        searchResult.adapter = searchResultAdapter

        val selementUserList = findViewById<RecyclerView>(R.id.selementUserList)
        selementUserList.layoutManager = LinearLayoutManager(selementUserList.context)
        selementUserList.adapter = agencyUserListAdapter

        // Runs only after both adapters exist, because onSuccess notifies agencyUserListAdapter.
        loadAgencyUsers()

        val searchIdEt = findViewById<EditText>(R.id.searchIdEt)
        searchIdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field empties the search results instead of listing every user.
                if (s.isNullOrEmpty()) {
                    searchUserList.clear()
                    searchResultAdapter.notifyDataSetChanged()
                    return
                }

                // Keeps users whose username contains the typed text, matched case-sensitively
                // anywhere in the name; typing "12" matches both "5123" and "1200". Matches are
                // collected in temp and then swapped into searchUserList in one step.
                val temp: MutableList<AgencySettleUserDomain> =
                    ArrayList()
                for (user in agencyUserList) {
                    if (user.getUsername().contains(s.toString())) {
                        temp.add(user)
                    }
                }

                searchUserList.clear()
                searchUserList.addAll(temp)
                searchResultAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<FrameLayout>(R.id.searchBtn).setOnClickListener {
            // Repeats the text watcher's filter on demand. When the field is empty the tap returns
            // early; the watcher has already cleared the results in that case.
            val searchId = searchIdEt.getText()
            if (searchId.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val temp: MutableList<AgencySettleUserDomain> =
                ArrayList()
            for (user in agencyUserList) {
                if (user.getUsername().contains(searchId)) {
                    temp.add(user)
                }
            }

            searchUserList.clear()
            searchUserList.addAll(temp)
            searchResultAdapter.notifyDataSetChanged()
        }

        // Closes the picker without opening SalarySettleDialog.
        findViewById<ImageView>(R.id.closeDialog).setOnClickListener {
            dismiss()
        }
    }
}
