/*
 * Runs a chat room screen: it wires the message list, the input bar and its panels, and passes
 * sends, voice recording, gifts and red envelopes to the FullyOpenChatRoomUtile singleton and the
 * service singletons. Startup order matters: onCreate builds views and listeners in
 * initMessageList, registers itself as the singleton's activity, then calls initRoom at once if
 * the room is already entered, or ensureLoggedIn otherwise. Two sliding banners, red envelopes and
 * top messages, each use a FIFO queue, a busy flag and a chain of three ObjectAnimators. Each
 * animator's end listener starts the next stage; the last one clears the flag and pulls the next
 * queued item. A topMessageMode flag is shared by sendMessage, the input TextWatcher and the panel
 * toggles, and decides where typed text goes and whether a one-space placeholder is kept in the
 * field.
 */
package com.elnetro.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import callback.ResultCallback

import com.elnetro.Constant
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.ExpressionDialog
import com.elnetro.activity.dialog.PrivateGiftDialog
import com.elnetro.activity.dialog.HongbaoDetailDialog
import com.elnetro.activity.dialog.HongbaoReceiveDialog
import com.elnetro.activity.dialog.SendHongbaoDialog
import com.elnetro.adapter.FullyOpenChatRoomMsgAdapter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.FullyOpenChatRoomMsgDomain
import com.elnetro.domain.GiftDomain
import com.elnetro.domain.HBDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.RedEnvelopeMessageDomain
import com.elnetro.domain.UserDomain
import com.elnetro.domain.UserInfoDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.service.impl.HongBaoServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.EmojiTextView
import com.elnetro.widget.ExpressionViewLayout
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.RecordDialogManager
import com.elnetro.widget.RoundImageView

import java.util.LinkedList
import java.util.Queue

import kotlin.text.contains
import kotlin.text.startsWith

import launcher.ActivityLauncher

/**
 * Incoming events arrive through handleMessageEventMain. Room-level state such as muted, anonymous
 * and the room info lives on FullyOpenChatRoomUtile and is read here on every action rather than
 * cached.
 */
class PPFullyOpenChatRoomActivity : PPPickPicBaseActivity() {

    /**
     * Created in initMessageList and dereferenced with !! in onVoiceTouch, resetVoiceRecorder and
     * cancelVoiceRecord, so those must only run after initMessageList; onDestroy null-checks it
     * instead.
     */
    private var voiceRecorder: RecordDialogManager? = null
    /**
     * The adapter is built over this same list instance in initMessageList. This class itself
     * never adds to it.
     */
    val messageList = ArrayList<FullyOpenChatRoomMsgDomain>()
    /**
     * Null until initMessageList runs; getMessageAdapter throws a Kotlin NullPointerException if
     * it is called before then.
     */
    private var messageAdapter: FullyOpenChatRoomMsgAdapter? = null
    /**
     * Starts empty and is replaced in initMessageList by Sheng's list. sendMessage rejects any
     * text containing one of these entries as a substring.
     */
    private var badWordList: List<String> = ArrayList()

    /**
     * Created lazily on the first onExpressionClick; every other handler checks it for null before
     * dismissing it.
     */
    private var expressionDialog: ExpressionDialog? = null
    /**
     * Created in initMessageList and dereferenced with !! by onGiftClick and onGiftSelected.
     */
    private var giftDialog: PrivateGiftDialog? = null

    /**
     * Captured once when the activity object is built. Its ssId goes to the gift dialog, and its
     * nickname is used to skip the user's own messages and to address gift messages.
     */
    private val currentUser: UserDomain = Sheng.getInstance().currentUser
    /**
     * True from the moment a red-envelope banner is polled until its slide-out animation ends;
     * while it is set, newly queued envelopes just wait.
     */
    private var redBagBusy = false
    /**
     * Set by onSwitchToTopMessage and cleared by onSwitchToNormalMessage. It sends typed text to
     * sendTopMessage, turns on the one-space placeholder in the TextWatcher, and keeps
     * send_top_message_info_layout visible when the panels are toggled.
     */
    private var topMessageMode = false
    /**
     * Same role as redBagBusy, but for the top-message banner. While it is set, showNextTopMessage
     * shortens the current banner instead of waiting.
     */
    private var topMessageBusy = false
    /**
     * Red envelope id taken from the "hb_id_parameter" extra, 0 when absent. initRoom opens its
     * dialog only when the value is above 0.
     */
    private var pendingHbId = 0L
    /**
     * The three red-banner stages. Each field is set to null in its own end listener, so a
     * non-null field means that stage has not yet finished. onDestroy cancels whatever is left.
     */
    private var redBagInAnimator: ObjectAnimator? = null
    private var redBagHoldAnimator: ObjectAnimator? = null
    private var redBagOutAnimator: ObjectAnimator? = null
    /**
     * The top-banner stages follow the same null-on-end rule. shortenTopMessageHold relies on it
     * to tell whether the slide-in or the hold is the stage now running.
     */
    private var topMessageInAnimator: ObjectAnimator? = null
    private var topMessageHoldAnimator: ObjectAnimator? = null
    private var topMessageOutAnimator: ObjectAnimator? = null
    /**
     * Banners wait here in arrival order; showNextRedBagBanner removes them one at a time.
     */
    private val redBagBannerQueue: Queue<RedEnvelopeMessageDomain> = LinkedList()
    /**
     * Filled by enqueueTopMessage. Whether it is empty at the moment a banner is built decides
     * that banner's hold time.
     */
    private val topMessageQueue: Queue<UserInfoDomain> = LinkedList()


    /**
     * Bound to backBtn; it only closes this activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFullyOpenMoreClick(view: View) {

    }

    /**
     * Opens the room's users and admin screen on top of this one.
     */
    private fun onUsersClick(view: View) {
        VCFullyOpenChatRoomUsersAndAdminActivity.start(currentActivity)
    }

    private fun onFreezeClick(view: View) {

    }

