/*
 * Wraps the server's PK endpoints as callback-style calls. Each public method reads the current
 * login key from Sheng where it needs it. It passes its request values to ParamEncoder to build a
 * checkSum header, posts form params to one endpoint URL from the companion, and maps the
 * CommonDomain reply onto a ResultCallback. A transport failure forwards the HTTP layer's
 * exception. A null reply, or one that fails verifyData, becomes a bare Exception(); otherwise the
 * content goes to onSuccess. The service is a lazily created singleton reached through instance or
 * getInstance(), and PKListApi is a second singleton that forwards its one call to it.
 */
package com.elnetro.service.impl

import app.api.ApiEndpoints
import callback.ResultCallback
import com.elnetro.Sheng
import com.elnetro.domain.CommonDomain
import com.elnetro.domain.PKInfoBean
import com.elnetro.domain.PKListInfoBean
import com.elnetro.domain.PKUserInfoBean
import com.elnetro.domain.PkRankBean
import com.elnetro.domain.PkRewardDomain
import com.elnetro.domain.PkRewardSecond
import com.elnetro.httputils.OkHttpUtils
import com.elnetro.httputils.callback.ResponseCallBack
import com.elnetro.utils.ParamEncoder
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.Serializable

/**
 * The private constructor leaves the companion's lazy instance as the only one, so every caller
 * shares it. It keeps no fields of its own; the login key is read through the getter below.
 */
class PKServiceImpl private constructor() {
    /**
     * This is computed on every access rather than stored. A method that reads it twice, once for
     * the checksum and once for the loginKey param, asks Sheng twice and sees whichever user is
     * logged in at that moment.
     */
    val currentLoginKey: String
        get() = Sheng.getInstance().currentUserLoginKey


