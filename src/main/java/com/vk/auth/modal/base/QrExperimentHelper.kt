/*
 * Decides whether account selection is offered in the QR flow by combining the stored account
 * count with a feature toggle.
 */
package com.vk.auth.modal.base

import com.vk.toggle.anonymous.SakFeatures
import unnamed.ComponentLocator
import unnamed.DiComponentOwner
import unnamed.DiContainers
import unnamed.LazyFactory
import unnamed.MultiAccountComponent

class QrExperimentHelper: DiComponentOwner {

    /**
     * The accounts provider is resolved through the DI container on first use, not at
     * construction.
     */
    private val accountsProvider by LazyFactory.create {
        ComponentLocator.getComponent(DiContainers.from(this), MultiAccountComponent::class.java).getAccountsProvider()
    }

    /**
     * More than one account is required; with a single account && short-circuits and the toggle is
     * never read.
     */
    fun isAccountSelectionEnabled(): Boolean {
        return accountsProvider.getAccounts().size > 1 &&
            SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION.isEnabled()
    }
}
