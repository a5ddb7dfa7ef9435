/*
 * Sends profile edits and profile loads through the network manager and routes each reply to a
 * caller's callback. Every public method builds a response listener, hands it to a networkManager
 * method that returns a call, and passes that call with the caller's callback to bindAndExecute.
 * The listener later reads the callback back with unbindCallback(this) and picks which callback
 * method to invoke. The simple value-change handlers report success whether or not the reply has a
 * body, while the cascade, dating profile and dictionary loads pass data on. Settings forms use
 * two anonymous listeners that can turn a type 2 API error carrying a form into a form result
 * instead of a failure.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.BadRequestException
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeProfileFieldRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.ui.cascade.CascadeField

import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeBirthdayCallback as BirthDateCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.CascadeNextField as CascadeFieldCallback
import unnamed.DatingProfile
import unnamed.FormGetCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.FormPostCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeFieldCallback as ChangeCallback
import unnamed.SearchVisibilityCallback
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener

/**
 * Контроллер запросов для работы с настройками
 */
class ProfileEditController @JvmOverloads constructor(
    private val networkManager: NetworkManager,
    private val api6: Api6 = networkManager.api6
) : BaseController() {

    /**
     * Установка настройки
     *
     * @param value         Новое значение поля
     * @param callback      Call-back результата
     */
    fun changeValue(
        value: String,
        callback: ChangeCallback
    ) {
        // The value is sent through networkManager.changeAboutMe, and a fresh SettingHandler is
        // created for each call, so every request has its own listener.
        val call = networkManager.changeAboutMe(value, SettingHandler())
        // The handler is given to the network call first and only then is the callback paired with
        // that call here; the handler never holds the callback directly and gets it back through
        // unbindCallback(this).
        bindAndExecute(call, callback)
    }

    /**
     * Изменение даты рождения
     *
     * @param birthDate     Новая дата рождения
     * @param callback      Call-back результата
     */
    fun changeBirthDate(birthDate: String, callback: BirthDateCallback) {
        // The birth date string is passed on as given, with no format check in this method;
        // BirthDateHandler picks between success, the change-limit callback and a plain error.
        val call = networkManager.changeBirthDate(birthDate, BirthDateHandler())
        bindAndExecute(call, callback)
    }

    /**
     * Установка настройки
     *
     * @param field             Поле для изменения
     * @param changeRequest     Запрос на изменение поля
     * @param callback          Call-back результата
     * @param ignoreApiEvents   Метод не вызывает [ApiEvent] в случае успешного запроса, не вызывает eventHandler.handleEvent и обзервер на ошибку запроса
     */
    fun changeField(
        field: CascadeField,
        changeRequest: ChangeProfileFieldRequest,
        callback: ChangeCallback,
        ignoreApiEvents: Boolean = false
    ) {
        // Held as the ApiListener interface so that the ignore setters can be called on it before
        // it is passed to the network manager.
        val responseListener: ApiListener<IApiData> = ChangeFieldHandler()
        // With ignoreApiEvents set, both notice handling and API-error handling are switched to
        // ignoreAll; both settings are made before changeProfileField receives the listener, so
        // they are in place when the request is created and run.
        if (ignoreApiEvents) {
            responseListener.setIgnoreNoticeAlgorithm(IgnoreAlgorithm.ignoreAll())
            responseListener.setIgnoreApiErrorAlgorithm(IgnoreAlgorithm.ignoreAll())
        }
        try {
            // Only BadRequestException thrown while creating or executing the call is caught; it
            // is logged under TAG and the caller gets onError(null), so a ChangeCallback must
            // accept a null error info here. Any other exception propagates to the caller of
            // changeField.
            val call = networkManager.changeProfileField(field, changeRequest, responseListener)
            bindAndExecute(call, callback)
        } catch (ex: BadRequestException) {
            Logger.error(
                TAG,
                ex
            )
            callback.onError(null)
        }
    }

    /**
     * Изменение значений полей для пакетной синхронизации с API
     *
     * @param values            Набор изменяемых полей
     * @param callback          Call-back результата
     * @param ignoreApiEvents   Метод не вызывает [ApiEvent] в случае успешного запроса, не вызывает eventHandler.handleEvent и обзервер на ошибку запроса
     */
    fun changeFields(
        values: List<String>,
        callback: ChangeCallback,
        ignoreApiEvents: Boolean = false
    ) {
        // Same ignore set-up as changeField, applied before the listener is handed over, but
        // unlike changeField no exception is caught around the request.
        val responseListener: ApiListener<IApiData> = ChangeFieldsHandler()
        if (ignoreApiEvents) {
            responseListener.setIgnoreNoticeAlgorithm(IgnoreAlgorithm.ignoreAll())
            responseListener.setIgnoreApiErrorAlgorithm(IgnoreAlgorithm.ignoreAll())
        }
        // The whole list goes out as one changeLookFor request; an empty list is passed on
        // unchanged, and the reply is reported once for the batch.
        val call = networkManager.changeLookFor(values, responseListener)
        bindAndExecute(call, callback)
    }

    /**
     * Изменение значений полей Диапазоны возраста
     *
     * @param from              Нижняя граница диапазона
     * @param to                Верхняя граница диапазона
     * @param callback          Call-back результата
     */
    fun loadRange(from: Int, to: Int, callback: ChangeCallback) {
        // from and to are passed straight to changeLookForAgeRange with no ordering or range check
        // in this method, and RangeHandler reports success for any reply.
        val call = networkManager.changeLookForAgeRange(from, to, RangeHandler())
        bindAndExecute(call, callback)
    }

    /**
     * Создание слушателя загрузки браузерной формы
     */
    fun createGetFormListener(): ApiListener<IFormBuilder> =
        object : ResponseListener<IFormBuilder>() {

            // Lazy, so unbindCallback(this) runs once, on the first notification that reads it,
            // and its result is reused afterwards; if the bound callback is not a FormGetCallback
            // the as? cast gives null and every notification is dropped.
            private val storedCallback: FormGetCallback? by lazy { unbindCallback(this) as? FormGetCallback }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // Process errors reach the callback only while this listener is not cancelled;
                // once cancelled they are silently dropped.
                if (!isCancelled()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }

            override fun onError(error: ApiError?) {
                // при ошибке типа 2 ответ может содержать форму
                if (error != null && error.type == 2) {
                    // Example: an error of type 2 whose response implements IFormBuilder calls
                    // onFormReceived with its formBuilder and returns, so the caller sees a form
                    // rather than an error; a type 2 error without such a response, any other
                    // type, or a null error goes to the base handling.
                    val response = error.response
                    if (response is IFormBuilder) {
                        storedCallback?.onFormReceived(response.formBuilder)
                        return
                    }
                }
                super.onError(error)
            }

            // A null body becomes onError(null); a non-null body always yields onFormReceived with
            // its formBuilder, even when that builder is null, because no error-state check is
            // made on the get path.
            override fun onSuccess(responseData: IFormBuilder?) {
                storedCallback?.apply {
                    if (responseData != null) {
                        onFormReceived(responseData.formBuilder)
                    } else {
                        onError(null)
                    }
                }
            }
        }

    /**
     * Создание слушателя отправки браузерной формы
     */
    fun createPostFormListener(): ApiListener<IFormBuilder> =
        object : ResponseListener<IFormBuilder>() {

            // Same lazy, read-once callback lookup as the get listener, cast to FormPostCallback;
            // a callback of another type again leaves it null and silences the listener.
            private val storedCallback: FormPostCallback? by lazy { unbindCallback(this) as? FormPostCallback }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isCancelled()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }

            // As in the get listener, a type 2 error without a form in its response falls through
            // to super.onError, so the caller still gets an error.
            override fun onError(error: ApiError?) {
                // при ошибке типа 2 ответ может содержать форму
                if (error != null && error.type == 2) {
                    // On the post path a type 2 error carrying a form is delivered to
                    // onFormInvalid, not onFormReceived, so the caller can show the returned form
                    // with its errors.
                    val builder = error.response as? IFormBuilder
                    if (builder != null) {
                        storedCallback?.onFormInvalid(builder.formBuilder)
                        return
                    }
                }
                super.onError(error)
            }

            override fun onSuccess(responseData: IFormBuilder?) {
                storedCallback?.apply {
                    if (responseData != null) {
                        // Example: a body whose formBuilder exists and is in error state gives
                        // onFormInvalid; a body with no formBuilder, or one not in error state,
                        // gives onSuccess with the body's message; no body at all gives
                        // onError(null).
                        if (responseData.formBuilder != null && responseData.formBuilder.isInErrorState) {
                            onFormInvalid(responseData.formBuilder)
                        } else {
                            onSuccess(responseData.message)
                        }
                    } else {
                        onError(null)
                    }
                }
            }
        }

    /**
     * Загрузка следующего поля
     *
     * @param ignoredFields Список игнорируемых полей
     * @param callback      Call-back результата
     */
    fun loadCascadeFields(ignoredFields: Set<String>, callback: CascadeFieldCallback) {
        // ignoredFields is passed as given; CascadeFieldHandler chooses between the next field, an
        // unknown field, the end of the cascade and an error.
        val responseHandler: ApiListener<CascadeNextFieldResponse> = CascadeFieldHandler()
        val call = networkManager.getCascadeNextField(ignoredFields, responseHandler)
        bindAndExecute(call, callback)
    }

    /**
     * Загрузка анкеты знакомств
     */
    fun loadDatingProfile(callback: SearchVisibilityCallback<DatingProfile>) {
        // The reply object is handed to the callback as it arrives; DatingProfileHandler does no
        // conversion.
        val listener: ApiListener<DatingProfileResponse> = DatingProfileHandler()
        val call = networkManager.getMyDatingProfile(listener)
        bindAndExecute(call, callback)
    }

    /**
     * Загрузка словарей
     *
     * @param types         Типы словарей
     * @param callback      Call-back результата
     */
    fun loadDictionaries(
        types: List<LexicalDictionary.Type>,
        callback: SearchVisibilityCallback<ProfileDictionariesResponse>
    ) {
        // The requested dictionary types go to getProfileDictionaries in one request, and the
        // response object reaches the callback unchanged.
        val listener: ApiListener<ProfileDictionariesResponse> = DictionariesHandler()
        val call = networkManager.getProfileDictionaries(types, listener)
        bindAndExecute(call, callback)
    }

    /**
     * Получение браузерной формы настройки
     *
     * @param tag           Имя настройки
     * @param callback      Call-back результата
     */
    fun loadSettingForm(tag: String, callback: FormGetCallback) {
        // A new get listener is built for each request, so each one caches its own callback and
        // cancellation state.
        val call = networkManager.getSettingsForm(tag, createGetFormListener())
        bindAndExecute(call, callback)
    }

    /**
     * Отправка данных на браузерную форму по методу POST
     *
     * @param tag               Имя настройки
     * @param formBuilderJson   Тело запроса
     * @param callback          Call-back результата
     */
    fun saveSettingForm(
        tag: String,
        formBuilderJson: String,
        callback: FormPostCallback
    ) {
        // formBuilderJson is sent as the body without parsing here; a new post listener decides
        // between success, invalid form and error.
        val call = networkManager.saveSettingsForm(tag, formBuilderJson, createPostFormListener())
        bindAndExecute(call, callback)
    }

    /**
     * Обработчик ответа на запрос по установке значения
     */
    private inner class SettingHandler :
        NullableApiResponse<IApiData, ChangeCallback>() {

        /**
         * The body is not read; any non-null reply counts as success.
         */
        override fun onNonullResponse(
            responseData: IApiData,
            callback: ChangeCallback
        ) {
            callback.onSuccess()
        }

        /**
         * A reply without a body is also reported as success, so the callback sees the same
         * onSuccess in both cases.
         */
        override fun onNullResponse(callback: ChangeCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: ChangeCallback
        ) {
            // Only errors left unresolved by the base handling arrive here, and they are passed to
            // the callback with their details.
            callback.onError(processErrorInfo)
        }

        /**
         * The base returns the bound callback untyped; the as cast throws ClassCastException if a
         * callback of another type was bound to the call.
         */
        override fun unbindCallback(): ChangeCallback = unbindCallback<ChangeCallback>(this) as ChangeCallback
    }

    /**
     * Обработчик ответа на запрос по изменению даты рождения
     */
    private inner class BirthDateHandler :
        NullableApiResponse<IApiData, BirthDateCallback>() {

        override fun onNonullResponse(
            responseData: IApiData,
            callback: BirthDateCallback
        ) {
            callback.onSuccess()
        }

        /**
         * As in the other change handlers, an empty reply counts as success.
         */
        override fun onNullResponse(callback: BirthDateCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: BirthDateCallback
        ) {
            // This error code alone is reported as onBirthDateChangeLimitExceeded. Every other failure reaches
            // onError with its details.
            if (apiError?.errorCode == 1675734) {
                callback.onBirthDateChangeLimitExceeded()
            } else {
                callback.onError(processErrorInfo)
            }
        }

        override fun unbindCallback(): BirthDateCallback = unbindCallback<BirthDateCallback>(this) as BirthDateCallback
    }

    /**
     * Обработчик ответа на запрос по смене значения поля
     */
    private inner class ChangeFieldHandler :
        NullableApiResponse<IApiData, ChangeCallback>() {

        /**
         * Behaves like SettingHandler: a reply with or without a body ends in onSuccess, and the
         * body is ignored.
         */
        override fun onNonullResponse(
            responseData: IApiData,
            callback: ChangeCallback
        ) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ChangeCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: ChangeCallback
        ) {
            // With ignoreApiEvents the listener was configured to ignore notices and API errors
            // before the request, but unresolved errors still end up in onError here.
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ChangeCallback = unbindCallback<ChangeCallback>(this) as ChangeCallback
    }

    /**
     * Обработчик ответа на запрос по смене значений полей пакетом
     */
    private inner class ChangeFieldsHandler :
        NullableApiResponse<IApiData, ChangeCallback>() {

        override fun onNonullResponse(
            responseData: IApiData,
            callback: ChangeCallback
        ) {
            // The batch reply is not inspected per field; one onSuccess covers every value in the
            // list.
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ChangeCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: ChangeCallback
        ) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ChangeCallback = unbindCallback<ChangeCallback>(this) as ChangeCallback
    }

    /**
     * Обработчик ответа на запрос по изменению диапазона возраста
     */
    private inner class RangeHandler :
        NullableApiResponse<IApiData, ChangeCallback>() {

        override fun onNonullResponse(
            responseData: IApiData,
            callback: ChangeCallback
        ) {
            // Neither bound is checked against the reply; any non-null body means success.
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ChangeCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: ChangeCallback
        ) {
            // Errors are passed on unchanged, so the caller gets no hint of which bound was
            // rejected.
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ChangeCallback = unbindCallback<ChangeCallback>(this) as ChangeCallback
    }

    /**
     * Handler для каскада полей
     */
    private inner class CascadeFieldHandler : OftenApiResponse<CascadeNextFieldResponse, CascadeFieldCallback>() {

        override fun onNonullResponse(
            responseData: CascadeNextFieldResponse,
            callback: CascadeFieldCallback
        ) {
            // A missing field name is reported as onError(null), with no error info.
            val name = responseData.field
            if (name != null) {
                // Example: a name that CascadeField.fromName maps gives onObjectReceived with that
                // field; a name it returns null for goes to onUnknownField with the original
                // string, not to onError.
                CascadeField.fromName(name)?.let {
                    callback.onObjectReceived(it)
                } ?: run {
                    callback.onUnknownField(name)
                }
            } else {
                callback.onError(null)
            }
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: CascadeFieldCallback
        ) {
            // This error code is reported as onCascadeEnded, not as a failure, so callers treat it
            // as the normal end of the cascade.
            if (apiError?.errorCode == 1675726) {
                callback.onCascadeEnded()
            } else {
                callback.onError(processErrorInfo)
            }
        }

        /**
         * Cast as in the other handlers; binding a callback that is not a CascadeFieldCallback
         * throws here.
         */
        override fun unbindCallback(): CascadeFieldCallback = unbindCallback<CascadeFieldCallback>(this) as CascadeFieldCallback
    }

    /**
     * Обработчик анкеты знакомств
     */
    private inner class DatingProfileHandler : OftenApiResponse<DatingProfileResponse, SearchVisibilityCallback<DatingProfile>>() {

        override fun onNonullResponse(
            responseData: DatingProfileResponse,
            callback: SearchVisibilityCallback<DatingProfile>
        ) {
            // The response object itself is passed to onResponse; nothing is mapped or filtered in
            // this handler.
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: SearchVisibilityCallback<DatingProfile>
        ) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): SearchVisibilityCallback<DatingProfile> = unbindCallback<SearchVisibilityCallback<DatingProfile>>(this) as SearchVisibilityCallback<DatingProfile>
    }

    /**
     * Обработчик словарей
     */
    private inner class DictionariesHandler : OftenApiResponse<ProfileDictionariesResponse, SearchVisibilityCallback<ProfileDictionariesResponse>>() {

        override fun onNonullResponse(
            responseData: ProfileDictionariesResponse,
            callback: SearchVisibilityCallback<ProfileDictionariesResponse>
        ) {
            // The whole dictionaries response is passed through, whatever types it contains.
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: SearchVisibilityCallback<ProfileDictionariesResponse>
        ) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): SearchVisibilityCallback<ProfileDictionariesResponse> = unbindCallback<SearchVisibilityCallback<ProfileDictionariesResponse>>(this) as SearchVisibilityCallback<ProfileDictionariesResponse>
    }

    companion object {
        /**
         * The class's simple name, used as the log tag when changeField logs a
         * BadRequestException.
         */
        private val TAG = ProfileEditController::class.java.simpleName
    }
}