    /**
     * Asks the GET_PK_REWARD_SECOND endpoint, which resolves to the room PK status URL, for the
     * PkRewardSecond of one room. Unlike most methods here it sends no loginKey. The checksum
     * covers only roomId and the app mode, and the app mode is sent as language.
     */
    fun loadRewardSecond(roomId: Long, listener: ResultCallback<PkRewardSecond>) {
        // appMode is read once into a local, so the checksum and the language param are built from
        // the same value.
        val language = Sheng.getInstance().appMode
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(roomId.toLong(), language)
        )
        // The tag is the endpoint URL string itself, so every call of this method carries the same
        // tag.
        OkHttpUtils.post(GET_PK_REWARD_SECOND).tag(GET_PK_REWARD_SECOND)
            .headers("checkSum", checkSum)
            .params("roomId", "$roomId")
            .params("language", "$language")
            .execute(object : ResponseCallBack<CommonDomain<PkRewardSecond>>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    // The exception from the HTTP layer is forwarded unchanged; it is declared
                    // nullable, so the listener may receive null.
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<PkRewardSecond>?,
                    request: Request?,
                    response: Response?
                ) {
                    // Two failure cases collapse into one bare Exception with no message: no
                    // parsed reply at all, or a reply that verifyData rejects. The listener cannot
                    // tell them apart from the error alone.
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Fetches the PK game config choices for a type. The listener is projected with in, so a
     * ResultCallback<Collection<PKInfoConfig>> or a ResultCallback<Any> is accepted as well. No
     * login key goes into either the checksum or the params.
     */
    fun loadInfoConfigs(type: Long?, listener: ResultCallback<in List<PKInfoConfig>>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                type

            )
        )
        // type?.toString() hands null to params when type is null, whereas a string template would
        // send the text null.
        OkHttpUtils.post(GET_PK_INFO_CONFIG).tag(GET_PK_INFO_CONFIG)
            .headers("checkSum", checkSum)
            .params("type", type?.toString())
            .execute(object : ResponseCallBack<CommonDomain<List<PKInfoConfig>>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<List<PKInfoConfig>>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Joins a PK through JOIN_AUTO, the v2 join path. gameType is part of the checksum and is sent
     * under the param name flag; no param is called gameType.
     */
    fun joinPkV2(
        gameId: Long?,
        crId: Long?,
        gameType: Int?,
        microphoneId: Int?,
        listener: ResultCallback<PKModel?>
    ) {
        // The checksum inputs run login key, gameId, crId, gameType, microphoneId. The params
        // below put gameType, as flag, after microphoneId instead.
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                gameId,
                crId,
                gameType,
                microphoneId
            )
        )
        // microphoneId goes through a string template, so null becomes the text null, while
        // gameId, crId and gameType use ?.toString() and stay null. Example: gameId=7, crId=3,
        // gameType=1, microphoneId=null sends gameId "7", crId "3", microphoneId "null" and flag
        // "1".
        OkHttpUtils.post(JOIN_AUTO).tag(JOIN_AUTO)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("gameId", gameId?.toString())
            .params("crId", crId?.toString())
            .params("microphoneId", "$microphoneId")
            .params("flag", gameType?.toString())
            .execute(object : ResponseCallBack<CommonDomain<PKModel?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<PKModel?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Asks the all-mics time endpoint about one room and passes on the Long in the reply, which
     * may be null. The login key and crId are both checksummed and sent.
     */
    fun fetchCrIdValue(crId: Long, listener: ResultCallback<Long?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId
            )
        )
        OkHttpUtils.post(URL_GET_MICPHONE_USES_PK_END_TIME).tag(
            URL_GET_MICPHONE_USES_PK_END_TIME
        ).params("crId", "" + crId)
            .params("loginKey", currentLoginKey)
            .headers("checkSum", checkSum)
            .execute(object : ResponseCallBack<CommonDomain<Long?>>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                // The reply parameter here is declared non-null, so verifyData is called without
                // the null check the other methods make first.
                override fun onResponse(
                    fromCache: Boolean,
                    lons: CommonDomain<Long?>,
                    request: Request,
                    response: Response?
                ) {
                    if (lons.verifyData()) {
                        listener.onSuccess(lons.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Loads the PKInfoBean for one room from the v2 user info endpoint. The checksum covers the
     * login key and crId, the same two values sent as params.
     */
    fun loadPkInfo(crId: Long, listener: ResultCallback<PKInfoBean?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId
            )
        )
        OkHttpUtils.post(PK_INFO).tag(PK_INFO)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("crId", "$crId")
            .execute(object : ResponseCallBack<CommonDomain<PKInfoBean?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    pkInfoBeanCommonDomain: CommonDomain<PKInfoBean?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (pkInfoBeanCommonDomain != null && pkInfoBeanCommonDomain.verifyData()) {
                        listener.onSuccess(pkInfoBeanCommonDomain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Asks the create-all-mics-PK endpoint for one room with a timeType and returns the PKModel it
     * answers with. timeType goes into both checksum and params, and the params get it as text,
     * e.g. 2 becomes "2".
     */
    fun loadPkModelByTime(crId: Long, timeType: Int, listener: ResultCallback<PKModel?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId,
                timeType
            )
        )
        OkHttpUtils.post(GET_ALL_MIC_PK_CREATE).tag(GET_ALL_MIC_PK_CREATE)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("crId", "$crId")
            .params("timeType", "$timeType")
            .execute(object : ResponseCallBack<CommonDomain<PKModel?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    pkInfoBeanCommonDomain: CommonDomain<PKModel?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (pkInfoBeanCommonDomain != null && pkInfoBeanCommonDomain.verifyData()) {
                        listener.onSuccess(pkInfoBeanCommonDomain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Posts to SAVE_CONFIG, the save game config path without v2, with type, giftId and timeType
     * for one room. All five checksum inputs are also sent as params, in the same order, each
     * turned to text.
     */
    fun joinGiftPk(
        crId: Long,
        type: Long,
        giftId: Long,
        timeType: Int,
        listener: ResultCallback<PKModel?>
    ) {
        val checkSum = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId,
                type,
                giftId,
                timeType
            )
        )
        OkHttpUtils.post(SAVE_CONFIG).tag(SAVE_CONFIG)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("crId", "$crId")
            .params("type", "$type")
            .params("giftId", "$giftId")
            .params("timeType", "$timeType")
            .execute(object : ResponseCallBack<CommonDomain<PKModel?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    pkInfoBeanCommonDomain: CommonDomain<PKModel?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (pkInfoBeanCommonDomain != null && pkInfoBeanCommonDomain.verifyData()) {
                        listener.onSuccess(pkInfoBeanCommonDomain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Posts one gameId to FINISH, the settlement endpoint, and passes on the Long from the reply.
     * A null gameId reaches params as null, not as text.
     */
    fun fetchPkGameId(gameId: Long?, listener: ResultCallback<Long?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                gameId

            )
        )
        OkHttpUtils.post(FINISH).tag(FINISH)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("gameId", gameId?.toString())
            .execute(object : ResponseCallBack<CommonDomain<Long?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<Long?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Settles the all-mics PK of one room at ALL_MIC_PK_END and returns the Long from the reply.
     * Here the params are added before the checkSum header.
     */
    fun settleAllMicPk(crId: Long, listener: ResultCallback<Long?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId
            )
        )
        OkHttpUtils.post(ALL_MIC_PK_END).tag(ALL_MIC_PK_END).params(
            "crId",
            "" + crId
        ).params("loginKey", currentLoginKey).headers("checkSum", checkSum)
            .execute(object : ResponseCallBack<CommonDomain<Long?>>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    lons: CommonDomain<Long?>,
                    request: Request,
                    response: Response?
                ) {
                    // As in fetchCrIdValue, the reply type has no question mark, so a missing
                    // reply is not tested before verifyData.
                    if (lons.verifyData()) {
                        listener.onSuccess(lons.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Reads the fighting capacity ranking from the gift path rather than the pk path. Only the
     * login key is checksummed and sent, and the listener takes any supertype of List<PkRankBean>.
     */
    fun loadFightingRankList(listener: ResultCallback<in List<PkRankBean>>) {
        val checkSum: String = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey))
        OkHttpUtils.post(GET_PK_FIGHTING_RANK_LIST).tag(GET_PK_FIGHTING_RANK_LIST)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .execute(object : ResponseCallBack<CommonDomain<List<PkRankBean>>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<List<PkRankBean>>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Fetches reward info for a game in a room from the pk open endpoint. The checksum takes crId,
     * gameId and login key in that order, the reverse of the order in which the params are added.
     */
    fun loadRewardDomain(crId: Long, gameId: Long?, listener: ResultCallback<PkRewardDomain?>) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                crId,
                gameId,
                currentLoginKey
            )
        )
        OkHttpUtils.post(GET_PK_REWARD_INFO).tag(GET_PK_REWARD_INFO)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("gameId", gameId?.toString())
            .params("crId", "$crId")
            .execute(object : ResponseCallBack<CommonDomain<PkRewardDomain?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<PkRewardDomain?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Joins a PK through JOIN, the v3 path. Unlike joinPkV2, gameType is sent under its own name,
     * and autoJoinFlag fills the flag param.
     */
    fun joinPkV3(
        gameId: Long?,
        crId: Long?,
        gameType: Int?,
        autoJoinFlag: Int?,
        microphoneId: Int?,
        listener: ResultCallback<PKModel?>
    ) {
        // gameType is not among the checksum inputs here, while autoJoinFlag is; in joinPkV2,
        // gameType fills that slot.
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                gameId,
                crId,
                autoJoinFlag,
                microphoneId
            )
        )
        // Example: gameId=5, crId=9, gameType=2, autoJoinFlag=1, microphoneId=null is checksummed
        // as key, 5, 9, 1, null. It sends gameId "5", crId "9", gameType "2", microphoneId "null"
        // and flag "1".
        OkHttpUtils.post(JOIN).tag(JOIN)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("gameId", gameId?.toString())
            .params("crId", crId?.toString())
            .params("gameType", gameType?.toString())
            .params("microphoneId", "$microphoneId")
            .params("flag", autoJoinFlag?.toString())
            .execute(object : ResponseCallBack<CommonDomain<PKModel?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<PKModel?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Requests one page of the PK list filtered by state. offset and count are passed through as
     * given, e.g. offset 20 with count 20 sends "20" and "20", and a null one reaches params as
     * null. PKListApi reaches the server through this method.
     */
    fun loadPkList(
        state: Int?,
        offset: Int?,
        count: Int?,
        listener: ResultCallback<in List<PKListInfoBean>>
    ) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                state,
                offset,
                count
            )
        )
        OkHttpUtils.post(PK_LIST).tag(PK_LIST)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("state", state?.toString())
            .params("offset", offset?.toString())
            .params("count", count?.toString())
            .execute(object : ResponseCallBack<CommonDomain<List<PKListInfoBean>>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<List<PKListInfoBean>>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Loads the PKUserInfoBean of the logged-in user from the visit user endpoint. The login key
     * is the only value, both checksummed and sent.
     */
    fun loadUserPkInfo(listener: ResultCallback<PKUserInfoBean?>) {
        val checkSum: String = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey))
        OkHttpUtils.post(USER_PK_INFO).tag(USER_PK_INFO).headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .execute(object : ResponseCallBack<CommonDomain<PKUserInfoBean?>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    domain: CommonDomain<PKUserInfoBean?>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (domain != null && domain.verifyData()) {
                        listener.onSuccess(domain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * Creates a PK by posting to CREATE_PK, which resolves to the v2 save config path. Every
     * argument goes into the checksum and into a param of the same name, in the same order, as
     * text, e.g. mode=1 becomes "1". The reply type PKModel has no question mark, and the listener
     * takes in PKModel, so a ResultCallback<Any> fits.
     */
    fun saveGameConfigV2(
        crId: Long,
        type: Long,
        direction: Long,
        timeType: Long,
        mode: Int,
        listener: ResultCallback<in PKModel>
    ) {
        val checkSum: String = ParamEncoder.encodeBase64(
            ParamEncoder.joinParams(
                currentLoginKey,
                crId,
                type,
                direction,
                timeType,
                mode
            )
        )
        OkHttpUtils.post(CREATE_PK).tag(CREATE_PK)
            .headers("checkSum", checkSum)
            .params("loginKey", currentLoginKey)
            .params("crId", "$crId")
            .params("type", "$type")
            .params("direction", "$direction")
            .params("timeType", "$timeType")
            .params("mode", "$mode")
            .execute(object : ResponseCallBack<CommonDomain<PKModel>?>() {
                override fun onError(
                    fromCache: Boolean,
                    call: Call,
                    response: Response?,
                    e: Exception?
                ) {
                    listener.onError(e)
                }

                override fun onResponse(
                    fromCache: Boolean,
                    pkInfoBeanCommonDomain: CommonDomain<PKModel>?,
                    request: Request?,
                    response: Response?
                ) {
                    if (pkInfoBeanCommonDomain != null && pkInfoBeanCommonDomain.verifyData()) {
                        listener.onSuccess(pkInfoBeanCommonDomain.content)
                    } else {
                        listener.onError(Exception())
                    }
                }
            })
    }

    /**
     * The reply type of the join, create and time calls. Its fields are mutable with defaults, so
     * a new instance reads gameEnd, gameId, waitingTime and code as 0 until they are filled. Being
     * Serializable lets it go through Java serialization.
     */
    class PKModel : Serializable {
        var gameEnd: Long = 0
        var gameId: Long = 0
        var waitingTime: Long = 0
        var code = 0
    }

    /**
     * An item of the config list returned by loadInfoConfigs. Java sees the Kotlin property
     * isSelect through the accessors isSelect() and setSelect(). des starts as an empty string and
     * the other two as 0 and false.
     */
    class PKInfoConfig : Serializable {
        var id: Long = 0
        var isSelect = false
        var des = ""
    }

    /**
     * The paged PK list on its own, for the screens that only list PKs. It sends the same request
     * as loadPkList.
     */
    class PKListApi private constructor() {
        /**
         * Goes through the companion's lazy instance, so if nothing else has touched the service
         * yet, the first call here creates PKServiceImpl.
         */
        fun loadPkList(
            state: Int?,
            offset: Int?,
            count: Int?,
            listener: ResultCallback<in List<PKListInfoBean>>
        ) = instance.loadPkList(state, offset, count, listener)

        companion object {
            // Created eagerly when PKListApi's companion is first initialised, unlike the lazily
            // made service.
            private val listApi = PKListApi()

            // @JvmStatic lets Java call PKListApi.getInstance() directly instead of going through
            // Companion.
            @JvmStatic
            fun getInstance(): PKListApi = listApi
        }
    }

    /**
     * The URLs are joined from ApiEndpoints.apiBaseUrl once, when this companion is first
     * initialised. A later change to the base URL does not reach these stored values.
     */
    companion object {
        private val PK_LIST_URL = ApiEndpoints.apiBaseUrl + "pk/get/pk/list/jform"
        private val USER_PK_INFO_URL = ApiEndpoints.apiBaseUrl + "pk/get/pk/Visit/user/jform"
        private val PK_INFO_URL = ApiEndpoints.apiBaseUrl + "pk/pk/user/info/v2/jform"
        private val JOIN_AUTO_V2_URL = ApiEndpoints.apiBaseUrl + "pk/join/pk/v2/jform"
        private val FINISH_URL = ApiEndpoints.apiBaseUrl + "pk/settlement/jform"
        private val JOIN_URL = ApiEndpoints.apiBaseUrl + "pk/join/pk/v3/jform"
        private val ROOM_PK_STATUS_URL = ApiEndpoints.apiBaseUrl + "pk/get/room/pk/status/jform"
        private val SAVE_CONFIG_URL = ApiEndpoints.apiBaseUrl + "pk/save/game/config/jform"
        private val SAVE_CONFIG_V2_URL = ApiEndpoints.apiBaseUrl + "pk/save/game/config/v2/jform"
        private val GET_ALL_MIC_PK_CREATE_URL = ApiEndpoints.apiBaseUrl + "pk/create/all/mics/pk/jform"
        private val ALL_MIC_PK_END_URL = ApiEndpoints.apiBaseUrl + "pk/settlement/all/pk/jform"
        private val GET_MICPHONE_USES_PK_END_TIME = ApiEndpoints.apiBaseUrl + "pk/get/all/mics/time/jform"
        private val GET_PK_INFO_CONFIG_URL = ApiEndpoints.apiBaseUrl + "pk/get/pk/game/config/jform"
        private val GET_PK_REWARD_INFO_URL = ApiEndpoints.apiBaseUrl + "pk/pk/open/jform"
        private val GET_PK_FIGHTING_RANK_LIST_URL = ApiEndpoints.apiBaseUrl + "gift/get/fighting/capacity/list/jform"
        /**
         * The public getters return the stored strings. Several names differ from the URL they
         * return: GET_PK_REWARD_SECOND is the room PK status URL, CREATE_PK the v2 save config
         * URL, JOIN_AUTO the v2 join URL and JOIN the v3 one.
         */
        val PK_INFO: String
            get() = PK_INFO_URL
        val JOIN_AUTO: String
            get() = JOIN_AUTO_V2_URL
        val FINISH: String
            get() = FINISH_URL
        val PK_LIST: String
            get() = PK_LIST_URL
        val USER_PK_INFO: String
            get() = USER_PK_INFO_URL
        val JOIN: String
            get() = JOIN_URL
        val GET_PK_REWARD_SECOND: String
            get() = ROOM_PK_STATUS_URL
        val SAVE_CONFIG: String
            get() = SAVE_CONFIG_URL
        val CREATE_PK: String
            get() = SAVE_CONFIG_V2_URL
        val GET_ALL_MIC_PK_CREATE: String
            get() = GET_ALL_MIC_PK_CREATE_URL
        val ALL_MIC_PK_END: String
            get() = ALL_MIC_PK_END_URL
        val URL_GET_MICPHONE_USES_PK_END_TIME: String
            get() = GET_MICPHONE_USES_PK_END_TIME
        val GET_PK_INFO_CONFIG: String
            get() = GET_PK_INFO_CONFIG_URL
        val GET_PK_REWARD_INFO: String
            get() = GET_PK_REWARD_INFO_URL
        val GET_PK_FIGHTING_RANK_LIST: String
            get() = GET_PK_FIGHTING_RANK_LIST_URL
        /**
         * SYNCHRONIZED mode makes the first access from any thread build the one instance while
         * other threads wait, so only one instance is ever built.
         */
        private val instanceLazy: Lazy<PKServiceImpl> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PKServiceImpl() }
        /**
         * Kotlin would name this getter getInstance(), which would clash on the JVM with the
         * getInstance() function below. The JvmName renames it to instanceValue() for Java
         * callers.
         */
        @get:JvmName("instanceValue")
        val instance: PKServiceImpl by instanceLazy

        /**
         * The same instance, for the callers that ask for it as getInstance().
         */
        fun getInstance(): PKServiceImpl = instance
    }
}
