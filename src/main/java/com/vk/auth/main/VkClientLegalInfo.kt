/*
 * Holds client-supplied legal links in open, overridable properties; termsProvider returns no
 * terms links until it is reassigned.
 */
package com.vk.auth.main

open class VkClientLegalInfo constructor(
    clientUserAgreementLink: String,
    clientPrivacyPolicyLink: String,
    clientSupportServiceLink: String?
) {
    open val userAgreementLink: String = clientUserAgreementLink
    open val privacyPolicyLink: String = clientPrivacyPolicyLink
    open val supportServiceLink: String? = clientSupportServiceLink
    var termsProvider: () -> List<TermsLink> = { emptyList() }
}
