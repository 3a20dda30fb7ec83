/*
 * Runs the tab where a user enters an invitation code and claims the invitation reward, talking to
 * the server only through FamilyServiceImpl callbacks. initView styles the code field, the submit
 * button, the gift panel and the claim button, and wires the two buttons to submitInviteCode and
 * loadInvitationRecords. Each time the tab becomes visible, three independent requests refresh the
 * reward preview, the binding state and the explanation text. Replies may arrive in any order and
 * after the view is gone, so each callback checks view or isAdded before touching the UI. The
 * binding reply decides whether the claim button is enabled, and a successful claim locks it
 * again.
 */
package com.elnetro.activity.tabfragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.activity.dialog.RewardTipsDialog
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.domain.FamilyInvitationRewardDomain
import com.elnetro.domain.SSUserInvitationCoinRecordDomain
import com.elnetro.domain.UserInvitationBindingDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.CustomToast

import callback.ResultCallback

/**
 * The lifecycle hooks inherited from LazyNewFragment are left empty here except initView and
 * getLayoutId, so all loading is driven by setUserVisibleHint and button clicks.
 */
class InviteUserFillTabFragment : LazyNewFragment() {

    // Last invitation binding code reported by the server
    private var inviteStatus: Int = 0

    override fun lazyLoad() {}

    override fun initView(rootView: View) {
        // Styling and click listeners both depend on the views of getLayoutId's layout, so they
        // are set up together once the root view exists.
        applyButtonStyles()
    }