    /**
     * Fetches the user's room and stores it on the singleton before touching any views. Later code
     * reads crId and roomTitle from getmChatRoomInfoDomain: the banner text, sendTopMessage,
     * onSendRedBagClick and loadTopMessage. On error nothing happens, so the header keeps whatever
     * the layout gave it.
     */
    private fun loadChatRoomInfo() {
        ChatRoomServiceImpl.getInstance().getMyChatRoom(object :
            ResultCallback<ChatRoomInfoDomain> {
            override fun onSuccess(domain: ChatRoomInfoDomain) {
                FullyOpenChatRoomUtile.getInstance().setmChatRoomInfoDomain(domain)
                // A cover path goes to the image loader at 30 by 30; an empty one falls back to
                // the default head drawable.
                if (StringUtils2.isNotEmpty(domain.roomImage)) {
                    ImageLoader.getInstance().loadCosImage(currentActivity,
                        30, 30, domain.roomImage, findViewById<RoundImageView>(R.id.fully_open_chat_room_cover))
                } else {
                    findViewById<RoundImageView>(R.id.fully_open_chat_room_cover)
                        .setImageResource(R.drawable.img_default_head_male)
                }
                findViewById<TextView>(R.id.fully_open_chat_room_title).text = domain.roomTitle
                // The notice text is shown only when it is non-empty; otherwise it is set to GONE
                // so it takes no space.
                if (StringUtils2.isNotEmpty(domain.roomAffiche)) {
                    findViewById<EmojiTextView>(R.id.fully_open_chat_room_message_content).visibility = View.VISIBLE
                    findViewById<EmojiTextView>(R.id.fully_open_chat_room_message_content).text = domain.roomAffiche
                } else {
                    findViewById<EmojiTextView>(R.id.fully_open_chat_room_message_content).visibility = View.GONE
                }
            }

            override fun onError(e: Exception) {}
        })
    }

