/*
 * Fetches server-side client settings and keeps them in storage: API feature flags, comet and
 * socket URLs with promo data, A/B test group assignments, the profile start screen and the
 * session start. The callback methods each build a BaseApiRequest. Its onResponse writes the
 * result into SessionSettingsGateway, IAppSettingsGateway or AppPreferencesApi before it notifies
 * the caller, so the caller can read the stored values at once. Feature and start-screen fetches
 * are throttled by stored timestamps and return cached data inside their windows. A feature fetch
 * that fails with the CSRF error code is re-run once through CancellableCallback, which needs its
 * call passed in with setCall before the call executes.
 */
package ru.lorrevio.client.v2.controlles.settings

import android.text.TextUtils
import kotlinx.coroutines.launch
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.model.api.SettingType
import ru.lorrevio.client.model.api.v6.StartScreen
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.network.api.data.IAbTestsGroup
import ru.lorrevio.client.v2.network.api.data.IAbTestsGroupList
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.data.ISystemSettings
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.network.api.process.IApiCall
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AbTestsGroup
import ru.lorrevio.client.v3.domain.controller.ApiCallController
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.CheckFeaturesCallback as ApiFeaturesCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StartScreenCallback
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.AppPreferencesApi
import unnamed.AppScopes
import unnamed.BaseApiRequest
import unnamed.DataResult
import unnamed.PromoTimer
import unnamed.PushCallback
import unnamed.SessionSettingsGateway
import unnamed.SettingsCallback
import unnamed.StringResultCallback
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.logVerboseGroup
import unnamed.toResult2

/**
 * The class has no mutable state of its own. Every fetched value goes into the injected gateways,
 * preferences or promo timer, and later reads take it from there.
 */
