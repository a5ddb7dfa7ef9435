/*
 * Each case of the sealed class is one screen reference with its values. toUri writes a case as a
 * uri whose authority is the case's simple class name and whose query holds what uriParams lists.
 * parse reads it back through a when on that authority, with Query turning query strings into
 * typed fields. A field survives the round trip only when uriParams lists it and parse's branch
 * reads it; fields left out come back as their defaults or null.
 */
package ru.lorrevio.client.android.notifications

import android.net.Uri
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.core.superlike.SuperLikeRedirection
import ru.lorrevio.client.core_module.entities.sharing.SharedContact as SharedContactEntity
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.cascade.CascadeField as CascadeFieldType
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.network.NetworkErrorType
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.v3.ui.variti.VaritiData
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.vip.StopChat
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.ActivityNavigator
import unnamed.BottomMenuItem

/**
 * A screen of the app that pushes, shortcuts, deep links and screens' routes can name.
 * Each case carries the values its route is built from (NavigationUriRouter makes the route).
 *
 * As a [Uri] (the data of the navigation host's intent) a case is
 * `lorrevio-navigation://<case name>?<field>=<value>&...`; numbers, flags, strings and enum
 * constants (by name) are written; the gifts and VIP showcases' event sources by their source and string. A case
 * that also holds other objects (the variti block's data, the sign-in result) is written with its plain values only, and [parse]
 * gives null for it: such a screen is opened through its route, not from a link.
 */
sealed class NavigationUri {

    /** The case's values, in the order the uri writes them. */
    protected open fun uriParams(): List<Pair<String, Any?>> = emptyList()

    /** True when the case leads to a screen ([Contact] has none). */
    open fun isNavigable(): Boolean = true

    /** Opens the case's screen from [startPoint]. */
    open fun open(navigator: Navigator, startPoint: ActivityNavigator) {
        // Every case except UserAgreement takes this path: startPoint is given the BottomMenuItem
        // built from the case itself.
        startPoint.navigate(BottomMenuItem.fromNavigationUri(this))
    }

    fun toUri(): Uri {
        // The authority is the case's simple class name, the same string parse matches in its
        // when, so renaming a case class changes its uris and needs the matching branch renamed
        // too.
        val builder = Uri.Builder().scheme(SCHEME).authority(caseName(this))
        for ((key, value) in uriParams()) {
            // Null values are left out, so parse sees the key as missing: an optional field then
            // gets null or its default, while a required one makes parse return null.
            if (value == null) continue
            val text = when (value) {
                is Enum<*> -> value.name
                is String, is Number, is Boolean -> value.toString()
                else -> null
            } ?: continue
            // appendQueryParameter percent-encodes the text and getQueryParameter in Query decodes
            // it, so strings holding & or = come back unchanged.
            builder.appendQueryParameter(key, text)
        }
        return builder.build()
    }

    data class BottomMenu(
        val accountRedirection: AccountFragment.RedirectionEssence? = null,
        val redirectionPhotoId: Long? = null,
    ) : NavigationUri() {
        /**
         * Both fields are optional in parse: a missing redirection name or photo id gives null,
         * matching the constructor defaults.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("accountRedirection" to accountRedirection, "redirectionPhotoId" to redirectionPhotoId)
    }

    data object Events : NavigationUri()

    /**
     * type is required; a missing key or a name that is not a constant of the enum makes parse
     * return null.
     */
    data class Contacts(val type: ContactsFragment.Route.Destination) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("type" to type)
    }

    data object Contact : NavigationUri() {
        /**
         * The only case that overrides this to false.
         */
        override fun isNavigable(): Boolean = false
    }

    data object Encounters : NavigationUri()

    data object Search : NavigationUri()

    data object Waves : NavigationUri()

