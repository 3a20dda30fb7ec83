/*
 * Shows a bottom sheet with a cancel button and three share targets. Facebook gets a link share of
 * sharedInfoDomain.webUrl through the Facebook ShareDialog. WhatsApp gets a plain-text intent.
 * Instagram gets an image intent whose stream is an asset image first copied into MediaStore. Each
 * share path dismisses this dialog.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.elnetro.R
import com.elnetro.domain.SharedInfoDomain
import com.elnetro.widget.CustomToast
import com.elnetro.widget.ResizableDialog
import com.facebook.share.Sharer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class ShareChannelDialog(
    val mContext: Context,
    val sharedInfoDomain: SharedInfoDomain
) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {
    
    /**
     * The share dialog in shareToFacebook registers this callback, but its methods have empty
     * bodies, so share results are not acted on.
     */
    class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onSuccess(shareResult: Sharer.Result) {
        }
        override fun onCancel() {
        }
        override fun onError(facebookException: FacebookException) {
        }
    }
    
    init {
        setupView()
    }
    
    private fun setupView() {
        setContentView(R.layout.layoout_dynamic_share)
        val window = window
            window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)

        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(-2f)
        applyLayoutParams()
        
        bindClickListeners()
    }
    
    private fun bindClickListeners() {
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_facebook).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_whatsapp).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_ins).setOnClickListener(this)
    }

    private fun shareToFacebook() {
        // webUrl is parsed as the link, and a fixed quote is attached to the post.
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(sharedInfoDomain.webUrl))
            .setQuote("this app is very fun")
            .build()

        val callbackManager = CallbackManager.Factory.create()
        // Casts the dialog's context to Activity; building this dialog with a non-Activity context
        // throws ClassCastException when Facebook is chosen.
        val shareDialog = ShareDialog(context as Activity)
        shareDialog.registerCallback(callbackManager, ShareCallback())
        shareDialog.show(content)
        dismiss()
    }

    private fun shareToWhatsApp() {
        dismiss()
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Joins text and webUrl with spaces into one string, for example "Hi" and "u" become
            // "Hi        u".
            putExtra(Intent.EXTRA_TEXT, "${sharedInfoDomain.text}        ${sharedInfoDomain.webUrl}")
            type = "text/plain"
            setPackage("com.whatsapp")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        
        // resolveActivity returns null when no installed app matches the set package and type; a
        // toast is shown instead of starting the intent.
        if (shareIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(shareIntent)
        } else {
            CustomToast.showShort("not found whatsApp")
        }
    }

    private fun shareToInstagram() {
        dismiss()
        // This is null when the asset cannot be opened or stored, and the intent is then built
        // with that null stream.
        val uri = loadAssetToUri(mContext, "share_ins_content.jpg")
        
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/* "
            setPackage("com.instagram.android")
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        
        if (shareIntent.resolveActivity(mContext.packageManager) != null) {
            // Wraps the intent in a chooser titled "Share to" rather than starting it directly.
            mContext.startActivity(Intent.createChooser(shareIntent, "Share to"))
        } else {
            CustomToast.showShort("not found Instagram")
        }
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage adds the bitmap to the shared image store under the title "Title"; a null
        // result becomes an IOException, which loadAssetToUri catches.
        val url = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
            ?: throw IOException("Image could not be stored")
        return Uri.parse(url)
        }

    /**
     * Opens the asset, decodes it and stores it through saveBitmap. Any IOException is logged and
     * null is returned. The stream is closed in finally on both paths. A null fileName throws at
     * the !! and is not caught here.
     */
    fun loadAssetToUri(context: Context, fileName: String?): Uri? {
            val assetManager = context.assets
            var inputStream: InputStream? = null
        var uri: Uri? = null
            try {
                inputStream = assetManager.open(fileName!!)
                val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
            uri = saveBitmap(context, bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return uri
        }
        
    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.cancelButton -> dismiss()
            R.id.ll_share_facebook -> shareToFacebook()
            R.id.ll_share_whatsapp -> shareToWhatsApp()
            R.id.ll_share_ins -> shareToInstagram()
        }
    }
    
    override fun show() {
        super.show()
    }
}
