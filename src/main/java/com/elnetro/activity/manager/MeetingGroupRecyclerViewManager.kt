package com.elnetro.activity.manager

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.adapter.ListPagerAdapter
import com.elnetro.adapter.MeetingGroupAdapter
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.widget.GifMsgView
import com.elnetro.widget.HeightFixViewPager

/**
 * Seats are split into pages of nine, and each page gets its own RecyclerView and
 * MeetingGroupAdapter; those pages are handed to the given pager. Public seat methods such as
 * updateUser take 1-based positions, while setUserAt and updateAdapterUser take 0-based indexes.
 */
class MeetingGroupRecyclerViewManager(val baseContext: Context, val viewPager: HeightFixViewPager) {

    private val className = MeetingGroupRecyclerViewManager::class.java.canonicalName

    /**
     * Starts at one page of nine seats until setUserCount recomputes both values.
     */
    private var pageCount: Int = 1
    private var seatCount: Int = pageCount * 9

    /**
     * Flat list of every seat, sized pageCount * 9 once setUserCount has run; pagedMicPhoneUsers
     * holds per-page lists of the same entries.
     */
    private val micPhoneUsers = ArrayList<ChatRoomMicPhoneDomain>()
    private val pageViews = ArrayList<View>()
    private val recyclerViews = ArrayList<RecyclerView>()
    private val adapters = ArrayList<MeetingGroupAdapter>()
    private val pagedMicPhoneUsers = ArrayList<ArrayList<ChatRoomMicPhoneDomain>>()

    /**
     * These callbacks are read when each page is built, so they must be set before setUserCount
     * for the adapters to receive them.
     */
    private var userClick: (ChatRoomMicPhoneDomain, Int) -> Unit = { c, i -> }
    private var upperSeatAction: () -> Unit = { }
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Requires micPhoneUsers to hold at least pageCount * 9 entries, otherwise subList throws;
     * setUserCount guarantees this. All page state is cleared first so indexes in recyclerViews,
     * adapters, pageViews and pagedMicPhoneUsers match page numbers.
     */
    fun buildPages(block: (View, Int) -> Unit): ArrayList<View> {
        val totalSize = micPhoneUsers.size

        recyclerViews.clear()
        adapters.clear()
        pageViews.clear()
        pagedMicPhoneUsers.clear()

        for (i in 0 until pageCount) {
            val start = i * 9
            val subList = micPhoneUsers.subList(start, start + 9)
            // Copies the slice into its own list rather than keeping the subList view over
            // micPhoneUsers; both lists still share the element objects.
            val partialList = ArrayList<ChatRoomMicPhoneDomain>(subList)
            pagedMicPhoneUsers.add(partialList)

            val pageView = createPageView(partialList, i)

            pageViews.add(pageView)

            // Lets the caller attach each page, for example registering it with the pager by
            // position.
            block(pageView, i)
        }


        return pageViews
    }

