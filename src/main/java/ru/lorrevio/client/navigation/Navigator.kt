package ru.lorrevio.client.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.lorrevio.client.android.MambaActivityManager
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.sales.ServiceSalesActivity
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.megafone.MegafonVipActivateActivity
import ru.lorrevio.client.v3.ui.notice.NoticeActivityResult
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.network.NetworkErrorType
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import unnamed.ActivityNavigator
import unnamed.ExecutionOptions
import unnamed.InputUseCase
import ru.lorrevio.client.v3.ui.variti.VaritiBlockFragment
import ru.lorrevio.client.v3.ui.variti.VaritiData
import unnamed.LegalUrls
import unnamed.SupportScreen
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType as LockScreenType

/**
 * Opens the app's screens from a start point: the error strategies, the initialization commands
 * and the repositories call it, and it starts the intents that [IntentFactory] builds. Dagger
 * builds it through Navigator_Factory.
 */
class Navigator(
    private val context: Context,
    private val intentFactory: IntentFactory,
    private val activityManager: MambaActivityManager,
    private val analyticsManager: AnalyticsManager,
    private val accountGateway: IAccountGateway,
    private val settingsGateway: AppSettingsGateway,
    private val noticeController: NoticeController,
    private val baseUrl: String
) {

    /**
     * The lock screen for a blocked profile, IP, name or tracker; errorType is the ApiError type
     * that the screen explains.
     */
    fun openLockScreen(startPoint: ActivityNavigator, lockType: LockType, errorType: Int) {
        startPoint.gotoActivity(
            intentFactory.getLockUserIntent(LockScreenType.valueOf(lockType.name), errorType)
        )
    }

    /**
     * Started for a result: the video captcha strategy resolves its error in onActivityResult.
     */
    fun openVideoCaptcha(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(
            intentFactory.getVideoCaptchaIntent(),
            forResult = true,
            requestCode = startPoint.getRequestCode()
        )
    }

    /**
     * The email settings of the account, where the address is confirmed.
     */
    fun openEmailConfirmation(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getChangeEmailIntent(accountGateway.accountEmail.orEmpty()))
    }

    /**
     * The Variti block screen, showing the data of the blocking error.
     */
    fun openVariti(startPoint: ActivityNavigator, data: VaritiData) {
        startPoint.navigate(VaritiBlockFragment.VaritiScreen(data))
    }

    fun openGdprActivation(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getGdprActivateIntent())
    }

    /**
     * The warning before the account's data is deleted under the GDPR: the reject screen, as
     * UniNoticeUrlInteractorImpl opens it for the same link. The reject screen takes no origin.
     */
    fun openGdprDeleteWarning(startPoint: ActivityNavigator, isFromGdpr: Boolean) {
        startPoint.gotoActivity(intentFactory.createGdprRejectIntent(2))
    }

    /**
     * A lost connection and a failed SSL check share one screen; only NETWORK shows it as a lost
     * connection.
     */
    fun openNetworkError(startPoint: ActivityNavigator, networkErrorType: NetworkErrorType) {
        startPoint.gotoActivity(
            intentFactory.getNetworkErrorIntent(networkErrorType == NetworkErrorType.NETWORK)
        )
    }

    /**
     * A MANDATORY verification opens the screen as blocking.
     */
    fun openVerification(startPoint: ActivityNavigator, verificationCase: VerificationCase) {
        startPoint.gotoActivity(
            intentFactory.getVerificationIntent(isBlocking = verificationCase == VerificationCase.MANDATORY)
        )
    }

    /**
     * The purchase of "verification plus": the tree has no such product, showcase or screen, so
     * nothing opens and the click is ignored, as the verification screen ignores the other methods'
     * clicks when a purchase is needed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openVerificationPlusPurchase(startPoint: ActivityNavigator) = Unit

    /**
     * A deleted profile is offered the restore screen.
     */
    fun showUserDeleted(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getRestoreProfileIntent())
    }

    /**
     * With registration closed for the user, the login screen opens on a cleared task.
     */
    fun closeRegistration(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getOnboardingIntent(clearTask = true))
    }

    /**
     * The rules of the photo upload, after some photos failed to upload.
     */
    fun showPhotoUploadError(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getPhotoUploadRulesIntent())
    }

    /**
     * The migration screen, on the page (Wamba2MambaActivity.Screens) the resolving error names.
     */
    fun openMigration(startPoint: ActivityNavigator, screen: Int) {
        startPoint.gotoActivity(intentFactory.getWamba2MambaIntent(screen))
    }

    /**
     * The login screen, on a cleared task.
     */
    fun openSignInActivity(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getOnboardingIntent(clearTask = true))
    }

    /** The login (onboarding) screen, the task cleared unless told otherwise. */
    fun openAuthorization(startPoint: NavigationStartPoint, clearTask: Boolean = true) {
        startPoint.startActivity(intentFactory.getOnboardingIntent(clearTask = clearTask))
    }

    fun openAuthorization(startPoint: ActivityNavigator, clearTask: Boolean = true) {
        startPoint.gotoActivity(intentFactory.getOnboardingIntent(clearTask = clearTask))
    }

    fun openSplash(startPoint: NavigationStartPoint, restart: Boolean, clearTop: Boolean) {
        startPoint.startActivity(intentFactory.getSplashIntent(restart, clearTop))
    }

    /** The app's start over again: the launcher screen picks the first screen (sign-in or home). */
    fun navigateToStart(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSplashIntent(clearTop = true))
    }

    /**
     * The broadcast screen; a stream that was not stopped is resumed there with its own settings,
     * so the access type only matters for a new one.
     */
    @JvmOverloads
    fun openBroadcastStream(
        startPoint: NavigationStartPoint,
        accessType: StreamAccessType = StreamAccessType.PUBLIC,
        privateViewerId: Int = 0
    ) {
        startPoint.startActivity(intentFactory.getBroadcastStreamIntent(accessType, privateViewerId))
    }

    /**
     * A profile, opened from a link; redirectionEssence tells the profile screen what to show
     * inside it (the profile itself or one of its photos).
     */
    /**
     * The v2 screens' form also names the profile's position in their list ([dbPos]) and whether
     * the profile starts on a cleared stack.
     */
    @JvmOverloads
    fun openProfile(
        startPoint: NavigationStartPoint,
        userId: Int,
        placeCode: Int,
        redirectionEssence: RedirectionEssence? = null,
        dbPos: Int = -1,
        clearStack: Boolean = true
    ) {
        startPoint.startActivity(
            intentFactory.getProfileIntent(userId, placeCode, redirectionEssence, dbPos, clearStack)
        )
    }

    fun openEncounters(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getEncountersIntent())
    }

    fun openEncounters(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getEncountersIntent())
    }

    fun openContacts(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getContactsIntent())
    }

    fun openStreamList(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getStreamListIntent())
    }

    /** A public stream watched as a viewer (the stream list's and the links' way in). */
    fun openViewStream(startPoint: NavigationStartPoint, streamId: Int) {
        startPoint.startActivity(intentFactory.getViewStreamIntent(streamId, StreamAccessType.PUBLIC))
    }

    fun openVivacity(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getVivacityIntent())
    }

    fun openVisitors(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getVisitorsIntent())
    }

    /**
     * A profile opened from a link, on top of what the link opened before it.
     */
    fun openAnketa(startPoint: ActivityNavigator, anketaId: Long, placeCode: PlaceCode) {
        startPoint.gotoActivity(
            intentFactory.getProfileIntent(anketaId.toInt(), placeCode.placeCodeValue, clearStack = false)
        )
    }

    /**
     * A profile opened on one of its photos (the photo redirection, type 1).
     */
    fun openAnketaPhoto(startPoint: ActivityNavigator, anketaId: Long, placeCode: PlaceCode, photoId: Long) {
        val redirectionEssence = RedirectionEssence(1).apply { this.photoId = photoId.toInt() }
        startPoint.gotoActivity(
            intentFactory.getProfileIntent(
                anketaId.toInt(),
                placeCode.placeCodeValue,
                redirectionEssence,
                clearStack = false
            )
        )
    }

    /**
     * The url in the browser, outside the app.
     */
    fun openExternalUrl(startPoint: ActivityNavigator, url: String) {
        startPoint.gotoActivity(intentFactory.getWebBrowserIntent(url))
    }

    /**
     * The url in the browser; the url links of the screens (payment pages, terms, promos) open
     * there, like [openExternalUrl].
     */
    fun openUrl(startPoint: ActivityNavigator, url: String) {
        openExternalUrl(startPoint, url)
    }

    fun openUrl(startPoint: NavigationStartPoint, url: String) {
        startPoint.startActivity(intentFactory.getWebBrowserIntent(url))
    }

    /**
     * The url in the app's web screen. Without a title (-1) the screen keeps its own; isUniversal
     * picks the screen's universal layout (WebActivity.Screen).
     */
    @JvmOverloads
    fun openWebView(startPoint: NavigationStartPoint, url: String, @StringRes titleRes: Int = -1, isUniversal: Boolean = false) {
        startPoint.startActivity(intentFactory.getWebActivityIntent(url, titleRes, isUniversal))
    }

    fun openWebView(startPoint: ActivityNavigator, url: String) {
        startPoint.gotoActivity(intentFactory.getWebActivityIntent(url, -1, false))
    }

    /**
     * The system's details page of this app (where the user grants a permission refused before).
     */
    fun openAppSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getAppDetailsSettingsIntent())
    }

    /**
     * The password check, for a result: its readers take request code 10033 and the password extra.
     */
    fun openPasswordVerification(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getPasswordVerificationIntent(), true, 10033)
    }

    /**
     * The chat with a user; removeBackstack starts it on a cleared stack.
     */
    /** The call screen with an opponent, in the given conversation. */
    fun openCall(startPoint: ActivityNavigator, opponentId: Long, conversationId: String?) {
        startPoint.gotoActivity(intentFactory.getCallIntent(opponentId, conversationId))
    }

    fun openChat(startPoint: ActivityNavigator, userId: Long, removeBackstack: Boolean = false) {
        startPoint.gotoActivity(intentFactory.getChatIntent(userId.toInt(), clearStack = removeBackstack))
    }

    fun openChat(startPoint: NavigationStartPoint, userId: Long) {
        startPoint.startActivity(intentFactory.getChatIntent(userId.toInt(), clearStack = false))
    }

    /**
     * The support form; onboardingDesign shows it in the design of the onboarding screens (the
     * callers that open it from registration and notices).
     */
    fun openSupport(fragment: ActivityNavigator, onboardingDesign: Boolean = false) {
        fragment.navigate(SupportScreen.Target(onboardingDesign, false))
    }

    fun openSupport(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getSupportFormIntent())
    }

    fun openNotificationSettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getNotificationSubscriptionsIntent())
    }

    fun openNotificationSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getNotificationSubscriptionsIntent())
    }

    /**
     * The screen of one setting (hiding, main photo, do not disturb, message filter, ...).
     */
    fun openSettingDetails(startPoint: NavigationStartPoint, settingCategory: SettingCategory) {
        startPoint.startActivity(intentFactory.getSelectableSettingIntent(settingCategory))
    }

    /**
     * A section of the settings that lists links (about, personal data).
     */
    fun openSettingsSection(startPoint: NavigationStartPoint, settingCategory: SettingCategory) {
        startPoint.startActivity(intentFactory.getLinksListSettingIntent(settingCategory))
    }

    /** The account theme screen: the profile background themes to choose from. */
    fun openUserTheme(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getAccountThemeIntent())
    }

    fun openChangeEmail(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getChangeEmailIntent(accountGateway.accountEmail.orEmpty()))
    }

    fun openChangePassword(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getChangePasswordIntent())
    }

    fun openDevelopers(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getDeveloperSettingsIntent())
    }

    fun openRestoreProfile(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getRestoreProfileIntent())
    }

    fun openPopularity(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getPopularityIntent())
    }

    /** [clearTop] brings an open showcase to the top instead of stacking a second one. */
    @JvmOverloads
    fun openDiamondsShowcase(startPoint: NavigationStartPoint, clearTop: Boolean = false) {
        val intent = intentFactory.getDiamondsShowcaseIntent()
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startPoint.startActivity(intent)
    }

    /**
     * The rules of the photo upload.
     */
    fun openUploadRules(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getPhotoUploadRulesIntent())
    }

    fun openUploadRules(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getPhotoUploadRulesIntent())
    }

    /**
     * The privacy policy and the user agreement are the [LegalUrls] pages, opened in the browser.
     */
    fun openPrivacyPolicy(startPoint: ActivityNavigator) {
        openExternalUrl(startPoint, LegalUrls.privacyUrl)
    }

    /** The recommended-technologies page of [LegalUrls], from the sign-in and registration screens. */
    fun openRecommendedTechnologies(startPoint: ActivityNavigator) {
        openExternalUrl(startPoint, LegalUrls.recommendationUrl)
    }

    fun openPrivacy(startPoint: NavigationStartPoint) {
        openUrl(startPoint, LegalUrls.privacyUrl)
    }

    fun openUserAgreement(startPoint: ActivityNavigator) {
        openExternalUrl(startPoint, LegalUrls.termsUrl)
    }

    fun openUserAgreement(startPoint: NavigationStartPoint) {
        openUrl(startPoint, LegalUrls.termsUrl)
    }

    fun openAgreement(startPoint: NavigationStartPoint) {
        openUrl(startPoint, LegalUrls.termsUrl)
    }

    fun openSupportForm(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSupportFormIntent())
    }

    /**
     * The system's location settings, and the app's own system page where its permissions are
     * granted.
     */
    fun openLocationSettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getLocationSettingsIntent())
    }

    fun openGeoRestrictions(startPoint: ActivityNavigator, rationalate: Boolean, source: CoubstatEventSource) {
        startPoint.gotoActivity(intentFactory.getGeoRestrictionsIntent(rationalate, source))
    }

    fun openPermissions(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getAppDetailsSettingsIntent())
    }

    /**
     * The photo upload's source choice for the scenario (where the photos will go).
     */
    fun openUploadContent(
        from: ActivityNavigator,
        uploadContentScenario: UploadContentScenario = UploadContentScenario.default()
    ) {
        from.navigate(PhotoUploadSourceFragment.Screen(uploadContentScenario))
    }

    fun openIntent(activity: ActivityNavigator, intent: Intent) {
        activity.gotoActivity(intent)
    }

    /**
     * The url in an app that can show it; false, with nothing started, when no app can (the
     * callers then show it themselves).
     */
    fun tryOpenUrl(startPoint: ActivityNavigator, url: String): Boolean {
        val intent = intentFactory.getWebBrowserIntent(url)
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        startPoint.gotoActivity(intent)
        return true
    }

    /**
     * A profile opened from a screen of the app (a list, an event, a photo), on top of that screen.
     */
    fun openProfile(
        startPoint: ActivityNavigator,
        userId: Long,
        placeCode: PlaceCode = PlaceCode.DIRECT,
        redirectionEssence: RedirectionEssence? = null
    ) {
        startPoint.gotoActivity(
            intentFactory.getProfileIntent(
                userId.toInt(),
                placeCode.placeCodeValue,
                redirectionEssence,
                clearStack = false
            )
        )
    }

    @JvmOverloads
    fun openProfile(startPoint: NavigationStartPoint, userId: Long, placeCode: PlaceCode = PlaceCode.DIRECT) {
        startPoint.startActivity(
            intentFactory.getProfileIntent(userId.toInt(), placeCode.placeCodeValue, clearStack = false)
        )
    }

    // The screens that notices, settings and presenters open by name; each starts the intent
    // IntentFactory builds for it (or the route or page named).

    fun openSettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSettingsIntent())
    }

    /** The events tab of the bottom menu. */
    fun openEvents(startPoint: ActivityNavigator) {
        startPoint.navigate(BottomMenuFragment.BottomMenuScreen.accountEventsRoute())
    }

    fun openPasswordRecovery(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getRestorePasswordIntent())
    }

    fun openMyProfile(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getAccountIntent())
    }

    fun openSearch(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSearchIntent())
    }

    fun openSearchFilters(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSearchSettingsIntent())
    }

    fun openEncountersFilters(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getEncountersSettingsIntent())
    }

    fun openContactList(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getContactsIntent())
    }

    fun openDeveloperSettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getDeveloperSettingsIntent())
    }

    fun showThisIsMeWidget(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getThisIsMeIntent())
    }

    fun openExternalBrowser(startPoint: ActivityNavigator, url: String) {
        openExternalUrl(startPoint, url)
    }

    fun openInAppBrowser(startPoint: ActivityNavigator, url: String) {
        openWebView(startPoint, url)
    }

    /** Google Play's page of the account's subscriptions, where a store subscription is managed. */
    fun openGoogleSubscriptionCenter(startPoint: ActivityNavigator) {
        openExternalUrl(startPoint, "https://play.google.com/store/account/subscriptions")
    }

    /** The app's store page, to rate it (the store app if installed, its web page otherwise). */
    fun openStoreForRating(startPoint: ActivityNavigator) {
        val storeIntent = intentFactory.getGooglePlayIntent(true, context.packageName)
        if (storeIntent.resolveActivity(context.packageManager) != null) {
            startPoint.gotoActivity(storeIntent)
        } else {
            startPoint.gotoActivity(intentFactory.getGooglePlayIntent(false, context.packageName))
        }
    }

    /**
     * The phone app with the number: dialled for the user to call, or called at once with
     * [directCall]. False when no app on the device takes it.
     */
    fun openDialer(startPoint: ActivityNavigator, phone: String, directCall: Boolean): Boolean {
        val intent = Intent(if (directCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        startPoint.gotoActivity(intent)
        return true
    }

    fun openNotificationSubscriptions(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getNotificationSubscriptionsIntent())
    }

    fun openGdpr(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getGdprActivateIntent())
    }

    fun openGdprReject(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.createGdprRejectIntent(2))
    }

    fun openPhotoUploadRules(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getPhotoUploadRulesIntent())
    }

    fun openFeatureRatioActivity(startPoint: NavigationStartPoint, ratio: Double) {
        startPoint.startActivity(intentFactory.getFeatureRatioIntent(ratio))
    }

    fun openSocialPhotoUpload(
        startPoint: NavigationStartPoint,
        manner: PhotoUploadManner,
        vendor: SocialVendor,
        albumId: Int
    ) {
        startPoint.startActivity(intentFactory.getSocialPhotoUploadIntent(manner, vendor, albumId))
    }

    /** The splash screen on a cleared stack; [restart] starts the app over from it. */
    fun openSplashScreen(startPoint: NavigationStartPoint, restart: Boolean) {
        openSplash(startPoint, restart, true)
    }

    fun openLink(startPoint: NavigationStartPoint, url: String) {
        openUrl(startPoint, url)
    }

    fun openWebBrowser(startPoint: NavigationStartPoint, url: String) {
        openUrl(startPoint, url)
    }

    fun showPopup(startPoint: NavigationStartPoint, popupType: PopupType) {
        startPoint.startActivity(intentFactory.getPopupIntent(popupType))
    }

    fun openConnectionError(startPoint: NavigationStartPoint, isConnectionLost: Boolean) {
        startPoint.startActivity(intentFactory.getNetworkErrorIntent(isConnectionLost))
    }

    /**
     * The camera, for a shot written to [uri]; its result comes back under request code 10051
     * (the one the camera interactor reads). False when no camera app takes the intent.
     */
    fun openCamera(startPoint: NavigationStartPoint, uri: Uri?): Boolean {
        val intent = intentFactory.getCameraIntent(uri)
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        startPoint.startActivity(intent, true, 10051)
        return true
    }

    /** The system's photo picker; the picked photos come back under request code 10041. */
    fun openPhotoPicker(startPoint: NavigationStartPoint, allowMultiple: Boolean) {
        startPoint.startActivity(intentFactory.getPickUpPhotoIntent(allowMultiple), true, 10041)
    }

    /** The blocked (ignored) contacts: the contacts screen listing only them. */
    fun openIgnoredContacts(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getContactsIntent(ignoredOnly = true))
    }

    fun openBlockedList(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getContactsIntent(ignoredOnly = true))
    }

    fun openNoticeSettings(startPoint: ActivityNavigator) {
        openNotificationSettings(startPoint)
    }

    /** The "hide me in search" setting. */
    fun openSearchVisibilitySettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSelectableSettingIntent(SettingCategory.HIDE_IN_SEARCH))
    }

    /** The message filter setting (messages only from verified profiles). */
    fun openMessagesFromVerifiedSetting(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getSelectableSettingIntent(SettingCategory.MESSAGE_FILTER))
    }

    /** The privacy section of the settings (the hiding settings). */
    fun openPrivacySettings(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getLinksListSettingIntent(SettingCategory.PRIVACY))
    }

    fun openPrivacySettings(startPoint: NavigationStartPoint) {
        openSettingsSection(startPoint, SettingCategory.PRIVACY)
    }

    /** The GDPR consent form. */
    fun openGdprForm(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getGdprActivateIntent())
    }

    /** The name field of the profile, with the reason the name was turned down (a name lock). */
    fun openChangeName(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getEditProfileIntent(DatingFieldType.NAME, true))
    }

    /**
     * The VIP showcase, by the navigation host's route for [NavigationUri.VipShowcase]: where it
     * was opened from, the statistics event and the sales caller go to the showcase. A screen that
     * names itself in [userCardTrackingSource] reports the opening ("vip" showcase from that
     * screen), as the coins showcase's openers do.
     */
    @JvmOverloads
    fun openVipShowcase(
        activity: ActivityNavigator,
        vipOpeningPlace: VipOpeningPlace = VipOpeningPlace.DIRECT,
        coubstatFromEvent: CoubstatFromEvent = CoubstatFromEvent.default(),
        salesCaller: SalesCaller? = null,
        userCardTrackingSource: String? = null,
    ) {
        NavigationUri.VipShowcase(
            openFrom = vipOpeningPlace,
            eventSource = coubstatFromEvent,
            salesCaller = salesCaller
        ).open(this, activity)
        if (userCardTrackingSource != null) {
            analyticsManager.sendOpenShowcaseEvent("vip", userCardTrackingSource)
        }
    }

    /**
     * The VIP showcase screen (ShowcaseActivity) from a presenter's view or a v2 screen:
     * [promoType] is the promo shown first (6 when none is given, the screen's own default),
     * [fromEvent] the statistics event; a screen named in [fromInfo] reports the opening as above.
     * With a [requestCode] the showcase is started for a result under it (the home screen reads
     * the showcases' results under 10000).
     */
    @JvmOverloads
    fun openVipShowcase(
        view: NavigationStartPoint,
        promoType: Int = 6,
        fromEvent: CoubstatFromEvent? = null,
        fromInfo: String? = null,
        requestCode: Int? = null,
    ) {
        view.startActivity(intentFactory.getVipShowcaseIntent(promoType, fromEvent), requestCode != null, requestCode)
        if (fromInfo != null) {
            analyticsManager.sendOpenShowcaseEvent("vip", fromInfo)
        }
    }

    /**
     * The photo upload screen; the album is the default one (-2, the value the upload routes and
     * screens take when no album is chosen).
     */
    @JvmOverloads
    fun openPhotoUpload(
        startPoint: NavigationStartPoint,
        manner: PhotoUploadManner = PhotoUploadManner.STIMULATION_MANNER,
        albumId: Int = -2,
    ) {
        startPoint.startActivity(intentFactory.getPhotoUploadIntent(manner, albumId))
    }

    /**
     * The photo verification (the liveness check, the case that takes the notice that asked for
     * it), by the navigation host's route for [NavigationUri.VerificationLiveness].
     */
    fun openPhotoVerification(from: ActivityNavigator, noticeId: String? = null) {
        NavigationUri.VerificationLiveness(noticeId).open(this, from)
    }

    /** The app's start (home) screen on its default page. */
    fun openStartScreen(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getHomeIntent())
    }

    /** A notice in the notice screen (its form built from the notice, as the inline notices do). */
    fun openNotice(startPoint: NavigationStartPoint, notice: INotice) {
        startPoint.startActivity(intentFactory.getNoticeIntent(NoticeFormInfo(notice)))
    }

    /**
     * The launcher of the notice screen for [fragment] (registered in its onCreate): launch(notice)
     * opens the notice, as [openNotice] does, and [onResult] gets the notice and action ids the
     * screen finished with.
     */
    fun registerNoticeLauncher(
        fragment: Fragment,
        onResult: (NoticeActivityResult?) -> Unit
    ): ActivityResultLauncher<INotice> =
        fragment.registerForActivityResult(object : ActivityResultContract<INotice, NoticeActivityResult?>() {
            override fun createIntent(context: Context, input: INotice): Intent =
                intentFactory.getNoticeIntent(NoticeFormInfo(input))

            override fun parseResult(resultCode: Int, intent: Intent?): NoticeActivityResult? =
                NoticeContainerActivity.parseResult(intent)
        }) { onResult(it) }

    /**
     * The launcher of the photo upload screen for [fragment] (registered in its onCreate):
     * execute(Unit) opens the upload as [openPhotoUpload] does, and [onResult] gets true once a
     * photo was uploaded there, null when the screen was left without one.
     */
    fun registerContentUploadLauncher(
        fragment: Fragment,
        onResult: (Boolean?) -> Unit
    ): InputUseCase<Unit> {
        val launcher = fragment.registerForActivityResult(object : ActivityResultContract<Unit, Boolean?>() {
            override fun createIntent(context: Context, input: Unit): Intent =
                intentFactory.getPhotoUploadIntent(PhotoUploadManner.STIMULATION_MANNER, -2)

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean? =
                if (resultCode == Activity.RESULT_OK) true else null
        }) { onResult(it) }
        return object : InputUseCase<Unit>() {
            override fun executeWithOptions(input: Unit, options: ExecutionOptions?) {
                launcher.launch(input, options)
            }

            override fun close() {
                launcher.unregister()
            }
        }
    }

    /**
     * The Megafon VIP screen: its activation for a signed-in user ([authorized]), else its
     * sign-in (the login and registration screens pass false).
     */
    fun openMegafonVipAuth(authorized: Boolean, startPoint: NavigationStartPoint) {
        val case = if (authorized) {
            MegafonVipActivateActivity.Screen.Case.AUTHORIZED
        } else {
            MegafonVipActivateActivity.Screen.Case.NON_AUTHORIZED
        }
        startPoint.startActivity(MegafonVipActivateActivity.Screen(case).getIntent(context, 2))
    }

    /**
     * The coins showcase (ShowcaseActivity's coins screen) from a presenter's view or a v2 screen:
     * [promoType] is the promo shown first, [fromEvent] the statistics event; [clearTop] brings
     * an open showcase to the top instead of stacking a second one.
     */
    @JvmOverloads
    fun openCoinsShowcase(
        view: NavigationStartPoint,
        promoType: Int,
        fromEvent: CoubstatFromEvent,
        clearTop: Boolean = false,
    ) {
        val intent = intentFactory.getCoinsShowcaseIntent(promoType, fromEvent)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        view.startActivity(intent)
    }

    /**
     * The coins showcase from a notice's action; the notice's source id is the promo shown first.
     * The showcase screen takes no sales caller (its intent carries none).
     */
    fun openCoinsShowcase(
        startPoint: ActivityNavigator,
        promoType: Int,
        fromEvent: CoubstatFromEvent,
        salesCaller: SalesCaller? = null,
    ) {
        openIntent(startPoint, intentFactory.getCoinsShowcaseIntent(promoType, fromEvent))
    }

    /**
     * The gifts showcase for [recipientId], by the navigation host's route for
     * [NavigationUri.GiftsShowcase] (a notice's action).
     */
    fun openGiftsShowcase(
        startPoint: ActivityNavigator,
        recipientId: Long,
        eventSource: CoubstatFromEvent,
        salesCaller: SalesCaller,
        stopChatText: String? = null,
        startingGiftId: Int? = null,
    ) {
        NavigationUri.GiftsShowcase(recipientId, eventSource, salesCaller, stopChatText, startingGiftId)
            .open(this, startPoint)
    }

    /**
     * The gifts showcase (instant payment) for [recipientId] from a presenter's view or a v2
     * screen; a stream's gifts keep the stream's id. The screen's intent takes no sales caller.
     */
    @JvmOverloads
    fun openGiftsShowcase(
        view: NavigationStartPoint,
        recipientId: Int,
        eventSource: CoubstatFromEvent,
        streamId: Int? = null,
        caller: SalesCaller? = null,
    ) {
        view.startActivity(
            intentFactory.getInstantPaymentGiftsShowcaseIntent(recipientId, eventSource, false, streamId = streamId)
        )
    }

    /**
     * The featured-photo showcase; [instantPayment] opens its instant-payment screen (the
     * IntentFactory pair). The screens' intents take no sales caller.
     */
    fun openFeaturedPhotoShowcase(
        startPoint: ActivityNavigator,
        source: CoubstatFromEvent,
        instantPayment: Boolean = false,
        salesCaller: SalesCaller? = null,
    ) {
        val intent = if (instantPayment) {
            intentFactory.getInstantPaymentFeaturePhotoShowcaseIntent(source)
        } else {
            intentFactory.getFeaturePhotoShowcaseIntent(source)
        }
        openIntent(startPoint, intent)
    }

    /**
     * The "up" (raise in search) showcase: the make-top screen with instant payment, else the
     * get-up showcase, as the push's make-top showcase picks them. No sales caller in their intents.
     */
    fun openUpShowcase(
        startPoint: ActivityNavigator,
        source: CoubstatFromEvent,
        instantPayment: Boolean = false,
        salesCaller: SalesCaller? = null,
    ) {
        val intent = if (instantPayment) {
            intentFactory.getInstantPaymentMakeTopShowcaseIntent(source)
        } else {
            intentFactory.getGetUpShowcaseIntent(source)
        }
        openIntent(startPoint, intent)
    }

    /**
     * A screen of the navigation host, for a start point that starts intents only: the host opens
     * the case's route, as [NavigationUri.open] does from a navigation screen.
     */
    private fun openNavigationUri(startPoint: NavigationStartPoint, navigationUri: NavigationUri) {
        startPoint.startActivity(NavigationHostActivity.NavigationHostIntentFactory(navigationUri).getIntent(context))
    }

    /**
     * The profile editor; a notice that names a cascade field opens that field's screen instead.
     */
    fun openProfileEdit(startPoint: ActivityNavigator, cascadeField: CascadeField?) {
        if (cascadeField != null) {
            NavigationUri.CascadeField(cascadeField).open(this, startPoint)
        } else {
            startPoint.gotoActivity(intentFactory.getEditProfileIntent())
        }
    }

    /** The trial product's sales screen (a notice's trial offer). */
    fun openTrialVip(startPoint: ActivityNavigator, trialProduct: TrialProduct) {
        startPoint.gotoActivity(
            ServiceSalesActivity.TrialProductIntent(trialProduct, CoubstatFromEvent.default()).getIntent(context, 2)
        )
    }

    /** The support chat widget (Edna), by the navigation host's route for [NavigationUri.Edna]. */
    fun openEdnaWidget(startPoint: ActivityNavigator) {
        NavigationUri.Edna(fromPush = false).open(this, startPoint)
    }

    /**
     * The vendor's sign-in page in the app's oauth screen, by the navigation host's route for
     * [NavigationUri.SocialOauth].
     */
    fun openOauth(startPoint: ActivityNavigator, authState: String, authUrl: String, authVendor: AuthVendor, vendorApp: String) {
        NavigationUri.SocialOauth(authState, authUrl, authVendor, vendorApp).open(this, startPoint)
    }

    /** A popup notice: the notice screen with the notice's form, as [openNotice] opens it. */
    fun openNoticePopup(startPoint: ActivityNavigator, notice: INotice) {
        startPoint.gotoActivity(intentFactory.getNoticeIntent(NoticeFormInfo(notice)))
    }

    /**
     * The photoline showcase; [instantPayment] opens its instant-payment screen (the IntentFactory
     * pair), as [openFeaturedPhotoShowcase] does.
     */
    fun openPhotolineShowcase(startPoint: NavigationStartPoint, source: CoubstatFromEvent, instantPayment: Boolean = false) {
        val intent = if (instantPayment) {
            intentFactory.getInstantPaymentPhotolineShowcaseIntent(source)
        } else {
            intentFactory.getPhotolineShowcaseIntent(source)
        }
        startPoint.startActivity(intent)
    }

    /** The get-up showcase from a start point that starts intents only (see the other overload). */
    fun openUpShowcase(
        startPoint: NavigationStartPoint,
        source: CoubstatFromEvent,
        instantPayment: Boolean = false,
    ) {
        val intent = if (instantPayment) {
            intentFactory.getInstantPaymentMakeTopShowcaseIntent(source)
        } else {
            intentFactory.getGetUpShowcaseIntent(source)
        }
        startPoint.startActivity(intent)
    }

    fun openDiamondsShowcase(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getDiamondsShowcaseIntent())
    }

    fun openChangeEmail(startPoint: ActivityNavigator) {
        startPoint.gotoActivity(intentFactory.getChangeEmailIntent(accountGateway.accountEmail.orEmpty()))
    }

    fun openVerification(startPoint: NavigationStartPoint, verificationCase: VerificationCase) {
        startPoint.startActivity(
            intentFactory.getVerificationIntent(isBlocking = verificationCase == VerificationCase.MANDATORY)
        )
    }

    fun openSettingDetails(startPoint: ActivityNavigator, settingCategory: SettingCategory) {
        startPoint.gotoActivity(intentFactory.getSelectableSettingIntent(settingCategory))
    }

    /** The promo code screen, with [promoCode] filled in when given, by the navigation host's route. */
    fun openPromoCode(startPoint: NavigationStartPoint, promoCode: String? = null) {
        openNavigationUri(startPoint, NavigationUri.PromoCode(promoCode))
    }

    /**
     * The home screen on [pageType] (its pager's page); [clearTask] starts it on a new task, so
     * the screen it was opened from is not returned to.
     */
    fun openMainScreen(startPoint: ActivityNavigator, pageType: Long, clearTask: Boolean = false) {
        val intent = intentFactory.getHomeIntent(pageType.toInt())
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startPoint.gotoActivity(intent)
    }

    /**
     * What the VIP showcase is opened with through [registerSalesResult]'s launcher; the
     * showcase's intent takes no sales caller, so [sales] goes no further (as in [openVipShowcase]).
     */
    class ScreenParams(
        val promoType: Int,
        val fromEvent: CoubstatFromEvent,
        val source: String? = null,
        val sales: SalesCaller? = null,
    )

    /**
     * The launcher of the VIP showcase for [fragment] (registered in its onCreate): launch(params)
     * opens the showcase as [openVipShowcase] does (a screen named in source reports the opening),
     * and [onResult] gets true once something was bought there, null when it was left without.
     */
    fun registerSalesResult(
        fragment: Fragment,
        onResult: (Boolean?) -> Unit
    ): ActivityResultLauncher<ScreenParams> =
        fragment.registerForActivityResult(object : ActivityResultContract<ScreenParams, Boolean?>() {
            override fun createIntent(context: Context, input: ScreenParams): Intent {
                if (input.source != null) {
                    analyticsManager.sendOpenShowcaseEvent("vip", input.source)
                }
                return intentFactory.getVipShowcaseIntent(input.promoType, input.fromEvent)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean? =
                if (resultCode == Activity.RESULT_OK) true else null
        }) { onResult(it) }

    /** What the featured-photo showcase is opened with through its launcher. */
    class ShowcaseLaunchParams(
        val source: CoubstatFromEvent,
        val instantPayment: Boolean = false,
    )

    /**
     * The launcher of the featured-photo showcase for [startPoint]: launch(params) opens it as
     * [openFeaturedPhotoShowcase] does, and [onResult] gets whether a featured photo was bought.
     */
    fun registerFeaturedPhotosShowcaseLauncher(
        startPoint: ActivityNavigator,
        onResult: (Boolean) -> Unit
    ): ActivityResultLauncher<ShowcaseLaunchParams> =
        startPoint.registerForActivityResult(object : ActivityResultContract<ShowcaseLaunchParams, Boolean>() {
            override fun createIntent(context: Context, input: ShowcaseLaunchParams): Intent =
                if (input.instantPayment) {
                    intentFactory.getInstantPaymentFeaturePhotoShowcaseIntent(input.source)
                } else {
                    intentFactory.getFeaturePhotoShowcaseIntent(input.source)
                }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
                resultCode == Activity.RESULT_OK
        }) { onResult(it) }

    /**
     * The system's photo picker for [startPoint]: execute(request) opens it, and [callback] gets
     * the picked photo (null when none was picked).
     */
    fun registerPhotoPicker(
        startPoint: ActivityNavigator,
        callback: ActivityResultCallback<Uri?>
    ): InputUseCase<PickVisualMediaRequest> {
        val launcher = startPoint.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), callback)
        return object : InputUseCase<PickVisualMediaRequest>() {
            override fun executeWithOptions(input: PickVisualMediaRequest, options: ExecutionOptions?) {
                launcher.launch(input, options)
            }

            override fun close() {
                launcher.unregister()
            }
        }
    }

    // The v2 screens' (mediators', links') forms, from a start point that starts intents.

    fun openSupportForm(startPoint: NavigationStartPoint, needToHideFieldsValues: Boolean) {
        startPoint.startActivity(intentFactory.getSupportFormIntent(needToHideFieldsValues))
    }

    fun openEncountersSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getEncountersSettingsIntent())
    }

    fun openSearchSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getSearchSettingsIntent())
    }

    fun openRestorePassword(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getRestorePasswordIntent())
    }

    /** The account screen, on what [redirectionEssence] names (its editor, upload or a photo). */
    @JvmOverloads
    fun openAccount(startPoint: NavigationStartPoint, redirectionEssence: RedirectionEssence? = null) {
        startPoint.startActivity(intentFactory.getAccountIntent(redirectionEssence))
    }

    /** The settings, on the section [redirectionEssence] names (the payments, from a link). */
    fun openSettingsList(startPoint: NavigationStartPoint, redirectionEssence: RedirectionEssence?) {
        startPoint.startActivity(intentFactory.getSettingsIntent(redirectionEssence))
    }

    /** The invitation screen with the message to send to a friend. */
    fun openInvitation(startPoint: NavigationStartPoint, message: String) {
        startPoint.startActivity(intentFactory.getInvitationIntent(message))
    }

    /** The VIP user agreement ([LegalUrls.vipUrl]) in the browser. */
    fun openVipUserAgreement(startPoint: NavigationStartPoint) {
        openUrl(startPoint, LegalUrls.vipUrl)
    }

    fun openVipCardsPromoShowcase(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getVipCardsPromoIntent())
    }

    /** One photo of a profile in the photo viewer (a link to the photo). */
    fun openPhotoViewer(startPoint: NavigationStartPoint, userId: Int, photoId: Int) {
        startPoint.startActivity(intentFactory.getPhotoViewerIntent(userId, photoId))
    }

    /** The text handed to the app the user picks to share it with. */
    fun openShareActivity(startPoint: NavigationStartPoint, text: String) {
        startPoint.startActivity(intentFactory.getShareIntent(text))
    }

    fun openStreamTutorial(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getStreamTutorialIntent())
    }

    fun openStreamSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getStreamSettingsIntent())
    }

    fun openCreateStream(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getCreateStreamIntent())
    }

    /** The app [packageName] in the store app if installed, else on the store's web page. */
    fun openAppInGooglePlay(startPoint: NavigationStartPoint, packageName: String) {
        val storeIntent = intentFactory.getGooglePlayIntent(true, packageName)
        if (storeIntent.resolveActivity(context.packageManager) != null) {
            startPoint.startActivity(storeIntent)
        } else {
            startPoint.startActivity(intentFactory.getGooglePlayIntent(false, packageName))
        }
    }

    fun openSearch(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getSearchIntent())
    }

    fun openLocationSettings(startPoint: NavigationStartPoint) {
        startPoint.startActivity(intentFactory.getLocationSettingsIntent())
    }
}
