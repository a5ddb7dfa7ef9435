/*
 * Declares a view model that holds a VerificationFlowFactory and has no members of its own.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

class VerificationBySocialViewModel(
    private val verificationFlowFactory: VerificationFlowFactory
) : BaseViewModel()
