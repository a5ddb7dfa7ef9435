package com.vk.auth.verification.base

import android.os.Bundle

/** A code check's presenter, as its screen calls it. */
interface CheckPresenterContract<V : CheckView> {

    fun bindView(view: V)

    fun detachView()

    /** Checks the code that the user entered. */
    fun onCodeEntered(code: String)

    /** Asks for a new code. */
    fun resendCode(force: Boolean)

    fun onSaveState(outState: Bundle)

    fun onDestroy()
}
