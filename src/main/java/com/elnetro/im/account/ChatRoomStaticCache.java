/*
 * Keeps process-wide chat room resources in static fields shared by every caller: a map from
 * background id to Android cover URL, and a list of guard records. init stores the context and
 * starts an asynchronous fetch through ChatRoomServiceImpl. Until that fetch succeeds,
 * loadBackground reports an error for every id. The guards list is public and nothing here adds to
 * it; getGuardDomain only reads it.
 */
package com.elnetro.im.account;

import android.content.Context;
import android.text.TextUtils;

import callback.ResultCallback;

import com.elnetro.domain.ChatRoomBgDomain;
import com.elnetro.domain.UserGuardModelDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资源类
 */

public class ChatRoomStaticCache {

    public static Map<Integer, String> backgroundCovers = new HashMap<>();
    public static List<UserGuardModelDomain> guards = new ArrayList<>();
    public static Context appContext;

    public static void clearGuards() {
        if (guards != null) {
            guards.clear();
        }
    }

    public static void release() {
    }

    public static void init(Context context) {
        appContext = context;
        loadBackgrounds();
    }


    /**
     * Answers at once from the map and makes no request: an id that is absent, or that maps to a
     * null or empty URL, reaches onError with a bare Exception.
     */
    public static void loadBackground(int id, ResultCallback<String> callback) {
        if (backgroundCovers.containsKey(id)) {
            String url = backgroundCovers.get(id);
            if (TextUtils.isEmpty(url)){
                callback.onError(new Exception());
                return;
            }
            callback.onSuccess(url);
        }else {
            callback .onError(new Exception());
        }
    }

    public static void loadBackgrounds() {
        ChatRoomServiceImpl.getInstance().getChatRoomBackgroundsByTimeStamp(MyUtils.getStringDate(), new ResultCallback<List<ChatRoomBgDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomBgDomain> data) {
                // A null or empty reply leaves the previous map as it was; only a non-empty list
                // clears and refills it, and a later entry with a repeated id overwrites the
                // earlier one.
                if (data != null && data.size() > 0) {
                    backgroundCovers.clear();
                    for (ChatRoomBgDomain domain : data) {
                        backgroundCovers.put(domain.getId(), domain.getAndroidCoverFull());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public static UserGuardModelDomain getGuardDomain(long ssId) {
        // Gives back a new empty object rather than null, both here and when no guard matches.
        if (ssId <= 0) {
            return new UserGuardModelDomain();
        }
        UserGuardModelDomain so = new UserGuardModelDomain();
        for (UserGuardModelDomain ugm : guards) {
            if (ugm.getToSsId() == ssId) {
                // Keeps the matching guard with the lowest type, except that a current pick of
                // type 0 is always replaced; for matches of types 3, 1, 2 the pick goes to 3, then
                // 1, and 2 is skipped.
                if (so.getType() == 0 || (so.getType() > 0 && so.getType() > ugm.getType())) {
                    so = ugm;
                }
            }
        }
        return so;
    }

}
