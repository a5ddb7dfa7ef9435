package com.vk.auth.verification.base

import com.vk.auth.verification.base.states.CodeState

/** A code check's screen, as its presenter drives it. */
interface CheckView {

    /** Shows what the check waits for, and the seconds until a new code may be asked for (0: now). */
    fun showCodeState(codeState: CodeState, secondsToResend: Int)

    fun showProgress(progress: Boolean)

    /** Shows an error: in a dialog, or under the code field. */
    fun showErrorMessage(message: String, useDialog: Boolean)
}
