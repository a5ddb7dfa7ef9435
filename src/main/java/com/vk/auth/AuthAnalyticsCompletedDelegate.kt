/*
 * Turns a finished authorization into analytics events. The constructor maps the meta info's
 * silent-auth source to a registration event type and, for OAuth and autologin, prepares extra
 * field items. sendRegistrationFunnel reports that type and those items to the registration
 * funnel. trackAccountSwitch waits until the event sender is ready, reads the entry point from the
 * auth result's extras, and sends multi-account and registration-funnel events for the previous
 * and current users. The isAccountSwitch flag chooses between switch events and add-account
 * events.
 */
package com.vk.auth

import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeMultiaccountsItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem.EventType
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.multiaccount.api.MultiAccountEntryPoint
import unnamed.AuthCompletedListener
import unnamed.BundleReader
import unnamed.EntryPointParser
import unnamed.EventSender
import unnamed.EventSenderProvider
import unnamed.ScopeResolver
import unnamed.ServiceLocator
import unnamed.SessionReadOnlyRepository
import unnamed.SessionRepositoryProvider

/**
 * When isAccountSwitch is false, the result is treated as an added account: it gets the
 * SWITCH_ADD_AUTH type and two extra add-account events.
 */
internal class AuthAnalyticsCompletedDelegate(
    defaultMeta: VkAuthMetaInfo?,
    private val authResult: AuthResult,
    private val isAccountSwitch: Boolean
) : AuthCompletedListener {

    /**
     * Both this sender and the session repository below are looked up once, at construction, in
     * the service locator under this object's own scope.
     */
    private val eventSender: EventSender =
        ServiceLocator.get(ScopeResolver.scopeOf(this), EventSenderProvider::class).eventSender()

    private val sessionRepository: SessionReadOnlyRepository =
        ServiceLocator.get(ScopeResolver.scopeOf(this), SessionRepositoryProvider::class).getReadOnlySessionRepository()

    /**
     * A missing meta info or missing source falls to AUTH_BY_UNKNOWN, the same as INTERNAL. The
     * when has no else branch, so every new source constant must be mapped here before the code
     * compiles.
     */
    private val eventType: EventType = when (defaultMeta?.getSilentAuthSource()) {
        null -> EventType.AUTH_BY_UNKNOWN
        SilentAuthSource.FAST_LOGIN -> EventType.AUTH_FAST_SILENT
        SilentAuthSource.SILENT_LOGIN -> EventType.AUTH_SILENT
        SilentAuthSource.BY_LOGIN -> EventType.AUTH_BY_LOGIN
        SilentAuthSource.BY_OAUTH, SilentAuthSource.ADDITIONAL_OAUTH -> EventType.AUTH_BY_OAUTH
        SilentAuthSource.REGISTRATION -> EventType.REGISTRATION
        SilentAuthSource.BUTTON -> EventType.AUTH_BY_BUTTON
        SilentAuthSource.INTERNAL -> EventType.AUTH_BY_UNKNOWN
        SilentAuthSource.BY_PHONE -> EventType.AUTH_BY_PHONE
        SilentAuthSource.BY_EMAIL -> EventType.AUTH_BY_EMAIL
        SilentAuthSource.BY_ECOSYSTEM_PUSH -> EventType.AUTH_BY_ECOSYSTEM_PUSH
        SilentAuthSource.BY_PASSKEY -> EventType.AUTH_BY_PASSKEY
        SilentAuthSource.ADDITIONAL_REGISTRATION -> EventType.REGISTRATION_ADD
        SilentAuthSource.AUTOLOGIN -> EventType.AUTH_BY_AUTOLOGIN
    }

    /**
     * Only OAuth and autologin sources carry extra items. Every other source yields null, and that
     * null is passed to the funnel unchanged.
     */
    private val registrationItems: ArrayList<RegistrationFieldItem>? = when (defaultMeta?.getSilentAuthSource()) {
        SilentAuthSource.BY_OAUTH, SilentAuthSource.ADDITIONAL_OAUTH -> arrayListOf(
            RegistrationFieldItem(RegistrationFieldItem.Name.OAUTH_SERVICE, "", "", defaultMeta?.getOauthService())
        )
        // The duration item pairs the start time read from the autologin bundle with the current
        // time in milliseconds. Without autologin data, the duration is null, so its first value
        // becomes the text "null" and the id is null.
        SilentAuthSource.AUTOLOGIN -> arrayListOf<RegistrationFieldItem>().apply {
            val autoLoginInfo = AuthLib.getAuthModel().getAutologinData()
            val duration = autoLoginInfo?.let { BundleReader.readStartTime(it) }
            add(RegistrationFieldItem(RegistrationFieldItem.Name.EVENT_DURATION, duration.toString(), System.currentTimeMillis().toString()))
            add(RegistrationFieldItem(RegistrationFieldItem.Name.AUTOLOGIN_ID, "", "", autoLoginInfo?.let { BundleReader.readAutologinId(it) }))
        }
        else -> null
    }

    /**
     * prepareAuthEvent runs before each send, and the user is reported by its raw value.
     */
    fun sendRegistrationFunnel(userId: UserId) {
        RegistrationFunnel.prepareAuthEvent()
        RegistrationFunnel.sendAuthEvent(
            eventType,
            registrationItems,
            userId.value,
        )
    }

    /**
     * Logging waits for the sender's readiness signal. If readiness fails, the error goes to
     * WebLogger and no events are tracked.
     */
    fun trackAccountSwitch(prevUserId: UserId, currentUserId: UserId) {
        eventSender.readiness().subscribe({
            logAccountSwitch(prevUserId, currentUserId)
        }, WebLogger::e)
    }

    private fun logAccountSwitch(prevUserId: UserId, currentUserId: UserId) {
        // If the extras are missing or their entry point cannot be parsed, the method returns
        // early and no event of any kind is sent.
        val entryPoints = authResult.getExtras() ?: return
        val entryPoint = EntryPointParser.parse(entryPoints) ?: return
        val item1 = if (entryPoint.isOnboarding()) {
            RegistrationFieldItem(
                RegistrationFieldItem.Name.SOURCE,
                "",
                "",
                ONBOARDING_VALUE
            )
        } else null
        val item2 = if (entryPoint is MultiAccountEntryPoint.Deeplink) {
            RegistrationFieldItem(
                RegistrationFieldItem.Name.DEEPLINK,
                "",
                "",
                DEEPLINK_IS_ON_VALUE
            )
        } else null
        // The TO_SWITCHER_FROM item is left out for Logout and Unknown entry points. The test
        // compares exact classes, so a subclass of those would still get the item.
        val item3 = if (entryPoint::class.java !in logoutEntryPoints) {
            RegistrationFieldItem(
                RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                "",
                "",
                entryPoint.value
            )
        } else null
        // The list order is source, deeplink, switcher origin. It is sent only with the
        // add-account registration event below.
        val addAuth = ArrayList(listOfNotNull(item1, item2, item3))
        // This local shadows the property of the same name, so later code uses this.eventType to
        // reach the auth event type. For example, a switch from LongTap gives
        // SWITCH_FROM_SWITCHER_LONGTAP, and an onboarding Unknown entry gives
        // SWITCH_FROM_SWITCHER.
        val eventType: TypeMultiaccountsItem.EventType = if (isAccountSwitch) {
            when (entryPoint) {
                is MultiAccountEntryPoint.Deeplink -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER
                is MultiAccountEntryPoint.LongTap -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_LONGTAP
                is MultiAccountEntryPoint.SuperappMenu -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_SERVICES_MENU
                is MultiAccountEntryPoint.Settings -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_SETTINGS
                is MultiAccountEntryPoint.Push -> TypeMultiaccountsItem.EventType.SWITCH_FROM_PUSH
                is MultiAccountEntryPoint.SettingsLogout -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_SETTINGS_LOGOUT
                is MultiAccountEntryPoint.LK -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_LK_VKID
                is MultiAccountEntryPoint.ProfileMenu -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_PROFILE
                is MultiAccountEntryPoint.Miniapp -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_WEB_APP
                is MultiAccountEntryPoint.Logout -> TypeMultiaccountsItem.EventType.SWITCH
                is MultiAccountEntryPoint.Unknown -> if (entryPoint.isOnboarding()) TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER else TypeMultiaccountsItem.EventType.SWITCH
            }
        } else {
            // When an account is added, the entry point does not change the multi-account type.
            TypeMultiaccountsItem.EventType.SWITCH_ADD_AUTH
        }
        // Общее событие факта добавления аккаунта и перехода между аккаунтами
        eventSender.trackMultiaccounts(
            EventSender.AccountSwitchEvent(
                eventType,
                EventScreen.NOWHERE,
                currentUserId,
                prevUserId,
                sessionRepository.getSessions().size,
                sessionRepository.getSessions(),
                true,
            )
        )

        // Событие регистрационнной воронки
        eventSender.trackRegistration(
            EventSender.RegistrationEvent(
                null,
                EventType.SWITCH_FROM_ACCOUNT,
                prevUserId,
                if (entryPoint::class.java !in logoutEntryPoints) {
                    // This applies the same exclusion of logout entry points as item3, built again
                    // for this event; here it is tied to the previous user.
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                        "",
                        "",
                        entryPoint.value
                    )
                } else null
            )
        )
        eventSender.trackRegistration(
            EventSender.RegistrationEvent(
                null,
                EventType.SWITCH_TO_ACCOUNT,
                currentUserId,
                if (entryPoint::class.java !in logoutEntryPoints) {
                    // The same origin item is attached to the current user's event.
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                        "",
                        "",
                        entryPoint.value
                    )
                } else null
            )
        )

        // Only added accounts get these two events; switches stop after the three events above.
        if (!isAccountSwitch) {
            eventSender.trackRegistration(
                EventSender.RegistrationEvent(
                    null,
                    if (this.eventType in silentAuthEventTypes) {
                        EventType.MULTI_ACC_ADD_ACCOUNT
                    } else {
                        EventType.ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH
                    },
                    currentUserId,
                    addAuth,
                )
            )

            // Unlike the common event, this one takes the user from authResult and the session
            // list from AuthLibBridge rather than from the located repository.
            eventSender.trackMultiaccounts(
                EventSender.AccountSwitchEvent(
                    TypeMultiaccountsItem.EventType.ADD_ACCOUNT,
                    EventScreen.NOWHERE,
                    authResult.getUserId(),
                    prevUserId,
                    AuthLibBridge.getSessionRepository().getSessions().size,
                    AuthLibBridge.getSessionRepository().getSessions(),
                    true,
                )
            )
        }
    }

    companion object {
        private const val ONBOARDING_VALUE = "onboarding"
        private const val DEEPLINK_IS_ON_VALUE = "1"

        /**
         * These are the auth event types that count as silent when choosing the add-account
         * registration event.
         */
        private val silentAuthEventTypes = listOf(
            EventType.AUTH_SILENT,
            EventType.AUTH_FAST_SILENT,
        )

        /**
         * These entry-point classes get no TO_SWITCHER_FROM item in any event.
         */
        private val logoutEntryPoints = listOf(
            MultiAccountEntryPoint.Logout::class.java,
            MultiAccountEntryPoint.Unknown::class.java,
        )
    }
}
