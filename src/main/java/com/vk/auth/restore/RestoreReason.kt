package com.vk.auth.restore

import com.vk.auth.verification.base.stats.VerificationStatFlow

/** Why the account restore flow is opened. */
sealed class RestoreReason {

    data class ForgetPassword(val login: String?, val code: String?, val navBackValue: RestoreNavValue?) : RestoreReason()

    /** The user goes back from the other verification methods to choose how the account is reached. */
    data class PrimaryFactorChoice(val serviceFullName: String?, val mode: VerificationStatFlow) : RestoreReason()
}
