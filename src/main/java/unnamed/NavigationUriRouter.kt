/*
 * Turns a NavigationUri into the screen destination the navigator should open. route is a single
 * when expression with no else branch, so every NavigationUri case needs a branch here. Cases
 * matched with is carry data and pass their fields to the destination's constructor, while bare
 * case names build screens without arguments. Several cases lead to bottom menu tabs, three share
 * one default item, and Contact and UserAgreement produce an empty route.
 */
package unnamed

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.captcha.google.GoogleCaptchaFragment
import ru.lorrevio.client.captcha.yandex.YandexSmartCaptchaFragment
import ru.lorrevio.client.feature.gdpr.presentation.reject.GdprRejectFragment
import ru.lorrevio.client.feature.lockuser.presentation.lock.LockUserFragment
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.feature.superlike.presentation.showcase.SuperLikeShowcaseFragment
import ru.lorrevio.client.v3.ui.account.job.JobModerationRulesDialogFragment
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.contacts.request.ContactRequestsFragment
import ru.lorrevio.client.v3.ui.content.UploadRulesFragment
import ru.lorrevio.client.v3.ui.content.rules.UploadFailedRulesFragment
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersMatchFragment
import ru.lorrevio.client.v3.ui.featurephoto.FeaturedPhotoX3BannerFragment
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentFragment
import ru.lorrevio.client.v3.ui.settings.email.ChangeEmailFragment
import ru.lorrevio.client.v3.ui.settings.email.ConfirmEmailFragment
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import ru.lorrevio.client.v3.ui.settings.password.ChangePasswordFragment
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingFragment
import ru.lorrevio.client.v3.ui.sharing.SharedContactFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialOauthWebFragment
import ru.lorrevio.client.v3.ui.variti.VaritiBlockFragment
import ru.lorrevio.client.v3.ui.verification.VerificationFragment
import ru.lorrevio.client.v3.ui.verification.VerificationLivenessFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPhotoFragment
import ru.lorrevio.client.v3.ui.vip.VipShowcaseFragment
import ru.lorrevio.client.v3.ui.waves.presentation.search.WaveSearchDestinations

/**
 * Holds no fields, so each result depends only on the uri passed to route.
 */
class NavigationUriRouter {

