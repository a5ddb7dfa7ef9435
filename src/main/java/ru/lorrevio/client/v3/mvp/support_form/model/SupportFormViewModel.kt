package ru.lorrevio.client.v3.mvp.support_form.model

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
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.domain.controller.SupportController
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import unnamed.BundleOptionDelegate
import unnamed.LoadResult
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.core_module.profile.ProfileRepository
import unnamed.SupportFormCallback

/**
 * Reads false when the key was never stored.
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

        @JvmStatic
        fun saveParams(arguments: Bundle?, needToHideFieldsValues: Boolean) {
            // Nothing is stored when arguments is null.
            arguments?.needToHideFieldsValues = needToHideFieldsValues
        }
    }

    private var needToHideFieldsValues = false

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

    val errorToManySupport = NoDataEventLiveData()

    private val name: String? = accountGateway.getUsername()

    private val email: String? = accountGateway.getAccountEmail()

    private val authorized: Boolean = accountGateway.hasAuthorizedProfile()

    private var compressBitmapTask: AsyncTask<*, *, *>? = null


    private val _predefinedFields = MutableLiveData<PredefinedFields>()

    val predefinedFields: LiveData<PredefinedFields> = _predefinedFields

    private val sendFormCallback = object : SupportFormCallback {

        // Resets the send state so the form can be submitted again. Unknown field names are
        // ignored, and "2many" is handled like onTooManyRequests.
        override fun onFieldsError(fields: Array<String>?) {
            _formSendState.value = FormSendState.NONE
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
            // Stays ERROR until invalidateSendingError resets it.
            _formSendState.value = FormSendState.ERROR
        }

        override fun onSuccess() {
            _formSendState.value = FormSendState.SENDED
        }

    }

    fun extractParams(arguments: Bundle?) {
        // A null bundle counts as not hiding, so the predefined fields are shown.
        needToHideFieldsValues = arguments != null && arguments.needToHideFieldsValues

        if (!needToHideFieldsValues) {

            _predefinedFields.value = PredefinedFields(name, email, authorized)

            Logger.debug(this, TAG, "Init fields. Authorized: ${accountGateway.hasAuthorizedProfile()}, name=${name}, email=${email}")
            // Fetches the email only for an authorized user whose cached email is missing or is
            // not a valid address.
            if (accountGateway.hasAuthorizedProfile() && (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                Logger.debug(this, TAG, "Load email...")
                loadEmail()
            }
        }
    }

    private fun loadEmail(){
        viewModelScope.launch {
            val result = profileRepository.loadProfileEmail()
            if(result is LoadResult.Success){
                Logger.debug(this, TAG, "Email received: ${result.data?.email}"  )
                _predefinedFields.value = PredefinedFields(name, result.data?.email, authorized)
            } else if(result is LoadResult.Failure){
                Logger.debug(this, TAG, "Unable to load email..."  )
                // On failure the email is cleared to null, replacing the invalid cached value.
                // Results that are neither Success nor Failure leave the fields unchanged.
                _predefinedFields.value = PredefinedFields(name, null, authorized)
            }
        }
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
        // Login is optional and is sent as an empty subject when null.
        val subj = _login ?: ""

        if (description == null || description.isEmpty()) {
            _descriptionError.value = InputErrorType.EMPTY
            hasError = true
        }

        // All three required fields are checked before returning, so every empty field shows its
        // error at once.
        if (hasError) return

        _formSendState.value = FormSendState.SENDING

        // Cancels a submission still compressing its image so that only the latest one sends.
        compressBitmapTask?.cancel(false)

        compressBitmapTask = SendFormTask(
            supportController,
            name!!,
            email!!,
            subj,
            description!!,
            sendFormCallback
        ).also {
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
            // With no attached file the form is still sent, with a null screenshot.
            if (imageFile[0] == null) return null

            val bm = BitmapFactory.decodeFile(imageFile[0]?.absolutePath)

            // Images 500px or larger on either side are scaled so the longer side becomes 500,
            // keeping the aspect ratio; for example, 1000x750 gives a factor of 0.5 and 500x375.
            // An image exactly 500px on its longer side gets a factor of 1.0 and is redrawn at the
            // same size.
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
            // PNG is lossless, so Android ignores the quality argument of 0.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)

            return baos

        }

        override fun onPostExecute(baos: ByteArrayOutputStream?) {

            // A task cancelled by a newer submission must never send its form.
            if (isCancelled) return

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

    data class PredefinedFields(val name: String?, val email: String?, val authorized: Boolean)

    enum class FormSendState {
        NONE,
        SENDING,
        SENDED,
        ERROR
    }

    enum class InputErrorType {
        NONE,
        EMPTY,
        WRONG_FORMAT
    }

}
