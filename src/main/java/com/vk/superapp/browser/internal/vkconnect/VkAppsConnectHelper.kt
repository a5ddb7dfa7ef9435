/*
 * Drives the consent panel shown over a mini app in the browser view. It fills in the title and
 * background, wires the continue, terms and "more" controls, and sends the policy confirmation
 * when continue is pressed. App permissions are cached after the first emission and serve both the
 * terms and privacy links and the consent data shown in a bottom sheet. Every Rx subscription goes
 * into one CompositeDisposable, and a state listener added at the front of the presenter's list
 * reports a close without consent. release() must be called to remove that listener, cancel
 * pending requests and destroy the terms controller.
 */
package com.vk.superapp.browser.internal.vkconnect

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.auth.terms.TermsControllerNew
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.ui.consent.ConsentImage
import com.vk.auth.ui.consent.VkConsentScreenContract
import com.vk.auth.ui.consent.VkConsentView
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.getLayoutInflaterWithExistingTheme
import com.vk.core.extensions.isVisible
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setOnClick
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.internal.ViewContentHelper
import com.vk.core.util.Screen
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.browser.utils.BrowserUtils
import unnamed.AppPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import unnamed.RxSchedulers
import unnamed.ServiceLocator
import unnamed.TermsLinkListener
import unnamed.VkAppStateListener
import unnamed.VkUiPresenter
import unnamed.addTo
import unnamed.createConnectBackground
import unnamed.withSuperappStyle
import com.vk.core.ui.design.palette.R as PaletteR

/**
 * The passed view must contain the continue button, title, terms text and "more" views looked up
 * below, and init calls requireApp on the presenter, so an app must already be set at
 * construction.
 */
