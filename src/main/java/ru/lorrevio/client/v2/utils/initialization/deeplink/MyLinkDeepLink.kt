/*
 * Maps a link whose goto query parameter names an in-app page onto a NavigationUri target. create
 * parses the query, and resolveNavigation picks the target by testing goto against patterns and
 * substrings in a fixed order. For a search target, the raw query string is kept and handed to the
 * SearchRepository in prepare before navigation. navigate opens the default route for the target
 * and then lets the target open itself. Only the support target reports as navigable, and the link
 * never requires a login.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import android.text.TextUtils

import java.util.regex.Pattern

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

import unnamed.DefaultRoute
import unnamed.ActivityLauncher
import unnamed.SearchRepository
import unnamed.UrlParsers
import unnamed.getPathSegmentAfter
import unnamed.logThrowable

class MyLinkDeepLink private constructor(
    override val uri: Uri,
    private val navigationTarget: NavigationUri,
    private val urlSearchParameter: String?,
    private val searchRepository: SearchRepository
): DeepLink {

    /**
     * This never fails: when there is no search string it does nothing and still returns true.
     */
    override suspend fun prepare(): Boolean {
        urlSearchParameter?.let { params ->
            searchRepository.applyUrlSearchParameter(params)
        }

        return true
    }

    override fun isNavigable(): Boolean = navigationTarget is NavigationUri.Support

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        startPoint.navigate(
            DefaultRoute.route(navigationTarget)
        )
        // The route built from the target is pushed first, and only then does the target open
        // itself on top of it.
        navigationTarget.open(navigator, startPoint)
    }

    override fun requiresLoggedIn(): Boolean = false

    companion object MyLinkDeepLinkFactory {

        /**
         * find is used rather than a full match, so "mb" followed by digits anywhere in goto
         * triggers the profile branch.
         */
        private val MB_ID_PATTERN: Pattern = Pattern.compile("mb(\\d+)")
        /**
         * This matches a chat contact path such as /chats/123/contact, anywhere in goto.
         */
        private val CHAT_CONTACT_PATTERN: Pattern = Pattern.compile("/chats/(\\d+)/contact")

        fun create(uri: Uri, searchRepository: SearchRepository): MyLinkDeepLink? {
            if (!DeepLink.matches(uri)) {
                return null
            }

            val params = UrlParsers.UrlParser.parseQueryParams(uri.toString())
            // A URI with no query parameters, or a null parse result, yields no deep link.
            if (params.isNullOrEmpty()) {
                return null
            }

            val gotoParam = params["goto"]
            // A missing goto, or one that resolves to no target, ends creation with null.
            val navigationTarget = resolveNavigation(gotoParam ?: return null, params) ?: return null
            // For search, everything after the first '?' is kept. For example,
            // ...?goto=search.phtml&age=20 keeps goto=search.phtml&age=20.
            val searchUrlParameter = when (navigationTarget) {
                is NavigationUri.Search -> uri.toString().let { input ->
                    input.substring(input.indexOf("?") + 1)
                }
                else -> null
            }

            return MyLinkDeepLink(uri, navigationTarget, searchUrlParameter, searchRepository)
        }

        fun resolveNavigation(
            gotoParameter: String,
            params: Map<String, String>
        ): NavigationUri? {
            val mbIdPattern = MB_ID_PATTERN.matcher(gotoParameter)
            val chatContactPattern = CHAT_CONTACT_PATTERN.matcher(gotoParameter)

            val caller = params["caller"]

            // Branches are tried top to bottom and the first true condition wins. A goto
            // containing both mb12 and search.phtml therefore becomes a profile target.
            return when {
                mbIdPattern.find() -> {
                    val anketaId = UrlParsers.UrlParser.parseId(gotoParameter, "mb")

                    if (anketaId == null) {
                        logThrowable(this, IllegalArgumentException("Bad anketa / photo id"))
                        null
                    } else {
                        // photo_id is used only when it is non-empty and all digits. For example,
                        // photo_id=55 gives photoId 55, while photo_id=abc or a missing value
                        // opens the profile with no photo.
                        val photoId = params["photo_id"]
                                ?.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                                ?.toLong()
                        if (photoId != null) {
                            NavigationUri.Profile(
                                anketa = anketaId,
                                photoId = photoId
                            )
                        } else {
                            NavigationUri.Profile(
                                anketa = anketaId,
                                photoId = null
                            )
                        }
                    }
                }
                chatContactPattern.find() -> {
                    // If any step yields null, such as a non-numeric segment after chats, this
                    // branch returns null. It does not fall through to the later substring checks.
                    Uri.parse(gotoParameter)
                            ?.let { parsedUri -> getPathSegmentAfter(parsedUri, "chats") }
                            ?.let { feed -> feed.toLongOrNull() }
                            ?.let { feedId ->
                                NavigationUri.Chat(
                                    chatId = feedId
                                )
                            }
                }
                gotoParameter.contains("hit_list.phtml") -> NavigationUri.Events
                gotoParameter.contains("/event-list/all") -> NavigationUri.Events
                gotoParameter.contains("messages.phtml") -> NavigationUri.Contacts(ContactsFragment.Route.Destination.DEFAULT)
                gotoParameter.contains("uploader.phtml") -> NavigationUri.BottomMenu(AccountFragment.RedirectionEssence.UPLOAD_PHOTO, null)
                gotoParameter.contains("settings_notifications.phtml") -> NavigationUri.SelectableSetting(SettingCategory.NOTIFICATIONS)
                gotoParameter.contains("settings_private.phtml") -> NavigationUri.SelectableSetting(SettingCategory.HIDE_PHOTO)
                gotoParameter.contains("support.phtml") -> NavigationUri.Support(false, false)
                gotoParameter.contains("edit.phtml") -> NavigationUri.BottomMenu(AccountFragment.RedirectionEssence.EDIT, null)
                gotoParameter.contains("search.phtml") -> NavigationUri.Search
                // The optional caller query value is parsed into a SalesCaller for the showcase.
                // Without it, salesCaller is null.
                gotoParameter.contains("/storefront/vip") ||
                        gotoParameter.contains("/app/storefront/vip") -> {
                    NavigationUri.VipShowcase(salesCaller = caller?.let { SalesCaller.parse(it) })
                }
                // This generic /support check sits after the storefront checks, so it only sees
                // goto values that none of the earlier branches matched.
                gotoParameter.contains("/support") -> NavigationUri.Support(false, false)
                gotoParameter.contains("/settings/field/personal/gdpr-ready") -> NavigationUri.GdprActivate
                else -> null
            }
        }

    }
}
