/*
 * Shows one noble tier: an animated SVGA icon fetched from the config's URL, the tier's name, a
 * description text and a three-column grid of privileges. newInstance puts the Serializable config
 * and the description into the arguments, and parseArguments restores them. initView builds the
 * views and the adapter. lazyLoad then calls loadPrivileges, which asks NoblePrivilegeServiceImpl
 * for the tier's privileges and fills the grid. Both configDomain and dataAdapter are lateinit, so
 * parseArguments must run before initView, and initView before the privilege result is delivered.
 */
package com.elnetro.activity.tabfragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elnetro.R
import com.elnetro.activity.dialog.NoblePrivilegeDialog
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSNobleConfigV2Domain
import com.elnetro.domain.SSNoblePrivilegeV2Domain
import com.elnetro.service.impl.NoblePrivilegeServiceImpl
import com.elnetro.utils.ImageLoader

import callback.ResultCallback

import java.io.File

class PriviligeItemFragment : LazyNewFragment() {
    /**
     * The result is written into dataAdapter, so initView must already have assigned it.
     */
    override fun lazyLoad() {
        loadPrivileges()
    }

    override fun parseArguments(bundle: Bundle?) {
        if (bundle != null) {
            // The target type is non-null, so a missing "param1" entry makes this cast throw. A
            // missing "param2" falls back to an empty string.
            this.configDomain = bundle.getSerializable("param1") as SSNobleConfigV2Domain
            this.description = bundle.getString("param2", "")
        }
    }

    fun loadPrivileges() {
        NoblePrivilegeServiceImpl.getInstance().getNoblePrivileges(
            configDomain.newNobleId,
            object :
                ResultCallback<List<SSNoblePrivilegeV2Domain>> {
                override fun onSuccess(list: List<SSNoblePrivilegeV2Domain>?) {
                    // A null list is ignored, and errors are swallowed, so the grid keeps whatever
                    // it showed before.
                    if (list == null) return
                    dataAdapter.setItems(list)
                }

                override fun onError(exc: java.lang.Exception?) {
                }
            })
    }

    override fun initView(rootView: View?) {
        // java.net.URL throws on a malformed address. After decoding, onComplete sets the entity
        // on nobleIcon and starts playback; a decode error leaves the icon empty.
        val parser = SVGAParser(activity)
        val URL = java.net.URL(this.configDomain.newNobleIcoUrl)
        parser.decodeFromURL(URL, object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                getView()!!.findViewById<SVGAImageView>(R.id.nobleIcon)
                    .setVideoItem(svgaVideoEntity)
                getView()!!.findViewById<SVGAImageView>(R.id.nobleIcon).startAnimation()
            }

        }, object : SVGAParser.PlayCallback {
            override fun onPlay(file: List<File>) {
            }

        })
        getView()!!.findViewById<TextView>(R.id.nobleName).text = configDomain.newNobleName
        // Privileges are laid out three per row.
        getView()!!.findViewById<RecyclerView>(R.id.priviligeItemList)
            .layoutManager = GridLayoutManager(activity, 3)
        dataAdapter = object : BaseListAdapter<SSNoblePrivilegeV2Domain>(activity) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.noble_list_item
            }

            override fun bindItem(
                holder: CommonViewHolder?,
                position: Int,
                item: SSNoblePrivilegeV2Domain?
            ) {
                // The holder may be null, so each view lookup and write is null-safe and is
                // skipped when the holder is absent.
                val iconImv = holder?.getImageView(R.id.noble_data_icon)
                val nameTv = holder?.getTextView(R.id.noble_data_name)
                ImageLoader.getInstance().loadWithError(
                    activity, item?.privilegeUrl,
                    0, iconImv
                )
                nameTv?.text = item?.privilegeName
                if (item != null && item.status == 1) {
                    nameTv?.setTextColor(Color.parseColor("#F9CE94"))
                } else {
                    nameTv?.setTextColor(Color.parseColor("#F9CE94"))
                }
            }
        }.apply {
            // Only privileges with status 1 open the detail dialog
            setOnItemClickListener { view: View, position: Int ->
                val item = dataAdapter.data[position] as SSNoblePrivilegeV2Domain
                if (item.status == 1) {
                    NoblePrivilegeDialog(activity, item).show()
                }
            }
        }
        getView()!!.findViewById<RecyclerView>(R.id.priviligeItemList).adapter = dataAdapter

        // This is the "param2" text, or an empty string when it was not supplied.
        getView()!!.findViewById<TextView>(R.id.descText).text = this.description
    }

    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.privilige_item_fragment
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Set only in parseArguments. Both loadPrivileges (for newNobleId) and initView (for the icon
     * URL and name) read it.
     */
    private lateinit var configDomain: SSNobleConfigV2Domain

    private var description: String = ""

    /**
     * Assigned in initView and filled by loadPrivileges' callback; the click listener also reads
     * rows back from it by position.
     */
    private lateinit var dataAdapter: BaseListAdapter<SSNoblePrivilegeV2Domain>

    companion object {
        // The config is stored as Serializable under "param1" and the description under "param2",
        // matching the keys parseArguments reads.
        fun newInstance(
            item: SSNobleConfigV2Domain,
            text: String
        ): PriviligeItemFragment {
            val priviligeItemFragment = PriviligeItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("param1", item)
            bundle.putString("param2", text)
            priviligeItemFragment.arguments = bundle
            return priviligeItemFragment
        }
    }
}
