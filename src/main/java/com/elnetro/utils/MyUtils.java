/*
 * Static helpers used across the app. They convert between dp, sp and px using the display
 * density, format dates and build relative "ago" labels with SimpleDateFormat and Calendar, and
 * adjust the screen, status bar, keyboard and view layout. They also open user pages, private
 * messages, web pages and dialogs from banner data, and pull a "content.message" field out of HTTP
 * response text. Methods without a Context argument reach resources and the current user through
 * getContext(), which returns the Sheng singleton, so that instance must exist before they run.
 * The class keeps no state of its own, and each call builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.elnetro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.PPUserZoneActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.WalletLauncher;
import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.LanguageDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.VipModelCostomDomain;
import com.elnetro.widget.CustomToast;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class MyUtils {
    
    /**
     * The id is resolved against the application context from getContext(), not against any
     * Activity. An unknown id throws Resources.NotFoundException from the platform.
     */
    public static String getStringResource(int resId) {
        return getContext().getResources().getString(resId);
    }
    
    public static String[] getStringArrayResource(int resId) {
        return getContext().getResources().getStringArray(resId);
    }
    
    /**
     * Levels 1 through 5 each map to one fixed color. Any other level, including 0 or a negative
     * value, returns -1, which as a color int has every bit set and so equals Color.WHITE.
     */
    public static int getLevelColorDark(long level) {
        if (level == 1) {
            return Color.parseColor("#7EA0DC");
        }
        if (level == 2) {
            return Color.parseColor("#67DFCF");
        }
        if (level == 3) {
            return Color.parseColor("#E18FFF");
        }
        if (level == 4) {
            return Color.parseColor("#FF7A7A");
        }
        return level == 5 ? Color.parseColor("#FFE87E") : -1;
    }
    
    /**
     * Takes the same 1..5 level range as getLevelColorDark but uses its own palette. A level
     * outside that range also yields -1.
     */
    public static int getLevelColorLight(long level) {
        if (level == 1) {
            return Color.parseColor("#DD99FF");
        }
        if (level == 2) {
            return Color.parseColor("#4DF9EA");
        }
        if (level == 3) {
            return Color.parseColor("#FD7A0C");
        }
        if (level == 4) {
            return Color.parseColor("#68D1FF");
        }
        return level == 5 ? Color.parseColor("#F7FA5D") : -1;
    }
    
    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28 px. The cast truncates toward zero, so negative
     * inputs do not round the same way.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * Uses the same rounding as dpToPx, but takes the density from the application context.
     */
    public static int dpToPxGlobal(float dp) {
        return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
    
    /**
     * scaledDensity includes the user's font scale. For example, 14 sp at density 2 with font
     * scale 1.15 uses 2.3, giving 32.2 + 0.5 = 32 px after truncation.
     */
    public static int spToPx(Context context, float sp) {
        return (int) ((sp * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }
    
    /**
     * The inverse of dpToPxGlobal, with the same round-half-up step. For example, 1080 px at
     * density 3 gives 360 dp.
     */
    public static int pxToDp(float px) {
        return (int) ((px / getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
    
    /**
     * Returns true only when an active network exists and its type is Wi-Fi. When there is no
     * active network the info is null, which counts as not Wi-Fi.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
    
    /**
     * Gives the current time plus 15 minutes as "HH:mm" in the default time zone. The value wraps
     * past midnight with no date, so 23:50 becomes "00:05".
     */
    public static String getStrDateDlay() {
        Date date = new Date(new Date().getTime() + 15 * 60 * 1000);
        return new SimpleDateFormat("HH:mm").format(date);
    }
    
    /**
     * Same as getStrDateDlay, but with a 5-minute offset.
     */
    public static String getStrDateDlay2() {
        return new SimpleDateFormat("HH:mm").format(new Date(new Date().getTime() + 5 * 60 * 1000));
    }
    
    /**
     * Unlike getStrDateDlay, the date is included, so crossing midnight shows the next day's date.
     */
    public static String getStrTo15MinDate2() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 15 * 60 * 1000));
    }
    
    public static String getStrTo5MinDate3() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 5 * 60 * 1000));
    }
    
    /**
     * Formats with the device's default locale and time zone, like the other pattern-only helpers
     * here.
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    
    public static String getStringDate2() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
    
    public static String getStringToDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    
    /**
     * Calendar.add on DATE rolls across month and year boundaries, so the first day of a month
     * gives the last day of the previous month. The empty string is returned only if formatting
     * throws.
     */
    public static String getYesterdayStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(new Date());
            instance.add(Calendar.DATE, -1);
            return simpleDateFormat.format(instance.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * Returns 0 when the package manager cannot find this app's own package name.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int i = 0;
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return i;
        }
    }
    
    /**
     * Gives the same wall-clock time one calendar day earlier. Across a daylight saving change
     * this can differ from now minus 24 hours.
     */
    public static long getYesterdayMillis() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        instance.add(Calendar.DATE, -1);
        return instance.getTime().getTime();
    }
    
    /**
     * Keeps today's date fields and zeroes only the time fields, which gives local midnight at the
     * start of today in the default time zone.
     */
    public static long getStartOfDayMillis() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }
    
    /**
     * The month is zero-based as in Calendar.set. Hour, minute, second and millisecond keep the
     * current time of day.
     */
    public static long getTimeMillisFromDate(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, day);
        return instance.getTimeInMillis();
    }
    
    public static String formatTimestampChecked(long timeMillis) {
        int parseInt = Integer.parseInt(new SimpleDateFormat("yyyy").format(Long.valueOf(timeMillis)));
        int parseInt2 = Integer.parseInt(new SimpleDateFormat("MM").format(Long.valueOf(timeMillis)));
        int parseInt3 = Integer.parseInt(new SimpleDateFormat("dd").format(Long.valueOf(timeMillis)));
        int parseInt4 = Integer.parseInt(new SimpleDateFormat("HH").format(Long.valueOf(timeMillis)));
        int parseInt5 = Integer.parseInt(new SimpleDateFormat("mm").format(Long.valueOf(timeMillis)));
        // Only this final format call shapes the result, using the same "yyyy-MM-dd HH:mm" form as
        // formatDateTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeMillis));
    }
    
    /**
     * Compares calendar years only, so a timestamp from the last day of the previous year gives 1
     * on the first day of this year. A timestamp in a later year gives a negative difference,
     * which is clamped to 0.
     */
    public static int getYearsSince(long timeMillis) {
        Date date = new Date(timeMillis);
        Date date2 = new Date();
        int parseInt = Integer.parseInt(new SimpleDateFormat("yyyy").format(date2)) - Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
        return parseInt < 0 ? 0 : parseInt;
    }
    
    public static String formatDateTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeMillis));
    }
    
    /**
     * A date sent as text: a millisecond timestamp is shown as "yyyy-MM-dd HH:mm", any other text
     * as it is.
     */
    public static String formatDate(String dateText) {
        try {
            return formatDateTime(Long.parseLong(dateText));
        } catch (NumberFormatException e) {
            return dateText;
        }
    }
    
    public static String formatDateOnly(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }
    
    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * and this method does not catch it.
     */
    public static String formatDateWithPattern(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timeMillis));
    }
    
    /**
     * Only the locale differs from formatDateOnly; the time zone is still the device default.
     */
    public static String formatDateWithLocale(long timeMillis, Locale locale) {
        return new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date(timeMillis));
    }
    
    /**
     * Locale.CHINA only changes patterns that print names, such as MMM or EEE. Numeric fields come
     * out the same as with other locales.
     */
    public static String formatDateWithPatternCn(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
    
    public static String formatShortDateTime(long timeMillis) {
        Date date = new Date();
        Date date2 = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M-d HH:mm");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        long time = date.getTime();
        long startOfDayMillis = getStartOfDayMillis();
        long time2 = date.getTime();
        date2.getTime();
        // Returns only the "M-d HH:mm" form, with no leading zeros on month and day. For example,
        // 5 March at 09:07 gives "3-5 09:07".
        return simpleDateFormat.format(date2);
    }
    
    /**
     * Works from the difference between now and the timestamp. Under one minute gives "now", and
     * under 30 minutes gives whole minutes, so 125000 ms becomes "2m ago". Anything older gives
     * the full "yyyy-M-d HH:mm" date. A future timestamp gives a negative difference, which falls
     * into the "now" branch.
     */
    public static String formatRecentTime(long timeMillis) {
        Date date = new Date();
        Date date2 = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d HH:mm");
        long time = date.getTime();
        long startOfDayMillis = getStartOfDayMillis();
        long time2 = date.getTime() - date2.getTime();
        long minuteMillis = 60000;
        if (time2 < minuteMillis) {
            return "now";
        }
        return time2 < 1800000 ? (time2 / minuteMillis) + "m ago" : simpleDateFormat.format(date2);
    }
    
    public static String formatTimeHourMinute(long timeMillis) {
        Date date = new Date();
        Date date2 = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M-d HH:mm");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        long time = date.getTime();
        long startOfDayMillis = getStartOfDayMillis();
        long time2 = date.getTime();
        date2.getTime();
        // Returns hour and minute only, so a time on another day looks the same as the same time
        // today.
        return simpleDateFormat2.format(date2);
    }
    
    @SuppressLint("SimpleDateFormat")
    public static String formatRelativeTime(long timeMillis) {
        Date date = new Date(timeMillis);
        try {
            Calendar instance = Calendar.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            instance.setTime(new Date(currentTimeMillis));
            int nowYear = instance.get(Calendar.YEAR);
            int nowDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
            instance.setTime(date);
            int dateYear = instance.get(Calendar.YEAR);
            int dateDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
            // A timestamp in a later year skips the day arithmetic and is shown as a date straight
            // away.
            if (dateYear > nowYear) {
                return new SimpleDateFormat("MM-dd HH:mm").format(date);
            }
            // Each year of difference counts as 365 days. For example, if today is day 3 of a year
            // and the timestamp is day 364 of the previous year, this gives 365 + (3 − 364) = 4,
            // so the result is "4 days ago". A later day in the same year gives a negative value
            // and falls through to the date format.
            int daysAgo = ((nowYear - dateYear) * 365) + (nowDayOfYear - dateDayOfYear);
            if (daysAgo == 0) {
                // Passes the elapsed whole minutes as text. Less than one minute becomes 0, for
                // which formatMinutesAgo returns an empty string.
                return formatMinutesAgo(String.valueOf((currentTimeMillis - timeMillis) / 60000));
            }
            if (daysAgo > 0 && daysAgo <= 7) {
                return String.format(Locale.CHINA, "%d days ago", Integer.valueOf(daysAgo));
            }
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
    }
    
    /**
     * Reads minutes from text. Under 60 prints minutes, 60 to 1439 prints whole hours, so 150
     * gives "2 hours ago", and 1440 or more prints whole days, so 3000 gives "2 days ago". Zero
     * gives "", and text that cannot be parsed gives "1 minutes ago".
     */
    public static String formatMinutesAgo(String minutes) {
        try {
            int parseInt = Integer.parseInt(minutes);
            if (parseInt < 60) {
                if (parseInt == 0) {
                    return "";
                }
                return String.format(Locale.CHINA, "%d minutes ago", Integer.valueOf(parseInt));
            } else if (parseInt < 1440) {
                return String.format(Locale.CHINA, "%d hours ago", Integer.valueOf(parseInt / 60));
            } else {
                return String.format(Locale.CHINA, "%d days ago", Integer.valueOf(parseInt / 60 / 24));
            }
        } catch (Exception e) {
            return "1 minutes ago";
        }
    }
    
    /**
     * widthPixels comes from the context's current display metrics, so it changes with
     * orientation.
     */
    public static final int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    
    /**
     * The pixel width comes from the given context, but pxToDp converts it with the application
     * context's density.
     */
    public static final int getScreenWidthDp(Context context) {
        return pxToDp(getScreenWidthPx(context));
    }
    
    public static final int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    
    public static final int getScreenHeightDp(Context context) {
        return pxToDp(getScreenHeightPx(context));
    }
    
    /**
     * Looks up the framework's internal dimen id by reflection. Any failure leaves the height at
     * -1, and any result of zero or below falls back to getStatusBarHeightRes.
     */
    public static int getStatusBarHeightReflect(Context context) {
        int height = -1;
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            height = context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField("status_bar_height").get(cls.newInstance()).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height <= 0 ? getStatusBarHeightRes(context) : height;
    }
    
    /**
     * Looks up the framework dimen by name. If it does not exist, getIdentifier returns 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeightRes(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
    
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // layout fullscreen + layout stable, draw system bar backgrounds
        window.getDecorView().setSystemUiVisibility(1280);
        // Integer.MIN_VALUE is the high bit of the window flags. setStatusBarColor only takes
        // effect while the system-bar-background flag is set.
        window.addFlags(Integer.MIN_VALUE);
        // Color 0 is fully transparent, so content laid out under the status bar shows through it.
        window.setStatusBarColor(0);
    }
    
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetHeight, int targetWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The height comes before the width. For example, a 100x50 source with targetHeight=200
        // and targetWidth=300 gives a 300x200 result.
        matrix.postScale(((float) targetWidth) / ((float) width), ((float) targetHeight) / ((float) height));
        // The final true argument turns on filtering while scaling. The source bitmap is not
        // recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    
    /**
     * Hiding needs a window token, so a view that is not attached to a window is ignored.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        if (view != null && view.getWindowToken() != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    /**
     * Flag value 2 is InputMethodManager.SHOW_FORCED.
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 2);
        }
    }
    
    /**
     * Detaches the view only when its direct parent is a FrameLayout or a subclass of it. A view
     * with any other parent, or with no parent, is left in place.
     */
    public static void removeFromFrameLayout(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }
    
    public static void playTranslateUpAnimation(Context context, final View view) {
        // The view is made visible before the animation starts, so the movement runs on a view the
        // user can see.
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation startedAnimation) {
                // the view is shown as soon as the animation begins
                view.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationEnd(Animation endedAnimation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation repeatedAnimation) {
            }
        });
        view.startAnimation(animation);
    }
    
    /**
     * Picks count distinct numbers from 1..total and returns them in ascending order, joined by
     * commas. For example, total=5 and count=3 can give "1,4,5". count must not exceed total,
     * because the set can never hold more than total values and the loop would not end.
     */
    public static String generateRandomIds(int total, int count) {
        // A zero or negative total or count returns "" before any list is built.
        if (total <= 0 || count <= 0) {
            return "";
        }
        int number = 0;
        // Fills the list with 1..total in order, so index i holds the value i + 1.
        ArrayList arrayList = new ArrayList();
        while (number < total) {
            number++;
            arrayList.add(Integer.valueOf(number));
        }
        Random random = new Random();
        TreeSet treeSet = new TreeSet();
        // The TreeSet drops repeat picks and keeps the numbers sorted. nextInt(total) is always
        // below the list size, so every draw is a candidate.
        while (treeSet.size() < count) {
            int nextInt = random.nextInt(total);
            if (nextInt < arrayList.size()) {
                treeSet.add((Integer) arrayList.get(nextInt));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : treeSet) {
            sb.append(item);
            sb.append(",");
        }
        String sb2 = sb.toString();
        // Removes the trailing comma that the loop appends after the last number.
        if (!TextUtils.isEmpty(sb2)) {
            return sb2.substring(0, sb2.length() - 1);
        }
        return "";
    }
    
    /**
     * Appends each element's text form, separated by commas with no spaces. A null element prints
     * as "null", and an empty list gives "".
     */
    public static <T> String joinWithComma(ArrayList<T> arrayList) {
        StringBuilder sb = new StringBuilder();
        boolean needsComma = false;
        for (T t : arrayList) {
            if (needsComma) {
                sb.append(',');
            }
            sb.append(t);
            needsComma = true;
        }
        return sb.toString();
    }
    
    /**
     * Measures every row with unspecified specs, adds one divider between each pair of rows, and
     * sets that sum as a fixed height. For example, three 100 px rows with 2 px dividers give 304
     * px. Call it again after the adapter's data changes, because the height is not updated on its
     * own.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i2 = 0; i2 < adapter.getCount(); i2++) {
            View view = adapter.getView(i2, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)) + totalHeight;
        listView.setLayoutParams(layoutParams);
    }
    
    /**
     * Keeps decimal input to at most two places and normalises leading zeros. setText inside
     * onTextChanged fires this watcher again, but each rewrite produces text that no rule changes
     * further, so the nesting stops after one level.
     */
    public static void setTwoPoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // When more than two characters follow the first dot, the text is cut to end two
                // places after it. For example, "3.456" becomes "3.45" with the cursor at the end.
                if (charSequence.toString().contains(".") && (charSequence.length() - 1) - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                    editText.setText(charSequence);
                    editText.setSelection(charSequence.length());
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }
                // A leading zero followed by something other than a dot, such as "05", is cut back
                // to "0".
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && charSequence.toString().charAt(1) != '.') {
                    editText.setText(charSequence.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }
        });
    }
    
    /**
     * Every helper here that takes no Context argument uses this application-wide instance
     * instead.
     */
    public static Context getContext() {
        return Sheng.getInstance();
    }
    
    public static void openUserProfile(Context context, long ssId) {
        openUserZone(context, ssId, false);
    }
    
    /**
     * An id of zero or below shows a toast instead of opening the user page.
     */
    public static void openUserZone(Context context, long ssId, boolean isGift) {
        if (ssId <= 0) {
            showToastMessage(context, "can't find the user");
        } else {
            PPUserZoneActivity.launch(context, ssId, isGift);
        }
    }
    
    /**
     * The same id is passed both as a number and as text with a "vc" prefix, so 42 also goes in as
     * "vc42". Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
     * makes the platform throw.
     */
    public static void openPrivateMessage(Context context, long ssId) {
        Intent intent = new Intent(context, PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", ssId);
        intent.putExtra("private_msg_accid", "vc" + ssId);
        context.startActivity(intent);
    }
    
    public static void showToastMessage(Context context, String message) {
        CustomToast.showShort(message);
    }
    
    /**
     * A URI with no scheme or a "file" scheme returns its path directly. A "content" URI reads the
     * "_data" column of the first row. Any other scheme, a null or empty cursor, or a missing
     * column gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String filePath = null;
        if (scheme == null) {
            filePath = uri.getPath();
        } else if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    int columnIndex = query.getColumnIndex("_data");
                    if (columnIndex > -1) {
                        filePath = query.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found, but only when the query
                // returned one.
                query.close();
            }
        }
        return filePath;
    }
    
    /**
     * Blocks repeated taps by disabling the view for 200 ms and then re-enabling it only if the
     * activity is still alive. If the view's context is not itself an Activity, nothing happens at
     * all. new Handler() binds to the calling thread's Looper, so call this from the main thread.
     */
    public static void disableViewTemporarily(View view) {
        if (view != null && (view.getContext() instanceof Activity)) {
            final Activity activity = (Activity) view.getContext();
            view.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        view.setEnabled(true);
                    }
                }
            }, 200);
        }
    }
    
    /**
     * Each click first disables the clicked view briefly, so a quick double tap routes the banner
     * only once.
     */
    public static View.OnClickListener createBannerClickListener(final Context context, final BannerDomain domain) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.disableViewTemporarily(view);
                MyUtils.handleBannerClick(context, domain);
            }
        };
    }
    
    /**
     * Routes by the banner's action type. 102 opens a user profile, 104 passes the URL to
     * ActionUrlRouter, 109 opens a bottom dialog, and any other type opens PPWebViewActivity with
     * the URL, share flag 1 and the banner image. Any exception along the way is caught and
     * printed.
     */
    public static void handleBannerClick(Context context, BannerDomain domain) {
        if (domain == null) {
            return;
        }
        try {
            int actionType = domain.getActionType();
            Intent intent = new Intent();
            if (actionType == 102) {
                // Long.valueOf throws NumberFormatException for non-numeric or null text, and the
                // catch below handles it.
                openUserProfile(context, Long.valueOf(domain.getActionUrl()));
            } else if (actionType == 104) {
                ActionUrlRouter.open(context, domain.getActionUrl());
            } else if (actionType == 109) {
                String actionUrl = domain.getActionUrl();
                if (actionUrl != null) {
                    // The dialog height is 70% of the screen, so a 2000 px screen gives 1400. The
                    // second argument is 15 dp converted with the application context's density.
                    new BottomFilletH5Dialog(context, (int) (getScreenHeightPx(context) * 0.7f), dpToPxGlobal(15.0f))
                            .loadUrl(actionUrl);
                }
            } else {
                intent.setClass(context, PPWebViewActivity.class);
                intent.putExtra("weburltag", domain.getActionUrl());
                intent.putExtra("websharetag", 1);
                intent.putExtra("webshare_imgurl", domain.getImgUrl());
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Does nothing unless ids contains at least one comma, so a single id on its own loads
     * nothing. Each id replaces every "{n}" in the template. For example, "7,9" with "img_{n}.png"
     * loads img_7.png into views[0] and img_9.png into views[1]. Ids beyond the length of views
     * are ignored.
     */
    public static void loadImagesFromTemplate(Context context, String ids, String urlTemplate, ImageView[] views) {
        if (!TextUtils.isEmpty(ids) && ids.contains(",") && !TextUtils.isEmpty(urlTemplate)) {
            String[] idArray = ids.split(",");
            if (idArray.length > 0 && urlTemplate.contains("{n}")) {
                for (int i = 0; i < idArray.length; i++) {
                    if (i < views.length) {
                        String url = urlTemplate.replace("{n}", String.valueOf(idArray[i]));
                        ImageLoader.getInstance().loadWithError(context, url, 0, views[i]);
                        views[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    
    /**
     * Builds a new map from the current user on each call, so it reflects that user's fields at
     * call time. The family id and name are always "-1" and "". A null current user throws
     * NullPointerException.
     */
    public static Map<String, Object> getChatSquareBaseExt() {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", currentUser.getNickname());
        map.put("ssId", currentUser.getSsId());
        map.put("userPrifileUrl", currentUser.getProfilePath());
        map.put("vip", currentUser.getVip());
        map.put("vipIcoUrl", currentUser.getVipIcoUrl());
        map.put("vipIcoUrl2", currentUser.getVipIcoUrl2());
        map.put("vip_valid", currentUser.getVipIsValid());
        map.put("familyid", "-1");
        map.put("familyname", "");
        return map;
    }
    
    /**
     * Unlike getChatSquareBaseExt, the profile comes from getProfilePathPriority, and noble, svip,
     * family icon, title and the worn badge list are added. The badge list is joined with commas.
     * No family id or name is set.
     */
    public static Map<String, Object> getRoomBaseExtension() {
        Map<String, Object> map = new HashMap();
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        map.put("ssId", currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        map.put("userPrifileUrl", currentUser.getProfilePathPriority());
        map.put("vip", currentUser.getVip());
        map.put("vipIcoUrl", currentUser.getVipIcoUrl());
        map.put("vipIcoUrl2", currentUser.getVipIcoUrl2());
        map.put("vip_valid", currentUser.getVipIsValid());
        map.put("newnobleName", currentUser.getNobleName());
        map.put("newnobleicoUrl", currentUser.getNewnobleicoUrl());
        map.put("newnobleId", currentUser.getNewNobleId());
        map.put("recharge_svip_level", currentUser.getsVip());
        map.put("recharge_svip_url", currentUser.getsVipUrl());
        map.put("familyIcon", currentUser.getFamilyIconV2());
        map.put("titile", currentUser.getTitile());
        map.put("userWearBadgeList", StringUtils2.join(currentUser.getUserWearBadgeList(), ","));
        map.put("rechargeVipIcon", currentUser.getRechargeVipIcon());
        return map;
    }
    
    /**
     * With no server map, or an empty one, levels map to fixed ranges: 2–5, 6–9, 10–13, 14–16,
     * 17–19 and 20–21, then one color each for 22 through 29. Level 1 and below, or anything above
     * 29, gives -1.
     */
    public static int getVipColor(long vipLevel) {
        Map<Long, VipModelCostomDomain> map = Sheng.getInstance().getmVipInfoMap();
        if (map == null || map.size() == 0) {
            if (vipLevel > 1 && vipLevel <= 5) {
                return Color.parseColor("#f8e572");
            }
            if (vipLevel > 5 && vipLevel <= 9) {
                return Color.parseColor("#92d65a");
            }
            if (vipLevel > 9 && vipLevel <= 13) {
                return Color.parseColor("#d5fe7e");
            }
            if (vipLevel > 13 && vipLevel <= 16) {
                return Color.parseColor("#fff98d");
            }
            if (vipLevel > 16 && vipLevel <= 19) {
                return Color.parseColor("#52badd");
            }
            if (vipLevel > 19 && vipLevel <= 21) {
                return Color.parseColor("#ff8dc8");
            }
            if (vipLevel == 22) {
                return Color.parseColor("#ffb518");
            }
            if (vipLevel == 23) {
                return Color.parseColor("#de71e6");
            }
            if (vipLevel == 24) {
                return Color.parseColor("#cc9bf9");
            }
            if (vipLevel == 25) {
                return Color.parseColor("#fbb727");
            }
            if (vipLevel == 26) {
                return Color.parseColor("#ff5e3b");
            }
            if (vipLevel == 27) {
                return Color.parseColor("#f44a9b");
            }
            if (vipLevel == 28) {
                return Color.parseColor("#e57da0");
            }
            if (vipLevel == 29) {
                return Color.parseColor("#ef1616");
            }
        } else {
            // Once the map has entries, only the map is consulted. A level that is missing gives
            // -1, and a malformed color string makes Color.parseColor throw
            // IllegalArgumentException, which is not caught here.
            VipModelCostomDomain vipModelCostom = map.get(Long.valueOf(vipLevel));
            if (vipModelCostom != null) {
                return Color.parseColor("#" + vipModelCostom.getColor());
            }
        }
        return -1;
    }
    
    public static void openDefaultPage(Context context) {
        WalletLauncher.startWallet(context);
    }
    
    @SuppressLint({"NewApi"})
    public static String parseResponseMessage(Response response) {
        try {
            // Reads a clone of whatever the body's source already holds in its buffer, so the
            // buffer itself stays intact for later reads of the body. The "content" test matches
            // the word anywhere in the text. Bad JSON or missing keys end in "".
            String readString = response.body().source().buffer().clone().readString(StandardCharsets.UTF_8);
            if (readString.contains("content")) {
                return new JSONObject(readString).getJSONObject("content").getString("message");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "";
    }
    
    /**
     * Returns 500 when the text has no "content", when content.message is not an integer, or when
     * body is null, since the NullPointerException is caught.
     */
    public static int parseResponseCode(String body) {
        try {
            if (body.contains("content")) {
                return Integer.parseInt(new JSONObject(body).getJSONObject("content").getString("message"));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 500;
    }
    
    @SuppressLint({"NewApi"})
    public static int parseResponseStatusCode(Response response) {
        try {
            // string() reads and closes the body, so the response cannot be read again after this
            // call. The UTF-8 encode and decode step leaves the text unchanged.
            String body = new String(response.body().string().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            if (body.contains("content")) {
                return Integer.parseInt(new JSONObject(body).getJSONObject("content").getString("message"));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 500;
    }
    
    /**
     * Returns true if any single character falls inside the range given by the pattern, and false
     * for null. The pattern is compiled again on every call.
     */
    public static boolean containsChinese(String text) {
        if (text == null) {
            return false;
        }
        return Pattern.compile("[一-龥]").matcher(text).find();
    }
    
    /**
     * Drops the last four characters, such as ".jpg", so "a.jpg" becomes "a_new.png". A name
     * shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public static String toNewImageName(String fileName) {
        return fileName.substring(0, fileName.length() - 4) + "_new.png";
    }
    
    /**
     * Uses the same four-character cut as toNewImageName, so "a.jpg" becomes "a_new_mirror.png".
     */
    public static String toMirrorImageName(String fileName) {
        return fileName.substring(0, fileName.length() - 4) + "_new_mirror.png";
    }
    
    /**
     * Builds a new list on each call, with language names written in the language chosen by the
     * app mode. Ids stay fixed across modes: 1, 2 and 6 appear in every mode, while 3 to 5 appear
     * only in modes 3 to 5. Any mode outside 1..6 gets the same English list as mode 1.
     */
    public static List<LanguageDomain> getLanguageList() {
        int appMode = Sheng.getInstance().getAppMode();
        List<LanguageDomain> arrayList = new ArrayList<>();
        if (appMode == 1) {
            arrayList.add(new LanguageDomain(1L, "English"));
            arrayList.add(new LanguageDomain(2L, "Arabic"));
            arrayList.add(new LanguageDomain(6L, "Hindi"));
        } else if (appMode == 2) {
            arrayList.add(new LanguageDomain(1L, "الإنجليزية"));
            arrayList.add(new LanguageDomain(2L, "العربية"));
            arrayList.add(new LanguageDomain(6L, "هندي"));
        } else if (appMode == 3) {
            arrayList.add(new LanguageDomain(1L, "İngilizce"));
            arrayList.add(new LanguageDomain(2L, "Arapça"));
            arrayList.add(new LanguageDomain(3L, "Türkçe"));
            arrayList.add(new LanguageDomain(4L, "Portekizce"));
            arrayList.add(new LanguageDomain(5L, "Filipinli"));
            arrayList.add(new LanguageDomain(6L, "Hindi"));
        } else if (appMode == 4) {
            arrayList.add(new LanguageDomain(1L, "Inglês"));
            arrayList.add(new LanguageDomain(2L, "árabe"));
            arrayList.add(new LanguageDomain(3L, "turco"));
            arrayList.add(new LanguageDomain(4L, "Português"));
            arrayList.add(new LanguageDomain(5L, "filipino"));
            arrayList.add(new LanguageDomain(6L, "Hindi"));
        } else if (appMode == 5) {
            arrayList.add(new LanguageDomain(1L, "Ingles"));
            arrayList.add(new LanguageDomain(2L, "Arabic"));
            arrayList.add(new LanguageDomain(3L, "turkish"));
            arrayList.add(new LanguageDomain(4L, "Portuges"));
            arrayList.add(new LanguageDomain(5L, "Pilipino"));
            arrayList.add(new LanguageDomain(6L, "Hindi"));
        } else if (appMode == 6) {
            arrayList.add(new LanguageDomain(1L, "अंग्रेज़ी"));
            arrayList.add(new LanguageDomain(2L, "अरबी"));
            arrayList.add(new LanguageDomain(6L, "हिंदी"));
        } else {
            arrayList.add(new LanguageDomain(1L, "English"));
            arrayList.add(new LanguageDomain(2L, "Arabic"));
            arrayList.add(new LanguageDomain(6L, "Hindi"));
        }
        return arrayList;
    }
}