    /**
     * Uses requireView() rather than the rootView passed to initView, so it throws unless the
     * fragment's view is already set when called.
     */
    fun applyButtonStyles() {
        // Rounded top-to-bottom gradient behind the submit button; radii and stroke widths are
        // given in dp and converted to pixels via DensityUtils so they scale with screen density.
        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(activity, 23f))
            .colors(intArrayOf(Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(requireView().findViewById<TextView>(R.id.submmit))

        // The code input gets a translucent fill with a thin white border instead of a gradient.
        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(activity, 30f))
            .solidColor(Color.parseColor("#33FFFFFF"))
            .strokeColor(Color.parseColor("#FFFFFF"))
            .strokeWidth(DensityUtils.dpToPx(activity, 0.5f))
            .applyTo(requireView().findViewById<EditText>(R.id.enterCode))

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(activity, 15f))
            .colors(intArrayOf(Color.parseColor("#FFE8D0"), Color.parseColor("#FFFFFF")))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(requireView().findViewById<LinearLayout>(R.id.inviteGiftLL))

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(activity, 30f))
            .colors(intArrayOf(Color.parseColor("#FFA956"), Color.parseColor("#FF702B")))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(requireView().findViewById<TextView>(R.id.receiverBtn))

        // Claiming does not check inviteStatus here; whether a click is possible is controlled by
        // the enabled state set in checkInvitationBinding.
        requireView().findViewById<TextView>(R.id.receiverBtn).setOnClickListener {
            loadInvitationRecords()
        }

        // The field text is sent as typed, including an empty string.
        requireView().findViewById<TextView>(R.id.submmit).setOnClickListener {
            submitInviteCode(requireView().findViewById<EditText>(R.id.enterCode).text.toString())
        }
    }

    override fun loadData() {}

    override fun getLayoutId(): Int = R.layout.invitecode_fill_activity

    override fun setupViews() {}

    override fun parseArguments(args: Bundle?) {}

    /**
     * Fires on every change to visible, so switching back to this tab repeats all three requests.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadRewardPreview()
            checkInvitationBinding()
            loadExplainContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun checkInvitationBinding() {
        FamilyServiceImpl.getInstance().loadUserInvitationBinding(object :
            ResultCallback<UserInvitationBindingDomain?> {
            // Every callback here calls requireView(), so a reply that arrives after the view is
            // gone is ignored.
            override fun onSuccess(domain: UserInvitationBindingDomain?) {
                // Replies that arrive after the view is destroyed are dropped before any branch
                // runs.
                if (view == null) return
                // Code 0 changes no views, leaving the claim button in whatever state the layout
                // or earlier replies gave it.
                if (domain?.code == 0L) {
                } else if (domain?.code == 1L) {
                    // Code 1 is the only case that turns the claim button on.
                    requireView().findViewById<TextView>(R.id.receiverBtn).isClickable = true
                    requireView().findViewById<TextView>(R.id.receiverBtn).isEnabled = true
                } else if (domain?.code == 2L) {
                    // Code 2 shows the already-used invite code and locks both the field and the
                    // claim button so neither a new code nor a second claim can be entered.
                    requireView().findViewById<EditText>(R.id.enterCode).setText(domain.inviteCode.toString())
                    CustomToast.showShort(getString(R.string.text_received))
                    requireView().findViewById<TextView>(R.id.receiverBtn).text = getString(R.string.text_received)
                    requireView().findViewById<TextView>(R.id.receiverBtn).isClickable = false
                    requireView().findViewById<TextView>(R.id.receiverBtn).isEnabled = false
                    requireView().findViewById<EditText>(R.id.enterCode).isEnabled = false
                    requireView().findViewById<EditText>(R.id.enterCode).isClickable = false
                } else if (domain?.code == 3L) {
                    CustomToast.showShort(getString(R.string.the_device_have_received))
                }
                // Stored after the branches, so the field reflects the latest reply, for example 2
                // after an already-claimed response.
                inviteStatus = domain?.code!!.toInt()
            }

            override fun onError(e: Exception) {}
        })
    }

    fun loadInvitationRecords() {
        FamilyServiceImpl.getInstance().loadInvitationCoinRecord(object :
            ResultCallback<SSUserInvitationCoinRecordDomain> {
            override fun onSuccess(domain: SSUserInvitationCoinRecordDomain) {
                if (view == null) return
                // Status 0 and any status outside 0 to 3 both end in the same failure toast.
                if (domain.status == 0L) {
                    CustomToast.showShort(getString(R.string.fail))
                } else if (domain.status == 1L) {
                    CustomToast.showShort(getString(R.string.success))
                    requireView().findViewById<TextView>(R.id.receiverBtn).text = getString(R.string.text_received)
                    requireView().findViewById<TextView>(R.id.receiverBtn).isClickable = false
                    requireView().findViewById<TextView>(R.id.receiverBtn).isEnabled = false
                    // On success the button is disabled first, then the rewards returned with this
                    // reply are shown in a RewardTipsDialog.
                    val rewardList = domain.getList()
                    RewardTipsDialog(activity!!, rewardList).show()
                } else if (domain.status == 2L) {
                    CustomToast.showShort(getString(R.string.text_received))
                } else if (domain.status == 3L) {
                    CustomToast.showShort("exception")
                } else {
                    CustomToast.showShort(getString(R.string.fail))
                }
            }

            // isAdded guards getString, which needs the fragment attached to a context.
            override fun onError(e: Exception) {
                if (isAdded) CustomToast.showShort(getString(R.string.fail))
            }
        })
    }

    /**
     * Fills at most two reward slots from the list; a null list, an empty list or one with three
     * or more entries leaves every slot as laid out.
     */
    fun loadRewardPreview() {
        FamilyServiceImpl.getInstance().loadInvitationRewards(4, object :
            ResultCallback<List<FamilyInvitationRewardDomain?>?> {
            override fun onSuccess(result: List<FamilyInvitationRewardDomain?>?) {
                if (view == null) return
                if (result != null) {
                    // With one entry only slot 1 is filled; with two, slot 1 is filled the same
                    // way and slot 2 from the second entry.
                    if (result.size == 1) {
                        ImageLoader.getInstance().loadWithError(activity, result[0]!!.rewardUrl, 0, requireView().findViewById(R.id.rewardIcon1))
                        // Duration text is the number followed by the days string, for example num
                        // 7 gives "7" plus that string.
                        requireView().findViewById<TextView>(R.id.rewardTime1).text = result[0]!!.num.toString() + getString(R.string.days)
                        if (result[0]!!.rewardType == 1) {
                            requireView().findViewById<TextView>(R.id.rewardName1).text = getString(R.string.send_head_wear_title)
                        } else if (result[0]!!.rewardType == 2) {
                            requireView().findViewById<TextView>(R.id.rewardName1).text = getString(R.string.tab_store_Cars)
                        } else {
                            // Any type other than 1 or 2 keeps the name view unchanged and
                            // rewrites the time text with the max string instead of the days
                            // string, for example num 3 gives "3" plus max.
                            requireView().findViewById<TextView>(R.id.rewardTime1).text = result[0]!!.num.toString() + getString(R.string.max)
                        }
                    } else if (result.size == 2) {
                        ImageLoader.getInstance().loadWithError(activity, result[0]!!.rewardUrl, 0, requireView().findViewById(R.id.rewardIcon1))
                        requireView().findViewById<TextView>(R.id.rewardTime1).text = result[0]!!.num.toString() + getString(R.string.days)
                        if (result[0]!!.rewardType == 1) {
                            requireView().findViewById<TextView>(R.id.rewardName1).text = getString(R.string.send_head_wear_title)
                        } else if (result[0]!!.rewardType == 2) {
                            requireView().findViewById<TextView>(R.id.rewardName1).text = getString(R.string.tab_store_Cars)
                        } else {
                            requireView().findViewById<TextView>(R.id.rewardTime1).text = result[0]!!.num.toString() + getString(R.string.max)
                        }

                        // Second slot repeats the first slot's rules against the second entry and
                        // the views ending in 2.
                        ImageLoader.getInstance().loadWithError(activity, result[1]!!.rewardUrl, 0, requireView().findViewById(R.id.rewardIcon2))
                        requireView().findViewById<TextView>(R.id.rewardTime2).text = result[1]!!.num.toString() + getString(R.string.days)
                        if (result[1]!!.rewardType == 1) {
                            requireView().findViewById<TextView>(R.id.rewardName2).text = getString(R.string.send_head_wear_title)
                        } else if (result[1]!!.rewardType == 2) {
                            requireView().findViewById<TextView>(R.id.rewardName2).text = getString(R.string.tab_store_Cars)
                        } else {
                            requireView().findViewById<TextView>(R.id.rewardTime2).text = result[1]!!.num.toString() + getString(R.string.max)
                        }
                    }
                }
            }

            override fun onError(e: Exception) {}
        })
    }


    fun submitInviteCode(code: String) {
        FamilyServiceImpl.getInstance().checkCodeStatus(code, object : ResultCallback<Int?> {
            override fun onSuccess(result: Int?) {
                // Only toasts are shown, so being attached is enough and no view check is needed.
                if (!isAdded) return
                // Each result code from 0 to 6 maps to one toast; a null result or any other value
                // shows nothing, and the binding state is not reloaded here.
                if (result == 0) {
                    CustomToast.showShort(getString(R.string.fail))
                } else if (result == 1) {
                    CustomToast.showShort(getString(R.string.success))
                } else if (result == 2) {
                    CustomToast.showShort(getString(R.string.bound))
                } else if (result == 3) {
                    CustomToast.showShort(getString(R.string.invitation_code_error))
                } else if (result == 4) {
                    CustomToast.showShort("exception")
                } else if (result == 5) {
                    CustomToast.showShort(getString(R.string.the_device_have_received))
                } else if (result == 6) {
                    CustomToast.showShort("exception")
                }
            }

            override fun onError(e: Exception) {
                if (isAdded) CustomToast.showShort(getString(R.string.fail))
            }
        })
    }

    /**
     * Loads the explanation text shown under the form.
     */
    fun loadExplainContent() {
        FamilyServiceImpl.getInstance().loadRankNotice(2, object : ResultCallback<String?> {
            override fun onSuccess(result: String?) {
                // Safe calls make a reply after the view is gone do nothing; a null result leaves
                // the view showing empty text.
                view?.findViewById<TextView>(R.id.explainContent)?.text = result
            }

            override fun onError(e: Exception) {}
        })
    }
}
