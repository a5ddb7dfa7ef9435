/*
 * Connects screen callbacks to profile and account network requests. Most public methods create a
 * new listener and pass it to a NetworkManager call, or to a RetrofitCall built on Api6, to get a
 * handle. They then give that handle and the caller's callback to bindAndExecute. When the reply
 * arrives, the listener takes the callback back through unbindCallback(this) and turns the reply
 * into calls on that callback. Listeners either extend ResponseListener and handle null bodies and
 * errors themselves, or extend OftenApiResponse and supply only the callback lookup and the
 * success and error deliveries. The suspend methods skip this binding and return Api6's DataResult
 * directly, and AccountUpdateListener is the only code here that writes to AccountGateway.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import android.annotation.SuppressLint
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.ProfileStatusType
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.model.api.v5.Profile as ProfileV5
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IAskForPhoto
import ru.lorrevio.client.v2.network.api.data.ICredentials
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.CredentialsCallback
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch
import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo
import ru.lorrevio.client.v2.network.api.data.holder.IProfileHolder
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ConfirmRequest
import unnamed.AccountGateway
import unnamed.AccountInfo
import unnamed.AllowedStatus
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import unnamed.DataResult as ApiResult
import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import ru.ok.tracer.base.http.InternalApi
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.PlaceInSearchProvider
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.BaseController.ResponseListener
import unnamed.SearchVisibilityCallback
import unnamed.SelfProfileCallback
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.WinkCallback

class ProfileController @JvmOverloads constructor(
        private val networkManager: NetworkManager,
        private val accountGateway: AccountGateway,
        private val api6: Api6 = networkManager.api6
) : BaseController(), PlaceInSearchProvider {

    companion object {
        private val TAG: String = ProfileController::class.java.simpleName
    }

    /**
     * Besides plain failures, WinkListener can report error data or a declined wink, so the
     * WinkCallback must handle those cases too.
     */
    fun winkProfile(ankeaId: Int, callback: WinkCallback) {
        Logger.debug(TAG, "Wink to profile #$ankeaId")
        val handleId = networkManager.sendWink(ankeaId, createWinkListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Implements PlaceInSearchProvider; PlaceInSearchListener passes the loaded place to the
     * callback's onResponse.
     */
    override fun loadPlaceInSearch(callback: SearchVisibilityCallback<IPlaceInSearch>) {
        val handleId = networkManager.getPlaceInSearch(PlaceInSearchListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * The profile reply is used only for its VIP flag and balance, and onSuccess carries no data,
     * so callers read the new values from AccountGateway afterwards.
     */
    fun refreshAccountState(callback: ApiCallback) {
        val handleId = networkManager.getMyProfileBalance(AccountUpdateListener())
        bindAndExecute(handleId, callback)
    }

    fun fetchAccountInfo(callback: SearchVisibilityCallback<AccountInfo>) {
        val handleId = networkManager.fetchAccountInfo(ProfileDataListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Passes true, so a reply without a body still reaches onSuccess with an empty message.
     */
    fun sendSimpleCommand(callback: DeletePhotosCallback) {
        val handleId = networkManager.sendSimpleCommand(createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    fun deleteAccount(callback: ApiCallback) {
        val handleId = networkManager.deleteAccount(DeleteAccountListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Uses the getProfile overload without an id, the same request getSelfProfile makes.
     * SelfProfileListener gives the blocked and ignored error codes their own callback methods.
     */
    fun loadSelfProfile(callback: SelfProfileCallback) {
        val handleId = networkManager.getProfile(createSelfProfileListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Shares ProfileListener with getAnketaProfile, so both deliver a v6 Profile through
     * onResponse.
     */
    fun getOwnProfile(callback: SearchVisibilityCallback<Profile>) {
        val handleId = networkManager.getMyProfileApi6(true, createProfileListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * BirthdayChangeAllowedListener passes the AllowedStatus straight to onSuccess.
     */
    fun checkBirthdayChangeAllowed(callback: DataCallback<AllowedStatus>) {
        val handleId = networkManager.getIsAllowedToChangeBirthday(BirthdayChangeAllowedListener())
        bindAndExecute(handleId, callback)
    }

    fun getAnketaProfile(anketaId: Int, callback: SearchVisibilityCallback<Profile>) {
        // Not opened from a placement: the profile is requested with the DIRECT place code.
        val handleId = networkManager.getProfileApi6(anketaId, PlaceCode.DIRECT.placeCodeValue, createProfileListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Same listener as loadSelfProfile, but with an id and the DIRECT place code, so blocked and
     * ignored profiles arrive as onAnketaBlocked and onInIgnored.
     */
    fun loadAnketaProfile(anketaId: Int, callback: SelfProfileCallback) {
        val handleId = networkManager.getProfile(anketaId, PlaceCode.DIRECT.placeCodeValue, createSelfProfileListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Makes the same request as loadSelfProfile, but ProfileDataListenerHolder unwraps the profile
     * into a plain DataCallback that has no blocked or ignored cases.
     */
    fun getSelfProfile(callback: DataCallback<IProfile>) {
        val handleId = networkManager.getProfile(createGetSelfProfileListener())
        bindAndExecute(handleId, callback)
    }

    fun getIncognitoStatus(anketaId: Int, callback: DataCallback<IIncognitoStatus>) {
        val handleId = networkManager.getIncognitoOutgoingStatus(anketaId, createIncognitoStatusListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * The account's login credentials (the manager's getCredentials); a reply without a body is
     * onError(null).
     */
    fun requestCredentials(callback: CredentialsCallback) {
        val listener = object : OftenApiResponse<ICredentials, CredentialsCallback>() {
            // Passes the listener itself to the controller's generic lookup; the qualified call
            // reaches the controller's method and not this override.
            override fun unbindCallback() =
                this@ProfileController.unbindCallback<CredentialsCallback>(this)

            override fun onNonullResponse(responseData: ICredentials, callback: CredentialsCallback) {
                callback.onCredentials(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: CredentialsCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkManager.getCredentials(listener), callback)
    }

    /**
     * A reply without a body is dropped by ThisIsMeCardInfoListener, so the callback may hear
     * nothing back.
     */
    fun loadThisIsMeInfo(callback: DataCallback<IThisIsMeInfo>) {
        val handleId = networkManager.getThisIsMeCardInfo(createThisIsMeCardInfo())
        bindAndExecute(handleId, callback)
    }

    @InternalApi
    fun loadAskForPhotoStatus(callback: DataCallback<IAskForPhoto>) {
        // Bypasses NetworkManager. The Api6 call is wrapped in a RetrofitCall with a
        // RetrofitCallback around the listener, and that object serves as the handle for
        // bindAndExecute.
        val handleId = RetrofitCall(api6.needAskForPhoto(), RetrofitCallback(createNeedAskForPhotoListener()))
        bindAndExecute(handleId, callback)
    }

    /**
     * Adds the profile to the account's favourites; a null body counts as an error.
     */
    fun addToFavorites(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.addToFavorites(anketaId, createCommonPostListener(false))
        bindAndExecute(handleId, callback)
    }

    /**
     * Passes false like addToFavorites, so a reply without a body reaches onError(null) and not
     * onSuccess.
     */
    fun ignoreProfile(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.addAnketaToIgnore(anketaId, createCommonPostListener(false))
        bindAndExecute(handleId, callback)
    }

    /**
     * Removal allows an empty response, so a null body counts as success.
     */
    fun removeFromFavorites(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.removeAnketaFromFavorite(anketaId, createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    /**
     * This method and the three below all accept an empty reply; they differ only in which
     * NetworkManager call they make.
     */
    fun sendAnketaCommand(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.sendAnketaCommand(anketaId, createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    fun postAnketaCommand(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.postAnketaCommand(anketaId, createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    fun sendAnketaAction(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.sendAnketaAction(anketaId, createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    fun postAnketaAction(anketaId: Int, callback: DeletePhotosCallback) {
        val handleId = networkManager.postAnketaAction(anketaId, createCommonPostListener(true))
        bindAndExecute(handleId, callback)
    }

    suspend fun restoreProfile(mailstat: String, secret: String): ApiResult<IApiData> {
        // Restore and VIP activation send null as the user id, so only mailstat and secret go with
        // the request.
        return api6.restoreProfile(ConfirmRequest(null, mailstat, secret))
    }

    suspend fun activateVipFromEmail(mailstat: String, secret: String): ApiResult<IApiData> {
        return api6.activateVipFromEmail(ConfirmRequest(null, mailstat, secret))
    }

    /**
     * Both confirm methods put userId in the ConfirmRequest and suspend until Api6 returns its
     * DataResult; no callback is bound.
     */
    suspend fun confirmProfile(userId: Int, mailstat: String, secret: String): ApiResult<IApiData> {
        return api6.confirmProfile(ConfirmRequest(userId, mailstat, secret))
    }

    suspend fun confirmChangeEmail(userId: Int, mailstat: String, secret: String): ApiResult<IApiData> {
        return api6.confirmChangeEmail(ConfirmRequest(userId, mailstat, secret))
    }

    /**
     * Asks the profile's owner for access to them while incognito.
     */
    fun requestIncognitoAccess(anketaId: Long, callback: StringResultCallback) {
        // toInt keeps only the low 32 bits of the Long, so an id above Int.MAX_VALUE changes; for
        // example, 4294967297 becomes 1.
        val handleId = networkManager.requestIncognitoAccess(anketaId.toInt(), StringResultListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Shares StringResultListener with requestIncognitoAccess, so both report the reply's message
     * or an empty string.
     */
    fun turnOffIncognito(callback: StringResultCallback) {
        val handleId = networkManager.disableIncognito(StringResultListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Whether the stored session is still alive: the narrow profile request (VIP key only) through
     * the session probe; a "not authorized" error (31) ends the session, other failures leave it
     * unknown.
     */
    suspend fun getSessionState(): SessionState {
        // When the error branch has a null apiError, ?.type is null, so the result is UNKNOWN and
        // not NOT_AUTHORIZED.
        return when (val result = api6.getMyProfileSessionProbe(ProfileStatusType.VIP.key, false, false)) {
            is ApiResult.SuccessResult -> SessionState.ALIVE
            is ApiResult.ErrorResult ->
                if (result.apiError?.type == ApiError.NOT_AUTHORIZED) SessionState.NOT_AUTHORIZED
                else SessionState.UNKNOWN
        }
    }

    /**
     * The three outcomes of getSessionState. Only NOT_AUTHORIZED is a definite answer that the
     * session is gone; UNKNOWN means the probe failed for some other reason.
     */
    enum class SessionState {
        ALIVE,
        NOT_AUTHORIZED,
        UNKNOWN
    }

    /**
     * Each factory builds a new listener per request, so two requests never share a listener or
     * its cached callback. The return types are the base listener types that the NetworkManager
     * calls take.
     */
    internal fun createIncognitoStatusListener(): ResponseListener<IIncognitoStatus> = IncognitoStatusListener()
    internal fun createNeedAskForPhotoListener(): ApiListener<IAskForPhoto> = NeedAskForPhotoListener()
    internal fun createSelfProfileListener(): ResponseListener<IProfileHolder> = SelfProfileListener()
    internal fun createGetSelfProfileListener(): ApiListener<IProfileHolder> = ProfileDataListenerHolder()
    internal fun createThisIsMeCardInfo(): ResponseListener<IThisIsMeInfo> = ThisIsMeCardInfoListener()
    internal fun createCommonPostListener(shouldAcceptNullData: Boolean): ResponseListener<IApiData> = CommonPostListener(shouldAcceptNullData)
    internal fun createProfileListener(): ApiListener<Profile> = ProfileListener()
    internal fun createWinkListener(): ApiListener<IApiData> = WinkListener()

    inner class IncognitoStatusListener : ResponseListener<IIncognitoStatus>() {

        // Resolved lazily on first use inside onSuccess or onError, which run only when a reply or
        // an error arrives. The as? cast yields null when the bound callback is of another type,
        // and then nothing is delivered.
        val storedCallback: DataCallback<IIncognitoStatus>? by lazy {
            unbindCallback(this) as? DataCallback<IIncognitoStatus>
        }

        // A null response is dropped, so neither onSuccess nor onError fires.
        // NeedAskForPhotoListener reports the same case as onError(null).
        override fun onSuccess(responseData: IIncognitoStatus?) {
            storedCallback?.let { callback ->
                responseData?.let {
                    callback.onSuccess(responseData)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // When isErrorHandled() reports true, the callback receives no error at all; each
            // listener below except WinkListener follows the same rule.
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    inner class NeedAskForPhotoListener : ResponseListener<IAskForPhoto>() {

        val storedCallback: DataCallback<IAskForPhoto>? by lazy {
            unbindCallback(this) as? DataCallback<IAskForPhoto>
        }

        override fun onSuccess(responseData: IAskForPhoto?) {
            // Unlike IncognitoStatusListener, a null body becomes onError(null), so a bound
            // callback always hears back on success replies.
            storedCallback?.let { callback ->
                responseData?.let {
                    callback.onSuccess(responseData)
                } ?: run {
                    callback.onError(null)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    inner class ThisIsMeCardInfoListener : ResponseListener<IThisIsMeInfo>() {

        val storedCallback: DataCallback<IThisIsMeInfo>? by lazy {
            unbindCallback(this) as? DataCallback<IThisIsMeInfo>
        }

        /**
         * A null card info is dropped, as in IncognitoStatusListener, and neither callback method
         * runs.
         */
        override fun onSuccess(responseData: IThisIsMeInfo?) {
            storedCallback?.let { callback ->
                responseData?.let {
                    callback.onSuccess(responseData)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    inner class ProfileDataListenerHolder : ResponseListener<IProfileHolder>() {

        val storedCallback: DataCallback<IProfile>? by lazy {
            unbindCallback(this) as? DataCallback<IProfile>
        }

        /**
         * A null holder and a holder without a profile both end in the same warning and
         * onError(null).
         */
        override fun onSuccess(responseData: IProfileHolder?) {
            storedCallback?.let { callback ->
                if (responseData?.profile != null) {
                    callback.onSuccess(responseData.profile)
                } else {
                    Logger.warning(TAG, "Profile")
                    callback.onError(null)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    /**
     * As CommonPostListener with a null body accepted, for a StringResultCallback.
     */
    inner class StringResultListener : ResponseListener<IApiData>() {

        val storedCallback: StringResultCallback? by lazy {
            unbindCallback(this) as? StringResultCallback
        }

        override fun onSuccess(responseData: IApiData?) {
            // There is no null branch here: a missing body or message gives onSuccess(""), and
            // success replies never lead to onError.
            storedCallback?.onSuccess(responseData?.message ?: "")
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    inner class CommonPostListener(private val shouldAcceptNullData: Boolean) : ResponseListener<IApiData>() {

        val storedCallback: DeletePhotosCallback? by lazy {
            unbindCallback(this) as? DeletePhotosCallback
        }

        /**
         * With shouldAcceptNullData false, a null body is logged as a failed post and then
         * onError(null) is called. With true, a null body gives onSuccess(""). A non-null body
         * gives its message, or an empty string when the message is null.
         */
        override fun onSuccess(responseData: IApiData?) {
            storedCallback?.let { callback ->
                if (!shouldAcceptNullData && responseData == null) {
                    Logger.error(TAG, "Failed to send a post")
                    callback.onError(null)
                } else {
                    callback.onSuccess(responseData?.message ?: "")
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    inner class SelfProfileListener : ResponseListener<IProfileHolder>() {

        val storedCallback: SelfProfileCallback? by lazy {
            unbindCallback(this) as? SelfProfileCallback
        }

        @SuppressLint("SwitchIntDef")
        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Branches on the listener's apiError code, not on processErrorInfo. Code 4 goes to
            // onAnketaBlocked, 181 goes to onInIgnored, and any other value, including a null
            // apiError, goes to onError. None of these runs when the error is already handled or
            // no SelfProfileCallback is bound.
            if (!isErrorHandled()) {
                storedCallback?.let {
                    Logger.error(TAG, "Get self profile error")
                    when (apiError?.errorCode) {
                        4 -> {
                            Logger.error(TAG, "Profile load error. Anketa blocked")
                            it.onAnketaBlocked()
                        }
                        181 -> {
                            Logger.error(TAG, "Profile load error. Anketa in ignore list")
                            it.onInIgnored()
                        }
                        else -> {
                            Logger.error(TAG, "Profile load error. Unknown error")
                            it.onError(processErrorInfo)
                        }
                    }
                }
            }
        }

        /**
         * A null holder or a null profile gives the same warning and onError(null) as
         * ProfileDataListenerHolder.
         */
        override fun onSuccess(responseData: IProfileHolder?) {
            storedCallback?.let {
                val profile = responseData?.profile
                if (profile != null) {
                    // The profile is handed over cast to the v5 Profile type, which is the type
                    // onAnketaLoaded takes.
                    it.onAnketaLoaded(profile as ProfileV5)
                } else {
                    Logger.warning(TAG, "Profile")
                    it.onError(null)
                }
            }
        }
    }

    inner class DeleteAccountListener : ResponseListener<Void>() {

        val storedCallback: ApiCallback? by lazy {
            unbindCallback(this) as? ApiCallback
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }

        /**
         * A Void reply carries nothing to check, so every success reaches onSuccess() with no
         * data.
         */
        override fun onSuccess(responseData: Void?) {
            storedCallback?.onSuccess()
        }
    }

    internal inner class WinkListener : ResponseListener<IApiData>() {

        // Unbinding hands the callback over once, so it is kept for the calls below.
        private val storedCallback by lazy { unbindCallback(this) as WinkCallback? }

        /**
         * Unlike the other ResponseListeners here, this one never checks isErrorHandled(). Code -5
         * passes errorData to onErrorData, and resolvable errors stop here with no callback. Any
         * other error reaches onError, preceded by onWinkDeclined when the code is 110.
         */
        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (apiError?.errorCode == -5) {
                storedCallback?.onErrorData(errorData)
            } else if (processErrorInfo.isResolvable()) {
            } else {
                if (apiError?.errorCode == 110) {
                    storedCallback?.onWinkDeclined()
                }
                storedCallback?.onError(processErrorInfo)
            }
        }

        /**
         * Any success, even one with a null body, counts as a wink sent.
         */
        override fun onSuccess(responseData: IApiData?) {
            storedCallback?.onWinked()
        }
    }

    /**
     * Stores the vip state and the balance of the loaded profile in the account gateway
     */
    internal inner class AccountUpdateListener : OftenApiResponse<Profile, ApiCallback>() {
        /**
         * Casts the bound callback to a non-null ApiCallback before the base listener uses it.
         */
        override fun unbindCallback(): ApiCallback = unbindCallback<ApiCallback>(this) as ApiCallback

        override fun onNonullResponse(responseData: Profile, callback: ApiCallback) {
            // The gateway is written before onSuccess, so code reacting to the callback reads the
            // new VIP flag and balance.
            accountGateway.setHasVip(responseData.isVip)
            accountGateway.setBalance(responseData.accountBalance)
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Shared by getOwnProfile and getAnketaProfile; the v6 Profile goes unchanged to onResponse.
     */
    internal inner class ProfileListener : OftenApiResponse<Profile, SearchVisibilityCallback<Profile>>() {
        override fun unbindCallback(): SearchVisibilityCallback<Profile> = unbindCallback<SearchVisibilityCallback<Profile>>(this) as SearchVisibilityCallback<Profile>

        override fun onNonullResponse(responseData: Profile, callback: SearchVisibilityCallback<Profile>) {
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: SearchVisibilityCallback<Profile>) {
            callback.onError(processErrorInfo)
        }
    }
    /**
     * Delivers the loaded place in search
     */
    internal inner class PlaceInSearchListener : OftenApiResponse<IPlaceInSearch, SearchVisibilityCallback<IPlaceInSearch>>() {
        override fun unbindCallback(): SearchVisibilityCallback<IPlaceInSearch> = unbindCallback<SearchVisibilityCallback<IPlaceInSearch>>(this) as SearchVisibilityCallback<IPlaceInSearch>

        override fun onNonullResponse(responseData: IPlaceInSearch, callback: SearchVisibilityCallback<IPlaceInSearch>) {
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: SearchVisibilityCallback<IPlaceInSearch>) {
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Delivers AccountInfo for fetchAccountInfo, passing it unchanged to onResponse.
     */
    internal inner class ProfileDataListener : OftenApiResponse<AccountInfo, SearchVisibilityCallback<AccountInfo>>() {
        override fun unbindCallback(): SearchVisibilityCallback<AccountInfo> = unbindCallback<SearchVisibilityCallback<AccountInfo>>(this) as SearchVisibilityCallback<AccountInfo>

        override fun onNonullResponse(responseData: AccountInfo, callback: SearchVisibilityCallback<AccountInfo>) {
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: SearchVisibilityCallback<AccountInfo>) {
            callback.onError(processErrorInfo)
        }
    }

    internal inner class BirthdayChangeAllowedListener : OftenApiResponse<AllowedStatus, DataCallback<AllowedStatus>>() {
        /**
         * Returns the lookup as nullable without a cast, unlike the other OftenApiResponse
         * listeners in this class.
         */
        override fun unbindCallback(): DataCallback<AllowedStatus>? = unbindCallback<DataCallback<AllowedStatus>>(this)

        override fun onNonullResponse(responseData: AllowedStatus, callback: DataCallback<AllowedStatus>) {
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: DataCallback<AllowedStatus>) {
            callback.onError(processErrorInfo)
        }
    }
}
