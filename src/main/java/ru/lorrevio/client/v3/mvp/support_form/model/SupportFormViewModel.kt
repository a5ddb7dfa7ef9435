/*
 * Holds a support request form: the typed inputs, per-field error states, the send state, the
 * attached image and the account's predefined name and e-mail, all merged into one StateFlow of
 * SupportFormUiState for the screen. extractParams or setNeedToHideFields runs first and decides
 * whether the account data prefills the form, loading the e-mail from the profile repository when
 * needed. send copies the picked image into the cache and checks that it decodes.
 * validateAndSendForm then either flags empty fields or starts a SendFormTask, which may shrink
 * the image off the main thread and hands everything to SupportController. The controller answers
 * through sendFormCallback, which updates errors and send state and dispatches one-shot events.
 */
package ru.lorrevio.client.v3.mvp.support_form.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import ru.lorrevio.client.v3.domain.controller.SupportController
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import unnamed.BundleOptionDelegate
import unnamed.DataResult as LoadResult
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ConfigStore as ProfileRepository
import unnamed.SupportFormCallback
import ru.lorrevio.client.v3.ui.support_form.SupportFormUiState

/**
 * The hide flag is stored on the fragment's Bundle through BundleOptionDelegate; saveParams writes
 * it and extractParams reads it back through this same property.
 */
private var Bundle.needToHideFieldsValues: Boolean by BundleOptionDelegate(null, null, false)

/**
 * Implements domain logic for creating support form
 */