    private fun createPageView(partialList: ArrayList<ChatRoomMicPhoneDomain>, page: Int): View {

        val view = LayoutInflater.from(baseContext).inflate(R.layout.meeting_layout, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerViews.add(recyclerView)

        val layoutManager = GridLayoutManager(baseContext, 3)
        val adapter = MeetingGroupAdapter(baseContext, partialList, layoutManager, page)
        adapter.setUserClick(userClick)
        adapter.setUpperSeat(upperSeatAction)

        adapters.add(adapter)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        val width = baseContext.resources.displayMetrics.widthPixels

        recyclerView.itemAnimator = ScaleItemAnimator()

        // The decoration sizes each cell from the screen width, and the lookup makes view type 0
        // span four columns and every other type one.
        recyclerView.addItemDecoration(MeetingItemDecoration(adapter, width, this))
        layoutManager.spanSizeLookup = MeetingGroupSpanSizeLookup(adapter)
        return view
    }

    /**
     * Converts the 1-based seat number to an index: pos 11 gives index 10, which is page 1, offset
     * 1. Both lists are updated before the adapter so they agree with what is shown.
     */
    fun updateUser(micPhoneUser: ChatRoomMicPhoneDomain, pos: Int) {
        val seatPosition: Int = pos - 1

        setUserAt(seatPosition, micPhoneUser)
        updateAdapterUser(seatPosition, micPhoneUser)
    }

    /**
     * Clears the flag in both lists, then refreshes only that one cell on its page's adapter.
     */
    fun clearRipple(pos: Int) {
        val seatPosition: Int = pos - 1

        micPhoneUsers[seatPosition].setRipple(false)

        val page = seatPosition / 9
        val pageOffset = seatPosition % 9
        pagedMicPhoneUsers[page][pageOffset].setRipple(false)

        adapters[page].refreshItemAt(pageOffset)
    }

    fun setRipple2(pos: Int) {
        val seatPosition: Int = pos - 1

        micPhoneUsers[seatPosition].setRipple(true)

        val page = seatPosition / 9
        val pageOffset = seatPosition % 9
        pagedMicPhoneUsers[page][pageOffset].setRipple(true)


        adapters[page].refreshItemAt(pageOffset)
    }

    /**
     * Same paging arithmetic as clearRipple: pos 9 gives index 8, page 0, offset 8.
     */
    fun setMute2(pos: Int, mute: Boolean) {
        val seatPosition: Int = pos - 1

        micPhoneUsers[seatPosition].setMute(mute)

        val page = seatPosition / 9
        val pageOffset = seatPosition % 9
        pagedMicPhoneUsers[page][pageOffset].setMute(mute)
        adapters[page].refreshItemAt(pageOffset)
    }

    /**
     * Takes a 0-based index, unlike updateUser, and only changes the lists, not the adapter.
     */
    fun setUserAt(pos: Int, micPhoneUser: ChatRoomMicPhoneDomain) {
        micPhoneUsers[pos] = micPhoneUser
        val page = pos / 9
        val pageOffset = pos % 9
        pagedMicPhoneUsers[page][pageOffset] = micPhoneUser
    }

    fun updateAdapterUser(pos: Int, micPhoneUser: ChatRoomMicPhoneDomain) {
        val page = pos / 9
        val pageOffset = pos % 9

        adapters[page].replaceItem(pageOffset, micPhoneUser)
    }

    /**
     * Rounds up to whole pages, so count 10 gives 2 pages and 18 seats, with seats past count left
     * as empty ChatRoomMicPhoneDomain objects; count 0 gives no pages. Every call discards current
     * seat data and rebuilds all pages and the pager adapter.
     */
    fun setUserCount(count: Int) {

        pageCount = Math.ceil((count / 9.0)).toInt()
        seatCount = pageCount * 9

        micPhoneUsers.clear()
        if (micPhoneUsers.isEmpty()) {
            for (i in 0 until seatCount) {
                micPhoneUsers.add(ChatRoomMicPhoneDomain())
            }
        }
        val pageViews = buildPages { view, pos -> viewPager.setObjectForPosition(view, pos) }

        val pagerAdapter = ListPagerAdapter(pageViews)
        viewPager.adapter = pagerAdapter
        // Removes the listener from the previous call so only one stays attached to the pager.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var lastPos = 0f
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Compares this offset with the last one to tell scroll direction: a rising offset
            // resets the page at position, a falling one resets the page to its right if it
            // exists, else position; no change resets position.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val diff = positionOffset - lastPos
                lastPos = positionOffset
                if (diff > 0) {
                    adapters[position].switchToNormalMode()
                } else if (diff < 0) {
                    if (position + 1 < pageCount) adapters[position + 1].switchToNormalMode()
                    else adapters[position].switchToNormalMode()
                } else {
                    adapters[position].switchToNormalMode()
                }
            }

            override fun onPageSelected(position: Int) {
                viewPager.selectPage(position)
            }

        }.also { pageChangeListener = it })
    }

    /**
     * Uses the same 1-based seat number as updateUser, mapped to page and offset.
     */
    fun showGif(gifUrl: String, pos: Int, result: String, listener: GifMsgView.AnimatorFinishListener) {
        val index = pos - 1
        val page = index / 9
        val pageOffset = index % 9
        adapters[page].setGifInfo(gifUrl, pageOffset, result, listener)
    }

    fun setUpperSeat(us: () -> Unit) {
        upperSeatAction = us
    }

    fun setUserClick(click: (ChatRoomMicPhoneDomain, Int) -> Unit) {
        userClick = click
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25,
     * so 3.
     */
    fun dpToPx(dp: Float): Int {
        val density = baseContext.getResources().getDisplayMetrics().density
        return (dp * density + 0.5f).toInt()
    }

    class MeetingItemDecoration(val adapter: MeetingGroupAdapter, val width: Int, val manager: MeetingGroupRecyclerViewManager) : RecyclerView.ItemDecoration() {
        /**
         * Sets each cell's size here as well as its gaps. In mode 0, item 0 fills the width at 180
         * dp and the others take a quarter of the width less 3 dp; in any other mode each takes a
         * third less 2 dp. At width 1080 and density 3, mode 0 cells are (1080 - 9) / 4 = 267 px.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (adapter.mode == 0) {
                if (position == 0) {
                    view.layoutParams.width = width
                    view.layoutParams.height = manager.dpToPx(180f)
                } else {
                    view.layoutParams.width = ((width - manager.dpToPx(3f)) / 4f).toInt()
                    view.layoutParams.height = manager.dpToPx(65f)

                }
            } else {
                view.layoutParams.width = ((width - manager.dpToPx(2f)) / 3f).toInt()
                view.layoutParams.height = manager.dpToPx(87f)
            }
            // Every cell gets a 1 dp gap below and to its left.
            outRect.bottom = manager.dpToPx(1f)
            outRect.left = manager.dpToPx(1f)
        }
    }

    class MeetingGroupSpanSizeLookup(private val adapter: MeetingGroupAdapter) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemViewType(position) == 0) 4 else 1
        }
    }


}
