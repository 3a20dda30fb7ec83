/*
 * Maps UserDomain objects to rows of one 64-column SQLite table through greenDAO's AbstractDao.
 * The base class drives inserts, updates, loads and queries and calls back into the hooks defined
 * here. Several places describe the same layout: the Properties ordinals, the column order in
 * createTable, the bind positions in both bindValues methods and the cursor offsets in both
 * readEntity methods. The field with ordinal n is bound at parameter n + 1 and read from cursor
 * column offset + n. Primitive fields live in NOT NULL columns and are bound and read directly,
 * String fields live in nullable TEXT columns and are null-checked both ways, and the long ssId is
 * the row key, written back into the entity after an insert.
 */
package com.elnetro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnetro.domain.UserDomain;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_DOMAIN".
*/
public class UserDomainDao extends AbstractDao<UserDomain, Long> {

    /**
     * createTable and dropTable spell this same name out literally inside quotes instead of
     * reading this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "USER_DOMAIN";

    /**
     * Properties of entity UserDomain.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity field name, a primary-key
         * flag and the column name. The ordinal is the position that all read and bind code relies
         * on, so moving an entry here must be matched in createTable, both bindValues methods and
         * both readEntity methods. SsId is the only entry flagged as primary key, and it maps to
         * the column "_id" rather than to a name built from the field.
         */
        public final static Property SsId = new Property(0, long.class, "ssId", true, "_id");
        /**
         * String fields like this one map to nullable TEXT columns. Ordinal 1 means parameter 2
         * when binding and column offset + 1 when reading.
         */
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        /**
         * int fields map to INTEGER NOT NULL columns. Sex, ordinal 3, is bound with bindLong at
         * position 4, with the int widened to long, and read back with getInt.
         */
        public final static Property Sex = new Property(3, int.class, "sex", false, "SEX");
        /**
         * long fields also map to INTEGER NOT NULL columns and round-trip through bindLong and
         * getLong with no narrowing.
         */
        public final static Property Birthday = new Property(4, long.class, "birthday", false, "BIRTHDAY");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property ViewMobile = new Property(6, String.class, "viewMobile", false, "VIEW_MOBILE");
        public final static Property ProfilePath = new Property(7, String.class, "profilePath", false, "PROFILE_PATH");
        public final static Property BgPath = new Property(8, String.class, "bgPath", false, "BG_PATH");
        public final static Property Grade = new Property(9, int.class, "grade", false, "GRADE");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        public final static Property Info = new Property(11, String.class, "info", false, "INFO");
        public final static Property Token = new Property(12, String.class, "token", false, "TOKEN");
        /**
         * Ordinals 13 to 19 form an unbroken block of primitive fields, which bindValues binds
         * back to back at positions 14 to 20 with no null checks.
         */
        public final static Property FollowNum = new Property(13, long.class, "followNum", false, "FOLLOW_NUM");
        public final static Property FansNum = new Property(14, long.class, "fansNum", false, "FANS_NUM");
        /**
         * One of the two double fields; the other is ConsumeTotalNum at ordinal 17. Both are
         * stored in REAL columns and go through bindDouble and getDouble.
         */
        public final static Property AccountBalance = new Property(15, double.class, "accountBalance", false, "ACCOUNT_BALANCE");
        public final static Property Coin = new Property(16, long.class, "coin", false, "COIN");
        public final static Property ConsumeTotalNum = new Property(17, double.class, "consumeTotalNum", false, "CONSUME_TOTAL_NUM");
        public final static Property SkillNum = new Property(18, long.class, "skillNum", false, "SKILL_NUM");
        public final static Property Vip = new Property(19, long.class, "vip", false, "VIP");
        /**
         * Ordinals 20 to 24 are a run of String fields, each bound only when non-null.
         */
        public final static Property VipName = new Property(20, String.class, "vipName", false, "VIP_NAME");
        public final static Property VipIcoUrl = new Property(21, String.class, "vipIcoUrl", false, "VIP_ICO_URL");
        public final static Property VipIcoUrl2 = new Property(22, String.class, "vipIcoUrl2", false, "VIP_ICO_URL2");
        public final static Property LoginKey = new Property(23, String.class, "loginKey", false, "LOGIN_KEY");
        public final static Property AccId = new Property(24, String.class, "accId", false, "ACC_ID");
        /**
         * Ordinals 25 to 32 are all primitive, mixing int and long. The read code picks getInt or
         * getLong per entry to match the type declared here.
         */
        public final static Property Age = new Property(25, int.class, "age", false, "AGE");
        public final static Property CharmNum = new Property(26, long.class, "charmNum", false, "CHARM_NUM");
        public final static Property InfoComplete = new Property(27, int.class, "infoComplete", false, "INFO_COMPLETE");
        public final static Property MobileExists = new Property(28, int.class, "mobileExists", false, "MOBILE_EXISTS");
        /**
         * Declared long while its neighbours at ordinals 27, 28, 30, 31 and 32 are int. The read
         * code follows each declared type, getLong here and getInt there, so changing a type here
         * also means changing the cursor getter and the setter's parameter type.
         */
        public final static Property VipIsValid = new Property(29, long.class, "vipIsValid", false, "VIP_IS_VALID");
        public final static Property OfficialMark = new Property(30, int.class, "officialMark", false, "OFFICIAL_MARK");
        public final static Property UserPhotoState = new Property(31, int.class, "userPhotoState", false, "USER_PHOTO_STATE");
        public final static Property Frozen = new Property(32, int.class, "frozen", false, "FROZEN");
        public final static Property AudioInfo = new Property(33, String.class, "audioInfo", false, "AUDIO_INFO");
        /**
         * AudioDuration and IdAuthState, ordinals 34 and 35, are a primitive pair between String
         * fields. They are bound unconditionally at positions 35 and 36.
         */
        public final static Property AudioDuration = new Property(34, int.class, "audioDuration", false, "AUDIO_DURATION");
        public final static Property IdAuthState = new Property(35, int.class, "idAuthState", false, "ID_AUTH_STATE");
        /**
         * Ordinals 36 to 60 are an unbroken run of String fields, all nullable TEXT.
         */
        public final static Property HeaddressUrl = new Property(36, String.class, "headdressUrl", false, "HEADDRESS_URL");
        public final static Property MasterVoice = new Property(37, String.class, "masterVoice", false, "MASTER_VOICE");
        public final static Property MusicUrl = new Property(38, String.class, "musicUrl", false, "MUSIC_URL");
        public final static Property MusicTime = new Property(39, String.class, "musicTime", false, "MUSIC_TIME");
        public final static Property TagOne = new Property(40, String.class, "tagOne", false, "TAG_ONE");
        public final static Property TagTwo = new Property(41, String.class, "tagTwo", false, "TAG_TWO");
        public final static Property TagThree = new Property(42, String.class, "tagThree", false, "TAG_THREE");
        public final static Property AirBubbleUrl = new Property(43, String.class, "airBubbleUrl", false, "AIR_BUBBLE_URL");
        public final static Property AirBubblesPast = new Property(44, String.class, "airBubblesPast", false, "AIR_BUBBLES_PAST");
        public final static Property AirBubblesColor = new Property(45, String.class, "airBubblesColor", false, "AIR_BUBBLES_COLOR");
        public final static Property AirBubbleUrlLeftTop = new Property(46, String.class, "airBubbleUrlLeftTop", false, "AIR_BUBBLE_URL_LEFT_TOP");
        public final static Property AirBubbleUrlLeftBottom = new Property(47, String.class, "airBubbleUrlLeftBottom", false, "AIR_BUBBLE_URL_LEFT_BOTTOM");
        public final static Property AirBubbleUrlRightTop = new Property(48, String.class, "airBubbleUrlRightTop", false, "AIR_BUBBLE_URL_RIGHT_TOP");
        public final static Property AirBubbleUrlRightBottom = new Property(49, String.class, "airBubbleUrlRightBottom", false, "AIR_BUBBLE_URL_RIGHT_BOTTOM");
        public final static Property AirBubbleUrlLeftBottomBig = new Property(50, String.class, "airBubbleUrlLeftBottomBig", false, "AIR_BUBBLE_URL_LEFT_BOTTOM_BIG");
        public final static Property AirBubbleUrlRightBottomBig = new Property(51, String.class, "airBubbleUrlRightBottomBig", false, "AIR_BUBBLE_URL_RIGHT_BOTTOM_BIG");
        public final static Property ExpressionId = new Property(52, String.class, "expressionId", false, "EXPRESSION_ID");
        public final static Property ExpressionUrl = new Property(53, String.class, "expressionUrl", false, "EXPRESSION_URL");
        public final static Property ExpressionName = new Property(54, String.class, "expressionName", false, "EXPRESSION_NAME");
        public final static Property VipEffectBgUrl = new Property(55, String.class, "vipEffectBgUrl", false, "VIP_EFFECT_BG_URL");
        public final static Property VipEffectLeftUrl = new Property(56, String.class, "vipEffectLeftUrl", false, "VIP_EFFECT_LEFT_URL");
        public final static Property VipEffectRightUrl = new Property(57, String.class, "vipEffectRightUrl", false, "VIP_EFFECT_RIGHT_URL");
        public final static Property VipEffectReserveUrl = new Property(58, String.class, "vipEffectReserveUrl", false, "VIP_EFFECT_RESERVE_URL");
        public final static Property VipPageBgUrl = new Property(59, String.class, "vipPageBgUrl", false, "VIP_PAGE_BG_URL");
        public final static Property VipNameCommit = new Property(60, String.class, "vipNameCommit", false, "VIP_NAME_COMMIT");
        /**
         * The only primitive field among the last dozen entries. It is bound at position 62 with
         * bindLong and read with getInt.
         */
        public final static Property VipCommit = new Property(61, int.class, "vipCommit", false, "VIP_COMMIT");
        /**
         * Typed String, unlike the int InfoComplete at ordinal 27. It therefore lands in a
         * nullable TEXT column and may read back as null instead of a number.
         */
        public final static Property IsCompleteBaseInfo = new Property(62, String.class, "isCompleteBaseInfo", false, "IS_COMPLETE_BASE_INFO");
        /**
         * Highest ordinal, 63, so the table has 64 columns and the last bind position is 64.
         */
        public final static Property PreviewUrl = new Property(63, String.class, "previewUrl", false, "PREVIEW_URL");
    }


    /**
     * Passes both arguments straight to AbstractDao. This class declares no instance fields, so
     * all per-DAO state lives in the base class.
     */
    public UserDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the clause makes the call do nothing when the table already
        // exists; with false, a second call fails with an SQLite error. The trailing space keeps
        // the clause from running into the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, as the trailing comments show. "_id"
        // INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, which is why the row id
        // returned by an insert can be written back as ssId. Primitive fields get NOT NULL; String
        // fields get no constraint and may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: ssId
                "\"USERNAME\" TEXT," + // 1: username
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"SEX\" INTEGER NOT NULL ," + // 3: sex
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 4: birthday
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"VIEW_MOBILE\" TEXT," + // 6: viewMobile
                "\"PROFILE_PATH\" TEXT," + // 7: profilePath
                "\"BG_PATH\" TEXT," + // 8: bgPath
                "\"GRADE\" INTEGER NOT NULL ," + // 9: grade
                "\"LOCATION\" TEXT," + // 10: location
                "\"INFO\" TEXT," + // 11: info
                "\"TOKEN\" TEXT," + // 12: token
                "\"FOLLOW_NUM\" INTEGER NOT NULL ," + // 13: followNum
                "\"FANS_NUM\" INTEGER NOT NULL ," + // 14: fansNum
                "\"ACCOUNT_BALANCE\" REAL NOT NULL ," + // 15: accountBalance
                "\"COIN\" INTEGER NOT NULL ," + // 16: coin
                "\"CONSUME_TOTAL_NUM\" REAL NOT NULL ," + // 17: consumeTotalNum
                "\"SKILL_NUM\" INTEGER NOT NULL ," + // 18: skillNum
                "\"VIP\" INTEGER NOT NULL ," + // 19: vip
                "\"VIP_NAME\" TEXT," + // 20: vipName
                "\"VIP_ICO_URL\" TEXT," + // 21: vipIcoUrl
                "\"VIP_ICO_URL2\" TEXT," + // 22: vipIcoUrl2
                "\"LOGIN_KEY\" TEXT," + // 23: loginKey
                "\"ACC_ID\" TEXT," + // 24: accId
                "\"AGE\" INTEGER NOT NULL ," + // 25: age
                "\"CHARM_NUM\" INTEGER NOT NULL ," + // 26: charmNum
                "\"INFO_COMPLETE\" INTEGER NOT NULL ," + // 27: infoComplete
                "\"MOBILE_EXISTS\" INTEGER NOT NULL ," + // 28: mobileExists
                "\"VIP_IS_VALID\" INTEGER NOT NULL ," + // 29: vipIsValid
                "\"OFFICIAL_MARK\" INTEGER NOT NULL ," + // 30: officialMark
                "\"USER_PHOTO_STATE\" INTEGER NOT NULL ," + // 31: userPhotoState
                "\"FROZEN\" INTEGER NOT NULL ," + // 32: frozen
                "\"AUDIO_INFO\" TEXT," + // 33: audioInfo
                "\"AUDIO_DURATION\" INTEGER NOT NULL ," + // 34: audioDuration
                "\"ID_AUTH_STATE\" INTEGER NOT NULL ," + // 35: idAuthState
                "\"HEADDRESS_URL\" TEXT," + // 36: headdressUrl
                "\"MASTER_VOICE\" TEXT," + // 37: masterVoice
                "\"MUSIC_URL\" TEXT," + // 38: musicUrl
                "\"MUSIC_TIME\" TEXT," + // 39: musicTime
                "\"TAG_ONE\" TEXT," + // 40: tagOne
                "\"TAG_TWO\" TEXT," + // 41: tagTwo
                "\"TAG_THREE\" TEXT," + // 42: tagThree
                "\"AIR_BUBBLE_URL\" TEXT," + // 43: airBubbleUrl
                "\"AIR_BUBBLES_PAST\" TEXT," + // 44: airBubblesPast
                "\"AIR_BUBBLES_COLOR\" TEXT," + // 45: airBubblesColor
                "\"AIR_BUBBLE_URL_LEFT_TOP\" TEXT," + // 46: airBubbleUrlLeftTop
                "\"AIR_BUBBLE_URL_LEFT_BOTTOM\" TEXT," + // 47: airBubbleUrlLeftBottom
                "\"AIR_BUBBLE_URL_RIGHT_TOP\" TEXT," + // 48: airBubbleUrlRightTop
                "\"AIR_BUBBLE_URL_RIGHT_BOTTOM\" TEXT," + // 49: airBubbleUrlRightBottom
                "\"AIR_BUBBLE_URL_LEFT_BOTTOM_BIG\" TEXT," + // 50: airBubbleUrlLeftBottomBig
                "\"AIR_BUBBLE_URL_RIGHT_BOTTOM_BIG\" TEXT," + // 51: airBubbleUrlRightBottomBig
                "\"EXPRESSION_ID\" TEXT," + // 52: expressionId
                "\"EXPRESSION_URL\" TEXT," + // 53: expressionUrl
                "\"EXPRESSION_NAME\" TEXT," + // 54: expressionName
                "\"VIP_EFFECT_BG_URL\" TEXT," + // 55: vipEffectBgUrl
                "\"VIP_EFFECT_LEFT_URL\" TEXT," + // 56: vipEffectLeftUrl
                "\"VIP_EFFECT_RIGHT_URL\" TEXT," + // 57: vipEffectRightUrl
                "\"VIP_EFFECT_RESERVE_URL\" TEXT," + // 58: vipEffectReserveUrl
                "\"VIP_PAGE_BG_URL\" TEXT," + // 59: vipPageBgUrl
                "\"VIP_NAME_COMMIT\" TEXT," + // 60: vipNameCommit
                "\"VIP_COMMIT\" INTEGER NOT NULL ," + // 61: vipCommit
                "\"IS_COMPLETE_BASE_INFO\" TEXT," + // 62: isCompleteBaseInfo
                "\"PREVIEW_URL\" TEXT);"); // 63: previewUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error; with true, that
        // case does nothing. The table name is quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DOMAIN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity through greenDAO's
     * DatabaseStatement wrapper. The SQLiteStatement overload below does the same against the raw
     * Android statement, and the two must bind identical positions with identical null rules.
     */
    @Override
    protected final void bindValues(DatabaseStatement statement, UserDomain entity) {
        // A statement may be used for more than one entity, and null strings are skipped rather
        // than bound. Without clearing, a null nickname would keep whatever nickname was bound
        // last at position 3. After clearBindings, every parameter left unbound is NULL.
        statement.clearBindings();
        // ssId is a primitive long, so it is always bound, including 0. SQLite stores exactly that
        // value as the key instead of choosing a new rowid, so two entities carrying the same
        // value hit the primary-key constraint on a plain insert.
        statement.bindLong(1, entity.getSsId());
 
        // Every String field follows this pattern: read once into a local and bound only when
        // non-null. For example, username "x" is bound at 2, while a null username leaves
        // parameter 2 unbound and the column stores NULL.
        String username = entity.getUsername();
        if (username != null) {
            statement.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            statement.bindString(3, nickname);
        }
        // Primitive fields need no null check. The int sex is widened to long for bindLong and
        // lands in an INTEGER column.
        statement.bindLong(4, entity.getSex());
        statement.bindLong(5, entity.getBirthday());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            statement.bindString(6, mobile);
        }
 
        String viewMobile = entity.getViewMobile();
        if (viewMobile != null) {
            statement.bindString(7, viewMobile);
        }
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            statement.bindString(8, profilePath);
        }
 
        String bgPath = entity.getBgPath();
        if (bgPath != null) {
            statement.bindString(9, bgPath);
        }
        // grade, ordinal 9, goes to position 10. Like every primitive here it is bound even when
        // zero.
        statement.bindLong(10, entity.getGrade());
 
        String location = entity.getLocation();
        if (location != null) {
            statement.bindString(11, location);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            statement.bindString(12, info);
        }
 
        String token = entity.getToken();
        if (token != null) {
            statement.bindString(13, token);
        }
        // Start of the primitive block for ordinals 13 to 19, bound consecutively at positions 14
        // to 20.
        statement.bindLong(14, entity.getFollowNum());
        statement.bindLong(15, entity.getFansNum());
        // bindDouble keeps the fractional part. bindLong here would cut a balance of 12.75 down to
        // 12.
        statement.bindDouble(16, entity.getAccountBalance());
        statement.bindLong(17, entity.getCoin());
        statement.bindDouble(18, entity.getConsumeTotalNum());
        statement.bindLong(19, entity.getSkillNum());
        statement.bindLong(20, entity.getVip());
 
        String vipName = entity.getVipName();
        if (vipName != null) {
            statement.bindString(21, vipName);
        }
 
        String vipIcoUrl = entity.getVipIcoUrl();
        if (vipIcoUrl != null) {
            statement.bindString(22, vipIcoUrl);
        }
 
        String vipIcoUrl2 = entity.getVipIcoUrl2();
        if (vipIcoUrl2 != null) {
            statement.bindString(23, vipIcoUrl2);
        }
 
        String loginKey = entity.getLoginKey();
        if (loginKey != null) {
            statement.bindString(24, loginKey);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            statement.bindString(25, accId);
        }
        // Ordinals 25 to 32 are bound back to back at positions 26 to 33, matching the INTEGER NOT
        // NULL columns from AGE to FROZEN in createTable.
        statement.bindLong(26, entity.getAge());
        statement.bindLong(27, entity.getCharmNum());
        statement.bindLong(28, entity.getInfoComplete());
        statement.bindLong(29, entity.getMobileExists());
        statement.bindLong(30, entity.getVipIsValid());
        statement.bindLong(31, entity.getOfficialMark());
        statement.bindLong(32, entity.getUserPhotoState());
        statement.bindLong(33, entity.getFrozen());
 
        String audioInfo = entity.getAudioInfo();
        if (audioInfo != null) {
            statement.bindString(34, audioInfo);
        }
        // Two primitive fields between String fields, at positions 35 and 36.
        statement.bindLong(35, entity.getAudioDuration());
        statement.bindLong(36, entity.getIdAuthState());
 
        String headdressUrl = entity.getHeaddressUrl();
        if (headdressUrl != null) {
            statement.bindString(37, headdressUrl);
        }
 
        String masterVoice = entity.getMasterVoice();
        if (masterVoice != null) {
            statement.bindString(38, masterVoice);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            statement.bindString(39, musicUrl);
        }
 
        String musicTime = entity.getMusicTime();
        if (musicTime != null) {
            statement.bindString(40, musicTime);
        }
 
        String tagOne = entity.getTagOne();
        if (tagOne != null) {
            statement.bindString(41, tagOne);
        }
 
        String tagTwo = entity.getTagTwo();
        if (tagTwo != null) {
            statement.bindString(42, tagTwo);
        }
 
        String tagThree = entity.getTagThree();
        if (tagThree != null) {
            statement.bindString(43, tagThree);
        }
 
        String airBubbleUrl = entity.getAirBubbleUrl();
        if (airBubbleUrl != null) {
            statement.bindString(44, airBubbleUrl);
        }
 
        String airBubblesPast = entity.getAirBubblesPast();
        if (airBubblesPast != null) {
            statement.bindString(45, airBubblesPast);
        }
 
        String airBubblesColor = entity.getAirBubblesColor();
        if (airBubblesColor != null) {
            statement.bindString(46, airBubblesColor);
        }
 
        String airBubbleUrlLeftTop = entity.getAirBubbleUrlLeftTop();
        if (airBubbleUrlLeftTop != null) {
            statement.bindString(47, airBubbleUrlLeftTop);
        }
 
        String airBubbleUrlLeftBottom = entity.getAirBubbleUrlLeftBottom();
        if (airBubbleUrlLeftBottom != null) {
            statement.bindString(48, airBubbleUrlLeftBottom);
        }
 
        String airBubbleUrlRightTop = entity.getAirBubbleUrlRightTop();
        if (airBubbleUrlRightTop != null) {
            statement.bindString(49, airBubbleUrlRightTop);
        }
 
        String airBubbleUrlRightBottom = entity.getAirBubbleUrlRightBottom();
        if (airBubbleUrlRightBottom != null) {
            statement.bindString(50, airBubbleUrlRightBottom);
        }
 
        String airBubbleUrlLeftBottomBig = entity.getAirBubbleUrlLeftBottomBig();
        if (airBubbleUrlLeftBottomBig != null) {
            statement.bindString(51, airBubbleUrlLeftBottomBig);
        }
 
        String airBubbleUrlRightBottomBig = entity.getAirBubbleUrlRightBottomBig();
        if (airBubbleUrlRightBottomBig != null) {
            statement.bindString(52, airBubbleUrlRightBottomBig);
        }
 
        String expressionId = entity.getExpressionId();
        if (expressionId != null) {
            statement.bindString(53, expressionId);
        }
 
        String expressionUrl = entity.getExpressionUrl();
        if (expressionUrl != null) {
            statement.bindString(54, expressionUrl);
        }
 
        String expressionName = entity.getExpressionName();
        if (expressionName != null) {
            statement.bindString(55, expressionName);
        }
 
        String vipEffectBgUrl = entity.getVipEffectBgUrl();
        if (vipEffectBgUrl != null) {
            statement.bindString(56, vipEffectBgUrl);
        }
 
        String vipEffectLeftUrl = entity.getVipEffectLeftUrl();
        if (vipEffectLeftUrl != null) {
            statement.bindString(57, vipEffectLeftUrl);
        }
 
        String vipEffectRightUrl = entity.getVipEffectRightUrl();
        if (vipEffectRightUrl != null) {
            statement.bindString(58, vipEffectRightUrl);
        }
 
        String vipEffectReserveUrl = entity.getVipEffectReserveUrl();
        if (vipEffectReserveUrl != null) {
            statement.bindString(59, vipEffectReserveUrl);
        }
 
        String vipPageBgUrl = entity.getVipPageBgUrl();
        if (vipPageBgUrl != null) {
            statement.bindString(60, vipPageBgUrl);
        }
 
        String vipNameCommit = entity.getVipNameCommit();
        if (vipNameCommit != null) {
            statement.bindString(61, vipNameCommit);
        }
        // VipCommit, ordinal 61, is the last primitive field and sits between two String fields at
        // position 62.
        statement.bindLong(62, entity.getVipCommit());
 
        String isCompleteBaseInfo = entity.getIsCompleteBaseInfo();
        if (isCompleteBaseInfo != null) {
            statement.bindString(63, isCompleteBaseInfo);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            // Position 64 is the final parameter, one past the highest ordinal 63, matching the 64
            // columns in createTable.
            statement.bindString(64, previewUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against the platform SQLiteStatement. A
     * change to any position or null rule in one overload must be repeated in the other, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement statement, UserDomain entity) {
        // Needed for the same reason as in the other overload: skipped null strings must end up
        // NULL, not left over from a previous entity.
        statement.clearBindings();
        statement.bindLong(1, entity.getSsId());
 
        String username = entity.getUsername();
        if (username != null) {
            statement.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            statement.bindString(3, nickname);
        }
        statement.bindLong(4, entity.getSex());
        statement.bindLong(5, entity.getBirthday());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            statement.bindString(6, mobile);
        }
 
        String viewMobile = entity.getViewMobile();
        if (viewMobile != null) {
            statement.bindString(7, viewMobile);
        }
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            statement.bindString(8, profilePath);
        }
 
        String bgPath = entity.getBgPath();
        if (bgPath != null) {
            statement.bindString(9, bgPath);
        }
        statement.bindLong(10, entity.getGrade());
 
        String location = entity.getLocation();
        if (location != null) {
            statement.bindString(11, location);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            statement.bindString(12, info);
        }
 
        String token = entity.getToken();
        if (token != null) {
            statement.bindString(13, token);
        }
        statement.bindLong(14, entity.getFollowNum());
        statement.bindLong(15, entity.getFansNum());
        // The REAL column takes the full double here too; the two overloads must agree on
        // bindDouble for ordinals 15 and 17.
        statement.bindDouble(16, entity.getAccountBalance());
        statement.bindLong(17, entity.getCoin());
        statement.bindDouble(18, entity.getConsumeTotalNum());
        statement.bindLong(19, entity.getSkillNum());
        statement.bindLong(20, entity.getVip());
 
        String vipName = entity.getVipName();
        if (vipName != null) {
            statement.bindString(21, vipName);
        }
 
        String vipIcoUrl = entity.getVipIcoUrl();
        if (vipIcoUrl != null) {
            statement.bindString(22, vipIcoUrl);
        }
 
        String vipIcoUrl2 = entity.getVipIcoUrl2();
        if (vipIcoUrl2 != null) {
            statement.bindString(23, vipIcoUrl2);
        }
 
        String loginKey = entity.getLoginKey();
        if (loginKey != null) {
            statement.bindString(24, loginKey);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            statement.bindString(25, accId);
        }
        statement.bindLong(26, entity.getAge());
        statement.bindLong(27, entity.getCharmNum());
        statement.bindLong(28, entity.getInfoComplete());
        statement.bindLong(29, entity.getMobileExists());
        statement.bindLong(30, entity.getVipIsValid());
        statement.bindLong(31, entity.getOfficialMark());
        statement.bindLong(32, entity.getUserPhotoState());
        statement.bindLong(33, entity.getFrozen());
 
        String audioInfo = entity.getAudioInfo();
        if (audioInfo != null) {
            statement.bindString(34, audioInfo);
        }
        statement.bindLong(35, entity.getAudioDuration());
        statement.bindLong(36, entity.getIdAuthState());
 
        String headdressUrl = entity.getHeaddressUrl();
        if (headdressUrl != null) {
            statement.bindString(37, headdressUrl);
        }
 
        String masterVoice = entity.getMasterVoice();
        if (masterVoice != null) {
            statement.bindString(38, masterVoice);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            statement.bindString(39, musicUrl);
        }
 
        String musicTime = entity.getMusicTime();
        if (musicTime != null) {
            statement.bindString(40, musicTime);
        }
 
        String tagOne = entity.getTagOne();
        if (tagOne != null) {
            statement.bindString(41, tagOne);
        }
 
        String tagTwo = entity.getTagTwo();
        if (tagTwo != null) {
            statement.bindString(42, tagTwo);
        }
 
        String tagThree = entity.getTagThree();
        if (tagThree != null) {
            statement.bindString(43, tagThree);
        }
 
        String airBubbleUrl = entity.getAirBubbleUrl();
        if (airBubbleUrl != null) {
            statement.bindString(44, airBubbleUrl);
        }
 
        String airBubblesPast = entity.getAirBubblesPast();
        if (airBubblesPast != null) {
            statement.bindString(45, airBubblesPast);
        }
 
        String airBubblesColor = entity.getAirBubblesColor();
        if (airBubblesColor != null) {
            statement.bindString(46, airBubblesColor);
        }
 
        String airBubbleUrlLeftTop = entity.getAirBubbleUrlLeftTop();
        if (airBubbleUrlLeftTop != null) {
            statement.bindString(47, airBubbleUrlLeftTop);
        }
 
        String airBubbleUrlLeftBottom = entity.getAirBubbleUrlLeftBottom();
        if (airBubbleUrlLeftBottom != null) {
            statement.bindString(48, airBubbleUrlLeftBottom);
        }
 
        String airBubbleUrlRightTop = entity.getAirBubbleUrlRightTop();
        if (airBubbleUrlRightTop != null) {
            statement.bindString(49, airBubbleUrlRightTop);
        }
 
        String airBubbleUrlRightBottom = entity.getAirBubbleUrlRightBottom();
        if (airBubbleUrlRightBottom != null) {
            statement.bindString(50, airBubbleUrlRightBottom);
        }
 
        String airBubbleUrlLeftBottomBig = entity.getAirBubbleUrlLeftBottomBig();
        if (airBubbleUrlLeftBottomBig != null) {
            statement.bindString(51, airBubbleUrlLeftBottomBig);
        }
 
        String airBubbleUrlRightBottomBig = entity.getAirBubbleUrlRightBottomBig();
        if (airBubbleUrlRightBottomBig != null) {
            statement.bindString(52, airBubbleUrlRightBottomBig);
        }
 
        String expressionId = entity.getExpressionId();
        if (expressionId != null) {
            statement.bindString(53, expressionId);
        }
 
        String expressionUrl = entity.getExpressionUrl();
        if (expressionUrl != null) {
            statement.bindString(54, expressionUrl);
        }
 
        String expressionName = entity.getExpressionName();
        if (expressionName != null) {
            statement.bindString(55, expressionName);
        }
 
        String vipEffectBgUrl = entity.getVipEffectBgUrl();
        if (vipEffectBgUrl != null) {
            statement.bindString(56, vipEffectBgUrl);
        }
 
        String vipEffectLeftUrl = entity.getVipEffectLeftUrl();
        if (vipEffectLeftUrl != null) {
            statement.bindString(57, vipEffectLeftUrl);
        }
 
        String vipEffectRightUrl = entity.getVipEffectRightUrl();
        if (vipEffectRightUrl != null) {
            statement.bindString(58, vipEffectRightUrl);
        }
 
        String vipEffectReserveUrl = entity.getVipEffectReserveUrl();
        if (vipEffectReserveUrl != null) {
            statement.bindString(59, vipEffectReserveUrl);
        }
 
        String vipPageBgUrl = entity.getVipPageBgUrl();
        if (vipPageBgUrl != null) {
            statement.bindString(60, vipPageBgUrl);
        }
 
        String vipNameCommit = entity.getVipNameCommit();
        if (vipNameCommit != null) {
            statement.bindString(61, vipNameCommit);
        }
        statement.bindLong(62, entity.getVipCommit());
 
        String isCompleteBaseInfo = entity.getIsCompleteBaseInfo();
        if (isCompleteBaseInfo != null) {
            statement.bindString(63, isCompleteBaseInfo);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            // Last parameter, position 64, as in the other overload.
            statement.bindString(64, previewUrl);
        }
    }

    /**
     * Called after an insert with the row id SQLite returned. Because "_id" is a rowid alias, that
     * id is the key, and writing it into the entity keeps the object and its row in step. For
     * example, rowId 42 sets ssId to 42 and returns 42 boxed as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDomain entity, long rowId) {
        entity.setSsId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity. Otherwise it boxes ssId, which cannot itself be null
     * because it is primitive, so any non-null entity yields a key whether or not it was ever
     * inserted.
     */
    @Override
    public Long getKey(UserDomain entity) {
        if(entity != null) {
            return entity.getSsId();
        } else {
            return null;
        }
    }

    /**
     * Reports true for every entity. This DAO does change entities in place, in
     * updateKeyAfterInsert and in the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */    
    @Override
    public UserDomain readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the current row, passing constructor arguments in ordinal
        // order: column offset + n feeds the n-th argument. The offset lets the same code read an
        // entity whose columns start past column 0, so offset 3 reads ssId from column 3 and
        // username from column 4. String columns go through isNull so SQL NULL becomes Java null;
        // primitive columns are NOT NULL and are read directly.
        UserDomain entity = new UserDomain(
            cursor.getLong(offset + 0), // ssId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.getInt(offset + 3), // sex
            cursor.getLong(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // viewMobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profilePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bgPath
            cursor.getInt(offset + 9), // grade
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // location
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // info
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // token
            cursor.getLong(offset + 13), // followNum
            cursor.getLong(offset + 14), // fansNum
            cursor.getDouble(offset + 15), // accountBalance
            cursor.getLong(offset + 16), // coin
            cursor.getDouble(offset + 17), // consumeTotalNum
            cursor.getLong(offset + 18), // skillNum
            cursor.getLong(offset + 19), // vip
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // vipName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // vipIcoUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // vipIcoUrl2
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // loginKey
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // accId
            cursor.getInt(offset + 25), // age
            cursor.getLong(offset + 26), // charmNum
            cursor.getInt(offset + 27), // infoComplete
            cursor.getInt(offset + 28), // mobileExists
            cursor.getLong(offset + 29), // vipIsValid
            cursor.getInt(offset + 30), // officialMark
            cursor.getInt(offset + 31), // userPhotoState
            cursor.getInt(offset + 32), // frozen
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // audioInfo
            cursor.getInt(offset + 34), // audioDuration
            cursor.getInt(offset + 35), // idAuthState
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // headdressUrl
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // masterVoice
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // musicUrl
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // musicTime
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // tagOne
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // tagTwo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // tagThree
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // airBubbleUrl
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // airBubblesPast
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // airBubblesColor
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // airBubbleUrlLeftTop
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // airBubbleUrlLeftBottom
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // airBubbleUrlRightTop
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // airBubbleUrlRightBottom
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // airBubbleUrlLeftBottomBig
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // airBubbleUrlRightBottomBig
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // expressionId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // expressionUrl
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // expressionName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // vipEffectBgUrl
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // vipEffectLeftUrl
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // vipEffectRightUrl
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // vipEffectReserveUrl
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // vipPageBgUrl
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // vipNameCommit
            cursor.getInt(offset + 61), // vipCommit
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // isCompleteBaseInfo
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63) // previewUrl
        );
        return entity;
    }
    

    /**
     * Overwrites every field of an existing entity from the cursor instead of allocating a new
     * one, using the same offsets and getters as the constructor-based readEntity. A field added
     * to or moved in one of the two must be changed in the other.
     */
    @Override
    public void readEntity(Cursor cursor, UserDomain entity, int offset) {
        // The key is overwritten too, so after this call the object carries the id of the row just
        // read, not the one it held before.
        entity.setSsId(cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt matches the int type of sex, while the long birthday on the next line uses
        // getLong. Mixing these up would narrow or fail to compile against the setters.
        entity.setSex(cursor.getInt(offset + 3));
        entity.setBirthday(cursor.getLong(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setViewMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBgPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGrade(cursor.getInt(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFollowNum(cursor.getLong(offset + 13));
        entity.setFansNum(cursor.getLong(offset + 14));
        // Read with getDouble so a stored balance such as 12.75 comes back intact.
        entity.setAccountBalance(cursor.getDouble(offset + 15));
        entity.setCoin(cursor.getLong(offset + 16));
        entity.setConsumeTotalNum(cursor.getDouble(offset + 17));
        entity.setSkillNum(cursor.getLong(offset + 18));
        entity.setVip(cursor.getLong(offset + 19));
        entity.setVipName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVipIcoUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVipIcoUrl2(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLoginKey(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAccId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAge(cursor.getInt(offset + 25));
        entity.setCharmNum(cursor.getLong(offset + 26));
        entity.setInfoComplete(cursor.getInt(offset + 27));
        entity.setMobileExists(cursor.getInt(offset + 28));
        // vipIsValid is long, so it is read with getLong while its int neighbours use getInt.
        entity.setVipIsValid(cursor.getLong(offset + 29));
        entity.setOfficialMark(cursor.getInt(offset + 30));
        entity.setUserPhotoState(cursor.getInt(offset + 31));
        entity.setFrozen(cursor.getInt(offset + 32));
        entity.setAudioInfo(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAudioDuration(cursor.getInt(offset + 34));
        entity.setIdAuthState(cursor.getInt(offset + 35));
        entity.setHeaddressUrl(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMasterVoice(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMusicUrl(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setMusicTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setTagOne(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setTagTwo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTagThree(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAirBubbleUrl(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAirBubblesPast(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAirBubblesColor(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAirBubbleUrlLeftTop(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAirBubbleUrlLeftBottom(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAirBubbleUrlRightTop(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setAirBubbleUrlRightBottom(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAirBubbleUrlLeftBottomBig(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setAirBubbleUrlRightBottomBig(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setExpressionId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setExpressionUrl(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setExpressionName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setVipEffectBgUrl(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setVipEffectLeftUrl(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setVipEffectRightUrl(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setVipEffectReserveUrl(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setVipPageBgUrl(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setVipNameCommit(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // The only primitive read among the trailing String columns, at offset + 61.
        entity.setVipCommit(cursor.getInt(offset + 61));
        entity.setIsCompleteBaseInfo(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // Last column, offset + 63; with offset 0 this is column 63 of 64.
        entity.setPreviewUrl(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
    }

    /**
     * Throws UnsupportedOperationException for every argument, so no caller receives a boolean
     * from this method. getKey is the method here that returns an entity's key.
     */
    @Override
    public boolean hasKey(UserDomain entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, the "_id" column, as the key without building an entity.
        // The key column is NOT NULL, so no isNull check is made.
        return cursor.getLong(offset + 0);
    }    

}
