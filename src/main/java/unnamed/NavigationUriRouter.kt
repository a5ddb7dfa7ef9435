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
import ru.lorrevio.client.v3.ui.content.rules.UploadFailedRulesFragment
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersMatchFragment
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
 * Maps each NavigationUri case to the route object that opens its screen. Arguments are passed
 * through field by field from the uri, apart from the fixed values noted below.
 */
class NavigationUriRouter {

    /**
     * The when is an expression with no else branch, so it must cover every NavigationUri case. A
     * new case will not compile until a branch is added here. Cases with fields are matched with
     * is, field-less ones by direct comparison.
     */
    fun route(navigationUri: NavigationUri): NavigationRoute =
        when (navigationUri) {
            is NavigationUri.BottomMenu -> BottomMenuFragment.BottomMenuScreen.accountRoute(
                id = navigationUri.id,
                refId = navigationUri.refId
            )

            // Events opens the events route inside the bottom menu's account tab rather than a
            // standalone screen.
            NavigationUri.Events -> BottomMenuFragment.BottomMenuScreen.accountEventsRoute()
            is NavigationUri.Contacts -> ContactsFragment.Route(
                type = navigationUri.type
            )

            // Contact has no screen of its own and resolves to RouteHolder.EmptyRoute.
            NavigationUri.Contact -> RouteHolder.EmptyRoute()
            // Encounters, Search and Waves all open as bottom menu tabs. Search and Waves are
            // matched by type, but none of their fields reach the route.
            NavigationUri.Encounters -> BottomMenuFragment.BottomMenuScreen.encountersRoute()
            is NavigationUri.Search -> BottomMenuFragment.BottomMenuScreen.searchRoute()
            is NavigationUri.Waves -> BottomMenuFragment.BottomMenuScreen.wavesRoute()
            is NavigationUri.WaveSearch -> WaveSearchDestinations.createSearchDestination(
                userId = navigationUri.userId
            )

            NavigationUri.EncountersFilter -> EncountersFiltersFragment.Screen()
            is NavigationUri.EncountersMatch -> EncountersMatchFragment.EncountersMatchScreen(
                gender = navigationUri.gender,
                id = navigationUri.id,
                refId = navigationUri.refId
            )

            NavigationUri.SearchFilter -> SearchFilterFragment.SearchFilterScreen()
            is NavigationUri.MobileVipActivate -> MobileVipActivateFragment.MobileVipActivateScreen(
                productCode = navigationUri.productCode
            )

            is NavigationUri.Settings -> SettingsFragment.SettingsScreen(
                section = navigationUri.section
            )

            is NavigationUri.PromoCode -> PromoCodeFragment.PromoCodeFragmentScreen(
                refId = navigationUri.refId
            )

            NavigationUri.ChangePassword -> ChangePasswordFragment.ChangePasswordScreen()
            is NavigationUri.ChangeEmail -> ChangeEmailFragment.ChangeEmailScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.ConfirmEmail -> ConfirmEmailFragment.ConfirmEmailScreen(
                title = navigationUri.title,
                refId = navigationUri.refId
            )

            is NavigationUri.SelectableSetting -> SelectableSettingFragment.SelectableSettingScreen(
                setting = navigationUri.setting
            )

            // SettingsPayments yields a Factory rather than a screen object; Likes below does the
            // same with ContactRequestsFragment.
            NavigationUri.SettingsPayments -> SettingsPaymentsFragment.Factory()
            is NavigationUri.CascadeField -> CascadeFragment.FieldNavigationDestination(
                field = navigationUri.field
            )

            is NavigationUri.ChangeName -> ChangeNameFragment.ChangeNameFragmentProvider(
                forCompletion = navigationUri.forCompletion
            )

            is NavigationUri.RateApp -> RateAppNavigation.RateAppScreenKey(
                section = navigationUri.section
            )

            is NavigationUri.PhotoUploadSource -> PhotoUploadSourceFragment.PhotoUploadSourceScreen(
                withCamera = navigationUri.withCamera,
                withFilters = navigationUri.withFilters,
                owner = navigationUri.owner,
                type = navigationUri.type
            )

            NavigationUri.JobModerationRules -> JobModerationRulesDialogFragment.JobModerationRulesScreen()
            is NavigationUri.UploadRules -> ScreenFactory.Screen(
                refId = navigationUri.refId
            )

            NavigationUri.UploadFailedRules -> UploadFailedRulesFragment.UploadFailedRulesScreen()
            is NavigationUri.Onboarding -> OnboardingFragment.OnboardingDestination(
                position = navigationUri.position,
                isRegistrationCompleted = navigationUri.isRegistrationCompleted
            )

            is NavigationUri.Support -> SupportScreen.Screen(
                requestType = navigationUri.requestType,
                refId = navigationUri.refId
            )

            is NavigationUri.Verification -> VerificationFragment.VerificationScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.VerificationPhoto -> VerificationPhotoFragment.VerificationScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.VerificationLiveness -> VerificationLivenessFragment.LivenessScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.LockUser -> LockUserFragment.LockScreen(
                title = navigationUri.title,
                refId = navigationUri.refId
            )

            NavigationUri.GdprActivate -> GdprActivateFragment.GdprActivateScreen()
            is NavigationUri.GdprReject -> GdprRejectFragment.GdprRejectScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.NetworkError -> NetworkErrorFragment.NetworkErrorFragmentScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.VaritiBlock -> VaritiBlockFragment.VaritiScreen(
                refId = navigationUri.refId
            )

            // Likes opens the contact requests screen.
            NavigationUri.Likes -> ContactRequestsFragment.Factory()
            // Restore always passes false; the uri carries no value for this flag. SocialOauth
            // below likewise fixes restore to false whatever the uri holds.
            NavigationUri.Restore -> RestorePasswordFragment.RestorePasswordFragmentScreen(false)

            // Both captcha cases open without arguments, so the uri case alone decides which
            // captcha is shown.
            NavigationUri.GoogleCaptcha -> GoogleCaptchaFragment.GoogleCaptchaScreen()
            NavigationUri.YandexCaptcha -> YandexSmartCaptchaFragment.YandexSmartCaptchaScreen()
            is NavigationUri.SocialOauth -> SocialOauthWebFragment.SocialOauthScreen(
                network = navigationUri.network,
                appId = navigationUri.appId,
                userId = navigationUri.userId,
                scope = navigationUri.scope,
                restore = false
            )

            is NavigationUri.Edna -> EdnaFragment.EdnaScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.Chat -> ChatFragment.ChatScreen(
                params = navigationUri.params,
                uid = navigationUri.uid,
                refId = navigationUri.refId,
                transitionId = navigationUri.transitionId,
                hasTransformers = navigationUri.hasTransformers
            )

            is NavigationUri.Profile -> ProfileFragment.ProfileScreen(
                profileId = navigationUri.profileId,
                refId = navigationUri.refId,
                startWhenAvailable = navigationUri.startWhenAvailable
            )

            // MyLikes, Account and Notifications share one target, DefaultRoute.defaultItem(), so
            // all three uris land in the same place.
            NavigationUri.MyLikes,
            NavigationUri.Account,
            NavigationUri.Notifications ->
                DefaultRoute.defaultItem()

            is NavigationUri.SuperLikeShowcase -> SuperLikeShowcaseFragment.SuperLikeShowcaseScreen(
                upsell = navigationUri.upsell,
                scenarioId = navigationUri.scenarioId,
                fromRemote = navigationUri.fromRemote,
                source = navigationUri.source,
                itemId = navigationUri.itemId
            )

            is NavigationUri.GiftsShowcase -> GiftsShowcaseFragment.ShowcaseDelegate(
                section = navigationUri.section,
                scenarioId = navigationUri.scenarioId,
                fromRemote = navigationUri.fromRemote,
                recipientId = navigationUri.recipientId,
                chatId = navigationUri.chatId
            )

            is NavigationUri.AdvancedPayment -> AdvancedPaymentFragment.AdvancedPaymentScreen(
                source = navigationUri.source,
                scenarioId = navigationUri.scenarioId,
                purchaseConfig = navigationUri.purchaseConfig,
                isSubscriptionAvailable = navigationUri.isSubscriptionAvailable,
                customPaymentHeader = navigationUri.customPaymentHeader,
                itemId = navigationUri.itemId
            )

            is NavigationUri.VipShowcase -> VipShowcaseFragment.VipShowcaseDelegate(
                section = navigationUri.section,
                scenarioId = navigationUri.scenarioId,
                fromRemote = navigationUri.fromRemote,
                itemId = navigationUri.itemId,
                videoLink = navigationUri.videoLink,
                previewLink = navigationUri.previewLink,
                price = navigationUri.price
            )

            is NavigationUri.SharedContact -> SharedContactFragment.ContactScreen(
                refId = navigationUri.refId
            )

            is NavigationUri.PhotoViewer -> PhotoViewerFragment.PhotoViewerArgs(
                refs = navigationUri.refs,
                page = navigationUri.page
            )
        }
}
