package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField

/**
 * The profile deletion flow shared by its steps: the phone to send the confirmation code to, the
 * code request with its resend interval, the code check, and the steps finished on the way.
 */
interface IDeleteAnketaFlowViewModel {

    /** The steps of the flow that report their end to it. */
    enum class DeleteAnketaFlowStep {
        DELETE_STEP_LOVE_STORY
    }

    /** Where the code step is: waiting for the code, checking it, or why it was refused. */
    enum class VerifyCodeState {
        ENTER_CODE, WAITING, ENTER_CODE_AGAIN, ERROR_INCORRECT_CODE, ERROR_CODE_REQUIRED
    }

    /** True while a new code cannot be asked for yet. */
    val blockedByCodeInterval: LiveData<Boolean>

    val codeVerificationState: LiveData<VerifyCodeState>

    /** Seconds left until a new code can be asked for. */
    val requestCodeInterval: LiveData<Int>

    /** The phone field, with its country codes, once they are loaded. */
    fun getPhonesModel(): LiveData<PhoneInputField?>

    fun onPhoneModelReady(field: PhoneInputField)

    /** Sends the code; [again] when the user asks for another one. */
    fun requestCode(again: Boolean = false)

    fun checkCode(code: String)

    fun onStepFinished(step: DeleteAnketaFlowStep)

    /** Leaves the code step and starts the flow over. */
    fun restartFlow()
}
