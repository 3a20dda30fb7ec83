/*
 * Lets the user pick a country from a list fetched through ChatRoomServiceImpl and hands it back
 * to the caller as an activity result. Fetched items are kept in cityList as the master copy, and
 * filteredCityList, which the adapter binds, is rebuilt from it on every search edit or search key
 * press. A tap stores selectedCity and redraws the rows. The confirm button then puts name, code
 * and flag URL into the result intent with RESULT_OK and finishes. setupViews must run before
 * loadCountries, because the load callback calls notifyDataSetChanged on the lateinit adapter.
 */
package com.elnetro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import callback.ResultCallback

import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager

import java.util.Locale

class CountrySelectActivity : PPBaseActivity() {

    companion object {
        /**
         * Uses startActivityForResult, so the caller receives the pick in onActivityResult under
         * the same requestCode.
         */
        fun start(mContext: Activity, requestCode: Int) {
            mContext.startActivityForResult(
                Intent(mContext, CountrySelectActivity::class.java),
                requestCode
            )
        }
    }

    /**
     * Stays null until a row is tapped, and confirm does nothing while it is null; it holds the
     * item itself, so a later change of filter does not lose the choice.
     */
    private var selectedCity: CityModel? = null
    /**
     * Master list; only a non-empty fetch replaces its contents.
     */
    private val cityList = mutableListOf<CityModel>()
    /**
     * This is the list instance given to the adapter, so it is changed in place with clear and
     * addAll, then the adapter is notified.
     */
    private val filteredCityList = mutableListOf<CityModel>()
    private lateinit var adapter: BaseListAdapter<CityModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_select)
        setTransparentStatusBar(true)
        setupViews()
        loadCountries()
    }

    private fun setupViews() {
        adapter = object : BaseListAdapter<CityModel>(this, filteredCityList) {
            override fun getItemLayoutId(position: Int): Int = R.layout.item_country_layout

            override fun bindItem(holder: CommonViewHolder, position: Int, item: CityModel) {
                val img = holder.getImageView(R.id.img)
                val name = holder.getTextView(R.id.name)
                val check = holder.getImageView(R.id.check)
                ImageLoader.getInstance().loadCosImageSized(context, 32, 22, 0, img, item.countryFlag)
                name.text = item.country
                // Matching is by countryCode, so every row sharing the selected code shows the
                // check mark.
                check.visibility = if (item.countryCode == selectedCity?.countryCode){
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        adapter.setOnItemClickListener { _, position ->
            selectedCity = filteredCityList[position]
            // A full redraw is needed so the previously checked row loses its mark.
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.confirm).text = getString(R.string.setup)
        }

        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = FixLinearLayoutManager(currentActivity)
            adapter = this@CountrySelectActivity.adapter
        }

        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the list narrows as the user types.
                s?.let { filterCities(it.toString()) }
            }
        })

        // 添加搜索键监听
        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // 触发搜索
                filterCities(findViewById<EditText>(R.id.search).text.toString())
            }
            // Returning false leaves the action unconsumed, so default handling of the search key
            // still happens.
            false
        }

        findViewById<TextView>(R.id.confirm).apply {
            // Yellow pill background with 28dp corners, built in code rather than from a drawable
            // resource.
            val shape: Drawable = GradientDrawableBuilder()
                .solidColor(0xFFFFD133.toInt())
                .cornerRadius(MyUtils.dpToPxGlobal(28f))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
            background = shape
            setOnClickListener {
                // A tap before any selection is silently ignored.
                selectedCity ?: return@setOnClickListener
                val intent = Intent().apply {
                    putExtra("cityName", selectedCity!!.country)
                    putExtra("countryCode", selectedCity!!.countryCode)
                    putExtra("flagUrl", selectedCity!!.countryFlag)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun loadCountries() {
        // A fixed location id of 1 is passed to getCityList.
        val locationId = 1L
        ChatRoomServiceImpl.getInstance().getCityList(locationId, object : ResultCallback<List<CityModel>>{
            override fun onSuccess(chatCountryListDomains: List<CityModel>) {
                // An empty successful response keeps whatever was loaded before instead of
                // clearing it.
                if (chatCountryListDomains.isNotEmpty()) {
                    cityList.clear()
                    cityList.addAll(chatCountryListDomains)
                }
                // The visible list is reset to the full list here, so any search text already
                // typed no longer matches what is shown.
                if (cityList.isNotEmpty()) {
                    filteredCityList.clear()
                    filteredCityList.addAll(cityList)
                    adapter.notifyDataSetChanged()
                    // 初始化时隐藏无数据图标
                    findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                } else {
                    // 显示无数据图标
                    findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
                }
            }

            // A failed load leaves any earlier data on screen and only shows the empty icon when
            // nothing was ever loaded.
            override fun onError(e: Exception) {
                // 加载失败且无已有数据时显示无数据图标
                if (cityList.isEmpty()) {
                    findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun filterCities(query: String) {
        filteredCityList.clear()
        // isBlank treats empty and whitespace-only queries as "show all".
        if (query.isBlank()) {
            filteredCityList.addAll(cityList)
        } else {
            filteredCityList.addAll(cityList.filter {
                // Case-insensitive substring match in the default locale; for example "ger"
                // matches "Germany" because both sides are lowercased.
                it.country.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            })
        }
        adapter.notifyDataSetChanged()
        
        // 根据搜索结果显示/隐藏无数据图标
        if (filteredCityList.isEmpty()) {
            findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
        }
    }
}
