/*
 * Lets the signed-in user set a login password: onCreate shows the current user's name and avatar
 * and wires the confirm and back buttons, and submitPassword validates both input fields before
 * sending a hash to AccountServiceImpl.changeLoginPassword. The checks run in a fixed order
 * (length, then equality, then not all digits). The first check that fails shows its toast and
 * stops the submission. On success the screen opens PPSettingNewActivity.
 */
package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MD5Utils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CircleImageView

class PPSetPassWordActivity : PPBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ru_set_pass_word)
        setTransparentStatusBar(true)
        findViewById<TextView>(R.id.account_id).text =Sheng.getInstance().currentUser?.username.toString()
        ImageLoader.getInstance().loadWithError(currentActivity,Sheng.getInstance().currentUser.profilePath,R.drawable.chat_album,findViewById<CircleImageView>(R.id.userHeadView))
       findViewById<TextView>(R.id.confirm_button).setOnClickListener({submitPassword()})
        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener({finish()})
    }

    /**
     * 验证输入
     */
    private fun submitPassword() {

        val oldPassword = findViewById<EditText>(R.id.input_old_password).text.toString().trim()
        val newPassword = findViewById<EditText>(R.id.new_password).text.toString().trim()
        // 验证过往密码
        if (findViewById<EditText>(R.id.input_old_password).text == null || findViewById<EditText>(R.id.input_old_password).text.toString().trim { it <= ' ' }.length <6) {
            showToastFromResource(R.string.The_password_cannot_be_less_than_6_digits)
            return
        }
        //判断两次密码
        if (!oldPassword.equals(newPassword)) {
            showToastFromResource(R.string.The_two_password_entries_are_inconsistent)
            return
        }
        // Both fields are equal at this point, so hashing the first one gives the same result as
        // hashing the second. Only this hash is passed to the service.
        var md5Pass = MD5Utils.md5Hex16(oldPassword)
        if (isAllDigits(oldPassword)){
            showToastFromResource(R.string.The_password_cannot_all_number)
            return
        }

        AccountServiceImpl.getInstance().changeLoginPassword(md5Pass,object :
            ResultCallback<Long>{
            override fun onError(e: Exception) {
                // The error toast is posted through runOnUiThread and falls back to the
                // exception's toString when it has no localized message.
                runOnUiThread {
                    Toast.makeText(this@PPSetPassWordActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(result: Long?) {
                showToastFromResource(R.string.The_account_is_binded)
                PPSettingNewActivity.start(context)
            }

        })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PPSetPassWordActivity::class.java)
            context.startActivity(intent)
        }



    }

    /**
     * Returns true only when the text, after removing plain spaces, is non-empty and every
     * character lies in '0'..'9'. For example, "12 34" gives true, "12a4" gives false, and "" or "
     * " gives false.
     */
    private fun isAllDigits(s: String): Boolean {
        var s = s
        var flag = true
        s = s.replace(" ", "");
        if (s.length > 0) {
            val c = s.toCharArray()
            for (i in c.indices) {
                if (c[i] > '9' || c[i] < '0') {
                    flag = false
                    break
                }
            }
        } else {
            flag = false
        }
        return flag
    }
}
