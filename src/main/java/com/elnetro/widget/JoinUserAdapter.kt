/*
 * List adapter that binds each item_ludo_join_user row to an avatar image, loaded with the main
 * view's context. A null holder or user leaves the row unbound.
 */
package com.elnetro.widget

import android.content.Context
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.UserDomain
import com.elnetro.utils.ImageLoader

class JoinUserAdapter(
    list: List<UserDomain?>,
    private val mainView: LudoMainView,
    context: Context
) : BaseListAdapter<UserDomain?>(context, list) {
    override fun bindItem(holder: CommonViewHolder?, position: Int, domain: UserDomain?) {
        if (holder == null || domain == null) return
        val ivAvatar = holder.getImageView(R.id.ivAvatar)
        // Users with ssId above 0 get their profile image at 50 by 50; others, such as ssId 0,
        // show the add-user drawable.
        if (domain.ssId > 0) {
            ImageLoader.getInstance()
                .loadCosImage(mainView.context, 50, 50, domain.profilePath, ivAvatar)
        } else {
            ImageLoader.getInstance().loadResourceId(mainView.context, R.drawable.pplive_ludo_add_user, ivAvatar)
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_ludo_join_user
    }
}
