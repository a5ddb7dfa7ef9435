/*
 * Turns navigation requests into Intents for in-app screens and for system or external apps, using
 * the Context and package name passed to the constructor. Fragment-based destinations build a
 * screen object from the arguments and convert it with createIntent(context); activity
 * destinations go through getIntent, most of them with the caller's screenLevel. The two
 * verification methods return the screen object itself rather than an Intent, leaving the
 * conversion to the caller. The remaining methods assemble plain Android intents from standard
 * actions, URIs and extras, and openUrlInOtherApp asks the PackageManager which apps can take a
 * link.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.core.superlike.SuperLikeRedirection
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.feature.gdpr.presentation.reject.GdprRejectFragment
import ru.lorrevio.client.feature.lockuser.presentation.lock.LockUserFragment
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeActivity
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import ru.lorrevio.client.v3.ui.WebActivity
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.call.AnswerCallActivity
import ru.lorrevio.client.v3.ui.call.CallActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersFragment
import ru.lorrevio.client.v3.ui.event.AccountEventsFragment
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.network.NetworkErrorType
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment
import ru.lorrevio.client.v3.ui.sales.ServiceSalesActivity
import ru.lorrevio.client.v3.ui.search.SearchFragment
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import ru.lorrevio.client.v3.ui.settings.email.ChangeEmailFragment
import ru.lorrevio.client.v3.ui.settings.email.ConfirmEmailFragment
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity
import ru.lorrevio.client.v3.ui.socialauth.SocialOauthWebFragment
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.verification.VerificationFragment
import ru.lorrevio.client.v3.ui.verification.VerificationLivenessFragment
import ru.lorrevio.client.v3.ui.verification.VerificationFragment2
import ru.lorrevio.client.v3.ui.vip.StopChat
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import ru.lorrevio.client.v3.ui.vip.VipShowcaseFragment

class NavigationIntents(
    private val context: Context,
    private val packageName: String,
) {

    /**
     * Builds an AppConfig with the builder's defaults; neither the context nor the package name is
     * used.
     */
    fun buildConfig(): AppConfig =
        AppConfig.Builder().build()

    fun openSecondaryScreen(screenLevel: Int): Intent =
        SecondaryFragment.SecondaryScreen()
            .createIntent(context)

    fun openTertiaryScreen(): Intent =
        TertiaryFragment.TertiaryScreen()
            .createIntent(context)

    /**
     * The error type is stored in the screen object that createIntent turns into the intent.
     */
    fun openNetworkError(
        networkErrorType: NetworkErrorType,
    ): Intent =
        NetworkErrorFragment.NetworkErrorFragmentScreen(networkErrorType)
            .createIntent(context)

    /**
     * Activity destinations use fillIntent with a screenLevel; fragment destinations use
     * createIntent.
     */
    fun openNotice(noticeFormInfo: NoticeFormInfo, screenLevel: Int): Intent =
        NoticeContainerActivity.NoticeIntentBuilder(noticeFormInfo)
            .getIntent(context, screenLevel)

    fun openGdprReject(alreadyAgreed: Boolean): Intent =
        GdprRejectFragment.Screen(alreadyAgreed).createIntent(context)

    /**
     * WebActivityArgs takes title before url, the reverse of this method's parameters, so the two
     * must not be swapped when editing the call.
     */
    fun openWeb(
        url: String,
        title: Int,
        isUniversal: Boolean,
        clearTop: Boolean,
        screenLevel: Int,
    ): Intent =
        WebActivity.WebActivityArgs(
            title,
            url,
            isUniversal,
            clearTop,
        ).getIntent(context, screenLevel)

    /**
     * This builder takes only the context, with no screen level.
     */
    fun openNavigationUri(navigationUri: NavigationUri): Intent =
        NavigationHostActivity.NavigationHostIntentFactory(navigationUri)
            .getIntent(context)

    fun openPopup(popupType: PopupType, screenLevel: Int): Intent =
        PopupActivity.PopupDestination(popupType)
            .getIntent(context, screenLevel)

    /**
     * Defaults to screen level 2, while openAnswerCall defaults to 1; a null conversationId is
     * passed through unchanged.
     */
    fun openCall(
        opponentId: Long,
        conversationId: String?,
        screenLevel: Int = 2,
    ): Intent =
        CallActivity.CallActivityIntentBuilder(
            opponentId,
            conversationId,
        ).getIntent(context, screenLevel)

    fun openAnswerCall(
        opponentId: Long,
        conversationId: String?,
        screenLevel: Int = 1,
    ): Intent =
        AnswerCallActivity.AnswerCallIntentBuilder(
            opponentId,
            conversationId,
        ).getIntent(context, screenLevel)

    fun openChangeEmail(email: String): Intent =
        ChangeEmailFragment.Screen(email)
            .createIntent(context)

    fun openConfirmEmail(email: String, editable: Boolean): Intent =
        ConfirmEmailFragment.ConfirmEmailScreen(email, editable)
            .createIntent(context)

    /**
     * Without an argument the contacts screen opens at its DEFAULT destination.
     */
    fun openContacts(
        destination: ContactsFragment.Route.Destination = ContactsFragment.Route.Destination.DEFAULT,
    ): Intent =
        ContactsFragment.Route(destination).createIntent(context)

    /**
     * Encounters and search both open through their bottom-menu routes.
     */
    fun openEncounters(): Intent =
        EncountersFragment.BottomMenuRoute().createIntent(context)

    /**
     * The restore screen is always created with its flag set to false.
     */
    fun openRestore(): Intent =
        RestorePasswordFragment.RestorePasswordFragmentScreen(false).createIntent(context)

    fun openSearch(): Intent =
        SearchFragment.BottomMenuRoute().createIntent(context)

    fun openSettings(openPushSettings: Boolean): Intent =
        SettingsFragment.Screen(openPushSettings)
            .createIntent(context)

    /**
     * The four caller values keep their order in SocialOauthScreen; its fifth argument is fixed to
     * false.
     */
    fun openSocialAuth(
        authState: String,
        authUrl: String,
        authVendor: AuthVendor,
        vendorApp: String,
    ): Intent = SocialOauthWebFragment.SocialOauthScreen(
        authState,
        authUrl,
        authVendor,
        vendorApp,
        false,
    ).createIntent(context)

    /**
     * The support form; only the hide flag comes from the caller.
     */
    fun openFieldsValues(needToHideFieldsValues: Boolean): Intent =
        SupportFormActivity.SupportFormScreen(needToHideFieldsValues)
            .getIntent(context)

    /**
     * Returns a BaseNavScreen, not an Intent: liveness selects the liveness screen, otherwise
     * VerificationFragment2's screen, and noticeId, null or not, goes to whichever is chosen.
     */
    fun openVerification(liveness: Boolean, noticeId: String?): BaseNavScreen =
        if (liveness) {
            VerificationLivenessFragment.LivenessScreen(noticeId)
        } else {
            VerificationFragment2.VerificationScreen(noticeId)
        }

    /**
     * Also returns the screen object unconverted.
     */
    fun openVerificationCase(verificationCase: VerificationCase): BaseNavScreen =
        VerificationFragment.Screen(verificationCase)

    /**
     * All seven values reach VipShowcaseDelegate in the order they are declared here, with the
     * nullable ones forwarded as given.
     */
    fun openVipShowcase(
        openedFrom: VipOpeningPlace,
        eventSource: CoubstatFromEvent,
        caller: SalesCaller,
        promoAutoScroll: Boolean,
        stopChat: StopChat?,
        superLike: SuperLikeRedirection?,
        resultNotices: ResultNotices?,
    ): Intent = VipShowcaseFragment.VipShowcaseDelegate(
        openedFrom,
        eventSource,
        caller,
        promoAutoScroll,
        stopChat,
        superLike,
        resultNotices
    ).createIntent(context)

    /**
     * ShowcaseDelegate takes caller third, ahead of stopChatText and startingGift, so its argument
     * order differs from this method's.
     */
    fun openGiftsShowcase(
        recipientAnketaId: Long,
        eventSource: CoubstatFromEvent,
        stopChatText: String?,
        startingGift: Int?,
        caller: SalesCaller,
    ): Intent = GiftsShowcaseFragment.ShowcaseDelegate(
        recipientAnketaId,
        eventSource,
        caller,
        stopChatText,
        startingGift
    ).createIntent(context)

    /**
     * Both redirection values may be null and are forwarded as given.
     */
    fun openAccount(
        redirectionEssence: AccountFragment.RedirectionEssence?,
        redirectionPhotoId: Long?,
    ): Intent =
        AccountFragment.Screen(
            redirectionEssence,
            redirectionPhotoId,
        ).createIntent(context)

    fun openLockUser(lockType: LockType, errorType: Int, screenLevel: Int = 2): Intent =
        LockUserFragment.LockScreen(
            lockType,
            errorType,
        ).createIntent(context)

    fun openAccountEvents(clearStack: Boolean = true): Intent =
        AccountEventsFragment.EventsMenuItem()
            .createIntent(context)

    fun openEventSourceScreen(eventSource: CoubstatEventSource): Intent =
        EventSourceFragment.Screen(eventSource)
            .createIntent(context)

    /**
     * Defaults to screen level 2, matching openCall.
     */
    fun openThisIsMe(screenLevel: Int = 2): Intent =
        ThisIsMeActivity.ThisIsMeScreen()
            .getIntent(context, screenLevel)

    /**
     * Screen takes isSupportContent before albumId, unlike the parameter order here; with no
     * arguments it uses the default scenario, album -2L, no support content and crop required.
     */
    fun openPhotoUpload(
        uploadScenario: UploadContentScenario = UploadContentScenario.default(),
        albumId: Long = -2L,
        isSupportContent: Boolean = false,
        isCropRequired: Boolean = true,
    ): Intent =
        PhotoUploadSourceFragment.Screen(
            uploadScenario,
            isSupportContent,
            albumId,
            isCropRequired
        ).createIntent(context)

    fun openDeveloperSettings(screenLevel: Int): Intent =
        DeveloperSettingsActivity.DeveloperSettingsRoute()
            .getIntent(context, screenLevel)

    /**
     * The four sales methods open the same activity through different intent builders; PromoIntent
     * takes source before promoType.
     */
    fun openSalesPromo(
        promoType: Int,
        source: CoubstatFromEvent,
        caller: SalesCaller,
        screenLevel: Int,
    ): Intent =
        ServiceSalesActivity.PromoIntent(
            source,
            promoType,
            caller,
        ).getIntent(context, screenLevel)

    fun openSalesByCaller(
        source: CoubstatFromEvent,
        caller: SalesCaller,
        screenLevel: Int,
    ): Intent =
        ServiceSalesActivity.MakeTopIntent(
            source,
            caller,
        ).getIntent(context, screenLevel)

    /**
     * No SalesCaller is passed for trial sales; only the product and source reach the builder.
     */
    fun openTrialSales(
        trialProduct: TrialProduct,
        source: CoubstatFromEvent,
        screenLevel: Int,
    ): Intent =
        ServiceSalesActivity.TrialProductIntent(
            trialProduct,
            source
        ).getIntent(context, screenLevel)

    fun openSalesFromEvent(
        source: CoubstatFromEvent,
        caller: SalesCaller,
        screenLevel: Int,
    ): Intent =
        ServiceSalesActivity.FeaturePhotoIntent(
            source,
            caller
        ).getIntent(context, screenLevel)

    fun openDiamondsShowcase(screenLevel: Int): Intent =
        DiamondsShowcaseActivity.Screen()
            .getIntent(context, screenLevel)

    /**
     * Uri.parse does not validate the string, so a malformed url still yields an intent;
     * openUrlInOtherApp reuses this builder.
     */
    fun viewUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * The packageName parameter shadows the constructor property, so this method points to
     * whatever package the caller names, not necessarily this app.
     */
    fun openStore(openApp: Boolean, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            // openApp picks the store app's market scheme; otherwise the same id goes into the web
            // store page address, which a browser can open.
            data = if (openApp) {
                Uri.parse("market://details?id=$packageName")
            } else {
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            }
        }

    /**
     * Carries no data: the settings list's filter declares none, so an intent with a package URI
     * would match no activity.
     */
    fun openManageApplications(): Intent =
        Intent().apply {
            action = Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
        }

    /**
     * Carries no data; the action alone opens the system location settings.
     */
    fun openLocationSettings(): Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    /**
     * fromParts puts the number in the tel URI without parsing it; ACTION_DIAL fills in the dialer
     * but does not place the call.
     */
    fun dialPhone(phone: String): Intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
    fun openAppDetailsSettings(): Intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Uses the constructor's packageName, not context.packageName; this settings action
        // expects a package: URI naming the app.
        data = Uri.parse("package:" + packageName)
    }

    fun openNotificationSettings(): Intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Here the target app goes in an extra rather than in the data URI.
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }

    // Opens the url in the first app other than this one that can handle it, or returns null
    fun openUrlInOtherApp(url: String): Intent? =
        viewUrlIntent(url).let { viewUrlIntent ->
            val resolveInfoList = context.packageManager.queryIntentActivities(
                viewUrlIntent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )

            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, as
            // startActivity requires; the comparison uses context.packageName rather than the
            // constructor property, and the first remaining entry in the returned order wins.
            resolveInfoList.firstOrNull { it.activityInfo.packageName != context.packageName }
                ?.let {
                    // setPackage returns the same intent, so the result is viewUrlIntent pinned to
                    // that app; with no match the whole expression is null.
                    viewUrlIntent.setPackage(it.activityInfo.packageName)
                }
        }

    /**
     * The title is shown above the system chooser listing apps for target.
     */
    fun createChooserIntent(target: Intent, title: String): Intent =
        Intent.createChooser(target, title)

    /**
     * supportNavigation picks EdnaScreenAlt over EdnaScreen; both get isOpenedFromPush, and the
     * chosen screen is converted by the shared createIntent call.
     */
    fun openNavigationOrPush(
        isOpenedFromPush: Boolean,
        supportNavigation: Boolean = false,
    ): Intent = if (supportNavigation) {
        EdnaFragment.EdnaScreenAlt(isOpenedFromPush)
    } else {
        EdnaFragment.EdnaScreen(isOpenedFromPush)
    }.createIntent(context)
}
