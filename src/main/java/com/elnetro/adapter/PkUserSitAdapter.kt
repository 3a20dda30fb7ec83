/*
 * Binds PK seat rows. A seat whose ssId is negative is drawn as an empty seat, and any other seat
 * shows its avatar, name and price. A full bind goes through the two-argument onBindViewHolder. A
 * partial bind looks only at the first payload: a PKUserInfoBean payload re-renders the price from
 * the users list, and a Boolean payload restarts the ripple. Prices above 1,000,000 or above 1000
 * are shortened to one decimal with an M or K suffix, cut off rather than rounded. A row tap
 * reports its position to the listener.
 */
package com.elnetro.adapter

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.elnetro.databinding.PkUserSitItemBinding
import com.elnetro.domain.PKUserInfoBean
import com.elnetro.utils.ImageLoader
import java.math.BigDecimal
import java.math.RoundingMode

class PkUserSitAdapter(private val context: Context, datas: List<PKUserInfoBean>) : ViewBindingAdapter<PkUserSitItemBinding>() {
    /**
     * Holds the same list reference passed to the constructor, so changes to that list show up on
     * the next bind.
     */
    private val users: List<PKUserInfoBean>

    /**
     * The row click handler dereferences this with !!, so it must be set before any row can be
     * tapped.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        users = datas
    }

    /**
     * An empty payload list means a full rebind. Otherwise only payloads[0] is inspected.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<PkUserSitItemBinding>, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] is PKUserInfoBean) {
            //更新金额
            val mBean = payloads[0] as PKUserInfoBean
            // The price is read from users[position], not from the payload bean, so the list must
            // be updated before notifying. Only seats with ssId above 0 are refreshed.
            if (position < users.size && users[position].ssId > 0) {
                holder.binding.userValueLL.visibility = VISIBLE
                if (users[position].price > 1000000) {
                    // 1,234,567 gives 1.234567 after movePointLeft(6), then 1.2 after setScale(1,
                    // DOWN), shown as "1.2M". Exactly 1,000,000 fails this check and shows as
                    // "1000.0K".
                    val m = BigDecimal(users[position].price.toString()).movePointLeft(6).setScale(1, RoundingMode.DOWN)
                    holder.binding.userValue.text = String.format("%.1fM", m.toDouble())
                } else if (users[position].price > 1000) {
                    // 1,550 gives 1.5K. Exactly 1000 falls through and is shown as the plain
                    // number "1000".
                    val m = BigDecimal(users[position].price.toString()).movePointLeft(3).setScale(1, RoundingMode.DOWN)
                    holder.binding.userValue.text = String.format("%.1fK", m.toDouble())
                } else {
                    holder.binding.userValue.text = users[position].price.toString()
                }
            }
        } else if (payloads[0] is Boolean) {
            val isBlue = payloads[0] as Boolean
            if (position < users.size && users[position].ssId > 0) {
                // Restarts the ripple animation on occupied seats only.
                holder.binding.wRippleView.resetAndStart()
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 for an empty list, the same as users.size.
        return if (users.isNotEmpty()) users.size else 0
    }

    /**
     * Does a full bind of one seat and sets a click listener that reports the bound position.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<PkUserSitItemBinding>, position: Int) {
        // With no users there is nothing to bind.
        if (users.isEmpty()) {
            return
        }
        //初始化uI
        if (users[position].ssId < 0) {//空闲位置
            // Every field is reset because holders are recycled and may still carry a previous
            // occupant's text and visibility.
            holder.binding.userValueLL.visibility = INVISIBLE
            holder.binding.userName.visibility = INVISIBLE
            holder.binding.userName.text = ""
            holder.binding.userValue.text = ""
            holder.binding.sitBg.visibility = VISIBLE
            holder.binding.userIcon.visibility = GONE
            holder.binding.wRippleView.visibility = INVISIBLE
        } else {
            // An ssId of exactly 0 lands in this occupied branch, while the payload bind refreshes
            // only ssId above 0.
            if (users[position].price > 0) holder.binding.userValueLL.visibility = VISIBLE else holder.binding.userValueLL.visibility = INVISIBLE
            holder.binding.userName.visibility = VISIBLE
            holder.binding.userName.text = users[position].nickname
            holder.binding.sitBg.visibility = GONE
            holder.binding.userIcon.visibility = VISIBLE
            // Uses the same thresholds and truncation as the payload price update above.
            if (users[position].price > 1000000) {
                val m = BigDecimal(users[position].price.toString()).movePointLeft(6).setScale(1, RoundingMode.DOWN)
                holder.binding.userValue.text = String.format("%.1fM", m.toDouble())
            } else if (users[position].price > 1000) {
                val m = BigDecimal(users[position].price.toString()).movePointLeft(3).setScale(1, RoundingMode.DOWN)
                holder.binding.userValue.text = String.format("%.1fK", m.toDouble())
            } else {
                holder.binding.userValue.text = users[position].price.toString()
            }
            // Loads the avatar at size 45 with a placeholder shown until it arrives.
            ImageLoader.getInstance().loadWithPlaceholder(context, 45, holder.binding.userIcon, users[position].profilePath)
            holder.binding.wRippleView.visibility = VISIBLE
        }
        //用户点击回调
        holder.binding.root.setOnClickListener { v: View? ->
            onItemClickListener!!.onItemClick(position)
        }
    }
}
