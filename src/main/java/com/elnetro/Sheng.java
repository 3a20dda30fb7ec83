/*
 * Acts as the process-wide application object: it starts app services, tracks activities and holds
 * state shared across screens. onCreate stores the singleton and starts a background thread that
 * sets up locale, the HTTP client, the VIP table and an HTTP response cache. When the saved login
 * privacy value is not -1, it also starts the IM SDK with the notification text hooks below and
 * login info from the saved session. Lifecycle callbacks count started activities to report
 * foreground and background changes to one BackstageListener, keep weak references to the top and
 * chat-room activities, and show or hide the foreground notifier. Other code reaches this state
 * through getInstance, which returns null until onCreate has run.
 */
package com.elnetro;

import app.voice.VoiceWorkThread;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.multidex.MultiDex;

import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPPkActivity;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.PPStartNewActivity;
import com.elnetro.activity.PPTopicSettingActivity;
import com.elnetro.activity.PPUserZoneActivity;
import com.elnetro.activity.dialog.HalfSizeWebViewFragment;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.room.PPRoomSettingActivity;
import com.elnetro.activity.room.PPSingleKRoomActivity;
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.VipModelCostomDomain;
import com.elnetro.domain.VipModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.cookie.store.PersistentCookieStore;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.im.account.UserSession;
import com.elnetro.im.domain.CustomAttachParser;
import com.elnetro.im.domain.CustomAttachment;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.LocaleManager;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import app.media.SystemMessageManager;

import callback.ResultCallback;

import app.billing.ActivityResultManager;

import bootstrap.ContextInitializer;

import component.AppComponentInit;