    /**
     * Public so outside callers can reach the list view without knowing its resource id.
     */
    fun getRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.messageRecycler)
    }

    /**
     * Public accessor. The !! makes it throw if initMessageList has not run yet.
     */
    fun getMessageAdapter(): FullyOpenChatRoomMsgAdapter {
        return messageAdapter!!
    }

    /**
     * Fetches the envelope's details before choosing a dialog. A receiveState of -1 opens
     * HongbaoDetailDialog, and any other value opens HongbaoReceiveDialog. A failed fetch shows
     * nothing.
     */
    private fun showRedBagDialog(hbId: Long) {
        HongBaoServiceImpl.getInstance().getHongBaoDetailById(hbId,
            object : ResultCallback<HBDomain> {
                override fun onSuccess(hbInfo: HBDomain) {
                    if (hbInfo.receiveState == -1) {
                        HongbaoDetailDialog(currentActivity, hbId).show()
                    } else {
                        HongbaoReceiveDialog(currentActivity, hbId).show()
                    }
                }

                override fun onError(e: Exception) {}
            })
    }

    /**
     * Starts the next red-envelope banner if none is showing. Unlike the top-message banner, a
     * running red banner is never shortened. Example: three envelopes arrive together. The first
     * call shows A, and the other two only enqueue. When A's slide-out ends, the flag clears and
     * this runs again for B, then C, each taking 1500 + 4500 + 1500 = 7500 ms.
     */
    private fun showNextRedBagBanner() {
        if (redBagBusy) {
            noop()
            return
        }
        if (redBagBannerQueue.isNotEmpty()) {
            // The flag is checked again inside the lock and set there, so the queue is only polled
            // after this call has claimed the banner.
            synchronized(this) {
                if (redBagBusy) {
                    return
                }
                redBagBusy = true
            }
            // The queue was checked non-empty just above, so poll is expected to return an element
            // here.
            showRedBagBanner(redBagBannerQueue.poll()!!)
        }
    }

    /**
     * Fills the banner layout from one envelope message, then builds and starts a new slide-in,
     * hold and slide-out chain for it. The domain is stored as the layout's tag so
     * onRedBagBannerClick can read its hbId.
     */
    private fun showRedBagBanner(domain: RedEnvelopeMessageDomain) {
        findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout).tag = domain
        findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout).setOnClickListener { view ->
            onRedBagBannerClick(view)
        }
        // When isAnonymous is 1, the sender's picture, ID and nickname are replaced by the
        // anonymous icon, a fixed masked ID text and the mysterious-person string.
        if (domain.isAnonymous == 1) {
            findViewById<RoundImageView>(R.id.fully_open_chat_room_hongbao_banner_header)
                .setImageResource(R.drawable.fully_open_chat_room_anonymous_head_icon)
            findViewById<TextView>(R.id.fully_open_chat_room_hongbao_banner_username).text = "ID:????????"
            findViewById<TextView>(R.id.fully_open_chat_room_hongbao_banner_nickname).text =
                getString(R.string.fully_open_chat_room_mysterious_person_text)
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 40,
                findViewById<RoundImageView>(R.id.fully_open_chat_room_hongbao_banner_header), domain.profilePath)
            findViewById<TextView>(R.id.fully_open_chat_room_hongbao_banner_username).text = "ID:" + domain.userName
            findViewById<TextView>(R.id.fully_open_chat_room_hongbao_banner_nickname).text = domain.nickName
        }
        // The banner text embeds the title of the room that loadChatRoomInfo stored on the
        // singleton.
        findViewById<TextView>(R.id.fully_open_chat_room_hongbao_banner_info).text =
            String.format(getString(R.string.fully_open_chat_room_send_hongbao_banner_text),
                FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().roomTitle)


        // Slides in from one full screen width to the right. Example: with screenWidth 1080,
        // translationX goes from 1080 to 0 over 1500 ms.
        redBagInAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout),
            "translationX", screenWidth.toFloat(), 0f)
        redBagInAnimator!!.interpolator = AccelerateDecelerateInterpolator()

        // Moves from 0 to 0, so nothing moves. It acts as a 4500 ms timer that keeps the banner on
        // screen and can be cancelled like the other stages.
        redBagHoldAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout),
            "translationX", 0f, 0f)

        // Slides out to the left by a full screen width, speeding up as it goes.
        redBagOutAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout),
            "translationX", 0f, -screenWidth.toFloat())
        redBagOutAnimator!!.interpolator = AccelerateInterpolator()

        redBagInAnimator!!.duration = 1500L
        redBagHoldAnimator!!.duration = 4500L
        redBagOutAnimator!!.duration = 1500L

        // Each stage's end listener starts the next stage, so starting only redBagInAnimator runs
        // the whole chain.
        redBagInAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                redBagInAnimator = null
                redBagHoldAnimator!!.start()
            }

            override fun onAnimationStart(animation: Animator) {
                // The banner becomes visible only when the slide-in actually starts, so it never
                // appears at its resting position first.
                findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout).visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        redBagHoldAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                redBagHoldAnimator = null
                redBagOutAnimator!!.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        redBagOutAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Hides the banner and resets its offset. The busy flag must be cleared before
                // showNextRedBagBanner, or that call would return early and the queue would stall.
                redBagOutAnimator = null
                findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.fully_open_chat_room_hongbao_banner_layout).translationX = 0f
                redBagBusy = false
                showNextRedBagBanner()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        redBagInAnimator!!.start()
    }

    /**
     * Opens the dialog for the envelope stored in the banner's tag. It does nothing if no banner
     * has been filled yet.
     */
    private fun onRedBagBannerClick(view: View) {
        if (view.tag != null) {
            showRedBagDialog((view.tag as RedEnvelopeMessageDomain).hbId)
        }
    }

    /**
     * Fills the top-message banner from one user's message and starts its animation chain. Unlike
     * the red banner, the hold time depends on whether more messages are waiting, and
     * showNextTopMessage may shorten or cut it.
     */
    private fun showTopMessageBanner(domain: UserInfoDomain) {
        findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout).tag = domain

        // Anonymous senders get the placeholder picture, ID and name. All badges are hidden, and
        // the avatar click is removed so their profile cannot be opened.
        if (domain.isAnonymous == 1) {
            findViewById<RoundImageView>(R.id.fully_open_chat_room_to_top_message_avator)
                .setImageResource(R.drawable.fully_open_chat_room_anonymous_head_icon)
            findViewById<TextView>(R.id.fully_open_chat_room_to_top_message_username).text = "ID:????????"

            findViewById<EmojiTextView>(R.id.topMsgUserNickName).text =
                getString(R.string.fully_open_chat_room_mysterious_person_text)
            findViewById<EmojiTextView>(R.id.topMsgUserNickName).setTextColor(Color.WHITE)
            findViewById<AgeGenderView>(R.id.topMsgUserAgeSex).visibility = View.GONE
            findViewById<ImageView>(R.id.topMsgUserVip).visibility = View.GONE
            findViewById<ImageView>(R.id.topMsgUserSVip).visibility = View.GONE
            findViewById<ImageView>(R.id.topMsgUserNoble).visibility = View.GONE

            findViewById<RoundImageView>(R.id.fully_open_chat_room_to_top_message_avator).setOnClickListener(null)
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 35,
                findViewById<RoundImageView>(R.id.fully_open_chat_room_to_top_message_avator), domain.profilePath)
            findViewById<TextView>(R.id.fully_open_chat_room_to_top_message_username).text = "ID:" + domain.username

            findViewById<EmojiTextView>(R.id.topMsgUserNickName).text = domain.nickName
            findViewById<EmojiTextView>(R.id.topMsgUserNickName).setTextColor(Color.WHITE)
            findViewById<AgeGenderView>(R.id.topMsgUserAgeSex).visibility = View.VISIBLE
            findViewById<AgeGenderView>(R.id.topMsgUserAgeSex).setAgeAndGender(domain.age, domain.sex)
            // The same badge views are reused for every banner, so all three are hidden first and
            // then shown only when the current user qualifies.
            findViewById<ImageView>(R.id.topMsgUserVip).visibility = View.GONE
            findViewById<ImageView>(R.id.topMsgUserSVip).visibility = View.GONE
            findViewById<ImageView>(R.id.topMsgUserNoble).visibility = View.GONE
            // Later checks overwrite the name colour, so sVip (when its level is above 0) wins
            // over noble, and noble wins over VIP. Example: a user with a valid VIP and newNobleId
            // 3 ends up with the noble light colour. If they also have an sVip level of 2, they
            // end up with the dark colour.
            if (domain.vipIsValid == 1L && StringUtils2.isNotEmpty(domain.vipIcoUrl2)) {
                findViewById<EmojiTextView>(R.id.topMsgUserNickName).setTextColor(MyUtils.getVipColor(domain.vip.toLong()))
                findViewById<ImageView>(R.id.topMsgUserVip).visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(currentActivity,
                    domain.vipIcoUrl2, R.drawable.trancolor,
                    findViewById<ImageView>(R.id.topMsgUserVip))
            }
            if (domain.newNobleId > 0 && StringUtils2.isNotEmpty(domain.newNobleIcoUrl)) {
                findViewById<EmojiTextView>(R.id.topMsgUserNickName).setTextColor(MyUtils.getLevelColorLight(domain.newNobleId.toLong()))
                findViewById<ImageView>(R.id.topMsgUserNoble).visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(currentActivity,
                    domain.newNobleIcoUrl, R.drawable.trancolor,
                    findViewById<ImageView>(R.id.topMsgUserNoble))
            }
            // The sVip badge is shown whenever its URL is present. The name colour changes only
            // when the sVip level is above 0.
            if (StringUtils2.isNotEmpty(domain.getsVipUrl())) {
                if (domain.getsVipLevel() > 0L) {
                    findViewById<EmojiTextView>(R.id.topMsgUserNickName).setTextColor(
                        MyUtils.getLevelColorDark(domain.getsVipLevel()))
                }
                findViewById<ImageView>(R.id.topMsgUserSVip).visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(currentActivity, domain.getsVipUrl(),
                    R.drawable.trancolor,
                    findViewById<ImageView>(R.id.topMsgUserSVip))
            }

            // The avatar opens the sender's profile using the ssId of the domain captured for this
            // banner.
            findViewById<RoundImageView>(R.id.fully_open_chat_room_to_top_message_avator).setOnClickListener { view ->
                onTopMessageAvatarClick(domain, view)
            }
        }
        findViewById<EmojiTextView>(R.id.fully_open_chat_room_to_top_message_content).text = domain.msg


        topMessageInAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout),
            "translationX", screenWidth.toFloat(), 0f)
        topMessageInAnimator!!.interpolator = AccelerateDecelerateInterpolator()

        topMessageHoldAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout),
            "translationX", 0f, 0f)

        topMessageOutAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout),
            "translationX", 0f, -screenWidth.toFloat())
        topMessageOutAnimator!!.interpolator = AccelerateInterpolator()

        topMessageInAnimator!!.duration = 1500L
        // Decided when the banner is built, after the poll. Example: with two messages queued,
        // polling the first leaves one, so it holds 4500 ms. Polling the second leaves none, so it
        // holds 180000 ms, three minutes, unless a new message shortens it.
        if (topMessageQueue.isNotEmpty()) {
            topMessageHoldAnimator!!.duration = 4500L
        } else {
            topMessageHoldAnimator!!.duration = 180000L
        }
        topMessageOutAnimator!!.duration = 1500L

        topMessageInAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                topMessageInAnimator = null
                topMessageHoldAnimator!!.start()
            }

            override fun onAnimationStart(animation: Animator) {
                findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout).visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Ends either when the timer runs out or through cancel() in shortenTopMessageHold. Both
        // cases start the slide-out, because cancel() on an Android animator also calls
        // onAnimationEnd.
        topMessageHoldAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                topMessageHoldAnimator = null
                topMessageOutAnimator!!.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        topMessageOutAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Same reset as the red banner. The flag is cleared before showNextTopMessage so
                // the next queued message can claim the banner.
                topMessageOutAnimator = null
                findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.fully_open_chat_room_to_top_layout).translationX = 0f
                topMessageBusy = false
                showNextTopMessage()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        topMessageInAnimator!!.start()
    }

    private fun onTopMessageAvatarClick(domain: UserInfoDomain, view: View) {
        MyUtils.openUserProfile(currentActivity, domain.ssId)
    }


    /**
     * Queues the message and then tries to show it. If a banner is already up, showNextTopMessage
     * shortens the current one, so the new message appears sooner.
     */
    private fun enqueueTopMessage(domain: UserInfoDomain) {
        topMessageQueue.add(domain)
        showNextTopMessage()
    }

    /**
     * Public entry for new envelope banners; the message just waits if one is already sliding.
     */
    fun addRedBagBanner(domain: RedEnvelopeMessageDomain) {
        redBagBannerQueue.add(domain)
        showNextRedBagBanner()
    }

    /**
     * A muted user gets a toast and nothing is sent.
     */
    private fun onSendClick(view: View) {
        if (FullyOpenChatRoomUtile.getInstance().muted) {
            showToastFromResource(R.string.fully_open_chat_room_user_info_already_mute_user_text)
            return
        }
        sendMessage()
    }

    /**
     * Checks run in this order: empty text, then the bad-word substring check, then routing by
     * mode. Example: with "abc" in badWordList, "xabcx" is rejected and the input is left
     * untouched.
     */
    private fun sendMessage() {
        var content = findViewById<EditText>(R.id.et_message_input).text.toString()
        if (StringUtils2.isEmpty(content)) {
            showShortToast(getString(R.string.toast_fully_open_chat_room_message_no_message))
            return
        }
        for (badWord in badWordList) {
            if (content.contains(badWord)) {
                showShortToast(getString(R.string.toast_private_message_contain_dirty))
                return
            }
        }
        // In top-message mode the content is posted only through sendRoomMessage, not the ordinary
        // send below. A lone " " is the placeholder left by the TextWatcher, so
        // it counts as empty.
        if (topMessageMode) {
            if (content == " ") {
                showShortToast(getString(R.string.toast_fully_open_chat_room_message_no_message))
                return
            }
            sendTopMessage(content)
            findViewById<EditText>(R.id.et_message_input).setText("")
            return
        }
        // In normal mode the field is cleared before the text goes to the singleton's
        // sendTextMessage.
        findViewById<EditText>(R.id.et_message_input).setText("")
        FullyOpenChatRoomUtile.getInstance().sendTextMessage(content)
    }

    /**
     * Posts the text as a top message for the stored room's crId. The result code picks the toast:
     * 1 is success, -3 to -7 each have their own string, and any other code or a failed call shows
     * the generic failure string.
     */
    private fun sendTopMessage(content: String) {
        ChatRoomServiceImpl.getInstance().sendRoomMessage(FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().crId, content,
            object : ResultCallback<Long> {
                override fun onError(e: Exception) {
                    showToastFromResource(R.string.fail)
                }

                override fun onSuccess(result: Long) {
                    // The result is converted through Number and toLong before the comparisons.
                    val code = (result as Number).toLong()
                    if (code == 1L) {
                        showToastFromResource(R.string.success)
                    }
                    else if (code == -3L) {
                        showToastFromResource(R.string.fully_open_chat_room_send_top_message_result_3)
                    }
                    else if (code == -4L) {
                        showToastFromResource(R.string.fully_open_chat_room_send_top_message_result_4)
                    }
                    else if (code == -5L) {
                        showToastFromResource(R.string.fully_open_chat_room_send_top_message_result_5)
                    }
                    else if (code == -6L) {
                        showToastFromResource(R.string.fully_open_chat_room_send_top_message_result_6)
                    }
                    else if (code == -7L) {
                        showToastFromResource(R.string.fully_open_chat_room_send_top_message_result_7)
                    }
                    else {
                        showToastFromResource(R.string.fail)
                    }
                }
            })
    }

    /**
     * Opens the gift dialog for the current user's ssId, but only if it is not already showing.
     */
    private fun onGiftClick(view: View) {
        if (!giftDialog!!.isShowing) {
            giftDialog!!.showWithTossId(currentUser.ssId)
        }
    }

    /**
     * Shows the waiting dialog before the upload and passes this activity to
     * ChatRoomUploadListener. If picking fails, only the waiting dialog is cancelled.
     */
    private fun onSendPhotoClick(view: View) {
        showCropPicker(object : PPPickPicBaseActivity.PickPicListener {

            override fun onPicked(filePath: String, bitmap: Bitmap) {
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading))
                COSClient.getInstance().uploadImage(filePath, ChatRoomUploadListener(this@PPFullyOpenChatRoomActivity))
            }

            override fun onError() {
                DialogHelper.cancelWaitingDialog()
            }
        })
    }

    /**
     * Refused for muted users. The online count comes from the tag written by setOnlineNumber.
     * Example: after setOnlineNumber(25), the dialog gets 25L. If the count was never set, it gets
     * 0L.
     */
    private fun onSendRedBagClick(view: View) {
        if (FullyOpenChatRoomUtile.getInstance().muted) {
            showToastFromResource(R.string.fully_open_chat_room_user_info_already_mute_user_text)
            return
        }
        val tag = findViewById<TextView>(R.id.fully_open_chat_room_online_number).tag
        if (tag != null) {
            SendHongbaoDialog(currentActivity,
                FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().crId,
                tag.toString().toLong()).show()
        } else {
            SendHongbaoDialog(currentActivity,
                FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().crId, 0L).show()
        }
    }

    /**
     * Closes the emoji keyboard and the more panel by calling their toggle buttons' own click
     * handlers, so their visibility rules are reused, and then calls showInputKeyboard.
     */
    private fun onMiddleContentClick(view: View) {
        if (findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_message_expression_keyboard).callOnClick()
        }
        if (findViewById<LinearLayout>(R.id.moreLayout).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_more_icon).callOnClick()
        }
        showInputKeyboard()
    }

    private fun showInputKeyboard() {
        MyUtils.showSoftKeyboard(currentActivity, findViewById<EditText>(R.id.et_message_input))
    }

    /**
     * Must run before any user interaction or banner. It creates the adapter, the gift dialog and
     * the voice recorder, and binds every click, touch and text listener. onCreate calls it before
     * registering the activity on the singleton.
     */
    private fun initMessageList() {
        findViewById<RecyclerView>(R.id.messageRecycler).layoutManager =
            FixLinearLayoutManager(currentActivity)
        messageAdapter = FullyOpenChatRoomMsgAdapter(currentActivity, messageList)
        messageAdapter!!.setOnItemClickListener(
            ItemClickListener()
        )
        findViewById<RecyclerView>(R.id.messageRecycler).adapter = messageAdapter

        // Any touch on the list acts as a tap on the middle area. It returns false so the list
        // still scrolls.
        findViewById<RecyclerView>(R.id.messageRecycler).setOnTouchListener { view, event -> onMessageListTouch(view, event) }
        findViewById<EditText>(R.id.et_message_input).setOnEditorActionListener { view, i, event -> onEditorAction(view, i, event) }
        // In top-message mode this keeps a single leading space as a placeholder.
        findViewById<EditText>(R.id.et_message_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Trace: the field holds " " and the user types "h", giving " h". The text starts with
            // a space and the rest is "h", so the field is set to "h". That re-enters the watcher,
            // which leaves "h" alone. Deleting the "h" gives "", so the field is set to " " and
            // the info layout returns. That re-entry finds an empty remainder and stops.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // In normal mode, text is never changed here.
                if (!topMessageMode) {
                    return
                }

                val currStr: String = s.toString()
                if (currStr.isNotEmpty()) {
                    if (currStr.startsWith(" ")) {
                        val tmpStr = currStr.substring(1, currStr.length)
                        if (tmpStr.isNotEmpty()) {
                            findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE
                            findViewById<EditText>(R.id.et_message_input).setText(tmpStr)
                            findViewById<EditText>(R.id.et_message_input).setSelection(tmpStr.length)
                        }
                    }
                } else if (currStr.isEmpty()) {
                    findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.et_message_input).setText(" ")
                    findViewById<EditText>(R.id.et_message_input).setSelection(1)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<EditText>(R.id.et_message_input).setOnTouchListener { view, event -> onInputTouch(view, event) }
        // The expression panel is pointed at the same input field and then loaded.
        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).setInputMes(findViewById<EditText>(R.id.et_message_input))
        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).setService(1)
        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).reload()
        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).setExpressionChangeListener(
            EmptyExpressionListener()
        )

        // Takes the word list Sheng holds at this point. Later changes reach this screen only if
        // Sheng hands back the same list object.
        badWordList = Sheng.getInstance().badWordLists

        giftDialog = PrivateGiftDialog(currentActivity, 2)
        // A chosen gift and its count go to onGiftSelected.
        giftDialog!!.setResultListener { domain, i -> onGiftSelected(domain, i) }

        voiceRecorder = RecordDialogManager(currentActivity)

        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener { view ->
            onBackClick(view)
        }
        findViewById<ImageView>(R.id.fully_open_chat_more).setOnClickListener { view ->
            onFullyOpenMoreClick(view)
        }
        findViewById<ImageView>(R.id.fully_open_chat_user).setOnClickListener { view ->
            onUsersClick(view)
        }
        findViewById<ImageView>(R.id.fully_open_chat_freeze).setOnClickListener {view ->
            onFreezeClick(view)
        }
        // By the handlers bound here, iv_message_to_top_close turns top-message mode on and
        // iv_message_to_top_open turns it off. Each handler swaps which of the two icons is
        // visible.
        findViewById<ImageView>(R.id.iv_message_to_top_close).setOnClickListener { view ->
            onSwitchToTopMessage(view)
        }
        findViewById<ImageView>(R.id.iv_message_to_top_open).setOnClickListener { view ->
            onSwitchToNormalMessage(view)
        }
        findViewById<ImageView>(R.id.iv_message_voice).setOnClickListener { view ->
            onVoiceClick(view)
        }
        findViewById<ImageView>(R.id.iv_message_voice_keyboard).setOnClickListener { view ->
            onKeyboardClick(view)
        }
        // Hold-to-speak: the touch handler drives recording for the whole press.
        findViewById<TextView>(R.id.tv_hold_speak).setOnTouchListener { view, event ->
            onVoiceTouch(view, event)
        }
        findViewById<ImageView>(R.id.iv_send_expression).setOnClickListener { view ->
            onExpressionClick(view)
        }
        findViewById<ImageView>(R.id.iv_message_expression_keyboard).setOnClickListener { view ->
            onEmojiKeyboardClick(view)
        }
        findViewById<ImageView>(R.id.iv_more_icon).setOnClickListener { view ->
            onMoreClick(view)
        }
        findViewById<ImageView>(R.id.iv_message_send).setOnClickListener {  view ->
            onSendClick(view)
        }
        findViewById<ImageView>(R.id.llay_chat_room_gift).setOnClickListener { view ->
            onGiftClick(view)
        }
        findViewById<LinearLayout>(R.id.sendPhotoLayout).setOnClickListener { view ->
            onSendPhotoClick(view)
        }
        // This button covers the input when refreshInputState reports input disabled, and it only
        // shows the limit toast.
        findViewById<Button>(R.id.disableEnterText).setOnClickListener { view ->
            onDisabledInputClick(view)
        }
        findViewById<LinearLayout>(R.id.sendHongbaoLayout).setOnClickListener { view ->
            onSendRedBagClick(view)
        }
        findViewById<ImageView>(R.id.iv_message_anonymous).setOnClickListener { view ->
            onAnonymousToggleClick(view)
        }
        findViewById<FrameLayout>(R.id.middle_content_layout).setOnClickListener { view ->
            onMiddleContentClick(view)
        }
    }

    /**
     * Unlike the red banner, a busy state here calls shortenTopMessageHold instead of just
     * waiting. Otherwise it claims the flag under the lock and shows the next queued message.
     */
    private fun showNextTopMessage() {
        if (topMessageBusy) {
            shortenTopMessageHold()
            return
        }
        if (topMessageQueue.isNotEmpty()) {
            synchronized(this) {
                if (topMessageBusy) {
                    return
                }
                topMessageBusy = true
            }
            showTopMessageBanner(topMessageQueue.poll()!!)
        }
    }

    // A banner is already on screen: shorten its hold, or end the hold now so the queued one follows.
    private fun shortenTopMessageHold() {
        // If the slide-in is still running, the hold has not started yet, so only its duration is
        // cut to 4500 ms. If the hold is running, it is cancelled, and its end listener starts the
        // slide-out at once. If only the slide-out remains, nothing is done, because its end
        // listener pulls the next message. Example: during a three-minute hold, a new message
        // causes a 1500 ms slide-out and then the new banner.
        if (topMessageInAnimator != null) {
            topMessageHoldAnimator!!.duration = 4500L
        } else {
            if (topMessageHoldAnimator != null) {
                topMessageHoldAnimator!!.cancel()
            }
        }
    }

    /**
     * Refused while input is disabled. Otherwise it shows the text input and the info layout, and
     * seeds the one-space placeholder with the cursor after it. The watcher accepts " " unchanged
     * because the remainder is empty.
     */
    private fun onSwitchToTopMessage(view: View) {
        if (findViewById<Button>(R.id.disableEnterText).visibility == View.VISIBLE) {
            CustomToast.showShort(getString(R.string.public_room_text_Limit))
            return
        }

        topMessageMode = true

        findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_message_voice).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.GONE
        findViewById<TextView>(R.id.tv_hold_speak).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_to_top_close).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_to_top_open).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.VISIBLE

        findViewById<EditText>(R.id.et_message_input).setText(" ")
        findViewById<EditText>(R.id.et_message_input).setSelection(1)
    }

    private fun onSwitchToNormalMessage(view: View) {
        // The mode is cleared before setText(""). If it were still true, the watcher would put the
        // space placeholder straight back.
        topMessageMode = false

        findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_message_voice).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.GONE
        findViewById<TextView>(R.id.tv_hold_speak).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_to_top_close).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_message_to_top_open).visibility = View.GONE
        findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE

        findViewById<EditText>(R.id.et_message_input).setText("")
    }

    /**
     * Returns false so the touch still reaches the list after the panels are closed.
     */
    private fun onMessageListTouch(view: View, event: MotionEvent): Boolean {
        findViewById<FrameLayout>(R.id.middle_content_layout).callOnClick()
        return false
    }

    /**
     * Flips the singleton's anonymous flag and updates the icon to match. ItemClickListener reads
     * the same flag to choose the mention form, and onDestroy resets it to false.
     */
    private fun onAnonymousToggleClick(view: View) {
        FullyOpenChatRoomUtile.getInstance().anonymous = !FullyOpenChatRoomUtile.getInstance().anonymous
        if (FullyOpenChatRoomUtile.getInstance().anonymous) {
            findViewById<ImageView>(R.id.iv_message_anonymous).setImageResource(R.drawable.fully_open_chat_room_anonymous_icon)
        } else {
            findViewById<ImageView>(R.id.iv_message_anonymous).setImageResource(R.drawable.fully_open_chat_room_no_anonymous_icon)
        }
    }

    /**
     * Switches the bar to hold-to-speak. It hides the text input, the top-message info, the
     * expression panel and dialog, and the more panel.
     */
    private fun onVoiceClick(view: View) {
        showInputKeyboard()

        findViewById<EditText>(R.id.et_message_input).visibility = View.GONE
        findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_voice).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_hold_speak).visibility = View.VISIBLE
        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).visibility = View.GONE
        if (expressionDialog != null && expressionDialog!!.isShowing) {
            expressionDialog!!.dismiss()
        }
        findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_send_expression).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.moreLayout).visibility = View.GONE
    }

    /**
     * Back to text input. The top-message info is shown again only in top-message mode.
     */
    private fun onKeyboardClick(view: View) {
        hideInputKeyboard()

        findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
        if (topMessageMode) {
            findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.VISIBLE
        }
        else {
            findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_message_voice).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.GONE
        findViewById<TextView>(R.id.tv_hold_speak).visibility = View.GONE
    }

    private fun hideInputKeyboard() {
        MyUtils.hideSoftKeyboard(currentActivity,
            findViewById<EditText>(R.id.et_message_input))
    }

    /**
     * Refused while input is disabled. The dialog is created once and then toggled: when opening,
     * the bar returns to text input first. The more panel is closed either way.
     */
    private fun onExpressionClick(view: View) {
        if (findViewById<Button>(R.id.disableEnterText).visibility == View.VISIBLE) {
            CustomToast.showShort(getString(R.string.public_room_text_Limit))
            return
        }

        if (expressionDialog == null) {
            expressionDialog = ExpressionDialog(currentActivity, "0")
            expressionDialog!!.setOnExpressionSelectedListener(false) { emojiId, installTime, packageName, imgName, displayLabel, displayLabelEN ->
                onExpressionSelected(emojiId, installTime, packageName, imgName, displayLabel, displayLabelEN)
            }
        }

        if (!expressionDialog!!.isShowing) {
            showInputKeyboard()

            findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
            if (topMessageMode) {
                findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.VISIBLE
            }
            else {
                findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.iv_message_voice).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.GONE
            findViewById<TextView>(R.id.tv_hold_speak).visibility = View.GONE
            findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_send_expression).visibility = View.VISIBLE

            expressionDialog!!.show()
        } else {
            expressionDialog!!.dismiss()
        }
        findViewById<LinearLayout>(R.id.moreLayout).visibility = View.GONE
    }

    /**
     * Only packageName is used. Example: packageName "p1" is sent through sendTextMessage as
     * "&DynamicExpression%p1". Muted users get a toast and nothing is sent.
     */
    private fun onExpressionSelected(emojiId: Boolean, installTime: Long, packageName: String, imgName: String, displayLabel: String, displayLabelEN: String) {
        if (FullyOpenChatRoomUtile.getInstance().muted) {
            showToastFromResource(R.string.fully_open_chat_room_user_info_already_mute_user_text)
            return
        }
        FullyOpenChatRoomUtile.getInstance().sendTextMessage("&DynamicExpression%$packageName")
    }

    /**
     * Closes the emoji panel and dialog and puts the send-expression icon back.
     */
    private fun onEmojiKeyboardClick(view: View) {
        hideInputKeyboard()

        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).visibility = View.GONE
        if (expressionDialog != null && expressionDialog!!.isShowing) {
            expressionDialog!!.dismiss()
        }
        findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_send_expression).visibility = View.VISIBLE
    }

    /**
     * Refused while input is disabled. Otherwise it toggles the more panel. Opening it first puts
     * the bar in text mode and closes both expression views.
     */
    private fun onMoreClick(view: View) {
        if (findViewById<Button>(R.id.disableEnterText).visibility == View.VISIBLE) {
            CustomToast.showShort(getString(R.string.public_room_text_Limit))
            return
        }

        if (findViewById<LinearLayout>(R.id.moreLayout).visibility == View.GONE) {
            showInputKeyboard()

            findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
            if (topMessageMode) {
                findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.VISIBLE
            }
            else {
                findViewById<LinearLayout>(R.id.send_top_message_info_layout).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.iv_message_voice).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_message_voice_keyboard).visibility = View.GONE
            findViewById<TextView>(R.id.tv_hold_speak).visibility = View.GONE
            findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).visibility = View.GONE
            if (expressionDialog != null && expressionDialog!!.isShowing) {
                expressionDialog!!.dismiss()
            }
            findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_send_expression).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.moreLayout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.moreLayout).visibility = View.GONE
        }
    }


    /**
     * Returns true for every event so this view receives the whole gesture after ACTION_DOWN. A
     * muted user consumes the touch and no recording starts.
     */
    private fun onVoiceTouch(view: View, event: MotionEvent): Boolean {
        if (FullyOpenChatRoomUtile.getInstance().muted) {
            showToastFromResource(R.string.fully_open_chat_room_user_info_already_mute_user_text)
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                FullyOpenChatRoomUtile.getInstance().startRecording()
            }
            MotionEvent.ACTION_MOVE -> {
                // event.y is relative to the button, so a negative value means the finger is above
                // its top edge. Example: dragging 20 px above it gives y = -20 and shows the
                // cancel hint.
                if (event.y < 0) {
                    voiceRecorder!!.showCancel()
                } else {
                    voiceRecorder!!.showRecording()
                }
            }
            // A system cancel and a release above the button both call stopRecording(true). A
            // release on or below the top edge calls stopRecording(false).
            MotionEvent.ACTION_CANCEL -> {
                FullyOpenChatRoomUtile.getInstance().stopRecording(true)
            }
            MotionEvent.ACTION_UP -> {
                if (event.y < 0) {
                    FullyOpenChatRoomUtile.getInstance().stopRecording(true)
                } else {
                    FullyOpenChatRoomUtile.getInstance().stopRecording(false)
                }
            }
        }
        return true
    }

    private fun onDisabledInputClick(view: View) {
        CustomToast.showShort(getString(R.string.public_room_text_Limit))
    }

    /**
     * Closes the expression views and the more panel when the field is touched. It returns false
     * so the field still takes focus and places the cursor.
     */
    private fun onInputTouch(view: View, event: MotionEvent): Boolean {
        hideInputKeyboard()

        findViewById<ExpressionViewLayout>(R.id.expressionViewLayout).visibility = View.GONE
        if (expressionDialog != null && expressionDialog!!.isShowing) {
            expressionDialog!!.dismiss()
        }
        findViewById<ImageView>(R.id.iv_message_expression_keyboard).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_send_expression).visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.moreLayout).visibility = View.GONE

        return false
    }

    /**
     * Acts only on the IME send action and applies the same mute check as onSendClick. It always
     * returns false, so the IME's default handling still runs.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (FullyOpenChatRoomUtile.getInstance().muted) {
                showToastFromResource(R.string.fully_open_chat_room_user_info_already_mute_user_text)
                return false
            }
            sendMessage()
        }
        return false
    }

    /**
     * Public: shows the recorder dialog and switches it to its recording state.
     */
    fun resetVoiceRecorder() {
        voiceRecorder!!.showDialog()
        voiceRecorder!!.showRecording()
    }

    /**
     * The tag keeps the plain number for onSendRedBagClick. Example: 25 is shown as "(25)" and
     * stored as 25.
     */
    fun setOnlineNumber(number: Int) {
        findViewById<TextView>(R.id.fully_open_chat_room_online_number).text = "($number)"
        findViewById<TextView>(R.id.fully_open_chat_room_online_number).tag = number
    }

    /**
     * Order: the resize mode and layout come first, then the status-bar spacer, the pending
     * envelope id, all views and listeners, and registration on the singleton. Only after that
     * does the room start, through initRoom now or ensureLoggedIn otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.fully_open_chat_room_layout)

        setFullScreenMode(false)
        val statusBar = findViewById<View>(R.id.statusBar)
        statusBar.visibility = View.VISIBLE
        val lp = statusBar.layoutParams
        // Sets the spacer's height on its existing layout params to the status bar height returned
        // by MyUtils.
        lp.height = MyUtils.getStatusBarHeightReflect(currentActivity)

        val incomingIntent = intent
        // An absent extra gives 0, which initRoom treats as no pending envelope.
        pendingHbId = incomingIntent.getLongExtra("hb_id_parameter", 0L)

        initMessageList()
        FullyOpenChatRoomUtile.getInstance().activity = this

        // When the room is not yet entered, initRoom is not called here.
        if (FullyOpenChatRoomUtile.getInstance().isEntered) {
            initRoom()
        } else {
            FullyOpenChatRoomUtile.getInstance().ensureLoggedIn()
        }
    }

    /**
     * setIntent makes later getIntent calls see the new extras. An id above 0 opens its dialog
     * directly rather than waiting for initRoom.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val incomingPendingHbId = getIntent().getLongExtra("hb_id_parameter", 0L)
        pendingHbId = incomingPendingHbId
        if (incomingPendingHbId > 0) {
            showRedBagDialog(incomingPendingHbId)
        }
    }

    /**
     * Public: closes the recorder dialog; it requires initMessageList to have run.
     */
    fun cancelVoiceRecord() {
        voiceRecorder!!.dismissDialog()
    }

    /**
     * Stops playback whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        FullyOpenChatRoomUtile.getInstance().stopPlayback()
    }

    /**
     * Input permission is checked again on every resume, not just at creation.
     */
    override fun onResume() {
        super.onResume()
        refreshInputState()
    }

    /**
     * A true result enables typing. False or null shows the disableEnterText cover and hides the
     * field. That cover's visibility then gates top-message mode, expressions, the more panel and
     * message taps. On error the current state is kept.
     */
    private fun refreshInputState() {
        ChatRoomServiceImpl.getInstance().checkLoginKey(object : ResultCallback<Boolean> {
            override fun onSuccess(isEnable: Boolean?) {
                if (isEnable == true) {
                    findViewById<Button>(R.id.disableEnterText).visibility = View.GONE
                    findViewById<EditText>(R.id.et_message_input).visibility = View.VISIBLE
                }
                else {
                    findViewById<Button>(R.id.disableEnterText).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.et_message_input).visibility = View.GONE
                }
            }
            override fun onError(e: Exception?) {}
        })
    }

    private fun noop() {}

    /**
     * State 2078 carries a UserInfoDomain for the top banner, and 2079 a RedEnvelopeMessageDomain
     * for the red banner. Other states are ignored.
     */
    override fun handleMessageEventMain(mesgEvent: MessageEvent) {
        if (mesgEvent.state == 2078) {
            enqueueTopMessage(mesgEvent.obj as UserInfoDomain)
        }
        else if (mesgEvent.state == 2079) {
            addRedBagBanner(mesgEvent.obj as RedEnvelopeMessageDomain)
        }
    }

    /**
     * Handles taps from the message adapter, set up in initMessageList.
     */
    inner class ItemClickListener : FullyOpenChatRoomMsgAdapter.OnItemClickListener {

        override fun onItemClick(view: View, model: FullyOpenChatRoomMsgDomain, position: Int) {
            if (FullyOpenChatRoomUtile.getInstance().muted) {
                return
            }

            if (model.isGift || model.msgType == Constant.CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE
                || model.msgType == Constant.CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE_NEW ||  model.msgType == Constant.CHAT_MSG_TYPE_COINS_RULE
                || model.msgType == Constant.CHAT_MSG_TYPE_SYSTEM_AWARD || model.isNPCMessage) {
                return
            }

            // Own messages are recognised by comparing nicknames, not ids.
            if (model.srcName == currentUser.nickname) {
                return
            }

            if (findViewById<Button>(R.id.disableEnterText).visibility == View.VISIBLE) {
                return
            }

            if (!model.isContentTypeTextOrVoice) {
                return
            }

            CustomToast.showToast(String.format(getString(R.string.fully_open_chat_room_portrait_longclick_tips), model.srcName),
                Toast.LENGTH_LONG)
            if (model.isAnonymous == 1 && FullyOpenChatRoomUtile.getInstance().anonymous) {
                setInputText("@0%" + model.sid + " ")
            } else {
                setInputText("@" + model.srcName + " ")
            }
        }

        override fun onHeaderClick(view: View, model: FullyOpenChatRoomMsgDomain, position: Int) {
        }

        /**
         * The checks are separate ifs, not else-ifs, so one message can trigger more than one
         * action.
         */
        override fun onImageClick(view: View, model: FullyOpenChatRoomMsgDomain, position: Int) {
            if (model.isGift) {
                return
            }

            if (model.msgType == Constant.CHAT_MSG_TYPE_IMAGE || model.isImageMsg) {
                // Image messages open the full-screen viewer. imgUrl must be non-null here.
                PhotoViewActivity.start(currentActivity, model.imgUrl!!)
            }

            // For an unread voice message, the file name is built as "s_" + voiceUrl + "." + the
            // default audio extension and passed with the list position to setAudioAlerady.
            if (model.msgType == Constant.CHAT_MSG_TYPE_VOICE && !model.alread) {
                val name = "s_" + model.voiceUrl + "." + Constant.DEFAULT_AUDIO_EXTENSION
                FullyOpenChatRoomUtile.getInstance().setAudioAlerady(position, name)
            }

            // Both envelope message types open the same dialog flow as a banner tap.
            if (model.msgType == Constant.CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE
                || model.msgType == Constant.CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE_NEW) {
                showRedBagDialog(model.hbId)
            }
        }
    }

    /**
     * Builds a gift message addressed with the current user's nickname, the gift's image URL and
     * the count. It is sent only when not muted, but the dialog closes in both cases.
     */
    private fun onGiftSelected(gift: GiftDomain, num: Int) {
        val giftMessage = FullyOpenChatRoomMsgDomain()
        giftMessage.toName = currentUser.nickname
        giftMessage.imgUrl = gift.url
        giftMessage.giftNum = num
        if (!FullyOpenChatRoomUtile.getInstance().muted) {
            FullyOpenChatRoomUtile.getInstance().sendGiftMessage(giftMessage)
        }
        giftDialog!!.dismiss()
    }

    /**
     * Public, because it can also be called from outside when ensureLoggedIn was used instead. It
     * loads the header, online count, history, any pending envelope dialog and the user's own top
     * message.
     */
    fun initRoom() {
        loadChatRoomInfo()
        FullyOpenChatRoomUtile.getInstance().refreshOnlineCount(2)
        FullyOpenChatRoomUtile.getInstance().loadHistory(2)
        if (pendingHbId > 0) {
            showRedBagDialog(pendingHbId)
        }
        loadTopMessage()
    }

    /**
     * Queues the current user's top message only when its crId matches the crId of the stored
     * room.
     */
    private fun loadTopMessage() {
        ChatRoomServiceImpl.getInstance().getCurrentUserDetail(object : ResultCallback<UserInfoDomain> {
            override fun onSuccess(userInfo: UserInfoDomain) {
                if (userInfo.crId == FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().crId) {
                    enqueueTopMessage(userInfo)
                }
            }
            override fun onError(e: Exception) {}
        })
    }

    fun setInputText(text: String) {
        findViewById<EditText>(R.id.et_message_input).setText(text)
        findViewById<EditText>(R.id.et_message_input).setSelection(text.length)
    }

    /**
     * Detaches from the singleton and resets its anonymous flag. Each animator's listeners are
     * removed before cancel(), because cancel() would otherwise fire onAnimationEnd, start the
     * next stage or pull the next banner, and touch views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (voiceRecorder != null) {
            voiceRecorder!!.dismissDialog()
        }

        FullyOpenChatRoomUtile.getInstance().release()
        FullyOpenChatRoomUtile.getInstance().activity = null
        FullyOpenChatRoomUtile.getInstance().anonymous = false

        if (redBagInAnimator != null) {
            redBagInAnimator!!.removeAllListeners()
            redBagInAnimator!!.cancel()
        }
        redBagInAnimator = null
        if (redBagHoldAnimator != null) {
            redBagHoldAnimator!!.removeAllListeners()
            redBagHoldAnimator!!.cancel()
        }
        redBagHoldAnimator = null
        if (redBagOutAnimator != null) {
            redBagOutAnimator!!.removeAllListeners()
            redBagOutAnimator!!.cancel()
        }
        redBagOutAnimator = null
        if (topMessageInAnimator != null) {
            topMessageInAnimator!!.removeAllListeners()
            topMessageInAnimator!!.cancel()
        }
        topMessageInAnimator = null
        if (topMessageHoldAnimator != null) {
            topMessageHoldAnimator!!.removeAllListeners()
            topMessageHoldAnimator!!.cancel()
        }
        topMessageHoldAnimator = null
        if (topMessageOutAnimator != null) {
            topMessageOutAnimator!!.removeAllListeners()
            topMessageOutAnimator!!.cancel()
        }
        topMessageOutAnimator = null
    }

    companion object {
        /**
         * Plain launch with no pending envelope.
         */
        fun start(context: Context) {
            ActivityLauncher.start(context, PPFullyOpenChatRoomActivity::class.java)
        }

        /**
         * Puts the id under the same "hb_id_parameter" key that onCreate and onNewIntent read, so
         * the room opens with that envelope's dialog.
         */
        fun startWithRedBag(context: Context, hbId: Long) {
            val intent = Intent(context, PPFullyOpenChatRoomActivity::class.java)
            intent.putExtra("hb_id_parameter", hbId)
            context.startActivity(intent)
        }
    }
}
