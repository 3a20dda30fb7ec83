/*
 * Shows the detail screen for one poster: opened with a poster id, it loads the poster's details
 * into a card and a paged list of its subscribers on every resume, on pull-to-refresh and after a
 * subscription change. loadPosterDetail fills the card views and posterDetail, and the share,
 * enter-room and subscribe buttons act only once posterDetail is set. Save and share both draw the
 * on-screen card view into a bitmap, stamp the app icon in a top corner and write it as a PNG to
 * external storage. The written path is kept in imagePath and reused by later shares. Subscriber
 * pages build up through pageOffset, which every full reload sets back to zero before it fetches.
 */
package com.elnetro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;
import refresh.RefreshListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ActivitiesShareDialog;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.SharedInfoDomain;
import com.elnetro.service.IPosterService;
import com.elnetro.service.impl.PosterServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PPActivitiesDetailActivity extends PPBaseActivity {

    /**
     * Number of subscriber rows loaded so far, sent as the offset of the next page request. Zero
     * means the next result replaces the list instead of being appended.
     */
    private int pageOffset = 0;
    /**
     * Rows asked for per subscriber request.
     */
    private final int pageSize = 20;
    private BaseRecyclerAdapter subscriberAdapter;
    /**
     * Read from the launch intent in initSubscriberList; every service call in this screen sends
     * it.
     */
    private long posterId;
    /**
     * Stays null until the first successful detail load. Share leaves out the web URL, and
     * enter-room and subscribe do nothing, while it is null.
     */
    private PosterDetailBean posterDetail;
    private TextView cardTitleText;
    private TextView cardContentText;
    private TextView cardDateText;
    private TextView cardRoomText;
    private TextView shareTimesText;
    private TextView subscribeTimesText;
    private TextView subscribeText;
    private RecyclerView subscriberList;
    private RoundImageView cardImage;
    private TwinklingRefreshLayout refreshLayout;
    private ImageView backButton;
    private LinearLayout saveLayout;
    private LinearLayout shareLayout;
    private LinearLayout enterRoomLayout;
    private LinearLayout subscribeLayout;
    /**
     * Path of the last card PNG written by save or share, kept so that share can attach it without
     * drawing the card again.
     */
    private String imagePath;


    /**
     * Work is split by thread. onPreExecute runs on the UI thread and draws the card view into a
     * bitmap. doInBackground adds the icon and writes the file off the UI thread. onPostExecute
     * reports the result.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveCardImage() {
        new AsyncTask<Void, Void, File>() {
            private Bitmap bitmap;

            @Override
            protected File doInBackground(Void... params) {
                // The bitmap was created and filled in onPreExecute, which runs before
                // doInBackground, so it is already non-null here.
                int width = bitmap.getWidth();
                Canvas canvas = new Canvas(bitmap);

                Bitmap appIcon = BitmapFactory.decodeResource(
                        currentActivity.getResources(), R.drawable.ic_launcher);
                // Worked example: if the card is 680 px wide, the padding 30 px and the icon 100
                // px, the icon's target box is x 550..650 in RTL and x 30..130 otherwise, with y
                // 30..130 in both cases.
                int appIconPadding = DensityUtils.dpToPx(currentActivity, 15);
                int appIconSize = DensityUtils.dpToPx(currentActivity, 50);

                // App icon goes to the top-right corner in RTL layouts, top-left otherwise
                canvas.drawBitmap(appIcon,
                        new Rect(0, 0, appIcon.getWidth(), appIcon.getHeight()),
                        new Rect(Sheng.getInstance().isRtlLayout() ?
                                width - appIconPadding - appIconSize : appIconPadding,
                                appIconPadding,
                                Sheng.getInstance().isRtlLayout() ?
                                        width - appIconPadding : appIconPadding + appIconSize,
                                appIconPadding + appIconSize), null);

                // The folder is created on first use. The file name is the current time in
                // milliseconds, so each save writes a new file and earlier ones are kept.
                String saveDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/activities";
                File saveDir = new File(saveDirPath);
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }

                File saveFile = new File(saveDir, System.currentTimeMillis() + ".png");
                FileOutputStream outputStream = null;
                boolean written = false;
                try {
                    outputStream = new FileOutputStream(saveFile);
                    // compress reports false without throwing when encoding fails. That result,
                    // together with the IOException path, decides whether anything further
                    // happens.
                    written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    written = false;
                }
                // On failure both bitmaps are still released and imagePath is left as it was.
                if (!written) {
                    bitmap.recycle();
                    appIcon.recycle();
                    return null;
                }
                // Asks the media scanner to index the new file so it shows up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(saveFile));
                currentActivity.sendBroadcast(intent);
                bitmap.recycle();
                appIcon.recycle();
                System.gc();
                // Recording the path here lets a later share reuse this file instead of drawing
                // the card again.
                PPActivitiesDetailActivity.this.imagePath = saveFile.getPath();
                return saveFile;
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                // doInBackground returns null when the write failed, so the tips dialog is shown
                // only after a successful save. The waiting dialog is dismissed in either case.
                DialogHelper.cancelWaitingDialog();
                if (file != null) {
                    new TipsDialog(currentActivity, currentActivity.getString(R.string.The_picture_has_been_saved_to)
                            + file.getPath()).show();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                DialogHelper.showWaitingDialog(currentActivity, "loading...");
                // View drawing has to happen on the UI thread, which is why the card is captured
                // here and not in doInBackground. The fixed size of 340 x 430 dp is assumed to
                // match the card's layout size.
                View cardView = findViewById(R.id.cardRL);
                int width = DensityUtils.dpToPx(currentActivity, 340);
                int height = DensityUtils.dpToPx(currentActivity, 430);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                // Calling layout again with the view's own current bounds keeps its position
                // before it is drawn onto the canvas.
                cardView.layout(cardView.getLeft(), cardView.getTop(),
                        cardView.getRight(), cardView.getBottom());
                cardView.draw(canvas);
            }
        }.execute();
    }

    /**
     * Requests pageSize rows starting at pageOffset. Worked example: the first call with offset 0
     * returns 20 rows, which replace the list and move the offset to 20. The next load-more asks
     * from row 20 and appends what it gets. A null result changes nothing about the offset.
     */
    private void loadSubscribers() {
        PosterServiceImpl.getInstance().getSubscribers(posterId, pageOffset, pageSize,
                new ResultCallback<List<IPosterService.ActivitySubscriberBean>>() {
                    @Override
                    public void onSuccess(List<IPosterService.ActivitySubscriberBean> activitySubscriberBeans) {
                        if (pageOffset == 0) {
                            subscriberAdapter.setData(activitySubscriberBeans);
                        } else {
                            subscriberAdapter.addData(activitySubscriberBeans);
                        }
                        if (activitySubscriberBeans != null) {
                            pageOffset += activitySubscriberBeans.size();
                        }
                        // Both the load-more and the refresh indicators are closed on success and
                        // on error alike, so the spinner never stays up after a request ends.
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                        refreshLayout.finishRefreshing();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    /**
     * Entry point for other screens. The extra key must match the one read in initSubscriberList,
     * which falls back to 0 when the key is absent.
     */
    public static void open(Context context, long posterId) {
        Intent intent = new Intent(context, PPActivitiesDetailActivity.class);
        intent.putExtra("posterId", posterId);
        context.startActivity(intent);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-down reloads the card and the first page. Pull-up only fetches the next page at the
        // current offset.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadPosterDetail();
                // The offset is reset before the request, so the first page replaces the existing
                // rows instead of being added after them.
                pageOffset = 0;
                loadSubscribers();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadSubscribers();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCardImage();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imagePath is set either by an earlier save or by an earlier share, so the card
                // is rendered again only until a file has been written. Once it is set, every
                // later share reuses that same file, even if the card has been refreshed since.
                if (imagePath == null) {
                    // This repeats the drawing done in saveCardImage, but runs it on the UI thread
                    // and writes under a separate folder. The path is stored only when compress
                    // reports success.
                    View cardView = findViewById(R.id.cardRL);
                    int width = DensityUtils.dpToPx(currentActivity, 340);
                    int height = DensityUtils.dpToPx(currentActivity, 430);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    cardView.layout(cardView.getLeft(), cardView.getTop(),
                            cardView.getRight(), cardView.getBottom());
                    cardView.draw(canvas);

                    Bitmap appIcon = BitmapFactory.decodeResource(
                            currentActivity.getResources(), R.drawable.ic_launcher);
                    int appIconPadding = DensityUtils.dpToPx(currentActivity, 15);
                    int appIconSize = DensityUtils.dpToPx(currentActivity, 50);

                    canvas.drawBitmap(appIcon,
                            new Rect(0, 0, appIcon.getWidth(), appIcon.getHeight()),
                            new Rect(Sheng.getInstance().isRtlLayout() ?
                                    width - appIconPadding - appIconSize : appIconPadding,
                                    appIconPadding,
                                    Sheng.getInstance().isRtlLayout() ?
                                            width - appIconPadding : appIconPadding + appIconSize,
                                    appIconPadding + appIconSize), null);

                    String saveDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lumoActivities";
                    File saveDir = new File(saveDirPath);
                    if (!saveDir.exists()) {
                        saveDir.mkdirs();
                    }

                    File saveFile = new File(saveDir, System.currentTimeMillis() + ".png");
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(saveFile);
                        boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        if (written) {
                            PPActivitiesDetailActivity.this.imagePath = saveFile.getPath();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitmap.recycle();
                    appIcon.recycle();
                    System.gc();
                }
                // The title and text are fixed strings. The web URL is built from the current
                // user's login key and the poster's room id, and it is included only once the
                // detail has loaded.
                SharedInfoDomain sharedInfoDomain = new SharedInfoDomain();
                sharedInfoDomain.setPosterId(posterId);
                sharedInfoDomain.setTitle("Talkio");
                sharedInfoDomain.setText(" ");
                if (posterDetail != null) {
                    sharedInfoDomain.setWebUrl(String.format(SharedInfoDomain.SHARED_WEB_URL_ROOM2,
                            Sheng.getInstance().getCurrentUser().getLoginKey(), posterDetail.getCrId()));
                }
                new ActivitiesShareDialog(currentActivity, sharedInfoDomain, 2).show();
                // imagePath is null here only when writing the share image failed above.
                // The path is set on sharedInfoDomain after the dialog
                // has been shown.
                sharedInfoDomain.setLocalImgPath(imagePath);
            }
        });

        enterRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first successful detail load are ignored, because the room id
                // comes from posterDetail.
                if (posterDetail != null) {
                    RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(posterDetail.getCrId()));
                }
            }
        });

        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterDetail != null) {
                    // Toggles the subscription: 1 becomes 0, 0 becomes 1
                    final int appointValue = Math.abs(posterDetail.getIsAppoint() - 1);
                    PosterServiceImpl.getInstance().postPosterType(posterId, appointValue,
                            new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    // Only a result of 1 counts as success. It shows the toast
                                    // that matches the new state and reloads both the details and
                                    // the first subscriber page. Any other result, and any error,
                                    // leaves the screen unchanged.
                                    if (integer != null && integer == 1) {
                                        if (appointValue == 0) {
                                            showShortToast(currentActivity.getString(R.string.succeeded_in_cancel_subscription));
                                        } else {
                                            showShortToast(currentActivity.getString(R.string.subscribed_activity_successfully));
                                        }
                                        loadPosterDetail();
                                        pageOffset = 0;
                                        loadSubscribers();
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                }
            }
        });
    }

    private void initSubscriberList() {
        // This has to run before onResume, because the first loads send posterId.
        posterId = getIntent().getLongExtra("posterId", 0);
        // The list's own vertical scrolling is turned off.
        subscriberList.setLayoutManager(new LinearLayoutManager(currentActivity,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Only the row at adapter position 0 gets a 7.5 dp top gap. Every other row has no offset.
        subscriberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp(7.5f);
                }
            }
        });
        // The adapter holds ActivitySubscriberBean rows. Each row view is an ItemView built in
        // code, and bindItem fills it from one bean.
        subscriberAdapter = new BaseRecyclerAdapter<IPosterService.ActivitySubscriberBean>(currentActivity) {
            @Override
            protected Object createItemView() {
                return new ItemView(currentActivity);
            }

            @Override
            protected void bindItem(ViewHolder holder, IPosterService.ActivitySubscriberBean item, int position) {
                ItemView itemView = (ItemView) holder.getItemView();
                // Row views are recycled, so the VIP icon is cleared when the subscriber's VIP
                // flag is not 1. Without this, a recycled row could still show the previous user's
                // icon.
                if (item.getVipIsValid() == 1) {
                    ImageLoader.getInstance().loadCosImage(currentActivity, 50, 16,
                            item.getVipIcoUrl(), itemView.vipIcon);
                } else {
                    itemView.vipIcon.setImageBitmap(null);
                }

                itemView.nicknameText.setText(item.getNickname());
                ImageLoader.getInstance().loadHeadCos(currentActivity, 50, item.getSex(), itemView.avatar, item.getProfilePath());
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The subscription date is passed to Date as epoch milliseconds and shown as local
                // date and time down to seconds.
                itemView.dateText.setText(df.format(new Date(item.getSubDate())));
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens that subscriber's profile by their ssId.
                        MyUtils.openUserProfile(currentActivity, item.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                // Returns the small empty-view layout resource to the adapter.
                return R.layout.adapter_empty_view_small;
            }
        };
        subscriberList.setAdapter(subscriberAdapter);
    }

    /**
     * Converts a dp value to whole pixels for the current activity. The parameter name
     * notwithstanding, callers pass dp values.
     */
    private int dp(float px) {
        return DensityUtils.dpToPx(currentActivity, px);
    }

    /**
     * Must run after setContentView and before initSubscriberList and bindListeners, which both
     * use the views looked up here.
     */
    private void bindViews() {
        backButton = findViewById(R.id.backButton);
        saveLayout = findViewById(R.id.saveLocallyLL);
        enterRoomLayout = findViewById(R.id.enterRoomLL);
        shareLayout = findViewById(R.id.shareLL);
        subscribeLayout = findViewById(R.id.subscribeLL);
        shareTimesText = findViewById(R.id.shareTimesTV);
        subscribeTimesText = findViewById(R.id.subscribeTimesTV);
        cardImage = findViewById(R.id.cardRIV);
        cardTitleText = findViewById(R.id.cardTitleTV);
        cardContentText = findViewById(R.id.cardContentTV);
        cardDateText = findViewById(R.id.cardDateTV);
        cardRoomText = findViewById(R.id.cardRoomTV);
        refreshLayout = findViewById(R.id.twinkRFL);
        subscriberList = findViewById(R.id.subscriberRV);
        subscribeText = findViewById(R.id.subscribeTV);

        // Both backgrounds share a 15 dp corner radius. The card cover is a semi-transparent dark
        // fill, and the bottom bar is a light fill with all four corners rounded.
        int radius = DensityUtils.dpToPx(currentActivity, 15);

        // Only the bottom corners of the card cover are rounded
        new GradientDrawableBuilder()
                .solidColor(0xAA111111)
                .cornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius})
                .applyTo(findViewById(R.id.cardBottomCoverLL));

        new GradientDrawableBuilder()
                .solidColor(0xEEF0F0F0)
                .radius(radius)
                .applyTo(findViewById(R.id.bottomLL));
    }

    /**
     * Save is disabled until the poster image has finished loading, so a saved card always
     * includes it. If the image fails to load, save stays disabled until a later reload succeeds.
     */
    private void loadPosterDetail() {
        saveLayout.setEnabled(false);
        PosterServiceImpl.getInstance().getPosterInfo(posterId,
                new ResultCallback<PosterDetailBean>() {
                    @Override
                    public void onSuccess(PosterDetailBean posterDetailBean) {
                        // A null bean, like an error, leaves the earlier posterDetail and card
                        // text untouched.
                        if (posterDetailBean != null) {
                            PPActivitiesDetailActivity.this.posterDetail = posterDetailBean;
                            ImageLoader.getInstance().loadWithListener(currentActivity,
                                    posterDetailBean.getPosterUrl(), 0, cardImage, new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            cardImage.setImageDrawable(resource);
                                            saveLayout.setEnabled(true);
                                            // Returning false lets Glide go on with its normal
                                            // handling after the drawable has been set here.
                                            return false;
                                        }
                                    });
                            shareTimesText.setText(String.valueOf(posterDetailBean.getShareNum()));
                            subscribeTimesText.setText(String.valueOf(posterDetailBean.getAppointNum()));
                            cardTitleText.setText(posterDetailBean.getActivityTitle());
                            cardContentText.setText(posterDetailBean.getActivityDes());
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The start date is treated as epoch milliseconds, in the same format
                            // the subscriber rows use.
                            cardDateText.setText("Time:" + df.format(new Date(posterDetailBean.getStartDate())));
                            cardRoomText.setText("Room ID:" + posterDetailBean.getCrId());
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysactivities_detail);
        setFullScreenMode(false);
        // The status-bar spacer view is sized to the status bar height, so the content starts just
        // below it.
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        bindViews();
        initSubscriberList();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so counts and the subscriber list refresh when the user
        // comes back to this screen. The offset is reset first, so the first page replaces the rows.
        loadPosterDetail();
        pageOffset = 0;
        loadSubscribers();
    }

    /**
     * One subscriber row, 65 dp tall and laid out horizontally: avatar, a weighted column holding
     * the nickname above the VIP icon, then the date at the end.
     */
    class ItemView extends LinearLayout {
        private CircleImageView avatar;
        private TextView nicknameText;
        private ImageView vipIcon;
        private TextView dateText;
        /**
         * One shared LayoutParams reference, replaced by a new instance for each child as it is
         * built.
         */
        private LinearLayout.LayoutParams params;

        public ItemView(Context context) {
            super(context);
            setLayoutParams(params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(65)));
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildChildViews(context);
        }

        private void buildChildViews(Context context) {
            avatar = new CircleImageView(context);
            // The avatar is 50 dp square with a 27.5 dp start margin. The end margin of the date
            // text mirrors that margin.
            params = new LayoutParams(dp(50), dp(50));
            params.setMarginStart(dp(27.5f));
            avatar.setLayoutParams(params);
            addView(avatar);

            LinearLayout nicknameLayout = new LinearLayout(context);
            // Zero width with weight 1 makes this column take all the space between the avatar and
            // the date.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.setMarginStart(dp(15));
            params.setMarginStart(dp(15));
            nicknameLayout.setLayoutParams(params);
            nicknameLayout.setOrientation(VERTICAL);
            addView(nicknameLayout);

            nicknameText = new TextView(context);
            nicknameText.setLayoutParams(params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            nicknameText.setTextColor(0xFF333333);
            nicknameText.setTextSize(15);
            nicknameText.setMaxLines(1);
            nicknameText.setEllipsize(TextUtils.TruncateAt.END);
            nicknameLayout.addView(nicknameText);

            vipIcon = new ImageView(context);
            // The VIP icon's size comes from dimension resources. Its 8 dp top margin is set on
            // the same params object the icon already holds.
            params = new LayoutParams(
                    context.getResources().getDimensionPixelOffset(R.dimen.vip_icon_width),
                    context.getResources().getDimensionPixelOffset(R.dimen.vip_icon_height));
            vipIcon.setLayoutParams(params);
            params.topMargin = dp(8);
            nicknameLayout.addView(vipIcon);

            dateText = new TextView(context);
            dateText.setLayoutParams(params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            params.setMarginEnd(dp(27.5f));
            dateText.setTextColor(0xFF9C9C9C);
            dateText.setTextSize(12);
            dateText.setMaxLines(1);
            dateText.setEllipsize(TextUtils.TruncateAt.END);
            addView(dateText);
        }
    }

    /**
     * Message dialog shown after a successful save. It builds its whole content in code and closes
     * when OK is tapped.
     */
    class TipsDialog extends BaseDialog {

        private TextView messageText;
        private final String message;

        public TipsDialog(Context context, String message) {
            super(context);
            this.message = message;
        }

        @Override
        protected Object createContentView() {
            // Children are added in a fixed order: title at index 0, message at 1, OK button at 2.
            // bindContent finds the message and the button by these indices, so reordering them
            // breaks it.
            LinearLayout container = new LinearLayout(context);
            container.setLayoutParams(new LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT));
            container.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(20);
            container.setPadding(padding, padding, padding, padding);
            container.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView tipsTitle = new TextView(context);
            tipsTitle.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tipsTitle.setText(context.getString(R.string.tips));
            tipsTitle.setTextColor(0xFF333333);
            tipsTitle.setTextSize(15);
            tipsTitle.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            container.addView(tipsTitle);

            // Message text; filled in bindContent
            TextView messageText = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(18);
            messageText.setLayoutParams(params);
            messageText.setGravity(Gravity.CENTER);
            container.addView(messageText);

            TextView okButton = new TextView(context);
            params = new LinearLayout.LayoutParams(dp(200), dp(40));
            params.topMargin = dp(18);
            okButton.setLayoutParams(params);
            okButton.setGravity(Gravity.CENTER);
            okButton.setText(context.getString(R.string.OK));
            okButton.setTextColor(0xFFFFFFFF);
            okButton.setTextSize(15);
            // The gradient runs left to right, and is flipped to right to left in RTL layouts, so
            // it always starts at the reading start side.
            new GradientDrawableBuilder()
                    .orientation(Sheng.getInstance().isRtlLayout() ?
                            GradientDrawable.Orientation.RIGHT_LEFT :
                            GradientDrawable.Orientation.LEFT_RIGHT)
                    .gradientColors(new int[]{0xFFB628FF, 0xFF1FD9FF})
                    .radius(dp(20))
                    .applyTo(okButton);
            container.addView(okButton);
            new GradientDrawableBuilder()
                    .solidColor(0xFFFFFFFF)
                    .radius(dp(15))
                    .applyTo(container);
            return container;
        }

        @Override
        protected void applyConfig(DialogConfig cfg) {
            // The width matches the 280 dp content container, and the height follows its content.
            cfg.width = dp(280);
            cfg.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected void bindContent(View contentView) {
            LinearLayout container = (LinearLayout) contentView;
            // Takes the message view by child index rather than from createContentView, then fills
            // it with the text passed to the constructor.
            messageText = (TextView) container.getChildAt(1);
            messageText.setText(message);
            container.getChildAt(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }
}
