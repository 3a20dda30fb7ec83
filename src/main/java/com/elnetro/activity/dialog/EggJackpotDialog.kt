/*
 * Dialog that lists jackpot award records in a three-column grid. onCreate sets up the window,
 * then initViews builds the grid and requests the records at once. The list starts empty and fills
 * when the API callback arrives. The adapter and the dialog share one awardList, which the
 * callback refills in place.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.JackpotAwardAdapter
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.service.impl.ApiService
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.ResizableDialog

//彩金池
class EggJackpotDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {

    private var adapter: JackpotAwardAdapter? = null
    /**
     * Passed to the adapter by reference. loadAwards refills this same list in place, so replacing
     * it with a new list object would leave the grid showing old data.
     */
    private var awardList = ArrayList<SSHitGoldEggAwardModelDomain>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            val window = window
            window!!.setWindowAnimations(R.style.AnimBottom)
        }
        setGravityPosition(0)
        height = -2f
        width = -1f
        setCanceledOnTouchOutside(true)
        // The content view must be set before initViews, because initViews looks up the grid and
        // the back button by id.
        setContentView(R.layout.egg_jackpot_dialog)
        applyLayoutParams()
        initViews()
    }

    fun initViews() {

        setupRecyclerView()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view -> onClick(view) }
    }


    private fun setupRecyclerView() {
        val flm = FullyGridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_local_jackpot_smash_egg).layoutManager = flm

        adapter = JackpotAwardAdapter(context, awardList)
        findViewById<RecyclerView>(R.id.rv_local_jackpot_smash_egg).adapter = adapter

        loadAwards()
    }

    private fun onClick(view: View) {
        dismiss()
    }

    private fun loadAwards() {
        // A single request with arguments 0 and 500; no further pages are requested. A failure
        // leaves the list as it was, which is empty on first open.
        ApiService.getInstance().getAwardRecords(0, 500, object : ResultCallback<List<SSHitGoldEggAwardModelDomain>> {
            override fun onSuccess(ssHitGoldEggAwardModelDomains: List<SSHitGoldEggAwardModelDomain>) {

                awardList.clear()
                awardList.addAll(ssHitGoldEggAwardModelDomains)
                adapter!!.notifyDataSetChanged()
            }

            override fun onError(e: Exception) {

            }
        })
    }

}
