/*
 * Shows a centered dialog for one poke game, identified by gameId. Through this dialog the user
 * can create, join, leave or start that game. loadGameInfo fetches the game from
 * PokeGameServiceImpl and picks the main button's label from the game's status and the current
 * user. It also refills userList, which backs an eight-slot seat grid. The main button's handler
 * does not store a mode; it compares its own label with string resources, so the label chosen in
 * loadGameInfo decides the next action. Successful create, join and exit calls reload the game,
 * while a successful start opens DrawPokeDialog and closes this dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.UserListItemThreeBinding
import com.elnetro.domain.PokeGameInfoDomain
import com.elnetro.domain.teenPattiGameInfoDetail
import com.elnetro.service.impl.PokeGameServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FullyGridLayoutManager
import callback.ResultCallback

class CreatePokeGameDialog(context: Context, private val gameId: Long) :
    CenterDialog(context) {

    /**
     * Assigned in initViews. loadGameInfo calls notifyDataSetChanged on it, so initViews must have
     * run before any load result arrives.
     */
    private lateinit var userAdapter: ViewBindingAdapter<UserListItemThreeBinding>
    /**
     * Backs the seat grid. It is replaced wholesale on each load that reaches the status 3 branch
     * or the final else branch.
     */
    private val userList: ArrayList<teenPattiGameInfoDetail> = arrayListOf()
    private var gameInfo: PokeGameInfoDomain? = null
    /**
     * Kept between 10 and 100000 by the plus and minus buttons, and reset to 10 on every show.
     */
    private var gamePrice: Long = 10
    private var priceStep = 10L
    /**
     * Holds at most one DrawPokeDialog at a time; its dismiss listener sets this back to null so
     * the next open builds a new one.
     */
    private var pokeDialog: DrawPokeDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.create_three_pai_layout
    }

    private fun loadGameInfo() {
        PokeGameServiceImpl.getInstance().getPokeGameInfo(
            gameId,
            object : ResultCallback<PokeGameInfoDomain?> {
                override fun onSuccess(result: PokeGameInfoDomain?) {
                    gameInfo = result
                    // Status 2 dismisses the dialog, though the price text is still updated
                    // afterwards.
                    if (result?.status == 2) {
                        dismiss()
                        findViewById<TextView>(R.id.gamePriceTv).apply {
                            text = gameInfo?.coin.toString()
                        }
                    } else if (result?.status == 3) {
                        findViewById<Button>(R.id.createPokeGame).apply {
                            text = getString2(R.string.create_game_text)
                        }
                        findViewById<Button>(R.id.addGamePrice).apply {
                            visibility = View.VISIBLE
                        }
                        findViewById<Button>(R.id.subGamePrice).apply {
                            visibility = View.VISIBLE
                        }
                        // Eight identical entries replace the list; createGame later counts how
                        // many of them have isSelect set.
                        userList.clear()
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))
                        userList.add(teenPattiGameInfoDetail(1, true,1))

                        userAdapter.notifyDataSetChanged()

                        findViewById<TextView>(R.id.gamePriceTv).apply {
                            text = gamePrice.toString()
                        }
                    } else {
                        findViewById<Button>(R.id.addGamePrice).apply {
                            visibility = View.GONE
                        }
                        findViewById<Button>(R.id.subGamePrice).apply {
                            visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.gamePriceTv).apply {
                            text = gameInfo?.coin.toString()
                        }
                        userList.clear()
                        // With no detail list the grid is left empty and the main button keeps
                        // whatever label it had before.
                        if (result?.teenPattiGameInfoDetails == null) {
                            userAdapter.notifyDataSetChanged()
                            return
                        }
                        // The creator is offered start; other users are offered exit if their ssId
                        // already appears among the details, otherwise join.
                        if (gameInfo != null && Sheng.instance.currentUser.ssId == gameInfo!!.createdBySsId) {
                            findViewById<Button>(R.id.createPokeGame).apply {
                                text = getString2(R.string.start_game_text)
                            }
                        } else {
                            val hasJoined = result?.teenPattiGameInfoDetails?.count {
                                it.userInfoBase?.ssId == Sheng.getInstance().currentUserSsId
                            }
                            // The result and its detail list are known to be non-null here.
                            if (hasJoined!! > 0) {
                                findViewById<Button>(R.id.createPokeGame).apply {
                                    text = getString2(R.string.exit_game_text)
                                }
                            } else {
                                findViewById<Button>(R.id.createPokeGame).apply {
                                    text = getString2(R.string.join_game_text)
                                }
                            }
                        }
                        // Existing participants become sitState 2 with isAdd set; since their
                        // userInfoBase is present, the adapter draws their avatar rather than an
                        // add icon.
                        result!!.teenPattiGameInfoDetails.forEach {
                            it.sitState = 2
                            it.isAdd = true
                        }
                        // Open seats up to the player count, then disabled seats to fill the grid
                        for (index in 0 until result.players - result.teenPattiGameInfoDetails.size) {
                            result.teenPattiGameInfoDetails.add(teenPattiGameInfoDetail(2, true))
                        }
                        // Example: with players = 5 and 3 details, the previous loop adds 2
                        // joinable seats, and 0..2 adds 3 disabled ones, giving 8 entries in
                        // total. With players = 8 the range 0..-1 is empty. This mutates the
                        // result's own list before it is copied into userList.
                        for (index in 0..7 - result.players) {
                            result.teenPattiGameInfoDetails.add(teenPattiGameInfoDetail(2, false))
                        }
                        userList.addAll(result.teenPattiGameInfoDetails)
                        userAdapter.notifyDataSetChanged()
                    }

                }

                // Failures are ignored, so the dialog keeps whatever it last displayed.
                override fun onError(e: Exception) {

                }
            })
    }


    override fun getGravityMode(): Int {
        return 2
    }

    override fun getDialogHeight(): Float {
        return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    }

    /**
     * Builds the seat adapter and wires every button; loadGameInfo and the click handlers depend
     * on the views and the adapter set up here.
     */
    override fun initViews() {
        userAdapter = object : ViewBindingAdapter<UserListItemThreeBinding>() {
            override fun onBindViewHolder(
                holder: BindingViewHolder<UserListItemThreeBinding>,
                position: Int
            ) {
                val data = userList[position]
                // A sitState 1 seat is a toggle: tapping it flips isSelect and rebinds only that
                // position.
                if (data.sitState == 1) {
                    holder.binding.userSitIcon.setImageResource(R.drawable.three_pai_user_state)
                    holder.binding.userSitIcon.isSelected = data.isSelect
                    holder.binding.userSitIcon.setOnClickListener {
                        data.isSelect = !data.isSelect
                        notifyItemChanged(position)
                    }
                } else if (data.sitState == 2) {
                    if (data.userInfoBase == null) {
                        if (data.isAdd) {
                            holder.binding.userSitIcon.setImageResource(R.drawable.three_pai_add_sit)
                            holder.binding.userSitIcon.setOnClickListener {
                                gameInfo?.let {
                                    joinGame(it.gameId)
                                }
                            }
                        } else {
                            // The listener is cleared because recycled holders would otherwise
                            // keep a join listener from an earlier bind.
                            holder.binding.userSitIcon.setOnClickListener(null)
                            holder.binding.userSitIcon.setImageResource(R.drawable.three_pai_add_enable_sit)
                        }
                    } else {
                        // Only a positive ssId loads the avatar, at size 50, and removes the click
                        // action; otherwise the holder is left as last bound.
                        if (data.userInfoBase!!.ssId > 0) {
                            ImageLoader.getInstance().loadWithPlaceholder(
                                context,
                                50,
                                holder.binding.userSitIcon,
                                data.userInfoBase!!.profilePath
                            )
                            holder.binding.userSitIcon.setOnClickListener(null)
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return userList.size
            }

        }

        findViewById<RecyclerView>(R.id.joinGameUserList).apply {
            // Four columns, so the eight entries lay out as two rows.
            layoutManager = FullyGridLayoutManager(context, 4)
            adapter = userAdapter
        }
        findViewById<Button>(R.id.addGamePrice).apply {
            setOnClickListener {
                gamePrice += priceStep
                // The price moves in steps of 10 from 10, so the cap is hit exactly, for example
                // 99990 + 10 = 100000.
                if (gamePrice >= 100000) {
                    gamePrice = 100000
                }
                this@CreatePokeGameDialog.findViewById<TextView>(R.id.gamePriceTv).apply {
                    text = gamePrice.toString()
                }
            }
        }
        findViewById<Button>(R.id.subGamePrice).apply {
            setOnClickListener {
                gamePrice -= priceStep
                // The floor matches the starting price; for example 20 - 10 = 10, and a further
                // press stays at 10.
                if (gamePrice <= 10) {
                    gamePrice = 10
                }
                this@CreatePokeGameDialog.findViewById<TextView>(R.id.gamePriceTv).apply {
                    text = gamePrice.toString()
                }
            }
        }
        findViewById<ImageView>(R.id.closeGame).apply {
            setOnClickListener {
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.helpBtn).apply {
            setOnClickListener {
                PPWebViewActivity.start(this@CreatePokeGameDialog.context, UrlConfig.TEEN_PATTI_RULES_URL)
            }
        }
        findViewById<TextView>(R.id.gamePriceTv).apply {
            text = gamePrice.toString()
        }

        findViewById<Button>(R.id.createPokeGame).apply {
            setOnClickListener {
                // Dispatch is by the button's current text. A label matching none of the four
                // strings does nothing, and changing those string resources changes which action
                // runs.
                val currentStr = this@CreatePokeGameDialog.findViewById<Button>(R.id.createPokeGame).text
                if (getString2(R.string.exit_game_text) == currentStr) {
                    exitGame()
                } else if (getString2(R.string.join_game_text) == currentStr) {
                    gameInfo?.let {
                        joinGame(it.gameId)
                    }
                } else if (getString2(R.string.start_game_text) == currentStr) {
                    startGame()
                } else if (getString2(R.string.create_game_text) == currentStr) {
                    createGame()
                }
            }
        }
    }

    /**
     * Needs at least two selected seats; otherwise it returns without calling the service.
     */
    private fun createGame() {
        val players = userList.count {
            it.isSelect
        }
        if (players <= 1) return
        PokeGameServiceImpl.getInstance().createPokeGame(
            gameId,
            players,
            gamePrice.toInt(),
            object : ResultCallback<Int?> {
                override fun onSuccess(result: Int?) {
                    // A result above 1 reloads the game, -4 reports an insufficient balance, and
                    // other codes do nothing. A null result throws here.
                    if (result!! > 1) {
                        loadGameInfo()
                    } else if (result == -4) {
                        CustomToast.showShort(getString2(R.string.insufficient_account_balance))
                    }
                }

                override fun onError(e: Exception) {

                }
            })
    }

    /**
     * Each showing starts again from a price of 10 and a fresh load.
     */
    override fun show() {
        super.show()
        gamePrice = 10
        loadGameInfo()
        // The null check lets show proceed even when the price view is not found.
        if (findViewById<TextView>(R.id.gamePriceTv) != null) {
            findViewById<TextView>(R.id.gamePriceTv).text = gamePrice.toString()
        }
    }

    /**
     * Does nothing until a game has been loaded. A service result of 1 reloads the game, 5 shows a
     * toast, and other codes are ignored.
     */
    private fun exitGame() {
        gameInfo?.let {
            PokeGameServiceImpl.getInstance().getPokeGameResult(it.gameId,
                object : ResultCallback<Int?> {
                    override fun onSuccess(result: Int?) {
                        if (result == 1) {
                            loadGameInfo()
                        } else if (result == 5) {
                            CustomToast.showShort(getString2(R.string.game_handle_5s))
                        }
                    }

                    override fun onError(e: Exception) {

                    }
                })
        }

    }

    /**
     * Takes an explicit id because seat taps and the main button both pass the loaded game's id.
     * Codes 1, 7, 8 and 4 are handled, and any other result is ignored.
     */
    private fun joinGame(gameId: Long) {
        PokeGameServiceImpl.getInstance().getPokeGameCoins(gameId,
            object : ResultCallback<Int?> {
                override fun onSuccess(result: Int?) {
                    when (result) {
                        1 -> loadGameInfo()

                        7 -> CustomToast.showShort(getString2(R.string.game_handle_5s))
                        8 -> CustomToast.showShort("you have joined game")
                        4 -> CustomToast.showShort(getString2(R.string.insufficient_account_balance))
                    }
                }

                override fun onError(e: Exception) {
                }
            }
        )
    }

    /**
     * Returns early until gameInfo has been loaded; the service call uses that game's id.
     */
    private fun startGame() {
       var info=gameInfo
        if (info==null){
            return
        }
        PokeGameServiceImpl.getInstance().getPokeGameReward(
            info.gameId,
            object : ResultCallback<Int?> {
                override fun onSuccess(result: Int?) {
                    // Only result 1 opens DrawPokeDialog and dismisses this dialog. The new dialog
                    // is built with the constructor's gameId, not info.gameId.
                    if (result!! == 1) {
                        if (pokeDialog == null) {
                            pokeDialog = DrawPokeDialog(context, gameId)
                            pokeDialog?.setOnDismissListener {
                                pokeDialog = null
                            }
                        }
                        // Guards against showing the same DrawPokeDialog twice when it is already
                        // on screen.
                        if (!pokeDialog?.isShowing!!) {
                            pokeDialog?.show()
                        }
                        dismiss()
                    }
                }

                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * Fetches the game again, independent of gameInfo, and opens DrawPokeDialog only if the
     * current user appears among the participants.
     */
    private fun showDialogIfJoined() {
        PokeGameServiceImpl.getInstance().getPokeGameInfo(gameId, object :
            ResultCallback<PokeGameInfoDomain?> {
            override fun onSuccess(result: PokeGameInfoDomain?) {
                val hasJoined = result?.teenPattiGameInfoDetails?.count {
                    it.userInfoBase?.ssId == Sheng.getInstance().currentUserSsId
                }
                // A null result or detail list makes hasJoined null, and this line then throws.
                if (hasJoined!! > 0) {
                    if (pokeDialog == null) {
                        pokeDialog = DrawPokeDialog(context, gameId)
                        pokeDialog?.setOnDismissListener {
                            pokeDialog = null
                        }
                    }
                    if (!pokeDialog?.isShowing!!) {
                        pokeDialog?.show()
                    }

                }
            }

            override fun onError(e: Exception) {

            }
        })
    }

    /**
     * Lets outside code push game status changes into the dialog; statuses other than 4, 6, 7 and
     * 8 are ignored.
     */
    fun handleGameEvent(status: Int) {
        when (status) {
            4 -> {
                // The membership check is asynchronous, so this dialog is dismissed first and
                // DrawPokeDialog may open after it has closed.
                showDialogIfJoined()
                dismiss()
            }
            // These statuses only refresh the dialog's labels and seats through a fresh load.
            6, 7, 8 -> {
                loadGameInfo()
            }
        }

    }

}
