package com.vk.auth.main

import android.content.Context
import android.net.Uri
import com.vk.superapp.browser.utils.BrowserUtils
import unnamed.ServiceLocator

/**
 * Opens the legal documents that a consent screen links to: VK's own terms and privacy policy and
 * those of the service that asks for consent, each in the browser.
 */
open class LegalInfoOpenerDelegate(private val context: Context) {

    /** The service's terms of use, set with [setLegalLinks]. */
    var serviceTermsLink: String? = null
        private set

    /** The service's privacy policy, set with [setLegalLinks]. */
    var servicePrivacyPolicyLink: String? = null
        private set

    fun setLegalLinks(termsLink: String?, privacyPolicyLink: String?) {
        serviceTermsLink = termsLink
        servicePrivacyPolicyLink = privacyPolicyLink
    }

    open fun openTerms(termsOfUseUri: Uri) = open(termsOfUseUri)

    open fun openPrivacyPolicy(privacyPolicyUri: Uri) = open(privacyPolicyUri)

    open fun openServiceTerms(termsOfUseUri: Uri) = open(termsOfUseUri)

    open fun openServicePrivacyPolicy(privacyPolicyUri: Uri) = open(privacyPolicyUri)

    private fun open(uri: Uri) {
        BrowserUtils.openUrl(context, ServiceLocator.getBrowserBridge(), uri.toString())
    }
}
