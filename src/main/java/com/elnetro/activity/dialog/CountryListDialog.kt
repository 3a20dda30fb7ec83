/*
 * Shows a dialog with a four-column grid of countries, each with a flag image and a name, fetched
 * from ChatRoomServiceImpl.getCountryList for the current appMode. onCreate sizes the window and
 * inflates the layout, then calls initRecyclerView, which builds the adapter and wires the
 * pull-to-refresh layout. Each refresh goes from the refresh listener through refreshCountries to
 * loadCountries. The loadCountries callback fills the adapter, toggles the no-data image and ends
 * the refresh animation. Tapping a cell opens PPControyRoomListActivity for that country.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPControyRoomListActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ChatCountryListDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import callback.ResultCallback
import com.elnetro.widget.ResizableDialog
import refresh.RefreshListener

class CountryListDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {
    lateinit var countriesAdapter: BaseListAdapter<ChatCountryListDomain>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimCenterScale)
        setGravityPosition(2)
        setHeight2(WRAP_CONTENT.toFloat())
        setWidth2(WRAP_CONTENT.toFloat())
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.global_countries_list_dialog)
        applyLayoutParams()
        // setContentView must come before this call, since initRecyclerView and the load callbacks
        // look up views by id in that layout.
        initRecyclerView()
    }

    /**
     * Fetches the list asynchronously and uses countriesAdapter in the callback, so it must only
     * run after initRecyclerView has assigned the adapter.
     */
    private fun loadCountries() {
        ChatRoomServiceImpl.getInstance().getCountryList(Sheng.getInstance().appMode.toLong(), object : ResultCallback<List<ChatCountryListDomain>?> {
            override fun onSuccess(list: List<ChatCountryListDomain>?) {
                // A null or empty result keeps the items shown before. A refresh that returns
                // nothing after 12 countries were loaded still shows those 12.
                if (list != null && list.size > 0) {
                    countriesAdapter.setItems(list)
                }
                // The no-data image follows the adapter's count rather than the fetched list, so
                // in that case it stays hidden.
                if (countriesAdapter.itemCount > 0) {
                    findViewById<View>(R.id.no_data_image_view).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.no_data_image_view).visibility = View.VISIBLE
                }
                findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
            }

            override fun onError(e: Exception) {
                // Errors only stop the refresh animation; the grid and the no-data image keep
                // their previous state.
                findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
            }
        })
    }

    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rl_country_list).layoutManager = GridLayoutManager(context, 4)
        countriesAdapter = object : BaseListAdapter<ChatCountryListDomain>(context) {
            override fun bindItem(il: CommonViewHolder?, i: Int, domain: ChatCountryListDomain?) {
                val view = il?.getImageView(R.id.flag_icon)
                val view1 = il?.getTextView(R.id.country_name)
                ImageLoader.getInstance().loadWithError(this@CountryListDialog.context, domain?.countryFlag, R.drawable.trancolor, view)
                view1?.text = domain?.country
            }

            override fun getItemLayoutId(i: Int): Int {
                return R.layout.item_global_countries_list
            }
        }
        // The item is read back from the adapter's data by position, so the position indexes the
        // list set in loadCountries.
        countriesAdapter.setOnItemClickListener { _: View?, i: Int ->
            val country = countriesAdapter.data[i]
            PPControyRoomListActivity.start(context, Integer.valueOf(country.countryCode), country.country)
        }
        findViewById<RecyclerView>(R.id.rl_country_list).adapter = countriesAdapter
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).startRefresh()
        // With load more disabled, onRefresh is the only path in this class that reaches
        // loadCountries.
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setEnableLoadmore(false)
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                refreshCountries(this@CountryListDialog)
            }
        })
    }

    companion object {
        /**
         * Forwards to the dialog's private loadCountries; the refresh listener passes in the
         * enclosing dialog.
         */
        private fun refreshCountries(dialog: CountryListDialog) {
            dialog.loadCountries()
        }
    }
}
