/*
 * Lets the signed-in user change their password. The screen shows the current user's username and
 * avatar. The confirm button's click handler checks the new password locally in a fixed order:
 * length, then emptiness, then all-digits. Only input that passes all three checks is sent with
 * the old password to the account service, and the numeric result code it returns picks the toast
 * shown.
 */
package com.elnetro.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elnetro.Sheng
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CircleImageView
import callback.ResultCallback

class PPChangePassWordActivity : PPBaseActivity() {
    /**
     * Caches findViewById results by id; getOrPut does not keep a null value, so an id missing
     * from the layout is looked up again on every call.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Returns true only when the value, after all spaces are removed, is non-empty and made only
     * of the digits 0-9; for example "12 34" gives true, "12a4" gives false, and "" or " " gives
     * false.
     */
    private fun isAllDigits(value: String): Boolean {
        val cleanedValue = value.replace(" ", "")
        val length = cleanedValue.length
        if (length <= 0) {
            return false
        }
        for (i in 0 until length) {
            if (cleanedValue[i] !in '0'..'9') {
                return false
            }
        }
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.elnetro.R.layout.activity_ru_change_pass_word)
        setTransparentStatusBar(true)
        (findCachedView(com.elnetro.R.id.account_id) as TextView).text = Sheng.instance.currentUser?.username.toString()

        bindClickListeners()
        // Unlike the username label above, this line needs a signed-in user: currentUser!! throws
        // if it is null. The chat_album drawable is used as the error image.
        ImageLoader.getInstance().loadWithError(currentActivity, Sheng.instance.currentUser!!.profilePath, com.elnetro.R.drawable.chat_album, findCachedView(com.elnetro.R.id.userHeadView) as CircleImageView)
    }

    private fun bindClickListeners() {
        (findCachedView(com.elnetro.R.id.iv_back) as AutoMirroredImageView).setOnClickListener { finish() }
        (findCachedView(com.elnetro.R.id.confirm_button) as TextView).setOnClickListener {
            val input_old_password = (findCachedView(com.elnetro.R.id.input_old_password) as EditText).getText().toString().trim()
            //用户的新密码
            val new_password = (findCachedView(com.elnetro.R.id.new_password) as EditText).getText().toString().trim()
            // This runs first, so an empty new password gets the length message; the emptiness
            // check below then only catches an empty old password.
            if (new_password.length < 6) {
                showToastFromResource(com.elnetro.R.string.The_password_cannot_be_less_than_6_digits)
                return@setOnClickListener
            }
            if (new_password == "" || input_old_password == "") {
                showToastFromResource(com.elnetro.R.string.The_password_cannot_be_empty)
                return@setOnClickListener
            }

            // At least six characters are already ensured here, so "123456" is refused as all
            // digits while "12345a" goes on to the service.
            if(isAllDigits(new_password)){
                showToastFromResource(com.elnetro.R.string.The_password_cannot_all_number)
                return@setOnClickListener
            }

            AccountServiceImpl.getInstance().changePassword(input_old_password, new_password,
                object : ResultCallback<Int?> {
                    override fun onSuccess(code: Int?) {
                        // Result code 5 means success and opens the settings screen; codes 1 to 4
                        // each map to a specific error toast, and null or any other code shows
                        // nothing.
                        if (code != null && code == 5) {
                            showToastFromResource(com.elnetro.R.string.Modified_successfully)
                            PPSettingNewActivity.start(context)
                        } else if (code != null && code == 1) {
                            showToastFromResource(com.elnetro.R.string.Information_does_not_match)
                        } else if (code != null && code == 2) {
                            showToastFromResource(com.elnetro.R.string.No_mobile_phone_number_bound)
                        } else if (code != null && code == 3) {
                            showToastFromResource(com.elnetro.R.string.The_old_password_is_entered_incorrectly)
                        } else if (code != null && code == 4) {
                            showToastFromResource(com.elnetro.R.string.The_old_and_new_passwords_are_consistent)
                        }
                    }

                    // Failures reported by the service call show a generic failure toast.
                    override fun onError(exception: Exception) {
                        showToastFromResource(com.elnetro.R.string.fail)
                    }
                },
            )
        }
    }

    companion object
}
