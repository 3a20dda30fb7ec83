/*
 * Works out and creates the app's storage directories once, when the class loads. Their paths are
 * handed out through a lazily created singleton whose getters just return static fields, and small
 * static helpers check, delete and create paths.
 */
package com.elnetro.utils;

import android.os.Environment;

import com.elnetro.Sheng;

import java.io.File;

public class StoragePaths {
    private static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    //全局唯一实例 ,
    public static StoragePaths instance;
    private static String karaokeDirPath;
    private static String wavDirPath;
    private static String chatPicCachePath;

    static {
        // The directories are set up only when external storage is mounted; otherwise the three
        // paths are empty strings rather than null.
        if (isSdCardMounted()) {
            String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Loading this class requires the application instance from Sheng to exist already.
            String packageName = Sheng.getInstance().getPackageName();
            String rumi_root = storageRoot+"/.rumi/";
            String wav_root = storageRoot+"/rumi/";
            // The karaoke and wav folders sit under the app's Android/data area on external
            // storage, while the chat picture path is the storage root itself.
            karaokeDirPath = storageRoot+"/Android/data/"+packageName+"/music/ktv/";
            wavDirPath = storageRoot+"/Android/data/"+packageName+"/music/wav/";
            chatPicCachePath = storageRoot+"/";
            File rumi_root_dir = new File(rumi_root);
            if(!rumi_root_dir.exists()) {
                // mkdir creates only the last level, which is enough here because the storage root
                // already exists. The app-specific folders below use mkdirs for their nested
                // parents.
                rumi_root_dir.mkdir();
            }

            File wav_root_dir = new File(wav_root);
            if(!wav_root_dir.exists()) {
                wav_root_dir.mkdir();
            }

            File karaok_Root_dir = new File(karaokeDirPath);
            if(!karaok_Root_dir.exists()) {
                karaok_Root_dir.mkdirs();
            }

            File wav_Root_dir = new File(wavDirPath);
            if(!wav_Root_dir.exists()) {
                wav_Root_dir.mkdirs();
            }

            File chat_pic_cache = new File(chatPicCachePath);
            if(!chat_pic_cache.exists()) {
                chat_pic_cache.mkdirs();
            }

        } else {
            karaokeDirPath = "";
            wavDirPath = "";
            chatPicCachePath = "";
        }
    }
    /**
     * @param filePath - 文件的完整路径
     * @return 该路径下的文件是否存在
     * */
    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }
    /**
     * @param fullFilePathIncludeName - 文件的完整路径
     * */
    public static void deleteFile(String fullFilePathIncludeName) {
        File file = new File(fullFilePathIncludeName);
        if (file.exists()) {
            // The result of delete is ignored, so a failed delete is silent.
            file.delete();
        }
    }
    /**
     * @param dirPath - 确保文件存在, 如果此文件夹不存在,则创建一个
     * */
    public static void ensureDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    public static StoragePaths getInstance() {
        // Double-checked locking creates one instance on the first call; the instance holds no
        // state of its own.
        if (instance == null) {
            synchronized (StoragePaths.class) {
                if (instance == null) {
                    instance = new StoragePaths();
                }
            }
        }
        return instance;
    }
    private StoragePaths() {

    }

    public String getKaraokDirPath() {
        return karaokeDirPath;
    }
    /**
     * 录制的解码出来 wav文件路径
     */
    public String getDecordWavPath() {
        return wavDirPath;
    }
    /**
     * 聊天界面 拍摄 和 选择的图片存储
     */
    public String getChatPicCachePath() {
        return chatPicCachePath;
    }
}