import notifier.ForegroundNotifier;
import streams.StreamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Sheng extends Application {

    // 用来存放所有Activity的链表
    private final List<Activity> activityList = new ArrayList<>();
    public HashMap<String, HalfSizeWebViewFragment> webViewFragments = new HashMap<>();
    public long selectedGroupId;
    public boolean initialized;
    public boolean sdkReady = false;
    /**
     * Assigned as the first step of onCreate after super, so static callers that run earlier get
     * null.
     */
    public static Sheng instance;
    // vip和坏词的存放地址
    public static final String vipListPath = Environment.getExternalStorageDirectory() + "/rumi/vip/vipList";
    public static final String badWordListPath = Environment.getExternalStorageDirectory() + "/rumi/list/badWordList";
    /**
     * Static and created in onCreate; onActivityResumed reads its room id, so it must exist before
     * any activity resumes.
     */
    private static ChatRoomTempCache roomTempCache;
    private List<String> badWordList = new ArrayList<>();
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; a change from 0 to 1 means the
     * app came to the foreground, and from 1 to 0 means it went to the background.
     */
    private int startedActivityCount;
    /**
     * Held weakly so a finished activity can still be garbage collected; get() may return null
     * after that.
     */
    private WeakReference<Activity> topActivityRef;
    private BackstageListener backstageListener;
    private boolean restoring = false;
    /**
     * Maps VIP id to display name and colour; filled from the startup thread or from the server
     * callback in loadVipInfo.
     */
    private Map<Long, VipModelCostomDomain> vipInfoMap = new HashMap<>();
    /**
     * Cached pools create threads on demand; cacheVipList sends its file writes to
     * cacheThreadPool.
     */
    public ExecutorService cacheThreadPool = Executors.newCachedThreadPool();
    public ExecutorService ioThreadPool = Executors.newCachedThreadPool();
    private long lastUpdateId = 1;
    private int pushMode = -1;
    /**
     * Starts at 1 and is replaced by the saved language value on the startup thread, so reads made
     * very early may still see 1; the value 2 makes isSpecialMode true.
     */
    private int appMode = 1;
    /**
     * Set true on resume and false on pause; onConfigurationChanged relaunches the main screen
     * only while it is true.
     */
    private boolean foreground = false;
    private int pendingType = 0;
    private String imageToken;
    private String domain;
    private UserDomain currentUser;
    public String lastRoute = "";
    public int displayMode = 1;
    private WeakReference<Activity> chatRoomActivityRef;
    private boolean inRoom = false;
    private boolean notificationEnabled = true;
    private boolean showTips = false;
    /**
     * Created lazily under the object lock by initWorkerThread.
     */
    private VoiceWorkThread workerThread;

    /**
     * Given to the IM SDK through createSdkOptions to build notification body and ticker text for
     * incoming messages.
     */
    private final MessageNotifierCustomization messageNotifier = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            // Image and audio messages use string resources, custom messages are resolved by
            // attachment type, and every other message type returns null.
            switch (message.getMsgType()) {
                case image:
                    return getString(R.string.notification_image);
                case audio:
                    return getString(R.string.nitification_voice);
                case custom: {
                    MsgAttachment attachment = message.getAttachment();
                    // A custom message whose attachment is not a CustomAttachment, or whose type
                    // has no branch below, falls through to the generic new-message string.
                    if (attachment instanceof CustomAttachment) {
                        CustomAttachment customAttachment = (CustomAttachment) attachment;
                        int customType = customAttachment.getType();
                        if (customType == 21) {
                            return "你收到一个房间邀请，点击进入";
                        } else if (customType == 26) {
                            return "邀请你进入聊天室";
                        } else if (customType == 37) {
                            // Type 37 is the only branch that shows text carried by the message,
                            // its push content, and not a fixed string.
                            return message.getPushContent();
                        } else if (customType == 45) {
                            return "你收到一条家族邀请消息，请点击查看";
                        } else if (customType == 48) {
                            return "你收到一个家族申请，请尽快确认~";
                        } else if (customType == 57) {
                            return "你收到一个可结算公会绑定申请，请尽快确认~";
                        } else if (customType == 59) {
                            return "你收到一个提前结算公会绑定申请，请尽快确认~";
                        }
                    }
                    return getString(R.string.notification_new_msg);
                }
                default:
                    return null;
            }
        }

        @Override
        public String makeRevokeMsgTip(String account, IMMessage message) {
            // Returns null for every revoke tip.
            return null;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            // Follows the same mapping as makeNotifyContent, with two differences: type 37 has no
            // branch here and gets the generic new-message text, and the type 21 text ends with an
            // extra "~".
            switch (message.getMsgType()) {
                case image:
                    return getString(R.string.notification_image);
                case audio:
                    return getString(R.string.nitification_voice);
                case custom: {
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof CustomAttachment) {
                        CustomAttachment customAttachment = (CustomAttachment) attachment;
                        int customType = customAttachment.getType();
                        if (customType == 21) {
                            return "你收到一个房间邀请，点击进入~";
                        } else if (customType == 26) {
                            return "邀请你进入聊天室";
                        } else if (customType == 45) {
                            return "你收到一条家族邀请消息，请点击查看";
                        } else if (customType == 48) {
                            return "你收到一个家族申请，请尽快确认~";
                        } else if (customType == 57) {
                            return "你收到一个可结算公会绑定申请，请尽快确认~";
                        } else if (customType == 59) {
                            return "你收到一个提前结算公会绑定申请，请尽快确认~";
                        }
                    }
                    return getString(R.string.notification_new_msg);
                }
                default:
                    return null;
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate and anything it calls.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step so code run from the calls below can already use getInstance.
        instance = this;
        ContextInitializer.initialize(getApplicationContext());
        // This setup runs off the main thread, so the VIP map, appMode and the HTTP client
        // settings may not be ready yet when the first activity starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int currentLanguage = SharedPrefUtils.getCurrentLanguage();
                appMode = currentLanguage; // 初始化当前模式
                LocaleManager.getInstance().applyLocale();
                DeviceInfo.setAppContext(getApplicationContext());
                initOkHttp();
                loadVipInfo();//从本地缓存中读取vip信息
                File cacheDirectory = new File(getCacheDir(), "svga");
                try {
                    // Caps the response cache at 1024 * 1024 * 128 = 134,217,728 bytes (128 MiB)
                    // under cache/svga; an IOException is only logged and no cache is installed.
                    HttpResponseCache.install(cacheDirectory, 1024 * 1024 * 128);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        ActivityResultManager.getInstance().init(getApplicationContext());

        // When the saved value is -1 the IM SDK is not started here, and initSdk has to be called
        // later from elsewhere.
        if (SharedPrefUtils.getLoginPrivacy() != -1) {
            initSdk();
        }

        registerActivityCallbacks();
        // Created in onCreate after the callbacks are registered; this is still before any
        // activity callback can run.
        Sheng.roomTempCache = new ChatRoomTempCache();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        AppComponentInit.initize(this);
        DensityUtils.setDensity(this);
        // Sets the video view defaults used across the app: the ExoPlayer-based player factory, no
        // automatic orientation change, and scale type 0.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setEnableOrientation(false)
                .setScreenScaleType(0)
                .build();
        VideoViewManager.setConfig(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static ChatRoomTempCache getRoomTempCache() {
        return roomTempCache;
    }

    public void setBackstageInterface(BackstageListener backstageListener) {
        this.backstageListener = backstageListener;
    }

    /**
     * Each timeout is 30000 ms (30 s). A failed request falls back to its cached response, and
     * cached entries are kept for 5000 ms.
     */
    private void initOkHttp() {

        OkHttpUtils.init(this);
        OkHttpUtils mOkHttpUtils = OkHttpUtils.getInstance();
        mOkHttpUtils.setConnectTimeout(30000)//全局的连接超时时间
                .setReadTimeOut(30000)//全局的读取超时时间
                .setWriteTimeOut(30000)//全局的写入超时时间
                .setCookieStore(new PersistentCookieStore())//设置cookie
                .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .setCacheTime(5000L);
    }

    public static Sheng getInstance() {
        return instance;
    }

    /**
     * Passing null stores a reference holding null, which getRoomActivity then returns as null.
     */
    public void setChatRoomActivity(Activity activity) {
        chatRoomActivityRef = new WeakReference<>(activity);
    }

    public Activity getRoomActivity() {
        if (chatRoomActivityRef != null) {
            return chatRoomActivityRef.get();
        }
        return null;
    }

    /**
     * Compares the yyyy-MM-dd strings of now and of the saved VIP write time in the device's
     * default time zone. For example, a write at 23:59 yesterday gives false, so the VIP list is
     * fetched again.
     */
    private boolean isSyncedToday() {
        //当前时间
        Date d1 = new Date(System.currentTimeMillis());
        Date d2 = new Date(SharedPrefUtils.getVipInfoSave());
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d1).equals(sdf.format(d2));
    }

    /**
     * 反序列化vip信息
     *
     * @param file
     * @return
     */
    private List<VipModelDomain> readVipListFile(File file) {
        // Returns an empty list on any failure, such as a missing file, a corrupt stream or a
        // class the filter rejects, because the catch below swallows every exception.
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        List<VipModelDomain> objects = new ArrayList<>();
        try {
            fileInputStream = new FileInputStream(file.toString());
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Only what cacheVipList writes is read back: an ArrayList of VipModelDomain
                    if (!desc.getName().equals(ArrayList.class.getName()) && !desc.getName().equals(VipModelDomain.class.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            // The generic cast is unchecked, so only the top-level object is checked, and it can
            // only be an ArrayList because the filter rejects every other class.
            objects = (List<VipModelDomain>) objectInputStream.readObject();
            objectInputStream.close();
            fileInputStream.close();
        } catch (Exception e) {
        } finally {
            StreamUtils.closeQuietly(objectInputStream);
            StreamUtils.closeQuietly(fileInputStream);
        }
        return objects;
    }

    private SDKOptions createSdkOptions() {
        // Uses a folder named nim in the external cache directory. getExternalCacheDir returns
        // null when shared storage is unavailable, and the resulting exception is swallowed, which
        // leaves the SDK's default path in place.
        SDKOptions options = new SDKOptions();
        try {
            options.sdkStorageRootPath = getExternalCacheDir().getAbsolutePath() + "/nim";
        } catch (Exception e) {
        }
        options.asyncInitSDK = true;

        // Every method returns null, so notifications get no avatar, display name, title or user
        // info from the app.
        UserInfoProvider userInfoProvider = new UserInfoProvider() {
            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public String getDisplayTitleForMessageNotifier(IMMessage message) {
                return null;
            }

            @Override
            public UserInfo getUserInfo(String accid) {
                return null;
            }
        };
        options.userInfoProvider = userInfoProvider;
        options.messageNotifierCustomization = messageNotifier;

        return options;
    }

    private boolean isMainProcess() {
        // Secondary processes of the same app have names different from the package name, so only
        // the main process returns true; a null name from a failed read also returns false.
        String processName = readProcessCmdline(android.os.Process.myPid());
        return getPackageName().equals(processName);
    }

    /**
     * 读取进程名称
     */
    private String readProcessCmdline(int pid) {
        String processName;
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name padded with NUL characters. trim() strips
            // leading and trailing characters at or below U+0020, which includes NUL, so the
            // result can equal getPackageName().
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();

            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // An empty file makes readLine return null, which is returned unchanged.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initNim() {
        // buildLoginInfo gives null when no account or token is saved; the options object carries
        // the notification hooks and storage path.
        NIMClient.init(this, buildLoginInfo(), createSdkOptions());

        // The custom attachment parser is registered only in the main process, so secondary
        // processes do not decode CustomAttachment payloads.
        if (isMainProcess()) {
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        }
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the chat-room reference only when the destroyed activity is the one
                // stored, so another room activity's reference is kept.
                if (getRoomActivity() != null && getRoomActivity().equals(activity)) {
                    setChatRoomActivity(null);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Sheng.this.foreground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resumed activity becomes the top activity, and both room activity types
                // also become the chat-room activity.
                Sheng.getInstance().setTopActivity(activity);
                if (activity instanceof PPGroupKRoomActivity
                        || activity instanceof PPSingleKRoomActivity) {
                    setChatRoomActivity(activity);
                }
                Sheng.this.foreground = true;
                // The room and room-settings screens listed here hide the foreground notifier; any
                // other screen shows it only while the cached room id is valid.
                if (activity instanceof PPGroupKRoomActivity
                        || activity instanceof PPSingleKRoomActivity
                        || activity instanceof PPStartNewActivity
                        || activity instanceof PPTopicRoomModeSettingActivity
                        || activity instanceof PPTopicSettingActivity
                        || activity instanceof PPRoomSettingActivity
                        || activity instanceof PPSendPrivateMsgActivity
                        || activity instanceof PPPkActivity
                ) {
                    ForegroundNotifier.hide();
                } else if (StringUtils2.isValidRoomId(Sheng.roomTempCache.getRoomId())) {
                    ForegroundNotifier.show();
                }
                // The in-room check runs at resume time only. The connect call runs 1500 ms later
                // on the main looper whether or not the user has joined a room in the meantime.
                if ((activity instanceof PPUserZoneActivity || activity instanceof PPGroupKRoomActivity)
                        && !PublicRoomUtile.getInstance().isInRoom()) {
                    // 开启房间连接
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PublicRoomUtile.getInstance().connect();
                        }
                    }, 1500);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the first start after the count was 0 notifies the listener, so moving
                // between activities does not report a foreground change.
                startedActivityCount++;
                if (1 == startedActivityCount && backstageListener != null) {
                    backstageListener.onForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When the last started activity stops, the notifier is hidden and the listener
                // gets onBackground.
                startedActivityCount--;
                if (0 == startedActivityCount) {
                    ForegroundNotifier.hide();
                    if (backstageListener != null) {
                        backstageListener.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private LoginInfo buildLoginInfo() {
        String account = UserSession.getUserAccount();
        String token = UserSession.getUserToken();

        // Both account and token must be non-empty; otherwise this returns null. The helper
        // receives the account in lower case, while LoginInfo keeps it as saved.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            NimChatHelper.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }


    //缓存vip列表,标记vip最近同步的日期
    private void cacheVipList(List<VipModelDomain> vipList) {
        // Runs on cacheThreadPool. Any old file is deleted before a new one is created, and the
        // parent folders are made if they are missing.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                File file = new File(vipListPath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fis = null;
                ObjectOutputStream oos = null;
                try {
                    file.createNewFile();
                    fis = new FileOutputStream(file.toString());
                    oos = new ObjectOutputStream(fis);
                    oos.writeObject(vipList);
                    oos.close();
                    fis.close();
                    // The write time is saved only after a successful write, so after a failure
                    // isSyncedToday can stay false and the next start fetches from the server
                    // again.
                    SharedPrefUtils.setVipInfoSave(System.currentTimeMillis());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    StreamUtils.closeQuietly(oos);
                    StreamUtils.closeQuietly(fis);
                }

            }
        };
        cacheThreadPool.execute(runnable);
    }

    private void loadVipInfo() {
        try {
            File vipListFile = new File(vipListPath);
            // The file cache is used only when it exists, was written today and holds at least one
            // entry; every other case, including an exception, goes on to the server fetch.
            if (vipListFile.exists() && isSyncedToday()) {
                List<VipModelDomain> vipListObject = readVipListFile(vipListFile);
                if (vipListObject != null && vipListObject.size() != 0) {
                    for (VipModelDomain vipModelDomain : vipListObject) {
                        // Keyed by VIP id, so if two entries share an id the later one replaces
                        // the earlier.
                        VipModelCostomDomain uersChargingModel = new VipModelCostomDomain(vipModelDomain.getVipName(), vipModelDomain.getColor());
                        vipInfoMap.put(vipModelDomain.getVipId(), uersChargingModel);
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
        // 本地缓存缺失、不是今天同步的或读取失败时，从服务器获取
        AccountServiceImpl.getInstance().getVipList(new ResultCallback<List<VipModelDomain>>() {
            @Override
            public void onSuccess(List<VipModelDomain> vipList) {
                // Only a non-empty server list is stored and written to the cache file. onError
                // does nothing, so the map stays empty until the next start.
                if (vipList != null && vipList.size() != 0) {
                    for (VipModelDomain vipModelDomain : vipList) {
                        VipModelCostomDomain uersChargingModel = new VipModelCostomDomain(vipModelDomain.getVipName(), vipModelDomain.getColor());
                        vipInfoMap.put(vipModelDomain.getVipId(), uersChargingModel);
                    }
                    cacheVipList(vipList);
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    public void setLastUpdateId(long lastUpdateId) {
        this.lastUpdateId = lastUpdateId;
    }


    public boolean isTopActivity(Activity activity) {
        // Compares by identity, so false when no top activity is set or when the referenced
        // activity has been collected.
        return topActivityRef != null && topActivityRef.get() == activity;
    }

    /**
     * @return 判断是否是rtl的语言布局
     */
    public boolean isRtlLayout() {
        boolean isRtl = false;
        try {
            // NoSuchMethodError is caught when getLayoutDirection is missing, and the method then
            // returns false.
            isRtl = getBaseContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
        }
        return isRtl;
    }

    public void setAppMode(int mode) {
        // Saves the mode as the current language and restarts the main activity;
        // setAppModeSilently changes only the field.
        appMode = mode;
        SharedPrefUtils.setCurrentLanguage(appMode);
        LocaleManager.getInstance().restartMainActivity();
        getRoomTempCache().getRoomId();
    }

    public void setShowTips(boolean show) {
        showTips = show;
    }

    public long getLastUpdateId() {
        return lastUpdateId;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void initSdk() {
        initNim();
    }

    public boolean isLoggedIn() {
        // True only for a positive ssId; the placeholder user from getCurrentUser has -1.
        return getInstance().getCurrentUser().getSsId() > 0;
    }

    public boolean isSpecialMode() {
        return getAppMode() == 2;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public int getAppMode() {
        return appMode;
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    public List<String> getBadWordLists() {
        return badWordList;
    }

    public ExecutorService getCacheThreadPool() {
        return cacheThreadPool;
    }

    public UserDomain getCurrentUser() {
        // Loads the user whose id was saved at login. If none is found, a new user with ssId -1 is
        // returned and not cached, so the next call tries the lookup again.
        if (currentUser == null) {
            long userId = SharedPrefUtils.getLoginUserSsId();
            UserDomain user = SystemMessageManager.getInstance().getUserById(userId);
            if (user == null) {
                user = new UserDomain();
                user.setSsId(-1L);
                return user;
            }
            currentUser = user;
        }
        return currentUser;
    }

    public String getCurrentUserLoginKey() {
        // A placeholder or logged-out user with a negative ssId yields an empty key.
        if (getCurrentUser().getSsId() < 0) {
            return "";
        }
        return getInstance().getCurrentUser().getLoginKey();
    }

    public Long getCurrentUserSsId() {
        // A negative ssId is reported as 0L, not as the -1 of the placeholder user.
        if (getCurrentUser().getSsId() < 0) {
            return 0L;
        }
        return getInstance().getCurrentUser().getSsId();
    }

    public String getDomain() {
        // An empty or unset domain falls back to the fixed default until setDomain stores a value.
        if (StringUtils2.isEmpty(domain)) {
            return "https://files.example";
        }
        return domain;
    }

    public String getImageToken() {
        // An empty or unset token falls back to the fixed default until setImageToken stores a
        // value.
        if (StringUtils2.isEmpty(imageToken)) {
            return "YOUR_IMAGE_UPLOAD_TOKEN";
        }
        return imageToken;
    }

    public Activity getTopActivity() {
        if (topActivityRef != null) {
            return topActivityRef.get();
        }
        return null;
    }

    /**
     * Shares the object lock with initWorkerThread, so concurrent first callers get one thread.
     * The first call blocks until waitUntilReady returns.
     */
    public synchronized VoiceWorkThread getWorkerThread() {
        if (workerThread == null) {
            initWorkerThread();
        }
        return workerThread;
    }

    public Map<Long, VipModelCostomDomain> getmVipInfoMap() {
        return vipInfoMap;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void finishAllActivities() {
        // Affects only activities added through addActivity; finish() does not remove them from
        // the list.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public boolean isShowTips() {
        return showTips;
    }


    public void finishActivitiesExceptMain() {
        for (Activity activity : activityList) {
            // Like finishAllActivities, but PPMainTabNewActivity instances are kept.
            if (!activity.isFinishing() && !(activity instanceof PPMainTabNewActivity)) {
                activity.finish();
            }
        }
    }

    public void setPendingType(int type) {
        this.pendingType = type;
    }

    public synchronized void initWorkerThread() {
        if (workerThread == null) {
            workerThread = new VoiceWorkThread(getApplicationContext());
            workerThread.start();
            // Called while the lock is held, so other callers wait until the new thread reports it
            // is ready.
            workerThread.waitUntilReady();
        }
    }

    public void setAppModeSilently(int mode) {
        appMode = mode;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change, such as a new locale, while an activity is resumed in the main
        // process clears the task and relaunches PPMainTabNewActivity so the UI is rebuilt.
        if (foreground && isMainProcess()) {
            Intent intent = new Intent();
            intent.setClass(getInstance(), PPMainTabNewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getInstance().startActivity(intent);
        }
    }


    public void onCurrentUserChanged(UserDomain currentUser) {
    }

    /**
     * Only one listener is held; each setBackstageInterface call replaces the one before.
     */
    public interface BackstageListener {
        void onForeground();

        void onBackground();
    }

    public void setCurrentUser(UserDomain currentUser) {
        this.currentUser = currentUser;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setImageToken(String imageToken) {
        this.imageToken = imageToken;
    }

    public void setTopActivity(Activity activity) {
        this.topActivityRef = new WeakReference<Activity>(activity);
    }

    public void setmVipInfoMap(Map<Long, VipModelCostomDomain> mVipInfoMap) {
        // Replaces the map object, so references other code took from getmVipInfoMap no longer see
        // updates.
        this.vipInfoMap = mVipInfoMap;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        // Android throws IllegalArgumentException when a connection that is not registered is
        // unbound; this and any other exception are only logged.
        try {
            super.unbindService(conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