internal class VkAppsConnectHelper(
    view: View,
    private val vkUiPresenter: VkUiPresenter,
    private val browserView: VkBrowserView
) {

    private val rootView = view

    @Volatile
    private var appPermissions: AppPermissions? = null

    private val context = view.context

    private val disposables = CompositeDisposable()

    private val continueButton = view.findViewById<VkLoadingButton>(R.id.vk_apps_vkc_continue)

    /**
     * Set only after the server accepts the policy confirmation; backCallback reads it to detect a
     * close without consent.
     */
    private var consentGiven = false

    val isConsentGiven: Boolean
        get() = consentGiven

    /**
     * Each link tap loads the permissions before opening the URL and logging; a load failure shows
     * the error toast instead.
     */
    private val termsPresenter = object : TermsLinkListener {
        var isEnabled = true

        override fun onTermsLinkClick() {
            loadAppPermissions().subscribe({ permissions ->
                openLink(permissions.termsUrl.orEmpty())
                vkUiPresenter.analytics?.onTermsClick()
            }, ::showError).addTo(disposables)
        }

        override fun onPrivacyLinkClick() {
            loadAppPermissions().subscribe({ permissions ->
                openLink(permissions.privacyPolicyUrl.orEmpty())
                vkUiPresenter.analytics?.onPrivacyPolicyClick()
            }, ::showError).addTo(disposables)
        }
    }

    private val legalInfoDelegate = LegalInfoAnalyticsDelegate(context)

    /**
     * Only the close event is used, and it is reported only while the panel is still visible and
     * consent was not given.
     */
    private val backCallback = object : VkAppStateListener {
        override fun onAppClosed(timestamp: Long) {
            if (rootView.isVisible() && !isConsentGiven) {
                vkUiPresenter.analytics?.onClosedWithoutConsent()
            }
        }

        override fun onAppOpened(timestamp: Long) {}
    }

    /**
     * Built from the terms TextView and the continue button's label, so it must come after
     * continueButton is found; release calls its onDestroy.
     */
    private val termsController = TermsControllerNew(
        termsPresenter,
        view.findViewById<TextView>(R.id.vk_terms),
        continueButton.text?.toString().orEmpty(),
        false,
        context.resolveColor(PaletteR.attr.vk_text_subhead)
    )

    init {
        val title = view.findViewById<TextView>(R.id.vk_apps_vkc_title)
        title.text = context.getString(
            R.string.vk_apps_vk_connect_title,
            vkUiPresenter.requireApp().title
        )

        view.background = createConnectBackground(context)

        continueButton.setOnClick {
            confirmPolicy()
        }

        // Builds the consent data and shows the scopes sheet; the continue button spins while the
        // data loads, and doFinally clears the spinner on success, error or dispose.
        view.findViewById<View>(R.id.vk_terms_more).setOnClick {
            consentDataObservable()
                .doOnSubscribe { continueButton.setLoading(true) }
                .doFinally { continueButton.setLoading(false) }
                .subscribe({ data ->
                    showConsent(data)
                }, ::showError).addTo(disposables)
        }

        // Index 0 places this listener ahead of any already registered.
        vkUiPresenter.appStateListeners.add(0, backCallback)
    }

    /**
     * Sends the confirmation for the current app id; on error the spinner is cleared and a toast
     * shown, while on success the panel is hidden after the commands controller is told.
     */
    private fun confirmPolicy() {
        val appId = vkUiPresenter.getAppId()
        ServiceLocator.superappApi().apps().sendPolicyConfirmation(appId)
            .doOnSubscribe { continueButton.setLoading(true) }
            .doOnError { continueButton.setLoading(false) }
            .subscribe({
                // Set first, so later callbacks already see consent as given.
                consentGiven = true
                vkUiPresenter.analytics?.onConsentGiven()
                vkUiPresenter.commandsController?.onVkConnectConfirmed()
                browserView.setVkConnectVisible(false)
            }, ::showError).addTo(disposables)
    }

    /**
     * Hides the panel without changing consent state and reports the hide to analytics.
     */
    fun hideRootView() {
        rootView.setGone()
        vkUiPresenter.analytics?.onConnectHidden()
    }

    /**
     * The throwable is ignored; every failure shows the same short toast.
     */
    fun showError(throwable: Throwable) {
        Toast.makeText(context, R.string.vk_apps_error_has_occured, Toast.LENGTH_SHORT).show()
    }

    /**
     * After this, pending requests are cancelled and their callbacks no longer run.
     */
    fun release() {
        vkUiPresenter.appStateListeners.remove(backCallback)
        disposables.dispose()
        termsController.onDestroy()
    }

    /**
     * A cached value is replayed on the main thread; otherwise the commands controller's stream is
     * used, falling back to a static request by app id when there is no controller, and its
     * emission is cached.
     */
    private fun loadAppPermissions(): Observable<AppPermissions> {
        // reuse permissions that were already loaded
        val appPermissionsLocal = appPermissions
        if (appPermissionsLocal != null) {
            return Observable.just(appPermissionsLocal)
                .subscribeOn(RxSchedulers.mainThread())
                .observeOn(RxSchedulers.mainThread())
        }
        val permissionsObservable = vkUiPresenter.commandsController?.getAppPermissions()
            ?: VkUiCommandsController.requestAppPermissions(vkUiPresenter.getAppId())
        return permissionsObservable.doOnNext { appPermissions = it }
    }

    /**
     * Inflates the scopes layout without a parent, fills it with the user's avatar, the consent
     * data and legal links, then shows it as a draggable bottom sheet and logs that scopes were
     * shown.
     */
    private fun showConsent(data: VkConsentScreenContract.Data) {
        val inflater = context.getLayoutInflaterWithExistingTheme()
        val consentScopesView = inflater.inflate(R.layout.vk_apps_vk_connect_scopes, null)
        val consentView = consentScopesView.findViewById<VkConsentView>(R.id.vk_apps_vkc_consent_view)
        consentView.setAvatarUrl(ServiceLocator.auth().avatarUrl)
        consentView.setConsentData(data)
        val tosUri = data.termsLink
        val privacyPolicyUri = data.privacyPolicyLink
        // Routing the links through this delegate lets taps inside the consent view reach
        // analytics too.
        legalInfoDelegate.setLegalLinks(tosUri, privacyPolicyUri)
        consentView.setLegalInfoOpenerDelegate(legalInfoDelegate)

        val toolbar = consentScopesView.findViewById<VkAuthToolbar>(R.id.vk_apps_vkc_toolbar)
        toolbar.setPicture(AuthLibBridge.toolbarPictureProvider().createPicture(context))

        ModalBottomSheet.Builder(context)
            .withSuperappStyle()
            .setCustomView(consentScopesView)
            .setPaddingTop(0)
            .setPaddingBottom(0)
            .setDraggable(true)
            .setBackgroundAttr(PaletteR.attr.vk_background_content)
            .setContentHelper(ViewContentHelper(consentScopesView))
            .showInActivity(VKM_SCOPES)
        vkUiPresenter.analytics?.onScopesShown()
    }

    private fun openLink(url: String) {
        // A URL that fails to parse is dropped with no message.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return
        BrowserUtils.openUrl(context, ServiceLocator.getBrowserBridge(), uri.toString())
    }

    /**
     * Maps the permissions into consent screen data; the icon is picked for a 56 dp width and gets
     * a null URL when no image matches, and scopes and links are passed as lambdas over the loaded
     * permissions, with action dialogs turned off.
     */
    private fun consentDataObservable(): Observable<VkConsentScreenContract.Data> {
        val app = vkUiPresenter.requireApp()
        return loadAppPermissions()
            .map { permissions ->
                VkConsentScreenContract.Data.create(
                    app.title,
                    ConsentImage.Url(app.icon.getImageByWidth(Screen.dp(56))?.url, true),
                    { permissions.scopes },
                    { permissions.termsUrl },
                    { permissions.privacyPolicyUrl },
                    ignoreActionDialogs = true
                )
            }
    }

    // Reports clicks on legal links of the consent screen to analytics
    private inner class LegalInfoAnalyticsDelegate(
        context: Context
    ) : LegalInfoOpenerDelegate(context) {

        /**
         * Each override first opens the link through the base class, then logs the matching
         * analytics event.
         */
        override fun openServicePrivacyPolicy(privacyPolicyUri: Uri) {
            super.openServicePrivacyPolicy(privacyPolicyUri)
            vkUiPresenter.analytics?.onServicePrivacyPolicyClick()
        }

        override fun openServiceTerms(termsOfUseUri: Uri) {
            super.openServiceTerms(termsOfUseUri)
            vkUiPresenter.analytics?.onServiceTermsClick()
        }

        override fun openTerms(termsOfUseUri: Uri) {
            super.openTerms(termsOfUseUri)
            vkUiPresenter.analytics?.onTermsClick()
        }

        override fun openPrivacyPolicy(privacyPolicyUri: Uri) {
            super.openPrivacyPolicy(privacyPolicyUri)
            vkUiPresenter.analytics?.onPrivacyPolicyClick()
        }
    }

    companion object {
        /**
         * Tag passed to showInActivity for the scopes sheet.
         */
        private const val VKM_SCOPES = "vkMiniAppsScopes"
    }
}
