/*
 * Sends profile changes and loads the dating profile, the edit dictionaries and settings forms,
 * all through networkManager. Each public method creates a fresh private request callback, passes
 * it to the matching ApiCalls method, and hands the resulting call and the caller's callback to
 * executeCall. When the request finishes, the request callback finds the caller's callback through
 * resolveCallback(this) and turns the outcome into that callback's success, result, form or error
 * method. The two form callbacks extend ErrorHandlingCallback instead, and also treat a type 2
 * error that carries an IFormBuilder as a form to deliver rather than as a failure.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import unnamed.ApiCalls
import unnamed.BaseApiRequest
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeBirthdayCallback as BirthDateCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.Callback as CallbackBase
import unnamed.IgnorePolicies
import unnamed.DataResultCallback
import unnamed.FormCallback
import unnamed.FormMessageCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileAbout
import unnamed.ValueCallback

class ProfileDataController(private val networkManager: ApiCalls, private val api6: Api6) : ApiCallController() {

    /**
     * The value goes to changeAboutMe unchanged, and ValueRequestCallback maps the outcome to
     * onSuccess or onError.
     */
    fun sendStringValue(value: String, callback: ValueCallback) {
        executeCall(networkManager.changeAboutMe(value, ValueRequestCallback()), callback)
    }

    /**
     * The birth date string is sent unchanged, and BirthDateRequestCallback separates the
     * date-locked error from all other errors.
     */
    fun sendBirthDate(birthDate: String, callback: BirthDateCallback) {
        executeCall(networkManager.changeBirthDate(birthDate, BirthDateRequestCallback()), callback)
    }

    /**
     * With ignoreApiEvents false the request callback keeps its defaults. With true, both its
     * error message and its status code are set to IgnorePolicies.ignore().
     */
    fun sendValues(values: List<String>, callback: ValueCallback, ignoreApiEvents: Boolean = false) {
        val dataRequest = ListRequestCallback()
        if (ignoreApiEvents) {
            // Both settings are applied to dataRequest before it is passed to changeLookFor, so
            // they are already in place when the call is built.
            dataRequest.setErrorMessage(IgnorePolicies.ignore())
            dataRequest.statusCode = IgnorePolicies.ignore()
        }
        executeCall(networkManager.changeLookFor(values, dataRequest), callback)
    }

    /**
     * from and to are forwarded exactly as given, with no check here.
     */
    fun requestRange(from: Int, to: Int, callback: ValueCallback) {
        executeCall(networkManager.changeLookForAgeRange(from, to, RangeRequestCallback()), callback)
    }

    /**
     * Returns a new instance on every call, so each form request gets its own lazily resolved
     * callback.
     */
    fun createFormCallback(): BaseApiRequest<IFormBuilder> {
        return FormBuilderCallback()
    }

    fun createFormMessageCallback(): BaseApiRequest<IFormBuilder> {
        return FormBuilderMessageCallback()
    }

    /**
     * The DatingProfileResponse is handed to the caller as its ProfileAbout result.
     */
    fun requestDatingProfile(callback: DataResultCallback<ProfileAbout>) {
        executeCall(networkManager.getMyDatingProfile(DatingProfileCallback()), callback)
    }

    /**
     * types selects which dictionaries the request asks for. The whole ProfileDictionariesResponse
     * is passed back untouched.
     */
    fun requestProfileDictionaries(types: List<LexicalDictionary.Type>, callback: DataResultCallback<ProfileDictionariesResponse>) {
        executeCall(networkManager.getProfileEditDictionaries(types, ProfileDictionariesCallback()), callback)
    }

    /**
     * The caller receives the form through FormCallback.onFormBuilder, also when the form arrives
     * inside a type 2 error.
     */
    fun sendTag(tag : String, callback: FormCallback) {
        executeCall(networkManager.getSettingsForm(tag, createFormCallback()), callback)
    }

    /**
     * formBuilderJson is sent as a plain string. A form that comes back in error state is
     * delivered through onFormError rather than onSuccess.
     */
    fun submitForm(tag : String, formBuilderJson : String, callback: FormMessageCallback) {
        executeCall(networkManager.saveSettingsForm(tag, formBuilderJson, createFormMessageCallback()), callback)
    }

    /**
     * Any payload and an empty response both count as success, and only an error reaches onError.
     * The caller never sees the response data.
     */
    private inner class ValueRequestCallback : DataCallback<IApiData, ValueCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: ValueCallback) {
            callback.onError(processErrorInfo)
        }

        /**
         * Resolved again on every read through resolveCallback(this) and typed nullable, so a
         * lookup can find no caller.
         */
        override val callback: ValueCallback? get() {
            return resolveCallback<ValueCallback>(this)
        }
    }

    /**
     * A date-locked error goes to onBirthDateChangeLimitExceeded instead of onError, so the caller gets exactly one
     * of the two.
     */
    private inner class BirthDateRequestCallback : DataCallback<IApiData, BirthDateCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: BirthDateCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: BirthDateCallback) {
            callback.onSuccess()
        }

        /**
         * The date-locked check reads errorType from this request callback, not from
         * processErrorInfo, which is forwarded only on the onError path.
         */
        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: BirthDateCallback) {
            // error code reported when the birth date can no longer be changed
            if (errorType == 1675734) {
                callback.onBirthDateChangeLimitExceeded()
                return
            }
            callback.onError(processErrorInfo)
        }

        override val callback: BirthDateCallback? get() {
            return resolveCallback<BirthDateCallback>(this)
        }
    }

    /**
     * Maps outcomes like ValueRequestCallback. sendValues may set this instance's ignore policies
     * before the call is built.
     */
    private inner class ListRequestCallback : DataCallback<IApiData, ValueCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: ValueCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: ValueCallback? get() {
            return resolveCallback<ValueCallback>(this)
        }
    }

    /**
     * Maps outcomes like ValueRequestCallback, for the age range request.
     */
    private inner class RangeRequestCallback : DataCallback<IApiData, ValueCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: ValueCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: ValueCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: ValueCallback? get() {
            return resolveCallback<ValueCallback>(this)
        }
    }

    /**
     * Callback wrapper for form builder requests.
     * */
    private inner class FormBuilderCallback : ErrorHandlingCallback<IFormBuilder>() {
        /**
         * Resolved once, on first use. If the caller's callback is not a FormCallback, the cast
         * yields null and every delivery below is skipped.
         */
        val callback by lazy { resolveCallback<CallbackBase>(this) as? FormCallback }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // Errors marked resolvable are not forwarded, so the caller hears only about
            // unresolved errors.
            if (!isErrorResolvable) {
                callback?.onError(processErrorInfo)
            }
        }

        override fun onError(error: ApiError?) {
            // A type 2 error whose response is an IFormBuilder is delivered as a form, and the
            // return skips the base handling. Any other error goes to super.onError.
            if (error?.type == 2) {
                (error.getResponse() as? IFormBuilder)?.let{
                    callback?.onFormBuilder(it.formBuilder)
                    return
                }
            }
            super.onError(error)
        }

        override fun onResponse(responseData: IFormBuilder?) {
            callback?.apply {
                // A null response is reported through onError with a null argument instead of as a
                // form.
                if (null != responseData) {
                    onFormBuilder(responseData.formBuilder)
                } else {
                    onError(null)
                }
            }
        }

    }

    private inner class FormBuilderMessageCallback : ErrorHandlingCallback<IFormBuilder>() {
        /**
         * Uses the same lazy, cast-or-null lookup as FormBuilderCallback, but for
         * FormMessageCallback.
         */
        val callback by lazy { resolveCallback<CallbackBase>(this) as? FormMessageCallback }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable) {
                callback?.onError(processErrorInfo)
            }
        }

        override fun onError(error: ApiError?) {
            // As FormBuilderCallback does, this falls through to super.onError when the type 2
            // response is not an IFormBuilder.
            if (error?.type == 2) {
                val errorsValue = error.getResponse() as? IFormBuilder
                if (errorsValue != null) {
                    callback?.onFormError(errorsValue.formBuilder)
                    return
                }
            }
            super.onError(error)
        }

        override fun onResponse(responseData: IFormBuilder?) {
            callback?.apply {
                if (null != responseData) {
                    // An error-state form takes priority over the message. If formBuilder is
                    // non-null and isInErrorState, the caller gets onFormError and no onSuccess. A
                    // null formBuilder, or one not in error state, leads to onSuccess with the
                    // message.
                    if (responseData.formBuilder != null && responseData.formBuilder.isInErrorState) {
                        onFormError(responseData.formBuilder)
                        return
                    }
                    onSuccess(responseData.message)
                } else {
                    // Missing response data is reported through onError with a null argument.
                    onError(null)
                }
            }
        }
    }

    /**
     * Unlike the DataCallback classes above, this overrides no empty-response handler.
     */
    private inner class DatingProfileCallback : ConfigurableCallback<DatingProfileResponse, DataResultCallback<ProfileAbout>>() {
        override fun deliverResponse(responseData: DatingProfileResponse, callback: DataResultCallback<ProfileAbout>) {
            callback.onResult(responseData)
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: DataResultCallback<ProfileAbout>) {
            callback.onError(processErrorInfo)
        }

        override val callback: DataResultCallback<ProfileAbout>? get() {
            return resolveCallback<DataResultCallback<ProfileAbout>>(this)
        }
    }

    private inner class ProfileDictionariesCallback : ConfigurableCallback<ProfileDictionariesResponse, DataResultCallback<ProfileDictionariesResponse>>() {
        override fun deliverResponse(responseData: ProfileDictionariesResponse, callback: DataResultCallback<ProfileDictionariesResponse>) {
            callback.onResult(responseData)
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: DataResultCallback<ProfileDictionariesResponse>) {
            callback.onError(processErrorInfo)
        }

        override val callback: DataResultCallback<ProfileDictionariesResponse>? get() {
            return resolveCallback<DataResultCallback<ProfileDictionariesResponse>>(this)
        }
    }

    companion object {

        /** Flags for profile edit network calls.  */
        @JvmField
        val cacheFlags = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS

        private val TAG = ProfileDataController::class.java.simpleName
    }
}