    data class WaveSearch(val waveAlias: String) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("waveAlias" to waveAlias)
    }

    data object EncountersFilter : NavigationUri()

    data class EncountersMatch(
        val initiatorImage: String?,
        val matcherImage: String?,
        val title: Int,
    ) : NavigationUri() {
        /**
         * The images are optional strings, while title is a required Int: a missing or non-numeric
         * title makes parse return null for the whole case.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("initiatorImage" to initiatorImage, "matcherImage" to matcherImage, "title" to title)
    }

    data object SearchFilter : NavigationUri()

    data class MobileVipActivate(val authorized: Boolean) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("authorized" to authorized)
    }

    /**
     * parse reads this with q.flag, whose false for a missing key matches the default;
     * Settings(true) writes openNotificationSettings=true.
     */
    data class Settings(val openNotificationSettings: Boolean = false) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("openNotificationSettings" to openNotificationSettings)
    }

    data class PromoCode(val promoCode: String?) : NavigationUri() {
        /**
         * A null promoCode leaves the key out, and parse then rebuilds PromoCode(null).
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("promoCode" to promoCode)
    }

    data object ChangePassword : NavigationUri()

    data class ChangeEmail(val email: String) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("email" to email)
    }

    data class ConfirmEmail(val email: String, val emailEditable: Boolean) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("email" to email, "emailEditable" to emailEditable)
    }

    data class SelectableSetting(val category: SettingCategory) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("category" to category)
    }

    data object SettingsPayments : NavigationUri()

    data class CascadeField(val startField: CascadeFieldType) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("startField" to startField)
    }

    data class ChangeName(val needShowRejectedDescription: Boolean) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("needShowRejectedDescription" to needShowRejectedDescription)
    }

    data class RateApp(val eventSource: CoubstatEventSource) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("eventSource" to eventSource)
    }

    data class PhotoUploadSource(
        val scenario: UploadContentScenario,
        val isSupportContent: Boolean = false,
        val toAlbumId: Long = -2L,
        val isCropRequired: Boolean = true,
        val shouldExitToChat: Boolean = false,
    ) : NavigationUri() {
        /**
         * All five values are written even at their defaults. parse restores -2L for a missing
         * toAlbumId and true for a missing isCropRequired; the latter is read with its own branch
         * because q.flag would default to false.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "scenario" to scenario,
            "isSupportContent" to isSupportContent,
            "toAlbumId" to toAlbumId,
            "isCropRequired" to isCropRequired,
            "shouldExitToChat" to shouldExitToChat,
        )
    }

    data object JobModerationRules : NavigationUri()

    data object UploadRules : NavigationUri()

    /** The user agreement (the terms page), opened by the navigator, not by a tab. */
    data object UserAgreement : NavigationUri() {
        override fun open(navigator: Navigator, startPoint: ActivityNavigator) {
            navigator.openUserAgreement(startPoint)
        }
    }

    data object UploadFailedRules : NavigationUri()

    data class Onboarding(
        val authResult: SocialAuthResult?,
        val redirectToPromoCode: Boolean,
    ) : NavigationUri() {
        /**
         * authResult is not written, and parse has no Onboarding branch, so a uri of this case
         * always parses to null.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("redirectToPromoCode" to redirectToPromoCode)
    }

    data class Support(
        val onboardingDesign: Boolean,
        val needToHideFieldsValue: Boolean,
    ) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("onboardingDesign" to onboardingDesign, "needToHideFieldsValue" to needToHideFieldsValue)
    }

    data class Verification(val verificationCase: VerificationCase) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("verificationCase" to verificationCase)
    }

    data object VerificationPhoto : NavigationUri()

    data class VerificationLiveness(val noticeId: String? = null) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("noticeId" to noticeId)
    }

    data class LockUser(val lockType: LockType, val errorCode: Int) : NavigationUri() {
        /**
         * errorCode is required and read with toInt, so a value beyond Int range makes parse
         * return null.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("lockType" to lockType, "errorCode" to errorCode)
    }

    data object GdprActivate : NavigationUri()

    data object FeaturedPhotoX3Banner : NavigationUri()

    data class GdprReject(val alreadyAgreed: Boolean) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("alreadyAgreed" to alreadyAgreed)
    }

    data class NetworkError(val errorType: NetworkErrorType) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("errorType" to errorType)
    }

    data class VaritiBlock(val data: VaritiData) : NavigationUri()

    data object Likes : NavigationUri()

    data object Restore : NavigationUri()

    data object GoogleCaptcha : NavigationUri()

    data object YandexCaptcha : NavigationUri()

    data class SocialOauth(
        val authState: String,
        val authUrl: String,
        val authVendor: AuthVendor,
        val vendorApp: String,
    ) : NavigationUri() {
        /**
         * All four values are required in parse; authUrl travels as a percent-encoded query value
         * and is decoded back to the same text.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "authState" to authState,
            "authUrl" to authUrl,
            "authVendor" to authVendor,
            "vendorApp" to vendorApp,
        )
    }

    data class Edna(val fromPush: Boolean) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("fromPush" to fromPush)
    }

    data class Chat(val chatId: Long) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("chatId" to chatId)
    }

    data class Profile(val anketa: Long, val photoId: Long? = null) : NavigationUri() {
        /**
         * photoId is optional: a null one is left out and parse rebuilds it as null.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("anketa" to anketa, "photoId" to photoId)
    }

    data object MyLikes : NavigationUri()

    data object Account : NavigationUri()

    data object Notifications : NavigationUri()

    data class SuperLikeShowcase(
        val userId: Long,
        val photoId: Long?,
        val source: Int,
        val caller: SalesCaller?,
        val supportsInlineMode: Boolean = false,
    ) : NavigationUri() {
        /**
         * caller is written only when non-null and read back by name; source is a required Int.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "userId" to userId,
            "photoId" to photoId,
            "source" to source,
            "caller" to caller,
            "supportsInlineMode" to supportsInlineMode,
        )
    }

    data class GiftsShowcase(
        val recipientId: Long,
        val eventSource: CoubstatFromEvent,
        val salesCaller: SalesCaller,
        val stopChatText: String?,
        val startingGiftId: Int?,
    ) : NavigationUri() {
        /**
         * The event source is split into two keys. parse requires eventSource and salesCaller but
         * treats eventSourceStr, stopChatText and startingGiftId as optional.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "recipientId" to recipientId,
            "eventSource" to eventSource.source,
            "eventSourceStr" to eventSource.strSource,
            "salesCaller" to salesCaller,
            "stopChatText" to stopChatText,
            "startingGiftId" to startingGiftId,
        )
    }

    data class AdvancedPayment(
        val orderId: String,
        val serviceId: String,
        val productVolume: Long = 1,
        val title: String,
        val action: String,
        val renewable: Boolean = false,
    ) : NavigationUri() {
        /**
         * parse gives productVolume 1 and renewable false when their keys are missing, matching
         * the constructor defaults.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "orderId" to orderId,
            "serviceId" to serviceId,
            "productVolume" to productVolume,
            "title" to title,
            "action" to action,
            "renewable" to renewable,
        )
    }

    data class VipShowcase(
        val openFrom: VipOpeningPlace = VipOpeningPlace.DIRECT,
        val eventSource: CoubstatFromEvent = CoubstatFromEvent.default(),
        val salesCaller: SalesCaller? = null,
        val promoAutoScroll: Boolean = false,
        val stopChat: StopChat? = null,
        val superLike: SuperLikeRedirection? = null,
        val notices: ResultNotices? = null,
    ) : NavigationUri() {
        /**
         * stopChat, superLike and notices are not written, so they come back null after a round
         * trip. parse treats every key here as optional, falling back to DIRECT and
         * CoubstatFromEvent.default(); a missing eventSource key drops eventSourceStr as well.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf(
            "openFrom" to openFrom,
            "eventSource" to eventSource.source,
            "eventSourceStr" to eventSource.strSource,
            "salesCaller" to salesCaller,
            "promoAutoScroll" to promoAutoScroll,
        )
    }

    data class SharedContact(val type: SharedContactEntity.Type) : NavigationUri() {
        override fun uriParams(): List<Pair<String, Any?>> = listOf("type" to type)
    }

    data class PhotoViewer(val anketaId: Long, val photoId: Long) : NavigationUri() {
        /**
         * Both ids are required; either one missing or non-numeric makes parse return null.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("anketaId" to anketaId, "photoId" to photoId)
    }

    data object Secondary : NavigationUri()

    data object Tertiary : NavigationUri()

    data class EventSource(val eventSource: CoubstatEventSource) : NavigationUri() {
        /**
         * The key eventSource is required and read as a constant of CoubstatEventSource.
         */
        override fun uriParams(): List<Pair<String, Any?>> = listOf("eventSource" to eventSource)
    }

    companion object {

        /**
         * toUri writes this scheme and isNavigationUri checks it, so any uri with another scheme
         * is never parsed.
         */
        const val SCHEME = "lorrevio-navigation"

        /**
         * The Java simple name of a nested class holds no outer prefix: Chat gives "Chat", not
         * "NavigationUri$Chat".
         */
        private fun caseName(uri: NavigationUri): String = uri::class.java.simpleName

        fun isNavigationUri(uri: Uri): Boolean = uri.scheme == SCHEME

        /**
         * The case a [toUri] result names, or null for another uri, an unknown case, a missing
         * or malformed value, or a case that holds more than plain values.
         */
        fun parse(uri: Uri): NavigationUri? {
            // Any uri of another scheme is rejected before Query reads it.
            if (!isNavigationUri(uri)) return null
            // Query's helpers throw IllegalArgumentException for missing or malformed values,
            // which the catch below turns into null.
            val q = Query(uri)
            return try {
                // An authority with no branch, whether an unknown name or a case that cannot
                // travel as a uri, reaches else and gives null.
                when (uri.authority) {
                    "BottomMenu" -> BottomMenu(
                        q.string("accountRedirection")?.let { enumValueOf<AccountFragment.RedirectionEssence>(it) },
                        q.long("redirectionPhotoId")
                    )
                    "Events" -> Events
                    "Contacts" -> Contacts(enumValueOf(q.required("type")))
                    "Contact" -> Contact
                    "Encounters" -> Encounters
                    "Search" -> Search
                    "Waves" -> Waves
                    "WaveSearch" -> WaveSearch(q.required("waveAlias"))
                    "EncountersFilter" -> EncountersFilter
                    "EncountersMatch" -> EncountersMatch(
                        q.string("initiatorImage"),
                        q.string("matcherImage"),
                        q.required("title").toInt()
                    )
                    "SearchFilter" -> SearchFilter
                    "MobileVipActivate" -> MobileVipActivate(q.flag("authorized"))
                    "Settings" -> Settings(q.flag("openNotificationSettings"))
                    "PromoCode" -> PromoCode(q.string("promoCode"))
                    "ChangePassword" -> ChangePassword
                    "ChangeEmail" -> ChangeEmail(q.required("email"))
                    "ConfirmEmail" -> ConfirmEmail(q.required("email"), q.flag("emailEditable"))
                    "SelectableSetting" -> SelectableSetting(enumValueOf(q.required("category")))
                    "SettingsPayments" -> SettingsPayments
                    "CascadeField" -> CascadeField(enumValueOf(q.required("startField")))
                    "ChangeName" -> ChangeName(q.flag("needShowRejectedDescription"))
                    "RateApp" -> RateApp(enumValueOf(q.required("eventSource")))
                    "PhotoUploadSource" -> PhotoUploadSource(
                        enumValueOf(q.required("scenario")),
                        q.flag("isSupportContent"),
                        q.long("toAlbumId") ?: -2L,
                        q.string("isCropRequired")?.toBooleanStrict() ?: true,
                        q.flag("shouldExitToChat")
                    )
                    "JobModerationRules" -> JobModerationRules
                    "UploadRules" -> UploadRules
                    "UserAgreement" -> UserAgreement
                    "UploadFailedRules" -> UploadFailedRules
                    "Support" -> Support(q.flag("onboardingDesign"), q.flag("needToHideFieldsValue"))
                    "Verification" -> Verification(enumValueOf(q.required("verificationCase")))
                    "VerificationPhoto" -> VerificationPhoto
                    "VerificationLiveness" -> VerificationLiveness(q.string("noticeId"))
                    "LockUser" -> LockUser(enumValueOf(q.required("lockType")), q.required("errorCode").toInt())
                    "GdprActivate" -> GdprActivate
                    "FeaturedPhotoX3Banner" -> FeaturedPhotoX3Banner
                    "GdprReject" -> GdprReject(q.flag("alreadyAgreed"))
                    "NetworkError" -> NetworkError(enumValueOf(q.required("errorType")))
                    "Likes" -> Likes
                    "Restore" -> Restore
                    "GoogleCaptcha" -> GoogleCaptcha
                    "YandexCaptcha" -> YandexCaptcha
                    "SocialOauth" -> SocialOauth(
                        q.required("authState"),
                        q.required("authUrl"),
                        enumValueOf(q.required("authVendor")),
                        q.required("vendorApp")
                    )
                    "Edna" -> Edna(q.flag("fromPush"))
                    "Chat" -> Chat(q.required("chatId").toLong())
                    "Profile" -> Profile(q.required("anketa").toLong(), q.long("photoId"))
                    "MyLikes" -> MyLikes
                    "Account" -> Account
                    "Notifications" -> Notifications
                    "SuperLikeShowcase" -> SuperLikeShowcase(
                        q.required("userId").toLong(),
                        q.long("photoId"),
                        q.required("source").toInt(),
                        q.string("caller")?.let { enumValueOf<SalesCaller>(it) },
                        q.flag("supportsInlineMode")
                    )
                    "AdvancedPayment" -> AdvancedPayment(
                        q.required("orderId"),
                        q.required("serviceId"),
                        q.long("productVolume") ?: 1,
                        q.required("title"),
                        q.required("action"),
                        q.flag("renewable")
                    )
                    "VipShowcase" -> VipShowcase(
                        openFrom = q.string("openFrom")?.let { enumValueOf<VipOpeningPlace>(it) } ?: VipOpeningPlace.DIRECT,
                        eventSource = q.string("eventSource")?.let { CoubstatFromEvent(enumValueOf(it), q.string("eventSourceStr")) } ?: CoubstatFromEvent.default(),
                        salesCaller = q.string("salesCaller")?.let { enumValueOf<SalesCaller>(it) },
                        promoAutoScroll = q.flag("promoAutoScroll")
                    )
                    "SharedContact" -> SharedContact(enumValueOf(q.required("type")))
                    "PhotoViewer" -> PhotoViewer(q.required("anketaId").toLong(), q.required("photoId").toLong())
                    "Secondary" -> Secondary
                    "Tertiary" -> Tertiary
                    "EventSource" -> EventSource(enumValueOf(q.required("eventSource")))
                    "GiftsShowcase" -> GiftsShowcase(
                        q.required("recipientId").toLong(),
                        CoubstatFromEvent(enumValueOf(q.required("eventSource")), q.string("eventSourceStr")),
                        enumValueOf(q.required("salesCaller")),
                        q.string("stopChatText"),
                        q.string("startingGiftId")?.toInt()
                    )
                    // Onboarding and VaritiBlock hold objects that a uri does not carry.
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                // A missing value, a malformed number or an unknown enum constant.
                null
            }
        }
    }

    /**
     * Typed reads of the uri's query; getQueryParameter decodes the value and gives the first
     * value when a key repeats.
     */
    private class Query(private val uri: Uri) {
        fun string(key: String): String? = uri.getQueryParameter(key)
        /**
         * Throws with the key as the message; parse catches it and returns null.
         */
        fun required(key: String): String = string(key) ?: throw IllegalArgumentException(key)
        /**
         * A missing key gives null. A malformed number such as "abc" throws NumberFormatException,
         * which is an IllegalArgumentException, so parse returns null.
         */
        fun long(key: String): Long? = string(key)?.toLong()
        /**
         * A missing key gives false. toBooleanStrict accepts only "true" and "false", so "1" or
         * "TRUE" throws and parse returns null.
         */
        fun flag(key: String): Boolean = string(key)?.toBooleanStrict() ?: false
    }
}