    /**
     * Builds a new destination object on every call. Destinations here include screens, factories,
     * delegates and argument holders, and each branch's value must be a BaseNavScreen for the
     * expression to compile.
     */
    fun route(navigationUri: NavigationUri): BaseNavScreen =
        when (navigationUri) {
            is NavigationUri.BottomMenu -> BottomMenuFragment.BottomMenuScreen.accountRoute(
                navigationUri.accountRedirection,
                navigationUri.redirectionPhotoId
            )

            // Events opens the events part of the account tab through the bottom menu, while
            // BottomMenu passes its redirection and photo id to the account route.
            NavigationUri.Events -> BottomMenuFragment.BottomMenuScreen.accountEventsRoute()
            is NavigationUri.Contacts -> ContactsFragment.Route(
                type = navigationUri.type
            )

            // Contact gets an empty route rather than a screen, the same result as UserAgreement.
            NavigationUri.Contact -> RouteHolder.EmptyRoute()
            // The user agreement is a web page the navigator opens, with no route of its own.
            NavigationUri.UserAgreement -> RouteHolder.EmptyRoute()
            // Encounters, Search and Waves all select a tab of the bottom menu. Search and Waves
            // are matched with is but forward none of their fields. WaveSearch instead builds a
            // standalone destination from its wave alias.
            NavigationUri.Encounters -> BottomMenuFragment.BottomMenuScreen.encountersRoute()
            is NavigationUri.Search -> BottomMenuFragment.BottomMenuScreen.searchRoute()
            is NavigationUri.Waves -> BottomMenuFragment.BottomMenuScreen.wavesRoute()
            is NavigationUri.WaveSearch -> WaveSearchDestinations.createSearchDestination(
                alias = navigationUri.waveAlias
            )

            // The encounters filter needs no arguments; a match screen gets the initiator image,
            // the matcher image and a title, in that order.
            NavigationUri.EncountersFilter -> EncountersFiltersFragment.EncountersFiltersScreen()
            is NavigationUri.EncountersMatch -> EncountersMatchFragment.EncountersMatchScreen(
                navigationUri.initiatorImage,
                navigationUri.matcherImage,
                navigationUri.title
            )

            // The search filter takes no arguments. MobileVipActivate forwards its authorized
            // flag, Settings whether to open notification settings, and PromoCode the code itself.
            NavigationUri.SearchFilter -> SearchFilterFragment.SearchFilterScreen()
            is NavigationUri.MobileVipActivate -> MobileVipActivateFragment.MobileVipActivateScreen(
                navigationUri.authorized
            )

            is NavigationUri.Settings -> SettingsFragment.Screen(
                navigationUri.openNotificationSettings
            )

            is NavigationUri.PromoCode -> PromoCodeFragment.PromoCodeFragmentScreen(
                navigationUri.promoCode
            )

            // Password change starts with no arguments; ChangeEmail passes the email, and
            // ConfirmEmail adds whether that email may still be edited.
            NavigationUri.ChangePassword -> ChangePasswordFragment.ChangePasswordScreen()
            is NavigationUri.ChangeEmail -> ChangeEmailFragment.Screen(
                navigationUri.email
            )

            is NavigationUri.ConfirmEmail -> ConfirmEmailFragment.ConfirmEmailScreen(
                navigationUri.email,
                navigationUri.emailEditable
            )

            is NavigationUri.SelectableSetting -> SelectableSettingFragment.SelectableSettingScreen(
                navigationUri.category
            )

            // Payment settings resolve to a factory object. CascadeField passes the field to start
            // from, ChangeName whether to show the rejection description, and RateApp its event
            // source.
            NavigationUri.SettingsPayments -> SettingsPaymentsFragment.Factory()
            is NavigationUri.CascadeField -> CascadeFragment.FieldNavigationDestination(
                navigationUri.startField
            )

            is NavigationUri.ChangeName -> ChangeNameFragment.ChangeNameFragmentProvider(
                navigationUri.needShowRejectedDescription
            )

            is NavigationUri.RateApp -> RateAppFragment4.RateAppScreenKey(
                navigationUri.eventSource
            )

            is NavigationUri.PhotoUploadSource -> PhotoUploadSourceFragment.Screen(
                scenario = navigationUri.scenario,
                isSupportContent = navigationUri.isSupportContent,
                toAlbumId = navigationUri.toAlbumId,
                isCropRequired = navigationUri.isCropRequired,
                shouldExitToChat = navigationUri.shouldExitToChat
            )

            // Job moderation rules open as a dialog screen with no arguments.
            NavigationUri.JobModerationRules -> JobModerationRulesDialogFragment.JobModerationRulesScreen()
            // Upload rules map to an arguments object that is created empty.
            NavigationUri.UploadRules -> UploadRulesFragment.RulesArgs()

            // The failed-upload rules take no arguments. Onboarding forwards the auth result and
            // whether to redirect to the promo code; Support forwards its onboarding design and
            // field-hiding values.
            NavigationUri.UploadFailedRules -> UploadFailedRulesFragment.Screen()
            is NavigationUri.Onboarding -> OnboardingFragment.OnboardingDestination(
                navigationUri.authResult,
                navigationUri.redirectToPromoCode
            )

            is NavigationUri.Support -> SupportScreen.Target(
                navigationUri.onboardingDesign,
                navigationUri.needToHideFieldsValue
            )

            is NavigationUri.Verification -> VerificationFragment.Screen(
                navigationUri.verificationCase
            )

            // The photo verification step takes no arguments, unlike Verification, which passes
            // its case, and VerificationLiveness, which passes a notice id.
            NavigationUri.VerificationPhoto -> VerificationPhotoFragment.VerificationPhotoScreen()

            is NavigationUri.VerificationLiveness -> VerificationLivenessFragment.LivenessScreen(
                navigationUri.noticeId
            )

            is NavigationUri.LockUser -> LockUserFragment.LockScreen(
                navigationUri.lockType,
                navigationUri.errorCode
            )

            // GDPR activation takes no arguments, while GdprReject forwards whether the user
            // already agreed.
            NavigationUri.GdprActivate -> GdprActivateFragment.Screen()
            // The featured photo banner takes no arguments. NetworkError and VaritiBlock below
            // each forward a single field unchanged.
            NavigationUri.FeaturedPhotoX3Banner -> FeaturedPhotoX3BannerFragment.FeaturedBannerScreen()
            is NavigationUri.GdprReject -> GdprRejectFragment.Screen(
                navigationUri.alreadyAgreed
            )

            is NavigationUri.NetworkError -> NetworkErrorFragment.NetworkErrorFragmentScreen(
                navigationUri.errorType
            )

            is NavigationUri.VaritiBlock -> VaritiBlockFragment.VaritiScreen(
                navigationUri.data
            )

            // Likes goes to the contact requests factory, not to the default item that MyLikes
            // gets below.
            NavigationUri.Likes -> ContactRequestsFragment.Factory()
            // Restore always passes false; the uri carries no value for this flag. SocialOauth
            // below likewise fixes its onboarding design flag to false.
            NavigationUri.Restore -> RestorePasswordFragment.RestorePasswordFragmentScreen(false)

            // Each captcha case builds its screen with no arguments; the uri case alone decides
            // which provider's screen opens.
            NavigationUri.GoogleCaptcha -> GoogleCaptchaFragment.Screen()
            // The Yandex captcha likewise reads nothing from the uri.
            NavigationUri.YandexCaptcha -> YandexSmartCaptchaFragment.Screen()
            is NavigationUri.SocialOauth -> SocialOauthWebFragment.SocialOauthScreen(
                authState = navigationUri.authState,
                authUrl = navigationUri.authUrl,
                authVendor = navigationUri.authVendor,
                vendorApp = navigationUri.vendorApp,
                useOnboardingDesign = false
            )

            is NavigationUri.Edna -> EdnaFragment.EdnaScreen(
                navigationUri.fromPush
            )

            is NavigationUri.Chat -> ChatFragment.ChatScreen(
                chatId = navigationUri.chatId
            )

            is NavigationUri.Profile -> ProfileFragment.ProfileScreen(
                profileId = navigationUri.anketa,
                photoId = navigationUri.photoId
            )

            // MyLikes, Account and Notifications share one branch and get the same default item,
            // so the returned destination cannot tell them apart. Unlike Likes above, MyLikes gets
            // no screen of its own.
            NavigationUri.MyLikes,
            NavigationUri.Account,
            NavigationUri.Notifications ->
                DefaultRoute.defaultItem()

            is NavigationUri.SuperLikeShowcase -> SuperLikeShowcaseFragment.ShowcaseArgs(
                userId = navigationUri.userId,
                photoId = navigationUri.photoId,
                source = navigationUri.source,
                caller = navigationUri.caller,
                supportsInlineMode = navigationUri.supportsInlineMode
            )

            is NavigationUri.GiftsShowcase -> GiftsShowcaseFragment.ShowcaseDelegate(
                navigationUri.recipientId,
                navigationUri.eventSource,
                navigationUri.salesCaller,
                navigationUri.stopChatText,
                navigationUri.startingGiftId
            )

            is NavigationUri.AdvancedPayment -> AdvancedPaymentFragment.AdvancedPaymentScreen(
                orderId = navigationUri.orderId,
                service = navigationUri.serviceId,
                productVolume = navigationUri.productVolume,
                title = navigationUri.title,
                action = navigationUri.action,
                renewable = navigationUri.renewable
            )

            is NavigationUri.VipShowcase -> VipShowcaseFragment.VipShowcaseDelegate(
                navigationUri.openFrom,
                navigationUri.eventSource,
                navigationUri.salesCaller,
                navigationUri.promoAutoScroll,
                navigationUri.stopChat,
                navigationUri.superLike,
                navigationUri.notices
            )

            is NavigationUri.SharedContact -> SharedContactFragment.ContactScreen(
                navigationUri.type
            )

            is NavigationUri.PhotoViewer -> PhotoViewerFragment.PhotoViewerArgs(
                navigationUri.anketaId,
                navigationUri.photoId
            )

            // Secondary and Tertiary build screens without arguments; EventSource, the last case,
            // forwards its event source.
            NavigationUri.Secondary -> SecondaryFragment.SecondaryScreen()
            // Tertiary mirrors Secondary: no fields are read from the uri.
            NavigationUri.Tertiary -> TertiaryFragment.TertiaryScreen()
            is NavigationUri.EventSource -> EventSourceFragment.Screen(
                navigationUri.eventSource
            )
        }
}