class SystemSettingsController(
    private val networkCallsManager: MambaNetworkCallsManager,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val api6: Api6,
    private val appSettingsGateway: IAppSettingsGateway,
    private val appPreferences: AppPreferencesApi,
    private val preferences: AppPreferences,
    private val apiFeaturesProvider: ApiFeatureProvider,
    private val promosRepo: PromoTimer,
    private val endpointRepository: EndpointRepository,
    private val scopes: AppScopes
) : ApiCallController() {

    companion object {

        /**
         * This is the log tag for the AppLog calls in this class.
         */
        private val TAG2: String = SystemSettingsController::class.java.simpleName
    }

    /**
     * Reads the "s_post" cookie for the current endpoint host and logs its value. It returns true
     * only for a non-empty value. The feature loader uses it to decide whether a CSRF failure is
     * worth one retry.
     */
    fun hasCsrfCookie(): Boolean {
        val csrf = MambaCookieManager.getInstance().getCookieValue("s_post", endpointRepository.host)
        logVerbose(this, "New csrf-token: $csrf")
        return !csrf.isNullOrEmpty()
    }

    fun fetchApiFeatures(callback: ApiFeaturesCallback?, forceRefresh: Boolean = false) {
        AppLog.verbose(TAG2, "Fetch API features... forceRefresh = $forceRefresh")

        // 15 minutes between updates
        val enoughTimeToUpdate = System.currentTimeMillis() - appSettingsGateway.lastFeatureFetchTime >= 900000L
        // Example: if the last fetch was 600000 ms (10 minutes) ago and forceRefresh is false, no
        // request is made. At 900000 ms or more, or when forced, the list is loaded from the
        // network.
        if (forceRefresh || enoughTimeToUpdate) {
            loadApiFeatures(callback)
        } else {
            AppLog.verbose(TAG2, "It's too soon for update. Skip request.")
            // The stored list goes to the callback synchronously, on the caller's thread. A null
            // callback makes the call a no-op apart from logging.
            callback?.onFeaturesReceived(appSettingsGateway.featureList)
        }
    }

    /**
     * Запрос текущих настроек системы.
     * Обновляет набор настроек клиента (SessionSettingsGateway).
     *
     * @param forceLoad принудительно выполняет запрос настроек из интернет
     * @param callback  Результат запроса колбеком
     */
    fun fetchSystemSettings(forceLoad: Boolean, callback: SettingsCallback) {
        AppLog.verbose(TAG2, "Fetch system settings: forceLoad is $forceLoad")

        // The cache counts only when all three URLs are non-empty. If any one is missing, the
        // settings are requested even without forceLoad.
        if (!forceLoad) {
            val httpUrl = sessionSettingsGateway.cometHttpUrl
            val wsUrl = sessionSettingsGateway.cometWsUrl
            val socketUrl = sessionSettingsGateway.socketUrl
            if (!TextUtils.isEmpty(httpUrl) && !TextUtils.isEmpty(wsUrl) && !TextUtils.isEmpty(socketUrl)) {
                AppLog.verbose(TAG2, "Settings already loaded")
                callback.onSettingsAvailable(sessionSettingsGateway)
                return
            }
        }

        // A response goes to applySystemSettings, which may still report an error if the data is
        // incomplete. A transport or API error goes straight to reportSettingsError.
        val settingsCallback: BaseApiRequest<ISystemSettings> = object : BaseApiRequest<ISystemSettings>() {
            public override fun onLostNotice(notice: ApiNotice, shouldBeDelayed: Boolean) {
                postNotice(notice, shouldBeDelayed)
            }

            public override fun onResponse(responseData: ISystemSettings?) {
                applySystemSettings(responseData, callback)
            }

            public override fun onError(error: ApiError?) {
                reportSettingsError(callback)
            }
        }
        // Only these four setting types are requested in one call.
        val settingTypesList: List<SettingType> = listOf(
                SettingType.COMET, SettingType.VIP_TRIAL_PROMO,
                SettingType.X3_FEATURED_PHOTO, SettingType.GEO_RELOCATION
        )
        networkCallsManager.getSystemSettings(settingTypesList, settingsCallback).execute()
    }

    /**
     * Asks for the groups of several tests in an authorized context and saves each returned
     * testName/name pair into the session gateway. The callback gets the response message, not the
     * group names. A null response still ends in onSuccess(null), and any error becomes
     * onError(null).
     */
    fun fetchAbTestGroupList(authorizeTestIds: List<String>, callback: StringResultCallback) {
        AppLog.verbose(TAG2, "Fetch AB Group tests for '$authorizeTestIds'...")

        val baseApiRequest: BaseApiRequest<IAbTestsGroupList> = object : BaseApiRequest<IAbTestsGroupList>() {
            public override fun onLostNotice(notice: ApiNotice, shouldBeDelayed: Boolean) {
                postNotice(notice, shouldBeDelayed)
            }

            public override fun onResponse(responseData: IAbTestsGroupList?) {
                AppLog.verbose(TAG2, "On tests loaded: $responseData")
                if (responseData != null) {
                    val groupList: List<AbTestsGroup>? = responseData.testGroup
                    if (groupList != null) {
                        for (testGroup: AbTestsGroup in groupList) {
                            AppLog.verbose(TAG2, "Save test group: '" + testGroup.testName + "'='" + testGroup.name + "'")
                            sessionSettingsGateway.setAbTestGroup(testGroup.testName, testGroup.name)
                        }
                    }
                }
                callback.onSuccess(responseData?.getMessage())
            }

            public override fun onError(error: ApiError?) {
                AppLog.debug(TAG2, "Can't get test groups.")
                callback.onError(null)
            }
        }
        networkCallsManager.getAuthorizedAbTests(authorizeTestIds, baseApiRequest).execute()
    }

    /**
     * The stored details string is read as 8-character records: 4 characters of type id, then 4
     * hex digits of code. For a record "ABCD00FF" whose "ABCD" Feature.find maps to this feature's
     * id, the result is 0x00FF = 255. It returns null when there are no details or no record
     * matches.
     */
    fun findFeatureCode(feature: Feature): Short? {
        val details = appSettingsGateway.featureList.details
        val featuresArray: List<String>? = details?.chunked(8)

        // The first matching record wins, and later records for the same feature are ignored.
        val featureString = featuresArray?.firstNotNullOfOrNull { featureString ->
            val featureTypeId = featureString.substring(0, 4)
            val featureByTypeId = Feature.find(featureTypeId)
            if (featureByTypeId != null && featureByTypeId.id == feature.id) featureString
            else null
        }

        return featureString?.substring(4)?.toShort(16)
    }

    /**
     * Asks for one test group without authorization. The pair is saved only when both testName and
     * name are present. The callback gets the group name, which may be null, so onSuccess can
     * carry null.
     */
    fun fetchAbTestGroup(testIds: List<String>, callback: StringResultCallback) {
        AppLog.verbose(TAG2, "Fetch AB Group tests for '$testIds'...")

        val baseApiRequest: BaseApiRequest<IAbTestsGroup> = object : BaseApiRequest<IAbTestsGroup>() {
            public override fun onLostNotice(notice: ApiNotice, shouldBeDelayed: Boolean) {
                postNotice(notice, shouldBeDelayed)
            }

            public override fun onResponse(responseData: IAbTestsGroup?) {
                AppLog.verbose(TAG2, "On tests loaded: $responseData")
                if (responseData != null && responseData.testName != null && responseData.name != null) {
                    AppLog.verbose(TAG2, "Save test group: '" + responseData.testName + "'='" + responseData.name + "'")
                    sessionSettingsGateway.setAbTestGroup(responseData.testName ?: "", responseData.name ?: "")
                }

                callback.onSuccess(responseData?.name)
            }

            public override fun onError(error: ApiError?) {
                AppLog.debug(TAG2, "Can't get test groups.")
                callback.onError(null)
            }
        }
        networkCallsManager.getNonAuthorizedAbTests(testIds, baseApiRequest).execute()
    }

    /**
     * Загрузка стартового экрана профиля
     */
    public suspend fun getStartScreen(): ScreenType = loadStartScreen() ?: ScreenType.VOTING

    /** The cached or the server's start screen; null when the request fails. */
    private suspend fun loadStartScreen(): ScreenType? {
        AppLog.verbose(TAG2, "Fetch profile start screen...")
        val cachedStartScreen: ScreenType? = appPreferences.getStartScreen()
        val currentTime: Long = System.currentTimeMillis()
        // A missing timestamp counts as 0, which makes the lifetime equal to the current epoch
        // time, far over a day, so the screen is fetched from the network.
        val cacheLifeTime: Long = currentTime - (appPreferences.startScreenCacheTs ?: 0L)
        // Example: a screen cached 82800000 ms (23 hours) ago is reused. At 86400000 ms or more,
        // the server is asked again.
        if (cachedStartScreen != null && cacheLifeTime < 86400000L) {  // 1 day in ms
            logVerboseGroup(this, "StartScreen", "using cached screen $cachedStartScreen, cacheLifetimeMs = $cacheLifeTime")
            return cachedStartScreen
        }

        logVerboseGroup(this, "StartScreen", "load from network, cacheLifetimeMs = $cacheLifeTime")
        val startScreenResult = api6.getStartScreenSus()
        // An error result (null) or a success without data (VOTING) leaves the cached screen and
        // timestamp unchanged.
        return when (startScreenResult) {
            is DataResult.ErrorResult -> null
            is DataResult.SuccessResult -> {
                val startScreen: StartScreen? = startScreenResult.data
                if (startScreen != null) {
                    // The stored timestamp is the time taken before the request, not the time the
                    // response arrived.
                    appPreferences.startScreenCacheTs = currentTime
                    appPreferences.setStartScreen(startScreen.getStartScreen())
                    startScreen.getStartScreen()
                } else {
                    ScreenType.VOTING
                }
            }
        }
    }

    /**
     * The Java callers' form of [getStartScreen]: the screen comes to [callback] on the main
     * thread, a failed request (no session yet, no network) to its onError.
     */
    fun getStartScreen(callback: StartScreenCallback) {
        // Runs in the default scope on the main dispatcher, so both callback methods are called on
        // the main thread. A null result from loadStartScreen becomes onError(null).
        scopes.defaultScope().launch(scopes.mainDispatcher()) {
            loadStartScreen()?.let { callback.onScreenType(it) } ?: callback.onError(null)
        }
    }

    /**
     * Starts the session in the default scope without switching to the main dispatcher. The
     * callback only learns success or failure: the result is turned into a success flag by
     * toResult2(false), and any failure becomes onError(null).
     */
    fun initSession(callback: PushCallback) {
        AppLog.verbose(TAG2, "Init session....")

        scopes.defaultScope().launch {
            val result = api6.initSession()
            val success = result.toResult2(false).isSuccess()
            if (success) {
                callback.onSuccess()
            } else {
                callback.onError(null)
            }
        }
    }

    /**
     * When no country code is stored, the answer comes from the app settings gateway. Otherwise
     * the code string is split into 4-character ids, and the feature is enabled only if one of
     * them converts, through stringToId, to the feature's id. The gateway is not consulted in that
     * case. Example: an 8-character code gives two ids to check.
     */
    fun isFeatureEnabled(feature: Feature): Boolean {
        var enabled = false
        if (preferences.countryCode.isEmpty()) {
            return appSettingsGateway.isFeatureSupported(feature)
        }

        // A trailing chunk shorter than 4 characters is still passed to stringToId.
        val countries: List<String> = preferences.countryCode.chunked(4)
        for (country: String in countries) {
            if (Feature.run { country.stringToId() } == feature.id) {
                enabled = true
                break
            }
        }
        return enabled
    }

    /**
     * A good response is stored in the gateway before the callback, so findFeatureCode and
     * fetchApiFeatures see it at once. A null response is sent to onError(null), which reports
     * failure without a retry because there is no error code.
     */
    private fun loadApiFeatures(callback: ApiFeaturesCallback?) {
        val getFeatureCallback: CancellableCallback<IFeatureList> = object : CancellableCallback<IFeatureList>() {
            public override fun onLostNotice(notice: ApiNotice, shouldBeDelayed: Boolean) {
                postNotice(notice, shouldBeDelayed)
            }

            public override fun onResponse(responseData: IFeatureList?) {
                if (responseData != null) {
                    AppLog.verbose(TAG2, "API features loaded: $responseData")

                    appSettingsGateway.featureList = responseData
                    callback?.onFeaturesReceived(responseData)
                } else {
                    this.onError(null)
                }
            }

            public override fun onError(error: ApiError?) {
                logDebug(this, "Can't get API features. ErrorCode: ${error?.getErrorCode()}")
                // 5657 - CSRF error code
                if (error != null && error.getErrorCode() == 5657) {
                    AppLog.debug(TAG2, "Failed because of the CSRF")
                    if (hasCsrfCookie()) {
                        if (retryCall()) {
                            logVerbose(this, "Retry fetch features...")
                            return
                        }
                    }
                    callback?.onError(null)
                } else {
                    callback?.onError(null)
                }
            }
        }
        val apiCall = networkCallsManager.getFeatures(
            apiFeaturesProvider.getLocalFeaturesString(),
            apiFeaturesProvider.getDetailsString(), getFeatureCallback
        )
        // The call must be attached before it executes, or retryCall has nothing to re-run and
        // returns false.
        getFeatureCallback.setCall(apiCall)

        apiCall.execute()
    }

    /**
     * Every system-settings failure path goes through here, so callers always get onError(null)
     * without details.
     */
    private fun reportSettingsError(callback: SettingsCallback) {
        AppLog.debug(TAG2, "Error fetch system settings")
        callback.onError(null)
    }

    /**
     * A response counts as usable only when the comet HTTP and WS URLs are non-empty. The socket
     * URL is not checked here. A response without it is stored, and the next non-forced
     * fetchSystemSettings call requests the settings again.
     */
    private fun applySystemSettings(settings: ISystemSettings?, callback: SettingsCallback) {
        // проверка на пустые значения
        if (settings == null
            || TextUtils.isEmpty(settings.getCometUrls().getHttpUrl())
            || TextUtils.isEmpty(settings.getCometUrls().getWsUrl())
        ) {
            AppLog.debug(TAG2, "Settings are null or comet urls are empty")
            reportSettingsError(callback)
            return
        }

        AppLog.verbose(TAG2, "System settings fetched")

        // All values are saved before the callback so that the gateway passed to onSettingsAvailable
        // already holds the new settings.
        sessionSettingsGateway.cometHttpUrl = settings.getCometUrls().getHttpUrl()
        sessionSettingsGateway.cometWsUrl = settings.getCometUrls().getWsUrl()
        sessionSettingsGateway.socketUrl = settings.getCometUrls().getSocketUrl()
        sessionSettingsGateway.setVipTrialPromoAvailable(settings.isVipTrialPromoAvailable())
        sessionSettingsGateway.gamePromoInfo = settings.getGamePromoInfo()
        sessionSettingsGateway.setGeoRelocation(settings.getGeoRelocation())
        // The featured-photo X3 time-to-end is handed to the promo timer, not stored in the
        // session gateway.
        promosRepo.updatePromoEnd(settings.getFeaturedPhotoX3TimeToEnd())

        callback.onSettingsAvailable(sessionSettingsGateway)
    }

    /**
     * Each instance carries its own call and one-shot retry flag, so every loadApiFeatures call
     * starts with one retry available.
     */
    abstract class CancellableCallback<ResponseDataClass> : BaseApiRequest<ResponseDataClass>() {
        private var call: IApiCall? = null
        private var executed = false

        /**
         * Re-executes the stored call once; returns false if already retried or no call is set.
         */
        fun retryCall(): Boolean {
            // The flag is set only after a re-execution, so a callback that has no call keeps its
            // retry available until setCall is given one.
            if (!executed && call != null) {
                call!!.execute()
                executed = true
                return true
            }
            return false
        }

        fun setCall(call: IApiCall?) {
            this.call = call
        }
    }
}
