/*
 * Builds Android Intents for the app's own screens and for system and external actions, so callers
 * never assemble activity intents themselves. Most methods pick a screen or builder object nested
 * in the target activity, fill it with the caller's arguments, and call its getIntent with the
 * injected context and a screen level. Levels are either fixed (1 for the home, account, contacts,
 * stream list and vivacity screens; 0 for the splash screen) or default to 2, with 3 for some
 * settings sub-screens. The rest build platform intents directly: the app's settings pages,
 * location settings, camera capture, the image picker, sharing, a chooser, store pages and a plain
 * browser view. The only state is the context and package name given at construction, so the class
 * holds nothing that changes and needs no call order.
 */
package ru.lorrevio.client.navigation

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import androidx.annotation.StringRes

import kotlin.jvm.JvmOverloads

import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v2.view.captcha.video.VideoCaptchaActivity
import ru.lorrevio.client.v2.view.gdpr.GdprActivateActivity
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v2.view.invitation.InvitationActivity
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivity
import ru.lorrevio.client.v2.view.reject.RejectContentActivity
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsActivity
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileActivity
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import ru.lorrevio.client.v2.view.splash.SplashActivity
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity
import ru.lorrevio.client.v2.view.stream.create.CreateStreamActivity
import ru.lorrevio.client.v2.view.stream.list.StreamListActivity
import ru.lorrevio.client.v2.view.stream.list.StreamListSettingsActivity
import ru.lorrevio.client.v2.view.stream.tutorial.StreamTutorialActivity
import ru.lorrevio.client.v2.view.url.WebActivity
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivity
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaRegistrationActivity
import ru.lorrevio.client.v3.mvp.interests.model.InterestDestination
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity
import ru.lorrevio.client.v3.ui.account.AccountActivity
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity
import ru.lorrevio.client.v3.ui.album.AlbumActivity
import ru.lorrevio.client.v3.ui.call.CallActivity
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity
import ru.lorrevio.client.v3.ui.interests.InterestsActivity
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity
import ru.lorrevio.client.v3.ui.settings.SettingsActivity
import ru.lorrevio.client.v3.ui.settings.AccountThemeActivity
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeActivity
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity
import ru.lorrevio.client.v3.ui.verification.VerificationActivity
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
If screen is standalone use manual intent creation, otherwise use ActivityScreen.getIntent method to
get screen intent with options
 */
