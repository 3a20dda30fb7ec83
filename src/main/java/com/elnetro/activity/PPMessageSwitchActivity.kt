/*
 * Shows two on/off settings for the current user and changes them on the server. onCreate wires
 * the back button and both toggles, and sets their selected state from the locally held current
 * user, where a stored value of 0 means selected. A tap shows a waiting dialog and sends the
 * toggled value. When the server answers 1, loadSwitchStates fetches the account again, stores its
 * switch values through BadgeCacheUtils, redraws the toggles and closes the dialog. The click
 * handlers live in the companion object and receive the activity as a parameter.
 */
package com.elnetro.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.UserDomain
import com.elnetro.domain.util.BadgeCacheUtils
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DialogHelper

import callback.ResultCallback

class PPMessageSwitchActivity : PPBaseActivity() {
    /**
     * Per-id view cache: only non-null lookups are stored, and the safe cast yields null for a
     * view of the wrong type.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun <T : View?> findCachedViewById(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_switch)
        setTransparentStatusBar(true)
        // The !! assertions fail at once if the layout lacks any of these ids.
        findCachedViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { onBackClick(this) }
        findCachedViewById<ImageView>(R.id.tb_float)!!.setOnClickListener { v: View -> onFloatSwitchClick(this, v) }
        findCachedViewById<ImageView>(R.id.iv_room_notify)!!.setOnClickListener { v: View -> onRoomNotifyClick(this, v) }

        // The initial state comes from the locally held user. In this class, server values are
        // read only after a change that returns 1.
        if (Sheng.getInstance().currentUser.floatSwitch == 0) {
            findCachedViewById<ImageView>(R.id.tb_float)!!.isSelected = true
        } else {
            findCachedViewById<ImageView>(R.id.tb_float)!!.isSelected = false
        }

        if (Sheng.getInstance().currentUser.screenNotice == 0) {
            findCachedViewById<ImageView>(R.id.iv_room_notify)!!.isSelected = true
        } else {
            findCachedViewById<ImageView>(R.id.iv_room_notify)!!.isSelected = false
        }

    }

    private fun loadSwitchStates() {
        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().currentUser.ssId, object : ResultCallback<UserDomain?> {
            override fun onSuccess(userDomain: UserDomain?) {
                // Closes the waiting dialog opened by a click handler, whatever the account lookup
                // returns.
                DialogHelper.cancelWaitingDialog()
                // A null account leaves both toggles and the stored switch state unchanged.
                if (userDomain != null) {
                    // The fetched values are stored with the current user before the toggles are
                    // redrawn from the same object.
                    BadgeCacheUtils.saveSwitchState(Sheng.getInstance().currentUser, userDomain)
                    if (userDomain!!.floatSwitch == 0) {
                        findCachedViewById<ImageView>(R.id.tb_float)!!.isSelected = true
                    } else {
                        findCachedViewById<ImageView>(R.id.tb_float)!!.isSelected = false
                    }

                    if (userDomain.screenNotice == 0) {
                        findCachedViewById<ImageView>(R.id.iv_room_notify)!!.isSelected = true
                    } else {
                        findCachedViewById<ImageView>(R.id.iv_room_notify)!!.isSelected = false
                    }
                }
            }

            override fun onError(e: Exception) {
                DialogHelper.cancelWaitingDialog()
            }
        })
    }


    companion object {
        private fun onBackClick(context: PPMessageSwitchActivity) {
            context.finish()
        }

        private fun onFloatSwitchClick(context: PPMessageSwitchActivity, v: View?) {
            // On result 1 the dialog stays open until loadSwitchStates answers; every other
            // outcome, including an error, closes it here.
            DialogHelper.showWaitingDialog(context.currentActivity, context.getString(R.string.loading))
            AccountServiceImpl.getInstance()
                .setFloatSwitch(if (BadgeCacheUtils.isFloatSwitchEnabled()) 1 else 0, object : ResultCallback<Long?> {
                    override fun onSuccess(l: Long?) {
                        if (l == 1L) {
                            refreshSwitches(context)
                        }else if (l==3L){
                            DialogHelper.cancelWaitingDialog()
                            context.showToastFromResource(R.string.tape_message_cant_set)
                        } else {
                            DialogHelper.cancelWaitingDialog()
                            context.showShortToast(l.toString())
                        }
                    }

                    override fun onError(e: Exception) {
                        DialogHelper.cancelWaitingDialog()
                    }
                })
        }

        private fun onRoomNotifyClick(context: PPMessageSwitchActivity, v: View?) {
            DialogHelper.showWaitingDialog(context.currentActivity, context.getString(R.string.loading))
            // Follows the same flow as the float switch, with its own cached check. The callback
            // converts the answer through Number before comparing it, and result 3 shows a
            // different message.
            AccountServiceImpl.getInstance().setScreenNotice(if (BadgeCacheUtils.isRoomNotifyEnabled()) 1 else 0, object : ResultCallback<Long> {
                override fun onSuccess(o: Long?) {
                    val l: Long = (o as Number).toLong()
                    if (l == 1L) {
                        refreshSwitches(context)
                    }else if (l == 3L) {
                        DialogHelper.cancelWaitingDialog()
                        context.showToastFromResource(R.string.wealth_level_is_lower3)
                    } else {
                        DialogHelper.cancelWaitingDialog()
                        context.showShortToast(l.toString())
                    }
                }

                override fun onError(e: Exception) {
                    DialogHelper.cancelWaitingDialog()
                }
            })

        }

        /**
         * Reloads the account switches for the given activity; both click handlers call it on
         * result 1.
         */
        fun refreshSwitches(activity: PPMessageSwitchActivity) {
            activity.loadSwitchStates()
        }
    }
}
