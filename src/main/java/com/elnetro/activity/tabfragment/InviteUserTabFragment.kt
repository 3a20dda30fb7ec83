/*
 * Builds an invite tab that shows an invite code with a copy button, two invitation counters, an
 * explanation text and up to four reward slots. initView draws the backgrounds locally, then
 * starts five asynchronous FamilyServiceImpl requests; each callback finds its views through
 * requireView and writes into them. The top request fills slots 1 and 2, and the bottom request
 * fills slots 3 and 4. Every onError handler is empty, so a failed request leaves the layout's
 * initial content in place.
 */
package com.elnetro.activity.tabfragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.domain.FamilyInvitationInfoDomain
import com.elnetro.domain.FamilyInvitationRewardDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.CustomToast
import callback.ResultCallback

class InviteUserTabFragment : LazyNewFragment() {
    /**
     * Left empty; all data for this tab is requested from initView instead.
     */
    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        // Every id looked up below must exist in this layout, because each lookup's result is used
        // without a null check.
        return R.layout.agency_leader_invite_activity;
    }

    override fun setupViews() {
    }

    /**
     * The Bundle is ignored; nothing in this tab depends on arguments.
     */
    override fun parseArguments(arguments: Bundle?) {
    }

    /**
     * Backgrounds and the copy listener are local and set up first. The five requests run
     * independently, so their callbacks may fill the views in any order.
     */
    override fun initView(view: View?) {
        setupBackgrounds()
        loadBottomRewards()
        loadTopRewards()
        loadInviteCode()
        loadInviteStats()
        loadExplainContent()
    }

    /**
     * Empty, so the data is not reloaded each time this lazily shown tab becomes visible.
     */
    override fun lazyLoad() {
    }

    /**
     * Every radius and stroke width is given in dp and converted with DensityUtils.dp2px against
     * activity, so shapes scale with screen density.
     */
    fun setupBackgrounds() {
        // The copy button gets a 23dp pill shape with a two-colour vertical gradient, which is
        // wider in radius than the 15dp panels below.
        GradientDrawableBuilder()
            .radius(DensityUtils.dp2px(activity, 23f))
            .colors(
                intArrayOf(
                    Color.parseColor("#FFA956"),
                    Color.parseColor("#FF702B")
                )
            ).orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .into(requireView().findViewById<TextView>(R.id.copyCode))

        // The two counter panels, awardDamondsLL and invitePeopleLL, use identical drawables, so a
        // style change should be made to both blocks to keep them matching.
        GradientDrawableBuilder()
            .radius(DensityUtils.dp2px(activity, 15f))
            .colors(
                intArrayOf(
                    Color.parseColor("#FCFFE9"),
                    Color.parseColor("#FFFFFF")
                )
            ).orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .into(requireView().findViewById<FrameLayout>(R.id.awardDamondsLL))
        GradientDrawableBuilder()
            .radius(DensityUtils.dp2px(activity, 15f))
            .colors(
                intArrayOf(
                    Color.parseColor("#FCFFE9"),
                    Color.parseColor("#FFFFFF")
                )
            ).orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .into(requireView().findViewById<FrameLayout>(R.id.invitePeopleLL))

        // The code box uses a flat fill with a 0.5dp border instead of a gradient, so strokeWidth
        // goes through dp2px as well.
        GradientDrawableBuilder()
            .radius(DensityUtils.dp2px(activity, 15f))
            .solidColor(Color.parseColor("#FFEFE9"))
            .strokeColor(Color.parseColor("#FCCA71"))
            .strokeWidth(DensityUtils.dp2px(activity, 0.5f))
            .into(requireView().findViewById<TextView>(R.id.inviteCode))

        // This gift panel keeps the 15dp radius but uses its own warmer top colour.
        GradientDrawableBuilder()
            .radius(DensityUtils.dp2px(activity, 15f))
            .colors(
                intArrayOf(
                    Color.parseColor("#FFE8D0"),
                    Color.parseColor("#FFFFFF")
                )
            ).orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .into(requireView().findViewById<LinearLayout>(R.id.inviteGiftLL))

        // The listener reads the code at tap time. Before loadInviteCode succeeds, tapping copies
        // whatever text the layout gives inviteCode.
        requireView().findViewById<TextView>(R.id.copyCode).setOnClickListener { copyInviteCode() }
    }

    fun copyInviteCode() {
        // The clipboard comes from the host activity's system services.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is copied under the label "code", taken straight from the displayed TextView
        // and not from a stored field.
        clipboard.setPrimaryClip(
            ClipData.newPlainText("code", requireView()
                .findViewById<TextView>(R.id.inviteCode)
                .text.toString())
        )
        // The toast is shown as soon as setPrimaryClip returns; no result is checked.
        CustomToast.showShort(getString(R.string.success))
    }

    fun loadInviteCode() {
        // The service delivers the code through a callback. A null code clears the TextView,
        // because setText treats null as empty text.
        FamilyServiceImpl.getInstance().loadBindingCode(object : ResultCallback<String?> {
            override fun onSuccess(code: String?) {
                requireView().findViewById<TextView>(R.id.inviteCode).text = code
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    fun loadInviteStats() {
        // One response feeds both counters, so people and coin totals always update together.
        FamilyServiceImpl.getInstance().loadFamilyInvitationInfo(object : ResultCallback<FamilyInvitationInfoDomain?>{
            override fun onSuccess(info: FamilyInvitationInfoDomain?) {
                requireView().findViewById<TextView>(R.id.totalInvitePeople).text = info?.peopleTotal.toString()
                requireView().findViewById<TextView>(R.id.totalReward).text = info?.coinTotal.toString()
            }

            override fun onError(e: Exception?) {

            }
        })
    }

    fun loadExplainContent() {
        // The returned text is placed into explainContent as is, with no formatting or trimming.
        FamilyServiceImpl.getInstance().loadRankNotice(1, object: ResultCallback<String?> {
            override fun onSuccess(t: String?) {
                requireView().findViewById<TextView>(R.id.explainContent).text = t
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    fun loadTopRewards() {
        // Argument 1 selects the list for the top slots. Only lists of exactly one or two items
        // are shown. A null list, an empty list or one with three or more items leaves
        // rewardIcon1, rewardIcon2 and their labels untouched.
        FamilyServiceImpl.getInstance().loadInvitationRewards(1, object : ResultCallback<List<FamilyInvitationRewardDomain>?> {
            override fun onSuccess(rewards: List<FamilyInvitationRewardDomain>?) {
                if (rewards != null && rewards.size == 1) {
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[0].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon1)
                        )
                    // The time label is the count followed by the days string; for example, num 7
                    // gives "7" followed by that string. It is written before the type check, so a
                    // hidden label still holds the text.
                    requireView().findViewById<TextView>(R.id.rewardTime1).text =
                        rewards[0].num.toString() + getString(R.string.days)
                    // Type 1 and type 2 each set a fixed name string, show the time label and use
                    // invite_reward_gift_bg. Any other type hides the label, switches to
                    // invite_reward_gift_bg_1 and leaves rewardName1 as laid out. The cast
                    // requires the label's direct parent to be a FrameLayout.
                    if (rewards[0].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName1).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[0].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName1).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                } else if (rewards != null && rewards.size == 2) {
                    // For two items, the first is handled exactly as in the single-item branch.
                    // Slot 2 then gets the same treatment from rewards[1].
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[0].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon1)
                        )
                    requireView().findViewById<TextView>(R.id.rewardTime1).text =
                        rewards[0].num.toString() + getString(R.string.days)
                    if (rewards[0].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName1).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[0].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName1).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.rewardTime1).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime1).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                    // The second reward goes into slot 2's icon, time and name views, with the
                    // same three-way type choice as slot 1.
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[1].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon2)
                        )
                    requireView().findViewById<TextView>(R.id.rewardTime2).text =
                        rewards[1].num.toString() + getString(R.string.days)
                    if (rewards[1].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName2).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime2).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime2).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[1].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName2).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime2).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime2).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.rewardTime2).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime2).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                }
            }

            // A failure leaves both top slots showing their layout defaults; there is no retry.
            override fun onError(e: Exception?) {
            }
        })
    }

    fun loadBottomRewards() {
        // Argument 3 selects the list for the bottom slots, rewardIcon3 and rewardIcon4. The size
        // rules match loadTopRewards: only one or two items are drawn.
        FamilyServiceImpl.getInstance().loadInvitationRewards(3, object : ResultCallback<List<FamilyInvitationRewardDomain>?> {
            override fun onSuccess(rewards: List<FamilyInvitationRewardDomain>?) {
                if (rewards != null && rewards.size == 1) {
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[0].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon3)
                        )
                    requireView().findViewById<TextView>(R.id.rewardTime3).text =
                        rewards[0].num.toString() + getString(R.string.days)
                    if (rewards[0].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName3).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[0].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName3).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                } else if (rewards != null && rewards.size == 2) {
                    // Slot 3 repeats the single-item handling for rewards[0] before slot 4 is
                    // filled.
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[0].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon3)
                        )
                    requireView().findViewById<TextView>(R.id.rewardTime3).text =
                        rewards[0].num.toString() + getString(R.string.days)
                    if (rewards[0].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName3).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[0].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName3).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.rewardTime3).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime3).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                    // Slot 4 is filled from rewards[1]. Unlike the other slots, its time text
                    // comes from rewardName and not from the day count.
                    ImageLoader.getInstance()
                        .loadWithError(
                            activity,
                            rewards[1].rewardUrl,
                            0,
                            requireView().findViewById<ImageView>(R.id.rewardIcon4)
                        )
                    requireView().findViewById<TextView>(R.id.rewardTime4).text =
                        rewards[1].rewardName.toString()
                    // The type choice matches the other slots, except in its fallback branch.
                    if (rewards[1].rewardType == 1) {
                        requireView().findViewById<TextView>(R.id.rewardName4).text =getString(R.string.send_head_wear_title)
                        requireView().findViewById<TextView>(R.id.rewardTime4).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime4).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else if (rewards[1].rewardType == 2) {
                        requireView().findViewById<TextView>(R.id.rewardName4).text =getString(R.string.tab_store_Cars)
                        requireView().findViewById<TextView>(R.id.rewardTime4).visibility = View.VISIBLE
                        (requireView().findViewById<TextView>(R.id.rewardTime4).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg
                        )
                    } else {
                        // In the fallback case, only slot 4 writes the reward's own name into its
                        // name label; the other slots leave their names unchanged there.
                        requireView().findViewById<TextView>(R.id.rewardName4).text = rewards[1].rewardName
                        requireView().findViewById<TextView>(R.id.rewardTime4).visibility = View.GONE
                        (requireView().findViewById<TextView>(R.id.rewardTime4).parent as FrameLayout).setBackgroundResource(
                            R.drawable.invite_reward_gift_bg_1
                        )
                    }
                }
            }

            // A failure leaves slots 3 and 4 at their layout defaults, as in the top request.
            override fun onError(e: Exception?) {
            }
        })
    }
}
