/*
 * Exposes account settings as one-call methods over MambaNetworkCallsManager: incognito, age and
 * last-access visibility, invisible mode, main photo mode, messenger filters, search visibility,
 * do-not-disturb, password, email and the profile-removal check. Each public method builds a fresh
 * inner request object, passes it to the matching networkManager call, and hands the result and
 * the caller's listener to executeCall from ApiCallController. When the call completes, the
 * request object looks the listener up again with resolveCallback(this), narrows it to the type it
 * expects, and turns the data or ProcessErrorInfo into calls on that listener. The two incognito
 * requests also update accountGateway after success.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.v6.DndTime
import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings
import ru.lorrevio.client.v2.network.api.data.IMyIncognito
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus
import ru.lorrevio.client.v2.network.api.data.IVipSettings
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallbackWithEmpty
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.SettingChangeCallback
import ru.lorrevio.client.v2.network.api.data.IFindMeForInvitation
import ru.lorrevio.client.v2.network.api.data.IRemoveProfileAllowedResponse
import unnamed.ErrorAwareCallback
import unnamed.ProcessCallback
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.SearchVisibilityCallback
import unnamed.UserProfileView

/**
 * networkManager backs every public method; accountGateway is used only by ClearFlagRequest and
 * SetFlagRequest, which set its visibility flag after a successful incognito change.
 */
class SettingsController(private val networkManager: MambaNetworkCallsManager, private  val accountGateway: UserProfileView): ApiCallController() {

    /**
     * Disables incognito; the listener receives onSettingsChangeSuccess first, and then
     * accountGateway.setVisible(false) runs.
     */
    fun clearIncognitoFlag(callback: ProcessCallback) {
        // A new instance is needed on every call because the lazy callback property caches the
        // first listener it resolves, so a reused request would keep reporting to the first
        // caller.
        val request = ClearFlagRequest()
        executeCall(networkManager.disableIncognito(request), callback)
    }

    /**
     * Enables incognito; on success the listener is notified before
     * accountGateway.setVisible(true).
     */
    fun setIncognitoFlag(callback: ProcessCallback) {
        val request = SetFlagRequest()
        executeCall(networkManager.enableIncognito(request), callback)
    }

    /**
     * fetchAgeHidden, fetchLastAccessHidden and fetchInvisibleEnabled all make the same
     * getVipSettings call; only the request class differs, and each picks one Boolean field out of
     * the returned IVipSettings.
     */
    fun fetchAgeHidden(callback: ProfileCallback<Boolean>) {
        val request = AgeHiddenRequest()
        executeCall(networkManager.getVipSettings(request), callback)
    }

    fun fetchLastAccessHidden(callback: ProfileCallback<Boolean>) {
        val request = LastAccessHiddenRequest()
        executeCall(networkManager.getVipSettings(request), callback)
    }

    fun fetchInvisibleEnabled(callback: ProfileCallback<Boolean>) {
        val request = InvisibleEnabledRequest()
        executeCall(networkManager.getVipSettings(request), callback)
    }

    /**
     * Unlike the VIP fetches, the whole IMyIncognito object is passed to the listener rather than
     * a single field.
     */
    fun fetchIncognito(callback: ProfileCallback<IMyIncognito>){
        val request = IncognitoRequest()
        executeCall(networkManager.getIncognito(request), callback)

    }

    /**
     * Reads the current mode; setMainPhotoMode below writes it with a MainPhotoChangingMode value.
     */
    fun fetchMainPhotoMode(callback: ProfileCallback<IMainPhotoChangingMode>) {
        val request = MainPhotoModeRequest()
        executeCall(networkManager.fetchMainPhotoMode(request), callback)
    }

    /**
     * Results arrive through ProfileCallback.onResponse; use getMessengerFilterSettings when the
     * caller holds an ObjectCallback instead.
     */
    fun fetchMessengerFilter(callback: ProfileCallback<IMessengerFilterSettings>) {
        val request = MessengerFilterRequest()
        executeCall(networkManager.getMessengerFilterSettings(request), callback)
    }

