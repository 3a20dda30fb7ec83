/*
 * Lets the user pick up to 10 users from one fetched page of getFansPage (offset 0, up to 100
 * entries) and hands the picks back to the calling screen. The selection is held in two activity
 * lists that FriendSelectAdapter reads on each bind. A tap toggles an entry and calls
 * notifyItemChanged to redraw its checkbox. Tapping tv_notify_friends returns the ids and
 * nicknames with RESULT_OK, while iv_back finishes without setting a result.
 */
package com.elnetro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.domain.UserFollowDomain
import com.elnetro.service.impl.SocialServiceImpl

class PPMomentNotifyFriendsActivity : PPBaseActivity() {
    /**
     * Read by FriendSelectAdapter to draw the checkboxes; an id is added only when absent, so the
     * list holds no duplicates.
     */
    internal val selectedSsIds = ArrayList<Long>()
    /**
     * Nicknames are deduplicated, so two picked users who share a name give one entry, and this
     * list can be shorter than selectedSsIds.
     */
    private val selectedNicknames = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yys_moment_notify_friends)
        findCachedView(R.id.iv_back)!!.setOnClickListener { finish() }
        findCachedView(R.id.tv_notify_friends)!!.setOnClickListener {
            val intent = Intent()
            intent.putExtra("mainpageyyid", selectedSsIds)
            intent.putStringArrayListExtra("nickName", selectedNicknames)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        loadFriends()
    }

    private fun loadFriends() {
        SocialServiceImpl.getInstance().getFansPage(0, 100, object : ResultCallback<List<UserFollowDomain>> {
            override fun onSuccess(list: List<UserFollowDomain>?) {
                if (list != null && list.isNotEmpty()) {
                    val adapter = FriendSelectAdapter(list, this@PPMomentNotifyFriendsActivity, currentActivity)
                    // Maps each selected id to its nickname, so a name is removed only when no
                    // other selected user still has it. For example, selecting users 1 and 2, both
                    // named Ann, and then unselecting 1 leaves {2: Ann}, so Ann stays in
                    // selectedNicknames.
                    val pickedNames = HashMap<Long, String?>()
                    adapter.setOnItemClickListener { view, position ->
                        val id = view.tag
                        if (id is Long) {
                            val user = list[position]
                            if (selectedSsIds.contains(id)) {
                                selectedSsIds.remove(id)
                                pickedNames.remove(id)
                                if (!pickedNames.containsValue(user.nickname) && selectedNicknames.contains(user.nickname)) {
                                    selectedNicknames.remove(user.nickname)
                                }
                                adapter.notifyItemChanged(position)
                            } else {
                                // At 10 selections, a further pick only shows a toast and changes
                                // nothing; unselecting still works.
                                if (selectedSsIds.size == 10) {
                                    showShortToast(getString(R.string.notify_over_size))
                                    return@setOnItemClickListener
                                }
                                selectedSsIds.add(id)
                                pickedNames[id] = user.nickname
                                if (!selectedNicknames.contains(user.nickname)) {
                                    selectedNicknames.add(user.nickname)
                                }
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                    (findCachedView(R.id.rv_friends) as RecyclerView).adapter = adapter
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Only views that were found are cached; an id that yields null is looked up again on the next
     * call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object
}
