/*
 * Shows live-streaming statistics for a family in two parts: a list of members filtered by keyword
 * and by a personal date range, and family totals for a second date range. onCreate wires the
 * controls and builds four date pickers preset to yesterday, then runs both loads once. After
 * that, each date pick or search tap reruns the matching load. FamilyService callbacks write
 * results either into mDataList, which the adapter shares, or straight into the totals TextViews.
 * The camera button, after the user confirms, draws the ParentView layout into a bitmap and saves
 * it to the gallery: by file path up to Android Q, through MediaStore after that.
 */
package com.elnetro.activity

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import callback.ResultCallback

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.UserLiveDataBean
import com.elnetro.service.impl.FamilyService
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar

class PPAgencyLiveDataActivity :  PPBaseActivity()  {
    /**
     * Set to 1 or 2 from the if_choose selection on each search tap and passed to
     * loadUserLiveData; the personal date pickers reuse whatever value the last search left here.
     */
    private var searchType:Long=1L
    /**
     * Offset of the next page to request. It is reset to 0 before each fresh search and moves
     * forward by 30 only after a blank-keyword result arrives.
     */
    var pageOffset = 0
    /**
     * Lazy, so the family id is read when loadSearchResults first runs and then stays fixed for
     * this activity; a later change to the current user's familyId is not picked up.
     */
    val mFamilyId: Long by lazy { Sheng.getInstance().currentUser.familyId }
    lateinit var   mAdapter: BaseListAdapter<UserLiveDataBean>
    /**
     * The adapter is given this same list instance, so callbacks clear and refill it in place
     * instead of replacing it; otherwise the adapter would keep showing the old list.
     */
    val mDataList = arrayListOf<UserLiveDataBean>()
    /**
     * startDate and endDate feed loadFamilyStats, and the personal pair feeds loadSearchResults.
     * All four start at yesterday, which matches the day each picker opens on.
     */
    private var startDate: Long = MyUtils.getYesterdayMillis()
    private var endDate: Long = MyUtils.getYesterdayMillis()
    private var personalStartDate: Long = MyUtils.getYesterdayMillis()
    private var personalEndDate: Long = MyUtils.getYesterdayMillis()
    /**
     * These stay null until onCreate builds them. The click listeners call ?.show(), and the
     * dialogs are assigned before onCreate returns, so any tap finds them set.
     */
    private var startDateDialog: DatePickerDialog? = null
    private var endDateDialog: DatePickerDialog? = null
    private var personalStartDialog: DatePickerDialog? = null
    private var personalEndDialog: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yys_agency_live_data)
        setFullScreenMode(false)
        // Gives the spacer view the status bar's height, so the layout below it sits under the
        // status bar rather than behind it.
        findViewById<View>(R.id.statusView).apply {
            layoutParams.height =
                MyUtils.getStatusBarHeightReflect(currentActivity)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener  {
            finish()
        }

        findViewById<TextView>(R.id.tv_start_date).setOnClickListener  {
            startDateDialog?.show()
        }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            endDateDialog?.show()
        }
        findViewById<TextView>(R.id.tv_date_personal_start).setOnClickListener {
            personalStartDialog?.show()
        }
        findViewById<TextView>(R.id.tv_date_personal_end).setOnClickListener {
            personalEndDialog?.show()
        }

        findViewById<View>(R.id.iv_search).setOnClickListener {
            val edt_search = findViewById<EditText>(R.id.edt_search)
            val content = edt_search.text.toString()
            // Resetting to 0 makes a blank-keyword result clear the list instead of appending to
            // the previous rows.
            pageOffset = 0
            if (findViewById<ImageView>(R.id.if_choose).isSelected) {
                searchType = 2L
            } else {
                searchType = 1
            }
            loadSearchResults(content)
        }

        // Only flips the selection. Nothing loads here; the state is read at the next search tap
        // to choose searchType.
        findViewById<LinearLayout>(R.id.choose_lot).setOnClickListener {
            if (findViewById<ImageView>(R.id.if_choose).isSelected == false) {
                findViewById<ImageView>(R.id.if_choose).isSelected = true
            } else if (findViewById<ImageView>(R.id.if_choose).isSelected == true) {
                findViewById<ImageView>(R.id.if_choose).isSelected = false
            }
        }

        findViewById<ImageView>(R.id.camera).setOnClickListener {

            // The capture runs only from onConfirm, so dismissing the dialog saves nothing.
            DialogUtils.showSingleButtonDialog(
                context,
                context.getString(R.string.Clickok_we_will_take_a_screenshot_of_your_phone_save_the_current_page_information_in_the_help_and_store_it_in_your_photo),
                object :
                    DialogUtils.DialogCallback() {
                    override fun onConfirm() {
                        captureView(findViewById<LinearLayout>(R.id.ParentView))
                    }
                })
        }

        // Must be assigned before the loads at the end of onCreate, because their callbacks call
        // notifyDataSetChanged on it.
        mAdapter = LiveDataSearchAdapter(context, mDataList)


        findViewById<RecyclerView>(R.id.rv_search).adapter = mAdapter

        // Moves the calendar back one day so the picker opens on yesterday. Calendar.MONTH is
        // zero-based, as DatePickerDialog expects, and the listener passes its zero-based month on
        // to getTimeMillisFromDate.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        startDateDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                startDate = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
                findViewById<TextView>(R.id.tv_start_date).text =
                    MyUtils.formatDateOnly(startDate)
                // Every change to either family date reloads the totals. Start and end are never
                // compared, so a start later than the end is sent as it is.
                loadFamilyStats()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        val calendar2 = Calendar.getInstance()
        calendar2.add(Calendar.DATE, -1)
        endDateDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                endDate = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
                findViewById<TextView>(R.id.tv_end_date).text = MyUtils.formatDateOnly(endDate)
                loadFamilyStats()
            },
            calendar2.get(Calendar.YEAR),
            calendar2.get(Calendar.MONTH),
            calendar2.get(Calendar.DATE)
        )

        val calendar_1 = Calendar.getInstance()
        calendar_1.add(Calendar.DATE, -1)
        personalStartDialog = DatePickerDialog(
            this,
            {  _, year, month, dayOfMonth ->
                personalStartDate = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
                findViewById<TextView>(R.id.tv_date_personal_start).text =
                    MyUtils.formatDateOnly(personalStartDate)
                // A personal date pick reruns the member search with the current search text from
                // offset 0, the same way the search button does.
                val edt_search = findViewById<EditText>(R.id.edt_search)
                val content = edt_search.text.toString()
                pageOffset = 0
                loadSearchResults(content)
            },
            calendar_1.get(Calendar.YEAR),
            calendar_1.get(Calendar.MONTH),
            calendar_1.get(Calendar.DATE)
        )
        //endDate
        val calendar_2 = Calendar.getInstance()
        calendar_2.add(Calendar.DATE, -1)
        personalEndDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                personalEndDate = MyUtils.getTimeMillisFromDate(year, month, dayOfMonth)
                findViewById<TextView>(R.id.tv_date_personal_end).text =
                    MyUtils.formatDateOnly(personalEndDate)
                val edt_search = findViewById<EditText>(R.id.edt_search)
                val content = edt_search.text.toString()
                pageOffset = 0
                loadSearchResults(content)
            },
            calendar_2.get(Calendar.YEAR),
            calendar_2.get(Calendar.MONTH),
            calendar_2.get(Calendar.DATE)
        )

        // The pickers set these labels only after a pick, so the initial yesterday values are
        // written here.
        findViewById<TextView>(R.id.tv_date_personal_start).text =
            MyUtils.formatDateOnly(personalStartDate)
        findViewById<TextView>(R.id.tv_date_personal_end).text =
            MyUtils.formatDateOnly(personalEndDate)




        findViewById<TextView>(R.id.tv_start_date).text =
            MyUtils.formatDateOnly(startDate)
        findViewById<TextView>(R.id.tv_end_date).text = MyUtils.formatDateOnly(endDate)

        // The first member load uses a blank keyword, so it takes the paged path: clear, append,
        // then advance pageOffset.
        loadSearchResults("")
        loadFamilyStats()
    }


    /** 截屏并保存到系统相册 */
    private fun captureView(view: View?): Bitmap {
        // The !! throws if the view is null.
        view!!.isDrawingCacheEnabled = true
        // With UNSPECIFIED on both axes the view reports its full wanted size, not limited to the
        // screen. The bitmap and the layout call below both use that size. A measured width or
        // height of 0 makes createBitmap throw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first means transparent parts of the view come out white in the saved
        // image.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        // The file name is the current epoch milliseconds, so two captures in the same millisecond
        // share a name.
        saveBitmap(bitmap, System.currentTimeMillis().toString())
        return bitmap
    }

    /** 保存文件/图片到系统相册 */
    private fun saveBitmap(bitmap: Bitmap, fileName: String) {
        // Up to API 29 the image is written directly into DCIM/Camera on external storage. Newer
        // versions go through a MediaStore insert in the else branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) { // 分区存储特性
            val path = Environment.getExternalStorageDirectory()
                .path + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
            val file = File(path, "${fileName}.jpg")

            var fileOutputStream: FileOutputStream? = null
            // A failed create or open throws; a failed write makes compress return false. Either
            // way the failure toast is shown and nothing is announced to the gallery.
            var saved = false
            try {
                // If a file with this name already exists, FileOutputStream truncates it, so it is
                // overwritten.
                if (!file.exists()) {
                    file.createNewFile()
                }
                fileOutputStream = FileOutputStream(file)
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            } catch (e: Exception) {
                e.stackTrace
            } finally {
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (!saved) {
                Toast.makeText(this@PPAgencyLiveDataActivity, getString(R.string.fail), Toast.LENGTH_SHORT).show()
                return
            }

            // Asks the media scanner to index the new file so it shows up in the gallery.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri: Uri = Uri.fromFile(file)
            mediaScanIntent.setData(contentUri)
            sendBroadcast(mediaScanIntent)
            Toast.makeText(
                this@PPAgencyLiveDataActivity,
                getString(R.string.save_success),
                Toast.LENGTH_SHORT
            ).show()

        } else {
            // Runs from API 30 up: the image goes into a new row under the external images
            // collection, and the row's content URI is written through the ContentResolver.
            var uri: Uri? = null
            val contentResolver = contentResolver
            val contentValues = ContentValues().apply {  }
            var outputStream : OutputStream? = null
            var saved = false
            // insert returns the new row's URI, or null. A null URI leaves the stream null, so the
            // !! below throws; that, a failed open, or a write that makes compress return false
            // shows the failure toast.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                outputStream = uri?.let { contentResolver.openOutputStream(it) }
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream!!)
            } catch (e: Exception) {
                e.stackTrace
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (!saved) {
                Toast.makeText(this@PPAgencyLiveDataActivity, getString(R.string.fail), Toast.LENGTH_SHORT).show()
                return
            }
            // The same scan broadcast as in the file branch, here carrying the MediaStore content
            // URI.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.setData(uri)
            sendBroadcast(mediaScanIntent)
            Toast.makeText(
                this@PPAgencyLiveDataActivity,
                getString(R.string.save_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Requests up to 30 rows starting at pageOffset for the personal date range and searchType.
     * With a blank keyword the list is cleared only when the offset is 0, the rows are appended,
     * and the offset moves forward by 30. For example, the first blank load clears the list, adds
     * its rows and leaves the offset at 30. A non-blank keyword always replaces the list and
     * leaves the offset unchanged.
     */
    private fun loadSearchResults(keyword: String) {
        FamilyService.getInstance().loadUserLiveData(mFamilyId, personalStartDate, personalEndDate,
            keyword, pageOffset.toLong(), 30, searchType
            ,object : ResultCallback<List<UserLiveDataBean>> {
                override fun onSuccess(result: List<UserLiveDataBean>?) {
                    if (StringUtils2.isBlank(keyword)) {
                        if (pageOffset == 0) {
                            mDataList.clear()
                        }
                        if (!result.isNullOrEmpty()) {
                            mDataList.addAll(result)
                        }
                        // Advances even when the result is null or empty.
                        pageOffset += 30
                    } else {
                        mDataList.clear()
                        if (!result.isNullOrEmpty()) {
                            mDataList.addAll(result)
                        }
                    }
                    // Refreshes the whole list whichever branch ran, including when it was cleared
                    // and left empty.
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(e: Exception?) {
                }

            })
    }

    /**
     * Loads the family totals for startDate to endDate. The type argument is fixed at 9, and no
     * family id is passed here.
     */
    private fun loadFamilyStats() {
        FamilyService.getInstance().loadUserLiveDataByType(startDate, endDate, 9,
            object : ResultCallback<UserLiveDataBean> {
                override fun onSuccess(result: UserLiveDataBean?) {

                    // A null result leaves the previously shown totals in place.
                    result?.let {
                        findViewById<TextView>(R.id.tv_family_beans).text = it.giftPrice.toString()
                        findViewById<TextView>(R.id.tv_family_hours).text = it.duration.toString()
                    }

                }

                override fun onError(e: Exception?) {
                }

            })
    }


    /**
     * Binds each UserLiveDataBean in the shared list to an item_live_data_search row.
     */
    private class LiveDataSearchAdapter(context: Context, list: ArrayList<UserLiveDataBean>) :
        BaseListAdapter<UserLiveDataBean>(context, list) {
        override fun bindItem(holder: CommonViewHolder?, position: Int, item: UserLiveDataBean) {
            // A null holder binds nothing and leaves the row as it was.
            if (holder != null) {
                ImageLoader.getInstance().loadCosHead(
                    context, 30, holder.getImageView(R.id.iv_item_avatar), item.profilePath
                )
                holder.setText2(R.id.tv_nickname, item.nickname)
                holder.setText2(R.id.tv_userId, item.username)
                // Duration, days and giftPrice are shown through toString, with no formatting or
                // units.
                holder.setText2(R.id.tv_hours, item.duration.toString())
                holder.setText2(R.id.tv_days, item.days.toString())
                holder.setText2(R.id.tv_userId, item.username)
                holder.setText2(R.id.tv_income, item.giftPrice.toString())
            }

        }

        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_live_data_search
        }
    }
}