    /**
     * The same messenger filter request as fetchMessengerFilter, for an ObjectCallback.
     */
    fun getMessengerFilterSettings(callback: ObjectCallback<IMessengerFilterSettings>) {
        // The request is built inline, but it is still a fresh instance on each call, for the same
        // lazy-caching reason as the other requests.
        executeCall(networkManager.getMessengerFilterSettings(MessengerFilterObjectRequest()), callback)
    }

    /**
     * The only fetch whose request extends ConfigurableCallback, so success and failure go through
     * deliverResponse and deliverError rather than onResponse and handleErrorInfo.
     */
    fun fetchSearchVisibility(callback: SearchVisibilityCallback<ISearchVisibilityStatus>) {
        val request = SearchVisibilityRequest()
        executeCall(networkManager.getSearchVisibility(request), callback)
    }

    /**
     * mode, from and to are forwarded unchanged, and either time may be null. Unlike the other
     * setters, the request object is the last argument here.
     */
    fun setDndSettings(mode: String, from: DndTime?, to: DndTime?, callback: ProcessCallback){
        val request = DndTimeRequest()
        executeCall(networkManager.setCallDndSetting(mode,from,to,request), callback)
    }

    /**
     * The request is built without the enabled value, so success carries no record of which state
     * was applied; the caller must keep it or refetch with fetchAgeHidden.
     */
    fun setAgeVisibility(enabled: Boolean, callback: ProcessCallback){
        val request = AgeVisibilityRequest()
        executeCall(networkManager.setAgeVisibility(request, enabled),callback)
    }

    /**
     * Pairs with fetchLastAccessHidden, which reads back the isLastAccessTimeHidden field.
     */
    fun setLastAccessTimeVisibility(enabled: Boolean, callback: ProcessCallback) {
        val request = LastAccessTimeVisibilityRequest()
        executeCall(networkManager.setLastAccessTimeVisibility(request, enabled), callback)
    }

    /**
     * Pairs with fetchInvisibleEnabled, which reads back isInvisibleEnabled.
     */
    fun setInvisibleMode(enabled: Boolean, callback: ProcessCallback) {
        val request = InvisibleModeRequest()
        executeCall(networkManager.setInvisibleMode(request, enabled), callback)
    }

    fun setMainPhotoMode(mode: MainPhotoChangingMode, callback: ProcessCallback) {
        val request = SetMainPhotoModeRequest()
        executeCall(networkManager.changeMainPhotoMode(request, mode), callback)
    }

    /**
     * Pairs with setOnlyLikedMessageFilter; the current state of both filters comes back through
     * fetchMessengerFilter.
     */
    fun setMessagesOnlyFromVerified(enabled: Boolean, callback: ProcessCallback) {
        val request = VerifiedOnlyMessagesRequest()
        executeCall(networkManager.setMessagesOnlyFromVerified(request, enabled), callback)
    }

    fun setOnlyLikedMessageFilter(enabled: Boolean, callback: ProcessCallback) {
        val request = LikedOnlyMessagesRequest()
        executeCall(networkManager.setOnlyLikedMessageFilter(request, enabled), callback)
    }

    /**
     * Pairs with fetchSearchVisibility, which reports through a SearchVisibilityCallback rather
     * than a ProcessCallback.
     */
    fun setSearchVisibility(visibility: SearchVisibility, callback: ProcessCallback) {
        val request = SetSearchVisibilityRequest()
        executeCall(networkManager.setSearchVisibility(request, visibility), callback)
    }

    fun unsubscribeVip(callback: ProcessCallback) {
        val request = UnsubscribeVipRequest()
        executeCall(networkManager.unsubscribeVip(request), callback)
    }

    /**
     * The new password comes before the current one, and networkManager.changePassword receives
     * them in that order, so swapping the arguments sends them swapped.
     */
    fun changePassword(newPassword: String, currentPassword: String, callback: ErrorAwareCallback) {
        val request = PasswordChangeRequest()
        executeCall(networkManager.changePassword(newPassword, currentPassword, request), callback)
    }

