package com.vk.auth.restore

/** Why the account restore flow is opened. */
sealed class RestoreReason {

    data class ForgetPassword(val login: String?, val code: String?, val navBackValue: RestoreNavValue?) : RestoreReason()
}