class SupportFormViewModel(
    private val supportController: SupportController,
    private val profileRepository: ProfileRepository,
    private val accountGateway: AccountGateway
) : ViewModel() {


    companion object {
        private val TAG = SupportFormViewModel::class.java.simpleName

        /**
         * Exposed as a static method so Java callers can write the flag into a fragment's
         * arguments before the screen starts.
         */
        @JvmStatic
        fun saveParams(arguments: Bundle?, needToHideFieldsValues: Boolean) {
            // Nothing is stored for a null bundle, and extractParams reads a null bundle as false.
            arguments?.needToHideFieldsValues = needToHideFieldsValues
        }
    }

    // When true, setNeedToHideFields never publishes the account's name and e-mail, so screenState
    // seeds PredefinedFields(null, null, authorized) and both fields start empty and editable.
    private var needToHideFieldsValues = false

    // Set by addPhoto and removeImage; send reads it to decide whether an image must be copied and
    // checked.
    val attachedImage = MutableLiveData<Uri>()

    private val _nameError = MutableLiveData<InputErrorType>()

    val nameError: LiveData<InputErrorType> = _nameError

    private val _loginError = MutableLiveData<InputErrorType>()

    val loginError: LiveData<InputErrorType> = _loginError

    private val _emailError = MutableLiveData<InputErrorType>()

    val emailError: LiveData<InputErrorType> = _emailError

    private val _descriptionError = MutableLiveData<InputErrorType>()

    val descriptionError: LiveData<InputErrorType> = _descriptionError

    private val _formSendState = MutableLiveData<FormSendState>()

    val formSendState: LiveData<FormSendState> = _formSendState

    // Dispatched both for a "2many" field error and from onTooManyRequests; messageEvent() exposes
    // it.
    val errorToManySupport = NoDataEventLiveData()

    /** Fires when the attached photo cannot be read for sending (the screen shows the image requirements). */
    val onPhotoError = NoDataEventLiveData()

    // The name, e-mail and authorized flag are read once, when the view model is built; only the
    // e-mail can be replaced later, by loadEmail.
    private val name: String? = accountGateway.getUsername()

    private val email: String? = accountGateway.getAccountEmail()

    private val authorized: Boolean = accountGateway.hasAuthorizedProfile()

    // Keeps the running SendFormTask so that a new send can cancel the earlier one.
    private var compressBitmapTask: AsyncTask<*, *, *>? = null


    private val _predefinedFields = MutableLiveData<PredefinedFields>()

    val predefinedFields: LiveData<PredefinedFields> = _predefinedFields

    // Maps the controller's answers to screen state: field errors and too-many-requests go back to
    // NONE so the user can retry, a failure goes to ERROR with errorEvent, and success goes to
    // SENDED with closeEvent.
    private val sendFormCallback = object : SupportFormCallback {

        override fun onFieldsError(fields: Array<String>?) {
            _formSendState.value = FormSendState.NONE
            // Unknown field names are ignored, and a null array only resets the send state.
            fields?.forEach{field ->
                when(field) {
                    "name" -> _nameError.value = InputErrorType.WRONG_FORMAT
                    "email" -> _emailError.value = InputErrorType.WRONG_FORMAT
                    "2many" -> errorToManySupport.dispatch()
                }
            }
        }

        override fun onTooManyRequests() {
            _formSendState.value = FormSendState.NONE
            errorToManySupport.dispatch()
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            _formSendState.value = FormSendState.ERROR
            errorEvent.dispatch()
        }

        override fun onSuccess() {
            _formSendState.value = FormSendState.SENDED
            closeEvent.dispatch()
        }

    }

    fun extractParams(arguments: Bundle?) {
        // A null bundle counts as "do not hide".
        setNeedToHideFields(arguments != null && arguments.needToHideFieldsValues)
    }

    /**
     * The screen's form of extractParams: the flag comes from the fragment's own arguments.
     */
    fun setNeedToHideFields(needToHide: Boolean) {
        needToHideFieldsValues = needToHide

        if (!needToHideFieldsValues) {

            // What is known is published at once; loadEmail may replace the e-mail afterwards.
            _predefinedFields.value = PredefinedFields(name, email, authorized)

            Logger.debug(this, TAG, "Init fields. Authorized: ${accountGateway.hasAuthorizedProfile()}, name=${name}, email=${email}")
            // The profile is asked only for an authorized account whose stored e-mail is empty or
            // fails Patterns.EMAIL_ADDRESS. For example, "user@" has no domain, so it fails and
            // triggers the load.
            if (accountGateway.hasAuthorizedProfile() && (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                Logger.debug(this, TAG, "Load email...")
                loadEmail()
            }
        }
    }

    private fun loadEmail(){
        // viewModelScope runs on the main dispatcher, which the .value assignments below need, and
        // it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = profileRepository.getProfileEmail()
            if(result is LoadResult.SuccessResult){
                Logger.debug(this, TAG, "Email received: ${result.data?.email}"  )
                _predefinedFields.value = PredefinedFields(name, result.data?.email, authorized)
            } else if(result is LoadResult.ErrorResult){
                Logger.debug(this, TAG, "Unable to load email..."  )
                // On error the e-mail becomes null, so emailChangeable turns true even for an
                // authorized user. Result types other than success or error leave the fields
                // unchanged.
                _predefinedFields.value = PredefinedFields(name, null, authorized)
            }
        }
    }

    // These are declared after sendFormCallback, which is safe: the callback reads them only when
    // the controller invokes it, after construction.
    private val errorEvent = NoDataEventLiveData()

    private val closeEvent = NoDataEventLiveData()

    /** Dispatched when sending fails. */
    fun errorEvent(): NoDataEventLiveData = errorEvent

    /** Dispatched once the form is sent: the screen confirms and closes. */
    fun closeEvent(): NoDataEventLiveData = closeEvent

    /** Dispatched when support refuses more requests for now. */
    fun messageEvent(): NoDataEventLiveData = errorToManySupport

    // Indexes are 0 name, 1 login, 2 contact e-mail, 3 description. Each onXChanged assigns a
    // changed copy, so the StateFlow sees a new value rather than a mutated list.
    private val inputs = MutableStateFlow(listOf("", "", "", ""))

    // Built lazily, on the first call to screenState() or send; from then on its stateIn
    // collection runs in viewModelScope.
    private val screenState: StateFlow<SupportFormUiState> by lazy {
        val errors = combine(
            nameError.asFlow(), loginError.asFlow(), emailError.asFlow(), descriptionError.asFlow()
        ) { name, login, email, description -> listOf(name, login, email, description) }
        val form = combine(
            formSendState.asFlow(), predefinedFields.asFlow(), attachedImage.asFlow()
        ) { sendState, fields, image -> Triple(sendState, fields, image) }
        // The LiveData flows emit only once set, so every field not yet set starts set (no image:
        // null).
        listOf(_nameError, _loginError, _emailError, _descriptionError).forEach {
            if (it.value == null) it.value = InputErrorType.NONE
        }
        if (_formSendState.value == null) _formSendState.value = FormSendState.NONE
        if (_predefinedFields.value == null) _predefinedFields.value = PredefinedFields(null, null, authorized)
        // Assigning null still counts as a set value, so the image flow emits null and combine is
        // not held back waiting for a photo.
        if (attachedImage.value == null) attachedImage.value = null
        // An empty input falls back to the predefined value: if input[0] is "" and fields.name is
        // "abc", the name shows "abc". A field is changeable unless the user is authorized and its
        // predefined value is non-empty.
        combine(inputs, errors, form) { input, error, (sendState, fields, image) ->
            SupportFormUiState(
                isSending = sendState == FormSendState.SENDING,
                inputName = input[0].ifEmpty { fields.name.orEmpty() },
                inputLogin = input[1],
                inputEmail = input[2].ifEmpty { fields.email.orEmpty() },
                inputDescription = input[3],
                nameChangeable = !fields.authorized || fields.name.isNullOrEmpty(),
                emailChangeable = !fields.authorized || fields.email.isNullOrEmpty(),
                nameError = error[0],
                loginError = error[1],
                emailError = error[2],
                descriptionError = error[3],
                attachedImage = image
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyScreenState())
    }

    private fun emptyScreenState() = SupportFormUiState(
        false, "", "", "", "", true, true,
        InputErrorType.NONE, InputErrorType.NONE, InputErrorType.NONE, InputErrorType.NONE, null
    )

    fun screenState(): StateFlow<SupportFormUiState> = screenState

    fun onNameChanged(name: String) {
        inputs.value = inputs.value.toMutableList().also { it[0] = name }
        invalidateNameError()
    }

    fun onLoginChanged(login: String) {
        inputs.value = inputs.value.toMutableList().also { it[1] = login }
        invalidateLoginError()
    }

    /** The contact the user leaves is the e-mail the answer goes to. */
    fun onContactChanged(contact: String) {
        inputs.value = inputs.value.toMutableList().also { it[2] = contact }
        invalidateEmailError()
    }

    fun onTextChanged(text: String) {
        inputs.value = inputs.value.toMutableList().also { it[3] = text }
        invalidateTextError()
    }

    // Only records the URI; copying and checking the image wait until send.
    fun addPhoto(context: Context, photoUri: Uri) {
        attachedImage.value = photoUri
    }

    fun removeImage() {
        attachedImage.value = null
    }

    /**
     * Sends the form as typed (the predefined name and e-mail stand in for empty inputs); the
     * attached image is copied to the cache first, as SendFormTask reads a file.
     */
    fun send(context: Context) {
        // Taken from the merged state, so empty inputs already carry the predefined name and
        // e-mail.
        val state = screenState.value
        val imageFile = attachedImage.value?.let { uri ->
            runCatching {
                // The file name is fixed, so each send overwrites the previous copy. Any exception
                // while copying makes runCatching yield null.
                val file = File(context.cacheDir, "support_form_image")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                file
            }.getOrNull()?.takeIf { file ->
                BitmapFactory.Options().also {
                    // inJustDecodeBounds reads only the image size without allocating pixels, and
                    // outWidth > 0 keeps only files that decode as an image.
                    it.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, it)
                }.outWidth > 0
            }
        }
        // If a picked image cannot be copied or decoded, the send stops and onPhotoError fires.
        // With no image, a null file simply goes through.
        if (attachedImage.value != null && imageFile == null) {
            onPhotoError.dispatch()
            return
        }
        validateAndSendForm(state.inputName, state.inputLogin, state.inputEmail, state.inputDescription, imageFile)
    }

    fun invalidateEmailError() {
        _emailError.value = InputErrorType.NONE
    }

    fun invalidateLoginError() {
        _loginError.value = InputErrorType.NONE
    }

    fun invalidateNameError() {
        _nameError.value = InputErrorType.NONE
    }

    fun invalidateSendingError() {
        _formSendState.value = FormSendState.NONE
    }

    fun invalidateTextError() {
        _descriptionError.value = InputErrorType.NONE

    }

    // All three checks run, so every empty field is flagged at once. Login is optional and becomes
    // "". Only EMPTY is set here; WRONG_FORMAT comes only from the controller's callback.
    fun validateAndSendForm(
        name: String?,
        _login: String?,
        email: String?,
        description: String?,
        imageFile: File?
    ) {
        var hasError = false

        if (name == null || name.isEmpty()) {
            _nameError.value = InputErrorType.EMPTY
            hasError = true
        }

        if (email == null || email.isEmpty()) {
            _emailError.value = InputErrorType.EMPTY
            hasError = true
        }
        val subj = _login ?: ""

        if (description == null || description.isEmpty()) {
            _descriptionError.value = InputErrorType.EMPTY
            hasError = true
        }

        if (hasError) return

        // SENDING makes isSending true in screenState until the callback changes the state.
        _formSendState.value = FormSendState.SENDING

        // cancel(false) lets a running doInBackground finish, but onPostExecute then returns
        // early, so the earlier form is not sent.
        compressBitmapTask?.cancel(false)

        // The non-null assertions hold because a null or empty name, e-mail or description already
        // returned above.
        compressBitmapTask = SendFormTask(
            supportController,
            name!!,
            email!!,
            subj,
            description!!,
            sendFormCallback
        ).also {
            // The file arrives as imageFile[0]; a null file leads to a null stream, which means
            // the form is sent without an image.
            it.execute(imageFile)
        }
    }

    // Downscales the attached image to at most 500px on its longer side and sends the form
    class SendFormTask(
        val supportController: SupportController,
        val name: String,
        val email: String,
        val login: String,
        val text: String,
        val sendFormCallback: SupportFormCallback
    ) : AsyncTask<File, Void, ByteArrayOutputStream>() {

        override fun doInBackground(vararg imageFile: File?): ByteArrayOutputStream? {
            if (imageFile[0] == null) return null

            // A file that does not decode also sends the form without an image.
            val bm = BitmapFactory.decodeFile(imageFile[0]?.absolutePath) ?: return null

            // The scale factor is 500 divided by the longer side. For example, 2000x1000 gives
            // 0.25, so the bitmap becomes 500x250. A longer side of exactly 500 gives a factor of
            // 1.
            val scaledBitmap = if (bm.width >= 500 || bm.height >= 500) {

                var scaleFactor = 500.0 / if (bm.width > bm.height) {
                    bm.width
                } else {
                    bm.height
                }.toFloat()


                Bitmap.createScaledBitmap(
                    bm,
                    (bm.width * scaleFactor).toInt(),
                    (bm.height * scaleFactor).toInt(),
                    false
                )

            } else {
                bm
            }

            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 0 is ignored.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)

            return baos

        }

        override fun onPostExecute(baos: ByteArrayOutputStream?) {

            // Set when a newer send cancelled this task; its result is dropped.
            if (isCancelled) return

            // Runs on the main thread; a null stream means no image is attached.
            supportController.sendSupportForm(
                bitmapStream = baos,
                name = name,
                login = login,
                email = email,
                text = text,
                callback = sendFormCallback
            )
        }

    }

    // authorized, together with whether a value is present, decides whether the name and e-mail
    // fields can be edited.
    data class PredefinedFields(val name: String?, val email: String?, val authorized: Boolean)

    enum class FormSendState {
        NONE,
        SENDING,
        SENDED,
        ERROR
    }

    // EMPTY comes from validateAndSendForm, WRONG_FORMAT from sendFormCallback, and NONE from the
    // invalidate methods or the initial seed.
    enum class InputErrorType {
        NONE,
        EMPTY,
        WRONG_FORMAT
    }

}