    /**
     * Reports through ErrorAwareCallback: onSuccess with a fixed message whether or not the
     * response has a body, and onError on any error.
     */
    fun changeEmail(newEmail: String, password: String, callback: ErrorAwareCallback) {
        val request = EmailChangeRequest()
        executeCall(networkManager.changeEmail(newEmail, password, request), callback)
    }

    /**
     * The listener gets the isRequired flag from IPasswordRequirement, or null when the response
     * carries no data.
     */
    fun fetchEmailChangePasswordRequirement(callback: ProfileCallback<Boolean>) {
        val request = EmailChangePasswordRequirementRequest()
        executeCall(networkManager.getEmailChangePasswordRequirement(request), callback)
    }

    /**
     * The listener type allows null, so an empty response reaches onObjectReceived as null.
     */
    fun getFindMeForInvitationSettings(callback: ObjectCallback<IFindMeForInvitation?>) {
        val request = FindMeForInvitationRequest()
        executeCall(networkManager.getFindMeForInvitation(request), callback)
    }

    /**
     * Success is reported through SettingChangeCallback.onSettingsChangeSuccess, and the response
     * body is ignored.
     */
    fun setFindMeForInvitationSettings(findMe: Boolean, callback: SettingChangeCallback) {
        val request = FindMeForInvitationChangeRequest()
        executeCall(networkManager.setFindMeForInvitation(request, findMe), callback)
    }

    /**
     * Reports through ObjectCallbackWithEmpty, so an empty response has its own onObjectEmpty
     * path.
     */
    fun checkRemoveProfileAllowed(callback: ObjectCallbackWithEmpty<IRemoveProfileAllowedResponse>) {
        val request = RemoveProfileAllowedRequest()
        executeCall(networkManager.isAllowedRemoveProfile(request), callback)
    }

    inner class EmailChangeRequest: DataCallback<RetrofitResponseApi6, ErrorAwareCallback>() {

        /**
         * The response content is not read; any non-empty response counts as success.
         */
        override fun deliverResponse(responseData: RetrofitResponseApi6, callback: ErrorAwareCallback) {
            callback.onSuccess("Email successfully changed")
        }

        /**
         * An empty response is treated exactly like a successful one, with the same message.
         */
        override fun onEmptyResponse(callback: ErrorAwareCallback) {
            callback.onSuccess("Email successfully changed")
        }

        /**
         * Every error goes to onError; this class does not filter on isErrorResolvable.
         */
        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: ErrorAwareCallback) {
            callback.onError(processErrorInfo)
        }

