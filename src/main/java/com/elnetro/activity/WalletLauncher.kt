/*
 * Provides a launcher that opens PPWalletActivity, doing nothing for a null context; Java sees it
 * in the WalletLauncher class.
 */
@file:JvmName("WalletLauncher")

package com.elnetro.activity

import android.content.Context
import android.content.Intent

fun startWallet(context: Context?) {
    context?.let {
        it.startActivity(Intent(it, PPWalletActivity::class.java))
    }
}
