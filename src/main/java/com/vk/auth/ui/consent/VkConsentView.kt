/*
 * Stacks plain text views and two image controllers from the service locator's image bridge into
 * one vertical column. setConsentData fills the title, the service picture and the scopes,
 * setAvatarUrl fills the user's picture, and setLegalInfoOpenerDelegate hands in the object whose
 * links the two legal texts open. The scopes are read from the data's provider once per
 * setConsentData call, so later changes show only after it is called again.
 */
package com.vk.auth.ui.consent

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.core.ui.image.VKImageController
import ru.lorrevio.client.R
import unnamed.ServiceLocator

/**
 * The consent screen's content: the user's avatar beside the picture of the service that asks
 * for consent, the service's name, the scopes it asks for, and the links to its terms of use and
 * privacy policy that the [LegalInfoOpenerDelegate] holds and opens.
 */
class VkConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageFactory = ServiceLocator.imageBridge().imageControllerFactory()
    private val avatar = imageFactory.create(context)
    private val serviceImage = imageFactory.create(context)
    private val titleView = TextView(context)
    private val scopesView = TextView(context)
    private val termsView = TextView(context).apply { setText(R.string.vk_consent_service_terms) }
    private val privacyPolicyView = TextView(context).apply { setText(R.string.vk_consent_service_privacy_policy) }

    private var legalInfoOpenerDelegate: LegalInfoOpenerDelegate? = null

    init {
        orientation = VERTICAL
        // The inner row keeps LinearLayout's default horizontal orientation, so the avatar and the
        // service picture sit side by side.
        addView(LinearLayout(context).apply {
            addView(avatar.view)
            addView(serviceImage.view)
        })
        addView(titleView)
        addView(scopesView)
        addView(termsView)
        addView(privacyPolicyView)
        termsView.setOnClickListener {
            // The link is read from the delegate, not from the consent data's termsLink; with no
            // delegate set yet, or a null link, the click does nothing.
            val link = legalInfoOpenerDelegate?.serviceTermsLink ?: return@setOnClickListener
            legalInfoOpenerDelegate?.openServiceTerms(Uri.parse(link))
        }
        privacyPolicyView.setOnClickListener {
            val link = legalInfoOpenerDelegate?.servicePrivacyPolicyLink ?: return@setOnClickListener
            legalInfoOpenerDelegate?.openServicePrivacyPolicy(Uri.parse(link))
        }
    }

    fun setAvatarUrl(url: String?) {
        avatar.load(url, VKImageController.ImageParams(isCircle = true))
    }

    fun setConsentData(data: VkConsentScreenContract.Data) {
        titleView.text = data.serviceName
        (data.image as? ConsentImage.Url)?.let {
            // The circle flag comes from the image itself, whereas the avatar is always loaded as
            // a circle.
            serviceImage.load(it.url, VKImageController.ImageParams(isCircle = it.isCircle))
        }
        // Each scope goes on its own line, e.g. ["Email", "Phone"] gives "Email\nPhone"; an empty
        // list leaves the text empty.
        scopesView.text = data.scopes.joinToString("\n")
    }

    fun setLegalInfoOpenerDelegate(delegate: LegalInfoOpenerDelegate) {
        legalInfoOpenerDelegate = delegate
    }
}