        /**
         * A getter, so resolveCallback runs again on each access. The hard cast throws if the
         * result is null or of another type, instead of silently skipping as the as? lookups do.
         */
        override val callback: ErrorAwareCallback get() = this@SettingsController.resolveCallback<ErrorAwareCallback>(this) as ErrorAwareCallback
    }

    inner class EmailChangePasswordRequirementRequest: ErrorHandlingCallback<ru.lorrevio.client.v2.network.api.data.verification.IPasswordRequirement>() {
        /**
         * Resolved on first access and then cached, including a null result when no
         * ProfileCallback<Boolean> was found.
         */
        val callback: ProfileCallback<Boolean>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<Boolean>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // Errors for which isErrorResolvable is true are not forwarded here; the others reach
            // the listener only if one was resolved.
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: ru.lorrevio.client.v2.network.api.data.verification.IPasswordRequirement?) {
            // When responseData is null, isRequired is never read and the listener receives null.
            callback?.onResponse(responseData?.isRequired)
        }
    }

    inner class FindMeForInvitationRequest: ErrorHandlingCallback<IFindMeForInvitation>() {
        val callback: ObjectCallback<IFindMeForInvitation?>? by lazy {
            this@SettingsController.resolveCallback(this) as? ObjectCallback<IFindMeForInvitation?>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IFindMeForInvitation?) {
            // A null responseData is passed on as is, never converted into an error.
            callback?.onObjectReceived(responseData)
        }
    }

    inner class FindMeForInvitationChangeRequest: ErrorHandlingCallback<IApiData>() {
        val callback: SettingChangeCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? SettingChangeCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            // The body, typed only as IApiData, is ignored; any response means the change
            // succeeded.
            callback?.onSettingsChangeSuccess()
        }
    }

    inner class RemoveProfileAllowedRequest: ErrorHandlingCallback<IRemoveProfileAllowedResponse>() {
        val callback: ObjectCallbackWithEmpty<IRemoveProfileAllowedResponse>? by lazy {
            this@SettingsController.resolveCallback(this) as? ObjectCallbackWithEmpty<IRemoveProfileAllowedResponse>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IRemoveProfileAllowedResponse?) {
            // For example, a null response calls onObjectEmpty and never onObjectReceived, while a
            // non-null one is delivered unchanged.
            if (responseData == null) callback?.onObjectEmpty() else callback?.onObjectReceived(responseData)
        }
    }

    inner class PasswordChangeRequest: DataCallback<RetrofitResponseApi6, ErrorAwareCallback>() {

        /**
         * Success handling matches EmailChangeRequest; only the message text differs.
         */
        override fun deliverResponse(responseData: RetrofitResponseApi6, callback: ErrorAwareCallback) {
            callback.onSuccess("Password successfully changed")
        }

        override fun onEmptyResponse(callback: ErrorAwareCallback) {
            callback.onSuccess("Password successfully changed")
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: ErrorAwareCallback) {
            // Branches on errorType from the base class, not on processErrorInfo. For example,
            // errorType 514 calls onFailure with errorMessage and passes no ProcessErrorInfo,
            // while any value outside the six listed calls onError.
            when(errorType) {
                // Password validation errors are reported with the server's message
                82,
                512,
                513,
                514,
                515,
                516 -> {
                    callback.onFailure(errorMessage)
                }
                else -> {
                    callback.onError(processErrorInfo);
                }
            }
        }

        /**
         * Resolved again on each access, with the same hard cast as in EmailChangeRequest.
         */
        override val callback: ErrorAwareCallback get() = this@SettingsController.resolveCallback<ErrorAwareCallback>(this) as ErrorAwareCallback
    }


    inner class ClearFlagRequest: ErrorHandlingCallback<IApiData>() {

        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if(!isErrorResolvable) callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            // The whole block depends on a listener being found: when resolveCallback yields no
            // ProcessCallback, the gateway is not updated either.
            callback?.let {
                it.onSettingsChangeSuccess()
                // Runs only after the listener has been told of success, so code that reacts to
                // the success callback still sees the old visibility value.
                accountGateway.setVisible(false)
            }
        }
    }

    inner class SetFlagRequest: ErrorHandlingCallback<IApiData>() {

        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.let {
                it.onSettingsChangeSuccess()
                // Mirrors ClearFlagRequest but sets visibility to true, again only after the
                // listener is notified.
                accountGateway.setVisible(true)
            }
        }
    }

    /**
     * Shares the IVipSettings response type with LastAccessHiddenRequest and
     * InvisibleEnabledRequest; the three differ only in the field passed on.
     */
    inner class AgeHiddenRequest: ErrorHandlingCallback<IVipSettings>() {
        val callback: ProfileCallback<Boolean>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<Boolean>
        }

        override fun handleErrorInfo( processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IVipSettings?) {
            // A null response yields onResponse(null), so listeners must handle a missing Boolean.
            callback?.onResponse(responseData?.isAgeHidden)
        }
    }

    inner class LastAccessHiddenRequest: ErrorHandlingCallback<IVipSettings>() {
        val callback: ProfileCallback<Boolean>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<Boolean>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
           if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IVipSettings?) {
            // Passes isLastAccessTimeHidden, or null when the response is empty.
            callback?.onResponse(responseData?.isLastAccessTimeHidden)
        }

    }

    inner class InvisibleEnabledRequest: ErrorHandlingCallback<IVipSettings>() {
        val callback: ProfileCallback<Boolean>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<Boolean>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IVipSettings?) {
           // Passes isInvisibleEnabled, or null when the response is empty.
           callback?.onResponse(responseData?.isInvisibleEnabled)
        }
    }

    inner class IncognitoRequest: ErrorHandlingCallback<IMyIncognito>() {
        val callback: ProfileCallback<IMyIncognito>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<IMyIncognito>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IMyIncognito?) {
            // Passes the whole IMyIncognito object, which may be null.
            callback?.onResponse(responseData)
        }
    }

    inner class MainPhotoModeRequest: ErrorHandlingCallback<IMainPhotoChangingMode>() {

        val callback: ProfileCallback<IMainPhotoChangingMode>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<IMainPhotoChangingMode>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IMainPhotoChangingMode?) {
            // The mode object is passed through unchanged and may be null.
            callback?.onResponse(responseData)
        }
    }

    inner class MessengerFilterRequest: ErrorHandlingCallback<IMessengerFilterSettings>() {
        val callback: ProfileCallback<IMessengerFilterSettings>? by lazy {
            this@SettingsController.resolveCallback(this) as? ProfileCallback<IMessengerFilterSettings>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IMessengerFilterSettings?) {
            // Same data as MessengerFilterObjectRequest, delivered through onResponse instead of
            // onObjectReceived.
            callback?.onResponse(responseData)
        }
    }

    inner class MessengerFilterObjectRequest: ErrorHandlingCallback<IMessengerFilterSettings>() {
        val callback: ObjectCallback<IMessengerFilterSettings>? by lazy {
            this@SettingsController.resolveCallback(this) as? ObjectCallback<IMessengerFilterSettings>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IMessengerFilterSettings?) {
            // A null result is delivered through onObjectReceived, since this listener has no
            // separate empty path.
            callback?.onObjectReceived(responseData)
        }
    }

    inner class SearchVisibilityRequest : ConfigurableCallback<ISearchVisibilityStatus, SearchVisibilityCallback<ISearchVisibilityStatus>>() {
        /**
         * Non-null and re-resolved on each access, with a hard cast; a missing listener throws
         * instead of being skipped.
         */
        override val callback: SearchVisibilityCallback<ISearchVisibilityStatus> get() {
            return this@SettingsController.resolveCallback<SearchVisibilityCallback<ISearchVisibilityStatus>>(this) as SearchVisibilityCallback<ISearchVisibilityStatus>
        }

        /**
         * Receives non-null data and passes it straight through; how empty responses are handled
         * is left to ConfigurableCallback.
         */
        override fun deliverResponse(responseData: ISearchVisibilityStatus, callback: SearchVisibilityCallback<ISearchVisibilityStatus>) {
            callback.onResponse(responseData)
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: SearchVisibilityCallback<ISearchVisibilityStatus>) {
            // Every error is forwarded without an isErrorResolvable check.
            callback.onError(processErrorInfo)
        }

    }

    /**
     * This class and the eight request classes below it share one body: a lazy ProcessCallback,
     * errors forwarded only when not resolvable, and onSettingsChangeSuccess on any response.
     */
    inner class DndTimeRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setAgeVisibility; the response body is ignored.
     */
    inner class AgeVisibilityRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setLastAccessTimeVisibility.
     */
    inner class LastAccessTimeVisibilityRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setInvisibleMode.
     */
    inner class InvisibleModeRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setMainPhotoMode; the applied mode is not read back from the response.
     */
    inner class SetMainPhotoModeRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setMessagesOnlyFromVerified.
     */
    inner class VerifiedOnlyMessagesRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setOnlyLikedMessageFilter.
     */
    inner class LikedOnlyMessagesRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by setSearchVisibility; the new state can be read back with fetchSearchVisibility.
     */
    inner class SetSearchVisibilityRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    /**
     * Used only by unsubscribeVip. Unlike the incognito requests, success here does not update
     * accountGateway.
     */
    inner class UnsubscribeVipRequest: ErrorHandlingCallback<IApiData>() {
        val callback: ProcessCallback? by lazy {
            this@SettingsController.resolveCallback(this) as? ProcessCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable)
                callback?.onError(processErrorInfo)
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSettingsChangeSuccess()
        }
    }

    companion object {
        @JvmField
        val FLAGS= ApiCallController.DEFAULT_FLAGS or ApiCalls.ZERO
    }
}