@Singleton
class IntentFactory @Inject constructor(
    val context: Context,
    @Named("package_name") val packageName: String
) {

    /**
     * Unlike most builders here, there is no default screen level, so every caller must choose
     * one; it goes straight to the screen's getIntent.
     */
    fun createGdprRejectIntent(screenLevel: Int): Intent =
        GdprRejectActivity.Screen().getIntent(context, screenLevel)

    /**
     * JvmOverloads lets Java callers use the no-argument, one-argument and two-argument forms that
     * Kotlin gets from the defaults.
     */
    @JvmOverloads
    fun getAccountIntent(
        redirectionEssence: RedirectionEssence? = null,
        clearTop: Boolean = true
    ): Intent {
        // The account screen always gets screen level 1. Only the redirect target and the
        // clear-top flag vary (the account screen always starts as the root of a new task).
        val accountRedirection = when (redirectionEssence?.redirectionType) {
            // Only these three redirection types are mapped; a null essence or any other type
            // gives a null redirection, and the account screen opens with no redirect.
            RedirectionEssence.REDIRECTION_PROFILE_UPLOAD_PHOTO -> AccountActivity.Screen.RedirectionEssence.UPLOAD_PHOTO
            RedirectionEssence.REDIRECTION_PROFILE_EDIT -> AccountActivity.Screen.RedirectionEssence.EDIT
            RedirectionEssence.REDIRECTION_PROFILE_PHOTO -> AccountActivity.Screen.RedirectionEssence.PHOTO
            else -> null
        }
        // The id is converted first, and takeIf then keeps it only for a PHOTO redirect. For
        // example, an EDIT redirect whose essence carries photo id 42 still yields a null photoId.
        val photoId = redirectionEssence?.photoId?.toLong()?.takeIf { accountRedirection == AccountActivity.Screen.RedirectionEssence.PHOTO }
        return AccountActivity.Screen(accountRedirection, photoId).getIntent(context, 1)
    }

    /**
     * The account theme screen defaults to level 2, one step below the level-1 account screen.
     */
    fun getAccountThemeIntent(screenLevel: Int = 2): Intent {
        return AccountThemeActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * The package: URI names the app whose details page opens; it is built from the injected
     * package name, so this always targets this app's own page.
     */
    fun getAppDetailsSettingsIntent() = Intent().apply {
        this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        this.data = Uri.parse("package:$packageName")
    }

    /**
     * TargetApi only silences lint and adds no runtime check. ACTION_APP_NOTIFICATION_SETTINGS
     * exists only from API 26, so callers must check Build.VERSION.SDK_INT before starting this
     * intent.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun getAppNotificationSettingsIntent(): Intent = Intent().apply {
        this.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // This settings action picks the app through the EXTRA_APP_PACKAGE extra rather than a
        // data URI, unlike the details intent above.
        this.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }

    /**
     * Both the access type and the private viewer id are required and are passed to the broadcast
     * screen in the same order.
     */
    fun getBroadcastStreamIntent(
        streamAccessType: StreamAccessType,
        privateViewerId: Int,
        screenLevel: Int = 2
    ): Intent {
        return BroadcastStreamActivity.Screen(streamAccessType, privateViewerId)
            .getIntent(context, screenLevel)
    }

    /**
     * conversationId may be null and is forwarded as is; the builder is a dedicated CallActivity
     * type rather than a Screen.
     */
    fun getCallIntent(
        opponentId: Long,
        conversationId: String?,
        screenLevel: Int = 2
    ): Intent {
        return CallActivity.CallActivityIntentBuilder(opponentId, conversationId).getIntent(context, screenLevel)
    }

    /**
     * EXTRA_OUTPUT asks the camera app to write the captured image to fileUri instead of returning
     * it in the result.
     */
    fun getCameraIntent(fileUri: Uri?) = Intent().apply {
        this.action = MediaStore.ACTION_IMAGE_CAPTURE
        this.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        // The grant flags let the camera app read and write the given content URI even though it
        // does not own it; without them, writing to a provider URI of this app would be refused.
        this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Email and password change screens default to level 3, one step deeper than the general
     * settings screen at level 2.
     */
    fun getChangeEmailIntent(
        email: String = "",
        screenLevel: Int = 3
    ): Intent {
        return EmailChangeSettingsActivity.Screen(email).getIntent(context, screenLevel)
    }

    fun getChangePasswordIntent(
        screenLevel: Int = 3
    ): Intent {
        return PasswordChangeSettingsActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * No default level here; the recipient id is the only screen argument.
     */
    fun getChatAttachPhotoIntent(
        recipientId: Int,
        screenLevel: Int
    ): Intent {
        return ChatAttachPhotoActivity.Screen(
            recipientId = recipientId
        ).getIntent(context, screenLevel)
    }

    /**
     * Chat opens with clearStack true by default. The arguments are named because the Screen's
     * order differs from this parameter list, with clearStack last.
     */
    fun getChatIntent(
        recipientId: Int,
        isAppInForeground: Boolean = true,
        fromPush: Boolean = false,
        clearStack: Boolean = true,
        forceStopChat: Boolean = false,
        screenLevel: Int = 2
    ): Intent {
        return ChatActivity.Screen(
            recipientId = recipientId,
            isAppInForeground = isAppInForeground,
            fromPush = fromPush,
            forceStopChat = forceStopChat,
            clearStack = clearStack
        ).getIntent(context, screenLevel)
    }

    /**
     * createChooser wraps the target so the system shows a picker with this title instead of going
     * straight to a default handler.
     */
    fun getChooserIntent(target: Intent, title: String): Intent {
        return Intent.createChooser(target, title)
    }

    /**
     * ShowcaseActivity.Screen gets 0 as its first argument here and 1 in getVipShowcaseIntent;
     * apart from firstPromoInterval, that integer is the only difference between the two builders.
     */
    fun getCoinsShowcaseIntent(
        promoType: Int,
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        return ShowcaseActivity.Screen(0, promoType, source).getIntent(
            context,
            screenLevel
        )
    }

    /**
     * JvmOverloads gives Java callers forms with zero to three leading arguments. The built config
     * always sets newTask to false, and the caller cannot change that.
     */
    @JvmOverloads
    fun getContactsIntent(
        fromPush: Boolean = false,
        clearStack: Boolean = false,
        ignoredOnly: Boolean = false
    ): Intent {
        // The contacts screen is fixed at level 1, and clearStack defaults to false here, unlike
        // the chat and profile intents. ignoredOnly lists the blocked (ignored) contacts alone.
        return ContactsActivity.ContactsIntentConfig(ignoredOnly = ignoredOnly, fromPush = fromPush, clearStack = clearStack, newTask = false).getIntent(context, 1)
    }

    /**
     * The stream creation screen carries no arguments, so the level is the only choice.
     */
    fun getCreateStreamIntent(
        screenLevel: Int = 2
    ): Intent {
        return CreateStreamActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * Developer settings use a route object instead of a Screen, but it is built the same way
     * through getIntent.
     */
    fun getDeveloperSettingsIntent(
        screenLevel: Int = 2
    ): Intent {
        return DeveloperSettingsActivity.DeveloperSettingsRoute().getIntent(context, screenLevel)
    }

    /**
     * The diamonds showcase carries no arguments; only the level varies.
     */
    fun getDiamondsShowcaseIntent(screenLevel: Int = 2): Intent {
        return DiamondsShowcaseActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * Albums open with clearStack true unless the caller passes false; the user id says whose
     * albums are edited.
     */
    fun getEditAlbumsIntent(
        userId: Int,
        clearStack: Boolean = true,
        screenLevel: Int = 2
    ): Intent {
        return AlbumActivity.Screen(userId, clearStack).getIntent(context, screenLevel)
    }

    /**
     * Both screen arguments have defaults, so a bare call opens the editor with a null field type
     * and without the rejected description shown.
     */
    fun getEditProfileIntent(
        datingFieldType: DatingFieldType? = null,
        needShowRejectedDescription: Boolean = false,
        screenLevel: Int = 2
    ): Intent {
        return EditProfileActivity.Screen(datingFieldType, needShowRejectedDescription).getIntent(context, screenLevel)
    }

    /**
     * JvmOverloads exposes Java forms for zero to three arguments. The leading 1 passed to
     * HomeActivity.Screen is a constant; getSearchIntent passes 0 in the first position of a
     * three-argument form instead.
     */
    @JvmOverloads
    fun getEncountersIntent(
        fromMenu: Boolean = true,
        placeCode: Int = 0,
        clearStack: Boolean = true
    ): Intent {
        // clearStack becomes previousIsTop (a clear-top start). The screen level is fixed at 1
        // whatever the caller passes.
        return HomeActivity.Screen(
            1,
            fromMenu,
            placeCode,
            clearStack
        ).getIntent(context, 1)
    }

    /**
     * Encounters settings use a dedicated screen type with no arguments.
     */
    fun getEncountersSettingsIntent(screenLevel: Int = 2): Intent {
        return EncountersSettingsActivity.EncountersSettingsScreen().getIntent(context, screenLevel)
    }

    /**
     * The showcase needs an event source; only the level has a default.
     */
    fun getFeaturePhotoShowcaseIntent(
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        return FeaturePhotoShowcaseActivity.Screen(source).getIntent(context, screenLevel)
    }

    /**
     * The ratio is forwarded as a Double without any range check here.
     */
    fun getFeatureRatioIntent(
        ratio: Double,
        screenLevel: Int = 2
    ): Intent {
        return FeatureRatioActivity.Screen(ratio).getIntent(context, screenLevel)
    }

    /**
     * The location request screen (DummyActivity's GEO_RESTRICTOINS fragment).
     */
    fun getGeoRestrictionsIntent(rationalate: Boolean, source: CoubstatEventSource, screenLevel: Int = 2): Intent =
        DummyActivity.GeoRestrictionsArgs(rationalate, source, screenLevel).getIntent(context, screenLevel)

    /**
     * GDPR activation carries no arguments, unlike the reject screen, which needs an explicit
     * level.
     */
    fun getGdprActivateIntent(screenLevel: Int = 2) : Intent {
        return GdprActivateActivity.Screen().getIntent(context, screenLevel)
    }


    /**
     * source may be omitted, in which case null goes to the screen.
     */
    fun getGetUpShowcaseIntent(
        source: CoubstatFromEvent? = null,
        screenLevel: Int = 2
    ): Intent {
        return GetUpShowcaseActivity.Screen(source).getIntent(context, screenLevel)
    }

    /**
     * Lists the user's own gifts and carries no arguments.
     */
    fun getGiftListIntent(screenLevel: Int = 2): Intent {
        return MyGiftsActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * clearTop has no default and goes to GiftShowcaseActivity as its third argument; compare
     * getInstantPaymentGiftsShowcaseIntent, which targets a different gifts activity.
     */
    fun getGiftsShowcaseIntent(
        recipientAnketaId: Int,
        eventSource: CoubstatFromEvent,
        clearTop: Boolean,
        screenLevel: Int = 2
    ): Intent {
        return GiftShowcaseActivity.Screen(
            recipientAnketaId,
            eventSource,
            clearTop
        ).getIntent(context, screenLevel)
    }

    /**
     * The packageName parameter shadows the injected property, so the page is for whatever package
     * the caller passes, not necessarily this app. With openApp true the market: scheme needs an
     * installed store app; otherwise an https page opens in any browser.
     */
    fun getGooglePlayIntent(openApp: Boolean, packageName: String): Intent {
        val playMarketUri: Uri = if (openApp) {
            Uri.parse("market://details?id=$packageName")
        } else {
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        }

        // No target package is set, so the system resolves the URI. If nothing handles a market:
        // URI, startActivity throws ActivityNotFoundException, which the caller must handle.
        return Intent(Intent.ACTION_VIEW, playMarketUri)
    }

    /**
     * The home screen is fixed at level 1. pageType defaults to -1 and is passed through without
     * being checked here.
     */
    fun getHomeIntent(
        pageType: Int = -1,
        clearTop: Boolean = false,
        targetIntent: Intent? = null,
    ): Intent {
        // clearTop is forwarded as singleTop, not as a clear-top flag. targetIntent is handed to
        // HomeActivity unchanged.
        return HomeActivity.Screen(pageType, clearTop, targetIntent).getIntent(
            context,
            1
        )
    }

    /**
     * Same shape as the Play intent, but the web form uses the store's own app id prefixed with C
     * instead of the package name. For example, id 12345 gives a path ending in /app/C12345, while
     * the appmarket: form uses packageName.
     */
    fun getHuaweiIntent(openApp: Boolean, packageName: String, huawei_app_id: String): Intent {
        val huaweiMarketUri: Uri = if (openApp) {
            Uri.parse("appmarket://details?id=$packageName")
        } else {
            Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$huawei_app_id")
        }

        return Intent(Intent.ACTION_VIEW, huaweiMarketUri)
    }

    /**
     * Targets FeaturePhotoActivity, not the FeaturePhotoShowcaseActivity used by
     * getFeaturePhotoShowcaseIntent; both take only the event source.
     */
    fun getInstantPaymentFeaturePhotoShowcaseIntent(
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        return FeaturePhotoActivity.Screen(
            source
        ).getIntent(context, screenLevel)
    }

    /**
     * Targets GiftsShowcaseActivity, which also accepts an optional stream id and the
     * openVipPresent flag. Both default so that they add nothing: null and false.
     */
    fun getInstantPaymentGiftsShowcaseIntent(
        recipientAnketaId: Int,
        eventSource: CoubstatFromEvent,
        clearTop: Boolean,
        screenLevel: Int = 2,
        streamId: Int? = null,
        openVipPresent: Boolean = false
    ): Intent {
        return GiftsShowcaseActivity.Screen(
            recipientAnketaId,
            eventSource,
            clearTop,
            streamId,
            openVipPresent
        ).getIntent(context, screenLevel)
    }

    /**
     * Like getGetUpShowcaseIntent, the source is optional and defaults to null.
     */
    fun getInstantPaymentMakeTopShowcaseIntent(
        source: CoubstatFromEvent? = null,
        screenLevel: Int = 2
    ): Intent {
        return MakeTopActivity.Screen(source).getIntent(context, screenLevel)
    }


    /**
     * Targets PhotolineActivity, while getPhotolineShowcaseIntent builds PhotolineShowcaseActivity
     * from the same kind of source.
     */
    fun getInstantPaymentPhotolineShowcaseIntent(
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        return PhotolineActivity.Screen(source).getIntent(context, screenLevel)
    }

    /**
     * interests may be null and is handed over as the given ArrayList instance together with the
     * destination.
     */
    fun getInterestsIntent(
        destination: InterestDestination,
        interests: ArrayList<IInterest>?,
        screenLevel: Int = 2
    ): Intent {
        return InterestsActivity.Args(destination, interests).getIntent(
            context,
            screenLevel
        )
    }

    /**
     * The message is forwarded to the invitation screen as is.
     */
    fun getInvitationIntent(message: String, screenLevel: Int = 2): Intent {
        return InvitationActivity.Screen(message).getIntent(context, screenLevel)
    }

    /**
     * The setting category decides which list of links the screen shows; compare
     * getSelectableSettingIntent, which takes the same category type.
     */
    fun getLinksListSettingIntent(
        settingCategory: SettingCategory,
        screenLevel: Int = 2
    ): Intent {
        return SettingsLinksListActivity.SettingsLinksListIntent(settingCategory)
            .getIntent(context, screenLevel)
    }

    /**
     * Opens the system location settings, which are device-wide, so no package or data is
     * attached.
     */
    fun getLocationSettingsIntent(): Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

    /**
     * Both lock arguments are required. errorType is a raw Int forwarded without checks.
     */
    fun getLockUserIntent(
        lockType: LockType,
        errorType: Int,
        screenLevel: Int = 2
    ): Intent {
        return LockUserActivity.Screen(
            lockType,
            errorType
        ).getIntent(context, screenLevel)
    }

    /**
     * Carries no data: the settings list's filter declares none, so an intent with a package URI
     * would match no activity.
     */
    fun getManageAppSettingsIntent() = Intent().apply {
        this.action = Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
    }

    /**
     * The connection-lost flag is the only argument; the builder is a dedicated type rather than a
     * Screen.
     */
    fun getNetworkErrorIntent(
        isConnectionLost: Boolean,
        screenLevel: Int = 2
    ): Intent {
        return NetworkErrorActivity.NetworkErrorIntentBuilder(isConnectionLost).getIntent(context, screenLevel)
    }

    /**
     * The whole notice form info object goes to the container screen.
     */
    fun getNoticeIntent(
        noticeFormInfo: NoticeFormInfo,
        screenLevel: Int = 2
    ): Intent {
        return NoticeContainerActivity.NoticeIntentBuilder(noticeFormInfo).getIntent(context, screenLevel)
    }

    /**
     * Notification subscriptions carry no arguments.
     */
    fun getNotificationSubscriptionsIntent(screenLevel: Int = 2): Intent {
        return NotificationSubscriptionsActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * Onboarding defaults to level 1 with clearTask true, so a bare call starts it as the first
     * screen of the stack.
     */
    fun getOnboardingIntent(
        clearTask: Boolean = true,
        screenLevel: Int = 1
    ): Intent {
        return OnboardingActivity.Screen(clearTask).getIntent(context, screenLevel)
    }

    /**
     * Password verification shares level 3 with the other credential screens.
     */
    fun getPasswordVerificationIntent(screenLevel: Int = 3): Intent {
        return VerifyPasswordActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * All four arguments are required, including the level.
     */
    fun getPhotoCommentsIntent(
        anketaId: Int,
        photoId: Int,
        hasComments: Boolean,
        screenLevel: Int
    ): Intent {
        return PhotoCommentsActivity.Screen(anketaId, photoId, hasComments)
            .getIntent(context, screenLevel)
    }

    /**
     * canClose defaults to true; the manner and album id are always required.
     */
    fun getPhotoUploadIntent(
        manner: PhotoUploadManner,
        albumId: Int,
        canClose: Boolean = true,
        screenLevel: Int = 2
    ): Intent {
        return PhotoUploadActivity.Screen(manner, albumId, canClose)
            .getIntent(context, screenLevel)
    }

    /**
     * The upload rules screen carries no arguments.
     */
    fun getPhotoUploadRulesIntent(screenLevel: Int = 2): Intent {
        return PhotoUploadRulesActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * photos defaults to null and fromProfile to true. All four values go to the viewer in
     * parameter order.
     */
    fun getPhotoViewerIntent(
        userId: Int,
        photoId: Int,
        photos: List<IPhoto>? = null,
        fromProfile: Boolean = true,
        screenLevel: Int = 2
    ): Intent {
        return PhotoviewerActivity.Screen(userId, photoId, photos, fromProfile)
            .getIntent(context, screenLevel)
    }

    /**
     * Targets the showcase variant of the photoline screen.
     */
    fun getPhotolineShowcaseIntent(
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        return PhotolineShowcaseActivity.Screen(source).getIntent(context, screenLevel)
    }

    fun getPickUpPhotoIntent(allowMultiple: Boolean) = Intent().apply {
        this.action = Intent.ACTION_GET_CONTENT
        this.type = "image/*"

        // The extra is added only when multiple selection is wanted. Several picked items come
        // back as the result's ClipData rather than a single data URI.
        if (allowMultiple) {
            this.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    /**
     * A debug showcase with no arguments.
     */
    fun getPlayDebugIntent(screenLevel: Int = 2): Intent {
        return GooglePlayDebugShowcaseActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * The popularity screen carries no arguments.
     */
    fun getPopularityIntent( screenLevel: Int = 2): Intent {
        return PopularityActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * The popup type alone selects what PopupActivity shows.
     */
    fun getPopupIntent(
        popupType: PopupType,
        screenLevel: Int = 2
    ): Intent {
        return PopupActivity.PopupDestination(popupType).getIntent(context, screenLevel)
    }

    /**
     * The profile opens with dbPos -1 and clearStack true by default. The redirection essence is
     * forwarded whole, unlike getAccountIntent, which maps it.
     */
    fun getProfileIntent(
        userId: Int,
        placeCode: Int,
        redirectionEssence: RedirectionEssence? = null,
        dbPos: Int = -1,
        clearStack: Boolean = true,
        screenLevel: Int = 2
    ): Intent {
        return ProfileActivity.Screen(
            userId,
            placeCode,
            redirectionEssence,
            dbPos,
            clearStack
        ).getIntent(context, screenLevel)
    }

    /**
     * contentType is a raw Int forwarded with the user id.
     */
    fun getRejectContentIntent(
        contentType: Int,
        userId: Int,
        screenLevel: Int = 2
    ): Intent {
        return RejectContentActivity.Screen(contentType, userId).getIntent(context, screenLevel)
    }

    /**
     * Defaults to level 1, like onboarding.
     */
    fun getRestorePasswordIntent(screenLevel: Int = 1): Intent =
        RestorePasswordActivity.Screen().getIntent(context, screenLevel)

    /**
     * Profile restoration carries no arguments.
     */
    fun getRestoreProfileIntent(screenLevel: Int = 2): Intent {
        return RestoreProfileActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * Always level 1. The three-argument HomeActivity.Screen gets 0 first, then the reminder and
     * clear-top flags.
     */
    fun getSearchIntent(
        isReminder: Boolean = false,
        clearTop: Boolean = true
    ): Intent {
        return HomeActivity.Screen(
            0,
            isReminder,
            clearTop
        ).getIntent(context, 1)
    }

    /**
     * Always builds SearchFilterActivity's clear-top variant; callers can choose only the level.
     */
    fun getSearchSettingsIntent(screenLevel: Int = 2): Intent {
        return SearchFilterActivity.ClearTopIntent().getIntent(context, screenLevel)
    }

    /**
     * The category alone decides which selectable setting is edited.
     */
    fun getSelectableSettingIntent(
        settingCategory: SettingCategory,
        screenLevel: Int = 2
    ): Intent {
        return SelectableSettingActivity.Screen(settingCategory).getIntent(context, screenLevel)
    }

    /**
     * The optional redirection essence is forwarded to the settings screen unmapped.
     */
    fun getSettingsIntent(
        redirectionEssence: RedirectionEssence? = null,
        screenLevel: Int = 2
    ): Intent {
        return SettingsActivity.Screen(redirectionEssence).getIntent(context, screenLevel)
    }

    /**
     * The text travels in EXTRA_TEXT as plain text; pass the result to getChooserIntent to force
     * an app picker.
     */
    fun getShareIntent(text: String): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
    }

    /**
     * Named arguments keep the vendor and album id apart regardless of the Screen's parameter
     * order.
     */
    fun getSocialPhotoUploadIntent(
        manner: PhotoUploadManner,
        vendor: SocialVendor,
        albumId: Int,
        screenLevel: Int = 2
    ): Intent {
        return SocialUploadPhotosActivity.Screen(
            manner = manner,
            vendor = vendor,
            albumId = albumId
        ).getIntent(context, screenLevel)
    }

    /**
     * Creates the intent for [SplashActivity]
     * @param[restart] passed to the launcher screen as the restart flag
     * @param[clearTop] passed to the launcher screen as the clear-top flag
     */
    fun getSplashIntent(
        restart: Boolean = false,
        clearTop: Boolean = false
    ): Intent {
        // Level 0 is used only here, below every other screen's level.
        return SplashActivity.LauncherScreen(restart, clearTop)
            .getIntent(context, 0)
    }

    /**
     * The sticker screen has no default level.
     */
    fun getStickersIntent(screenLevel: Int): Intent {
        return StickerActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * The stream list is fixed at level 1, with no arguments.
     */
    fun getStreamListIntent(): Intent {
        return StreamListActivity.Screen().getIntent(context, 1)
    }

    /**
     * Stream list settings carry no arguments.
     */
    fun getStreamSettingsIntent(screenLevel: Int = 2): Intent =
        StreamListSettingsActivity.Screen().getIntent(context, screenLevel)

    /**
     * The tutorial carries no arguments.
     */
    fun getStreamTutorialIntent(
        screenLevel: Int = 2
    ): Intent {
        return StreamTutorialActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * The support form defaults to level 1, and fields are shown unless the caller passes true.
     */
    fun getSupportFormIntent(
        needToHideFieldsValues: Boolean = false,
        screenLevel: Int = 1
    ): Intent {
        return SupportFormActivity.SupportFormScreen(needToHideFieldsValues).getIntent(
            context,
            screenLevel
        )
    }

    /**
     * This builder has no arguments besides the level.
     */
    fun getThisIsMeIntent(screenLevel: Int = 2): Intent =
        ThisIsMeActivity.ThisIsMeScreen().getIntent(context, screenLevel)

    fun getTopupShowcaseIntent(
        promoType: Int,
        source: CoubstatFromEvent,
        screenLevel: Int = 2
    ): Intent {
        // productType 1 here and 2 in getVipOrderedShowcaseIntent is what sets the two
        // ChargeAccountActivity builders apart.
        return ChargeAccountActivity.Screen(
            productType = 1,
            promoType = promoType,
            source = source
        ).getIntent(context, screenLevel)
    }

    /**
     * The location update screen carries no arguments.
     */
    fun getUpdateLocationIntent(screenLevel: Int = 2): Intent {
        return UpdateLocationActivity.Screen().getIntent(context, screenLevel)
    }

    fun getVerificationIntent(
        isBlocking: Boolean = false,
        onlyPhotoVerification: Boolean = false,
        clearTop: Boolean = false,
        screenLevel: Int = 2
    ): Intent {
        // The Screen takes clearTop first, unlike this parameter list. The three Booleans are
        // positional, so reordering them would silently swap their meaning.
        return VerificationActivity.Screen(
            clearTop,
            isBlocking,
            onlyPhotoVerification
        ).getIntent(context, screenLevel)
    }

    /**
     * The video captcha carries no arguments.
     */
    fun getVideoCaptchaIntent(screenLevel: Int = 2): Intent =
        VideoCaptchaActivity.Screen().getIntent(context, screenLevel)

    fun getViewStreamIntent(
        streamId: Int,
        accessType: StreamAccessType,
        screenLevel: Int = 2
    ): Intent {
        // The Screen takes the access type before the stream id, the reverse of this method's
        // parameters.
        return ViewStreamActivity.Screen(
            accessType,
            streamId
        ).getIntent(context, screenLevel)
    }

    /**
     * The VIP cards promo carries no arguments.
     */
    fun getVipCardsPromoIntent(screenLevel: Int = 2): Intent {
        return VipCardsPromoActivity.Screen().getIntent(context, screenLevel)
    }

    fun getVipOrderedShowcaseIntent(
        promoType: Int,
        source: CoubstatFromEvent,
        firstPromoInterval: Int = -1,
        screenLevel: Int = 2
    ): Intent {
        // Same ChargeAccountActivity screen as the top-up builder, with product type 2.
        return ChargeAccountActivity.Screen(
            productType = 2,
            promoType = promoType,
            source = source
        ).getIntent(context, screenLevel)
    }

    fun getVipShowcaseIntent(
        promoType: Int,
        source: CoubstatFromEvent? = null,
        firstPromoInterval: Int = -1,
        screenLevel: Int = 2
    ): Intent {
        // The leading 1 is the integer that distinguishes this from getCoinsShowcaseIntent.
        // firstPromoInterval, default -1, is forwarded as the fourth argument.
        return ShowcaseActivity.Screen(
            1,
            promoType,
            source,
            firstPromoInterval
        ).getIntent(context, screenLevel)
    }

    /**
     * The visitors screen carries no arguments.
     */
    fun getVisitorsIntent(screenLevel: Int = 2): Intent =
        VisitorsActivity.Screen().getIntent(context, screenLevel)

    /**
     * Fixed at level 1, with no parameters at all.
     */
    fun getVivacityIntent() = VivacityActivity.Screen().getIntent(context, 1)

    fun getWamba2MambaIntent(
        screen: Int,
        screenLevel: Int = 2
    ): Intent {
        // The screen Int is forwarded unchecked.
        return Wamba2MambaActivity.Screen(screen).getIntent(context, screenLevel)
    }

    /**
     * Registration carries no arguments.
     */
    fun getWamba2MambaRegistrationIntent(screenLevel: Int = 2): Intent {
        return Wamba2MambaRegistrationActivity.Screen().getIntent(context, screenLevel)
    }

    /**
     * isUniversal is the Screen's first argument.
     */
    fun getWebActivityIntent(
        url: String,
        @StringRes title: Int,
        isUniversal: Boolean,
        screenLevel: Int = 2
    ): Intent {
        // The screen takes title before url, and it is opened without clearing the top. title is
        // a string resource id, not literal text, as @StringRes marks it.
        return WebActivity.Screen(isUniversal, title, url).getIntent(context, screenLevel)
    }

    /**
     * Uri.parse does no validation. A string without a scheme gives an intent that may match no
     * activity, so starting it can throw ActivityNotFoundException.
     */
    fun getWebBrowserIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
