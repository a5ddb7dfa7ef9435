/*
 * Runs the account's verification requests in two styles. The callback methods each build an
 * anonymous OftenApiResponse for their callback type, which gets the callback back through
 * unbindCallback and handles a reply in one of two ways. A non-null result goes to
 * onNonullResponse. An unresolved error goes to onUnresolvedError, where its errorType can pick a
 * dedicated callback method before the generic onError. The suspend phone methods call api6
 * directly and turn its DataResult into a PhoneVerificationFlow through toFlow and parseError, so
 * starting, resending and checking map errors the same way.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.ICheckPassword
import ru.lorrevio.client.v2.network.api.data.verification.IExternalConfirmationUrl
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationGesturePickUp
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CodeVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhoneVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhoneVerificationResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationUploadResponse
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.mvp.verification.model.PhoneVerificationFlow
import unnamed.DataResult
import unnamed.LoadingResult
import unnamed.Result4
import unnamed.VerificationCallback
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus

/**
 * The account's real-user verification: password check, phone code, social account, photo with a
 * gesture, messenger confirmation links, and the allowed methods with their statuses. Each call is
 * bound to its callback, which hears the result or an error the app could not resolve.
 */
class VerificationController(
    private val networkCallsManager: MambaNetworkCallsManager,
    private val accountGateway: IAccountGateway,
) : BaseController() {

    fun checkPassword(password: String, callback: Callbacks.CheckPasswordCallback) {
        val response = object : OftenApiResponse<ICheckPassword, Callbacks.CheckPasswordCallback>() {
            // The response object itself is the argument, the same object handed to the network
            // call at the end of the method.
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.CheckPasswordCallback>(this)

            override fun onNonullResponse(responseData: ICheckPassword, callback: Callbacks.CheckPasswordCallback) {
                // The reply's isPasswordCorrect flag picks one of two callback methods; a wrong
                // password is a normal result here, not an error.
                if (responseData.isPasswordCorrect()) {
                    callback.onPasswordCorrect()
                } else {
                    callback.onPasswordIncorrect()
                }
            }

            // Every unresolved error, whatever its type, goes to onError with its details.
            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.CheckPasswordCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkCallsManager.checkPassword(response, password), callback)
    }

    /** Sends the code from the verification SMS; a wrong code goes to onInvalidCode. */
    fun confirmationCode(code: String, callback: Callbacks.VerificationBySmsCodeCallback) {
        val response = object : OftenApiResponse<IApiData, Callbacks.VerificationBySmsCodeCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.VerificationBySmsCodeCallback>(this)

            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.VerificationBySmsCodeCallback) {
                // Only the reply's message text is passed on, unchanged.
                callback.onSuccess(responseData.message)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.VerificationBySmsCodeCallback) {
                // Only PHONE_VERIFICATION_CODE_INVALID counts as a wrong code here. Every other
                // type goes to onError, including VERIFICATION_PHONE_CODE_IS_INVALID, which
                // parseError also treats as an invalid code.
                if (errorType == ApiError.PHONE_VERIFICATION_CODE_INVALID) {
                    callback.onInvalidCode()
                } else {
                    callback.onError(processErrorInfo)
                }
            }
        }
        bindAndExecute(networkCallsManager.confirmationCode(code, response), callback)
    }

    /** The country prefixes a phone can be verified with. */
    fun getRealPhonePrefixes(callback: Callbacks.ObjectCallback<IRealPhonePrefixes>) {
        val response = object : OftenApiResponse<IRealPhonePrefixes, Callbacks.ObjectCallback<IRealPhonePrefixes>>() {
            override fun unbindCallback() =
                this@VerificationController.unbindCallback<Callbacks.ObjectCallback<IRealPhonePrefixes>>(this)

            override fun onNonullResponse(responseData: IRealPhonePrefixes, callback: Callbacks.ObjectCallback<IRealPhonePrefixes>) {
                // The whole prefix list is passed on unchanged.
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ObjectCallback<IRealPhonePrefixes>) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkCallsManager.getRealPhonePrefixes(response), callback)
    }

    /** The verification methods allowed to the account, each with its status. */
    fun getVerificationInfo(callback: Callbacks.AllowedMethodsCallback) {
        val response = object : OftenApiResponse<IVerificationInfo, Callbacks.AllowedMethodsCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.AllowedMethodsCallback>(this)

            override fun onNonullResponse(responseData: IVerificationInfo, callback: Callbacks.AllowedMethodsCallback) {
                callback.onGetAllowedMethodsSuccess(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.AllowedMethodsCallback) {
                callback.onError(processErrorInfo)
            }
        }
        // Uses the same request as checkVerification; this method hands the raw method list to the
        // caller instead of a yes or no.
        bindAndExecute(networkCallsManager.getRealAllowedMethods(response), callback)
    }

    /**
     * Checks the account's verification after registration by the allowed methods: a method with a
     * CONFIRMED status gives onVerificationSuccess, none gives onVerificationSkipped.
     */
    fun checkVerification(callback: VerificationCallback) {
        val response = object : OftenApiResponse<IVerificationInfo, VerificationCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<VerificationCallback>(this)

            override fun onNonullResponse(responseData: IVerificationInfo, callback: VerificationCallback) {
                // Thirteen methods are gathered here, and any of them may be null. A null entry's
                // status reads as null through the safe call, so it never counts as confirmed.
                val methods = with(responseData) {
                    listOf(
                        photoVerification, emailVerification, phoneVerification, livenessVerification,
                        vkVerification, vkConnectVerification, vkIdVerification, telegramVerification,
                        viberVerification, whatsAppVerification, yandexVerification, facebookVerification,
                        appleVerification
                    )
                }
                // One confirmed method is enough. With only phoneVerification CONFIRMED and the
                // other twelve null or unconfirmed, onVerificationSuccess runs. With none
                // confirmed, including all thirteen null, onVerificationSkipped runs.
                if (methods.any { it?.status == VerificationStatus.CONFIRMED }) {
                    callback.onVerificationSuccess()
                } else {
                    callback.onVerificationSkipped()
                }
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: VerificationCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkCallsManager.getRealAllowedMethods(response), callback)
    }

    /** Picks the gesture the user shows on the verification photo. */
    fun getVerificationGesture(callback: Callbacks.PhotoGesturePickCallback) {
        val response = object : OftenApiResponse<IVerificationGesturePickUp, Callbacks.PhotoGesturePickCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.PhotoGesturePickCallback>(this)

            override fun onNonullResponse(responseData: IVerificationGesturePickUp, callback: Callbacks.PhotoGesturePickCallback) {
                // Only the picked gesture is passed on, not the whole reply.
                callback.onGesturePicked(responseData.getGesture())
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PhotoGesturePickCallback) {
                when (errorType) {
                    // An empty verification album has its own callback method; any other error
                    // type goes to onError.
                    ApiError.VERIFICATION_ALBUM_EMPTY -> callback.onPhotoUnavailable()
                    else -> callback.onError(processErrorInfo)
                }
            }
        }
        // The gesture is chosen by the request, not by the app.
        bindAndExecute(networkCallsManager.chooseVerificationGesture(response), callback)
    }

    /** Uploads the verification photo at [filePath]; a photo the server refuses goes to its own method. */
    fun uploadVerificationPhoto(filePath: String, callback: Callbacks.PhotoUploadCallback) {
        val response = object : OftenApiResponse<VerificationUploadResponse, Callbacks.PhotoUploadCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.PhotoUploadCallback>(this)

            override fun onNonullResponse(responseData: VerificationUploadResponse, callback: Callbacks.PhotoUploadCallback) {
                // The upload reply's body is not passed on; only the fact of success is reported.
                callback.onUploaded()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PhotoUploadCallback) {
                // Three errors about the photo itself each get their own method, so the caller can
                // tell a corrupted, too small or wrongly proportioned photo apart. Any other error
                // type goes to onError.
                when (errorType) {
                    ApiError.VERIFICATOIN_PHOTO_CORRUPTED -> callback.onPhotoCorrupted()
                    ApiError.VERIFICATOIN_PHOTO_TOO_SMALL -> callback.onPhotoTooSmall()
                    ApiError.VERIFICATOIN_PHOTO_UNSUPPORTED_ASPECT_RATIO -> callback.onPhotoUnsupportedAspectRatio()
                    else -> callback.onError(processErrorInfo)
                }
            }
        }
        // filePath goes to the network call as given.
        bindAndExecute(networkCallsManager.uploadVerificationPhoto(filePath, response), callback)
    }

    /** The link that confirms the account in a messenger ([method] names it). */
    fun requestConfirmationUrl(method: String, callback: Callbacks.ConfirmationUrl) {
        val response = object : OftenApiResponse<IExternalConfirmationUrl, Callbacks.ConfirmationUrl>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.ConfirmationUrl>(this)

            override fun onNonullResponse(responseData: IExternalConfirmationUrl, callback: Callbacks.ConfirmationUrl) {
                // Only the confirmation link from the reply is passed on.
                callback.onConfirmationUrlReceived(responseData.confirmationUrl)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ConfirmationUrl) {
                callback.onError(processErrorInfo)
            }
        }
        // method is passed through unchecked; this controller does not limit which names it may
        // carry.
        bindAndExecute(networkCallsManager.getExternalConfirmationUrl(method, response), callback)
    }

    /** Verifies the account by a social network's access token. */
    fun verifySocialAccount(
        vendor: SocialVerificationVendor,
        accessToken: String,
        password: String?,
        callback: Callbacks.VerificationBySocialCallback,
    ) {
        val response = object : OftenApiResponse<IApiData, Callbacks.VerificationBySocialCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.VerificationBySocialCallback>(this)

            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.VerificationBySocialCallback) {
                callback.onSuccess(responseData.message)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.VerificationBySocialCallback) {
                // Three social-account errors get their own methods: an invalid account, an
                // account already in use, and a forbidden action. Every other type goes to
                // onError.
                when (errorType) {
                    ApiError.INVALID_SOCIAL_ACCOUNT -> callback.onInvalidSocialAccount()
                    ApiError.SOCIAL_ACCOUNT_ALREADY_IN_USE -> callback.onSocialAccountAlreadyInUse()
                    ApiError.ACTION_FORBIDDEN -> callback.onActionForbidden()
                    else -> callback.onError(processErrorInfo)
                }
            }
        }
        // The second argument is passed as null; the token and the optional password follow it,
        // with the response last.
        val call = networkCallsManager.verificationBySocialAccessToken(vendor, null, accessToken, password, response)
        bindAndExecute(call, callback)
    }

    /** Sends the e-mail confirmation link again. The reply has no body. */
    fun resendVerificationEmail(callback: Callbacks.ApiSuccessCallback) {
        // The type argument Void marks a reply with no body; the request still reports success or
        // failure.
        val response = object : OftenApiResponse<Void, Callbacks.ApiSuccessCallback>() {
            override fun unbindCallback() = this@VerificationController.unbindCallback<Callbacks.ApiSuccessCallback>(this)

            // A Void reply is always null, since Void has no instances. Success is therefore
            // reported here from the reply's arrival alone, fetching the callback directly, and
            // the callback may be missing, hence the null-safe call.
            override fun onApiResponse(responseData: Void?) {
                unbindCallback()?.onSuccess()
            }

            override fun onNonullResponse(responseData: Void, callback: Callbacks.ApiSuccessCallback) {
                callback.onSuccess()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiSuccessCallback) {
                callback.onError(processErrorInfo)
            }
        }
        // resendLink takes only the response; the request needs no input from the app.
        bindAndExecute(networkCallsManager.resendLink(response), callback)
    }

    /** Starts the phone verification of [phone]; [password] where the account asks for one. */
    suspend fun verifyPhone(phone: String, password: String?): PhoneVerificationFlow =
        toFlow(networkCallsManager.api6.startPhoneVerification(PhoneVerificationRequest(phone, password)))

    /** Moves the running phone verification to its alternative method. */
    suspend fun verifyPhoneByAlternativeMethod(): PhoneVerificationFlow =
        toFlow(networkCallsManager.api6.getAlternativePhoneVerification())

    /** Sends the phone verification code again. */
    suspend fun resendCode(): PhoneVerificationFlow =
        toFlow(networkCallsManager.api6.resendPhoneVerificationCode())

    /** Checks the code of the phone verification; an accepted code gives Idle. */
    suspend fun verifyCode(code: String): PhoneVerificationFlow =
        when (val result = networkCallsManager.api6.checkPhoneVerificationCode(CodeVerificationRequest(code))) {
            is DataResult.SuccessResult -> PhoneVerificationFlow.Idle
            is DataResult.ErrorResult -> parseError(result.apiError)
        }

    /** Whether the action named by [passwordContext] asks for the account password. */
    suspend fun checkNeedPassword(passwordContext: String): LoadingResult<Boolean> =
        when (val result = networkCallsManager.api6.isPasswordRequirement(passwordContext)) {
            is DataResult.SuccessResult -> LoadingResult(LoadingState.SUCCESS, result.data?.isRequired)
            is DataResult.ErrorResult -> LoadingResult(LoadingState.ERROR)
        }

    /** [checkNeedPassword] as a Result4: Success with the requirement, Failure on an error. */
    suspend fun checkRequirement(passwordContext: String): Result4<Boolean> =
        when (val result = networkCallsManager.api6.isPasswordRequirement(passwordContext)) {
            is DataResult.SuccessResult -> Result4.Success(result.data?.isRequired)
            is DataResult.ErrorResult -> Result4.Failure(message = result.apiError?.message)
        }

    /** The phone verification error that [apiError] stands for; an unknown or absent one is UNKNOWN_ERROR. */
    fun parseError(apiError: ApiError?): PhoneVerificationFlow.Error {
        // The type is read through a safe call, so a null apiError falls through to the else
        // branch. For example, an ErrorResult from resendCode carrying CODE_IS_EXPIRED becomes
        // Error(VERIFICATION_CODE_EXPIRED), while one with a type not listed here becomes
        // Error(UNKNOWN_ERROR).
        val type = when (apiError?.type) {
            ApiError.PHONE_ALREADY_IN_USE -> PhoneVerificationFlow.ErrorType.PHONE_ALREADY_IN_USE
            ApiError.PHONE_NUMBER_CANNOT_BE_USED -> PhoneVerificationFlow.ErrorType.PHONE_CANNOT_BE_USED
            ApiError.PHONE_NUMBER_INVALID_FORMAT -> PhoneVerificationFlow.ErrorType.PHONE_NUMBER_INVALID_FORMAT
            ApiError.PHONE_NUMBER_IS_BLACKLISTED -> PhoneVerificationFlow.ErrorType.PHONE_NUMBER_BLACKLISTED
            ApiError.PHONE_NUMBER_ALREADY_VERIFIED_WITH_THIS_USER -> PhoneVerificationFlow.ErrorType.PHONE_ALREADY_VERIFIED
            // Two server error types both mean a wrong code and share one flow error type.
            ApiError.PHONE_VERIFICATION_CODE_INVALID,
            ApiError.VERIFICATION_PHONE_CODE_IS_INVALID -> PhoneVerificationFlow.ErrorType.VERIFICATION_CODE_INVALID
            ApiError.CODE_IS_EXPIRED -> PhoneVerificationFlow.ErrorType.VERIFICATION_CODE_EXPIRED
            ApiError.NO_VERIFICATION_METHOD_FOUND -> PhoneVerificationFlow.ErrorType.VERIFICATION_NO_METHODS
            ApiError.VERIFICATION_SESSION_EXPIRED -> PhoneVerificationFlow.ErrorType.VERIFICATION_SESSION_EXPIRED
            ApiError.NO_VERIFICATION_SESSION_FOUND -> PhoneVerificationFlow.ErrorType.VERIFICATION_SESSION_NOT_FOUND
            ApiError.VERIFICATION_ATTEMPTS_LIMIT_EXCEEDED -> PhoneVerificationFlow.ErrorType.VERIFICATION_ATTEMPTS_LIMIT_EXCEEDED
            ApiError.SPAM_DETECTED -> PhoneVerificationFlow.ErrorType.SPAM_DETECTED
            // verifyPhone is the method here that sends a password along with the phone.
            ApiError.VERIFICATION_PASSWORD_IS_REQUIRED -> PhoneVerificationFlow.ErrorType.PASSWORD_REQUIRED
            else -> PhoneVerificationFlow.ErrorType.UNKNOWN_ERROR
        }
        // Every path ends in an Error, even for a null or unlisted input. verifyCode and toFlow
        // return it directly as the flow state, and toFlow also uses UNKNOWN_ERROR for a success
        // that carries no data.
        return PhoneVerificationFlow.Error(type)
    }

    /** A phone verification reply: the session it started, or its error. */
    private fun toFlow(result: DataResult<PhoneVerificationResponse>): PhoneVerificationFlow =
        when (result) {
            is DataResult.SuccessResult -> result.data?.let { PhoneVerificationFlow.Started(it) }
                ?: PhoneVerificationFlow.Error(PhoneVerificationFlow.ErrorType.UNKNOWN_ERROR)
            is DataResult.ErrorResult -> parseError(result.apiError)
        }
}
