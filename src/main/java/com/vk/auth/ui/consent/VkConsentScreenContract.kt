package com.vk.auth.ui.consent

/** The consent screen: what a service asks the user to allow. */
interface VkConsentScreenContract {

    /**
     * The service's name and picture, the scopes it asks for and the links to its terms and
     * privacy policy; the scopes and links are read when the screen shows them.
     */
    class Data(
        val serviceName: String,
        val image: ConsentImage,
        private val scopesProvider: () -> List<String>,
        private val termsLinkProvider: () -> String?,
        private val privacyPolicyLinkProvider: () -> String?,
        val ignoreActionDialogs: Boolean
    ) {
        val scopes: List<String>
            get() = scopesProvider()

        val termsLink: String?
            get() = termsLinkProvider()

        val privacyPolicyLink: String?
            get() = privacyPolicyLinkProvider()

        companion object {
            fun create(
                serviceName: String,
                image: ConsentImage,
                scopesProvider: () -> List<String>,
                termsLinkProvider: () -> String?,
                privacyPolicyLinkProvider: () -> String?,
                ignoreActionDialogs: Boolean = false
            ): Data = Data(serviceName, image, scopesProvider, termsLinkProvider, privacyPolicyLinkProvider, ignoreActionDialogs)
        }
    }
}
